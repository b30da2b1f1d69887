/*
 * Reads Quran verses and related study material out of SQLite databases and copies each row into a
 * model object for the rest of the app. Each method that runs a query does the same steps in the
 * same order. It takes a readable database from the current helper, calls open() or open(name) to
 * put a new helper in dbHelper, builds a raw SQL string by concatenation and copies the cursor
 * rows out. It then closes the database and the new helper. Learning queries take a database name
 * and often fill in verse text through a second DBManager on the default database. The test
 * methods turn page, juz, hezb or rub ids into verse ID bounds through the IndexID lookups.
 */
package dortania.utils.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import dortania.model.data.Country;
import dortania.model.learn.Ahkam;
import dortania.model.learn.Answer;
import dortania.model.learn.AsbabNzool;
import dortania.model.learn.E3rab;
import dortania.model.learn.Fadal;
import dortania.model.learn.Meaning;
import dortania.model.learn.Tafsir;
import dortania.model.listen.Reciters;
import dortania.model.test.Quran;

/**
 * Holds one helper at a time in dbHelper, and every query method reads it before calling open. So
 * open() or open(name) has to be called once before the first query, or the first dereference
 * throws a NullPointerException.
 */
public class DBManager {
    /**
     * The Context used to build each helper, and to build the second DBManager that fills in verse
     * text.
     */
    public final Context mCtx;
    /**
     * Stays null until the first open call. After that, each query replaces it, so a caller should
     * not hold on to it across calls.
     */
    public DatabaseClass dbHelper;

    /**
     * Only stores the context. No helper exists until open() or open(name) runs.
     */
    public DBManager(Context ctx) {
        this.mCtx = ctx;
    }

    /**
     * Replaces dbHelper with a helper for the fixed default database name at version 1. The verse,
     * reciter, country, meaning and index queries use this database.
     */
    public void open() throws SQLException {
        Log.d("SQLite", "1");
        dbHelper = new DatabaseClass(mCtx, 1, "swe13c");
    } public void open(String name) throws SQLException {
        // Same as open() but for a caller-chosen database name. The learning queries use this to
        // reach the database passed in as their db argument.
        Log.d("SQLite", "1 "+name);
        dbHelper = new DatabaseClass(mCtx, 1, name );
    }




    /**
     * Closes the helper that is current now, if any. The query methods call this after open, so it
     * is the helper created inside the query that gets closed.
     */
    public void close() {
        if (dbHelper != null) {
            dbHelper.close();
        }
    }



    /**
     * Returns the Tafsir column of the Muyassar row for one sura and verse, or null when no row
     * matches. If several rows match, the loop keeps overwriting, so the last row's value wins.
     */
    public String getTranslation(int suraID, int verseID , String db) {
        String translation = null;
        String countQuery = "SELECT "+ "Tafsir"+ " FROM "
                + "Muyassar" + " WHERE "
                + "SuraID" + " ='"+suraID+"' AND " + "VerseID" + " ='"+verseID+"'" ;
        // The database is taken before open(db) runs, so the query below runs on the helper that
        // was current on entry, not on the one named by db.
        SQLiteDatabase db2 = dbHelper.getReadableDatabase();
        // Swaps in a helper for db. The close() at the end of the method then closes this new
        // helper.
        open(db);
        Cursor cursor = db2.rawQuery(countQuery, null);
        // Both checks guard the empty case: with zero rows the cursor is closed without reading
        // and the method returns its starting value.
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                     translation = cursor.getString(cursor.getColumnIndex("Tafsir"));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db2.close();
        close();
        return translation;
    }

    /**
     * Loads every Muyassar row for a sura as Tafsir objects, then adds three verse texts to each
     * one. Making N objects costs one query here plus N calls to getAyaText.
     */
    public List<Tafsir> getTafsir(int suraID ,String db) {
        String countQuery = "SELECT * FROM "
                + "Muyassar" + " WHERE "
                + "SuraID" + " ='"+suraID+"'" ;
        List<Tafsir> tafsir = new ArrayList<>();
        SQLiteDatabase db2 = dbHelper.getReadableDatabase();
        open(db);
        Cursor cursor = db2.rawQuery(countQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    int surID = cursor.getInt(cursor.getColumnIndex("SuraID"));
                    int verID = cursor.getInt(cursor.getColumnIndex("VerseID"));
                    String allTafsir = cursor.getString(cursor.getColumnIndex("Tafsir"));
                    String translation = cursor.getString(cursor.getColumnIndex("Translation"));
                    Tafsir t = new Tafsir(surID, verID, allTafsir, translation);
                    tafsir.add(t);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db2.close();
        close();
        // Verse text is read through a new manager on the default database, because the current
        // helper was just closed and replaced. Each getAyaText call opens and closes its own
        // helper on that manager.
        DBManager dbManager = new DBManager(mCtx);
        dbManager.open();
        for (int i = 0; i < tafsir.size(); i++) {

            // Looks up by the sura and verse ids read from the row. When no verse row matches,
            // getAyaText returns null, and the empty strings below are used instead.
            Quran q = dbManager.getAyaText(tafsir.get(i).getSuraID(), tafsir.get(i).getVerseID());
            // The empty-string defaults mean the three setters never receive null from a missing
            // verse row. They can still receive null if the verse row's own column is NULL.
            String hafsText = "", warshText = "", verseText = "";
            if (q != null) {

                hafsText = q.getAyahTextHafs();
                warshText = q.getAyahTextWarsh();
                verseText = q.getAyahTextClean();
            }
            tafsir.get(i).setAyahTextHafs(hafsText);
            tafsir.get(i).setAyahTextWarsh(warshText);
            tafsir.get(i).setVerseTextClean(verseText);
        }
        return tafsir;
    }

    /**
     * Same two phases as getTafsir, against the AsbabNzool table and its Asbab column. The rows
     * are read first, then each one gets its Hafs, Warsh and clean verse text from the default
     * database.
     */
    public List<AsbabNzool> getAsbab(int suraID ,String db) {
        String countQuery = "SELECT * FROM "
                + "AsbabNzool" + " WHERE "
                + "SuraID" + " ='"+suraID+"'" ;
        List<AsbabNzool> asbab = new ArrayList<>();
        SQLiteDatabase db2 = dbHelper.getReadableDatabase();
        open(db);
        Cursor cursor = db2.rawQuery(countQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    int surID = cursor.getInt(cursor.getColumnIndex("SuraID"));
                    int verID = cursor.getInt(cursor.getColumnIndex("VerseID"));
                    String allAsbab = cursor.getString(cursor.getColumnIndex("Asbab"));

                    AsbabNzool e = new AsbabNzool(surID, verID, allAsbab);
                    asbab.add(e);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db2.close();
        close();
        // A second manager is used because this one's helper was closed at the end of the row
        // phase.
        DBManager dbManager = new DBManager(mCtx);
        dbManager.open();
        for (int i = 0; i < asbab.size(); i++) {

            Quran q = dbManager.getAyaText(asbab.get(i).getSuraID(), asbab.get(i).getVerseID());
            String hafsText = "", warshText = "", verseText = "";
            if (q != null) {

                hafsText = q.getAyahTextHafs();
                warshText = q.getAyahTextWarsh();
                verseText = q.getAyahTextClean();
            }
            asbab.get(i).setAyahTextHafs(hafsText);
            asbab.get(i).setAyahTextWarsh(warshText);
            asbab.get(i).setVerseTextClean(verseText);
        }
        return asbab;
    }

    /**
     * Reads the Ahkam rows of one sura into Ahkam objects holding only the sura id and the Ahkam
     * text. It does not read a verse id or fill in any verse text.
     */
    public List<Ahkam> getAhkam(int suraID, String db) {
        String countQuery = "SELECT * FROM "
                + "Ahkam" + " WHERE "
                + "SuraID" + " ='"+suraID+"'" ;
        List<Ahkam> ahkam = new ArrayList<>();
        SQLiteDatabase db2 = dbHelper.getReadableDatabase();
        open(db);
        Cursor cursor = db2.rawQuery(countQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    int surID = cursor.getInt(cursor.getColumnIndex("SuraID"));
                    String hukum = cursor.getString(cursor.getColumnIndex("Ahkam"));


                    Ahkam e = new Ahkam(surID, hukum);
                    ahkam.add(e);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db2.close();
        close();

        return ahkam;
    }

    /**
     * Reads E3rab rows of a sura, taking the body from the Text column, then fills in verse text
     * the same way getTafsir does.
     */
    public List<E3rab> getE3rab(int suraID, String db) {
        String countQuery = "SELECT * FROM "
                + "E3rab" + " WHERE "
                + "SuraID" + " ='" + suraID + "'";
        List<E3rab> e3rab = new ArrayList<>();
        SQLiteDatabase db2 = dbHelper.getReadableDatabase();
        open(db);
        Cursor cursor = db2.rawQuery(countQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    int surID = cursor.getInt(cursor.getColumnIndex("SuraID"));
                    int verID = cursor.getInt(cursor.getColumnIndex("VerseID"));
                    String allE3rab = cursor.getString(cursor.getColumnIndex("Text"));

                    E3rab e = new E3rab(surID, verID, allE3rab);
                    e3rab.add(e);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db2.close();
        close();
        DBManager dbManager = new DBManager(mCtx);
        dbManager.open();
        for (int i = 0; i < e3rab.size(); i++) {

            Quran q = dbManager.getAyaText(e3rab.get(i).getSuraID(), e3rab.get(i).getVerseID());
            String hafsText = "", warshText = "", verseText = "";
            if (q != null) {

                hafsText = q.getAyahTextHafs();
                warshText = q.getAyahTextWarsh();
                verseText = q.getAyahTextClean();
            }
            e3rab.get(i).setAyahTextHafs(hafsText);
            e3rab.get(i).setAyahTextWarsh(warshText);
            e3rab.get(i).setVerseTextClean(verseText);
        }
        return e3rab;
    }

    /**
     * Returns every row of the Reciters table, read from the default database, in the order the
     * query returns them. All twelve columns are read as strings, including ID and the three
     * Quality columns.
     */
    public List<Reciters> getReciters() {
        String countQuery = "SELECT  * FROM " + "Reciters";
        List<Reciters> reciters = new ArrayList<Reciters>();
        SQLiteDatabase db2 = dbHelper.getReadableDatabase();
        // The no-argument open is used here because reciters are read from the default database,
        // not from a caller-chosen one.
        open();
        Cursor cursor = db2.rawQuery(countQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {

                    String id = cursor.getString(cursor.getColumnIndex("ID"));
                    String nameAR = cursor.getString(cursor.getColumnIndex("NameAR"));
                    String nameEN = cursor.getString(cursor.getColumnIndex("NameEN"));
                    String letterAr = cursor.getString(cursor.getColumnIndex("LetterAR"));
                    String letterEN = cursor.getString(cursor.getColumnIndex("LetterEN"));
                    String rewayaAr = cursor.getString(cursor.getColumnIndex("RewayaAR"));
                    String rewayaEn = cursor.getString(cursor.getColumnIndex("RewayaEN"));
                    String typeAr = cursor.getString(cursor.getColumnIndex("TypeAR"));
                    String typeEn = cursor.getString(cursor.getColumnIndex("TypeEN"));
                    String quality32 = cursor.getString(cursor.getColumnIndex("Quality32"));
                    String quality64 = cursor.getString(cursor.getColumnIndex("Quality64"));
                    String quality128 = cursor.getString(cursor.getColumnIndex("Quality128"));
                    Reciters reciter = new Reciters(id, nameAR, nameEN, letterAr, letterEN, rewayaAr, rewayaEn, typeAr, typeEn, quality32, quality64, quality128);
                    reciters.add(reciter);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db2.close();
        close();
        return reciters;


    }

    /**
     * Returns every Country row as Arabic name, English name and code, read from the default
     * database. Returns an empty list when the table has no rows.
     */
    public List<Country> getCountries() {
        String countQuery = "SELECT * FROM " + "Country";
        List<Country> countries = new ArrayList<>();
        SQLiteDatabase db2 = dbHelper.getReadableDatabase();
        open();
        Cursor cursor = db2.rawQuery(countQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {

                    String nameAR = cursor.getString(cursor.getColumnIndex("NameAR"));
                    String nameEN = cursor.getString(cursor.getColumnIndex("NameEN"));
                    String code = cursor.getString(cursor.getColumnIndex("Code"));

                    Country c = new Country(nameAR, nameEN, code);
                    countries.add(c);


                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db2.close();
        close();
        // Logs the row count under the "from" tag before returning.
        Log.d("from", "" + countries.size());
        return countries;


    }
    /**
     * The LIKE pattern puts a comma on each side of the id, so the stored list must carry commas
     * on both sides of every id. For example, ",2,5,9," matches suraID 5 through "%,5,%", but
     * "5,9" does not, and ",15," does not match 5. The rows are then sorted so that the longest
     * entries come first.
     */
    public List<Fadal> getFadal(int suraID, String db) {
        // SuraID holds a comma-separated list of sura ids
        String selectQuery = "SELECT * FROM " + "Fadal"
                      + " WHERE "
                + "SuraID" + " LIKE " + "'%," + suraID + ",%'";

        List<Fadal> fadals = new ArrayList<Fadal>();

        SQLiteDatabase db2 = dbHelper.getReadableDatabase();
        open(db);
        Cursor cursor = db2.rawQuery(selectQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(cursor.getColumnIndex("ID"));
                    // Reads the SuraID column as an int even though it holds the comma list that
                    // the query matched on.
                    int suraId = cursor.getInt(cursor.getColumnIndex("SuraID"));
                    String title = cursor.getString(cursor.getColumnIndex("Title"));
                    String desc = cursor.getString(cursor.getColumnIndex("Desc"));
                    String hashia = cursor.getString(cursor.getColumnIndex("Hashia"));


                    Fadal fadal = new Fadal(id, suraId, title, desc, hashia);
                    fadals.add(fadal);
                } while (cursor.moveToNext());
            }

            cursor.close();
        }


        db2.close();
        close();
        // Sorts by the length of each entry's toString, longest first. For example, if o1 is 40
        // characters and o2 is 25, then 25 - 40 = -15 and o1 goes first. Collections.sort is
        // stable, so entries of equal length keep the order the query returned them in.
        Collections.sort(fadals, new Comparator<Fadal>() {
            @Override
            public int compare(Fadal o1, Fadal o2) {

                // longer entries first
                return o2.toString().length()-o1.toString().length();
            }
        });



        return fadals;

    }

    /**
     * Works in two phases on the default database. First it builds one Meaning per row with an
     * empty answer list, then it runs one Answer query per meaning. With M meanings this makes M +
     * 1 queries.
     */
    public List<Meaning> getMeaning(int suraID) {
        String selectQuery = "SELECT  * FROM " + "Meaning"
                + " WHERE "
                + "SuraID" + " ='" + suraID + "'";

        List<Meaning> meanings = new ArrayList<Meaning>();

        SQLiteDatabase db2 = dbHelper.getReadableDatabase();
        open();
        Cursor cursor = db2.rawQuery(selectQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(cursor.getColumnIndex("ID"));
                    int suraId = cursor.getInt(cursor.getColumnIndex("SuraID"));
                    int verseId = cursor.getInt(cursor.getColumnIndex("VerseID"));
                    String ques = cursor.getString(cursor.getColumnIndex("Ques"));
                    String ans = cursor.getString(cursor.getColumnIndex("Answer"));

                    List<Answer> answerList = new ArrayList<>();

                    Meaning meaning = new Meaning(id, suraId, verseId, ques, ans, answerList);
                    meanings.add(meaning);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db2.close();
        close();
        // Answers are loaded only after the meaning cursor is closed, so at most one cursor is
        // open at a time. Each loop pass creates and closes its own helper.
        for (int i = 0; i < meanings.size(); i++) {
            Meaning m = meanings.get(i);
            int quesID = meanings.get(i).getID();
            String answerQuery = "SELECT  * FROM " + "Answer"
                    + " WHERE "
                    + "QuesID" + " ='" + quesID + "'";
            List<Answer> answers = new ArrayList<>();
            // Taken from the helper left current by the previous step, before open() replaces it
            // for this pass.
            SQLiteDatabase answerDb = dbHelper.getReadableDatabase();
            open();
            Cursor answerCursor = answerDb.rawQuery(answerQuery, null);
            if (answerCursor != null && answerCursor.getCount() > 0) {
                if (answerCursor.moveToFirst()) {
                    do {

                        int id = answerCursor.getInt(answerCursor.getColumnIndex("ID"));
                        int quesId = answerCursor.getInt(answerCursor.getColumnIndex("QuesID"));
                        String text = answerCursor.getString(answerCursor.getColumnIndex("Answer"));

                        Answer answer = new Answer(id, quesId, text);
                        answers.add(answer);
                    } while (answerCursor.moveToNext());
                }
                answerCursor.close();
            }

            answerDb.close();
            close();
            // Replaces the empty list given to the constructor. A meaning with no matching Answer
            // rows ends up with an empty list, not null.
            m.setAnswerList(answers);

        }
        return meanings;

    }

    /**
     * Reads the three text columns of the Quran row for one sura and verse. Returns null when
     * there is no match, which is the null the learning queries check for before setting empty
     * strings.
     */
    public Quran getAyaText(int suraID, int verseID) {
        String countQuery = "SELECT "+"AyahTextHafs"+","+"AyahTextWarsh"
                +","+"AyahTextClean"+
                " FROM "
                + "Quran" + " WHERE "
                + "SuraID" + " ='"+suraID+"' AND " + "VerseID" + " ='"+verseID+"'" ;
        Quran quran= null;
        SQLiteDatabase db2 = dbHelper.getReadableDatabase();
        open();

        Cursor cursor = db2.rawQuery(countQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                // If more than one row matches, the object is rebuilt on each pass and the last
                // row is returned.
                do {
                    String hafsText = cursor.getString(cursor.getColumnIndex("AyahTextHafs"));
                    String warshText = cursor.getString(cursor.getColumnIndex("AyahTextWarsh"));
                    String verseText = cursor.getString(cursor.getColumnIndex("AyahTextClean"));
                     quran = new Quran(hafsText, warshText,verseText);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db2.close();
        close();
        return quran;
    }

    /**
     * Returns every verse of one sura as Quran objects, with all ids and the SuraNumber column
     * kept as strings. It uses a different Quran constructor from getAyaText and does not read
     * AyahTextClean.
     */
    public List<Quran> getSuraNR(int suraID) {
        String countQuery = "SELECT  * FROM "
                + "Quran" + " WHERE "
                + "SuraID" + " ='"+suraID+"'" ;
        List<Quran> quran = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        open();

        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String id = cursor.getString(cursor.getColumnIndex("ID"));
                    String suraId = cursor.getString(cursor.getColumnIndex("SuraID"));
                    String verseId = cursor.getString(cursor.getColumnIndex("VerseID"));
                    String hafsText = cursor.getString(cursor.getColumnIndex("AyahTextHafs"));
                    String warshText = cursor.getString(cursor.getColumnIndex("AyahTextWarsh"));
                    String number = cursor.getString(cursor.getColumnIndex("SuraNumber"));
                    Quran q = new Quran(id, suraId,verseId,hafsText, warshText, number);
                    quran.add(q);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db.close();
        close();
        return quran;

    }
    /**
     * Returns the verses whose SuraID lies in the inclusive range from suraIDFrom to suraIDTo. For
     * example, 2 and 3 returns all verses of suras 2 and 3. If suraIDFrom is greater than
     * suraIDTo, the list is empty. The bounds are unquoted numbers, unlike the equality queries
     * above.
     */
    public List<Quran> getSuraToSuraTests(int suraIDFrom,int suraIDTo) {
        String countQuery = "SELECT  * FROM "
                + "Quran" + " WHERE "
                + "SuraID" + ">= "+suraIDFrom+" AND " + "SuraID" + "<="+suraIDTo ;
        List<Quran> quran = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        open();

        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String id = cursor.getString(cursor.getColumnIndex("ID"));
                    String suraId = cursor.getString(cursor.getColumnIndex("SuraID"));
                    String verseId = cursor.getString(cursor.getColumnIndex("VerseID"));
                    String hafsText = cursor.getString(cursor.getColumnIndex("AyahTextHafs"));
                    String warshText = cursor.getString(cursor.getColumnIndex("AyahTextWarsh"));
                    String number = cursor.getString(cursor.getColumnIndex("SuraNumber"));


                    Quran q = new Quran(id,suraId,verseId,hafsText, warshText, number);

                    quran.add(q);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db.close();
        close();
        return quran;

    } public List<Quran> getPageToPageTests(int startIndex,int endIndex) {
        // Turns two page ids into a verse ID range. It takes the first verse of the start page and
        // the last verse of the end page, then selects every Quran row between them. Each page
        // lookup opens and closes its own helper before this method opens the one for its main
        // query.
        String page1=getPage( startIndex);
        String page2=getPage( endIndex);
        // IndexID is stored as "first-last"
        String[]pageSp1=page1.split("-");
        String[]pageSp2=page2.split("-");
        // Both ends are shifted down by one before comparing with Quran.ID. For example, page
        // IndexIDs "1-7" and "8-12" give from = 0 and to = 11. If the page row is missing, getPage
        // returns "", and parseInt throws a NumberFormatException.
        int from=Integer.parseInt(pageSp1[0])-1;
        // Index 1 needs a hyphen in the end page's IndexID. A value with no hyphen gives a
        // one-element array and an ArrayIndexOutOfBoundsException here.
        int to=Integer.parseInt(pageSp2[1])-1;
        String countQuery = "SELECT  * FROM "
                + "Quran" + " WHERE "
                + "ID" + ">= "+from+" AND " + "ID" + "<="+to ;
        List<Quran> quran = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        open();

        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String id = cursor.getString(cursor.getColumnIndex("ID"));
                    String suraId = cursor.getString(cursor.getColumnIndex("SuraID"));
                    String verseId = cursor.getString(cursor.getColumnIndex("VerseID"));
                    String hafsText = cursor.getString(cursor.getColumnIndex("AyahTextHafs"));
                    String warshText = cursor.getString(cursor.getColumnIndex("AyahTextWarsh"));
                    String number = cursor.getString(cursor.getColumnIndex("SuraNumber"));


                    Quran q = new Quran(id,suraId,verseId,hafsText, warshText, number);

                    quran.add(q);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db.close();
        close();
        return quran;

    } public List<Quran> getJuzToJuzTests(int startIndex,int endIndex) {
        // Same as getPageToPageTests but the bounds come from the Juz table. The start juz gives
        // its first verse and the end juz its last, each reduced by one.
        String page1=getJuz( startIndex);
        String page2=getJuz( endIndex);
        String[]pageSp1=page1.split("-");
        String[]pageSp2=page2.split("-");
        int from=Integer.parseInt(pageSp1[0])-1;
        int to=Integer.parseInt(pageSp2[1])-1;
        String countQuery = "SELECT  * FROM "
                + "Quran" + " WHERE "
                + "ID" + ">= "+from+" AND " + "ID" + "<="+to ;
        List<Quran> quran = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        open();

        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String id = cursor.getString(cursor.getColumnIndex("ID"));
                    String suraId = cursor.getString(cursor.getColumnIndex("SuraID"));
                    String verseId = cursor.getString(cursor.getColumnIndex("VerseID"));
                    String hafsText = cursor.getString(cursor.getColumnIndex("AyahTextHafs"));
                    String warshText = cursor.getString(cursor.getColumnIndex("AyahTextWarsh"));
                    String number = cursor.getString(cursor.getColumnIndex("SuraNumber"));


                    Quran q = new Quran(id,suraId,verseId,hafsText, warshText, number);

                    quran.add(q);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db.close();
        close();
        return quran;

    } public List<Quran> getHezbToHezbTests(int startIndex,int endIndex) {
        // Same range building from the Hezb table. Passing the same id twice selects a single
        // hezb.
        String page1=getHezb( startIndex);
        String page2=getHezb( endIndex);
        String[]pageSp1=page1.split("-");
        String[]pageSp2=page2.split("-");
        int from=Integer.parseInt(pageSp1[0])-1;
        int to=Integer.parseInt(pageSp2[1])-1;
        String countQuery = "SELECT  * FROM "
                + "Quran" + " WHERE "
                + "ID" + ">= "+from+" AND " + "ID" + "<="+to ;
        List<Quran> quran = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        open();

        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String id = cursor.getString(cursor.getColumnIndex("ID"));
                    String suraId = cursor.getString(cursor.getColumnIndex("SuraID"));
                    String verseId = cursor.getString(cursor.getColumnIndex("VerseID"));
                    String hafsText = cursor.getString(cursor.getColumnIndex("AyahTextHafs"));
                    String warshText = cursor.getString(cursor.getColumnIndex("AyahTextWarsh"));
                    String number = cursor.getString(cursor.getColumnIndex("SuraNumber"));


                    Quran q = new Quran(id,suraId,verseId,hafsText, warshText, number);

                    quran.add(q);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db.close();
        close();
        return quran;

    }  public List<Quran> getRubToRubTests(int startIndex,int endIndex) {
        // Same range building from the Rub table. The log line records both IndexID strings and
        // the requested ids before parsing, which helps trace a bad or missing IndexID.
        String page1=getRub( startIndex);
        String page2=getRub( endIndex);
         Log.d("hererere",page1+" "+page2+" "+startIndex+" "+endIndex);
        String[]pageSp1=page1.split("-");
        String[]pageSp2=page2.split("-");
        int from=Integer.parseInt(pageSp1[0])-1;
        int to=Integer.parseInt(pageSp2[1])-1;
        String countQuery = "SELECT  * FROM "
                + "Quran" + " WHERE "
                + "ID" + ">= "+from+" AND " + "ID" + "<="+to ;
        List<Quran> quran = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        open();

        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String id = cursor.getString(cursor.getColumnIndex("ID"));
                    String suraId = cursor.getString(cursor.getColumnIndex("SuraID"));
                    String verseId = cursor.getString(cursor.getColumnIndex("VerseID"));
                    String hafsText = cursor.getString(cursor.getColumnIndex("AyahTextHafs"));
                    String warshText = cursor.getString(cursor.getColumnIndex("AyahTextWarsh"));
                    String number = cursor.getString(cursor.getColumnIndex("SuraNumber"));


                    Quran q = new Quran(id,suraId,verseId,hafsText, warshText, number);

                    quran.add(q);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db.close();
        close();
        return quran;

    }public List<Quran> getVerseToVerseAlnovel(int startIndex,int endIndex) {


        // Selects Quran rows by ID between startIndex and endIndex inclusive, with no shift by
        // one. For example, 3 and 5 gives three rows when those IDs exist.
        String countQuery = "SELECT  * FROM "
                + "Quran" + " WHERE "
                + "ID" + ">= "+startIndex+" AND " + "ID" + "<="+endIndex ;
        List<Quran> quran = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        open();

        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String id = cursor.getString(cursor.getColumnIndex("ID"));
                    String suraId = cursor.getString(cursor.getColumnIndex("SuraID"));
                    String verseId = cursor.getString(cursor.getColumnIndex("VerseID"));
                    String hafsText = cursor.getString(cursor.getColumnIndex("AyahTextHafs"));
                    String warshText = cursor.getString(cursor.getColumnIndex("AyahTextWarsh"));
                    String number = cursor.getString(cursor.getColumnIndex("SuraNumber"));


                    Quran q = new Quran(id,suraId,verseId,hafsText, warshText, number);

                    quran.add(q);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db.close();
        close();
        return quran;

    }
    /**
     * The verses of a "first-last" Quran.ID range (the IndexID form), or none when no range is
     * set. Both texts are read; the caller's rewaya picks one.
     */
    public List<Quran> getQuran(String verses, int rewaya, boolean all) {
        // A null range gives an empty list without opening any database.
        if (verses == null) return new ArrayList<>();
        // Expects "first-last". The trims allow spaces around each number, so " 3 - 5 " becomes 3
        // and 5.
        String[] range = verses.split("-");
        // The numbers are used as Quran.ID bounds as they are, with no minus one, unlike the page,
        // juz, hezb and rub methods.
        return getVerseToVerseAlnovel(Integer.parseInt(range[0].trim()), Integer.parseInt(range[1].trim()));
    }
    /**
     * Returns the IndexID text of one Pages row, a "first-last" verse range, or an empty string
     * when the id has no row. Only the first row is read.
     */
    public final String getPage( int iD) {
        String countQuery = "SELECT  " + "IndexID" + " FROM "
                + "Pages" + " WHERE "
                + "ID" + " ='"+iD+"'" ;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        open();
        Cursor cursor = db.rawQuery(countQuery, null);
        // The empty default, not null, is what reaches split in the range methods when the row is
        // missing.
        String s="";
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                s = cursor.getString(cursor.getColumnIndex("IndexID"));
            }
            cursor.close();
        }
        db.close();
        close();
        return s;
    }   public final String getRub( int iD) {
        // Same lookup as getPage against the Rub table, returning "" when the id is absent.
        String countQuery = "SELECT  " + "IndexID" + " FROM  "
                + "Rub" + " WHERE "
                + "ID" + " ='"+iD+"'" ;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        open();
        Cursor cursor = db.rawQuery(countQuery, null);
        String s="";
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                s = cursor.getString(cursor.getColumnIndex("IndexID"));
            }
            cursor.close();
        }
        db.close();
        close();
        return s;
    }  public final String getHezb( int iD) {
        // Same lookup as getPage against the Hezb table. Its result feeds getHezbToHezbTests.
        String countQuery = "SELECT  " + "IndexID" + " FROM  "
                + "Hezb" + " WHERE "
                + "ID" + " ='"+iD+"'" ;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        open();
        Cursor cursor = db.rawQuery(countQuery, null);
        String s="";
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                s = cursor.getString(cursor.getColumnIndex("IndexID"));
            }
            cursor.close();
        }
        db.close();
        close();
        return s;
    }   public final String getJuz( int iD) {
        // Same lookup as getPage against the Juz table. Its result feeds getJuzToJuzTests.
        String countQuery = "SELECT  " + "IndexID" + " FROM  "
                + "Juz" + " WHERE "
                + "ID" + " ='"+iD+"'" ;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        open();
        Cursor cursor = db.rawQuery(countQuery, null);
        String s="";
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                s = cursor.getString(cursor.getColumnIndex("IndexID"));
            }
            cursor.close();
        }
        db.close();
        close();
        return s;
    }


}
