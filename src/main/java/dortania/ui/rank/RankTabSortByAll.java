/*
 * Sorts RankItem entries by getAll() from highest to lowest, so totals 10, 2, 6 come out as 10, 6,
 * 2.
 */
package dortania.ui.rank;

import java.util.Comparator;

import dortania.model.data.RankItem;

public final class RankTabSortByAll implements Comparator<RankItem> {
    public static final RankTabSortByAll INSTANCE = new RankTabSortByAll();

    @Override
    public final int compare(RankItem first, RankItem second) {
        return second.getAll() - first.getAll();
    }

}
