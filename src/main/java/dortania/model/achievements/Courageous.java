/*
 * Provides a shared table of 100 Courageous entries, built once into StaticElements.courageousList
 * and reused afterwards. Entry i holds ac = 3 * (i + 1) and time = i + 1, so index 0 is (3, 1) and
 * index 99 is (300, 100).
 */
package dortania.model.achievements;

import java.util.ArrayList;
import java.util.List;

import dortania.model.StaticElements;

public class Courageous {
    private int ac;
    private int time;

    public Courageous(int ac, int time) {
        this.ac = ac;
        this.time = time;
    }

    public static List<Courageous> getCourageous() {
        if (StaticElements.courageousList == null) {
            StaticElements.courageousList = new ArrayList<>();
            int ac=0;
            for (int i = 0; i < 100; i++)
                StaticElements.courageousList.add(new Courageous(++ac * 3, i + 1));
        }
        return StaticElements.courageousList;
    }

    /**
     * Indexes the list directly, so only 0 to 99 are valid; any other value throws
     * IndexOutOfBoundsException.
     */
    public static Courageous percent(int percent) {
        return getCourageous().get(percent);
    }

    public int getAc() {
        return ac;
    }

    public int getTime() {
        return time;
    }

    public void setAc(int ac) {
        this.ac = ac;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
