/*
 * Orders RankItem entries by getAccomplished() from highest to lowest, because returning second
 * minus first puts a larger value such as 7 ahead of 3.
 */
package dortania.ui.rank;

import java.util.Comparator;

import dortania.model.data.RankItem;

public final class RankTabSortByAccomplished implements Comparator<RankItem> {
    public static final RankTabSortByAccomplished INSTANCE = new RankTabSortByAccomplished();

    @Override
    public final int compare(RankItem first, RankItem second) {
        return second.getAccomplished() - first.getAccomplished();
    }
}
