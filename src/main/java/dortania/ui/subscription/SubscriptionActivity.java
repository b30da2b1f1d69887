/*
 * Shows the user's profile summary and manages Play Billing for subscriptions and the lifetime
 * purchase. onCreate fills the views from StaticElements.userData, then builds a BillingClient
 * with this activity as its purchase listener and connects through BillingConnectionListener. That
 * listener, and onPurchasesUpdated, feed purchases to handleItemAlreadyPurchases. It then either
 * acknowledges a purchase through the AcknowledgeResponseHandler or queries its SKU details for
 * PurchaseSkuDetailsListener, and sets StaticElements.isSUBS along the way. The public fields are
 * shared state that those listener classes read and replace.
 */
package dortania.ui.subscription;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivitySubscriptionBinding;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dortania.model.StaticElements;
import dortania.utils.AnimationHelper;

public class SubscriptionActivity extends AnimationHelper implements PurchasesUpdatedListener {

    //billing client
    public BillingClient billingClient;
    /**
     * Starts empty; BillingConnectionListener replaces it with a new list before querying
     * subscription SKUs.
     */
    public List<SkuDetails> skuDetailsList = new ArrayList<>();
    public Context mCtx;
    /**
     * Callback given to acknowledgePurchase; created in onCreate and replaced whenever the client
     * is rebuilt after a disconnect.
     */
    public AcknowledgePurchaseResponseListener listener;
    public ActivitySubscriptionBinding billingBinding;
    /**
     * Last purchase in PURCHASED state seen by handleItemAlreadyPurchases.
     */
    public Purchase purchase;

    @Override
    public void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        // Theme and language are set before the binding is inflated below, so the inflated views
        // pick them up.
        AnimationHelper.setTheme(this, AnimationHelper.getTheme(this));
        AnimationHelper.setLanguage(this, AnimationHelper.getLanguage(this));
        mCtx = SubscriptionActivity.this;
        billingBinding = ActivitySubscriptionBinding.inflate(this.getLayoutInflater());
        setContentView(billingBinding.getRoot());

        billingBinding.names.setText(mCtx.getString(R.string.you));

        billingBinding.userImage.setImageResource(StaticElements.userData.getAlnovelUsers().getUserImageRes(StaticElements.userData.getAlnovelUsers().getUserImage()));
        if (StaticElements.userData == null) {
            billingBinding.userImage.setImageResource(R.drawable.profile3);
        }
        //get Context color
        int colo = ContextCompat.getColor(mCtx, R.color.yellow);

        billingBinding.userImage.setBorderColor(colo);
        billingBinding.userImage.setBorderWidth(7);


        billingBinding.score.setTextColor(colo);
        billingBinding.names.setTextColor(colo);

        // The score is the sum of the six achievement totals, each also shown separately below.
        // For example, progress 10, days 3, suras 2, stars 5, mints 0 and wins 1 give 21.
        int k = StaticElements.userData.getAlnovelAchievements().getTotalProgress();
        k += StaticElements.userData.getAlnovelAchievements().getTotalDays();
        k += StaticElements.userData.getAlnovelAchievements().getTotalSuras();
        k += StaticElements.userData.getAlnovelAchievements().getTotalStars();
        k += StaticElements.userData.getAlnovelAchievements().getTotalMints();
        k += StaticElements.userData.getAlnovelAchievements().getTotalWins();
        billingBinding.score.setText(k + "");


        billingBinding.acc.setText(String.valueOf(StaticElements.userData.getAlnovelAchievements().getTotalProgress()));
        billingBinding.stu.setText(String.valueOf(StaticElements.userData.getAlnovelAchievements().getTotalDays()));

        billingBinding.edu.setText(String.valueOf(StaticElements.userData.getAlnovelAchievements().getTotalSuras()));
        billingBinding.stru.setText(String.valueOf(StaticElements.userData.getAlnovelAchievements().getTotalStars()));

        billingBinding.perse.setText(String.valueOf(StaticElements.userData.getAlnovelAchievements().getTotalMints()));
        billingBinding.coura.setText(String.valueOf(StaticElements.userData.getAlnovelAchievements().getTotalWins()));

        // The %d placeholder is stripped to get a prefix, and the level number is appended. If lv
        // read "Level %d" and the level were 4, the prefix would be "Level " and the text "Level
        // 4".
        String levestString = mCtx.getString(R.string.lv).replace("%d", "");
        String levelString = levestString + StaticElements.userData.getLevels().getLevel();

        Spannable spannableLevel = new SpannableString(levelString);
        // The span starts after the prefix so only the level number is coloured. Its end is the
        // length of lv formatted with the level, which in the example above is also "Level 4", so
        // the span covers "4".
        spannableLevel.setSpan(new ForegroundColorSpan(colo), levestString.length(), mCtx.getString(R.string.lv, StaticElements.userData.getLevels().getLevel()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        billingBinding.level.setText(spannableLevel, TextView.BufferType.SPANNABLE);


        billingBinding.lsBills.setLayoutManager(new LinearLayoutManager(mCtx));
        billingBinding.lsBills.setHasFixedSize(true);

        //Init billings
        listener = new AcknowledgeResponseHandler(this);
        // This activity is the purchase listener, so purchases made on this screen arrive in
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        // The outcome of the connection, including the lookup of existing purchases, is handled by
        // BillingConnectionListener.
        billingClient.startConnection(new BillingConnectionListener(this));


    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // Only the first purchase in the list is passed on. An OK result with a null list falls
        // through to the generic error log.
        if (billingResult.zza == BillingClient.BillingResponseCode.OK
                && list != null) {
            handleItemAlreadyPurchases(list.get(0));
            Log.d("dataBilling", "onPurchasesUpdated");
            Log.d("onPurchasesUpdated", "Done");
        } else if (billingResult.zza == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("onPurchasesUpdated", "User has been cancelled");
        } else {
            Log.d("onPurchasesUpdated", "Error");
        }
    }

    public void back(View view) {
        finish();
    }

    /**
     * Only a purchase in PURCHASED state is stored and sets isSUBS to true; any other state clears
     * isSUBS. A purchased item is acknowledged if needed; otherwise its SKU details are queried.
     */
    public final void handleItemAlreadyPurchases(Purchase item) {
        if (item.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            this.purchase = item;
            StaticElements.isSUBS = true;

            // A missing acknowledged key counts as acknowledged, because the default is true, and
            // leads to the SKU-details branch.
            if (!this.purchase.zzc.optBoolean("acknowledged", true)) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(this.purchase.getPurchaseToken())
                                .build();
                // The outcome goes to the shared listener field, which is an
                // AcknowledgeResponseHandler.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener);

                Log.d("onPurchasesUpdated", "here");
            } else {

                List<String> skuList = Collections.singletonList(item.getSku());
                List<String> list = new ArrayList<>(skuList);

                String productType;
                // The life_time SKU is looked up as an in-app product; every other SKU is looked
                // up as a subscription.
                if (item.getSku().equals("life_time")) {
                    productType = BillingClient.SkuType.INAPP;
                } else {
                    productType = BillingClient.SkuType.SUBS;
                }
                SkuDetailsParams.Builder p = SkuDetailsParams.newBuilder()
                        .setType(productType)
                        .setSkusList(list);

                // PurchaseSkuDetailsListener receives both the activity and the purchase, so it
                // can use the returned details together with this item.
                billingClient.querySkuDetailsAsync(p.build(), new PurchaseSkuDetailsListener(this, item));
            }

        } else {
            StaticElements.isSUBS = false;
        }
    }

    public void subInfo(View view) {
        // Opens the Play Store subscription management page with an ACTION_VIEW intent.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
        mCtx.startActivity(browserIntent);
    }


}
