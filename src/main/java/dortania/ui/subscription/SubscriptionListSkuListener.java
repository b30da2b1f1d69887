/*
 * Receives the subscription SKU details and appends them to the activity's shared skuDetailsList,
 * then queries the single in-app SKU life_time and appends that as well. The plan list adapter is
 * set twice: first at once with only the subscriptions, then again when the in-app result arrives.
 * The lifetime plan therefore appears after the subscriptions.
 */
package dortania.ui.subscription;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import dortania.adapter.billing.SubscriptionAdapter;

public final class SubscriptionListSkuListener implements SkuDetailsResponseListener {

    final SubscriptionActivity subscriptionActivity;

    public SubscriptionListSkuListener(SubscriptionActivity subscriptionActivity) {
        this.subscriptionActivity = subscriptionActivity;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List list) {
        SubscriptionActivity subscriptionActivity = this.subscriptionActivity;
        Objects.requireNonNull(subscriptionActivity);
        // A failed or empty subscription result stops here, so the lifetime query is never sent.
        if (billingResult.getResponseCode() == 0 && list != null && list.size() != 0) {
            subscriptionActivity.skuDetailsList.addAll(list);
            ArrayList arrayList = new ArrayList(Arrays.asList("life_time"));
            SkuDetailsParams.Builder newBuilder = SkuDetailsParams.newBuilder();
            // inapp is the in-app product type, matching how life_time is queried in the
            // acknowledge handler.
            newBuilder.setType("inapp");
            newBuilder.setSkusList(arrayList);
            subscriptionActivity.billingClient.querySkuDetailsAsync(newBuilder.build(), (billingResult1, list1) -> {
                Objects.requireNonNull(subscriptionActivity);
                if (billingResult1.getResponseCode() == 0 && list1 != null && list1.size() != 0) {
                    subscriptionActivity.skuDetailsList.addAll(list1);
                    // A new adapter over the same shared list, which now also holds the lifetime
                    // entry.
                    SubscriptionAdapter subscriptionAdapter = new SubscriptionAdapter(subscriptionActivity, subscriptionActivity.skuDetailsList, subscriptionActivity.billingClient);
                    subscriptionActivity.billingBinding.lsBills.setAdapter(subscriptionAdapter);
                } else {
                    Log.d("querySkuDetailsAsync", "Billing Client not ready!");
                }
            });

            // Set before the in-app callback runs, so only the subscriptions are listed until it
            // does.
            SubscriptionAdapter subscriptionAdapter = new SubscriptionAdapter(subscriptionActivity, subscriptionActivity.skuDetailsList, subscriptionActivity.billingClient);

            subscriptionActivity.billingBinding.lsBills.setAdapter(subscriptionAdapter);
        } else {
            Log.d("querySkuDetailsAsync", "Billing Client not ready!");
        }
    }
}
