// Stand-in for Play Billing (not served in the version the app calls): billing logs and the reading of the store's answer bundles.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient;

public class zza {

    public static void zza(String tag, String message) {
        Log.v(tag, message);
    }

    public static void zzb(String tag, String message) {
        Log.w(tag, message);
    }

    public static int zzd(Bundle bundle, String tag) {
        if (bundle == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return BillingClient.BillingResponseCode.ERROR;
        }
        return bundle.getInt("RESPONSE_CODE", BillingClient.BillingResponseCode.ERROR);
    }

    public static String zze(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
