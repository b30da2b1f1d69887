/*
 * Builds its content like the other test sheets. Every setContentView overload ignores its
 * arguments and calls wrapInTopSheet, which inflates dialog_exit. It starts a native ad request
 * whose results go to ExitSheetAdListener, and it attaches ExitSheetOutClickListener and
 * ExitSheetBackClickListener to the out and back views. onCreate re-applies the stored theme and
 * language, initializes MobileAds and stretches the window to full screen. Back presses and
 * outside touches do not close the dialog.
 */
package dortania.dialog.test;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/**
 * Full-screen dialog with out and back actions that starts a native ad load as it is built.
 * screen and TestIDType are stored only for the click listeners, which receive this dialog.
 */
public class ExitSheetDialog extends Dialog {

    /**
     * The test screen that opened the sheet: 0 Arrangement, 1 Choices, 2 Writing, 3 Memorization,
     * 4 Meaning, 5 Alnovel, 6 Game, 7 Duo.
     */
    public int screen;
    /**
     * Stored as given and not read within this class.
     */
    public int TestIDType;
    public final Activity mCtx;

    public ExitSheetDialog(Activity mCtx, int screen, int TestIDType) {
        super(mCtx, R.style.Theme_Design_TopSheetDialog);
        this.mCtx = mCtx;
        this.screen = screen;
        this.TestIDType = TestIDType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called on every onCreate, and no completion listener is passed.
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
        final CoordinatorLayout dialogView = (CoordinatorLayout) View.inflate(getContext(), R.layout.dialog_exit, null);
        //ads
        String adUnitId = this.mCtx.getString(R.string.native_ad_unit_id_re);
        // Creates the loader builder from the same ad unit resource that the answer and lose
        // sheets use.
        Preconditions.checkNotNull(mCtx, "context cannot be null");
        zzzw clientFactory = zzzy.zza.zzc;
        zzapy adapterCreator = new zzapy();
        // ExitSheetAdListener has to be added to this builder before zze() turns it into a
        // loader.
        zzaaq loaderBuilder = (zzaaq) new zzzr(clientFactory, mCtx, adUnitId, adapterCreator).zzd(mCtx, false);
        ExitSheetAdListener adListener = new ExitSheetAdListener(this);
        try {
            loaderBuilder.zzm(new zzatv(adListener));
        } catch (RemoteException e) {
            Log.e("Ads", "Failed to add google native ad listener", e);
        }
        // A failed build is only logged and replaced by a fallback loader, so the request below
        // always has a loader to use.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(mCtx, loaderBuilder.zze(), zzyw.zza);
        } catch (RemoteException e) {
            Log.e("Ads", "Failed to build AdLoader.", e);
            adLoader = new AdLoader(mCtx, new zzadg(new zzadh()), zzyw.zza);
        }

        // The single string is added before zzacq copies the builder into the request.
        zzacp requestBuilder = new zzacp();
        requestBuilder.zzd.add("B3EEABB8EE11C2BE770B684D95219ECB");
        zzacq request = new zzacq(requestBuilder);
        try {
            // A RemoteException here is logged, and the sheet still works without an ad.
            adLoader.zzc.zze(adLoader.zza.zza(adLoader.zzb, request));
        } catch (RemoteException e) {
            Log.e("Ads", "Failed to load ad.", e);
        }

        // Held as TextView, which also accepts Button views in the layout because Button extends
        // TextView.
        final TextView out = dialogView.findViewById(R.id.out);
        final TextView back = dialogView.findViewById(R.id.back);

        out.setOnClickListener(new ExitSheetOutClickListener(this));

        back.setOnClickListener(new ExitSheetBackClickListener(this));

        // Makes the out and back views the only way the user can leave the sheet.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return dialogView;
    }


    @Override
    public void setContentView(View view) {
        // The given view is discarded, and a freshly built sheet with a new ad request is
        // installed.
        super.setContentView(wrapInTopSheet());
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInTopSheet());
    }
}
