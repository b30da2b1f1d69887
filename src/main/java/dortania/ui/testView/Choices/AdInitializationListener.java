package dortania.ui.testView.Choices;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// Listener for the completion of the initialization of the ad
public final class AdInitializationListener implements OnInitializationCompleteListener {
    /**
     * This is one shared instance. The listener holds no state, so a single object serves every
     * initialization.
     */
    public static final AdInitializationListener INSTANCE = new AdInitializationListener();

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        // Nothing to do once the ads SDK is ready
    }
}
