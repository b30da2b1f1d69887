/*
 * Reacts to the billing connection lifecycle on behalf of SubscriptionActivity, whose public
 * fields it reads and replaces. On a disconnect with network available, it rebuilds the activity's
 * acknowledge handler and BillingClient, then reconnects with a fresh listener of this class. On a
 * successful setup, it looks for owned subscriptions first and in-app purchases second, passing
 * each one to handleItemAlreadyPurchases and hiding the offer list. When nothing is owned, it
 * clears StaticElements.isSUBS, shows the list and asks asynchronously for the three subscription
 * SKUs, whose details go to SubscriptionListSkuListener.
 */
package dortania.ui.subscription;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import alnovel.dortania.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dortania.adapter.billing.SubscriptionAdapter;
import dortania.app.App;
import dortania.model.StaticElements;

public class BillingConnectionListener implements BillingClientStateListener {

    /**
     * Activity whose billingClient, listener, skuDetailsList, billingBinding and mCtx fields this
     * listener reads or replaces.
     */
    private final SubscriptionActivity activity;

    public BillingConnectionListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingServiceDisconnected() {
        try {
            // Without network no reconnect is attempted, and only the log line below runs.
            if (App.isNetAv(activity.mCtx)) {
                // Both the handler and the client are replaced, so later calls in
                // handleItemAlreadyPurchases acknowledge through the new client with the new
                // handler.
                activity.listener = new AcknowledgeResponseHandler(activity);

                activity.billingClient = BillingClient.newBuilder(activity).setListener(activity).enablePendingPurchases().build();
                // A new listener of this class is attached, so a later disconnect repeats the same
                // rebuild and reconnect cycle.
                activity.billingClient.startConnection(new BillingConnectionListener(activity));
            }
        } catch (Exception e) {
            // Any exception from building or connecting is printed and swallowed, and the
            // disconnect log still runs.
            e.printStackTrace();
        }
        Log.d("startConnection", "You are disconnected from Billing Service");
    }


    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.zza == BillingClient.BillingResponseCode.OK) {
            Log.d("startConnection", "Success to connect billing");

            //Handling purchases
            //membership
            List<Purchase> purchaseList = activity.billingClient.queryPurchases(BillingClient.SkuType.SUBS).zza;
            //Inapp
            List<Purchase> purchaseResult = activity.billingClient.queryPurchases(BillingClient.SkuType.INAPP).zza;

            // Subscriptions take priority: in-app purchases are examined only when the
            // subscription list is null or empty. For example, with one active subscription and
            // one in-app purchase, only the subscription is handled.
            if (purchaseList != null && purchaseList.size() > 0) {
                // Something is already owned, so the list of offers is hidden.
                activity.billingBinding.lsBills.setVisibility(View.GONE);
                Log.d("dataBilling", "startConnection:purchases");
                for (Purchase purchase : purchaseList) {
                    activity.handleItemAlreadyPurchases(purchase);
                }
            } else if (purchaseResult != null && purchaseResult.size() > 0) {
                activity.billingBinding.lsBills.setVisibility(View.GONE);
                Log.d("dataBilling", "startConnection:purchases2");
                for (Purchase purchase : purchaseResult) {
                    activity.handleItemAlreadyPurchases(purchase);
                }
            } else {
                // Neither query returned a purchase, so the flag is cleared and the offer list is
                // shown.
                StaticElements.isSUBS = false;
                //show subscription list
                activity.billingBinding.lsBills.setVisibility(View.VISIBLE);
                //query all subs list
                activity.skuDetailsList = new ArrayList<>();
                // Details are requested only while the client is ready; otherwise skuDetailsList
                // stays empty and the list stays visible.
                if (activity.billingClient.isReady()) {
                    List<String> skuList = Arrays.asList("yearly_subscription", "six_months_subscription", "monthly_subscription");
                    // The fixed-size list from Arrays.asList is copied into a mutable ArrayList
                    // before being handed to the params builder.
                    List<String> list = new ArrayList<>(skuList);
                    SkuDetailsParams.Builder p = SkuDetailsParams.newBuilder()
                            .setType(BillingClient.SkuType.SUBS)
                            .setSkusList(list);

                    // Results arrive later, on the callback of SubscriptionListSkuListener, which
                    // is given the activity so it can fill its fields.
                    activity.billingClient.querySkuDetailsAsync(p.build(), new SubscriptionListSkuListener(activity));
                }
            }

        } else {
            Log.d("startConnection", "Error Code:" + billingResult.zza);
        }
        // This check runs after the OK/error branch, so an unavailable result both logs its error
        // code and shows the toast.
        if (billingResult.zza == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            Toast.makeText(activity.mCtx, activity.mCtx.getString(R.string.googlePlay), Toast.LENGTH_SHORT).show();
        }
    }
}
