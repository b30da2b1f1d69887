/*
 * Builds a full-screen top-sheet dialog for daily login rewards, always from the daily layout
 * whichever setContentView overload is used. onCreate initializes the mobile ads SDK and
 * re-applies theme and language. Each content build starts a native ad request through the ads
 * SDK's internal classes and sets StaticElements.IsShown. It also adds fixed resource amounts to
 * the shared StaticElements.userData and shades seven day cards from the checked state of
 * DayListItem days. The close button is handled by DailySheetDialogCloseListener, and back presses
 * or outside taps cannot cancel the dialog.
 */
package dortania.dialog.main;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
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

import java.util.Objects;

import dortania.model.StaticElements;
import dortania.model.data.DayListItem;
import dortania.model.data.UserData;

/**
 * Top sheet dialog showing the daily login rewards.
 */
public class DailySheetDialog extends Dialog {

    /**
     * Host activity, used as the context for ad loading, strings, drawables and AnimationHelper.
     */
    public final Activity mCtx;

    public DailySheetDialog(Activity ctx) {
        super(ctx, R.style.Theme_Design_TopSheetDialog);

        mCtx = ctx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initializes the ads SDK with no completion listener, ahead of the ad request made when
        // content is built.
        MobileAds.initialize(mCtx, null);
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));

        // Makes the dialog window fill the screen in both directions instead of wrapping its
        // content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        // The layout id is ignored; the daily layout always replaces it.
        View wrappedView = wrapInTopSheet();
        super.setContentView(wrappedView);
    }

    public final View wrapInTopSheet() {

        CoordinatorLayout wrapper = (CoordinatorLayout) View.inflate(getContext(), R.layout.dialog_daily, null);

        String adUnitId = mCtx.getString(R.string.native_ad_unit_id_re);

        // Throws a NullPointerException with this message if mCtx is null.
        Preconditions.checkNotNull(mCtx, "context cannot be null");

        // zzzy.zza.zzc supplies the client for the loader builder; requireNonNull throws before it
        // is passed on if it is null.
        zzzw adClient = zzzy.zza.zzc;
        zzapy adapterCreator = new zzapy();
        Objects.requireNonNull(adClient);
        // The result of zzd is cast to zzaaq; a different runtime type would raise
        // ClassCastException here.
        final zzaaq loaderBuilder = (zzaaq) new zzzr(adClient, mCtx, adUnitId, adapterCreator).zzd(mCtx, false);
        try {
            // The loaded-ad listener gets this dialog so it can act on it; a RemoteException is
            // logged, and loading continues without the listener.
            loaderBuilder.zzm(new zzatv(new DailySheetDialogAdLoadedListener(this)));

        } catch (RemoteException e) {
            Log.e("Ads", "Failed to add google native ad listener", e);
        }

        AdLoader adLoader;
        try {
            // If building fails, an AdLoader over zzadg wrapping a new zzadh is used instead, so
            // adLoader is never null on the load call.
            adLoader = new AdLoader(mCtx, loaderBuilder.zze(), zzyw.zza);
        } catch (RemoteException e) {
            Log.e("Ads", "Failed to build AdLoader.", e);
            zzadh fallback = new zzadh();
            adLoader = new AdLoader(mCtx, new zzadg(fallback), zzyw.zza);
        }

        // A fixed string is added to the builder's zzd collection before the request object is
        // created from it.
        zzacp requestBuilder = new zzacp();
        requestBuilder.zzd.add("B3EEABB8EE11C2BE770B684D95219ECB");
        zzacq request = new zzacq(requestBuilder);
        try {
            // Sends the request; a RemoteException is only logged, and the rest of the dialog is
            // still built.
            adLoader.zzc.zze(adLoader.zza.zza(adLoader.zzb, request));
        } catch (RemoteException e) {
            Log.e("Ads", "Failed to load ad.", e);
        }

        // Set on every content build, before any rewards are granted.
        StaticElements.IsShown = true;
        TextView title = wrapper.findViewById(R.id.title);

        // Rewards apply only when both userData and its achievements exist, and every content
        // build grants them again. Days is set to total days, then stamina +1, hearts +3, keys +2
        // and tickets +1, so stamina 4 becomes 5.
        if(StaticElements.userData != null && StaticElements.userData.getAlnovelAchievements() != null){
            StaticElements.userData.getAlnovelAchievements().setDays(StaticElements.userData.getAlnovelAchievements().getTotalDays());
            StaticElements.userData.getMaterial().setStamina(StaticElements.userData.getMaterial().getStamina() + 1);
            StaticElements.userData.getMaterial().setHearts(StaticElements.userData.getMaterial().getHearts() + 3);
            StaticElements.userData.getMaterial().setKeys(StaticElements.userData.getMaterial().getKeys() + 2);
            StaticElements.userData.getMaterial().setTickets(StaticElements.userData.getMaterial().getTickets() + 1);
        }
        UserData userData = StaticElements.userData;
        // Shows the day count, or 0 when data is missing; total days 5 gives days 5, formatted
        // into the title.
        title.setText(mCtx.getString(R.string.daily_dialog_title,
                (userData != null && userData.getAlnovelAchievements() != null ? StaticElements.userData.getAlnovelAchievements().getDays() : 0)));

        LinearLayout d1 = wrapper.findViewById(R.id.card_d1);
        LinearLayout d2 = wrapper.findViewById(R.id.card_d2);
        LinearLayout d3 = wrapper.findViewById(R.id.card_d3);
        LinearLayout d4 = wrapper.findViewById(R.id.card_d4);
        LinearLayout d5 = wrapper.findViewById(R.id.card_d5);
        LinearLayout d6 = wrapper.findViewById(R.id.card_d6);
        LinearLayout d7 = wrapper.findViewById(R.id.card_d7);

        ImageView i1 = wrapper.findViewById(R.id.image_d1);
        ImageView i2 = wrapper.findViewById(R.id.image_d2);
        ImageView i3 = wrapper.findViewById(R.id.image_d3);
        ImageView i4 = wrapper.findViewById(R.id.image_d4);
        ImageView i5 = wrapper.findViewById(R.id.image_d5);
        ImageView i6 = wrapper.findViewById(R.id.image_d6);
        ImageView i7 = wrapper.findViewById(R.id.image_d7);

        // Reads the checked flag for each of days 1 to 7 from DayListItem.
        boolean day1 = DayListItem.getDay(1).isChecked();
        boolean day2 = DayListItem.getDay(2).isChecked();
        boolean day3 = DayListItem.getDay(3).isChecked();
        boolean day4 = DayListItem.getDay(4).isChecked();
        boolean day5 = DayListItem.getDay(5).isChecked();
        boolean day6 = DayListItem.getDay(6).isChecked();
        boolean day7 = DayListItem.getDay(7).isChecked();

        // Cards are shifted by one: card n reflects day n-1, and card 1 reflects day 7. With only
        // day 3 checked, card 4 gets rounded_blue and the others get rounded_blue1.
        d1.setBackground(day7 ? mCtx.getDrawable(R.drawable.rounded_blue) : mCtx.getDrawable(R.drawable.rounded_blue1));
        d2.setBackground(day1 ? mCtx.getDrawable(R.drawable.rounded_blue) : mCtx.getDrawable(R.drawable.rounded_blue1));
        d3.setBackground(day2 ? mCtx.getDrawable(R.drawable.rounded_blue) : mCtx.getDrawable(R.drawable.rounded_blue1));
        d4.setBackground(day3 ? mCtx.getDrawable(R.drawable.rounded_blue) : mCtx.getDrawable(R.drawable.rounded_blue1));
        d5.setBackground(day4 ? mCtx.getDrawable(R.drawable.rounded_blue) : mCtx.getDrawable(R.drawable.rounded_blue1));
        d6.setBackground(day5 ? mCtx.getDrawable(R.drawable.rounded_blue) : mCtx.getDrawable(R.drawable.rounded_blue1));
        d7.setBackground(day6 ? mCtx.getDrawable(R.drawable.rounded_blue) : mCtx.getDrawable(R.drawable.rounded_blue1));

        // The same shift applies to the check images; unchecked days use GONE, so the image also
        // takes up no space.
        i1.setVisibility(day7 ? View.VISIBLE : View.GONE);
        i2.setVisibility(day1 ? View.VISIBLE : View.GONE);
        i3.setVisibility(day2 ? View.VISIBLE : View.GONE);
        i4.setVisibility(day3 ? View.VISIBLE : View.GONE);
        i5.setVisibility(day4 ? View.VISIBLE : View.GONE);
        i6.setVisibility(day5 ? View.VISIBLE : View.GONE);
        i7.setVisibility(day6 ? View.VISIBLE : View.GONE);

        Button out = wrapper.findViewById(R.id.out);

        // The close listener receives this dialog so it can act on it when the button is clicked.
        out.setOnClickListener(new DailySheetDialogCloseListener(this));

        // Back presses and outside taps do not close the dialog; the out button is the shown way
        // to close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return wrapper;

    }

    @Override
    public void setContentView(View view) {
        // The passed view is discarded in favour of the daily layout.
        View wrappedView = wrapInTopSheet();
        super.setContentView(wrappedView);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The passed view and its params are both discarded.
        View wrappedView = wrapInTopSheet();
        super.setContentView(wrappedView);
    }

}
