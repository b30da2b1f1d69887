/*
 * Holds a tafsir text for one sura and verse, with an optional translation and three optional
 * verse texts, all private. Three constructors cover empty, tafsir-only and
 * tafsir-with-translation cases; the verse texts can only be filled through setters.
 */
package dortania.model.learn;

public class Tafsir {
    private int suraID;
    private int VerseID;
    private String translation;
    private String tafsir;
    private String AyahTextHafs;
    private String AyahTextWarsh;
    private String VerseTextClean;

    /**
     * Leaves both IDs at 0 and every string null, so the setters must fill whatever is read later.
     */
    public Tafsir() {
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

    public String getTafsir() {
        return tafsir;
    }

    public String getTranslation() {
        return translation;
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

    public void setTafsir(String tafsir) {
        this.tafsir = tafsir;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setVerseID(int verseID) {
        VerseID = verseID;
    }

    public void setVerseTextClean(String verseTextClean) {
        VerseTextClean = verseTextClean;
    }

    /**
     * Translation and the verse texts stay null with this form.
     */
    public Tafsir(int suraID, int verseID, String tafsir) {
        this.suraID = suraID;
        VerseID = verseID;
        this.tafsir = tafsir;
    }

    /**
     * Same as the three-argument form but also stores the translation.
     */
    public Tafsir(int suraID, int verseID, String tafsir, String translation) {
        this.suraID = suraID;
        VerseID = verseID;
        this.tafsir = tafsir;
        this.translation = translation;
    }
}
