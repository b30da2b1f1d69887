/*
 * Plays a click sound and scrolls the learn list to this index entry's position, using the layout
 * manager LearnActivity holds statically.
 */
package dortania.adapter.learn;

import android.view.View;

import dortania.utils.AnimationHelper;

import dortania.ui.learn.LearnActivity;

public final class IndexScrollListener implements View.OnClickListener {
    private final LearnIndexAdapter.ViewHolder holder;
    private final int position;

    public IndexScrollListener (LearnIndexAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        //Click sound
        AnimationHelper.clickSound(holder.adapter.mCtx);
        // Offset 0 lines the item's top edge up with the top of the list.
        LearnActivity.linearLayoutManager.scrollToPositionWithOffset(position, 0);
    }
}
