/*
 * Shows one RecyclerView row per SkuDetails entry and starts a Google Play purchase when a row's
 * button is tapped. Rows are inflated from item_billing, wrapped in ItemBillingBinding and filled
 * with a localized period label, a description and the price. The click handler builds
 * BillingFlowParams itself and walks the billing client's readiness and feature checks in order.
 * It then fetches a buy-intent Bundle through BillingClientImpl.zzz and starts
 * ProxyBillingActivity with the returned PendingIntent. On failure the listener gets a
 * BillingResult and a Toast names some response codes. mCtx must be an Activity and billingClient
 * must be a BillingClientImpl, because both are cast when a row is clicked.
 */
package dortania.adapter.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemBillingBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.zzaa;
import com.android.billingclient.api.zzam;
import com.android.billingclient.api.zzy;
import com.android.billingclient.api.zzz;
import com.google.android.gms.internal.play_billing.zza;
import dortania.utils.AnimationHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Raw-typed adapter; every holder it creates is the inner ViewHolder, which onBindViewHolder
 * relies on when it casts.
 */
public class SubscriptionAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflation, strings and toasts, and cast to Activity on each click, so it must be an
     * Activity or the click throws ClassCastException.
     */
    public Context mCtx;
    /**
     * Backs both getItemCount and binding: one row per entry, in list order, so it must not be
     * null.
     */
    public List<SkuDetails> skuDetailsList;
    /**
     * Cast to BillingClientImpl throughout the click handler, so any other BillingClient
     * implementation fails on the first click.
     */
    public BillingClient billingClient;

    /**
     * Stores the three references as given; the list is shared with the caller, so later changes
     * to it show up after notify calls.
     */
    public SubscriptionAdapter(Context mCtx, List<SkuDetails> mBillingList, BillingClient billingClient) {
        this.mCtx = mCtx;
        this.skuDetailsList = mBillingList;
        this.billingClient = billingClient;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Re-applies the stored theme and language to mCtx before inflating, so the inflated row
        // uses those settings.
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.item_billing, parent, false);
        // Bind the item views, remembering which id was looked up last in case one is missing
        int missingId = R.id.btn_buy;
        Button btnBuy = (Button) view.findViewById(R.id.btn_buy);
        if (btnBuy != null) {
            missingId = R.id.txt_discount;
            TextView txtDiscount = (TextView) view.findViewById(R.id.txt_discount);
            if (txtDiscount != null) {
                missingId = R.id.txt_title;
                TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
                if (txtTitle != null) {
                    // The cast needs the root of item_billing to be a CardView; any other root
                    // type throws ClassCastException here.
                    ItemBillingBinding mbinding = new ItemBillingBinding((CardView) view, btnBuy, txtDiscount, txtTitle);
                    return new ViewHolder(mbinding);
                }
            }
        }
        // Reached only when a lookup returned null; missingId then names that view, e.g. if
        // btn_buy and txt_discount exist but txt_title does not, the message names txt_title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only builds this ViewHolder type.
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Final so the click lambda below buys the SKU bound at this moment, not whatever sits at
        // the position later.
        final SkuDetails details = skuDetailsList.get(position);
        String title = details.getTitle();
        // Titles are matched against Arabic and English phrases in this order and the first match
        // wins, so a title containing both "Yearly" and "Monthly" gets the yearly label; a title
        // matching none keeps the store title unchanged.
        if (details.getTitle().contains("مدى الحياة") || details.getTitle().contains("Life Time")) {
            title = mCtx.getString(R.string.lifetime);
        } else if (details.getTitle().contains("سنوى") || details.getTitle().contains("Yearly")) {
            title = mCtx.getString(R.string.yearly);
        } else if (details.getTitle().contains("ستة أشهر") || details.getTitle().contains("Six Months")) {
            title = mCtx.getString(R.string.six_months);
        } else if (details.getTitle().contains("شهرى") || details.getTitle().contains("Monthly")) {
            title = mCtx.getString(R.string.monthly);
        }

        viewHolder.binding.txtTitle.setText(title);
        // The discount view is only made visible here, when the description is anything but a
        // single space; its text is set either way.
        if (!details.zzb.optString("description").equals(" ")) {
            viewHolder.binding.txtDiscount.setVisibility(View.VISIBLE);
        }
        viewHolder.binding.txtDiscount.setText(details.zzb.optString("description"));

        // Price and description come straight from the SKU's JSON via optString, which returns an
        // empty string when the key is absent.
        viewHolder.binding.btnBuy.setText(details.zzb.optString("price"));
        // Each tap builds the purchase parameters, runs the launch checks, then shows a toast for
        // some failure codes.
        viewHolder.binding.btnBuy.setOnClickListener(v -> {

            // A one-element list, so the empty and null checks below cannot trigger and the
            // multi-SKU block is skipped.
            ArrayList<SkuDetails> skus = new ArrayList<>();
            skus.add(details);

            if (skus.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            for (SkuDetails sku : skus) {
                if (sku == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }
            // Multi-SKU rule: all SKUs must share type and package name, except that any
            // comparison involving play_pass_subs is exempt.
            if (skus.size() > 1) {
                SkuDetails firstSku = skus.get(0);
                String type = firstSku.getType();
                for (SkuDetails sku : skus) {
                    if (!type.equals("play_pass_subs") && !sku.getType().equals("play_pass_subs")) {
                        if (!type.equals(sku.getType())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                }
                String packageName = firstSku.zza();
                for (SkuDetails skuDetails : skus) {
                    if (!type.equals("play_pass_subs") && !skuDetails.getType().equals("play_pass_subs")) {
                        if (!packageName.equals(skuDetails.zza())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
            }
            // Parameters are filled field by field: zza is true only when the SKU's zza() is
            // non-empty, zzg carries the SKU list, and every other option is null, 0 or false.
            final BillingFlowParams billingFlowParams2 = new BillingFlowParams();
            billingFlowParams2.zza = !skus.get(0).zza().isEmpty();
            billingFlowParams2.zzb = null;
            billingFlowParams2.zze = null;
            billingFlowParams2.zzc = null;
            billingFlowParams2.zzd = null;
            billingFlowParams2.zzf = 0;
            billingFlowParams2.zzg = skus;
            billingFlowParams2.zzh = false;

            final BillingClient billingClient = this.billingClient;
            // Needed for startActivity and for reading the launching intent's PROXY_PACKAGE extra.
            final Activity activity = (Activity) mCtx;
            final BillingFlowParams billingFlowParams = billingFlowParams2;

            BillingResult result;
            // Labelled block so the offer-token failure can jump straight to the toast switch with
            // result already set; every other branch falls through to the end.
            launchFlow:
            {
                // Each failure branch below sets result and also reports it to the client's
                // listener with a null purchase list, so the listener and the toast switch see the
                // same outcome.
                if (!((BillingClientImpl) billingClient).isReady()) {
                    result = zzam.zzq;
                    ((BillingClientImpl) billingClient).zzd.zzb.zzb.onPurchasesUpdated(result, null);
                } else {

                    String str;

                    int responseCode;

                    boolean isSubscriptionUpdate = false;
                    ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                    skuDetailsList.addAll(billingFlowParams.zzg);
                    SkuDetails skuDetails = skuDetailsList.get(0);
                    String type = skuDetails.getType();
                    // Checks run in a fixed order (subscription support, replacement support,
                    // extra params, multi-item), and the first one that fails decides the result.
                    if (type.equals(BillingClient.SkuType.SUBS) && !((BillingClientImpl) billingClient).zzi) {
                        com.google.android.gms.internal.play_billing.zza.zzb("BillingClient", "Current client doesn't support subscriptions.");
                        result = zzam.zzs;
                        ((BillingClientImpl) billingClient).zzd.zzb.zzb.onPurchasesUpdated(result, null);
                    } else {
                        final String str3 = billingFlowParams.zzc;
                        if (str3 != null && !((BillingClientImpl) billingClient).zzj) {
                            com.google.android.gms.internal.play_billing.zza.zzb("BillingClient", "Current client doesn't support subscriptions update.");
                            result = zzam.zzt;
                            ((BillingClientImpl) billingClient).zzd.zzb.zzb.onPurchasesUpdated(result, null);
                        } else {
                            // True when any optional parameter is set; here only zza can be, so a
                            // SKU with a non-empty zza() makes this true and requires client flag
                            // zzl. The variable is reused later for two other flags.
                            if (!(billingFlowParams.zzh || billingFlowParams.zzb != null || billingFlowParams.zze != null || billingFlowParams.zzf != 0 || billingFlowParams.zza)) {
                                isSubscriptionUpdate = false;
                            } else {
                                isSubscriptionUpdate = true;
                            }
                            if (isSubscriptionUpdate && !((BillingClientImpl) billingClient).zzl) {
                                com.google.android.gms.internal.play_billing.zza.zzb("BillingClient", "Current client doesn't support extra params for buy intent.");
                                result = zzam.zzh;
                                ((BillingClientImpl) billingClient).zzd.zzb.zzb.onPurchasesUpdated(result, null);
                            } else {
                                if (skuDetailsList.size() > 1 && !((BillingClientImpl) billingClient).zzs) {
                                    com.google.android.gms.internal.play_billing.zza.zzb("BillingClient", "Current client doesn't support multi-item purchases.");
                                    result = zzam.zzu;
                                    ((BillingClientImpl) billingClient).zzd.zzb.zzb.onPurchasesUpdated(result, null);
                                } else {
                                    int i;
                                    str = "";
                                    // Builds a log label; two SKUs A and B give "A, B" with no
                                    // trailing separator.
                                    for (i = 0; i < skuDetailsList.size(); i++) {
                                        str = String.valueOf(str) + String.valueOf(skuDetailsList.get(i));
                                        if (i < skuDetailsList.size() - 1) {
                                            str = String.valueOf(str).concat(", ");
                                        }
                                    }

                                    zza.zza("BillingClient", "Constructing buy intent for " + str + ", item type: " + type);

                                    Future rawBuyIntentBundle;
                                    // Only clients with zzl send the extras Bundle through zzy;
                                    // otherwise zzz is used when a replacement SKU (zzc) is set,
                                    // and zzaa in all other cases.
                                    if (((BillingClientImpl) billingClient).zzl) {
                                        boolean supportsApiV9 = ((BillingClientImpl) billingClient).zzn;
                                        boolean pendingPurchasesEnabled = ((BillingClientImpl) billingClient).zzt;
                                        final String libraryVersion = ((BillingClientImpl) billingClient).zzb;

                                        final Bundle extraParams = new Bundle();
                                        // The library version is always sent; each later entry is
                                        // added only when its option is set.
                                        extraParams.putString("playBillingLibraryVersion", libraryVersion);
                                        if (billingFlowParams.zzf != 0) {
                                            extraParams.putInt("prorationMode", billingFlowParams.zzf);
                                        }
                                        if (!TextUtils.isEmpty(billingFlowParams.zzb)) {
                                            extraParams.putString("accountId", billingFlowParams.zzb);
                                        }
                                        if (!TextUtils.isEmpty(billingFlowParams.zze)) {
                                            extraParams.putString("obfuscatedProfileId", billingFlowParams.zze);
                                        }
                                        if (billingFlowParams.zzh) {
                                            extraParams.putBoolean("vr", true);
                                        }
                                        if (!TextUtils.isEmpty(billingFlowParams.zzc)) {
                                            extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(str3)));
                                        }
                                        if (!TextUtils.isEmpty(billingFlowParams.zzd)) {
                                            extraParams.putString("oldSkuPurchaseToken", billingFlowParams.zzd);
                                        }
                                        if (!TextUtils.isEmpty((CharSequence) null)) {
                                            extraParams.putString("oldSkuPurchaseId", null);
                                        }
                                        if (!TextUtils.isEmpty((CharSequence) null)) {
                                            extraParams.putString("paymentsPurchaseParams", null);
                                        }
                                        // Pending purchases are flagged only when the client has
                                        // both zzn and zzt set.
                                        if (supportsApiV9 && pendingPurchasesEnabled) {
                                            extraParams.putBoolean("enablePendingPurchases", true);
                                        }
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        final ArrayList<String> offerIdTokens = new ArrayList<>();
                                        isSubscriptionUpdate = false;
                                        final ArrayList<String> offerIds = new ArrayList<>();
                                        final ArrayList<Integer> offerTypes = new ArrayList<>();

                                        boolean wasSubscriptionOfferTokenAndListSet = false;
                                        boolean hasOfferType = false;
                                        // The offer lists stay parallel with one entry per SKU,
                                        // empty values included, so index i always refers to SKU
                                        // i; skuDetailsTokens keeps only non-empty tokens.
                                        for (int i2 = 0; i2 < skuDetailsList.size(); i2++) {
                                            SkuDetails skuDetails2 = (SkuDetails) skuDetailsList.get(i2);
                                            String optString = skuDetails2.zzb.optString("skuDetailsToken");
                                            if (!optString.isEmpty()) {
                                                skuDetailsTokens.add(skuDetails2.zzb.optString("skuDetailsToken"));
                                            }
                                            // zza is parsed as JSON for offer_id_token; text that
                                            // is not a JSON object falls back to an empty token
                                            // instead of failing the purchase.
                                            String offerIdToken = skuDetails2.zza;
                                            try {
                                                offerIdToken = new JSONObject(offerIdToken).optString("offer_id_token");
                                            } catch (JSONException unused) {
                                                offerIdToken = "";
                                            }
                                            String optString2 = skuDetails2.zzb.optString("offer_id");
                                            int optInt = skuDetails2.zzb.optInt("offer_type");
                                            offerIdTokens.add(offerIdToken);
                                            wasSubscriptionOfferTokenAndListSet |= !TextUtils.isEmpty(offerIdToken);
                                            offerIds.add(optString2);
                                            isSubscriptionUpdate |= !TextUtils.isEmpty(optString2);
                                            offerTypes.add(Integer.valueOf(optInt));
                                            hasOfferType |= optInt != 0;
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        // If any SKU has an offer token but the client lacks zzq,
                                        // the flow stops with zzam.zzi before any request is made.
                                        if (wasSubscriptionOfferTokenAndListSet) {
                                            if (((BillingClientImpl) billingClient).zzq) {
                                                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                            } else {
                                                result = zzam.zzi;
                                                ((BillingClientImpl) billingClient).zzd.zzb.zzb.onPurchasesUpdated(result, null);
                                                break launchFlow;
                                            }
                                        }
                                        if (isSubscriptionUpdate) {
                                            extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                        }
                                        if (hasOfferType) {
                                            extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                        }

                                        // Reused flag: from here it records whether the first SKU
                                        // has a package name, which selects value 15 below.
                                        isSubscriptionUpdate = false;
                                        if (!TextUtils.isEmpty(skuDetails.zza())) {
                                            extraParams.putString("skuPackageName", skuDetails.zza());
                                            isSubscriptionUpdate = true;
                                        }
                                        if (!TextUtils.isEmpty((CharSequence) null)) {
                                            extraParams.putString("accountName", null);
                                        }
                                        // The first SKU is passed to zzy separately, so only SKUs
                                        // from index 1 onward are listed as additional; with one
                                        // SKU this block is skipped.
                                        if (skuDetailsList.size() > 1) {
                                            ArrayList<String> arrayList2 = new ArrayList<>(skuDetailsList.size() - 1);
                                            ArrayList<String> arrayList3 = new ArrayList<>(skuDetailsList.size() - 1);
                                            for (i = 1; i < skuDetailsList.size(); i++) {
                                                arrayList2.add(((SkuDetails) skuDetailsList.get(i)).getSku());
                                                arrayList3.add(((SkuDetails) skuDetailsList.get(i)).getType());
                                            }
                                            extraParams.putStringArrayList("additionalSkus", arrayList2);
                                            extraParams.putStringArrayList("additionalSkuTypes", arrayList3);
                                        }

                                        // The extra is read from the intent that started the
                                        // current Activity; if that package is not installed, the
                                        // version is sent as "package not found".
                                        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                            final String stringExtra = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                            extraParams.putString("proxyPackage", stringExtra);
                                            try {
                                                extraParams.putString("proxyPackageVersion", ((BillingClientImpl) billingClient).zzf.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException unused2) {
                                                extraParams.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        // Value chosen for zzy: 15 when zzr is set and a package
                                        // name was found, else 9 when zzn is set, else 7 or 6
                                        // depending on zzh; since this adapter leaves zzh false,
                                        // the last fallback is 6.
                                        if (((BillingClientImpl) billingClient).zzr && isSubscriptionUpdate) {
                                            responseCode = 15;
                                        } else if (((BillingClientImpl) billingClient).zzn) {
                                            responseCode = 9;
                                        } else {
                                            responseCode = billingFlowParams.zzh ? 7 : 6;
                                        }
                                        final SkuDetails skuDetails3 = skuDetails;
                                        // zzz takes the task and a 5000 ms value and returns a
                                        // Future for the resulting Bundle.
                                        rawBuyIntentBundle = ((BillingClientImpl) billingClient).zzz(new zzy((BillingClientImpl) billingClient, responseCode, skuDetails3, type, billingFlowParams, extraParams), 5000L, null);

                                    } else if (str3 != null) {
                                        rawBuyIntentBundle = ((BillingClientImpl) billingClient).zzz(new zzz((BillingClientImpl) billingClient, billingFlowParams, skuDetails), 5000L, null);
                                    } else {
                                        rawBuyIntentBundle = ((BillingClientImpl) billingClient).zzz(new zzaa((BillingClientImpl) billingClient, skuDetails, type), 5000L, null);
                                    }

                                    try {
                                        // Future.get blocks the calling thread for at most 5000
                                        // ms; a timeout or cancellation lands in the first catch.
                                        final Bundle buyIntentBundle = (Bundle) rawBuyIntentBundle.get(5000L, TimeUnit.MILLISECONDS);
                                        // Reads the integer code from the returned Bundle; 0 means
                                        // the Bundle should hold a BUY_INTENT PendingIntent.
                                        responseCode = com.google.android.gms.internal.play_billing.zza.zzd(buyIntentBundle, "BillingClient");
                                        com.google.android.gms.internal.play_billing.zza.zze(buyIntentBundle, "BillingClient");

                                        // A non-zero code becomes a fresh BillingResult whose zza
                                        // holds that value, so codes such as 7 reach the toast
                                        // switch unchanged.
                                        if (responseCode != 0) {
                                            StringBuilder sb = new StringBuilder(52);
                                            sb.append("Unable to buy item, Error response code: ");
                                            sb.append(responseCode);
                                            com.google.android.gms.internal.play_billing.zza.zzb("BillingClient", sb.toString());
                                            result = new BillingResult();
                                            result.zza = responseCode;
                                            ((BillingClientImpl) billingClient).zzd.zzb.zzb.onPurchasesUpdated(result, null);
                                        } else {
                                            // Success path: ProxyBillingActivity receives the
                                            // PendingIntent under BUY_INTENT, result becomes
                                            // zzam.zzp, and the listener is not called here.
                                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                            intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                            activity.startActivity(intent);
                                            result = zzam.zzp;
                                        }
                                    } catch (TimeoutException | CancellationException unused4) {
                                        StringBuilder sb3 = new StringBuilder();
                                        sb3.append("Time out while launching billing flow: ; for sku: ");
                                        sb3.append(str);
                                        sb3.append("; try to reconnect");
                                        com.google.android.gms.internal.play_billing.zza.zzb("BillingClient", sb3.toString());
                                        result = zzam.zzr;
                                        ((BillingClientImpl) billingClient).zzd.zzb.zzb.onPurchasesUpdated(result, null);
                                    } catch (Exception unused5) {
                                        StringBuilder sb2 = new StringBuilder();
                                        sb2.append("Exception while launching billing flow: ; for sku: ");
                                        sb2.append(str);
                                        sb2.append("; try to reconnect");
                                        com.google.android.gms.internal.play_billing.zza.zzb("BillingClient", sb2.toString());
                                        result = zzam.zzq;
                                        ((BillingClientImpl) billingClient).zzd.zzb.zzb.onPurchasesUpdated(result, null);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Toast labels follow BillingClient.BillingResponseCode names; only -3, -2, -1, 3, 4,
            // 5 and 7 show one, and 0 or any other value shows nothing.
            switch (result.zza) {
                case -3:
                    Toast.makeText(mCtx, "SERVICE_TIMEOUT", Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    Toast.makeText(mCtx, "FEATURE_NOT_SUPPORTED", Toast.LENGTH_SHORT).show();
                    break;
                case -1:
                    Toast.makeText(mCtx, "SERVICE_DISCONNECTED", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(mCtx, "BILLING_UNAVAILABLE", Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    Toast.makeText(mCtx, "ITEM_UNAVAILABLE", Toast.LENGTH_SHORT).show();
                    break;
                case 5:
                    Toast.makeText(mCtx, "DEVELOPER_ERROR", Toast.LENGTH_SHORT).show();
                    break;
                case 7:
                    Toast.makeText(mCtx, "ITEM_ALREADY_OWNED", Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is 0 for an empty list; a null list throws here.
        return skuDetailsList.size() != 0 ? skuDetailsList.size() : 0;
    }

    /**
     * Inner class holding the generated binding; its rootView becomes the holder's itemView, and
     * onBindViewHolder reads the three views through binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemBillingBinding binding;
        public ViewHolder(ItemBillingBinding itemBilling) {
            super(itemBilling.rootView);
            binding = itemBilling;
        }
    }
}
