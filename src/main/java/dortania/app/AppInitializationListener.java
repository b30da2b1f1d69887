/*
 * Supplies one shared, stateless OnInitializationCompleteListener. Its completion callback ignores
 * the InitializationStatus it receives, so passing INSTANCE to the ads SDK starts no follow-up
 * work.
 */
package dortania.app;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AppInitializationListener implements OnInitializationCompleteListener {
    public static final AppInitializationListener INSTANCE = new AppInitializationListener();

    private AppInitializationListener() {
    }

    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Nothing to do once the ads SDK is initialized.
    }
}
