package dortania.ui.testView.Online;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class RoomsActivityAdsInitListener implements OnInitializationCompleteListener {
    /**
     * Shared stateless callback. It reads a static field and changes no state.
     */
    public static final RoomsActivityAdsInitListener INSTANCE = new RoomsActivityAdsInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        Context mCtx = RoomsActivity.mCtx;
    }
}
