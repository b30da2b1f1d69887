/*
 * Holds app-wide mutable state as static fields that other classes read and write directly. It
 * covers the current sura and stage, the test ranges, test data and results, cached achievement
 * tables, reciters, the user's data, display flags and the rank position. The achievement classes
 * build their lists here on first use. AchievementListItem and DayListItem keep their lists inside
 * userData.
 */
package dortania.model;

import java.util.List;

import dortania.model.achievements.Accomplished;
import dortania.model.achievements.Courageous;
import dortania.model.achievements.Educated;
import dortania.model.achievements.Perseverance;
import dortania.model.achievements.Struggler;
import dortania.model.achievements.Studious;
import dortania.model.data.UserData;
import dortania.model.level.LevelModel;
import dortania.model.listen.Reciters;
import dortania.model.sura.Sura;
import dortania.model.test.AlnovelTest;
import dortania.model.test.AlnovelTitle;

public class StaticElements {
    public static int SuraID = 1;

    public static List<Sura> suraList;
    public static int StagePosition = 0;

    //Testing Values
    public static int SuraIDForm = 1;
    /**
     * SuraIDForm and SuraIDTo bound one range; every Form/To pair in this group starts as 1 to
     * 114.
     */
    public static int SuraIDTo = 114;

    public static int JuzIDForm = 1;
    public static int JuzIDTo = 114;

    public static int HezbIDForm = 1;
    public static int HezbIDTo = 114;

    public static int RubIDForm = 1;
    public static int RubIDTo = 114;

    public static int PageIDForm = 1;
    public static int PageIDTo = 114;

    //Tests
    public static AlnovelTest alnovelTest;
    public static List<AlnovelTitle> alnovelTitleList;

    public static boolean IsShown=false;
    public static boolean isArabic;
    public static boolean isInMainActivity=false;
    public static boolean isDay;
    public static int TestID=0;
    public static int TestIDType=0;



    //Achievements
    public static List<Accomplished> accomplishedList;
    /**
     * Each achievement list stays null until its class's getter first runs, fills it with 100
     * entries and reuses it afterwards.
     */
    public static List<Courageous> courageousList;
    public static List<Educated> educatedList;
    public static List<Perseverance> perseveranceList;
    public static List<Struggler> strugglerList;
    public static List<Studious> studiousList;


    //Listen
    public static boolean SONG_PAUSED = true;
    /**
     * Starts null; nothing in this class fills it.
     */
    public static List<Reciters> recitersList;

    //User Info
    public static UserData userData;

    //Exit
    public static boolean requestExit,requestOut;

    public static boolean isSUBS=false;



    //Test Result Values
    public static int wrong,right,ques_numbers;
    public static int max_level;
    public static String verses;

    public static List<String> indexList;

    //RankValue
    public static int lastRankPosition = 99999;

    public static List<LevelModel> levelModelList;




}
