package dortania.ui.rank;

import java.util.Comparator;

import dortania.model.data.RankItem;

public final class RankTabSortByCourageous implements Comparator {
    public static final RankTabSortByCourageous INSTANCE = new RankTabSortByCourageous();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Highest courageous value first; a positive result moves the first argument later.
        return ((RankItem) obj2).getCourageous() - ((RankItem) obj).getCourageous();
    }
}
