/*
 * Moves the sura pager to the sura picked from the index list. The one-based sura number becomes a
 * list index, the stored id at that index becomes the current SuraID, and the pager moves to that
 * id minus one.
 */
package dortania.adapter.main;

import android.util.Log;
import android.view.View;

import dortania.utils.AnimationHelper;

import dortania.model.StaticElements;
import dortania.ui.main.MainActivity;

public final class SuraIndexClickListener implements View.OnClickListener {
    public final SuraIndexAdapter.ViewHolder holder;
    public final String suraNumber;

    public SuraIndexClickListener(SuraIndexAdapter.ViewHolder holder, String suraNumber) {
        this.holder = holder;
        this.suraNumber = suraNumber;
    }

    @Override
    public final void onClick(View view) {
        AnimationHelper.clickSound(holder.adapter.mCtx);
        MainActivity.mainBinding.testType1.suraViewPager.setSelected(true);
        // The number "5" gives index 4.
        int index = Integer.parseInt(suraNumber) - 1;
        Log.d("suraID", "" + StaticElements.SuraID);
        StaticElements.SuraID = StaticElements.userData.getSuraItemListItemList().get(index).getId();
        MainActivity.mainBinding.testType1.suraViewPager.setCurrentItem(StaticElements.SuraID - 1);
    }
}
