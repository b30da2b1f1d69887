package dortania.ui.learn;

import java.util.Comparator;

/**
 * Same ordering as the download screen's comparator: case-sensitive by table name; non-LearnData
 * elements throw.
 */
public final class LearnActivityTableNameComparator implements Comparator {
    public static final LearnActivityTableNameComparator INSTANCE = new LearnActivityTableNameComparator();

    @Override
    public final int compare(Object o, Object o2) {
        // Throws NullPointerException if either table name is null.
        return ((LearnData) o).getTABLE_NAME().compareTo(((LearnData) o2).getTABLE_NAME());
    }
}
