package dortania.app;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import dortania.model.StaticElements;

/**
 * The reward amount is fixed at construction. It is granted only when userData is loaded; the
 * sheet dialog closes either way.
 */
public final class AppRewardListener2 implements OnUserEarnedRewardListener {
    public final int reward;

    public final void onUserEarnedReward(RewardItem rewardItem) {
        int i = this.reward;
        Log.d("TAG", "The user earned the reward.");
        if (App.materialSheetDialog != null) {
            App.materialSheetDialog.dismiss();
        }
        if (StaticElements.userData != null) {
            App.setRewardItem(i);
        }
    }

    public AppRewardListener2(int i) {
        this.reward = i;
    }
}
