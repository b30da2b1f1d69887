/*
 * Handles the result of acknowledging the purchase held by SubscriptionActivity. On success it
 * queries that product's details, shows the plan name, and for every SKU other than life_time asks
 * ServerTime for the current time. It then rolls the purchase date forward by billing periods to
 * find the next renewal, shows the days, and stores a Subscription in StaticElements.userData.
 * Meanwhile the plan list is hidden and a progress dialog is shown; three seconds later the dialog
 * is hidden and the activity restarts. All state is read and written through the activity's
 * purchase, billingClient, billingBinding and mCtx fields.
 */
package dortania.ui.subscription;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import alnovel.dortania.R;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;
import dortania.model.data.Subscription;
import dortania.utils.AnimationHelper;

/**
 * Listener given to the billing client's acknowledge call; it keeps the activity whose purchase,
 * client, bindings and context it reads and updates.
 */
public final class AcknowledgeResponseHandler implements AcknowledgePurchaseResponseListener {
    final SubscriptionActivity subscriptionActivity;

    public AcknowledgeResponseHandler(SubscriptionActivity subscriptionActivity) {
        this.subscriptionActivity = subscriptionActivity;
    }

    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        SubscriptionActivity subscriptionActivity = this.subscriptionActivity;
        Objects.requireNonNull(subscriptionActivity);
        // Response code 0 is the billing library's OK code; a failed acknowledgement or a missing
        // purchase leaves the screen unchanged and schedules no restart.
        if (billingResult.getResponseCode() == 0 && subscriptionActivity.purchase != null) {
            Log.d("dataBilling", "listener");
            Purchase purchase = subscriptionActivity.purchase;
            ArrayList arrayList = new ArrayList(Collections.singletonList(purchase.getSku()));
            // life_time is sold as a one-time in-app product and every other SKU as a
            // subscription, so the query is sent with the type that matches how the SKU is sold.
            String type = !purchase.getSku().equals("life_time") ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP;
            SkuDetailsParams.Builder newBuilder = SkuDetailsParams.newBuilder();
            newBuilder.setType(type);
            newBuilder.setSkusList(arrayList);
            subscriptionActivity.billingClient.querySkuDetailsAsync(newBuilder.build(), (billingResult1, list) -> {
                Objects.requireNonNull(subscriptionActivity);
                if (billingResult1.getResponseCode() == 0 && list != null) {
                    // Only the first entry is read, since the query named just the one purchased
                    // SKU.
                    SkuDetails skuDetails = (SkuDetails) list.get(0);
                    // Maps the four known SKUs to localized plan names; any other SKU gets an
                    // empty label.
                    String second = purchase.getSku().equals("life_time") ? subscriptionActivity.mCtx.getString(R.string.lifetime) :
                            purchase.getSku().equals("yearly_subscription") ? subscriptionActivity.mCtx.getString(R.string.yearly) :
                                    purchase.getSku().equals("six_months_subscription") ? subscriptionActivity.mCtx.getString(R.string.six_months) :
                                            purchase.getSku().equals("monthly_subscription") ? subscriptionActivity.mCtx.getString(R.string.monthly) : "";

                    subscriptionActivity.billingBinding.txtBill.setText(second);
                    if (!purchase.getSku().equals("life_time")) {
                        // Expiry is based on the time from ServerTime, not the device clock; the
                        // rest happens in the callback passed to getOffset, whose timestamp is
                        // used as epoch milliseconds.
                        ServerTime time = new ServerTime(FirebaseDatabase.getInstance().getReference());
                        ServerTime.OnTimeRetrievedListener subscriptionListener = (Long timestamp) -> {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale(AnimationHelper.getLanguage(subscriptionActivity.mCtx)));
                            Date date = new Date(purchase.getPurchaseTime());

                            Date expire = null;
                            if (!purchase.getSku().equals("life_time")) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                Date now = new Date(timestamp);
                                // Step forward one billing period at a time until past the server time
                                while (calendar.getTime().before(now)) {
                                    // P1W adds 168 hours, or seven days; the month and year cases
                                    // use calendar arithmetic, so the period length follows the
                                    // real month lengths.
                                    switch (skuDetails.getSubscriptionPeriod()) {
                                        case "P1W":
                                            calendar.add(Calendar.HOUR, 168);
                                            break;
                                        case "P1M":
                                            calendar.add(Calendar.MONTH, 1);
                                            break;
                                        case "P3M":
                                            calendar.add(Calendar.MONTH, 3);
                                            break;
                                        case "P6M":
                                            calendar.add(Calendar.MONTH, 6);
                                            break;
                                        case "P1Y":
                                            calendar.add(Calendar.YEAR, 1);
                                            break;
                                    }
                                }
                                // Example: bought 10 Jan on P1M with server time 25 Mar, the
                                // calendar steps to 10 Feb, 10 Mar and then 10 Apr, where it is no
                                // longer before now, so expiry is 10 Apr. If the purchase time is
                                // not before server time, the loop is skipped and expiry equals
                                // the purchase date.
                                expire = calendar.getTime();
                                long diff = Math.abs(date.getTime() - expire.getTime());
                                // The span runs from the purchase date, not from now, to the
                                // renewal: 10 Jan to 10 Apr in a non-leap year is 90 whole days of
                                // 86,400,000 ms. A result of exactly one picks the singular
                                // string.
                                long diffDays = diff / (24 * 60 * 60 * 1000);
                                subscriptionActivity.billingBinding.txtExpire.setText(diffDays == 1 ? subscriptionActivity.mCtx.getString(R.string.time_end_1) : subscriptionActivity.mCtx.getString(R.string.time_end, diffDays));

                            }
                            // Start and expiry are kept both as dd-MM-yyyy text and as millis,
                            // alongside the true flag, SKU, token, details and purchase, in the
                            // shared user data.
                            @SuppressLint("SimpleDateFormat") Subscription subscription = new Subscription(simpleDateFormat.format(date), date.getTime(),
                                    expire != null ? simpleDateFormat.format(expire) : "∞", expire != null ? expire.getTime() : 0, true,
                                    purchase.getSku(),purchase.getPurchaseToken(),skuDetails,purchase);
                            StaticElements.userData.setSubscription(subscription);
                            String time2 = simpleDateFormat.format(timestamp);
                            Log.d("getSubscriptionDate", "" + time2);
                        };
                        // Starts the server time lookup; none of the expiry work above runs until
                        // it calls back.
                        time.getOffset(subscriptionListener);
                    }
                    else
                        subscriptionActivity.billingBinding.txtExpire.setText("");

                } else {
                    Log.d("querySkuDetailsAsync", "Billing Client not ready!");
                }
            });

            // These steps run as soon as the query is sent, without waiting for its callbacks: the
            // plan list is hidden and a progress dialog is shown.
            subscriptionActivity.billingBinding.lsBills.setVisibility(View.GONE);
            LoadingDialog.showProgressBar(subscriptionActivity.mCtx, false);

            // After a fixed 3000 ms the dialog is hidden and the activity is restarted through
            // AnimationHelper, whether or not the details and server time callbacks have finished.
            new Handler().postDelayed(() -> {
                Objects.requireNonNull(subscriptionActivity);
                LoadingDialog.hideProgressBar();
                AnimationHelper.animateRestart((Activity) subscriptionActivity.mCtx);
            }, 3000);
        }
    }
}
