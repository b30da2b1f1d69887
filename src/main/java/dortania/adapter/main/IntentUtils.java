package dortania.adapter.main;

import android.content.Context;
import android.content.Intent;

import dortania.model.StaticElements;
import dortania.ui.testView.Arrangement.ArrangementActivity;
import dortania.ui.testView.Choices.ChoicesActivity;
import dortania.ui.testView.Duo.DuoActivity;
import dortania.ui.testView.Memorization.MemorizationActivity;
import dortania.ui.testView.Writing.WritingActivity;

public class IntentUtils {

    /**
     * Sets up a range test (TestIDType 1) as TestsTypeClickListener does and returns the Intent of
     * its screen. stageCode: 1 choices, 2 memorization, 3 arrangement, 4 writing, 6 phone.
     * rangeType: 0 sura, 1 juz, 2 hezb, 3 rub, 4 page. Sura and page bounds are 0-based spinner
     * positions; juz, hezb and rub bounds come as the number times ten.
     */
    public static Intent getTestsRoom(Context mCtx, int stageCode, int rangeType, String roomName, int from, int to) {
        StaticElements.StagePosition = rangeType;
        StaticElements.requestExit = false;
        StaticElements.ques_numbers = 0;
        StaticElements.userData.getLevels().setExpGained(0);
        StaticElements.right = 0;
        StaticElements.wrong = 0;
        StaticElements.TestIDType = 1;
        StaticElements.TestID = rangeType;
        if (rangeType == 0) {
            StaticElements.SuraIDForm = from + 1;
            StaticElements.SuraIDTo = to + 1;
        } else if (rangeType == 1) {
            StaticElements.JuzIDForm = from / 10;
            StaticElements.JuzIDTo = to / 10;
        } else if (rangeType == 2) {
            StaticElements.HezbIDForm = from / 10;
            StaticElements.HezbIDTo = to / 10;
        } else if (rangeType == 3) {
            StaticElements.RubIDForm = from / 10;
            StaticElements.RubIDTo = to / 10;
        } else if (rangeType == 4) {
            StaticElements.PageIDForm = from + 1;
            StaticElements.PageIDTo = to + 1;
        }
        Class<?> screen = stageCode == 1 ? ChoicesActivity.class : stageCode == 2 ? MemorizationActivity.class
                : stageCode == 3 ? ArrangementActivity.class : stageCode == 4 ? WritingActivity.class : DuoActivity.class;
        return new Intent(mCtx, screen);
    }
}
