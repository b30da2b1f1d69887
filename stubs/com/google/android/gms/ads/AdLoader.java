// Stand-in for Google Mobile Ads (not served by any registry): loads native ads; each load hands every listener a blank ad on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzadg;
import com.google.android.gms.internal.ads.zzadh;
import com.google.android.gms.internal.ads.zzyw;

public class AdLoader {
    public final zzyw zza;
    public final Context zzb;
    public final zzadg zzc;

    public AdLoader(Context context, zzadg loader, zzyw requestMapper) {
        zzb = context;
        zzc = loader;
        zza = requestMapper;
    }

    public void loadAd(AdRequest adRequest) {
        try {
            zzc.zze(zza.zza(zzb, adRequest.zza));
        } catch (RemoteException e) {
            Log.e("Ads", "Failed to load ad.", e);
        }
    }

    public static class Builder {
        public final Context context;
        public final zzadh listeners = new zzadh();

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forUnifiedNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            listeners.zza.add(listener);
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, new zzadg(listeners), zzyw.zza);
        }
    }
}
