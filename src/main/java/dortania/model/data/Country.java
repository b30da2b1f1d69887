/*
 * Holds a country's Arabic name, English name and code, set by the constructor and read through
 * getters or the public fields.
 */
package dortania.model.data;

public class Country {

    public String NameAR;
    public String NameEN;
    public String Code;

    public Country(String nameAR, String nameEN, String code) {
        NameAR = nameAR;
        NameEN = nameEN;
        Code = code;
    }

    public String getCode() {
        return Code;
    }

    public String getNameAR() {
        return NameAR;
    }

    public String getNameEN() {
        return NameEN;
    }
}
