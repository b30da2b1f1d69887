package dortania.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import alnovel.dortania.R;
import dortania.model.StaticElements;
import dortania.ui.main.MainActivity;
import dortania.ui.visually.VisuallyActivity;

/**
 * Base activity of the screens. Its statics are the app's theme, language, sound and transition
 * helpers; subclasses call them unqualified.
 */
public class AnimationHelper extends AppCompatActivity {
    public static MediaPlayer mediaPlayer;
    // Set when the win sheet asks for a retry.
    public static boolean retry;

    /**
     * Only the class of the passed activity is used; the instance itself is never shown.
     */
    public static void animateFade(Activity from, Activity to) {
        from.startActivity(new Intent(from, to.getClass()));
        from.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void animateSplashIntro(Activity from, Activity to) {
        animateFade(from, to);
        from.finish();
    }

    /**
     * Rebuilds the task from MainActivity, so every screen picks up the new theme, language, test
     * type or subscription.
     */
    public static void animateRestart(Activity activity) {
        animateTask(activity, MainActivity.class);
    }

    public static void animateVisually(Activity activity) {
        animateTask(activity, VisuallyActivity.class);
    }

    private static void animateTask(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void expand(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight);
        // The last frame hands the height back to the layout.
        animator.addUpdateListener(animation -> {
            int height = (int) animation.getAnimatedValue();
            view.getLayoutParams().height = height == targetHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
            view.requestLayout();
        });
        animator.setDuration(300);
        animator.start();
    }

    public static void collapse(View view) {
        ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(), 0);
        animator.addUpdateListener(animation -> {
            int height = (int) animation.getAnimatedValue();
            view.getLayoutParams().height = height;
            view.requestLayout();
            if (height == 0) view.setVisibility(View.GONE);
        });
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Click feedback: the click sound, and the next layout change of the screen fades in.
     */
    public static void setAnimation(Activity activity) {
        clickSound(activity);
        TransitionManager.beginDelayedTransition((ViewGroup) activity.findViewById(android.R.id.content));
    }

    public static void startBlink(View view) {
        Animation animation = new AlphaAnimation(1f, 0.2f);
        animation.setDuration(500);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }

    public static void stopBlink(View view) {
        view.clearAnimation();
    }

    public static void vibratePhone(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
        else
            vibrator.vibrate(300);
    }

    // Each value lives in its own preferences file, named the same as its key.
    public static String getTheme(Context context) {
        return context.getSharedPreferences("Theme", Context.MODE_PRIVATE).getString("Theme", "night");
    }

    /**
     * Stores "day" or "night" and applies it to the context, so it must run before setContentView.
     */
    public static void setTheme(Context context, String theme) {
        context.getSharedPreferences("Theme", Context.MODE_PRIVATE).edit().putString("Theme", theme).apply();
        StaticElements.isDay = "day".equalsIgnoreCase(theme);
        context.setTheme(StaticElements.isDay ? R.style.AppTheme : R.style.AppTheme_Night);
    }

    public static void setThemeApp(Activity activity, boolean night) {
        // Lets MainActivity keep its data over the restart.
        MainActivity.fromUI = true;
        setTheme(activity, night ? "night" : "day");
        animateRestart(activity);
    }

    public static String getLanguage(Context context) {
        return context.getSharedPreferences("Language", Context.MODE_PRIVATE).getString("Language", Locale.getDefault().getLanguage());
    }

    /**
     * Stores the language code and applies it to the context's configuration.
     */
    public static void setLanguage(Context context, String code) {
        context.getSharedPreferences("Language", Context.MODE_PRIVATE).edit().putString("Language", code).apply();
        Locale locale = new Locale(getLanguage(context));
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    public static void clickSound(Context context) {
        playSound(context, R.raw.button_sound);
    }

    public static void correctSound(Context context) {
        playSound(context, R.raw.correct);
    }

    public static void wrongSound(Context context) {
        playSound(context, R.raw.wrong);
    }

    public static void winSound(Context context) {
        playSound(context, R.raw.win);
    }

    public static void dingSound(Context context) {
        playSound(context, R.raw.ding);
    }

    /**
     * Plays through the shared player, only when the user's sound effects are on.
     */
    private static void playSound(Context context, int sound) {
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().isSoundEffects()) {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(context, sound);
            if (mediaPlayer != null) mediaPlayer.start();
        }
    }
}
