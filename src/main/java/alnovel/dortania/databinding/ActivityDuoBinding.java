package alnovel.dortania.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of the two-player layout; fields are final and bound once at construction.
 */
public final class ActivityDuoBinding {
    public final TextView a1;
    public final CardView a1Layout;
    public final LinearLayout a1LayoutNum;
    public final TextView a2;
    public final CardView a2Layout;
    public final LinearLayout a2LayoutNum;
    public final TextView a3;
    public final CardView a3Layout;
    public final LinearLayout a3LayoutNum;
    public final TextView answer;
    public final LinearLayout answerLayout;
    public final TextView ayahText;
    /**
     * back is a LinearLayout here, not an ImageButton.
     */
    public final LinearLayout back;
    public final ImageView close;
    public final TextView hearts;
    public final TextView num1;
    public final TextView num2;
    public final TextView num3;
    public final LinearLayout parent;
    public final ImageButton playBtn;
    public final LinearLayout playCard;
    public final ProgressBar playProgress;
    public final TextView playTitle;
    /**
     * Each player keeps only its image and name, and the player layouts passed in are dropped.
     */
    public final CircleImageView player1Image;
    public final TextView player1Name;
    public final CircleImageView player2Image;
    public final TextView player2Name;
    public final ProgressBar progressBar;
    public final TextView ques;
    public final TextView quesTest;
    public final SeekBar seek;
    public final ImageView showAnswer;
    public final TextView txtFalse;
    public final TextView txtTrue;

    public final CoordinatorLayout rootView;

    /**
     * The leading arguments match ActivityChoicesBinding, followed by player arguments. appbar,
     * player1Layout, player2Layout and showAnswerBtn are accepted but not stored. With this many
     * same-typed parameters, a misplaced argument compiles silently and binds the wrong view.
     */
    public ActivityDuoBinding(CoordinatorLayout rootView, TextView a1, CardView a1Layout, LinearLayout a1LayoutNum, TextView a2, CardView a2Layout, LinearLayout a2LayoutNum, TextView a3, CardView a3Layout, LinearLayout a3LayoutNum, TextView answer, LinearLayout answerLayout, AppBarLayout appbar, TextView ayahText, LinearLayout back, ImageView close, TextView hearts, TextView num1, TextView num2, TextView num3, LinearLayout parent, ImageButton playBtn, LinearLayout playCard, ProgressBar playProgress, TextView playTitle, CircleImageView player1Image, LinearLayout player1Layout, TextView player1Name, CircleImageView player2Image, LinearLayout player2Layout, TextView player2Name, ProgressBar progressBar, TextView ques, TextView quesTest, SeekBar seek, ImageView showAnswer, LinearLayout showAnswerBtn, TextView txtFalse, TextView txtTrue) {
        this.rootView = rootView;
        this.a1 = a1;
        this.a1Layout = a1Layout;
        this.a1LayoutNum = a1LayoutNum;
        this.a2 = a2;
        this.a2Layout = a2Layout;
        this.a2LayoutNum = a2LayoutNum;
        this.a3 = a3;
        this.a3Layout = a3Layout;
        this.a3LayoutNum = a3LayoutNum;
        this.answer = answer;
        this.answerLayout = answerLayout;
        this.ayahText = ayahText;
        this.back = back;
        this.close = close;
        this.hearts = hearts;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.parent = parent;
        this.playBtn = playBtn;
        this.playCard = playCard;
        this.playProgress = playProgress;
        this.playTitle = playTitle;
        this.player1Image = player1Image;
        this.player1Name = player1Name;
        this.player2Image = player2Image;
        this.player2Name = player2Name;
        this.progressBar = progressBar;
        this.ques = ques;
        this.quesTest = quesTest;
        this.seek = seek;
        this.showAnswer = showAnswer;
        this.txtFalse = txtFalse;
        this.txtTrue = txtTrue;
    }

}
