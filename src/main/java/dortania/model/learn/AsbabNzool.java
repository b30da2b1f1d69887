/*
 * Holds an asbab string keyed by sura and, optionally, verse. Two constructors set those keys,
 * while the three verse-text fields are private and reachable only through their setters and
 * getters.
 */
package dortania.model.learn;

public class AsbabNzool {
    public String Asbab;
    public int SuraID;
    public int VerseID;
    private String AyahTextHafs;
    private String AyahTextWarsh;
    private String VerseTextClean;

    /**
     * Leaves VerseID at 0 and all three verse-text fields null.
     */
    public AsbabNzool(int suraID, String asbab) {
        SuraID = suraID;
        Asbab = asbab;
    }

    public String getAsbab() {
        return Asbab;
    }

    public String getAyahTextHafs() {
        return AyahTextHafs;
    }

    public String getAyahTextWarsh() {
        return AyahTextWarsh;
    }

    public int getSuraID() {
        return SuraID;
    }

    public int getVerseID() {
        return VerseID;
    }

    public String getVerseTextClean() {
        return VerseTextClean;
    }

    public void setAsbab(String asbab) {
        Asbab = asbab;
    }

    public void setAyahTextHafs(String ayahTextHafs) {
        AyahTextHafs = ayahTextHafs;
    }

    public void setAyahTextWarsh(String ayahTextWarsh) {
        AyahTextWarsh = ayahTextWarsh;
    }

    public void setSuraID(int suraID) {
        SuraID = suraID;
    }

    public void setVerseID(int verseID) {
        VerseID = verseID;
    }

    public void setVerseTextClean(String verseTextClean) {
        VerseTextClean = verseTextClean;
    }

    /**
     * Sets the verse as well; the verse-text fields still stay null until set.
     */
    public AsbabNzool(int suraID, int verseID, String asbab) {
        SuraID = suraID;
        VerseID = verseID;
        Asbab = asbab;
    }
}
