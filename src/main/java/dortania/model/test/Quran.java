/*
 * Holds one verse record: sura and verse IDs, Hafs, Warsh and clean text, transliteration,
 * translation, a selection flag and a difficulty level. Four constructors fill different subsets,
 * and any field left out stays null, false or 0. The five-argument constructor stores its single
 * text as the Hafs text.
 */
package dortania.model.test;

public class Quran {

	private String ID, SuraID, VerseID, AyahTextWarsh, AyahTextHafs, AyahTextClean, Transliteration, Translation,
			SuraNumber;
	/**
	 * Starts false in every constructor and changes only through setSelected.
	 */
	private boolean selected = false;
	/**
	 * Difficulty 0, 1 or 2; 0 unless set.
	 */
	private int DifficultyLevel;

	public Quran(String ID, String SuraID, String VerseID, String AyahTextHafs, String AyahTextWarsh,
			String SuraNumber) {
		this.ID = ID;
		this.SuraID = SuraID;
		this.VerseID = VerseID;
		this.AyahTextHafs = AyahTextHafs;
		this.AyahTextWarsh = AyahTextWarsh;
		this.SuraNumber = SuraNumber;
	}

	/**
	 * Sets only the three text forms; the IDs and SuraNumber stay null.
	 */
	public Quran(String AyahTextHafs, String AyahTextWarsh, String AyahTextClean) {
		this.AyahTextHafs = AyahTextHafs;
		this.AyahTextWarsh = AyahTextWarsh;
		this.AyahTextClean = AyahTextClean;
	}

	/**
	 * The single text is kept as AyahTextHafs, and AyahTextWarsh stays null.
	 */
	public Quran(String ID, String SuraID, String VerseID, String AyahText, String SuraNumber) {
		this.ID = ID;
		this.SuraID = SuraID;
		this.VerseID = VerseID;
		this.AyahTextHafs = AyahText;
		this.SuraNumber = SuraNumber;
	}

	/**
	 * Leaves every field at its default. The setters cover only the texts, translation,
	 * transliteration and selection, so the IDs cannot be filled in later.
	 */
	public Quran() {

	}

	public int getDifficultyLevel() {
		return DifficultyLevel;
	}

	public String getAyahTextClean() {
		return AyahTextClean;
	}

	public String getAyahTextHafs() {
		return AyahTextHafs;
	}

	public String getAyahTextWarsh() {
		return AyahTextWarsh;
	}

	public String getID() {
		return ID;
	}

	public String getSuraID() {
		return SuraID;
	}

	public String getSuraNumber() {
		return SuraNumber;
	}

	public String getTranslation() {
		return Translation;
	}

	public String getTransliteration() {
		return Transliteration;
	}

	public String getVerseID() {
		return VerseID;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setAyahTextHafs(String AyahTextHafs) {
		this.AyahTextHafs = AyahTextHafs;
	}

	public void setAyahTextWarsh(String AyahTextWarsh) {
		this.AyahTextWarsh = AyahTextWarsh;
	}

	public void setSelected(boolean Selected) {
		this.selected = Selected;
	}

	public void setTranslation(String Translation) {
		this.Translation = Translation;
	}

	public void setTransliteration(String Transliteration) {
		this.Transliteration = Transliteration;
	}

}
