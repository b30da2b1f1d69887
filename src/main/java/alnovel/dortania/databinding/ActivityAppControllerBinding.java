package alnovel.dortania.databinding;

import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of one inflated layout; every field is final and set only in the constructor.
 */
public final class ActivityAppControllerBinding {
    public final ImageButton back;
    public final SwitchCompat showTranslation;
    public final SwitchCompat showTransliteration;
    public final Spinner spAyaFont;
    public final Spinner spAyaFontSize;
    /**
     * spPauseRecitationDuActivity is a SwitchCompat, so it has a checked state rather than a
     * selection.
     */
    public final SwitchCompat spPauseRecitationDuActivity;
    public final Spinner spPlaybackRate;
    /**
     * spReciter is a TextView, not a Spinner, despite its prefix.
     */
    public final TextView spReciter;
    public final Spinner spRepetitionCount;
    public final Spinner spRewaya;
    public final SwitchCompat spSuraBismillah;
    public final Spinner spTransliterationTranslationFont;
    public final Spinner spTransliterationTranslationFontSize;
    public final TextView txtDownload;

    public final CoordinatorLayout rootView;

    /**
     * Arguments are positional and many share a type, so swapping two still compiles but wires the
     * wrong view. appbar and title are accepted but never stored, so no field reaches them.
     */
    public ActivityAppControllerBinding(CoordinatorLayout rootView, AppBarLayout appbar, ImageButton back, SwitchCompat showTranslation, SwitchCompat showTransliteration, Spinner spAyaFont, Spinner spAyaFontSize, SwitchCompat spPauseRecitationDuActivity, Spinner spPlaybackRate, TextView spReciter, Spinner spRepetitionCount, Spinner spRewaya, SwitchCompat spSuraBismillah, Spinner spTransliterationTranslationFont, Spinner spTransliterationTranslationFontSize, TextView title, TextView txtDownload) {
        this.rootView = rootView;
        this.back = back;
        this.showTranslation = showTranslation;
        this.showTransliteration = showTransliteration;
        this.spAyaFont = spAyaFont;
        this.spAyaFontSize = spAyaFontSize;
        this.spPauseRecitationDuActivity = spPauseRecitationDuActivity;
        this.spPlaybackRate = spPlaybackRate;
        this.spReciter = spReciter;
        this.spRepetitionCount = spRepetitionCount;
        this.spRewaya = spRewaya;
        this.spSuraBismillah = spSuraBismillah;
        this.spTransliterationTranslationFont = spTransliterationTranslationFont;
        this.spTransliterationTranslationFontSize = spTransliterationTranslationFontSize;
        this.txtDownload = txtDownload;
    }

}
