// Stand-in for Google Mobile Ads (not served by any registry): wraps a native ad listener for the loader builder.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class zzatv {
    public final NativeAd.OnNativeAdLoadedListener zza;

    public zzatv(NativeAd.OnNativeAdLoadedListener listener) {
        zza = listener;
    }
}
