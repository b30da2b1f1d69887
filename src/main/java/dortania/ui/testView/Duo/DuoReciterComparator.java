package dortania.ui.testView.Duo;

import java.util.Comparator;

import dortania.model.listen.Reciters;

public final class DuoReciterComparator implements Comparator {
    public final DuoActivity activity;

    public DuoReciterComparator(DuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Elements that are not Reciters throw ClassCastException, and a null name throws
        // NullPointerException. compareTo is case-sensitive.
        Reciters first = (Reciters) o1;
        Reciters second = (Reciters) o2;
        // Arabic and Urdu users get reciters sorted by their Arabic name
        return !activity.lang.contains("ar") && !activity.lang.contains("ur")
                ? first.getNameEN().compareTo(second.getNameEN())
                : first.getNameAR().compareTo(second.getNameAR());
    }
}
