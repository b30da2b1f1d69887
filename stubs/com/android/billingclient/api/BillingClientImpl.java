// Stand-in for Play Billing (not served in the version the app calls): a local store that holds no purchase, so every check answers unpaid.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClientImpl extends BillingClient {
    /** Purchases owned, by SKU type. The app has no way to add one; only tests in this package do. */
    static final Map<String, List<Purchase>> purchases = new HashMap<>();
    /** The client last connected, told by ProxyBillingActivity how a purchase flow ended. */
    static BillingClientImpl connected;

    public final String zzb = "3.0.3";
    public final PurchasesUpdatedBroadcastManager zzd;
    public final Context zzf;
    public boolean zzi = true, zzj = true, zzl = true, zzn = true, zzq = true, zzr = true, zzs = false, zzt = true;
    private boolean ready;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "BillingClient");
        thread.setDaemon(true);
        return thread;
    });

    BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        zzf = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        zzd = new PurchasesUpdatedBroadcastManager(new PurchasesUpdatedReceiver(listener));
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        connected = this;
        new Handler(Looper.getMainLooper()).post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.skusList) {
                String title = "";
                for (String word : sku.split("_")) {
                    title += (title.isEmpty() ? "" : " ") + word.substring(0, 1).toUpperCase() + word.substring(1);
                }
                JSONObject json = new JSONObject().put("productId", sku).put("type", params.skuType).put("title", title)
                        .put("price", "1.00 USD").put("packageName", zzf.getPackageName());
                if (params.skuType.equals(SkuType.SUBS)) {
                    json.put("subscriptionPeriod", sku.contains("year") ? "P1Y" : sku.contains("six_month") ? "P6M" : sku.contains("week") ? "P1W" : "P1M");
                }
                details.add(new SkuDetails(json.toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onSkuDetailsResponse(new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED), ready ? details : null));
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> owned = purchases.get(skuType);
        return new Purchase.PurchasesResult(new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED),
                !ready ? null : owned == null ? new ArrayList<>() : new ArrayList<>(owned));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (List<Purchase> owned : purchases.values()) {
            for (Purchase purchase : owned) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    try {
                        purchase.zzc.put("acknowledged", true);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    code = BillingResponseCode.OK;
                }
            }
        }
        BillingResult result = new BillingResult(ready ? code : BillingResponseCode.SERVICE_DISCONNECTED);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    public Future zzz(Callable callable, long timeoutMillis, Runnable onTimeout) {
        return executor.submit(callable);
    }

    /** The buy intent answer: the flow goes on to ProxyBillingActivity unless the SKU is owned already. */
    Bundle buyIntent(SkuDetails skuDetails) {
        Bundle bundle = new Bundle();
        int code = BillingResponseCode.OK;
        for (List<Purchase> owned : purchases.values()) {
            for (Purchase purchase : owned) {
                if (purchase.getSku().equals(skuDetails.getSku())) {
                    code = BillingResponseCode.ITEM_ALREADY_OWNED;
                }
            }
        }
        bundle.putInt("RESPONSE_CODE", ready ? code : BillingResponseCode.SERVICE_DISCONNECTED);
        return bundle;
    }

    public static class PurchasesUpdatedBroadcastManager {
        public final PurchasesUpdatedReceiver zzb;

        PurchasesUpdatedBroadcastManager(PurchasesUpdatedReceiver receiver) {
            zzb = receiver;
        }
    }

    public static class PurchasesUpdatedReceiver {
        public final PurchasesUpdatedListener zzb;

        PurchasesUpdatedReceiver(PurchasesUpdatedListener listener) {
            zzb = listener;
        }
    }
}
