package dortania.ui.rank;

import java.util.Comparator;

import dortania.model.data.RankItem;

public final class RankTabSortByAll implements Comparator {
    public static final RankTabSortByAll INSTANCE = new RankTabSortByAll();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Highest overall value sorts first; equal values return 0.
        return ((RankItem) obj2).getAll() - ((RankItem) obj).getAll();
    }

}
