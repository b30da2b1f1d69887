/*
 * Fills the plan label and the days-to-renewal text for a purchase the activity already holds,
 * using the product details returned for it. For SKUs other than life_time it asks ServerTime for
 * the current time. It then advances the purchase date one billing period at a time until the date
 * passes that time, and shows the span in days. Unlike the acknowledge handler, it stores nothing
 * and triggers no restart.
 */
package dortania.ui.subscription;

import android.util.Log;

import alnovel.dortania.R;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import dortania.model.StaticElements;
import dortania.utils.AnimationHelper;

/**
 * Created per purchase, so the callback knows which purchase the returned details belong to.
 */
public final class PurchaseSkuDetailsListener implements SkuDetailsResponseListener {
    final SubscriptionActivity subscriptionActivity;
    final Purchase purchaseItem;

    public PurchaseSkuDetailsListener(SubscriptionActivity subscriptionActivity, Purchase purchaseItem) {
        this.subscriptionActivity = subscriptionActivity;
        this.purchaseItem = purchaseItem;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List list) {
        SubscriptionActivity subscriptionActivity = this.subscriptionActivity;
        Purchase purchaseItem = this.purchaseItem;
        Objects.requireNonNull(subscriptionActivity);
        // Code 0 is the billing library's OK; the first entry is taken as the details of this
        // purchase's SKU.
        if (billingResult.getResponseCode() == 0 && list != null) {
            SkuDetails skuDetails = (SkuDetails) list.get(0);
            String second = purchaseItem.getSku().equals("life_time") ? subscriptionActivity.mCtx.getString(R.string.lifetime) :
                    purchaseItem.getSku().equals("yearly_subscription") ? subscriptionActivity.mCtx.getString(R.string.yearly) :
                            purchaseItem.getSku().equals("six_months_subscription") ? subscriptionActivity.mCtx.getString(R.string.six_months) :
                                    purchaseItem.getSku().equals("monthly_subscription") ? subscriptionActivity.mCtx.getString(R.string.monthly) : "";

            subscriptionActivity.billingBinding.txtBill.setText(second);
            if (!purchaseItem.getSku().equals("life_time")) {
                // Expiry waits on the server time; the code below runs only when getOffset calls
                // the listener.
                ServerTime time = new ServerTime(FirebaseDatabase.getInstance().getReference());

                ServerTime.OnTimeRetrievedListener expiryListener = (Long timestamp) -> {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale(AnimationHelper.getLanguage(subscriptionActivity.mCtx)));
                    Date date = null;

                    // Only active, auto-renewing purchases get an expiry text
                    if (purchaseItem.getPurchaseState() == 1 && purchaseItem.isAutoRenewing())
                        date = new Date(purchaseItem.getPurchaseTime());
                    // Purchase state 1 is the purchased state; in any other case date stays null
                    // and txtExpire is left as it was.
                    if (date != null && skuDetails != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        Date expire = new Date(timestamp);
                        // Example: bought 5 Mar on P1Y with server time 1 Jun of the next year,
                        // the calendar moves to 5 Mar of the next year and then 5 Mar a year after
                        // that, which is no longer before server time.
                        while (calendar.getTime().before(expire)) {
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
                        Date d = calendar.getTime();
                        long diff = Math.abs(date.getTime() - d.getTime());
                        // Whole days by truncating division, measured from the purchase date to
                        // the renewal; in the example, two years come to 730 days, or 731 across a
                        // leap day.
                        long diffDays = diff / (24 * 60 * 60 * 1000);
                        subscriptionActivity.billingBinding.txtExpire.setText(diffDays == 1 ? subscriptionActivity.mCtx.getString(R.string.time_end_1) : subscriptionActivity.mCtx.getString(R.string.time_end, diffDays));

                    }

                    // Logs the server time in the same dd-MM-yyyy form as the dates above.
                    String time2 = simpleDateFormat.format(timestamp);
                    Log.d("getSubscriptionDate", "" + time2);
                };
                time.getOffset(expiryListener);
            }
            else
                subscriptionActivity.billingBinding.txtExpire.setText("");
        } else {
            Log.d("querySkuDetailsAsync", "Billing Client not ready!");
        }
    }
}
