/*
 * Builds a fixed ladder of 100 levels and caches it in a shared static field. getLevelList makes a
 * fresh list on every call. getLevelModelList fills StaticElements.levelModelList only when it is
 * null, so later callers get that same list object.
 */
package dortania.model.level;

import java.util.ArrayList;
import java.util.List;

import dortania.model.StaticElements;

public class LevelModel {
    public int id;
    public int exp;
    public int maxExp;

    public LevelModel(int id, int maxExp) {
        this.id = id;
        this.maxExp = maxExp;
    }

    public static List<LevelModel> getLevelList() {
        List<LevelModel> levelModelList = new ArrayList<>();

        // Level i+1 gets a cap of 100*(i+1), so level 1 needs 100 and level 100 needs 10000; exp
        // is left at 0.
        for (int i = 0; i < 100; i++)
            levelModelList.add(new LevelModel(i + 1, 100 * (i + 1)));

        return levelModelList;
    }

    public static List<LevelModel> getLevelModelList() {
        if (StaticElements.levelModelList == null) {
            StaticElements.levelModelList = getLevelList();
        }

        return StaticElements.levelModelList;
    }

    //getter and setter methods
    public int getExp() {
        return exp;
    }

    public int getId() {
        return id;
    }

    public int getMaxExp() {
        return maxExp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxExp(int maxExp) {
        this.maxExp = maxExp;
    }
}
