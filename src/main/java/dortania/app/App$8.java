/*
 * Turns a held purchase into a stored Subscription once the listened-to database value arrives,
 * reading that value as a millisecond offset added to the device clock to get the current time.
 * For a periodic product the purchase time is stepped forward one billing period at a time until
 * it is no longer before that time, and the result is the expiry; a life_time product gets none.
 * Both dates are formatted in the app language and stored in userData when it is loaded, and
 * isSUBS is set in any case.
 */
package dortania.app;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import dortania.model.StaticElements;
import dortania.model.data.Subscription;
import dortania.utils.AnimationHelper;

/**
 * Gets the server time offset for a held purchase, steps the purchase time one billing period at
 * a time past the server time to find the expiry, and stores the subscription in the user data.
 */
public final class App$8 implements ValueEventListener {
    /**
     * Set by the constructor: app gives the language for the date format, purchase the time, SKU
     * and token, and details the billing period.
     */
    public final App app;
    public final Purchase purchase;
    public final SkuDetails details;

    public App$8(App app, Purchase purchase, SkuDetails details) {
        this.app = app;
        this.purchase = purchase;
        this.details = details;
    }

    @Override
    public final void onDataChange(@NonNull DataSnapshot snapshot) {
        // A missing value leaves the offset at zero, so the device clock is used as is.
        Long offset = snapshot.getValue(Long.class);
        Date now = new Date(System.currentTimeMillis() + (offset != null ? offset : 0));
        Date date = new Date(purchase.getPurchaseTime());
        Date expire = null;
        // A lifetime purchase has no billing period and never expires.
        if (!purchase.getSku().equals("life_time")) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Example with P1M: bought 10 Jan, now 25 Mar, the calendar steps to 10 Feb, 10 Mar,
            // then 10 Apr, which is the expiry. A purchase time not before now is kept as the
            // expiry unchanged.
            while (calendar.getTime().before(now)) {
                switch (details.getSubscriptionPeriod()) {
                    case "P1W":
                        // 168 hours is one week.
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
            expire = calendar.getTime();
        }
        // For life_time, expire stays null, so the stored expiry text is the infinity sign and its
        // millis are 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale(AnimationHelper.getLanguage(app)));
        if (StaticElements.userData != null)
            StaticElements.userData.setSubscription(new Subscription(simpleDateFormat.format(date), date.getTime(),
                    expire != null ? simpleDateFormat.format(expire) : "∞", expire != null ? expire.getTime() : 0, true,
                    purchase.getSku(), purchase.getPurchaseToken(), details, purchase));
        // Set even when userData is null; App.isSubscribed needs this flag as well as the stored
        // subscription.
        StaticElements.isSUBS = true;
    }

    /**
     * A cancelled read stores nothing and leaves isSUBS as it was.
     */
    @Override
    public final void onCancelled(@NonNull DatabaseError databaseError) {
    }
}
