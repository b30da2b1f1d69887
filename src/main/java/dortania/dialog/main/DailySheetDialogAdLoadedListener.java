/*
 * Hands a loaded native ad to the DailySheetDialog's template view, which is looked up by id at
 * the moment the ad arrives.
 */
package dortania.dialog.main;

import alnovel.dortania.R;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class DailySheetDialogAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    private final DailySheetDialog dialog;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        TemplateView template = this.dialog.findViewById(R.id.my_template);
        // If the dialog's current layout has no such view, the ad is simply not shown.
        if (template != null) template.setNativeAd(nativeAd);
    }

    public DailySheetDialogAdLoadedListener(DailySheetDialog dialog) {
        this.dialog = dialog;
    }
}
