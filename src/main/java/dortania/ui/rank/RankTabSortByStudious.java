/*
 * Orders RankItem entries by getStudious() from highest to lowest, so the item with the larger
 * value, such as 9 over 2, comes first.
 */
package dortania.ui.rank;

import java.util.Comparator;

import dortania.model.data.RankItem;

public final class RankTabSortByStudious implements Comparator<RankItem> {
    public static final RankTabSortByStudious INSTANCE = new RankTabSortByStudious();

    @Override
    public final int compare(RankItem first, RankItem second) {
        return second.getStudious() - first.getStudious();
    }

}
