/*
 * Provides a shared table of 100 Accomplished entries, built once into
 * StaticElements.accomplishedList and reused on later calls. Entry i holds ac = 4 * (i + 1) and
 * time = i + 1, so index 0 is (4, 1) and index 99 is (400, 100).
 */
package dortania.model.achievements;

import java.util.ArrayList;
import java.util.List;

import dortania.model.StaticElements;

public class Accomplished {
    private int ac;
    private int time;

    public Accomplished(int ac, int time) {
        this.ac = ac;
        this.time = time;
    }

    public static List<Accomplished> getAccomplished() {
        if (StaticElements.accomplishedList == null) {
            StaticElements.accomplishedList = new ArrayList<>();
            int ac = 0;
            for (int i = 0; i < 100; i++)
                StaticElements.accomplishedList.add(new Accomplished(++ac * 4, i + 1));
        }
        return StaticElements.accomplishedList;
    }

    /**
     * The argument indexes the list directly; values outside 0..99 make get throw
     * IndexOutOfBoundsException.
     */
    public static Accomplished percent(int percent) {
        return getAccomplished().get(percent);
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
