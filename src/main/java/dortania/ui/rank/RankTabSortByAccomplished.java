package dortania.ui.rank;

import java.util.Comparator;

import dortania.model.data.RankItem;

public final class RankTabSortByAccomplished implements Comparator {
    public static final RankTabSortByAccomplished INSTANCE = new RankTabSortByAccomplished();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Highest accomplished value first: 6 vs 1 gives 1 - 6 = -5.
        return ((RankItem) obj2).getAccomplished() - ((RankItem) obj).getAccomplished();
    }
}
