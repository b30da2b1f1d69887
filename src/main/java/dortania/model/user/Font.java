package dortania.model.user;

import android.content.Context;
import android.util.Log;

import alnovel.dortania.R;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import dortania.model.StaticElements;
import dortania.model.data.UserData;

public class Font {
    @SerializedName("AyaFont")
    private int AyaFont;
    @SerializedName("Transliteration_TranslationFont")
    private int Transliteration_TranslationFont;
    @SerializedName("AyaFontSize")
    private int AyaFontSize;
    @SerializedName("Transliteration_TranslationFontSize")
    private int Transliteration_TranslationFontSize;


    public Font(int ayaFont, int transliteration_TranslationFont, int ayaFontSize, int transliteration_TranslationFontSize) {
        AyaFont = ayaFont;
        Transliteration_TranslationFont = transliteration_TranslationFont;
        AyaFontSize = ayaFontSize;
        Transliteration_TranslationFontSize = transliteration_TranslationFontSize;
    }


    /**
     * Looks up the size at position in getFontSizeList and returns its dimension resource. Size 12,
     * with no branch of its own, falls through to _12ssp. position must be 0 to 9, or
     * get throws IndexOutOfBoundsException.
     */
    public static Integer getFontSize(int position) {
        Integer size = getFontSizeList().get(position);
        return size == 10 ? R.dimen._10ssp :
                size == 14 ? R.dimen._14ssp :
                        size == 16 ? R.dimen._16ssp :
                                size == 18 ? R.dimen._18ssp :
                                        size == 20 ? R.dimen._20ssp :
                                                size == 24 ? R.dimen._24ssp :
                                                        size == 26 ? R.dimen._26ssp :
                                                                size == 28 ? R.dimen._28ssp :
                                                                        size == 30 ? R.dimen._30ssp :
                                                                                R.dimen._12ssp;
    }

    /**
     * Returns a rank for the size at index i: 12 gives 1, 14 gives 2, and so on up to 30, which
     * gives 9, and 10 gives 0: the spinner position of the size at i, which is i.
     */
    public static int getFontSizeByIndex(int i) {
        Integer size = getFontSizeList().get(i);
        Log.d("integer", size + "");
        return size == 12 ? 1 :
                size == 14 ? 2 :
                        size == 16 ? 3 :
                                size == 18 ? 4 :
                                        size == 20 ? 5 :
                                                size == 24 ? 6 :
                                                        size == 26 ? 7 :
                                                                size == 28 ? 8 :
                                                                        size == 30 ? 9 :
                                                                                0;
    }


    /**
     * Creates and saves the default Font(2, 0, 3, 0) the first time no font is stored. Later calls
     * return the stored one without saving.
     */
    public static Font getFonts(Context mCtx) {
        if (StaticElements.userData.getFonts() == null) {
            StaticElements.userData.setFonts(new Font(2, 0, 3, 0));
            setFonts(mCtx, StaticElements.userData.getFonts());
        }


        return StaticElements.userData.getFonts();
    }

    public static int getFontsByIndex(int position) {
        // Positions above 2 are clamped to 2, so 5 becomes "Uthmanic" and returns 2. Negative
        // positions still throw. Because getFontsList order matches 0, 1, 2, any valid position
        // maps back to itself.
        int fonts = position > 2 ? 2 : position;
        String name = getFontsList().get(fonts);
        return name.equals("Bukra") ? 0 :
                name.equals("Indo Pak") ? 1 :
                        name.equals("Uthmanic") ? 2 :
                                0;
    }

    /**
     * Builds a new list on each call, so callers may modify it freely. Its 10 entries fix the
     * index range 0 to 9 used by getFontSize and getFontSizeByIndex.
     */
    public static List<Integer> getFontSizeList() {
        List<Integer> lis = new ArrayList<>();

        lis.add(10);
        lis.add(12);
        lis.add(14);
        lis.add(16);
        lis.add(18);
        lis.add(20);
        lis.add(24);
        lis.add(26);
        lis.add(28);
        lis.add(30);


        return lis;
    }

    /**
     * Stores fonts on the shared user data, then persists the whole user data through
     * UserData.setData.
     */
    public static void setFonts(Context mCtx, Font fonts) {
        StaticElements.userData.setFonts(fonts);
        UserData.setData(mCtx, StaticElements.userData);

    }

    public static List<String> getFontsList() {
        List<String> lis = new ArrayList<>();
        lis.add("Bukra");
        lis.add("Indo Pak");
        lis.add("Uthmanic");
        return lis;
    }

    public int getAyaFont() {
        return AyaFont;
    }

    public int getAyaFontSize() {
        return AyaFontSize;
    }

    public int getTransliteration_TranslationFont() {
        return Transliteration_TranslationFont;
    }

    public int getTransliteration_TranslationFontSize() {
        return Transliteration_TranslationFontSize;
    }

    public void setAyaFont(int ayaFont) {
        AyaFont = ayaFont;
    }

    public void setAyaFontSize(int ayaFontSize) {
        AyaFontSize = ayaFontSize;
    }

    public void setTransliteration_TranslationFont(int transliteration_TranslationFont) {
        Transliteration_TranslationFont = transliteration_TranslationFont;
    }

    public void setTransliteration_TranslationFontSize(int transliteration_TranslationFontSize) {
        Transliteration_TranslationFontSize = transliteration_TranslationFontSize;
    }


    /**
     * Uses the same clamp as getFontsByIndex and returns the font resource for the name at that
     * position.
     */
    public static int getFonts(int fonts) {
        fonts = fonts > 2 ? 2 : fonts;
        String name = getFontsList().get(fonts);
        return name.equals("Bukra") ? R.font.bukra :
                name.equals("Indo Pak") ? R.font.indo_pak :
                        name.equals("Uthmanic") ? R.font.uthmanic :
                                R.font.indo_pak;

    }
}
