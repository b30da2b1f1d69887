/*
 * Receives a loaded native ad and hands it to the win sheet's template view; if the sheet has no
 * view with that id, the ad is not shown.
 */
package dortania.dialog.test;

import alnovel.dortania.R;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class WinSheetAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final WinSheetDialog sheet;

    public WinSheetAdListener(WinSheetDialog sheet) {
        this.sheet = sheet;
    }

    public final void onNativeAdLoaded(NativeAd nativeAd) {
        TemplateView adsView = sheet.findViewById(R.id.my_template);
        // A null view means the layout lacks the template.
        if(adsView != null)
            adsView.setNativeAd(nativeAd);
    }
}
