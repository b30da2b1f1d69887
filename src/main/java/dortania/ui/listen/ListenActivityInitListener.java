/*
 * Used as a no-op callback for Google Mobile Ads initialization. The status is ignored and the
 * class holds no state, so a single INSTANCE serves every call.
 */
package dortania.ui.listen;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ListenActivityInitListener implements OnInitializationCompleteListener {
    public static final ListenActivityInitListener INSTANCE = new ListenActivityInitListener();

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
