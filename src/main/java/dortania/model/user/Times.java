/*
 * Holds per-user timing counters as public int fields that Gson maps to keys of the same names,
 * all starting at 0. Getters and setters only read and overwrite single fields, so nothing in this
 * class carries seconds into minutes, minutes into hours or days into months. UserID, private and
 * without accessors, is touched here only through Gson.
 */
package dortania.model.user;

import com.google.gson.annotations.SerializedName;

public class Times {
    @SerializedName("UserID")
    private String UserID;
    @SerializedName("seconds")
    public int seconds = 0;
    @SerializedName("minutesForKey")
    public int minutesForKey = 0;
    @SerializedName("minutesForStamina")
    public int minutesForStamina = 0;
    @SerializedName("minutesForHeart")
    public int minutesForHeart = 0;
    @SerializedName("minutesForHour")
    public int minutesForHour = 0;
    @SerializedName("hours")
    public int hours = 0;
    /**
     * month and daysForMonth take any int; no calendar range such as 1 to 12 or a day limit is
     * applied here.
     */
    @SerializedName("daysForMonth")
    public int daysForMonth = 0;
    @SerializedName("month")
    public int month = 0;
    @SerializedName("totalMonth")
    public int totalMonth = 0;
    /**
     * The total fields are stored separately: setting hours does not update totalHours, and
     * setting month does not update totalMonth.
     */
    @SerializedName("totalHours")
    public int totalHours = 0;
    @SerializedName("minutesForTickets")
    public int minutesForTickets = 0;

    public int getDaysForMonth() {
        return daysForMonth;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutesForHeart() {
        return minutesForHeart;
    }

    public int getMinutesForHour() {
        return minutesForHour;
    }

    public int getMinutesForKey() {
        return minutesForKey;
    }

    public int getMinutesForStamina() {
        return minutesForStamina;
    }

    public int getMinutesForTickets() {
        return minutesForTickets;
    }

    public int getMonth() {
        return month;
    }

    public int getSeconds() {
        return seconds;
    }

    public int getTotalHours() {
        return totalHours;
    }

    public int getTotalMonth() {
        return totalMonth;
    }

    public void setDaysForMonth(int daysForMonth) {
        this.daysForMonth = daysForMonth;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public void setMinutesForHeart(int minutesForHeart) {
        this.minutesForHeart = minutesForHeart;
    }

    public void setMinutesForHour(int minutesForHour) {
        this.minutesForHour = minutesForHour;
    }

    public void setMinutesForKey(int minutesForKey) {
        this.minutesForKey = minutesForKey;
    }

    public void setMinutesForStamina(int minutesForStamina) {
        this.minutesForStamina = minutesForStamina;
    }

    public void setMinutesForTickets(int minutesForTickets) {
        this.minutesForTickets = minutesForTickets;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * A value of 60 or more is stored as given; no carry into any minutes field happens here.
     */
    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setTotalHours(int totalHours) {
        this.totalHours = totalHours;
    }

    public void setTotalMonth(int totalMonth) {
        this.totalMonth = totalMonth;
    }
}
