/*
 * Provides a shared table of 100 Studious entries, built once into StaticElements.studiousList and
 * reused afterwards. Entry i holds ac = 2 * (i + 1) and time = i + 1, giving (2, 1) at index 0 and
 * (200, 100) at index 99.
 */
package dortania.model.achievements;

import java.util.ArrayList;
import java.util.List;

import dortania.model.StaticElements;

public class Studious {
    private int ac;
    private int time;

    public Studious(int ac, int time) {
        this.ac = ac;
        this.time = time;
    }

    public static List<Studious> getStudious() {
        if (StaticElements.studiousList == null) {
            StaticElements.studiousList = new ArrayList<>();
            int ac=0;
            for (int i = 0; i < 100; i++)
                StaticElements.studiousList.add(new Studious(++ac * 2, i + 1));
        }
        return StaticElements.studiousList;
    }

    /**
     * The argument is a direct list index; outside 0..99 List.get throws
     * IndexOutOfBoundsException.
     */
    public static Studious percent(int percent) {
        return getStudious().get(percent);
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
