/*
 * Handles the result of a SKU details query made for one purchase. On success it builds an App$8
 * listener from the app, the purchase and the first returned SkuDetails. It then attaches that
 * listener to Firebase's server time offset node. On failure or an empty list it only logs.
 */
package dortania.app;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

public final class AppSkuDetailsListener implements SkuDetailsResponseListener {
    public final App app;
    public final Purchase purchase;

    public AppSkuDetailsListener(App app, Purchase purchase) {
        this.app = app;
        this.purchase = purchase;
    }

    public final void onSkuDetailsResponse(BillingResult billingResult, List list) {
        App app = this.app;
        Purchase purchase = this.purchase;
        // Response code 0 is the billing OK code. Only the first SkuDetails is used; any further
        // entries are ignored.
        if (billingResult.getResponseCode() == 0 && list != null && !list.isEmpty()) {
            SkuDetails details = (SkuDetails) list.get(0);
            // Read the server time offset before handling the purchase.
            FirebaseDatabase.getInstance().getReference(".info/serverTimeOffset")
                    .addValueEventListener(new App$8(app, purchase, details));
        } else {
            Log.d("querySkuDetailsAsync", "Billing Client not ready!");
        }
    }
}
