/*
 * Orders RankItem entries by getAll() from highest to lowest: 9 against 4 gives 4 - 9 = -5, so 9
 * sorts first.
 */
package dortania.ui.rank;

import java.util.Comparator;

import dortania.model.data.RankItem;

public final class RankSortByAll implements Comparator<RankItem> {
    public static final RankSortByAll INSTANCE = new RankSortByAll();

    @Override
    public final int compare(RankItem first, RankItem second) {
        return second.getAll() - first.getAll();
    }

}
