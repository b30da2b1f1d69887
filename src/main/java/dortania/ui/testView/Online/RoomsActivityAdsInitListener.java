/*
 * Ad SDK initialization callback for the rooms lobby; it ignores the status, and one shared
 * instance is enough because the callback holds no state.
 */
package dortania.ui.testView.Online;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class RoomsActivityAdsInitListener implements OnInitializationCompleteListener {
    /**
     * Shared stateless callback. It changes no state.
     */
    public static final RoomsActivityAdsInitListener INSTANCE = new RoomsActivityAdsInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
    }
}
