/*
 * Keeps the app-wide user state as one Gson-mapped object. getData reads its JSON from
 * SharedPreferences, or builds fresh defaults when none is stored, and places the result in
 * StaticElements.userData. It then fills empty lists and missing settings and hands the object to
 * setData. setData is the single save path in this class: it adds a Times section when absent and
 * stores the object through SharedPrefManager.setMaterial. Only for a signed-in Firebase user with
 * network and a time seconds value of exactly 1 does it also pass the object to
 * DataPushResponse.setData. resetGameDifficulty changes one setting and saves through the same
 * path.
 */
package dortania.model.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import dortania.app.App;
import dortania.model.StaticElements;
import dortania.model.achievements.AchievementListItem;
import dortania.model.sura.SuraItemListItem;
import dortania.model.user.AlnovelAchievements;
import dortania.model.user.AlnovelSettings;
import dortania.model.user.AlnovelUsers;
import dortania.model.user.Font;
import dortania.model.user.Levels;
import dortania.model.user.Material;
import dortania.model.user.Times;
import dortania.network.responses.DataPushResponse;
import dortania.utils.storage.SharedPrefManager;

public class UserData {

    /**
     * Each SerializedName string is the JSON key in stored data; Java fields can be renamed
     * freely, but changing a key string stops Gson from reading values already saved under the old
     * key.
     */
    @SerializedName("AchievementList")
    private List<AchievementListItem> achievementListItemList;
    @SerializedName("AlnovelAchievements")
    private AlnovelAchievements alnovelAchievements;
    @SerializedName("AlnovelSettings")
    private AlnovelSettings alnovelSettings;
    @SerializedName("AlnovelUsers")
    private AlnovelUsers alnovelUsers;
    @SerializedName("DayList")
    private List<DayListItem> dayListItemList;
    @SerializedName("Font")
    private Font font;
    @SerializedName("Levels")
    private Levels levels;
    @SerializedName("Material")
    private Material material;
    @SerializedName("Subscription")
    private Subscription subscription;
    @SerializedName("SuraItemList")
    private List<SuraItemListItem> suraItemListItemList;
    @SerializedName("Time")
    private Times time;

    public static void getData(Context context) {
        // load the stored user data (JSON under the "Material" key)
        SharedPrefManager instance = SharedPrefManager.getInstance(context);
        // The preferences file is opened through the manager's mCtx field rather than the context
        // argument, and both the file name and the key are Material.
        SharedPreferences sharedPreferences = instance.mCtx.getSharedPreferences("Material", Context.MODE_PRIVATE);
        Gson gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
        String json = sharedPreferences.getString("Material", null);
        // With nothing stored the result is null and defaults follow; malformed JSON makes Gson
        // throw, and nothing here catches it, so the exception leaves getData.
        StaticElements.userData = json == null ? null : gson.fromJson(json, new TypeToken<UserData>() {
        }.getType());
        // A new user gets every section except subscription, which this constructor cannot set and
        // so stays null.
        if (StaticElements.userData == null) {
            StaticElements.userData = new UserData();

            StaticElements.userData = new UserData(new AlnovelAchievements()
                    , new AlnovelUsers()
                    , SuraItemListItem.getSuraItemList(context)
                    , AchievementListItem.getAchievementList(context)
                    , DayListItem.getDayList()
                    , new Material()
                    , new Times()
                    , new Levels()
                    , new AlnovelSettings()
                    , Font.getFonts(context));
        }

        // Null and empty lists are treated alike; a restored user with an empty achievement list
        // gets getBasicList, while a new user above got getAchievementList.
        if (StaticElements.userData.getAchievementListItemList() == null || StaticElements.userData.getAchievementListItemList().size() == 0)
            StaticElements.userData.setAchievementListItemList(AchievementListItem.getBasicList());
        if (StaticElements.userData.getSuraItemListItemList() == null || StaticElements.userData.getSuraItemListItemList().size() == 0)
            StaticElements.userData.setSuraItemListItemList(SuraItemListItem.getSuraItemList(context));
        if (StaticElements.userData.getDayListItemList() == null || StaticElements.userData.getDayListItemList().size() == 0)
            StaticElements.userData.setDayListItemList(DayListItem.getDayList());
        // Only settings get a fallback here, and time one in setData. Material, levels, font and
        // users can still be null after loading saved data.
        if (StaticElements.userData.getAlnovelSettings() == null)
            StaticElements.userData.setAlnovelSettings(new AlnovelSettings());
        // Saving right away persists any defaults filled in above.
        setData(context, StaticElements.userData);
    }

    public static void setData(Context context, UserData userData) {
        // Null input is ignored silently: nothing is saved and nothing is pushed.
        if (userData == null || context == null) return;
        // Saved data without its time section gets fresh counters, as a new user does.
        if (userData.getTime() == null) userData.setTime(new Times());
        // The local save happens before the remote check, so it still runs when offline or signed
        // out.
        SharedPrefManager.getInstance(context).setMaterial(userData);
        // All three tests must pass: for example, a signed-in user with seconds equal to 1 and
        // network available is pushed with arguments 0, null, false and UserData, while seconds of
        // 0 or 2 skips the push.
        if (null != FirebaseAuth.getInstance().getCurrentUser() && userData.getTime().getSeconds() == 1 && App.isNetAv(context))// if user connected
            DataPushResponse.setData(context, userData, 0, null, false, "UserData");
    }

    /**
     * Back to all difficulty levels, saved at once.
     */
    public static void resetGameDifficulty(UserData userData, Context context) {
        // Needs non-null settings: getData guarantees them for the object it loads, but a UserData
        // from the no-argument constructor would throw NullPointerException here.
        userData.getAlnovelSettings().setLevelIndex(-1);
        setData(context, userData);
    }

    /**
     * Leaves every field null, so callers of this form must set sections before using getters such
     * as getAlnovelSettings.
     */
    public UserData() {
    }

    /**
     * Subscription is not a parameter, so objects built here start with no subscription until
     * setSubscription is called.
     */
    public UserData(AlnovelAchievements alnovelAchievements, AlnovelUsers alnovelUsers, List<SuraItemListItem> suraItemListItemList, List<AchievementListItem> achievementListItemList, List<DayListItem> dayListItemList, Material material, Times time, Levels levels, AlnovelSettings alnovelSettings, Font font) {
        this.alnovelAchievements = alnovelAchievements;
        this.alnovelUsers = alnovelUsers;
        this.material = material;
        this.time = time;
        this.levels = levels;
        this.alnovelSettings = alnovelSettings;
        this.font = font;
        this.suraItemListItemList = suraItemListItemList;
        this.achievementListItemList = achievementListItemList;
        this.dayListItemList = dayListItemList;
    }

    public List<AchievementListItem> getAchievementListItemList() {
        return achievementListItemList;
    }

    public AlnovelAchievements getAlnovelAchievements() {
        return alnovelAchievements;
    }

    public AlnovelSettings getAlnovelSettings() {
        return alnovelSettings;
    }

    public AlnovelUsers getAlnovelUsers() {
        return alnovelUsers;
    }

    public List<DayListItem> getDayListItemList() {
        return dayListItemList;
    }

    /**
     * getFont and getFonts return the same field, and setFont and setFonts both write it.
     */
    public Font getFont() {
        return font;
    }

    public Font getFonts() {
        return font;
    }

    public Levels getLevels() {
        return levels;
    }

    public Material getMaterial() {
        return material;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public List<SuraItemListItem> getSuraItemListItemList() {
        return suraItemListItemList;
    }

    /**
     * May be null on data loaded before setData runs; setData fills it in.
     */
    public Times getTime() {
        return time;
    }

    public void setAchievementListItemList(List<AchievementListItem> achievementListItemList) {
        this.achievementListItemList = achievementListItemList;
    }

    public void setAlnovelAchievements(AlnovelAchievements alnovelAchievements) {
        this.alnovelAchievements = alnovelAchievements;
    }

    public void setAlnovelSettings(AlnovelSettings alnovelSettings) {
        this.alnovelSettings = alnovelSettings;
    }

    public void setAlnovelUsers(AlnovelUsers alnovelUsers) {
        this.alnovelUsers = alnovelUsers;
    }

    public void setDayListItemList(List<DayListItem> dayListItemList) {
        this.dayListItemList = dayListItemList;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public void setFonts(Font fonts) {
        this.font = fonts;
    }

    public void setLevels(Levels levels) {
        this.levels = levels;
    }

    public void setMaterial(Material material) {
        this.material = material;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public void setSuraItemListItemList(List<SuraItemListItem> suraItemListItemList) {
        this.suraItemListItemList = suraItemListItemList;
    }

    public void setTime(Times time) {
        this.time = time;
    }
}
