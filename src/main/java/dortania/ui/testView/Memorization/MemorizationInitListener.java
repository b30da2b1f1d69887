/*
 * Provides one shared listener for the ads SDK initialization call; its completion callback
 * ignores the status it receives.
 */
package dortania.ui.testView.Memorization;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared callback for ad initialization. It has no effect.
 */
public final class MemorizationInitListener implements OnInitializationCompleteListener {
    /**
     * Holds no state, so this single eagerly created instance serves every caller.
     */
    public static final MemorizationInitListener INSTANCE = new MemorizationInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
