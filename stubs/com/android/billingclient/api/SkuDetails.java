// Stand-in for Play Billing (not served in the version the app calls): the details of a SKU, kept as JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String zza;
    public final JSONObject zzb;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        zza = jsonSkuDetails;
        zzb = new JSONObject(jsonSkuDetails);
    }

    public String zza() {
        return zzb.optString("packageName");
    }

    public String getSku() {
        return zzb.optString("productId");
    }

    public String getType() {
        return zzb.optString("type");
    }

    public String getPrice() {
        return zzb.optString("price");
    }

    public String getTitle() {
        return zzb.optString("title");
    }

    public String getSubscriptionPeriod() {
        return zzb.optString("subscriptionPeriod");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + zza;
    }
}
