/*
 * Describes one learning source, filled by Gson from keys that match the field names: display
 * names in Arabic and English, the database file name, and the table name that LearnActivity uses
 * to pick a loader.
 */
package dortania.ui.learn;

import com.google.gson.annotations.SerializedName;

public class LearnData {
    public boolean isDownloaded;

    @SerializedName("VersionCode")
    private int VersionCode;

    @SerializedName("DB_NAME")
    private String DB_NAME;

    @SerializedName("NameAR")
    private String NameAR;
    @SerializedName("NameEN")
    private String NameEN;

    @SerializedName("TABLE_NAME")
    private String TABLE_NAME;
    @SerializedName("path")
    private String path;

    /**
     * Builds an entry directly, as done for the built-in Meaning source.
     */
    public LearnData(String NameAR, String NameEN, String TABLE_NAME, String DB_NAME) {
        this.NameAR = NameAR;
        this.NameEN = NameEN;
        this.TABLE_NAME = TABLE_NAME;
        this.DB_NAME = DB_NAME;
    }

    public String getDB_NAME() {
        return DB_NAME;
    }

    public String getNameAR() {
        return NameAR;
    }

    public String getNameEN() {
        return NameEN;
    }

    public String getTABLE_NAME() {
        return TABLE_NAME;
    }

}
