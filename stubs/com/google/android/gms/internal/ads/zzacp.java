// Stand-in for Google Mobile Ads (not served by any registry): an ad request being built: its test device ids.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;

public class zzacp {
    public final Collection<String> zzd = new ArrayList<>();
}
