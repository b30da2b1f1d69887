// Stand-in for Google Mobile Ads (not served by any registry): the holder of the ad client factory that the native ad dialogs read.
package com.google.android.gms.internal.ads;

public class zzzy {
    public static final zzzy zza = new zzzy();
    public final zzzw zzc = new zzzw();
}
