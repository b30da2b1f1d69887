/*
 * Sorts LearnData by table name using String.compareTo, so uppercase letters sort before
 * lowercase; INSTANCE is shared and stateless.
 */
package dortania.ui.learn;

import java.util.Comparator;

public final class LearnActivityTableNameComparator implements Comparator<LearnData> {
    public static final LearnActivityTableNameComparator INSTANCE = new LearnActivityTableNameComparator();

    @Override
    public final int compare(LearnData first, LearnData second) {
        return first.getTABLE_NAME().compareTo(second.getTABLE_NAME());
    }
}
