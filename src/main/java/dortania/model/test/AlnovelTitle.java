/*
 * Builds a fixed list of six grade entries whose labels come from the R.array.Grades string array.
 * Each entry gets an ID and a Type equal to its position plus one. getAlnovelTitleList stores that
 * list in the shared static StaticElements.alnovelTitleList and returns it. getAlnovelTitles
 * builds a new list without caching it.
 */
package dortania.model.test;

import android.content.Context;

import alnovel.dortania.R;

import java.util.ArrayList;
import java.util.List;

import dortania.model.StaticElements;

/**
 * Pairs a grade label with the ID and Type used to pick Alnovel rows.
 */
public class AlnovelTitle {
	/**
	 * getAlnovelTitles always sets ID and Type to the same value, 1 through 6.
	 */
	private int ID, Type;
	private String Title;

	public AlnovelTitle(int ID, int Type, String Title) {
		this.ID = ID;
		this.Type = Type;
		this.Title = Title;
	}

	/**
	 * Replaces whatever StaticElements.alnovelTitleList held; the caller receives that same cached
	 * instance.
	 */
	public static List<AlnovelTitle> getAlnovelTitleList(Context mCtx) {
		// Every call builds a new list and replaces the previous shared reference.
		StaticElements.alnovelTitleList = getAlnovelTitles(mCtx);
		return StaticElements.alnovelTitleList;
	}

	public static List<AlnovelTitle> getAlnovelTitles(Context mCtx) {
		// The array needs at least six entries or the indexing below throws
		// ArrayIndexOutOfBoundsException; any extra entries are ignored. For example, the entry
		// with Type 3 takes gradeArr[2].
		String[] gradeArr = mCtx.getResources().getStringArray(R.array.Grades);
		List<AlnovelTitle> QuizCategoryList = new ArrayList<AlnovelTitle>();
		QuizCategoryList.add(new AlnovelTitle(1, 1, gradeArr[0]));
		QuizCategoryList.add(new AlnovelTitle(2, 2, gradeArr[1]));
		QuizCategoryList.add(new AlnovelTitle(3, 3, gradeArr[2]));
		QuizCategoryList.add(new AlnovelTitle(4, 4, gradeArr[3]));
		QuizCategoryList.add(new AlnovelTitle(5, 5, gradeArr[4]));
		QuizCategoryList.add(new AlnovelTitle(6, 6, gradeArr[5]));
		return QuizCategoryList;
	}

	public int getID() {
		return ID;
	}

	public String getTitle() {
		return Title;
	}

	public int getType() {
		return Type;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}

	public void setType(int Type) {
		this.Type = Type;
	}

}
