package dortania.ui.testView.Choices;

import java.util.Comparator;

import dortania.model.listen.Reciters;

// Comparator for sorting the list of reciters by name
public final class ReciterComparator implements Comparator {
    public final ChoicesActivity activity;

    @Override
    public final int compare(Object o, Object o1) {
        Reciters ayah1 = (Reciters) o;
        Reciters ayah2 = (Reciters) o1;
        // Arabic and Urdu compare Arabic names, all other languages compare English names.
        // contains matches "ar" or "ur" anywhere in lang.
        if (activity.lang.contains("ar") || activity.lang.contains("ur"))
            return ayah1.getNameAR().compareTo(ayah2.getNameAR());
        else
            return ayah1.getNameEN().compareTo(ayah2.getNameEN());
    }

    // constructor
    public ReciterComparator(ChoicesActivity activity) {
        this.activity = activity;
    }
}
