package dortania.ui.rank;

import java.util.Comparator;

import dortania.model.data.RankItem;

public final class RankSortByAll implements Comparator {
    public static final RankSortByAll INSTANCE = new RankSortByAll();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Same ordering as RankTabSortByAll: highest overall value first.
        return ((RankItem) obj2).getAll() - ((RankItem) obj).getAll();
    }

}
