// Stand-in for Google Mobile Ads (not served by any registry): turns an ad request into the form the loader takes.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzyw {
    public static final zzyw zza = new zzyw();

    public zzacq zza(Context context, zzacq request) {
        return request;
    }
}
