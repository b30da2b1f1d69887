/*
 * Shared, stateless callback for Mobile Ads initialization; its handler ignores the
 * InitializationStatus, so nothing in this code reacts when initialization completes.
 */
package dortania.ui.testView.Writing;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitializationListener implements OnInitializationCompleteListener {
    public static final AdsInitializationListener INSTANCE = new AdsInitializationListener();

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
    }
}
