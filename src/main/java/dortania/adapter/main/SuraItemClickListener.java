/*
 * Spends keys to unlock a sura. With enough keys, the item's cost is subtracted, the item is
 * marked unlocked, the stage list and this row are refreshed, and the changed list is stored back
 * in the user data. Otherwise a snackbar reports how many keys are needed.
 */
package dortania.adapter.main;

import android.view.View;

import alnovel.dortania.R;

import dortania.utils.AnimationHelper;

import dortania.app.App;
import dortania.model.StaticElements;
import dortania.model.sura.SuraItemListItem;
import dortania.ui.main.MainActivity;

public final class SuraItemClickListener implements View.OnClickListener {
    public final SuraAdapter.ViewHolder holder;
    public final SuraItemListItem item;
    public final int position;
    public final SuraAdapter.ViewHolder targetHolder;

    public SuraItemClickListener(SuraAdapter.ViewHolder holder, SuraItemListItem suraItemListItem, int position, SuraAdapter.ViewHolder targetHolder) {
        this.holder = holder;
        this.item = suraItemListItem;
        this.position = position;
        this.targetHolder = targetHolder;
    }

    @Override
    public final void onClick(View view) {
        // A user holding zero keys always takes the second branch, even for an item costing zero.
        // With 5 keys and a cost of 3, the balance drops to 2.
        if (StaticElements.userData.getMaterial().getKeys() != 0 && StaticElements.userData.getMaterial().getKeys() >= item.getKeys()) {
            AnimationHelper.clickSound(holder.adapter.mCtx);
            StaticElements.userData.getMaterial().setKeys(StaticElements.userData.getMaterial().getKeys() - item.getKeys());
            holder.adapter.mData.get(position).setLocked(false);
            MainActivity.stageAdapter.notifyDataSetChanged();
            holder.adapter.notifyItemChanged(position);
            StaticElements.userData.setSuraItemListItemList(holder.adapter.mData);
        } else if (StaticElements.userData.getMaterial().getKeys() == 0 || StaticElements.userData.getMaterial().getKeys() < item.getKeys()) {
            // The singular message is used for a cost of exactly one key, and the other message
            // for every other count.
            App.showSnackBar(holder.adapter.mCtx, item.getKeys() == 1 ? holder.adapter.mCtx.getString(R.string.need_key, item.getKeys()) : holder.adapter.mCtx.getString(R.string.need_key_10, item.getKeys()), R.drawable.key, targetHolder.binding.cardView);
        }
    }
}
