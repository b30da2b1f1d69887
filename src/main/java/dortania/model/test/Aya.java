/*
 * Holds one public, mutable verse string, which the getter and setter read and write.
 */
package dortania.model.test;

public class Aya {
    public String aya;

    public Aya(String aya) {
        this.aya = aya;
    }

    public String getAya() {
        return aya;
    }

    public void setAya (String aya) {
        this.aya = aya;
    }
}
