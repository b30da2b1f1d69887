/*
 * Restores a row's copy button to the normal copy icon; CopyClickListener posts it two seconds
 * after showing the done icon.
 */
package dortania.adapter.learn;

import alnovel.dortania.R;

public final class CopyIconResetRunnable implements Runnable {
    private final LearnAdapter.ViewHolder holder;

    public CopyIconResetRunnable(LearnAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {holder.copy.setImageResource(R.drawable.ic_copy);}
}
