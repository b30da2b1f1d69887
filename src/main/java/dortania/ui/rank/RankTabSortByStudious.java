package dortania.ui.rank;

import java.util.Comparator;

import dortania.model.data.RankItem;

public final class RankTabSortByStudious implements Comparator {
    public static final RankTabSortByStudious INSTANCE = new RankTabSortByStudious();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Highest studious value sorts first: 5 vs 3 gives 3 - 5 = -2.
        return ((RankItem) obj2).getStudious() - ((RankItem) obj).getStudious();
    }

}
