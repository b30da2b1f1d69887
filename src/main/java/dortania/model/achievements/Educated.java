/*
 * Provides a shared table of 100 Educated entries, built once into StaticElements.educatedList and
 * reused afterwards. Entry i holds ac = 2 * (i + 1) and time = i + 1, giving (2, 1) at index 0 and
 * (200, 100) at index 99.
 */
package dortania.model.achievements;

import java.util.ArrayList;
import java.util.List;

import dortania.model.StaticElements;

public class Educated {
    private int ac;
    private int time;

    public Educated(int ac, int time) {
        this.ac = ac;
        this.time = time;
    }

    public static List<Educated> getEducated() {
        if (StaticElements.educatedList == null) {
            StaticElements.educatedList = new ArrayList<>();
            int ac=0;
            for (int i = 0; i < 100; i++)
                StaticElements.educatedList.add(new Educated(++ac * 2, i + 1));
        }
        return StaticElements.educatedList;
    }

    /**
     * Valid arguments are 0 to 99; any other value makes List.get throw IndexOutOfBoundsException.
     */
    public static Educated percent(int percent) {
        return getEducated().get(percent);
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
