/*
 * Holds one reciter's record as twelve plain strings, grouped in matching AR and EN pairs plus
 * three Quality values, with a getter and a setter for each. Nothing is checked or converted. The
 * constructor copies its arguments in order, and each setter overwrites one field, so null or
 * empty values pass through unchanged.
 */
package dortania.model.listen;

/**
 * The suppressions silence IDE warnings about access level, unused members and spelling, which
 * this class's capitalised field names would otherwise raise.
 */
@SuppressWarnings({"WeakerAccess", "unused", "SpellCheckingInspection"})
public class Reciters {
    // All twelve fields share one declaration. The AR and EN suffixes pair each text value with
    // its counterpart, and the three Quality fields are kept as strings rather than numbers.
    private String ID, NameAR, NameEN, LetterAR, LetterEN, RewayaAR, RewayaEN, TypeAR, TypeEN, Quality32, Quality64, Quality128;

    // Arguments are assigned by position. Because all twelve are Strings, swapping two of them at
    // a call site still compiles and stores the values in the wrong fields.
    public Reciters(String ID, String nameAR, String nameEN, String letterAR, String letterEN, String rewayaAR, String rewayaEN, String typeAR, String typeEN, String quality32, String quality64, String quality128) {
        this.ID = ID;
        this.NameAR = nameAR;
        this.NameEN = nameEN;
        this.LetterAR = letterAR;
        this.LetterEN = letterEN;
        this.RewayaAR = rewayaAR;
        this.RewayaEN = rewayaEN;
        this.TypeAR = typeAR;
        this.TypeEN = typeEN;
        this.Quality32 = quality32;
        this.Quality64 = quality64;
        this.Quality128 = quality128;
    }

    //getter methods
    public String getID() {
        return ID;
    }

    // Each getter returns its field as stored, so it returns null if neither the constructor nor a
    // setter supplied a value.
    public String getLetterAR() {
        return LetterAR;
    }

    public String getLetterEN() {
        return LetterEN;
    }

    public String getNameAR() {
        return NameAR;
    }

    public String getNameEN() {
        return NameEN;
    }

    public String getQuality128() {
        return Quality128;
    }

    public String getQuality32() {
        return Quality32;
    }

    public String getQuality64() {
        return Quality64;
    }

    public String getRewayaAR() {
        return RewayaAR;
    }

    public String getRewayaEN() {
        return RewayaEN;
    }

    public String getTypeAR() {
        return TypeAR;
    }

    public String getTypeEN() {
        return TypeEN;
    }

    //setter methods
    public void setID(String ID) {
        // This is the only setter that needs this., because its parameter has exactly the field's
        // name; the others differ only by the case of the first letter.
        this.ID = ID;
    }

    public void setLetterAR(String letterAR) {
        LetterAR = letterAR;
    }

    public void setLetterEN(String letterEN) {
        LetterEN = letterEN;
    }

    public void setNameAR(String nameAR) {
        NameAR = nameAR;
    }

    public void setNameEN(String nameEN) {
        NameEN = nameEN;
    }

    public void setQuality128(String quality128) {
        Quality128 = quality128;
    }

    public void setQuality32(String quality32) {
        Quality32 = quality32;
    }

    public void setQuality64(String quality64) {
        Quality64 = quality64;
    }

    public void setRewayaAR(String rewayaAR) {
        RewayaAR = rewayaAR;
    }

    public void setRewayaEN(String rewayaEN) {
        RewayaEN = rewayaEN;
    }

    public void setTypeAR(String typeAR) {
        TypeAR = typeAR;
    }

    public void setTypeEN(String typeEN) {
        TypeEN = typeEN;
    }
}
