// Stand-in for Play Billing (not served in the version the app calls): the response code of a billing call.
package com.android.billingclient.api;

public class BillingResult {
    public int zza;

    public BillingResult() {
    }

    BillingResult(int responseCode) {
        zza = responseCode;
    }

    public int getResponseCode() {
        return zza;
    }
}
