/*
 * Holds one surah record and supplies static lookups for surah names. getSuraList reads every row
 * of the Sura table once through DatabaseClass, builds one Sura per row with the 14-argument
 * constructor and keeps the list in StaticElements.suraList. getSura reads from that shared list
 * by position, and getSuraAll returns a sorted copy of it. getSuraAR, getSuraEN and getSuras need
 * no database: each call rebuilds a fixed in-memory name list and indexes it by surah number.
 * Callers that go through getSuraList share the same Sura instances, so any setter call on one of
 * them is seen everywhere.
 */
package dortania.model.sura;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import dortania.model.StaticElements;
import dortania.utils.storage.DatabaseClass;

/**
 * Plain mutable holder with no validation. Every field can be null except id and sort, which
 * default to 0 when not given. The instances handed out by getSuraList, getSura and getSuraAll are
 * the same cached objects.
 */
public class Sura {

    /**
     * Filled from the Code column. Only the 14-argument constructor and setCode assign it.
     */
    private String code;
    /**
     * Row ID read with getInt from the ID column. getSura expects the row with ID n to sit at list
     * position n-1, but nothing here enforces that.
     */
    private int id;
    /**
     * Kept as text exactly as cursor.getString returns it from the Page column. It is never parsed
     * to a number here.
     */
    private String page;
    /**
     * partAR, partCN and partEN come from the PartAR, PartCN and PartEN columns. The 7-argument
     * constructor leaves all three null, along with partNum, suraNameCN and code.
     */
    private String partAR;
    private String partCN;
    private String partEN;
    private String partNum;
    /**
     * Read with getInt from the Sort column and 0 when built with the 7-argument constructor.
     * getSuraAll orders by English name, not by this value.
     */
    private int sort;
    private String suraNameAR;
    private String suraNameCN;
    private String suraNameEN;
    /**
     * type holds the TypeEN column and type_ar holds the TypeAR column. Both are stored as text.
     */
    private String type;
    private String type_ar;
    /**
     * Verse is stored as the text read from the Verse column and is never converted to a number in
     * this class.
     */
    private String verse;


    /**
     * Takes the English name before the Arabic name, which is the reverse of the 14-argument
     * constructor. Passing arguments in the other constructor's order swaps the two names without
     * any error. Fields not passed stay null and sort stays 0.
     */
    public Sura(int id, String suraNameEN, String suraNameAR, String verse, String type, String type_ar, String page) {
        this.id = id;
        this.suraNameEN = suraNameEN;
        this.suraNameAR = suraNameAR;
        this.verse = verse;
        this.type = type;
        this.type_ar = type_ar;
        this.page = page;
    }

    /**
     * The argument order matches the call in getSuraList: ID, Name_ar, Name_en, Name_cn, Verse,
     * TypeEN, TypeAR, Page, Sort, PartNum, PartAR, PartEN, PartCN, Code.
     */
    public Sura(int id, String suraNameAR, String suraNameEN, String suraNameCN, String verse, String type, String type_ar, String page, int sort, String partNum, String partAR, String partEN, String partCN, String code) {
        this.id = id;
        this.suraNameAR = suraNameAR;
        this.suraNameEN = suraNameEN;
        this.suraNameCN = suraNameCN;
        this.verse = verse;
        this.type = type;
        this.type_ar = type_ar;
        this.page = page;
        this.sort = sort;
        this.partNum = partNum;
        this.partAR = partAR;
        this.partEN = partEN;
        this.partCN = partCN;
        this.code = code;
    }

    /**
     * Turns a surah number into a list index by subtracting one, so id 2 reads position 1. The
     * first call triggers the database load. The result is the shared cached instance. An id of 0,
     * a negative id, or an id above the list size throws IndexOutOfBoundsException. The match is
     * only right while the cached list runs by ID from 1 without gaps.
     */
    public static Sura getSura(Context context, int id) {
        return getSuraList(context).get(id-1);
    }

    // Index 0 is a placeholder so that surah numbers map directly to list positions
    public static String getSuraAR(String number) {
        // The list is rebuilt on every call with 115 entries: the placeholder plus 114 names.
        // Valid numbers therefore run from 1 to 114.
        ArrayList<String> arrayList = new ArrayList<>();
        // Because of this entry, getSuraAR("0") returns the literal string "0" rather than
        // throwing.
        arrayList.add("0");
        // Each entry is a Unicode-escaped literal, and its position in the list is its surah
        // number. Inserting or removing a line shifts every name after it by one.
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0628\u064e\u0642\u064e\u0631\u064e\u0629");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0622\u0644 \u0639\u0650\u0645\u0631\u064e\u0627\u0646");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0646\u0650\u0651\u0633\u064e\u0627\u0621");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u064e\u0627\u0626\u062f\u0629");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0623\u0646\u0639\u064e\u0627\u0645");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0623\u0639\u0631\u064e\u0627\u0641");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0623\u0646\u0641\u064e\u0627\u0644");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u062a\u0648\u0628\u064e\u0629");
        arrayList.add("\u0633\u0648\u0631\u0629 \u064a\u064f\u0648\u0646\u0633");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0647\u064f\u0648\u062f");
        arrayList.add("\u0633\u0648\u0631\u0629 \u064a\u064f\u0648\u0633\u064f\u0641");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0631\u064e\u0651\u0639\u0652\u062f");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0625\u0628\u0631\u0627\u0647\u0650\u064a\u0645");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u062d\u0650\u062c\u0652\u0631");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0646\u064e\u0651\u062d\u0652\u0644");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0625\u0633\u0652\u0631\u064e\u0627\u0621");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0643\u0647\u0652\u0641");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0645\u064e\u0631\u064a\u064e\u0645");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0637\u0647");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0623\u0646\u0628\u064a\u064e\u0627\u0621");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u062d\u064e\u062c");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u064f\u0624\u0645\u0646\u0648\u0646");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0646\u064f\u0651\u0648\u0631");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0641\u064f\u0631\u0652\u0642\u0627\u0646");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0634\u064f\u0651\u0639\u064e\u0631\u064e\u0627\u0621");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0646\u064e\u0651\u0645\u0652\u0644");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0642\u064e\u0635\u064e\u0635");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0639\u064e\u0646\u0643\u0628\u0648\u062a");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0631\u064f\u0651\u0648\u0645");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0644\u0642\u0645\u064e\u0627\u0646");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0633\u064e\u0651\u062c\u062f\u064e\u0629");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0623\u062d\u0632\u064e\u0627\u0628");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0633\u064e\u0628\u064e\u0623");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0641\u064e\u0627\u0637\u0650\u0631");
        arrayList.add("\u0633\u0648\u0631\u0629 \u064a\u0633");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0635\u064e\u0651\u0627\u0641\u0627\u062a");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0635");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0632\u064f\u0651\u0645\u064e\u0631");
        arrayList.add("\u0633\u0648\u0631\u0629 \u063a\u064e\u0627\u0641\u0650\u0631");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0641\u064f\u0635\u0650\u0651\u0644\u064e\u062a\u0652");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0634\u064f\u0651\u0648\u0631\u064e\u0649");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0632\u064f\u0651\u062e\u0652\u0631\u064f\u0641");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u062f\u062e\u064e\u0627\u0646");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u062c\u064e\u0627\u062b\u064a\u064e\u0629");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0623\u062d\u0652\u0642\u0627\u0641");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0645\u062d\u064e\u0645\u064e\u0651\u062f");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0641\u064e\u062a\u0652\u062d");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u062d\u064f\u062c\u0631\u064e\u0627\u062a");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0642");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0630\u064e\u0651\u0627\u0631\u064a\u064e\u0627\u062a");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0637\u064f\u0651\u0648\u0631");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0646\u064e\u0651\u062c\u0652\u0645");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0642\u064e\u0645\u064e\u0631");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0631\u064e\u0651\u062d\u0645\u0646");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0648\u064e\u0627\u0642\u0650\u0639\u064e\u0629");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u062d\u064e\u062f\u064a\u062f");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u062c\u064e\u0627\u062f\u0644\u0629");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u062d\u064e\u0634\u0631");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u064f\u0645\u062a\u064e\u062d\u0646\u064e\u0629");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0635\u064e\u0651\u0641");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u062c\u064f\u0645\u064f\u0639\u064e\u0629");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u0646\u064e\u0627\u0641\u0650\u0642\u0648\u0646");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u062a\u063a\u064e\u0627\u0628\u064f\u0646");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0637\u0644\u064e\u0627\u0642");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u062a\u062d\u0652\u0631\u064a\u0645");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u064f\u0644\u0652\u0643");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0642\u064e\u0644\u064e\u0645");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u062d\u064e\u0627\u0642\u064e\u0651\u0629");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u0639\u064e\u0627\u0631\u062c");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0646\u064f\u0648\u062d");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u062c\u0650\u0646");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u064f\u0632\u064e\u0651\u0645\u0650\u0651\u0644");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u064f\u062f\u064e\u0651\u062b\u0650\u0651\u0631");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0642\u0650\u064a\u064e\u0627\u0645\u064e\u0629");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0625\u0646\u0633\u064e\u0627\u0646");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u064f\u0631\u0633\u064e\u0644\u0627\u062a");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0646\u064e\u0651\u0628\u064e\u0623");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0646\u0651\u0627\u0632\u0639\u064e\u0627\u062a");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0639\u064e\u0628\u064e\u0633");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u062a\u064e\u0651\u0643\u0648\u064a\u0631");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0627\u0646\u0641\u0650\u0637\u0627\u0631");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u0637\u0641\u0650\u0651\u0641\u0650\u064a\u0646");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0627\u0646\u0652\u0634\u0650\u0642\u064e\u0627\u0642");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0628\u0631\u064f\u0648\u062c");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0637\u064e\u0651\u0627\u0631\u0650\u0642");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0623\u064e\u0639\u0652\u0644\u0649");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u063a\u064e\u0627\u0634\u0650\u064a\u0629");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0641\u064e\u062c\u0652\u0631");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0628\u064e\u0644\u064e\u062f");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0634\u064e\u0651\u0645\u0652\u0633");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0644\u064a\u0652\u0644");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0636\u064f\u0651\u062d\u064e\u0649");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0634\u064e\u0651\u0631\u0652\u062d");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u062a\u0650\u0651\u064a\u0646");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0639\u064e\u0644\u064e\u0642");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0642\u064e\u062f\u0652\u0631");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0628\u064e\u064a\u0646\u064e\u0629");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0632\u0644\u0632\u064e\u0644\u0629");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0639\u064e\u0627\u062f\u0650\u064a\u0627\u062a");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0642\u064e\u0627\u0631\u0650\u0639\u0629");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u062a\u064e\u0651\u0643\u064e\u0627\u062b\u0631");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0639\u064e\u0635\u0652\u0631");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0647\u064f\u0645\u064e\u0632\u064e\u0629");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0641\u0650\u064a\u0644");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0642\u064f\u0631\u064e\u064a\u0652\u0634");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u064e\u0627\u0639\u064f\u0648\u0646");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0643\u064e\u0648\u0652\u062b\u064e\u0631");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0643\u064e\u0627\u0641\u0650\u0631\u064f\u0648\u0646");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0646\u064e\u0651\u0635\u0631");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u064e\u0633\u064e\u062f");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0625\u062e\u0652\u0644\u064e\u0627\u0635");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0641\u064e\u0644\u064e\u0642");
        arrayList.add("\u0633\u0648\u0631\u0629 \u0627\u0644\u0646\u064e\u0651\u0627\u0633");
        // parseInt throws NumberFormatException for empty or non-numeric input, including a number
        // with surrounding spaces. Input such as "115" or "-1" parses, but get then throws
        // IndexOutOfBoundsException. For example, "3" returns the fourth list entry, which is the
        // third name after the placeholder.
        return arrayList.get(Integer.parseInt(number));
    }

    /**
     * Returns a new list in alphabetical order for display. Positions in it do not match surah
     * numbers, so they must not be passed to getSura.
     */
    public static List<Sura> getSuraAll(Context context) {
        // Copies the cached list so that sorting does not reorder StaticElements.suraList. getSura
        // indexes that list by id-1, so sorting it in place would make getSura return the wrong
        // surah. Only the list is new; the Sura objects inside are the shared cached ones.
        List<Sura> suras = new ArrayList<Sura>(getSuraList(context));
        Collections.sort(suras, new Comparator<Sura>() {
            // Case-insensitive, ascending by English name
            @Override
            public int compare(Sura first, Sura second) {
                // Throws NullPointerException if either English name is null. Names that differ
                // only in case compare equal, and because Collections.sort is stable, such ties
                // keep their order from the cache.
                return first.getSuraNameEN().compareToIgnoreCase(second.getSuraNameEN());
            }
        });
        return suras;
    }

    // Index 0 is a placeholder so that surah numbers map directly to list positions
    public static String getSuraEN(String number) {
        // Rebuilt on each call with 115 entries and follows the same indexing rules as getSuraAR.
        // For example, "1" returns the first name and "0" returns the placeholder.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("0");
        arrayList.add("Surah Al-Fatihah");
        arrayList.add("Surah Al-Baqarah");
        arrayList.add("Surah Al-Imran");
        arrayList.add("Surah An-Nisa'");
        arrayList.add("Surah Al-Ma'idah");
        arrayList.add("Surah Al-An'am");
        arrayList.add("Surah Al-A'raf");
        arrayList.add("Surah Al-Anfal");
        arrayList.add("Surah At-Taubah");
        arrayList.add("Surah Yunus");
        arrayList.add("Surah Hood");
        arrayList.add("Surah Yusuf");
        arrayList.add("Surah Ar-Ra'd");
        arrayList.add("Surah Ibrahim");
        arrayList.add("Surah Al-Hijr");
        arrayList.add("Surah An-Nahl");
        arrayList.add("Surah Al-Isra");
        arrayList.add("Surah Al-Kahf");
        arrayList.add("Surah Maryam");
        // This entry and a few others join their parts with U+00AD (soft hyphen) instead of an
        // ASCII hyphen. Any code that compares or searches these strings by text has to use the
        // same character.
        arrayList.add("Surah Ta\u00adHa");
        arrayList.add("Surah Al-Anbiya'");
        arrayList.add("Surah Al-Hajj");
        arrayList.add("Surah Al-Mu'minun");
        arrayList.add("Surah An-Nur");
        arrayList.add("Surah Al-Furqan");
        arrayList.add("Surah Ash-Shu'ara'");
        arrayList.add("Surah An-Naml");
        arrayList.add("Surah Al-Qasas");
        arrayList.add("Surah Al-'Ankabut");
        arrayList.add("Surah Ar\u00adRoom");
        arrayList.add("Surah Luqman");
        arrayList.add("Surah As\u00adSajdah");
        arrayList.add("Surah Al\u00adAhzab");
        arrayList.add("Surah Saba'");
        arrayList.add("Surah Fatir");
        arrayList.add("Surah Ya\u00adSin");
        arrayList.add("Surah As-Saffat");
        arrayList.add("Surah Sad");
        arrayList.add("Surah Az-Zumar");
        arrayList.add("Surah Ghafir");
        arrayList.add("Surah Fussilat");
        arrayList.add("Surah Ash-Shura");
        arrayList.add("Surah Az-Zukhruf");
        arrayList.add("Surah Ad-Dukhan");
        arrayList.add("Surah Al-Jathiya");
        arrayList.add("Surah Al-Ahqaf");
        arrayList.add("Surah Muhammad");
        arrayList.add("Surah Al-Fath");
        arrayList.add("Surah Al-Hujurat");
        arrayList.add("Surah Qaf");
        arrayList.add("Surah Az-Zariyat");
        arrayList.add("Surah At-Tur");
        arrayList.add("Surah An-Najm");
        arrayList.add("Surah Al-Qamar");
        arrayList.add("Surah Ar-Rahman");
        arrayList.add("Surah Al-Waqi'ah");
        arrayList.add("Surah Al-Hadid");
        arrayList.add("Surah Al-Mujadilah");
        arrayList.add("Surah Al-Hashr");
        arrayList.add("Surah Al-Mumtahinah");
        arrayList.add("Surah As-Saff");
        arrayList.add("Surah Al-Jumu'ah");
        arrayList.add("Surah Al-Munafiqun");
        arrayList.add("Surah At-Taghabun");
        arrayList.add("Surah At-Talaq");
        arrayList.add("Surah At-Tahrim");
        arrayList.add("Surah Al-Mulk");
        arrayList.add("Surah Al-Qalam");
        arrayList.add("Surah Al-Haqqah");
        arrayList.add("Surah Al-Ma'arij");
        arrayList.add("Surah Nooh");
        arrayList.add("Surah Al-Jinn");
        arrayList.add("Surah Al-Muzzammil");
        arrayList.add("Surah Al-Muddaththir");
        arrayList.add("Surah Al-Qiyamah");
        arrayList.add("Surah Al-Insan");
        arrayList.add("Surah Al-Mursalat");
        arrayList.add("Surah An-Naba'");
        arrayList.add("Surah An-Nazi'at");
        arrayList.add("Surah Abasa");
        arrayList.add("Surah At-Takwir");
        arrayList.add("Surah Al-Infitar");
        arrayList.add("Surah Al-Mutaffifin");
        arrayList.add("Surah Al-Inshiqaq");
        arrayList.add("Surah Al-Buruj");
        arrayList.add("Surah At-Tariq");
        arrayList.add("Surah Al-A'la");
        arrayList.add("Surah Al-Ghashiyah");
        arrayList.add("Surah Al-Fajr");
        arrayList.add("Surah Al-Balad");
        arrayList.add("Surah Ash-Shams");
        arrayList.add("Surah Al-Lail");
        arrayList.add("Surah Ad-Duha");
        arrayList.add("Surah Ash-Sharh");
        arrayList.add("Surah At-Tin");
        arrayList.add("Surah Al-'Alaq");
        arrayList.add("Surah Al-Qadr");
        arrayList.add("Surah Al-Baiyinah");
        arrayList.add("Surah Az-Zalzalah");
        arrayList.add("Surah Al-'Adiyat");
        arrayList.add("Surah Al-Qari'ah");
        arrayList.add("Surah At-Takathur");
        arrayList.add("Surah Al-'Asr");
        arrayList.add("Surah Al-Humazah");
        arrayList.add("Surah Al-Fil");
        arrayList.add("Surah Quraish");
        arrayList.add("Surah Al-Ma'un");
        arrayList.add("Surah Al-Kauthar");
        arrayList.add("Surah Al-Kafirun");
        arrayList.add("Surah An-Nasr");
        arrayList.add("Surah Al-Masad");
        arrayList.add("Surah Al-Ikhlas");
        arrayList.add("Surah Al-Falaq");
        arrayList.add("Surah An-Nas");
        // Follows the same parsing rules as getSuraAR. For example, "114" returns the last entry,
        // while "115" parses but throws IndexOutOfBoundsException.
        return arrayList.get(Integer.parseInt(number));
    }

    // Loads all suras from the database once and caches them in StaticElements
    public static List<Sura> getSuraList(Context context) {
        // Null means the list has not been loaded yet. Once it is set, even to an empty list from
        // a table with no rows, later calls return the cached value without querying again.
        if (StaticElements.suraList == null) {
            Log.d("SQLite", "1");
            // Constructing an SQLiteOpenHelper does not open the database. The file is opened by
            // getReadableDatabase on the next lines.
            SQLiteOpenHelper databaseClass = new DatabaseClass(context, 1, "swe13c");
            ArrayList<Sura> suras = new ArrayList<>();
            SQLiteDatabase readableDatabase = databaseClass.getReadableDatabase();
            Log.d("SQLite", "1");
            // The query has no ORDER BY, so the list keeps whatever row order SQLite returns.
            // getSura's id-1 lookup depends on that order.
            Cursor cursor = readableDatabase.rawQuery("SELECT  * FROM Sura", null);
            // When the result is empty, the loop is skipped, an empty list is cached, and later
            // calls still return it.
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        // Each column is looked up by name, so the column order in the table does
                        // not matter. ID and Sort are read as int and every other column as
                        // String, including Verse and Page. The arguments follow the 14-argument
                        // constructor's Arabic-first order.
                        suras.add(new Sura(cursor.getInt(cursor.getColumnIndex("ID")), cursor.getString(cursor.getColumnIndex("Name_ar")), cursor.getString(cursor.getColumnIndex("Name_en")), cursor.getString(cursor.getColumnIndex("Name_cn")), cursor.getString(cursor.getColumnIndex("Verse")), cursor.getString(cursor.getColumnIndex("TypeEN")), cursor.getString(cursor.getColumnIndex("TypeAR")), cursor.getString(cursor.getColumnIndex("Page")), cursor.getInt(cursor.getColumnIndex("Sort")), cursor.getString(cursor.getColumnIndex("PartNum")), cursor.getString(cursor.getColumnIndex("PartAR")), cursor.getString(cursor.getColumnIndex("PartEN")), cursor.getString(cursor.getColumnIndex("PartCN")), cursor.getString(cursor.getColumnIndex("Code"))));
                    } while (cursor.moveToNext());
                }
                // The cursor is closed only after every row has been copied into Sura objects.
                // Those objects hold plain values, not references to the cursor.
                cursor.close();
            }
            // The database is closed once loading ends. The cached Sura objects no longer need it,
            // and later calls do not reopen it while the cache is set.
            readableDatabase.close();
            // The cache is assigned only after the whole list is built, so a failure during
            // reading leaves it null and the next call tries again.
            StaticElements.suraList = suras;
        }
        // Returns the shared cached list itself, not a copy. Adding to, removing from, or sorting
        // it changes what getSura and every later caller see.
        return StaticElements.suraList;
    }

    /**
     * Returns 114 English names with no placeholder, so surah n sits at position n-1; for example,
     * index 0 holds the first name. A new list is built on each call, so callers may modify it
     * freely.
     */
    public static List<String> getSuras() {
        ArrayList<String> arrayList = new ArrayList<>();
        // These entries match entries 1 to 114 of getSuraEN in the same order, including the
        // soft-hyphen ones. A change to one list has to be repeated in the other, or indexes will
        // no longer line up.
        arrayList.add("Surah Al-Fatihah");
        arrayList.add("Surah Al-Baqarah");
        arrayList.add("Surah Al-Imran");
        arrayList.add("Surah An-Nisa'");
        arrayList.add("Surah Al-Ma'idah");
        arrayList.add("Surah Al-An'am");
        arrayList.add("Surah Al-A'raf");
        arrayList.add("Surah Al-Anfal");
        arrayList.add("Surah At-Taubah");
        arrayList.add("Surah Yunus");
        arrayList.add("Surah Hood");
        arrayList.add("Surah Yusuf");
        arrayList.add("Surah Ar-Ra'd");
        arrayList.add("Surah Ibrahim");
        arrayList.add("Surah Al-Hijr");
        arrayList.add("Surah An-Nahl");
        arrayList.add("Surah Al-Isra");
        arrayList.add("Surah Al-Kahf");
        arrayList.add("Surah Maryam");
        arrayList.add("Surah Ta\u00adHa");
        arrayList.add("Surah Al-Anbiya'");
        arrayList.add("Surah Al-Hajj");
        arrayList.add("Surah Al-Mu'minun");
        arrayList.add("Surah An-Nur");
        arrayList.add("Surah Al-Furqan");
        arrayList.add("Surah Ash-Shu'ara'");
        arrayList.add("Surah An-Naml");
        arrayList.add("Surah Al-Qasas");
        arrayList.add("Surah Al-'Ankabut");
        arrayList.add("Surah Ar\u00adRoom");
        arrayList.add("Surah Luqman");
        arrayList.add("Surah As\u00adSajdah");
        arrayList.add("Surah Al\u00adAhzab");
        arrayList.add("Surah Saba'");
        arrayList.add("Surah Fatir");
        arrayList.add("Surah Ya\u00adSin");
        arrayList.add("Surah As-Saffat");
        arrayList.add("Surah Sad");
        arrayList.add("Surah Az-Zumar");
        arrayList.add("Surah Ghafir");
        arrayList.add("Surah Fussilat");
        arrayList.add("Surah Ash-Shura");
        arrayList.add("Surah Az-Zukhruf");
        arrayList.add("Surah Ad-Dukhan");
        arrayList.add("Surah Al-Jathiya");
        arrayList.add("Surah Al-Ahqaf");
        arrayList.add("Surah Muhammad");
        arrayList.add("Surah Al-Fath");
        arrayList.add("Surah Al-Hujurat");
        arrayList.add("Surah Qaf");
        arrayList.add("Surah Az-Zariyat");
        arrayList.add("Surah At-Tur");
        arrayList.add("Surah An-Najm");
        arrayList.add("Surah Al-Qamar");
        arrayList.add("Surah Ar-Rahman");
        arrayList.add("Surah Al-Waqi'ah");
        arrayList.add("Surah Al-Hadid");
        arrayList.add("Surah Al-Mujadilah");
        arrayList.add("Surah Al-Hashr");
        arrayList.add("Surah Al-Mumtahinah");
        arrayList.add("Surah As-Saff");
        arrayList.add("Surah Al-Jumu'ah");
        arrayList.add("Surah Al-Munafiqun");
        arrayList.add("Surah At-Taghabun");
        arrayList.add("Surah At-Talaq");
        arrayList.add("Surah At-Tahrim");
        arrayList.add("Surah Al-Mulk");
        arrayList.add("Surah Al-Qalam");
        arrayList.add("Surah Al-Haqqah");
        arrayList.add("Surah Al-Ma'arij");
        arrayList.add("Surah Nooh");
        arrayList.add("Surah Al-Jinn");
        arrayList.add("Surah Al-Muzzammil");
        arrayList.add("Surah Al-Muddaththir");
        arrayList.add("Surah Al-Qiyamah");
        arrayList.add("Surah Al-Insan");
        arrayList.add("Surah Al-Mursalat");
        arrayList.add("Surah An-Naba'");
        arrayList.add("Surah An-Nazi'at");
        arrayList.add("Surah Abasa");
        arrayList.add("Surah At-Takwir");
        arrayList.add("Surah Al-Infitar");
        arrayList.add("Surah Al-Mutaffifin");
        arrayList.add("Surah Al-Inshiqaq");
        arrayList.add("Surah Al-Buruj");
        arrayList.add("Surah At-Tariq");
        arrayList.add("Surah Al-A'la");
        arrayList.add("Surah Al-Ghashiyah");
        arrayList.add("Surah Al-Fajr");
        arrayList.add("Surah Al-Balad");
        arrayList.add("Surah Ash-Shams");
        arrayList.add("Surah Al-Lail");
        arrayList.add("Surah Ad-Duha");
        arrayList.add("Surah Ash-Sharh");
        arrayList.add("Surah At-Tin");
        arrayList.add("Surah Al-'Alaq");
        arrayList.add("Surah Al-Qadr");
        arrayList.add("Surah Al-Baiyinah");
        arrayList.add("Surah Az-Zalzalah");
        arrayList.add("Surah Al-'Adiyat");
        arrayList.add("Surah Al-Qari'ah");
        arrayList.add("Surah At-Takathur");
        arrayList.add("Surah Al-'Asr");
        arrayList.add("Surah Al-Humazah");
        arrayList.add("Surah Al-Fil");
        arrayList.add("Surah Quraish");
        arrayList.add("Surah Al-Ma'un");
        arrayList.add("Surah Al-Kauthar");
        arrayList.add("Surah Al-Kafirun");
        arrayList.add("Surah An-Nasr");
        arrayList.add("Surah Al-Masad");
        arrayList.add("Surah Al-Ikhlas");
        arrayList.add("Surah Al-Falaq");
        arrayList.add("Surah An-Nas");
        return arrayList;
    }

    /**
     * Returns null for instances built with the 7-argument constructor unless setCode was called.
     */
    public String getCode() {
        return this.code;
    }

    /**
     * Returns the database ID. For an instance obtained by getSura(context, n), this equals n only
     * while the cache runs by ID from 1 without gaps.
     */
    public int getId() {
        return this.id;
    }

    /**
     * Returns the page as text. Callers needing a number must parse it themselves.
     */
    public String getPage() {
        return this.page;
    }

    public String getPartAR() {
        return this.partAR;
    }

    public String getPartCN() {
        return this.partCN;
    }

    public String getPartEN() {
        return this.partEN;
    }

    public String getPartNum() {
        return this.partNum;
    }

    /**
     * Returns the Sort column value. No method in this class orders by it.
     */
    public int getSort() {
        return this.sort;
    }

    /**
     * Returns the Arabic name from the Name_ar column or the constructor argument. This is not the
     * same source as the fixed list in getSuraAR.
     */
    public String getSuraNameAR() {
        return this.suraNameAR;
    }

    /**
     * Returns the Name_cn value, which is null for instances built with the 7-argument
     * constructor.
     */
    public String getSuraNameCN() {
        return this.suraNameCN;
    }

    /**
     * This value is the key getSuraAll's comparator sorts by.
     */
    public String getSuraNameEN() {
        return this.suraNameEN;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Returns the type_ar field, filled from the TypeAR column.
     */
    public String getTypeAr() {
        return this.type_ar;
    }

    /**
     * Returns the verse as the raw text read from the database.
     */
    public String getVerse() {
        return this.verse;
    }

    /**
     * Setters write straight to the instance. On an object obtained through getSuraList, getSura
     * or getSuraAll, the change is seen by every caller that uses the cache.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Changing id does not move the instance within the cached list, so getSura still finds it at
     * its old position.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPartAR(String partAR) {
        this.partAR = partAR;
    }

    /**
     * There is no setter for partCN or suraNameCN, so those fields keep the values given to the
     * constructor.
     */
    public void setPartEN(String partEN) {
        this.partEN = partEN;
    }

    public void setPartNum(String partNum) {
        this.partNum = partNum;
    }

    /**
     * Changing sort has no effect on getSuraAll's order, which comes from the English name.
     */
    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSuraNameAR(String suraNameAR) {
        this.suraNameAR = suraNameAR;
    }

    /**
     * Changes the key getSuraAll sorts by. A list that getSuraAll has already returned is not
     * re-sorted.
     */
    public void setSuraNameEN(String suraNameEN) {
        this.suraNameEN = suraNameEN;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * This setter pairs with getTypeAr and writes the field filled from the TypeAR column.
     */
    public void setType_ar(String type_ar) {
        this.type_ar = type_ar;
    }

    /**
     * Stores the verse text as given, with no parsing or checks.
     */
    public void setVerse(String verse) {
        this.verse = verse;
    }
}
