// Stand-in for Play Billing (not served in the version the app calls): asks the store for the buy intent of a SKU.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class zzaa implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final SkuDetails skuDetails;

    public zzaa(BillingClientImpl client, SkuDetails skuDetails, String skuType) {
        this.client = client;
        this.skuDetails = skuDetails;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(skuDetails);
    }
}
