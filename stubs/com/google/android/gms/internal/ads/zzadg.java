// Stand-in for Google Mobile Ads (not served by any registry): the native ad loader: a request hands each listener a blank ad on the main thread.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public class zzadg {
    public final zzadh zza;

    public zzadg(zzadh listeners) {
        zza = listeners;
    }

    public void zze(zzacq request) throws RemoteException {
        for (NativeAd.OnNativeAdLoadedListener listener : zza.zza) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new NativeAd() {
            }));
        }
    }
}
