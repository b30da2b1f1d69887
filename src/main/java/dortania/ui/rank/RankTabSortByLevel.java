/*
 * Orders RankItem entries by getLevel() from highest to lowest, so levels 3, 7, 1 end up sorted as
 * 7, 3, 1.
 */
package dortania.ui.rank;

import java.util.Comparator;

import dortania.model.data.RankItem;

public final class RankTabSortByLevel implements Comparator<RankItem> {
    public static final RankTabSortByLevel INSTANCE = new RankTabSortByLevel();

    @Override
    public final int compare(RankItem first, RankItem second) {
        return second.getLevel() - first.getLevel();
    }

}
