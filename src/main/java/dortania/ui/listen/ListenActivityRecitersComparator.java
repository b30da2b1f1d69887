package dortania.ui.listen;

import java.util.Comparator;

import dortania.model.listen.Reciters;

public final class ListenActivityRecitersComparator implements Comparator {
    public final ListenActivity activity;

    public ListenActivityRecitersComparator(ListenActivity listenActivity) {
        this.activity = listenActivity;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ListenActivity listenActivity = this.activity;
        // Arabic and Urdu locales sort by Arabic name, others by English name. contains() also
        // matches tags such as "ar-EG".
        return listenActivity.lang.contains("ar") || listenActivity.lang.contains("ur") ? ((Reciters) obj).getNameAR().compareTo(((Reciters) obj2).getNameAR()) : ((Reciters) obj).getNameEN().compareTo(((Reciters) obj2).getNameEN());
    }
}
