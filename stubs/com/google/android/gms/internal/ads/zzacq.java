// Stand-in for Google Mobile Ads (not served by any registry): a built ad request: its test device ids.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zzacq {
    public final List<String> zzd;

    public zzacq(zzacp builder) {
        zzd = new ArrayList<>(builder.zzd);
    }
}
