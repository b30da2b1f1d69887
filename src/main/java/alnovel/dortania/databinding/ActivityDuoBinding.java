/*
 * Gives typed access to the activity_duo layout. It has the answer, question, playback and
 * progress views of the choices screen, plus two player rows of image, layout and name. inflate
 * creates the tree with no parent and verifies 38 IDs in a fixed order. The first one missing
 * stops the checks and throws a NullPointerException with its resource name. When all are found,
 * the constructor keeps all but appbar, player1Layout, player2Layout and showAnswerBtn in public
 * final fields. The caller attaches getRoot(); this class keeps no state of its own and offers no
 * other methods.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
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

import alnovel.dortania.R;

/**
 * The fields are final and set only in the constructor; each refers to a view inside rootView's
 * tree, so changing it changes the screen.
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
     * CircleImageView comes from the de.hdodenhof circleimageview library; the layout element with
     * this ID must be that class, or the cast in inflate fails.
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

    /**
     * Root of the inflated tree; stays detached until the caller attaches it.
     */
    public final CoordinatorLayout rootView;

    /**
     * player1Layout, player2Layout, appbar and showAnswerBtn arrive as arguments but get no field.
     * No argument is checked for null, so only inflate ensures every field is set.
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

    /**
     * Returns the root that inflate built; the fields are views inside it.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_duo and looks up each required view; a missing one is reported by its ID.
     */
    public static ActivityDuoBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, nothing is attached and the root's layout_
        // attributes get no LayoutParams from a parent.
        View rootView = inflater.inflate(R.layout.activity_duo, null, false);
        int id;
        // Each miss breaks out of this block, past the return, to the throw. Later lookups do not
        // run, so if both a2 and player2Name are missing, only a2 is reported.
        missingId: {
            id = R.id.a1;
            TextView a1 = rootView.findViewById(id);
            if (a1 == null) {
                break missingId;
            }

            id = R.id.a1Layout;
            CardView a1Layout = rootView.findViewById(id);
            if (a1Layout == null) {
                break missingId;
            }

            id = R.id.a1LayoutNum;
            LinearLayout a1LayoutNum = rootView.findViewById(id);
            if (a1LayoutNum == null) {
                break missingId;
            }

            id = R.id.a2;
            TextView a2 = rootView.findViewById(id);
            if (a2 == null) {
                break missingId;
            }

            id = R.id.a2Layout;
            CardView a2Layout = rootView.findViewById(id);
            if (a2Layout == null) {
                break missingId;
            }

            id = R.id.a2LayoutNum;
            LinearLayout a2LayoutNum = rootView.findViewById(id);
            if (a2LayoutNum == null) {
                break missingId;
            }

            id = R.id.a3;
            TextView a3 = rootView.findViewById(id);
            if (a3 == null) {
                break missingId;
            }

            id = R.id.a3Layout;
            CardView a3Layout = rootView.findViewById(id);
            if (a3Layout == null) {
                break missingId;
            }

            id = R.id.a3LayoutNum;
            LinearLayout a3LayoutNum = rootView.findViewById(id);
            if (a3LayoutNum == null) {
                break missingId;
            }

            id = R.id.answer;
            TextView answer = rootView.findViewById(id);
            if (answer == null) {
                break missingId;
            }

            id = R.id.answerLayout;
            LinearLayout answerLayout = rootView.findViewById(id);
            if (answerLayout == null) {
                break missingId;
            }

            // appbar is required here like every other ID, so a layout without it cannot be bound,
            // although the binding has no appbar field.
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.ayahText;
            TextView ayahText = rootView.findViewById(id);
            if (ayahText == null) {
                break missingId;
            }

            id = R.id.back;
            LinearLayout back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.hearts;
            TextView hearts = rootView.findViewById(id);
            if (hearts == null) {
                break missingId;
            }

            id = R.id.num1;
            TextView num1 = rootView.findViewById(id);
            if (num1 == null) {
                break missingId;
            }

            id = R.id.num2;
            TextView num2 = rootView.findViewById(id);
            if (num2 == null) {
                break missingId;
            }

            id = R.id.num3;
            TextView num3 = rootView.findViewById(id);
            if (num3 == null) {
                break missingId;
            }

            id = R.id.parent;
            LinearLayout parentView = rootView.findViewById(id);
            if (parentView == null) {
                break missingId;
            }

            id = R.id.playBtn;
            ImageButton playBtn = rootView.findViewById(id);
            if (playBtn == null) {
                break missingId;
            }

            id = R.id.playCard;
            LinearLayout playCard = rootView.findViewById(id);
            if (playCard == null) {
                break missingId;
            }

            id = R.id.playProgress;
            ProgressBar playProgress = rootView.findViewById(id);
            if (playProgress == null) {
                break missingId;
            }

            id = R.id.playTitle;
            TextView playTitle = rootView.findViewById(id);
            if (playTitle == null) {
                break missingId;
            }

            id = R.id.player1Image;
            // The generic findViewById result is cast to CircleImageView at this assignment, so a
            // plain ImageView under this ID throws ClassCastException instead of giving null.
            CircleImageView player1Image = rootView.findViewById(id);
            if (player1Image == null) {
                break missingId;
            }

            // player1Layout and player2Layout are checked and then handed to the constructor,
            // which keeps no field for either.
            id = R.id.player1Layout;
            LinearLayout player1Layout = rootView.findViewById(id);
            if (player1Layout == null) {
                break missingId;
            }

            id = R.id.player1Name;
            TextView player1Name = rootView.findViewById(id);
            if (player1Name == null) {
                break missingId;
            }

            id = R.id.player2Image;
            CircleImageView player2Image = rootView.findViewById(id);
            if (player2Image == null) {
                break missingId;
            }

            id = R.id.player2Layout;
            LinearLayout player2Layout = rootView.findViewById(id);
            if (player2Layout == null) {
                break missingId;
            }

            id = R.id.player2Name;
            TextView player2Name = rootView.findViewById(id);
            if (player2Name == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.ques;
            TextView ques = rootView.findViewById(id);
            if (ques == null) {
                break missingId;
            }

            id = R.id.quesTest;
            TextView quesTest = rootView.findViewById(id);
            if (quesTest == null) {
                break missingId;
            }

            id = R.id.seek;
            SeekBar seek = rootView.findViewById(id);
            if (seek == null) {
                break missingId;
            }

            id = R.id.showAnswer;
            ImageView showAnswer = rootView.findViewById(id);
            if (showAnswer == null) {
                break missingId;
            }

            // showAnswerBtn must be present for inflate to succeed, but callers reach only
            // showAnswer through a field.
            id = R.id.showAnswerBtn;
            LinearLayout showAnswerBtn = rootView.findViewById(id);
            if (showAnswerBtn == null) {
                break missingId;
            }

            id = R.id.txtFalse;
            TextView txtFalse = rootView.findViewById(id);
            if (txtFalse == null) {
                break missingId;
            }

            id = R.id.txtTrue;
            TextView txtTrue = rootView.findViewById(id);
            if (txtTrue == null) {
                break missingId;
            }
            // Reached only when all 38 lookups found a view; the cast assumes the layout root is a
            // CoordinatorLayout.
            return new ActivityDuoBinding((CoordinatorLayout) rootView, a1, a1Layout, a1LayoutNum,
                a2, a2Layout, a2LayoutNum, a3, a3Layout, a3LayoutNum, answer, answerLayout, appbar,
                ayahText, back, close, hearts, num1, num2, num3, parentView, playBtn, playCard,
                playProgress, playTitle, player1Image, player1Layout, player1Name, player2Image,
                player2Layout, player2Name, progressBar, ques, quesTest, seek, showAnswer,
                showAnswerBtn, txtFalse, txtTrue);
        }
        // The String reuses the label's name, which Java allows because labels live in their own
        // namespace; getResourceName maps the int in id back to package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails once, at inflation, with its ID in the message, rather than as a
        // null field at some later use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
