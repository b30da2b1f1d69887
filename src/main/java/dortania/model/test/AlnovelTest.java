/*
 * Turns rows of the Alnovel SQLite table into AlnovelTest objects and exposes their fields through
 * getters and setters. getAlnovelTestList opens a new DatabaseClass, queries the rows for one
 * TypeID and walks the cursor. For each row it calls the 13-value constructor, then sets the four
 * Instructions fields directly. It closes the cursor and the database before returning the list.
 * The Instructions fields have getters but no setters, so within this class only the loader fills
 * them.
 */
package dortania.model.test;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import dortania.utils.storage.DatabaseClass;

/**
 * One row of the Alnovel table, with grade and title text held in parallel AR, EN, CN and UR
 * fields.
 */
public class AlnovelTest {

	private int ID;
	private String IndexID;
	private int TypeID, Grade, Semester;
	private String GradeAR, GradeEN, GradeCN, GradeUR, TitleAR, TitleEN, TitleCN, TitleUR;
	/**
	 * The constructor does not take these, so they stay null on any object not built by
	 * getAlnovelTestList.
	 */
	private String InstructionsAR, InstructionsEN, InstructionsCN, InstructionsUR;

	/**
	 * The arguments follow the column order used by the loader, with grade texts before title
	 * texts, and all of them are Strings after Semester. Swapping two of them still compiles but
	 * stores the wrong language.
	 */
	public AlnovelTest(int ID, String IndexID, int TypeID, int Grade, int Semester, String GradeAR,
					  String GradeEN, String GradeCN, String GradeUR, String TitleAR, String TitleEN, String TitleCN,
					  String TitleUR) {
		this.ID = ID;
		this.IndexID = IndexID;
		this.TypeID = TypeID;
		this.Grade = Grade;
		this.Semester = Semester;
		this.TitleAR = TitleAR;
		this.TitleEN = TitleEN;
		this.TitleCN = TitleCN;
		this.TitleUR = TitleUR;
		this.GradeAR = GradeAR;
		this.GradeEN = GradeEN;
		this.GradeCN = GradeCN;
		this.GradeUR = GradeUR;
	}

	/**
	 * Loads every Alnovel row whose TypeID equals Type. Returns an empty list, never null, when no
	 * row matches.
	 */
	public static List<AlnovelTest> getAlnovelTestList(Context mCtx, int Type) {
		Log.d("SQLite", "1");
		// A fresh handler is built on every call, and the database it opens is closed before the
		// method returns.
		DatabaseClass dbHandler = new DatabaseClass(mCtx, 1, "swe13c");
		// Type is an int, so only digits and a minus sign reach the quoted literal. For example,
		// Type 3 gives "SELECT * FROM Alnovel WHERE TypeID ='3'".
		String selectQuery = "SELECT * FROM " + "Alnovel" + " WHERE " + "TypeID" + " ='" + Type + "'";
		List<AlnovelTest> QuizQuestionModelList = new ArrayList<AlnovelTest>();
		SQLiteDatabase db = dbHandler.getReadableDatabase();
		Log.d("SQLite", "1");
		// No selection arguments are passed, because the TypeID value is already written into the
		// query text.
		Cursor cursor = db.rawQuery(selectQuery, null);
		// An empty result skips the loop, so the method returns the empty list built above.
		if (cursor != null && cursor.getCount() > 0) {
			if (cursor.moveToFirst()) {
				do {
					// Each column is found by name through getColumnIndex, so the table's column
					// order does not matter, only the names.
					AlnovelTest test = new AlnovelTest(cursor.getInt(cursor.getColumnIndex("ID")),
							cursor.getString(cursor.getColumnIndex("IndexID")),
							cursor.getInt(cursor.getColumnIndex("TypeID")),
							cursor.getInt(cursor.getColumnIndex("Grade")),
							cursor.getInt(cursor.getColumnIndex("Semester")),
							cursor.getString(cursor.getColumnIndex("GradeAR")),
							cursor.getString(cursor.getColumnIndex("GradeEN")),
							cursor.getString(cursor.getColumnIndex("GradeCN")),
							cursor.getString(cursor.getColumnIndex("GradeUR")),
							cursor.getString(cursor.getColumnIndex("TitleAR")),
							cursor.getString(cursor.getColumnIndex("TitleEN")),
							cursor.getString(cursor.getColumnIndex("TitleCN")),
							cursor.getString(cursor.getColumnIndex("TitleUR"))
					);
					// These fields are set after construction because the constructor has no
					// parameters for them; private access works because this code is inside the
					// class.
					test.InstructionsAR = cursor.getString(cursor.getColumnIndex("InstructionsAR"));
					test.InstructionsEN = cursor.getString(cursor.getColumnIndex("InstructionsEN"));
					test.InstructionsCN = cursor.getString(cursor.getColumnIndex("InstructionsCN"));
					test.InstructionsUR = cursor.getString(cursor.getColumnIndex("InstructionsUR"));
					QuizQuestionModelList.add(test);
				} while (cursor.moveToNext());
			}
		}
		// The list holds Strings and ints read out of the cursor, so its objects stay usable after
		// the cursor and database are closed.
		cursor.close();
		db.close();
		return QuizQuestionModelList;
	}

	public int getGrade() {
		return Grade;
	}

	public String getGradeAR() {
		return GradeAR;
	}

	public String getGradeCN() {
		return GradeCN;
	}

	public String getGradeEN() {
		return GradeEN;
	}

	public String getGradeUR() {
		return GradeUR;
	}

	public String getInstructionsAR() {
		return InstructionsAR;
	}

	public String getInstructionsCN() {
		return InstructionsCN;
	}

	public String getInstructionsEN() {
		return InstructionsEN;
	}

	public String getInstructionsUR() {
		return InstructionsUR;
	}

	public int getID() {
		return ID;
	}

	public String getIndexID() {
		return IndexID;
	}

	public int getSemester() {
		return Semester;
	}

	public String getTitleAR() {
		return TitleAR;
	}

	public String getTitleCN() {
		return TitleCN;
	}

	public String getTitleEN() {
		return TitleEN;
	}

	public String getTitleUR() {
		return TitleUR;
	}

	public int getTypeID() {
		return TypeID;
	}

	public void setGrade(int grade) {
		Grade = grade;
	}

	public void setGradeAR(String gradeAR) {
		GradeAR = gradeAR;
	}

	public void setGradeCN(String gradeCN) {
		GradeCN = gradeCN;
	}

	public void setGradeEN(String gradeEN) {
		GradeEN = gradeEN;
	}

	public void setGradeUR(String gradeUR) {
		GradeUR = gradeUR;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public void setIndexID(String indexID) {
		IndexID = indexID;
	}

	public void setSemester(int semester) {
		Semester = semester;
	}

	public void setTitleAR(String titleAR) {
		TitleAR = titleAR;
	}

	public void setTitleCN(String titleCN) {
		TitleCN = titleCN;
	}

	public void setTitleEN(String titleEN) {
		TitleEN = titleEN;
	}

	public void setTitleUR(String titleUR) {
		TitleUR = titleUR;
	}

	public void setTypeID(int typeID) {
		TypeID = typeID;
	}

}
