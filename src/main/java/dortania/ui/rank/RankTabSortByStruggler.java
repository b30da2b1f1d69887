/*
 * Orders RankItem entries by getStruggler() from highest to lowest: 1 against 4 gives 4 - 1 = 3,
 * so 4 sorts first.
 */
package dortania.ui.rank;

import java.util.Comparator;

import dortania.model.data.RankItem;

public final class RankTabSortByStruggler implements Comparator<RankItem> {
    public static final RankTabSortByStruggler INSTANCE = new RankTabSortByStruggler();

    @Override
    public final int compare(RankItem first, RankItem second) {
        return second.getStruggler() - first.getStruggler();
    }

}
