/*
 * Stateless, so the single INSTANCE can be passed to every initialization call, just like its
 * counterpart in the listen screen.
 */
package dortania.ui.main;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Singleton callback for ads SDK initialization; the status is ignored.
 */
public final class MainActivityInitListener implements OnInitializationCompleteListener {
    public static final MainActivityInitListener INSTANCE = new MainActivityInitListener();

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
