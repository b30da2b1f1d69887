// Stand-in for Google Mobile Ads (not served by any registry): a load error (the stand-in never fails a load).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
