package alnovel.dortania.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The three groups a1, a2 and a3 each pair a TextView with a CardView and a LinearLayout. num1 to
 * num3 run alongside them, so index n in one group belongs with index n in the others.
 */
public final class ActivityMeaningBinding {
  public final CoordinatorLayout rootView;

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

  public final TextView hearts;

  public final TextView num1;

  public final TextView num2;

  public final TextView num3;

  public final LinearLayout parent;

  public final ProgressBar progressBar;

  public final TextView ques;

  public final ImageView showAnswer;

  public final TextView txtFalse;

  public final TextView txtTrue;

  /**
   * Positional arguments with long runs of the same type. Keep the order in step with the callers,
   * because a shifted TextView or LinearLayout compiles and binds silently.
   */
  public ActivityMeaningBinding(CoordinatorLayout rootView, TextView a1, CardView a1Layout,
      LinearLayout a1LayoutNum, TextView a2, CardView a2Layout, LinearLayout a2LayoutNum,
      TextView a3, CardView a3Layout, LinearLayout a3LayoutNum, TextView answer,
      LinearLayout answerLayout, AppBarLayout appbar, LinearLayout back, TextView hearts,
      TextView num1, TextView num2, TextView num3, LinearLayout parent, ProgressBar progressBar,
      TextView ques, TextView quesTest, ImageView showAnswer, LinearLayout showAnswerBtn,
      TextView txtFalse, TextView txtTrue) {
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
    this.hearts = hearts;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.parent = parent;
    this.progressBar = progressBar;
    this.ques = ques;
    this.showAnswer = showAnswer;
    this.txtFalse = txtFalse;
    this.txtTrue = txtTrue;
  }

}
