/*
 * Builds a full-screen, non-cancelable result dialog shown after a stage or test is won.
 * Construction plays the win sound and stores the scores. Whenever any setContentView overload is
 * called, the content is replaced by the view from wrapInTopSheet. That method inflates the
 * layout, starts a native ad request and fills the text from the fields and from shared
 * StaticElements state. A position of -1 selects a grade-only summary; any other value shows the
 * counts and animated stars.
 */
package dortania.dialog.test;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import alnovel.dortania.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import dortania.model.StaticElements;
import dortania.model.sura.SuraNames;
import dortania.utils.AnimationHelper;

public class WinSheetDialog extends Dialog {
    public final Activity mCtx;
    public int stars, position, wrong, right,ques_numbers;
    public String lan;
    /**
     * starsNum is truncated to an int, so 2.9 becomes 2 stars. The win sound plays here, when the
     * dialog is built, not when it is shown.
     */
    public WinSheetDialog(@NonNull Activity context, int positionStage, float starsNum, int rightNum, int wrongNum,int questionNum) {
        super(context, R.style.Theme_Design_TopSheetDialog);
        mCtx = context;
        position=positionStage;
        right=rightNum;
        wrong=wrongNum;
        ques_numbers=questionNum;
        stars=(int)starsNum;
        AnimationHelper.winSound(mCtx);
    }

    /**
     * Leaves stars, right, wrong and ques_numbers at 0, so it fits the position -1 grade summary,
     * which never reads them.
     */
    public WinSheetDialog(@NonNull Activity context, int positionStage) {
        super(context, R.style.Theme_Design_TopSheetDialog);
        mCtx = context;
        position=positionStage;
        AnimationHelper.winSound(mCtx);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView in a subclass's onCreate, so ads are initialized before
        // wrapInTopSheet requests one. The stored theme and language are then reapplied to the
        // activity.
        MobileAds.initialize(mCtx,null);
        AnimationHelper.setTheme(mCtx,AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx,AnimationHelper.getLanguage(mCtx));
        // Stretches the window to the whole screen so the inflated CoordinatorLayout is not shrunk
        // to its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * All three overloads ignore their arguments and install the same view built by
     * wrapInTopSheet.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(wrapInTopSheet());
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInTopSheet());
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInTopSheet());
    }

    /**
     * Each call inflates a new view, sends a new ad request and posts new star animations, so it
     * should run once per content set.
     */
    public final View wrapInTopSheet() {
        CoordinatorLayout mainView = (CoordinatorLayout) View.inflate(getContext(), R.layout.dialog_win, null);

        AdLoader.Builder builder = new AdLoader.Builder(mCtx,mCtx.getString(R.string.native_ad_unit_id_re));
        builder.forUnifiedNativeAd(unifiedNativeAd -> {
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());

        lan = AnimationHelper.getLanguage(mCtx);
        TextView title=mainView.findViewById(R.id.title);
        TextView sub=mainView.findViewById(R.id.sub);
        LinearLayout starLayout=mainView.findViewById(R.id.starLayout);
        LinearLayout dataLayout=mainView.findViewById(R.id.dataLayout);

        ImageView star = mainView.findViewById(R.id.star);
        ImageView secondStar = mainView.findViewById(R.id.star1);
        ImageView thirdStar = mainView.findViewById(R.id.star2);
        TextView right_txt = mainView.findViewById(R.id.right);
        TextView wrong_txt = mainView.findViewById(R.id.wrong);
        TextView heart_txt = mainView.findViewById(R.id.heart);
        TextView ques_txt = mainView.findViewById(R.id.ques);



        Button close = mainView.findViewById(R.id.out);
        Button retry = mainView.findViewById(R.id.retry);

        // -1 marks the exam-grade summary; any other value, even an unused one, takes the stage
        // branch.
        if(position != -1) {
            String[] stages = mCtx.getResources().getStringArray(R.array.stages);
            // The stage label is indexed by the shared StaticElements.StagePosition, not by
            // position.
            String stageNo = stages[StaticElements.StagePosition];
            // Only TestIDType values 0 and 1 set the title; other values keep the layout's own
            // text.
            if(StaticElements.TestIDType==0) {
                String sura = SuraNames.getSuraNames(mCtx,StaticElements.SuraID-1,false);
                title.setText(mCtx.getString(R.string.stage_end));
                sub.setText(mCtx.getString(R.string.stage_win_sub,stageNo,sura));
            }else if(StaticElements.TestIDType==1) {
                title.setText(mCtx.getString(R.string.test_end));
                sub.setText(mCtx.getString(R.string.test_win_sub,stageNo));
            }

            right_txt.setText(String.valueOf(right));
            wrong_txt.setText(String.valueOf(wrong));
            // Hearts are written only when user data and its material exist; otherwise the
            // layout's default text stays.
            if (StaticElements.userData!=null&&StaticElements.userData.getMaterial()!=null)
                heart_txt.setText(String.valueOf(StaticElements.userData.getMaterial().getHearts()));
            ques_txt.setText(String.valueOf(ques_numbers));

            // Stars appear in sequence: the first at once, the second after 150 ms and the third
            // after 300 ms. The third needs exactly 3, so a count of 4 shows only two.
            if (stars >= 1) {
                star.setVisibility(View.VISIBLE);
                star.setAnimation(AnimationUtils.loadAnimation(mCtx, R.anim.slide_down));
                starLayout.setContentDescription(mCtx.getString(R.string.one_star));
            }
            if (stars >= 2) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new WinSheetTwoStarsRunnable(this, secondStar, starLayout), 150);
            }
            if (stars == 3) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new WinSheetThreeStarsRunnable(this, thirdStar, starLayout), 300);
            }
        }else{
            String point = StaticElements.alnovelTest.getGradeEN();
            // Checks are substring matches in this order, so "ar" wins over the later codes. For
            // example, "zh-CN" gives the CN grade and anything unmatched keeps English.
            if (lan.contains("ar")) {
                point = StaticElements.alnovelTest.getGradeAR();
            } else if (lan.contains("ur")) {
                point = StaticElements.alnovelTest.getGradeUR();
            } else if (lan.contains("zh")) {
                point = StaticElements.alnovelTest.getGradeCN();
            }
            title.setText(mCtx.getString(R.string.test_end));
            sub.setText(mCtx.getString(R.string.test_win_sub,mCtx.getString(R.string.exam,point)));

            // Stars and counts are hidden because this path has no score data.
            starLayout.setVisibility(View.GONE);
            dataLayout.setVisibility(View.GONE);
        }
        close.setOnClickListener(new WinSheetFinishClickListener(this));
        retry.setOnClickListener(new WinSheetRetryClickListener(this));

        // Back presses and outside touches cannot close the dialog; only the close and retry
        // listeners set above handle leaving it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return mainView;
    }
}
