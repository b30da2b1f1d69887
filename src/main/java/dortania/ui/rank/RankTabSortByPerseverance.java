package dortania.ui.rank;

import java.util.Comparator;

import dortania.model.data.RankItem;

public final class RankTabSortByPerseverance implements Comparator {
    public static final RankTabSortByPerseverance INSTANCE = new RankTabSortByPerseverance();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Highest perseverance first; equal values compare as 0, keeping ties unordered.
        return ((RankItem) obj2).getPerseverance() - ((RankItem) obj).getPerseverance();
    }

}
