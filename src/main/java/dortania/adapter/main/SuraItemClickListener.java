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

    public SuraItemClickListener(SuraAdapter.ViewHolder holder, SuraItemListItem suraItemListItem, int i, SuraAdapter.ViewHolder holder2) {
        this.holder = holder;
        this.item = suraItemListItem;
        this.position = i;
        this.targetHolder = holder2;
    }

    @Override
    public final void onClick(View view) {
        SuraAdapter.ViewHolder holder = this.holder;
        SuraItemListItem item = this.item;
        int i = this.position;
        SuraAdapter.ViewHolder holder2 = this.targetHolder;
        // Unlocking needs a nonzero key balance that covers the item's cost, so a zero balance is
        // refused even for an item costing no keys. For example, 5 keys and a cost of 3 leave 2.
        if (StaticElements.userData.getMaterial().getKeys() != 0 && StaticElements.userData.getMaterial().getKeys() >= item.getKeys()) {
            AnimationHelper.clickSound(holder.adapter.mCtx);
            StaticElements.userData.getMaterial().setKeys(StaticElements.userData.getMaterial().getKeys() - item.getKeys());
            holder.adapter.mData.get(i).setLocked(false);
            // Both lists are refreshed before the changed list is written back to userData.
            MainActivity.stageAdapter.notifyDataSetChanged();
            holder.adapter.notifyItemChanged(i);
            StaticElements.userData.setSuraItemListItemList(holder.adapter.mData);
        } else if (StaticElements.userData.getMaterial().getKeys() == 0 || StaticElements.userData.getMaterial().getKeys() < item.getKeys()) {
            App.showSnackBar(holder.adapter.mCtx, item.getKeys() == 1 ? holder.adapter.mCtx.getString(R.string.need_key, new Object[]{Integer.valueOf(item.getKeys())}) : holder.adapter.mCtx.getString(R.string.need_key_10, new Object[]{Integer.valueOf(item.getKeys())}), R.drawable.key, holder2.binding.cardView);
        }
    }
}
