/*
 * Builds a full-screen top-sheet dialog whose content is always the inflated follow-us layout,
 * whichever setContentView overload is called and whatever it is passed. The constructor stores
 * the activity and drops the title bar, and onCreate re-applies the stored theme and language and
 * stretches the window. Each social card opens its web address from a string resource with an
 * ACTION_VIEW intent, and the store card retries when no app handles its link. Back presses and
 * outside taps do not close the sheet; the cancel icon is the way shown to dismiss it.
 */
package dortania.dialog.followus;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import alnovel.dortania.R;

import dortania.utils.AnimationHelper;

/**
 * Top sheet dialog with links to the social media pages.
 */
public class FollowUsSheetDialog extends AppCompatDialog {

  /**
   * The host activity, used to read strings, start link intents and pass to AnimationHelper;
   * starting from an activity needs no new-task flag.
   */
  public final Activity mCtx;

  public FollowUsSheetDialog(Activity ctx) {
    super(ctx, R.style.Theme_Design_TopSheetDialog);

    mCtx = ctx;

    // Window features must be requested before content is set, so this is done in the constructor
    // and through the AppCompat delegate.
    getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Reads each saved setting and writes it straight back, so the activity's current theme and
    // language are applied again.
    AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
    AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));

    // Without this the dialog window would only wrap its content instead of covering the whole
    // screen.
    getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
  }

  @Override
  public void setContentView(@LayoutRes int layoutResId) {
    // The given layout id is ignored; the follow-us layout always replaces it.
    View wrappedView = wrapInTopSheet();
    getDelegate().setContentView(wrappedView);
  }

  public final View wrapInTopSheet() {

    CoordinatorLayout wrapper = (CoordinatorLayout) View.inflate(getContext(), R.layout.dialog_follow_us, null);

    CardView google = wrapper.findViewById(R.id.google);
    // The id is spelled "instgram" and must match the layout exactly, or findViewById returns
    // null.
    CardView instagram = wrapper.findViewById(R.id.instgram);
    CardView facebook = wrapper.findViewById(R.id.facebook);
    CardView twitter = wrapper.findViewById(R.id.twitter);
    CardView youtube = wrapper.findViewById(R.id.youtube);
    ImageView cancel = wrapper.findViewById(R.id.cancel);

    cancel.setOnClickListener(view -> { dismiss(); AnimationHelper.clickSound(mCtx); });

    // These four intents are started without a try block, so an ActivityNotFoundException from
    // startActivity is not caught here.
    facebook.setOnClickListener(v -> mCtx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mCtx.getString(R.string.facebook_site)))));

    instagram.setOnClickListener(v -> mCtx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mCtx.getString(R.string.instagram_site)))));

    twitter.setOnClickListener(v -> mCtx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mCtx.getString(R.string.twitter_site)))));

    youtube.setOnClickListener(v -> mCtx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mCtx.getString(R.string.youtube_site)))));

    google.setOnClickListener(v -> {

      // The store link is tried first; if no activity handles it, the catch block below tries
      // again.
      try {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));

        mCtx.startActivity(intent);
      } catch (ActivityNotFoundException ex) {
        ex.printStackTrace();

        // The second attempt restarts the same link, then shows a toast, then starts it once more;
        // any ActivityNotFoundException from this block is only logged.
        try {

          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));

          mCtx.startActivity(intent);

          Toast.makeText(mCtx, mCtx.getString(R.string.googlePlay), Toast.LENGTH_SHORT).show();

          Uri storeLink = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");

          Intent storeIntent = new Intent(Intent.ACTION_VIEW, storeLink);

          // resolveActivity returns null when nothing can handle the intent, so this start is
          // skipped instead of throwing.
          if (storeIntent.resolveActivity(mCtx.getPackageManager()) != null)
            mCtx.startActivity(storeIntent);

        }catch (ActivityNotFoundException e){
          e.printStackTrace();
        }
      }
    });

    setCancelable(false);
    setCanceledOnTouchOutside(false);

    return wrapper;
  }

  @Override
  public void setContentView(View view) {
    // The passed view and layout params are discarded in favour of the follow-us layout.
    View wrappedView = wrapInTopSheet();
    getDelegate().setContentView(wrappedView);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    View wrappedView = wrapInTopSheet();
    getDelegate().setContentView(wrappedView);
  }

}
