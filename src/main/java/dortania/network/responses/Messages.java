/*
 * Gson target for the messages object in a setUserData reply. DataPushResponse checks DeviceID to
 * decide whether to hide the loading dialog early.
 */
package dortania.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Per-table status strings returned by setUserData. Only AlnovelUser and DeviceID are exposed
 * through getters.
 */
public class Messages {

    /**
     * Written to the log after a create and not otherwise read.
     */
    @SerializedName("AlnovelUser")
    private String alnovelUser;

    @SerializedName("AlnovelSettings")
    private String alnovelSettings;

    @SerializedName("Materials")
    private String materials;

    @SerializedName("Times")
    private String times;

    @SerializedName("Levels")
    private String levels;

    @SerializedName("Ranks")
    private String ranks;

    @SerializedName("Fonts")
    private String fonts;

    @SerializedName("AlnovelAchievements")
    private String alnovelAchievements;

    @SerializedName("DeviceID")
    private String deviceID;

    public String getAlnovelUser() {
        return alnovelUser;
    }

    public String getDeviceID() {
        return deviceID;
    }
}
