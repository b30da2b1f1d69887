/*
 * Holds per-user achievement counters that Gson maps to and from JSON, each field bound to a key
 * spelled exactly as the field name. Every counter is a public int defaulting to 0, reachable both
 * directly and through plain getters and setters that store any int without checks, negatives
 * included. Most counters come in pairs of a current value and a Total value, such as Stars and
 * TotalStars, but nothing here keeps one at or below the other.
 */
package dortania.model.user;

import com.google.gson.annotations.SerializedName;

public class AlnovelAchievements {
    @SerializedName("UserID")
    private String UserID;
    @SerializedName("PercentACc")
    public int PercentACc = 0;
    @SerializedName("PercentSTu")
    public int PercentSTu = 0;
    @SerializedName("PercentEDu")
    public int PercentEDu = 0;
    @SerializedName("PercentSTr")
    public int PercentSTr = 0;
    @SerializedName("PercentPEr")
    public int PercentPEr = 0;
    @SerializedName("PercentCOu")
    public int PercentCOu = 0;
    @SerializedName("Minutes")
    public int Minutes = 0;
    @SerializedName("TotalMints")
    public int TotalMints = 0;
    @SerializedName("Progress")
    public int Progress = 0;
    @SerializedName("TotalProgress")
    public int TotalProgress = 0;
    @SerializedName("Suras")
    public int Suras = 0;
    @SerializedName("TotalSuras")
    public int TotalSuras = 0;
    @SerializedName("Stars")
    public int Stars = 0;
    @SerializedName("TotalStars")
    public int TotalStars = 0;
    @SerializedName("Wins")
    public int Wins = 0;
    @SerializedName("TotalWins")
    public int TotalWins = 0;
    @SerializedName("Days")
    public int Days = 0;
    @SerializedName("TotalDays")
    public int TotalDays = 0;

    /**
     * Gson uses a no-argument constructor when one exists, so the field initializers run first and
     * any key missing from the JSON leaves its counter at 0.
     */
    public AlnovelAchievements() {



    }

    public int getDays() {
        return Days;
    }

    public int getMinutes() {
        return Minutes;
    }

    public int getPercentACc() {
        return PercentACc;
    }

    public int getPercentCOu() {
        return PercentCOu;
    }

    public int getPercentEDu() {
        return PercentEDu;
    }

    public int getPercentPEr() {
        return PercentPEr;
    }

    public int getPercentSTr() {
        return PercentSTr;
    }

    public int getPercentSTu() {
        return PercentSTu;
    }

    public int getProgress() {
        return Progress;
    }

    public int getStars() {
        return Stars;
    }

    public int getSuras() {
        return Suras;
    }

    public int getTotalDays() {
        return TotalDays;
    }

    public int getTotalMints() {
        return TotalMints;
    }

    public int getTotalProgress() {
        return TotalProgress;
    }

    public int getTotalStars() {
        return TotalStars;
    }

    public int getTotalSuras() {
        return TotalSuras;
    }

    public int getTotalWins() {
        return TotalWins;
    }

    public int getWins() {
        return Wins;
    }

    /**
     * Each setter overwrites the current value; it neither adds to it nor adjusts the matching
     * Total field.
     */
    public void setDays(int days) {
        Days = days;
    }

    public void setMinutes(int minutes) {
        Minutes = minutes;
    }

    public void setPercentACc(int percentACc) {
        PercentACc = percentACc;
    }

    public void setPercentCOu(int percentCOu) {
        PercentCOu = percentCOu;
    }

    public void setPercentEDu(int percentEDu) {
        PercentEDu = percentEDu;
    }

    public void setPercentPEr(int percentPEr) {
        PercentPEr = percentPEr;
    }

    public void setPercentSTr(int percentSTr) {
        PercentSTr = percentSTr;
    }

    public void setPercentSTu(int percentSTu) {
        PercentSTu = percentSTu;
    }

    public void setProgress(int progress) {
        Progress = progress;
    }

    public void setStars(int stars) {
        Stars = stars;
    }

    public void setSuras(int suras) {
        Suras = suras;
    }

    public void setTotalDays(int totalDays) {
        TotalDays = totalDays;
    }

    public void setTotalMints(int totalMints) {
        TotalMints = totalMints;
    }

    public void setTotalProgress(int totalProgress) {
        TotalProgress = totalProgress;
    }

    public void setTotalStars(int totalStars) {
        TotalStars = totalStars;
    }

    public void setTotalSuras(int totalSuras) {
        TotalSuras = totalSuras;
    }

    public void setTotalWins(int totalWins) {
        TotalWins = totalWins;
    }

    public void setWins(int wins) {
        Wins = wins;
    }
}
