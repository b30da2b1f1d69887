/*
 * Plain holder pairing a sura ID with an ahkam string; both fields are public, so the getters and
 * setters are only one way to reach them.
 */
package dortania.model.learn;

public class Ahkam {
    public int suraID;
    public String ahkam;

    public Ahkam(int suraID, String ahkam) {
        this.suraID = suraID;
        this.ahkam = ahkam;
    }

    public String getAhkam() {
        return ahkam;
    }

    public int getSuraID() {
        return suraID;
    }

    public void setAhkam(String ahkam) {
        this.ahkam = ahkam;
    }

    public void setSuraID(int suraID) {
        this.suraID = suraID;
    }
}
