/*
 * Tracks one progress value per achievement id, mapped by Gson to the keys "progress" and "id".
 * The list lives inside StaticElements.userData. On first access getAchievementList fills it with
 * the defaults from getBasicList, then returns that stored list.
 */
package dortania.model.achievements;

import android.content.Context;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import dortania.model.StaticElements;
import dortania.model.data.UserData;

public class AchievementListItem {

    @SerializedName("progress")
    public int progress=0;

    @SerializedName("id")
    public int id;

    public AchievementListItem(int id) {
        this.id = id;
    }

    /**
     * Returns null whenever StaticElements.userData is null, after logging and calling
     * UserData.getData(mCtx), so callers must handle a null result.
     */
    public static List<AchievementListItem> getAchievementList(Context mCtx){
        if(StaticElements.userData!=null){
            if (StaticElements.userData.getAchievementListItemList()==null)
                StaticElements.userData.setAchievementListItemList(getBasicList());
            return StaticElements.userData.getAchievementListItemList();
        }else {
            Log.e("userDataFormAchieve",StaticElements.userData==null?"null":"Not null");
            UserData.getData(mCtx);
            return null;
        }
    }

    public static List<AchievementListItem> getBasicList() {
        List<AchievementListItem> achievementListItems = new ArrayList<>();
        // Builds six entries with ids 0 to 5, each starting at progress 0.
        for (int i = 0; i < 6; i++)
            achievementListItems.add(new AchievementListItem(i));
        return achievementListItems;
    }

    public int getId() {
        return id;
    }

    public int getProgress() {
        return progress;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
