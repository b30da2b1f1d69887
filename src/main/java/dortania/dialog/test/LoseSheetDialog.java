/*
 * Full-screen result dialog for a lost test. It shows the right, wrong and question counts plus
 * the user's current hearts, and offers out and retry buttons handled by
 * LoseSheetExitClickListener and LoseSheetRetryClickListener. The constructor releases any player
 * held in the shared AnimationHelper.mediaPlayer and, if sound effects are enabled, starts the
 * lose sound. The sound therefore begins when the object is created, not when it is shown. Every
 * setContentView overload calls wrapInTopSheet, which inflates dialog_lose, starts a native ad
 * request reporting to LoseSheetAdListener and fills the counts.
 */
package dortania.dialog.test;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import dortania.model.StaticElements;

public class LoseSheetDialog extends Dialog {

    /**
     * Shown as given with no range check; for example, right = 7 displays "7".
     */
    public int right;
    public int wrong;
    /**
     * Number of questions, displayed in the ques text view.
     */
    public int ques_numbers;
    public final Activity mCtx;

    public LoseSheetDialog(Activity mCtx, int right, int wrong, int ques_numbers) {
        super(mCtx, R.style.Theme_Design_TopSheetDialog);
        this.mCtx = mCtx;
        this.right = right;
        this.wrong = wrong;
        this.ques_numbers = ques_numbers;
        // mediaPlayer
        if (AnimationHelper.mediaPlayer != null) {
            // Releasing the shared player first stops any sound still running from elsewhere.
            // Setting it to null means that with sound effects off the field holds no released
            // player.
            AnimationHelper.mediaPlayer.release();
            AnimationHelper.mediaPlayer = null;
        }
        //sound
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().isSoundEffects()) {
            // The new player is stored in the shared AnimationHelper.mediaPlayer, where the release check
            // above finds it the next time this constructor runs.
            AnimationHelper.mediaPlayer = MediaPlayer.create(mCtx, R.raw.lose);
            // Playback starts in the constructor, so the sound plays even if the dialog is never
            // shown.
            AnimationHelper.mediaPlayer.start();
        }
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
        final CoordinatorLayout dialogView = (CoordinatorLayout) View.inflate(getContext(), R.layout.dialog_lose, null);
        //ads
        String adUnitId = this.mCtx.getString(R.string.native_ad_unit_id_re);
        Preconditions.checkNotNull(mCtx, "context cannot be null");
        zzzw clientFactory = zzzy.zza.zzc;
        zzapy adapterCreator = new zzapy();
        // LoseSheetAdListener must be attached before zze() builds the loader.
        zzaaq loaderBuilder = (zzaaq) new zzzr(clientFactory, mCtx, adUnitId, adapterCreator).zzd(mCtx, false);
        LoseSheetAdListener adListener = new LoseSheetAdListener(this);
        try {
            loaderBuilder.zzm(new zzatv(adListener));
        } catch (RemoteException e) {
            Log.e("Ads", "Failed to add google native ad listener", e);
        }
        // A build failure is logged and a fallback loader is used, so the load call below always
        // has a target.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(mCtx, loaderBuilder.zze(), zzyw.zza);
        } catch (RemoteException e) {
            Log.e("Ads", "Failed to build AdLoader.", e);
            adLoader = new AdLoader(mCtx, new zzadg(new zzadh()), zzyw.zza);
        }

        zzacp requestBuilder = new zzacp();
        requestBuilder.zzd.add("B3EEABB8EE11C2BE770B684D95219ECB");
        zzacq request = new zzacq(requestBuilder);
        try {
            // Sends the ad request. A RemoteException is logged, and the score view is still
            // returned.
            adLoader.zzc.zze(adLoader.zza.zza(adLoader.zzb, request));
        } catch (RemoteException e) {
            Log.e("Ads", "Failed to load ad.", e);
        }

        final TextView rightText = dialogView.findViewById(R.id.right);
        final TextView wrongText = dialogView.findViewById(R.id.wrong);
        final TextView heartText = dialogView.findViewById(R.id.heart);
        final TextView quesText = dialogView.findViewById(R.id.ques);

        // String.valueOf turns each count into text. Passing the int directly to setText would be
        // read as a string resource ID.
        rightText.setText(String.valueOf(right));
        wrongText.setText(String.valueOf(wrong));
        // Unlike the constructor, this read has no null check. StaticElements.userData and its
        // material must be set when the content view is built.
        heartText.setText(String.valueOf(StaticElements.userData.getMaterial().getHearts()));
        quesText.setText(String.valueOf(ques_numbers));
        final Button out = dialogView.findViewById(R.id.out);
        final Button retry = dialogView.findViewById(R.id.retry);

        // Both listeners receive this dialog and so can read right, wrong and ques_numbers.
        out.setOnClickListener(new LoseSheetExitClickListener(this));

        retry.setOnClickListener(new LoseSheetRetryClickListener(this));

        // Back presses and outside touches do nothing, leaving out and retry as the exits.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return dialogView;
    }


    @Override
    public void setContentView(View view) {
        // The given view is ignored, and a new score sheet is built with a new ad request.
        super.setContentView(wrapInTopSheet());
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInTopSheet());
    }
}
