/*
 * Sorts Sura objects in ascending getSort order. For example, sorts 3 and 5 give -2, so the first
 * one comes first.
 */
package dortania.ui.main;

import java.util.Comparator;

import dortania.model.sura.Sura;

public final class MainModelSuraComparator implements Comparator<Sura> {
    public static final MainModelSuraComparator INSTANCE = new MainModelSuraComparator();

    @Override // java.util.Comparator
    public final int compare(Sura first, Sura second) {
        return first.getSort() - second.getSort();
    }
}
