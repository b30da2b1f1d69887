/*
 * Holds quiz question data, filled by one of three constructors that each set a different group of
 * fields. The 17-argument form stores a question, three answer options and a sura and verse
 * reference for each option. The 21-argument form adds sura and verse IDs for the question and the
 * answer. The 4-argument form stores only one answer with its sura and verse. Any field a
 * constructor does not set stays null, or 0 for ints.
 */
package dortania.model.test;

public class Item {

	/**
	 * The suffixes line up by option: mAnswer1 goes with mSuraID1, mSuraNumber1 and mVerseNumber1,
	 * and likewise for 2 and 3. The unsuffixed mSuraID, mSuraNumber and mVerseNumber are set only
	 * by the 4-argument constructor.
	 */
	private String mID, mSuraID1, mSuraID2, mSuraID3, mQuestion, mAnswer1, mAnswer2, mAnswer3, mSuraNumber1, mSuraID,
			mSuraNumber2, mSuraNumber3, mVerseNumber, mVerseNumber1, mVerseNumber2, mVerseNumber3, mSuraNumber;
	/**
	 * Only the 21-argument constructor sets these; after the other constructors they are null.
	 */
	private String mQuestionSuraID, mAnswerSuraID, mQuestionVerseID, mAnswerVerseID;
	/**
	 * The two longer constructors set mTextQuestion and mSize, and the 4-argument constructor
	 * leaves them at 0; setSize can change mSize later.
	 */
	private int mTextQuestion, mSize, mSelected;
	/**
	 * Being final, this must be assigned once in every constructor and has no setter, so each
	 * object keeps its answer for life.
	 */
	private final String mAnswer;
	private Long mTotalQues;

	/**
	 * Leaves mSuraID, mSuraNumber, mVerseNumber and the question and answer sura and verse IDs
	 * null.
	 */
	public Item(String ID, String SuraID1, String SuraID2, String SuraID3, String Question, String Answer1,
			String Answer2, String Answer3, String Answer, String SuraNumber1, String SuraNumber2, String SuraNumber3,
			String VerseNumber1, String VerseNumber2, String VerseNumber3, int TextQuestion, int Size) {
		this.mID = ID;
		this.mSuraID1 = SuraID1;
		this.mSuraID2 = SuraID2;
		this.mSuraID3 = SuraID3;
		this.mQuestion = Question;
		this.mAnswer1 = Answer1;
		this.mAnswer2 = Answer2;
		this.mAnswer3 = Answer3;
		this.mAnswer = Answer;
		this.mSuraNumber1 = SuraNumber1;
		this.mSuraNumber2 = SuraNumber2;
		this.mSuraNumber3 = SuraNumber3;
		this.mVerseNumber1 = VerseNumber1;
		this.mVerseNumber2 = VerseNumber2;
		this.mVerseNumber3 = VerseNumber3;
		this.mTextQuestion = TextQuestion;
		this.mSize = Size;
	}

	/**
	 * Sets no question or options, so getQuestion, the getAnswerN methods and their references
	 * return null and the int fields read 0.
	 */
	public Item(String Answer, String SuraID, String SuraNumber, String VerseNumber) {
		this.mAnswer = Answer;
		this.mSuraID = SuraID;
		this.mSuraNumber = SuraNumber;
		this.mVerseNumber = VerseNumber;
	}

	public String getAnswer() {
		return mAnswer;
	}

	public String getAnswer1() {
		return mAnswer1;
	}

	public String getAnswer2() {
		return mAnswer2;
	}

	public String getAnswer3() {
		return mAnswer3;
	}

	public String getAnswerSuraID() {
		return mAnswerSuraID;
	}

	public String getAnswerVerseID() {
		return mAnswerVerseID;
	}

	public String getID() {
		return mID;
	}

	public String getQuestion() {
		return mQuestion;
	}

	public String getQuestionSuraID() {
		return mQuestionSuraID;
	}

	public String getQuestionVerseID() {
		return mQuestionVerseID;
	}

	public int getSelected() {
		return mSelected;
	}

	public int getSize() {
		return mSize;
	}

	public String getSuraID() {
		return mSuraID;
	}

	public String getSuraID1() {
		return mSuraID1;
	}

	public String getSuraID2() {
		return mSuraID2;
	}

	public String getSuraID3() {
		return mSuraID3;
	}

	public String getSuraNumber() {
		return mSuraNumber;
	}

	public String getSuraNumber1() {
		return mSuraNumber1;
	}

	public String getSuraNumber2() {
		return mSuraNumber2;
	}

	public String getSuraNumber3() {
		return mSuraNumber3;
	}

	public int getTextQuestion() {
		return mTextQuestion;
	}

	public Long getTotalQues() {
		return mTotalQues;
	}

	public String getVerseNumber() {
		return mVerseNumber;
	}

	public String getVerseNumber1() {
		return mVerseNumber1;
	}

	public String getVerseNumber2() {
		return mVerseNumber2;
	}

	public String getVerseNumber3() {
		return mVerseNumber3;
	}

	/**
	 * Setters exist only for size and the sura and verse fields, so the question, options and
	 * answer are fixed once the object is built.
	 */
	public void setSize(int size) {
		this.mSize = size;
	}

	public void setSuraID1(String suraID) {
		this.mSuraID1 = suraID;
	}

	public void setSuraID2(String suraID) {
		this.mSuraID2 = suraID;
	}

	public void setSuraID3(String suraID) {
		this.mSuraID3 = suraID;
	}

	public void setSuraNumber(String suraNumber) {
		this.mSuraNumber = suraNumber;
	}

	public void setSuraNumber1(String suraNumber) {
		this.mSuraNumber1 = suraNumber;
	}

	public void setSuraNumber2(String suraNumber) {
		this.mSuraNumber2 = suraNumber;
	}

	public void setSuraNumber3(String suraNumber) {
		this.mSuraNumber3 = suraNumber;
	}

	public void setVerseNumber(String verseNumber) {
		this.mVerseNumber = verseNumber;
	}

	public void setVerseNumber1(String verseNumber) {
		this.mVerseNumber1 = verseNumber;
	}

	public void setVerseNumber2(String verseNumber) {
		this.mVerseNumber2 = verseNumber;
	}

	public void setVerseNumber3(String verseNumber) {
		this.mVerseNumber3 = verseNumber;
	}

	/**
	 * This form takes the 17-argument form's values plus four IDs at set positions: QuestionSuraID
	 * and AnswerSuraID right after ID, and QuestionVerseID and AnswerVerseID right after
	 * SuraNumber3. Because all of them are Strings, a misplaced argument still compiles.
	 */
	public Item(String ID, String QuestionSuraID, String AnswerSuraID, String SuraID1, String SuraID2, String SuraID3,
				String Question, String Answer1, String Answer2, String Answer3, String Answer, String SuraNumber1,
				String SuraNumber2, String SuraNumber3, String QuestionVerseID, String AnswerVerseID, String VerseNumber1,
				String VerseNumber2, String VerseNumber3, int TextQuestion, int Size) {
		this.mID = ID;
		this.mQuestionSuraID = QuestionSuraID;
		this.mAnswerSuraID = AnswerSuraID;
		this.mSuraID1 = SuraID1;
		this.mSuraID2 = SuraID2;
		this.mSuraID3 = SuraID3;
		this.mQuestion = Question;
		this.mAnswer1 = Answer1;
		this.mAnswer2 = Answer2;
		this.mAnswer3 = Answer3;
		this.mAnswer = Answer;
		this.mSuraNumber1 = SuraNumber1;
		this.mSuraNumber2 = SuraNumber2;
		this.mSuraNumber3 = SuraNumber3;
		this.mQuestionVerseID = QuestionVerseID;
		this.mAnswerVerseID = AnswerVerseID;
		this.mVerseNumber1 = VerseNumber1;
		this.mVerseNumber2 = VerseNumber2;
		this.mVerseNumber3 = VerseNumber3;
		this.mTextQuestion = TextQuestion;
		this.mSize = Size;
	}

}
