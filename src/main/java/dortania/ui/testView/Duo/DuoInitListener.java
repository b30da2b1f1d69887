package dortania.ui.testView.Duo;

import alnovel.dortania.databinding.ActivityDuoBinding;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class DuoInitListener implements OnInitializationCompleteListener {
    /**
     * A single stateless instance serves every registration. The callback only reads the static
     * binding.
     */
    public static final DuoInitListener INSTANCE = new DuoInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        ActivityDuoBinding binding = DuoActivity.duoBinding;
    }
}
