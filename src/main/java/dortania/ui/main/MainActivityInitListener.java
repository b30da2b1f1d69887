package dortania.ui.main;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Singleton callback for ads SDK initialization. It reads the shared context into a local and
 * ignores the status.
 */
public final class MainActivityInitListener implements OnInitializationCompleteListener {
    public static final MainActivityInitListener INSTANCE = new MainActivityInitListener();

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Context mCtx = MainActivity.mCtx;
    }
}
