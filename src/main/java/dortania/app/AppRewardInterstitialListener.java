package dortania.app;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import dortania.model.StaticElements;

/**
 * The material type to grant is fixed at construction. It is granted only when userData is loaded;
 * the sheet dialog closes either way.
 */
public final class AppRewardInterstitialListener implements OnUserEarnedRewardListener {
    public final int type;

    public final void onUserEarnedReward(RewardItem rewardItem) {
        Log.d("TAG", "The user earned the reward.");
        if (App.materialSheetDialog != null) {
            App.materialSheetDialog.dismiss();
        }
        if (StaticElements.userData != null) {
            App.setRewardItem(type);
        }
    }

    public AppRewardInterstitialListener(int type) {
        this.type = type;
    }
}
