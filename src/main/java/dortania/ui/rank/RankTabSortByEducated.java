/*
 * Orders RankItem entries by getEducated() from highest to lowest: 5 against 8 gives 8 - 5 = 3, so
 * 8 sorts first.
 */
package dortania.ui.rank;

import java.util.Comparator;

import dortania.model.data.RankItem;

public final class RankTabSortByEducated implements Comparator<RankItem> {
    public static final RankTabSortByEducated INSTANCE = new RankTabSortByEducated();

    @Override
    public final int compare(RankItem first, RankItem second) {
        return second.getEducated() - first.getEducated();
    }

}
