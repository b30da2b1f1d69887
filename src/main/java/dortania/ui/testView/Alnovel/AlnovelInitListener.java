package dortania.ui.testView.Alnovel;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AlnovelInitListener implements OnInitializationCompleteListener {
    /**
     * One shared instance is enough because the callback keeps no fields and does nothing.
     */
    public static final AlnovelInitListener INSTANCE = new AlnovelInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
