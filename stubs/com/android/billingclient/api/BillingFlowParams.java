// Stand-in for Play Billing (not served in the version the app calls): the parameters of a purchase flow.
package com.android.billingclient.api;

import java.util.ArrayList;

public class BillingFlowParams {
    public boolean zza;
    public String zzb;
    public String zzc;
    public String zzd;
    public String zze;
    public int zzf;
    public ArrayList<SkuDetails> zzg;
    public boolean zzh;
}
