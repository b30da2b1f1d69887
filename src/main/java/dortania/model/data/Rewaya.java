package dortania.model.data;

/**
 * A rewaya (reading) of the text, named in Arabic and English.
 */
public class Rewaya {
    private final String nameAR, nameEN;

    public Rewaya(String nameAR, String nameEN) {
        this.nameAR = nameAR;
        this.nameEN = nameEN;
    }

    public String getNameAR() {
        return nameAR;
    }

    public String getNameEN() {
        return nameEN;
    }
}
