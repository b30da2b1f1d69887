package dortania.ui.testView.Memorization;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared callback for ad initialization. It only reads MemorizationActivity.index and has no other
 * effect.
 */
public final class MemorizationInitListener implements OnInitializationCompleteListener {
    public static final MemorizationInitListener INSTANCE = new MemorizationInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        int i = MemorizationActivity.index;
    }
}
