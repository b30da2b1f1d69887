/*
 * Holds one stage's Gson-serialized record of id, type and star score, with plain getters and
 * setters that check no values.
 */
package dortania.model.stage;

import com.google.gson.annotations.SerializedName;

public class StageListItem {

    @SerializedName("stars")
    private float stars = 0;

    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private int type;

    /**
     * The sura list builder passes the same loop index, 0 to 5, for both id and type.
     */
    public StageListItem(int id, int type) {
        this.id = id;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public float getStars() {
        return stars;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStars(float stars) {
        this.stars = stars;
    }

    public void setType(int type) {
        this.type = type;
    }
}
