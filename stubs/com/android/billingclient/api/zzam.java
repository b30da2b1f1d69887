// Stand-in for Play Billing (not served in the version the app calls): the results a purchase flow can end with before the store answers.
package com.android.billingclient.api;

public class zzam {
    public static final BillingResult zzh = new BillingResult(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED);
    public static final BillingResult zzi = new BillingResult(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED);
    public static final BillingResult zzp = new BillingResult(BillingClient.BillingResponseCode.OK);
    public static final BillingResult zzq = new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED);
    public static final BillingResult zzr = new BillingResult(BillingClient.BillingResponseCode.SERVICE_TIMEOUT);
    public static final BillingResult zzs = new BillingResult(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED);
    public static final BillingResult zzt = new BillingResult(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED);
    public static final BillingResult zzu = new BillingResult(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED);
}
