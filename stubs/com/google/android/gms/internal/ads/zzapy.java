// Stand-in for Google Mobile Ads (not served by any registry): the mediation adapter creator (the stand-in has no adapters).
package com.google.android.gms.internal.ads;

public class zzapy {
}
