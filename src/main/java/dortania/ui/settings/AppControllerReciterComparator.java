/*
 * Orders reciters by Arabic name when the owner's lang contains "ar" or "ur", and otherwise by
 * English name.
 */
package dortania.ui.settings;

import java.util.Comparator;

import dortania.model.listen.Reciters;

final class AppControllerReciterComparator implements Comparator<Reciters> {
    private final AppControllerActivity owner;

    AppControllerReciterComparator(AppControllerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final int compare(Reciters cols1, Reciters cols2) {
        // For example, lang "ur" picks getNameAR and "en" picks getNameEN; contains matches
        // substrings, so any lang holding "ar" anywhere uses Arabic names.
        if (!owner.lang.contains("ar") && !owner.lang.contains("ur"))
            return cols1.getNameEN().compareTo(cols2.getNameEN());
        else
            return cols1.getNameAR().compareTo(cols2.getNameAR());
    }
}
