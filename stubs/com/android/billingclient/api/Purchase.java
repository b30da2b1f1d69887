// Stand-in for Play Billing (not served in the version the app calls): a purchase, kept as JSON; only tests in this package make one.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase {
    public final String zza;
    public final JSONObject zzc;

    Purchase(String jsonPurchaseInfo) throws JSONException {
        zza = jsonPurchaseInfo;
        zzc = new JSONObject(jsonPurchaseInfo);
    }

    public String getSku() {
        return zzc.optString("productId");
    }

    public String getPurchaseToken() {
        return zzc.optString("purchaseToken");
    }

    public long getPurchaseTime() {
        return zzc.optLong("purchaseTime");
    }

    public int getPurchaseState() {
        return zzc.optInt("purchaseState");
    }

    public boolean isAutoRenewing() {
        return zzc.optBoolean("autoRenewing");
    }

    public interface PurchaseState {
        int PURCHASED = 1;
    }

    public static class PurchasesResult {
        public final BillingResult zzb;
        public final List<Purchase> zza;

        PurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
            zzb = billingResult;
            zza = purchases;
        }
    }
}
