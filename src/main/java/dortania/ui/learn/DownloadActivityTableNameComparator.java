package dortania.ui.learn;

import java.util.Comparator;

/**
 * Orders LearnData items by table name, case-sensitive, e.g. "Ahkam" < "AsbabNzool" < "E3rab". Any
 * other element type throws ClassCastException.
 */
public final class DownloadActivityTableNameComparator implements Comparator {
    public static final dortania.ui.learn.DownloadActivityTableNameComparator INSTANCE = new dortania.ui.learn.DownloadActivityTableNameComparator();

    @Override
    public final int compare(Object o, Object o2) {
        // A null table name on either side throws NullPointerException.
        return ((LearnData) o).getTABLE_NAME().compareTo(((LearnData) o2).getTABLE_NAME());
    }
}
