// Stand-in for Play Billing (not served in the version the app calls): the purchase screen; no purchase can be made, so it ends the flow as cancelled.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BillingClientImpl client = BillingClientImpl.connected;
        if (client != null && client.zzd.zzb.zzb != null) {
            client.zzd.zzb.zzb.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.USER_CANCELED), null);
        }
        finish();
    }
}
