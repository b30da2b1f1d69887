package dortania.utils.storage;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dortania.FirstRun;
import dortania.model.listen.Reciters;
import dortania.model.test.Quran;

@RunWith(RobolectricTestRunner.class)
public class BundledDatabaseTest {

    @Test
    public void splashCopiesTheAssetAndStageAndRangeTestsReadIt() {
        Application app = RuntimeEnvironment.getApplication();
        // First run, as SplashActivity does it: learn the databases folder, then copy the asset.
        FirstRun.copyDatabase(app);

        // The text covers every sura: 6236 verses, Quran.ID from 0, Al-Baqarah among them.
        DBManager dbManager = new DBManager(app);
        dbManager.open();
        List<Quran> all = dbManager.getSuraToSuraTests(1, 114);
        assertEquals(6236, all.size());
        assertEquals("6235", all.get(6235).getID());
        assertEquals("ذلك الكتاب لا ريب فيه هدى للمتقين", dbManager.getAyaText(2, 2).getAyahTextClean());
        // A stage of sura 112 reads its verses; the range test of juz 30 reads every verse in it.
        List<Quran> ikhlas = dbManager.getSuraNR(112);
        assertEquals(4, ikhlas.size());
        assertEquals("112001.mp3", ikhlas.get(0).getSuraNumber());
        assertEquals("الله الصمد", dbManager.getAyaText(112, 2).getAyahTextClean());
        List<Quran> juz30 = dbManager.getJuzToJuzTests(30, 30);
        assertEquals(564, juz30.size());
        assertEquals("78", juz30.get(0).getSuraID());
        assertEquals("6", juz30.get(563).getVerseID());
        List<Reciters> reciters = dbManager.getReciters();
        assertEquals("https://everyayah.com/data/Alafasy_128kbps/", reciters.get(0).getQuality128());
    }
}
