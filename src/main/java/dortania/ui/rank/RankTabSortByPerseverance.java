/*
 * Orders RankItem entries by getPerseverance() from highest to lowest: a negative result, such as
 * 2 - 6 = -4, keeps the first item ahead.
 */
package dortania.ui.rank;

import java.util.Comparator;

import dortania.model.data.RankItem;

public final class RankTabSortByPerseverance implements Comparator<RankItem> {
    public static final RankTabSortByPerseverance INSTANCE = new RankTabSortByPerseverance();

    @Override
    public final int compare(RankItem first, RankItem second) {
        return second.getPerseverance() - first.getPerseverance();
    }

}
