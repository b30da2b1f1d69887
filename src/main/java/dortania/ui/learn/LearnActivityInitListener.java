/*
 * Completion callback for Google Mobile Ads SDK initialization with an empty body; the shared,
 * stateless INSTANCE does nothing when it is called.
 */
package dortania.ui.learn;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class LearnActivityInitListener implements OnInitializationCompleteListener {
    public static final LearnActivityInitListener INSTANCE = new LearnActivityInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
