/*
 * Orders LearnData entries by the case-sensitive natural String order of their table names; the
 * single INSTANCE holds no state, so it can be reused.
 */
package dortania.ui.learn;

import java.util.Comparator;

public final class DownloadActivityTableNameComparator implements Comparator<LearnData> {
    public static final DownloadActivityTableNameComparator INSTANCE = new DownloadActivityTableNameComparator();

    @Override
    public final int compare(LearnData first, LearnData second) {
        return first.getTABLE_NAME().compareTo(second.getTABLE_NAME());
    }
}
