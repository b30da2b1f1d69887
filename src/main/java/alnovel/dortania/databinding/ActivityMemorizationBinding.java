/*
 * Gives typed access to the views of the activity_memorization layout, including two RecyclerView
 * lists, lsAnswer and lsQues, and the play views playBtn, playCard, playProgress, playTitle and
 * seek. inflate builds the tree with no parent and returns a binding only when every required id
 * resolves, throwing otherwise. The constructor copies the found views into public final fields,
 * and getRoot hands back the top CoordinatorLayout.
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMemorizationBinding {
  public final CoordinatorLayout rootView;

  public final TextView ayahText;

  public final LinearLayout back;

  public final ImageView close;

  public final TextView hearts;

  public final RecyclerView lsAnswer;

  public final RecyclerView lsQues;

  public final LinearLayout parent;

  public final ImageButton playBtn;

  public final LinearLayout playCard;

  public final ProgressBar playProgress;

  public final TextView playTitle;

  public final ProgressBar progressBar;

  public final TextView quesTest;

  public final SeekBar seek;

  public final TextView txtFalse;

  public final TextView txtTrue;

  /**
   * Copies the arguments with no checks; inflate is the only shown path that guarantees none of
   * them is null.
   */
  public ActivityMemorizationBinding(CoordinatorLayout rootView, AppBarLayout appbar,
      TextView ayahText, LinearLayout back, ImageView close, TextView hearts, RecyclerView lsAnswer,
      RecyclerView lsQues, LinearLayout parent, ImageButton playBtn, LinearLayout playCard,
      ProgressBar playProgress, TextView playTitle, ProgressBar progressBar, TextView quesTest,
      SeekBar seek, TextView txtFalse, TextView txtTrue) {
    this.rootView = rootView;
    this.ayahText = ayahText;
    this.back = back;
    this.close = close;
    this.hearts = hearts;
    this.lsAnswer = lsAnswer;
    this.lsQues = lsQues;
    this.parent = parent;
    this.playBtn = playBtn;
    this.playCard = playCard;
    this.playProgress = playProgress;
    this.playTitle = playTitle;
    this.progressBar = progressBar;
    this.quesTest = quesTest;
    this.seek = seek;
    this.txtFalse = txtFalse;
    this.txtTrue = txtTrue;
  }

  public static ActivityMemorizationBinding inflate(LayoutInflater inflater) {
    // Passing null as the parent with attachToRoot false gives back the layout's root element,
    // detached, with any parent-dependent layout attributes on it not yet applied.
    View rootView = inflater.inflate(R.layout.activity_memorization, null, false);
    // Every required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block with break skips the return, so control reaches the exception only when a
    // lookup failed; id then still holds that lookup's id.
    missingId: {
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

      // Field names are camel case while some ids use underscores: lsAnswer comes from
      // R.id.ls_answer, as playBtn does from play_btn and quesTest from ques_test; renaming the id
      // in the layout means changing this R.id reference, not the field.
      id = R.id.ls_answer;
      RecyclerView lsAnswer = rootView.findViewById(id);
      if (lsAnswer == null) {
        break missingId;
      }

      id = R.id.ls_ques;
      RecyclerView lsQues = rootView.findViewById(id);
      if (lsQues == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageButton playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_card;
      LinearLayout playCard = rootView.findViewById(id);
      if (playCard == null) {
        break missingId;
      }

      // playProgress and progressBar are two different ProgressBar ids; both are required.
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

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ques_test;
      TextView quesTest = rootView.findViewById(id);
      if (quesTest == null) {
        break missingId;
      }

      id = R.id.seek;
      // The result is cast to SeekBar on assignment, so a view of another class with id seek
      // throws ClassCastException here rather than being reported as missing.
      SeekBar seek = rootView.findViewById(id);
      if (seek == null) {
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

      // Arguments must follow the constructor's order: playProgress and progressBar, or txtFalse
      // and txtTrue, could be swapped and still compile. The cast requires the layout's root to be
      // a CoordinatorLayout.
      return new ActivityMemorizationBinding((CoordinatorLayout) rootView, appbar, ayahText, back,
          close, hearts, lsAnswer, lsQues, parent, playBtn, playCard, playProgress, playTitle,
          progressBar, quesTest, seek, txtFalse, txtTrue);
    }
    // With close missing, for example, the message ends in the name returned by getResourceName,
    // of the form package:id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the top view inflate built; it has no parent until the caller attaches it.
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
