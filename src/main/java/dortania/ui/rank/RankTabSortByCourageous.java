/*
 * Orders RankItem entries by getCourageous() from highest to lowest by subtracting first from
 * second, and returns zero when both values are equal.
 */
package dortania.ui.rank;

import java.util.Comparator;

import dortania.model.data.RankItem;

public final class RankTabSortByCourageous implements Comparator<RankItem> {
    public static final RankTabSortByCourageous INSTANCE = new RankTabSortByCourageous();

    @Override
    public final int compare(RankItem first, RankItem second) {
        return second.getCourageous() - first.getCourageous();
    }
}
