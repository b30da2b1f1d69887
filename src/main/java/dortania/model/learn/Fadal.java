/*
 * Holds one fadal entry: an ID, a sura ID, and title, description and hashia strings, all as
 * public fields.
 */
package dortania.model.learn;

public class Fadal {
    public int ID;
    public int SuraID;
    public String Title;
    public String Desc;
    public String Hashia;

    /**
     * Fills every field at once, so a new object needs no setter calls; null strings are stored as
     * given.
     */
    public Fadal(int ID, int suraID, String title, String desc, String hashia) {
        this.ID = ID;
        SuraID = suraID;
        Title = title;
        Desc = desc;
        Hashia = hashia;
    }

    public String getDesc() {
        return Desc;
    }

    public String getHashia() {
        return Hashia;
    }

    public int getID() {
        return ID;
    }

    public int getSuraID() {
        return SuraID;
    }

    public String getTitle() {
        return Title;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public void setHashia(String hashia) {
        Hashia = hashia;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setSuraID(int suraID) {
        SuraID = suraID;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
