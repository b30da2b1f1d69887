/*
 * Holds a user's profile as Gson-mapped private fields with plain accessors, plus a lookup from a
 * numeric avatar choice to a drawable resource. Each new instance starts with fresh random UUID
 * strings for UserID and DeviceID, so those IDs stay the same only if the instance, or the JSON it
 * is saved to, is kept.
 */
package dortania.model.user;

import alnovel.dortania.R;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class AlnovelUsers {
    @SerializedName("UserID")
    private String UserID = UUID.randomUUID().toString();
    @SerializedName("UserName")
    private String UserName = "";
    @SerializedName("UserImage")
    private int UserImage = 3;
    @SerializedName("UserCountry")
    private String UserCountry = "eg";
    @SerializedName("UserEmail")
    private String UserEmail = "";
    @SerializedName("DeviceID")
    private String DeviceID = UUID.randomUUID().toString();
    @SerializedName("Language")
    private String Language = "";
    @SerializedName("Theme")
    private String Theme = "night";
    @SerializedName("TestType")
    private int TestType = 1;

    public AlnovelUsers() {



    }

    public String getDeviceID() {
        return DeviceID;
    }

    public String getLanguage() {
        return Language;
    }

    public int getTestType() {
        return TestType;
    }

    public String getTheme() {
        return Theme;
    }

    public String getUserCountry() {
        return UserCountry;
    }

    public String getUserEmail() {
        return UserEmail;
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

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public void setTestType(int testType) {
        TestType = testType;
    }

    public void setTheme(String theme) {
        Theme = theme;
    }

    public void setUserCountry(String userCountry) {
        UserCountry = userCountry;
    }

    public void setUserEmail(String userEmail) {
        UserEmail = userEmail;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserImage(int userImage) {
        UserImage = userImage;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Maps the argument, not the UserImage field, to a drawable: 1, 2, 4, 5 and 6 get their own
     * image, and every other value, including the default 3, 0 and negatives, falls to profile3.
     * For example, getUserImageRes(7) returns R.drawable.profile3.
     */
    public int getUserImageRes(int userImage) {
        if (userImage == 1) {
            return R.drawable.profile1;
        } else if (userImage == 2) {
            return R.drawable.profile2;
        } else if(userImage == 4) {
            return R.drawable.profile4;
        }else if(userImage == 5) {
            return R.drawable.profile5;
        }else if(userImage == 6) {
            return R.drawable.profile6;
        }
        else {
            return R.drawable.profile3;
        }
    }
}
