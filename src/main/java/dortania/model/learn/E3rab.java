/*
 * Holds an e3rab text for one sura and verse, with optional verse texts. Text, VerseTextClean and
 * the IDs are public, while the Hafs and Warsh texts are private and use setters.
 */
package dortania.model.learn;

public class E3rab {
    public String Text;
    public String VerseTextClean;
    public int VerseID;
    public int suraID;
    private String AyahTextHafs;
    private String AyahTextWarsh;

    /**
     * Only IDs and text are set; all three verse-text fields start null, including the public
     * VerseTextClean.
     */
    public E3rab(int suraID, int verseID, String text) {
        this.suraID = suraID;
        VerseID = verseID;
        Text = text;
    }

    public String getAyahTextHafs() {
        return AyahTextHafs;
    }

    public String getAyahTextWarsh() {
        return AyahTextWarsh;
    }

    public int getSuraID() {
        return suraID;
    }

    public String getText() {
        return Text;
    }

    public int getVerseID() {
        return VerseID;
    }

    public String getVerseTextClean() {
        return VerseTextClean;
    }

    public void setAyahTextHafs(String ayahTextHafs) {
        AyahTextHafs = ayahTextHafs;
    }

    public void setAyahTextWarsh(String ayahTextWarsh) {
        AyahTextWarsh = ayahTextWarsh;
    }

    public void setSuraID(int suraID) {
        this.suraID = suraID;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setVerseID(int verseID) {
        VerseID = verseID;
    }

    public void setVerseTextClean(String verseTextClean) {
        VerseTextClean = verseTextClean;
    }
}
