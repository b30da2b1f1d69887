/*
 * Orders reciters by Arabic name when activity.lang contains "ar" or "ur", and by English name
 * otherwise, using String.compareTo, which is case-sensitive and ordered by character code.
 */
package dortania.ui.testView.Choices;

import java.util.Comparator;

import dortania.model.listen.Reciters;

// Comparator for sorting the list of reciters by name
public final class ReciterComparator implements Comparator<Reciters> {
    public final ChoicesActivity activity;

    @Override
    public final int compare(Reciters reciter1, Reciters reciter2) {
        // lang is read on every comparison, so it must not change while a sort is running.
        if (activity.lang.contains("ar") || activity.lang.contains("ur"))
            return reciter1.getNameAR().compareTo(reciter2.getNameAR());
        else
            return reciter1.getNameEN().compareTo(reciter2.getNameEN());
    }

    // constructor
    public ReciterComparator(ChoicesActivity activity) {
        this.activity = activity;
    }
}
