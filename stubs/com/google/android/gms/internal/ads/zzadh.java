// Stand-in for Google Mobile Ads (not served by any registry): the native ad listeners a loader serves.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class zzadh {
    public final List<NativeAd.OnNativeAdLoadedListener> zza = new ArrayList<>();
}
