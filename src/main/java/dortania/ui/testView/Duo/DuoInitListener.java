package dortania.ui.testView.Duo;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class DuoInitListener implements OnInitializationCompleteListener {
    /**
     * A single stateless instance serves every registration. The callback does nothing.
     */
    public static final DuoInitListener INSTANCE = new DuoInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
