// Stand-in for Google Mobile Ads (not served by any registry): makes a native ad loader builder for an ad unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzzr {

    public zzzr(zzzw clientFactory, Context context, String adUnitId, zzapy adapterCreator) {
    }

    public Object zzd(Context context, boolean unused) {
        return new zzaaq();
    }
}
