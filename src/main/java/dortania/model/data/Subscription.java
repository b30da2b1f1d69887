/*
 * Records one subscription as Gson-mapped fields. Start and end times are each kept both as a
 * String and as a long, beside an active flag, the SKU, the purchase token, and the Google Play
 * Billing SkuDetails and Purchase objects. The constructor sets all nine fields, and each setter
 * changes only its own field. Nothing here keeps the paired String and long times, or the token
 * and the Purchase, in agreement.
 */
package dortania.model.data;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.annotations.SerializedName;

public class Subscription {

    @SerializedName("SubscriptionTime")
    private String SubscriptionTime;

    @SerializedName("SubscriptionTimeLong")
    private long SubscriptionTimeLong;

    @SerializedName("SubscriptionEnd")
    private String SubscriptionEnd;

    @SerializedName("SubscriptionEndLong")
    private long SubscriptionEndLong;

    /**
     * The JSON key is "Subscribed" while the field and accessors use isSubscribed; changing the
     * annotation would stop Gson reading JSON that uses the old key.
     */
    @SerializedName("Subscribed")
    private boolean isSubscribed;

    @SerializedName("SKU")
    private String sku;

    @SerializedName("PurchaseToken")
    private String purchaseToken;

    @SerializedName("SkuDetails")
    private SkuDetails skuDetails;

    @SerializedName("Purchase")
    private Purchase purchase;

    /**
     * Parameters run start String, start long, end String, end long, then flag, SKU, token,
     * SkuDetails and Purchase. Both String-long pairs share types, so swapping start and end still
     * compiles.
     */
    public Subscription(String subscriptionTime, long subscriptionTimeLong, String subscriptionEnd, long subscriptionEndLong, boolean isSubscribed, String sku, String purchaseToken, SkuDetails skuDetails, Purchase purchase) {
        SubscriptionTime = subscriptionTime;
        SubscriptionEnd = subscriptionEnd;
        SubscriptionEndLong = subscriptionEndLong;
        SubscriptionTimeLong = subscriptionTimeLong;
        this.isSubscribed = isSubscribed;
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.skuDetails = skuDetails;
        this.purchase = purchase;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public String getSubscriptionEnd() {
        return SubscriptionEnd;
    }

    public long getSubscriptionEndLong() {
        return SubscriptionEndLong;
    }

    public String getSubscriptionTime() {
        return SubscriptionTime;
    }

    public long getSubscriptionTimeLong() {
        return SubscriptionTimeLong;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSkuDetails(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }

    public void setSubscriptionEnd(String subscriptionEnd) {
        SubscriptionEnd = subscriptionEnd;
    }

    public void setSubscriptionEndLong(long subscriptionEndLong) {
        SubscriptionEndLong = subscriptionEndLong;
    }

    public void setSubscriptionTime(String subscriptionTime) {
        SubscriptionTime = subscriptionTime;
    }

    public void setSubscriptionTimeLong(long subscriptionTimeLong) {
        SubscriptionTimeLong = subscriptionTimeLong;
    }
}
