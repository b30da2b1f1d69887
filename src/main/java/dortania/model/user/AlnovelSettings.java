/*
 * Holds one user's playback and display preferences, mapped by Gson to JSON keys that match the
 * field names, including the is prefix on the boolean keys. Fields are public and also wrapped by
 * accessors that store values unchecked; the boolean setters drop the is prefix, so isRepeat is
 * written by setRepeat. With no constructor declared, the implicit no-argument one runs the
 * initializers, so keys absent from the JSON keep these defaults.
 */
package dortania.model.user;

import com.google.gson.annotations.SerializedName;

public class AlnovelSettings {
    @SerializedName("UserID")
    private String userID;
    @SerializedName("reciter")
    public int reciter = 0;
    @SerializedName("rewaya")
    public int rewaya = 0;
    /**
     * quality has no initializer, so it is 0 both on construction and when the JSON omits the key.
     */
    @SerializedName("quality")
    public int quality;
    /**
     * rate is a float starting at 1; setRate accepts any float, including 0 or negative values.
     */
    @SerializedName("rate")
    public float rate = 1;
    @SerializedName("isRepeat")
    public boolean isRepeat = false;
    /**
     * repeatCountAll is stored independently of isRepeat; nothing here ties the count to the flag.
     */
    @SerializedName("repeatCountAll")
    public int repeatCountAll = 0;
    @SerializedName("isSpeed")
    public boolean isSpeed = false;
    @SerializedName("isSoundEffects")
    public boolean isSoundEffects = true;
    @SerializedName("isShowTransliteration")
    public boolean isShowTransliteration = true;
    @SerializedName("isShowTranslation")
    public boolean isShowTranslation = false;
    @SerializedName("isStartEverySurahWithBismillah")
    public boolean isStartEverySurahWithBismillah = false;
    @SerializedName("isPauseRecitationDuringActivity")
    public boolean isPauseRecitationDuringActivity = true;
    @SerializedName("isVisually")
    public boolean isVisually = false;
    /**
     * Test difficulty: -1 all verses, 0, 1 or 2 only verses of that level.
     */
    @SerializedName("levelIndex")
    public int levelIndex = -1;


    public int getLevelIndex() {
        return levelIndex;
    }

    public int getQuality() {
        return quality;
    }

    public float getRate() {
        return rate;
    }

    public int getReciter() {
        return reciter;
    }

    public int getRepeatCountAll() {
        return repeatCountAll;
    }

    public int getRewaya() {
        return rewaya;
    }

    public String getUserID() {
        return userID;
    }

    public boolean isPauseRecitationDuringActivity() {
        return isPauseRecitationDuringActivity;
    }

    public boolean isRepeat() {
        return isRepeat;
    }

    public boolean isShowTranslation() {
        return isShowTranslation;
    }

    public boolean isShowTransliteration() {
        return isShowTransliteration;
    }

    public boolean isSoundEffects() {
        return isSoundEffects;
    }

    public boolean isSpeed() {
        return isSpeed;
    }

    public boolean isStartEverySurahWithBismillah() {
        return isStartEverySurahWithBismillah;
    }

    public boolean isVisually() {
        return isVisually;
    }

    public void setPauseRecitationDuringActivity(boolean pauseRecitationDuringActivity) {
        isPauseRecitationDuringActivity = pauseRecitationDuringActivity;
    }

    /**
     * Stores any int; the -1 to 2 range described on the field is not checked here.
     */
    public void setLevelIndex(int levelIndex) {
        this.levelIndex = levelIndex;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setReciter(int reciter) {
        this.reciter = reciter;
    }

    public void setRepeat(boolean repeat) {
        isRepeat = repeat;
    }

    public void setRepeatCountAll(int repeatCountAll) {
        this.repeatCountAll = repeatCountAll;
    }

    public void setRewaya(int rewaya) {
        this.rewaya = rewaya;
    }

    public void setShowTranslation(boolean showTranslation) {
        isShowTranslation = showTranslation;
    }

    public void setShowTransliteration(boolean showTransliteration) {
        isShowTransliteration = showTransliteration;
    }

    public void setSoundEffects(boolean soundEffects) {
        isSoundEffects = soundEffects;
    }

    public void setSpeed(boolean speed) {
        isSpeed = speed;
    }

    public void setStartEverySurahWithBismillah(boolean startEverySurahWithBismillah) {
        isStartEverySurahWithBismillah = startEverySurahWithBismillah;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setVisually(boolean visually) {
        isVisually = visually;
    }
}
