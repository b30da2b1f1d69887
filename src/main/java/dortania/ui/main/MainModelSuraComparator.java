package dortania.ui.main;

import java.util.Comparator;

import dortania.model.sura.Sura;

public final class MainModelSuraComparator implements Comparator {
    public static final MainModelSuraComparator INSTANCE = new MainModelSuraComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Orders suras ascending by getSort(); equal values compare as 0.
        return ((Sura) obj).getSort() - ((Sura) obj2).getSort();
    }
}
