package dortania.ui.testView.Duo;

import java.util.Comparator;

import dortania.model.listen.Reciters;

public final class DuoReciterComparator implements Comparator<Reciters> {
    public final DuoActivity activity;

    public DuoReciterComparator(DuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int compare(Reciters first, Reciters second) {
        // A null name throws NullPointerException. compareTo is case-sensitive.
        // Arabic and Urdu users get reciters sorted by their Arabic name
        return !activity.lang.contains("ar") && !activity.lang.contains("ur")
                ? first.getNameEN().compareTo(second.getNameEN())
                : first.getNameAR().compareTo(second.getNameAR());
    }
}
