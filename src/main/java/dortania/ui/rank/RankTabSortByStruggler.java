package dortania.ui.rank;

import java.util.Comparator;

import dortania.model.data.RankItem;

public final class RankTabSortByStruggler implements Comparator {
    public static final RankTabSortByStruggler INSTANCE = new RankTabSortByStruggler();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Highest struggler value first: 4 vs 9 gives 9 - 4 = 5.
        return ((RankItem) obj2).getStruggler() - ((RankItem) obj).getStruggler();
    }

}
