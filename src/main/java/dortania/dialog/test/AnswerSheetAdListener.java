/*
 * Receives a loaded native ad and hands it to the answer sheet's template view; if the sheet has
 * no view with that id, the ad is not shown.
 */
package dortania.dialog.test;

import alnovel.dortania.R;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AnswerSheetAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final AnswerSheetDialog sheet;

    public AnswerSheetAdListener(AnswerSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        TemplateView adsView = sheet.findViewById(R.id.my_template);
        // findViewById returns null when the layout lacks the template.
        if(adsView != null)
            adsView.setNativeAd(nativeAd);
    }
}
