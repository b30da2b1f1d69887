/*
 * Provides a shared table of 100 Perseverance entries, built once into
 * StaticElements.perseveranceList and reused afterwards. Entry i holds ac = 10 * (i + 1) and time
 * = i + 1, so index 0 is (10, 1) and index 99 is (1000, 100).
 */
package dortania.model.achievements;

import java.util.ArrayList;
import java.util.List;

import dortania.model.StaticElements;

public class Perseverance {
    private int ac;
    private int time;

    public Perseverance(int ac, int time) {
        this.ac = ac;
        this.time = time;
    }

    public static List<Perseverance> getPerseverance() {
        if (StaticElements.perseveranceList == null) {
            StaticElements.perseveranceList = new ArrayList<>();
            int ac=0;
            for (int i = 0; i < 100; i++)
                StaticElements.perseveranceList.add(new Perseverance(++ac * 10, i + 1));
        }
        return StaticElements.perseveranceList;
    }

    /**
     * Indexes the list directly; arguments outside 0..99 throw IndexOutOfBoundsException.
     */
    public static Perseverance percent(int percent) {
        return getPerseverance().get(percent);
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
