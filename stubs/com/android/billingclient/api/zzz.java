// Stand-in for Play Billing (not served in the version the app calls): asks the store for the buy intent of a subscription update.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class zzz implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final SkuDetails skuDetails;

    public zzz(BillingClientImpl client, BillingFlowParams params, SkuDetails skuDetails) {
        this.client = client;
        this.skuDetails = skuDetails;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(skuDetails);
    }
}
