package com.android.billingclient.api;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * Test-only: sets the billing stand-in's store to hold a paid purchase, which nothing in the app can do.
 */
public final class PaidStore {
    public static void own(String skuType, String purchaseJson) throws JSONException {
        BillingClientImpl.purchases.computeIfAbsent(skuType, type -> new ArrayList<>()).add(new Purchase(purchaseJson));
    }

    public static void clear() {
        BillingClientImpl.purchases.clear();
    }
}
