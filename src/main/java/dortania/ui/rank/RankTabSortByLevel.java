package dortania.ui.rank;

import java.util.Comparator;

import dortania.model.data.RankItem;

public final class RankTabSortByLevel implements Comparator {
    public static final RankTabSortByLevel INSTANCE = new RankTabSortByLevel();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Highest level sorts first: 10 vs 8 gives 8 - 10 = -2.
        return ((RankItem) obj2).getLevel() - ((RankItem) obj).getLevel();
    }

}
