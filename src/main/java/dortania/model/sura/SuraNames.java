/*
 * Holds a fixed table of 114 rows, each pairing an Arabic, an English and a Chinese name with an
 * integer Keys value, and looks one row up by its zero-based position. getSuraNames builds the
 * table afresh on every call and clamps a negative position to 0. It then either returns the Keys
 * value as text, or picks one of the three names from the language string that
 * AnimationHelper.getLanguage reports for the given Context. Instances carry no other state, and
 * the getters and setters only read and write the four public fields.
 */
package dortania.model.sura;

import android.content.Context;

import java.util.ArrayList;
import dortania.utils.AnimationHelper;

/**
 * One row of the table; the fields are public, so callers can read or change them directly as well
 * as through the accessors.
 */
public class SuraNames {

    public String NameAR;
    public String NameEN;
    /**
     * Returned as a decimal string when getSuraNames is called with isKey true; the rows in the
     * table hold values from 1 to 20.
     */
    public int Keys;

    public String NameCN;

    /**
     * Arguments come in the order Arabic, English, Chinese, Keys, which is not the field
     * declaration order. The parameter NameCN has the same name as its field, so the this. prefix
     * is what makes that assignment reach the field.
     */
    public SuraNames(String nameAR, String nameEN,String NameCN, int keys) {
        this.NameAR = nameAR;
        this.NameEN = nameEN;
        this.NameCN = NameCN;
        this.Keys = keys;
    }

    /**
     * SuraID is a zero-based position in the table order: 0 selects the first row and 113 the
     * last, while 114 or more makes ArrayList.get throw IndexOutOfBoundsException. The Context is
     * used only to fetch the language string.
     */
    public static String getSuraNames(Context mCtx, int SuraID, boolean isKey) {
        // The list is local and rebuilt on each call, so nothing outside this method can change
        // it. Rows must stay in this order because position is the only lookup key.
        ArrayList<SuraNames> listSuraz = new ArrayList<>();
        listSuraz.add(new SuraNames("الفاتحة", "Al-Fatihah","法提哈", 1));
        listSuraz.add(new SuraNames("البقرة", "Al-Baqarah", "拜格勒", 20));
        listSuraz.add(new SuraNames("آل عمران", "Al-Imran", "阿里欧姆拉尼", 19));
        listSuraz.add(new SuraNames("النساء", "An-Nisa'","尼萨仪", 18));
        listSuraz.add(new SuraNames("المائـدة", "Al-Ma'idah","玛仪戴",  17));
        listSuraz.add(new SuraNames("الأنعام", "Al-An'am","艾奈尔姆",  16));
        listSuraz.add(new SuraNames("الأعراف", "Al-A'raf","艾尔拉夫",  15));
        listSuraz.add(new SuraNames("الأنفال", "Al-Anfal","安法里",  14));
        listSuraz.add(new SuraNames("التوبة", "At-Taubah","讨拜",  13));
        listSuraz.add(new SuraNames("يونس", "Yunus","优努斯",  12));
        listSuraz.add(new SuraNames("هود", "Hood","呼德",  11));
        listSuraz.add(new SuraNames("يوسف", "Yusuf","优素福",  10));
        listSuraz.add(new SuraNames("الرعد", "Ar-Ra'd","拉尔德",  9));
        listSuraz.add(new SuraNames("إبراهيم", "Ibrahim","易卜拉欣",  8));
        listSuraz.add(new SuraNames("الحجر", "Al-Hijr","哈吉拉",  8));
        listSuraz.add(new SuraNames("النحل", "An-Nahl","奈哈里",  8));
        listSuraz.add(new SuraNames("الإسراء", "Al-Isra","伊斯拉仪",  8));
        listSuraz.add(new SuraNames("الكهف", "Al-Kahf","开海菲",  8));
        listSuraz.add(new SuraNames("مريم", "Maryam","麦尔彦",  8));
        listSuraz.add(new SuraNames("طه", "TaHa","塔哈",  8));
        listSuraz.add(new SuraNames("الأنبياء", "Al-Anbiya'","安比亚仪",  7));
        listSuraz.add(new SuraNames("الحج", "Al-Hajj","哈吉",  7));
        listSuraz.add(new SuraNames("المؤمنون", "Al-Mu'minun","穆米尼奈",  7));
        listSuraz.add(new SuraNames("النور", "An-Nur","奴尔",  7));
        listSuraz.add(new SuraNames("الفرقان", "Al-Furqan","福勒嘎里",  7));
        listSuraz.add(new SuraNames("الشعراء", "Ash-Shu'ara'","舍尔拉仪",  9));
        listSuraz.add(new SuraNames("النمل", "An-Naml","奈姆里",  7));
        listSuraz.add(new SuraNames("القصص", "Al-Qasas","盖萨斯",  7));
        listSuraz.add(new SuraNames("العنكبوت", "Al-'Ankabut","尔开布特",  10));
        listSuraz.add(new SuraNames("الروم", "Ar\u00adRoom","罗姆",  6));
        listSuraz.add(new SuraNames("لقمان", "Luqman","鲁格玛尼",  7));
        listSuraz.add(new SuraNames("السجدة", "As\u00adSajdah","赛智德",  7));
        listSuraz.add(new SuraNames("الأحزاب", "Al\u00adAhzab","艾哈拉布",  7));
        listSuraz.add(new SuraNames("سبأ", "Saba'","赛拜艾",  7));
        listSuraz.add(new SuraNames("فاطر", "Fatir","嘎推勒",  5));
        listSuraz.add(new SuraNames("يس", "Ya\u00adSin","亚斯",  5));
        listSuraz.add(new SuraNames("الصافات", "As-Saffat","隋法提",  5));
        listSuraz.add(new SuraNames("ص", "Sad","隋德",  5));
        listSuraz.add(new SuraNames("الزمر", "Az-Zumar","宰姆拉",  5));
        listSuraz.add(new SuraNames("غافر", "Ghafir","艾菲拉",  5));
        listSuraz.add(new SuraNames("فصلت", "Fussilat","嘎萨特",  6));
        listSuraz.add(new SuraNames("الشورى", "Ash-Shura","舒拉",  6));
        listSuraz.add(new SuraNames("الزخرف", "Az-Zukhruf","宰哈柔福",  6));
        listSuraz.add(new SuraNames("الدخان", "Ad-Dukhan","杜哈尼",  6));
        listSuraz.add(new SuraNames("الجاثية", "Al-Jathiya","嘉斯亚",  4));
        listSuraz.add(new SuraNames("الأحقاف", "Al-Ahqaf","艾哈嘎夫",  6));
        listSuraz.add(new SuraNames("محمد", "Muhammad","穆罕默德",  9));
        listSuraz.add(new SuraNames("الفتح", "Al-Fath","法提哈",  4));
        listSuraz.add(new SuraNames("الحجرات", "Al-Hujurat","哈吉拉特",  6));
        listSuraz.add(new SuraNames("ق", "Qaf","嘎夫",  3));
        listSuraz.add(new SuraNames("الذاريات", "Az-Zariyat","扎勒亚提",  3));
        listSuraz.add(new SuraNames("الطور", "At-Tur","图勒",  3));
        listSuraz.add(new SuraNames("النجم", "An-Najm","奈智姆",  3));
        listSuraz.add(new SuraNames("القمر", "Al-Qamar","嘎姆勒",  3));
        listSuraz.add(new SuraNames("الرحمن", "Ar-Rahman","拉哈迈尼",  3));
        listSuraz.add(new SuraNames("الواقعة", "Al-Waqi'ah","瓦格尔",  3));
        listSuraz.add(new SuraNames("الحديد", "Al-Hadid","哈地德",  3));
        listSuraz.add(new SuraNames("المجادلة", "Al-Mujadilah","穆扎底拉",  3));
        listSuraz.add(new SuraNames("الحشر", "Al-Hashr","哈舍拉",  3));
        listSuraz.add(new SuraNames("الممتحنة", "Al-Mumtahinah","穆姆泰哈戴",  2));
        listSuraz.add(new SuraNames("الصف", "As-Saff","蒜夫",  5));
        listSuraz.add(new SuraNames("الجمعة", "Al-Jumu'ah","朱姆尔",  3));
        listSuraz.add(new SuraNames("المنافقون", "Al-Munafiqun","穆奈夫古奈",  3));
        listSuraz.add(new SuraNames("التغابن", "At-Taghabun","塔哈仪尼",  4));
        listSuraz.add(new SuraNames("الطلاق", "At-Talaq","泰拉格",  3));
        listSuraz.add(new SuraNames("التحريم", "At-Tahrim","塔哈勒姆",  3));
        listSuraz.add(new SuraNames("الملك", "Al-Mulk","迈立克",  2));
        listSuraz.add(new SuraNames("القلم", "Al-Qalam","盖拉姆",  3));
        listSuraz.add(new SuraNames("الحاقة", "Al-Haqqah","哈格",  3));
        listSuraz.add(new SuraNames("المعارج", "Al-Ma'arij","穆阿智姆",  4));
        listSuraz.add(new SuraNames("نوح", "Nooh","努哈",  3));
        listSuraz.add(new SuraNames("الجن", "Al-Jinn","金尼",  3));
        listSuraz.add(new SuraNames("المزمل", "Al-Muzzammil","穆资米拉",  3));
        listSuraz.add(new SuraNames("المدثر", "Al-Muddaththir","穆丹斯拉",  3));
        listSuraz.add(new SuraNames("القيامة", "Al-Qiyamah","给亚迈",  3));
        listSuraz.add(new SuraNames("الإنسان", "Al-Insan","印萨尼",  3));
        listSuraz.add(new SuraNames("المرسلات", "Al-Mursalat","穆勒萨拉提",  3));
        listSuraz.add(new SuraNames("النبأ", "An-Naba'","奈拜艾",  3));
        listSuraz.add(new SuraNames("النازعات", "An-Nazi'at","奈扎尔提",  3));
        listSuraz.add(new SuraNames("عبس", "'Abasa","阿拜萨",  3));
        listSuraz.add(new SuraNames("التكوير", "At-Takwir","泰嘎唯拉",  3));
        listSuraz.add(new SuraNames("الانفطار", "Al-Infitar","印菲塔尔",  3));
        listSuraz.add(new SuraNames("المطففين", "Al-Mutaffifin","穆团菲给尼",  3));
        listSuraz.add(new SuraNames("الانشقاق", "Al-Inshiqaq","印舍嘎格",  3));
        listSuraz.add(new SuraNames("البروج", "Al-Buruj","布柔智",  3));
        listSuraz.add(new SuraNames("الطارق", "At-Tariq","塔勒格",  3));
        listSuraz.add(new SuraNames("الأعلى", "Al-A'la","艾尔拉",  3));
        listSuraz.add(new SuraNames("الغاشية", "Al-Ghashiyah","阿舍也",  3));
        listSuraz.add(new SuraNames("الفجر", "Al-Fajr","法吉尔",  2));
        listSuraz.add(new SuraNames("البلد", "Al-Balad","拜莱德",  2));
        listSuraz.add(new SuraNames("الشمس", "Ash-Shams","舍姆斯",  2));
        listSuraz.add(new SuraNames("الليل", "Al-Lail","莱仪拉",  2));
        listSuraz.add(new SuraNames("الضحى", "Ad-Duha","杜哈",  2));
        listSuraz.add(new SuraNames("الشرح", "Ash-Sharh","舍拉哈",  2));
        listSuraz.add(new SuraNames("التين", "At-Tin","提尼",  2));
        listSuraz.add(new SuraNames("العلق", "Al-'Alaq","塔拉格",  2));
        listSuraz.add(new SuraNames("القدر", "Al-Qadr","盖德尔",  2));
        listSuraz.add(new SuraNames("البينة", "Al-Baiyinah","伴仪奈",  2));
        listSuraz.add(new SuraNames("الزلزلة", "Az-Zalzalah","则里扎莱",  2));
        listSuraz.add(new SuraNames("العاديات", "Al-'Adiyat","阿迪亚特",  2));
        listSuraz.add(new SuraNames("القارعة", "Al-Qari'ah","嘎勒尔",  1));
        listSuraz.add(new SuraNames("التكاثر", "At-Takathur","泰开苏尔",  1));
        listSuraz.add(new SuraNames("العصر", "Al-'Asr","阿苏尔",  1));
        listSuraz.add(new SuraNames("الهمزة", "Al-Humazah","哈姆宰",  1));
        listSuraz.add(new SuraNames("الفيل", "Al-Fil","菲里",  1));
        listSuraz.add(new SuraNames("قريش", "Quraish","古莱氏",  1));
        listSuraz.add(new SuraNames("الماعون", "Al-Ma'un","玛欧奈",  1));
        listSuraz.add(new SuraNames("الكوثر", "Al-Kauthar","考赛尔",  1));
        listSuraz.add(new SuraNames("الكافرون", "Al-Kafirun","卡菲柔乃",  1));
        listSuraz.add(new SuraNames("النصر", "An-Nasr","奈苏尔",  1));
        listSuraz.add(new SuraNames("المسد", "Al-Masad","麦赛德",  1));
        listSuraz.add(new SuraNames("الإخلاص", "Al-Ikhlas","仪赫拉斯",  1));
        listSuraz.add(new SuraNames("الفلق", "Al-Falaq","法莱格",  1));
        // Last row, at index 113.
        listSuraz.add(new SuraNames("الناس", "An-Nas","奈斯",  1));

        // Fetched before the branch, so it is read even when isKey is true.
        String lang = AnimationHelper.getLanguage(mCtx);

        // A negative position is treated as 0, so for example -5 yields the first row's name, or
        // its Keys value "1".
        if (SuraID<0){
            SuraID = 0;
        }

        // The checks are substring tests made in this order, so a language string containing "ar"
        // or "ur" gives the Arabic name even if it also contains "zh". For example, "ur" gives the
        // Arabic name, while a string containing none of the three gives the English one, such as
        // "Al-Baqarah" for SuraID 1.
        if (!isKey){

            if (lang.contains("ar")||lang.contains("ur")){
                return listSuraz.get(SuraID).getNameAR();
            }else if (lang.contains("zh")){
                return listSuraz.get(SuraID).getNameCN();
            }else {
                return listSuraz.get(SuraID).getNameEN();
            }

        }else {
            // The Keys value does not depend on language: SuraID 1 gives "20" and SuraID 2 gives
            // "19".
            return String.valueOf(listSuraz.get(SuraID).getKeys());
        }

    }

    public String getNameAR() {
        return NameAR;
    }

    public int getKeys() {
        return Keys;
    }


    public String getNameCN() {
        return NameCN;
    }

    public String getNameEN() {
        return NameEN;
    }

    /**
     * Setters change only this instance. getSuraNames builds new rows on every call, so setters
     * have no effect on its results.
     */
    public void setNameCN(String nameCN) {
        NameCN = nameCN;
    }

    public void setNameEN(String nameEN) {
        NameEN = nameEN;
    }

    public void setNameAR(String nameAR) {
        NameAR = nameAR;
    }

    public void setKeys(int keys) {
        Keys = keys;
    }
}
