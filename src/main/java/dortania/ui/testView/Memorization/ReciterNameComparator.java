/*
 * Sorts reciters by Arabic name when the activity's lang contains "ar" or "ur", and by English
 * name otherwise.
 */
package dortania.ui.testView.Memorization;

import java.util.Comparator;

import dortania.model.listen.Reciters;

public final class ReciterNameComparator implements Comparator<Reciters> {
    public final MemorizationActivity activity;

    public ReciterNameComparator(MemorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int compare(Reciters reciters, Reciters reciters2) {
        // String.compareTo orders by character code and case, not by locale collation.
        return (activity.lang.contains("ar") || activity.lang.contains("ur")) ? reciters.getNameAR().compareTo(reciters2.getNameAR()) : reciters.getNameEN().compareTo(reciters2.getNameEN());
    }
}
