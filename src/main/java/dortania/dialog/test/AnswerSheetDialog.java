/*
 * Full-screen, non-cancelable dialog with yes and no buttons. Their clicks go to
 * AnswerSheetYesClickListener and AnswerSheetNoClickListener, each of which is handed this dialog.
 * Every setContentView overload discards its arguments and calls wrapInTopSheet. That call
 * inflates dialog_answer, starts a native ad request whose results go to AnswerSheetAdListener,
 * and wires the buttons. So each setContentView call also issues a new ad request.
 */
package dortania.dialog.test;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import alnovel.dortania.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzaaq;
import com.google.android.gms.internal.ads.zzacp;
import com.google.android.gms.internal.ads.zzacq;
import com.google.android.gms.internal.ads.zzadg;
import com.google.android.gms.internal.ads.zzadh;
import com.google.android.gms.internal.ads.zzapy;
import com.google.android.gms.internal.ads.zzatv;
import com.google.android.gms.internal.ads.zzyw;
import com.google.android.gms.internal.ads.zzzr;
import com.google.android.gms.internal.ads.zzzw;
import com.google.android.gms.internal.ads.zzzy;
import dortania.utils.AnimationHelper;

public class AnswerSheetDialog extends Dialog {
    public final Activity mCtx;
    /**
     * Stored as passed to the constructor and not read within this class.
     */
    public int i;

    public AnswerSheetDialog(Activity mCtx, int i) {
        super(mCtx, R.style.Theme_Design_TopSheetDialog);
        this.mCtx = mCtx;
        this.i = i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate, and no completion listener is passed.
        MobileAds.initialize(mCtx, null);
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(wrapInTopSheet());
    }

    public final View wrapInTopSheet() {
        // The ad unit ID comes from the native_ad_unit_id_re string resource.
        final CoordinatorLayout dialogView = (CoordinatorLayout) View.inflate(getContext(), R.layout.dialog_answer, null);
        //ads
        String adUnitId = this.mCtx.getString(R.string.native_ad_unit_id_re);
        Preconditions.checkNotNull(mCtx, "context cannot be null");
        zzzw clientFactory = zzzy.zza.zzc;
        zzapy adapterCreator = new zzapy();
        // The ad listener must be attached to this builder before zze() creates the loader, or the
        // loaded ad would not reach AnswerSheetAdListener.
        zzaaq loaderBuilder = (zzaaq) new zzzr(clientFactory, mCtx, adUnitId, adapterCreator).zzd(mCtx, false);
        AnswerSheetAdListener adListener = new AnswerSheetAdListener(this);
        try {
            loaderBuilder.zzm(new zzatv(adListener));
        } catch (RemoteException e) {
            Log.e("Ads", "Failed to add google native ad listener", e);
        }
        // If building the loader throws RemoteException, the failure is only logged. A fallback
        // loader is built instead, so the load call below still has a non-null loader.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(mCtx, loaderBuilder.zze(), zzyw.zza);
        } catch (RemoteException e) {
            Log.e("Ads", "Failed to build AdLoader.", e);
            adLoader = new AdLoader(mCtx, new zzadg(new zzadh()), zzyw.zza);
        }

        // The string is added to the builder before zzacq is constructed from it, so it becomes
        // part of that request.
        zzacp requestBuilder = new zzacp();
        requestBuilder.zzd.add("B3EEABB8EE11C2BE770B684D95219ECB");
        zzacq request = new zzacq(requestBuilder);
        try {
            // Sends the request. A RemoteException is logged, and the dialog is still returned and
            // shown without an ad.
            adLoader.zzc.zze(adLoader.zza.zza(adLoader.zzb, request));
        } catch (RemoteException e) {
            Log.e("Ads", "Failed to load ad.", e);
        }

        final Button no = dialogView.findViewById(R.id.no);
        final Button yes = dialogView.findViewById(R.id.yes);

        no.setOnClickListener(new AnswerSheetNoClickListener(this));

        yes.setOnClickListener(new AnswerSheetYesClickListener(this));

        // Back presses and outside touches are ignored, so the dialog closes only through code
        // such as the yes and no listeners.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return dialogView;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInTopSheet());
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInTopSheet());
    }
}
