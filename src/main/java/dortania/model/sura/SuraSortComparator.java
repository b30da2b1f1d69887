/*
 * Orders Sura objects by ascending getSort value, taking the difference of the two values.
 */
package dortania.model.sura;

import java.util.Comparator;

public class SuraSortComparator {

    static class SortByName implements Comparator<Sura> {
        public int compare(Sura first, Sura second) {
            return first.getSort() - second.getSort();
        }

    }
}
