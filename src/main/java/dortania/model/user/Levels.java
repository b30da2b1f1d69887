/*
 * Holds a user's level state for Gson, starting at level 1 with 0 exp, 0 expGained and maxExp 100.
 * Setters store any int as given; nothing here raises level when exp reaches maxExp, and UserID
 * has no accessor.
 */
package dortania.model.user;

import com.google.gson.annotations.SerializedName;

public class Levels {
    @SerializedName("UserID")
    private String UserID;
    @SerializedName("level")
    public int level = 1;
    @SerializedName("exp")
    public int exp = 0;
    @SerializedName("expGained")
    public int expGained = 0;
    @SerializedName("maxExp")
    public int maxExp = 100;

    public int getExp() {
        return exp;
    }

    public int getExpGained() {
        return expGained;
    }

    public int getLevel() {
        return level;
    }

    public int getMaxExp() {
        return maxExp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setExpGained(int expGained) {
        this.expGained = expGained;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMaxExp(int maxExp) {
        this.maxExp = maxExp;
    }
}
