/*
 * Orders countries by Arabic name with String.compareTo, which compares UTF-16 code units rather
 * than using locale-aware collation.
 */
package dortania.dialog.settings;

import java.util.Comparator;

import dortania.model.data.Country;

final class CountryNameComparator implements Comparator<Country> {

    static final CountryNameComparator INSTANCE = new CountryNameComparator();

    @Override
    public final int compare(Country country, Country country2) {
        return country.getNameAR().compareTo(country2.getNameAR());
    }
}
