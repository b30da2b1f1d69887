/*
 * Models eight day slots that live in StaticElements.userData, mapped by Gson to the keys num,
 * checked and lastOne. getDayList and getDay share the same lazy setup. When userData has no list,
 * they build the default and save it back, so later calls from either method return that same
 * stored list.
 */
package dortania.model.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import dortania.model.StaticElements;

public class DayListItem {

    @SerializedName("num")
    public int num;

    @SerializedName("checked")
    public boolean checked;

    @SerializedName("lastOne")
    public boolean lastOne;

    public DayListItem(int num,  boolean checked, boolean lastOne) {
        this.num = num;
        this.checked = checked;
        this.lastOne = lastOne;
    }

    /**
     * Requires StaticElements.userData to be non-null; otherwise the first line throws
     * NullPointerException.
     */
    public static List<DayListItem> getDayList() {

        List<DayListItem> dayListItems = StaticElements.userData.getDayListItemList();
        if (dayListItems == null) {
            dayListItems = new ArrayList<>();
            // Default list: num 0 to 7, none checked, and only slot 0 marked lastOne.
            for (int i = 0; i < 8; i++)
                dayListItems.add(new DayListItem(i, false, i == 0));
            StaticElements.userData.setDayListItemList(dayListItems);
        }
        return dayListItems;
    }

    public static DayListItem getDay(int dayPosition) {

        List<DayListItem> dayListItems = StaticElements.userData.getDayListItemList();
        if (dayListItems == null) {
            dayListItems = new ArrayList<>();
            for (int i = 0; i < 8; i++)
                dayListItems.add(new DayListItem(i, false, i == 0));
            StaticElements.userData.setDayListItemList(dayListItems);
        }
        // dayPosition indexes the list directly, so on the default list only 0 to 7 are valid.
        return  dayListItems.get(dayPosition);
    }



    public int getNum() {
        return num;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isLastOne() {
        return lastOne;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setLastOne(boolean lastOne) {
        this.lastOne = lastOne;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
