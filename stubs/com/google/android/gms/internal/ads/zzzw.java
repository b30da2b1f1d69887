// Stand-in for Google Mobile Ads (not served by any registry): the ad client factory.
package com.google.android.gms.internal.ads;

public class zzzw {
}
