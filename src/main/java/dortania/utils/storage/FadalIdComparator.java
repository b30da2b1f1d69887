/*
 * Orders Fadal objects by ascending ID: IDs 3 and 7 give -4, so 3 sorts first.
 */
package dortania.utils.storage;

import java.util.Comparator;

import dortania.model.learn.Fadal;

public final class FadalIdComparator implements Comparator<Fadal>{

    public static final FadalIdComparator INSTANCE = new FadalIdComparator();

    @Override
    public final int compare(Fadal o1, Fadal o2) {
        return o1.getID() - o2.getID();
    }
}
