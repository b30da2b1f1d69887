package dortania.ui.rank;

import java.util.Comparator;

import dortania.model.data.RankItem;

public final class RankTabSortByEducated implements Comparator {
    public static final RankTabSortByEducated INSTANCE = new RankTabSortByEducated();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Highest educated value first: 7 vs 2 gives 2 - 7 = -5.
        return ((RankItem) obj2).getEducated() - ((RankItem) obj).getEducated();
    }

}
