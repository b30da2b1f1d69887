/*
 * Provides a shared table of 100 Struggler entries, built once into StaticElements.strugglerList
 * and reused afterwards. Entry i holds ac = 12 * (i + 1) and time = i + 1, giving (12, 1) at index
 * 0 and (1200, 100) at index 99.
 */
package dortania.model.achievements;

import java.util.ArrayList;
import java.util.List;

import dortania.model.StaticElements;

public class Struggler {
    private int ac;
    private int time;

    public Struggler(int ac, int time) {
        this.ac = ac;
        this.time = time;
    }

    public static List<Struggler> getStruggler() {
        if (StaticElements.strugglerList == null) {
            StaticElements.strugglerList = new ArrayList<>();
            int ac=0;
            for (int i = 0; i < 100; i++)
                StaticElements.strugglerList.add(new Struggler(++ac * 12, i + 1));
        }
        return StaticElements.strugglerList;
    }

    /**
     * Only 0 to 99 are valid; any other value makes List.get throw IndexOutOfBoundsException.
     */
    public static Struggler percent(int percent) {
        return getStruggler().get(percent);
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
