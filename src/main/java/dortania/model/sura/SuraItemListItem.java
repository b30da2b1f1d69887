/*
 * Builds and caches the per-sura progress list kept on the shared StaticElements.userData object.
 * On the first call after the user data exists, getSuraItemList makes one entry per sura from
 * Sura.getSuraList. Each entry gets a key count parsed from SuraNames, a locked flag and six
 * stages, and the list is stored back so later calls return the same list. Each entry keeps four
 * progress counters, which getTotalProgress adds up. All fields map to Gson names for saving.
 */
package dortania.model.sura;

import android.content.Context;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import dortania.model.StaticElements;
import dortania.model.data.UserData;
import dortania.model.stage.StageListItem;

public class SuraItemListItem {

    @SerializedName("id")
    private int id;

    @SerializedName("keys")
    private int keys;

    @SerializedName("progress1")
    private int progress1 = 0;

    @SerializedName("progress2")
    private int progress2 = 0;

    @SerializedName("progress3")
    private int progress3 = 0;

    @SerializedName("progress4")
    private int progress4 = 0;

    @SerializedName("locked")
    private boolean locked;

    /**
     * Public as well as settable, so callers may change a sura's stages directly.
     */
    @SerializedName("stageList")
    public List<StageListItem> stageListItemList;

    /**
     * Defaults to false and changes only through the setter; nothing here derives it from the
     * progress counters.
     */
    @SerializedName("suraDone")
    private boolean suraDone = false;

    public SuraItemListItem(int id, int keys, boolean locked, List<StageListItem> stageListItemList) {
        this.id = id;
        this.keys = keys;
        this.locked = locked;
        this.stageListItemList = stageListItemList;
    }

    public static List<SuraItemListItem> getSuraItemList(Context mCtx){
        // When userData is null, this call builds no list; the return reads whatever
        // UserData.getData leaves in StaticElements.userData.
        if(StaticElements.userData!=null){
            if(StaticElements.userData.getSuraItemListItemList()==null){
                // Table (id) order: the pager page of a sura is its id minus one.
                List<Sura> suraList = Sura.getSuraList(mCtx);
                List<SuraItemListItem> suraItemListItemList = new ArrayList<>();
                int count = 0;
                for(Sura sura: suraList){

                    int id = sura.getId();
                    // Integer.parseInt throws NumberFormatException if the name string for index
                    // id-1 is not a plain number.
                    int keys = Integer.parseInt(SuraNames.getSuraNames(mCtx, (id-1), true));
                    // only the first sura starts unlocked
                    boolean locked;
                    // The check uses the value before the increment: the first sura sees 0 and
                    // stays unlocked, and later suras see 1, 2 and so on.
                    if(count++==0){
                        locked = false;
                    }else{
                        locked = true;
                    }
                    List<StageListItem> stageList = new ArrayList<>();
                    // Each sura gets six stages with id and type 0 to 5, all starting at zero
                    // stars.
                    for (int i=0; i<6; i++) stageList.add(new StageListItem(i, i));
                    SuraItemListItem suraItemListItem = new SuraItemListItem(sura.getId(), keys, locked, stageList);
                    suraItemListItemList.add(suraItemListItem);
                }
                // Once stored, the null check above fails on later calls, so the same entry
                // objects come back and their changes persist.
                StaticElements.userData.setSuraItemListItemList(suraItemListItemList);

            }
            Log.e("userDataFromSuraItem", "Not null");

        }else{
            Log.e("userDataFromSuraItem", "null");
            UserData.getData(mCtx);
        }
        return StaticElements.userData.getSuraItemListItemList();
    }

    public int getId() {
        return id;
    }

    public int getKeys() {
        return keys;
    }

    public int getProgress1() {
        return progress1;
    }

    public int getProgress2() {
        return progress2;
    }

    public int getProgress3() {
        return progress3;
    }

    public int getProgress4() {
        return progress4;
    }

    public List<StageListItem> getStageListItemList() {
        return stageListItemList;
    }

    /**
     * Plain int sum with no bounds, e.g. progress 2, 3, 0 and 1 gives 6.
     */
    public int getTotalProgress(){
        return getProgress1()+getProgress2()+getProgress3()+getProgress4();
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isSuraDone() {
        return suraDone;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setProgress1(int progress1) {
        this.progress1 = progress1;
    }

    public void setProgress2(int progress2) {
        this.progress2 = progress2;
    }

    public void setProgress3(int progress3) {
        this.progress3 = progress3;
    }

    public void setProgress4(int progress4) {
        this.progress4 = progress4;
    }

    public void setStageListItemList(List<StageListItem> stageListItemList) {
        this.stageListItemList = stageListItemList;
    }

    public void setSuraDone(boolean suraDone) {
        this.suraDone = suraDone;
    }

}
