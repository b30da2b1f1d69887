/*
 * Describes one leaderboard entry as Gson maps it from JSON, with each private field bound to the
 * key named in its SerializedName annotation. It carries the user's country, image number, id and
 * name, level and experience, and one counter per achievement kind plus an all total. It also
 * carries a subscription flag and creation and update times kept as strings. It has no explicit
 * constructor, so values arrive through deserialization or the setters.
 */
package dortania.model.data;

import com.google.gson.annotations.SerializedName;

public class RankItem {
    /**
     * JSON keys are case-sensitive, so capitalized keys such as "UserCountry" and "Subscribed"
     * must match the incoming JSON exactly.
     */
    @SerializedName("UserCountry")
    private String UserCountry;
    @SerializedName("UserImage")
    private int UserImage;
    @SerializedName("id")
    private int id;
    @SerializedName("UserID")
    private String UserID;
    @SerializedName("UserName")
    private String UserName;
    @SerializedName("level")
    private int level;
    @SerializedName("exp")
    private int exp;
    /**
     * These six counters carry the names of the six achievement classes; "all" is read as its own
     * key and nothing here derives it from them.
     */
    @SerializedName("perseverance")
    private int perseverance;
    @SerializedName("studious")
    private int studious;
    @SerializedName("struggler")
    private int struggler;
    @SerializedName("courageous")
    private int courageous;
    @SerializedName("educated")
    private int educated;
    @SerializedName("accomplished")
    private int accomplished;
    @SerializedName("all")
    private int all;
    @SerializedName("maxExp")
    private int maxExp;
    @SerializedName("Subscribed")
    private boolean Subscribed;
    /**
     * Timestamps stay as raw strings; this class does no parsing or format check on them.
     */
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("updated_at")
    private String updated_at;

    public int getAccomplished() {
        return accomplished;
    }

    public int getAll() {
        return all;
    }

    public int getCourageous() {
        return courageous;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getEducated() {
        return educated;
    }

    public int getLevel() {
        return level;
    }

    public int getPerseverance() {
        return perseverance;
    }

    public int getStruggler() {
        return struggler;
    }

    public int getStudious() {
        return studious;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUserCountry() {
        return UserCountry;
    }

    public String getUserID() {
        return UserID;
    }

    public int getUserImage() {
        return UserImage;
    }

    public String getUserName() {
        return UserName;
    }

    public boolean isSubscribed() {
        return Subscribed;
    }

    public void setAccomplished(int accomplished) {
        this.accomplished = accomplished;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public void setCourageous(int courageous) {
        this.courageous = courageous;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setEducated(int educated) {
        this.educated = educated;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPerseverance(int perseverance) {
        this.perseverance = perseverance;
    }

    public void setStruggler(int struggler) {
        this.struggler = struggler;
    }

    public void setStudious(int studious) {
        this.studious = studious;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * The parameter name differs from the field, so the plain assignment reaches the field without
     * this.
     */
    public void setUserCountry(String user_Country) {
        UserCountry = user_Country;
    }

    public void setUserID(String user_ID) {
        UserID = user_ID;
    }

    public void setUserImage(int user_Image) {
        UserImage = user_Image;
    }

    public void setUserName(String user_Name) {
        UserName = user_Name;
    }
}
