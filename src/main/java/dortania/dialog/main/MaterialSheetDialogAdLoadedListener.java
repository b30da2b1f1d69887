/*
 * Delivers a loaded native ad to the template view inside the MaterialSheetDialog, which is found
 * by id when the ad-loaded callback fires.
 */
package dortania.dialog.main;

import alnovel.dortania.R;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class MaterialSheetDialogAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    private final MaterialSheetDialog dialog;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        TemplateView template = this.dialog.findViewById(R.id.my_template);
        // A layout without my_template makes the lookup null, so the ad is skipped instead of
        // being set.
        if (template != null) template.setNativeAd(nativeAd);
    }

    public MaterialSheetDialogAdLoadedListener(MaterialSheetDialog dialog) {
        this.dialog = dialog;
    }
}
