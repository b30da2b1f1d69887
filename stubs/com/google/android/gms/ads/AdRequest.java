// Stand-in for Google Mobile Ads (not served by any registry): an ad request; it carries the test device ids given to its builder.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.zzacp;
import com.google.android.gms.internal.ads.zzacq;

public class AdRequest {
    public final zzacq zza;

    public AdRequest(Builder builder) {
        zza = new zzacq(builder.zza);
    }

    public static class Builder {
        public final zzacp zza = new zzacp();

        public Builder addTestDevice(String deviceId) {
            zza.zzd.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
