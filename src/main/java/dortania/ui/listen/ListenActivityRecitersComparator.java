/*
 * Orders reciters by their Arabic name when the activity's language tag contains "ar" or "ur", and
 * by their English name otherwise.
 */
package dortania.ui.listen;

import java.util.Comparator;

import dortania.model.listen.Reciters;

public final class ListenActivityRecitersComparator implements Comparator<Reciters> {
    public final ListenActivity activity;

    public ListenActivityRecitersComparator(ListenActivity listenActivity) {
        this.activity = listenActivity;
    }

    @Override // java.util.Comparator
    public final int compare(Reciters first, Reciters second) {
        // This is a substring test, so any tag containing those letters selects Arabic names.
        return activity.lang.contains("ar") || activity.lang.contains("ur") ? first.getNameAR().compareTo(second.getNameAR()) : first.getNameEN().compareTo(second.getNameEN());
    }
}
