/*
 * Carries one quiz question: its text and the sura and verse it refers to, three answer choices
 * with their own sura and verse references, the stored answer, and an answered flag. Rooms holds a
 * list of these and is mapped by the Firebase database. Firebase builds each Ques through the
 * public no-argument constructor and then fills it through the matching get/set pairs. The full
 * constructor lets code build a complete question in one call. No method checks that the fields
 * agree with one another.
 */
package dortania.model.online;

@SuppressWarnings("WeakerAccess")
public class Ques {

    /**
     * Most identifiers are kept as strings; only quesID, answerID and quesType below are ints.
     */
    private String userID, questionSuraID, questionVerseID, quesText;
    /**
     * ans1Text to ans3Text are the three choices. The answer and its own sura and verse IDs are
     * stored apart from them, and nothing here links answer to a choice number.
     */
    private String ans1Text, ans2Text, ans3Text, answer, answerSuraID, answerVerseID;
    /**
     * Each numbered sura and verse pair lines up with the ans text of the same number, so choice 2
     * uses answer2SuraID and answer2VerseID.
     */
    private String answer1SuraID, answer1VerseID, answer2SuraID, answer2VerseID, answer3SuraID, answer3VerseID;
    /**
     * These sura numbers are separate strings from the answerNSuraID fields above and are never
     * derived from them.
     */
    private String answerSuraNumber1, answerSuraNumber2, answerSuraNumber3;
    /**
     * Unset ints default to 0 and isAnswered to false, so a freshly built question reads as
     * unanswered with type 0.
     */
    private int quesID, answerID, quesType;
    private boolean isAnswered;

    /**
     * Needed for Firebase mapping: it leaves every String null until the setters run.
     */
    public Ques() {
    }

    public String getAns1Text() {
        return ans1Text;
    }

    public String getAns2Text() {
        return ans2Text;
    }

    public String getAns3Text() {
        return ans3Text;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswer1SuraID() {
        return answer1SuraID;
    }

    public String getAnswer1VerseID() {
        return answer1VerseID;
    }

    public String getAnswer2SuraID() {
        return answer2SuraID;
    }

    public String getAnswer2VerseID() {
        return answer2VerseID;
    }

    public String getAnswer3SuraID() {
        return answer3SuraID;
    }

    public String getAnswer3VerseID() {
        return answer3VerseID;
    }

    public int getAnswerID() {
        return answerID;
    }

    public String getAnswerSuraID() {
        return answerSuraID;
    }

    public String getAnswerSuraNumber1() {
        return answerSuraNumber1;
    }

    public String getAnswerSuraNumber2() {
        return answerSuraNumber2;
    }

    public String getAnswerSuraNumber3() {
        return answerSuraNumber3;
    }

    public String getAnswerVerseID() {
        return answerVerseID;
    }

    public int getQuesID() {
        return quesID;
    }

    public String getQuesText() {
        return quesText;
    }

    public int getQuesType() {
        return quesType;
    }

    public String getQuestionSuraID() {
        return questionSuraID;
    }

    public String getQuestionVerseID() {
        return questionVerseID;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Under bean naming, isAnswered and setAnswered map to a property called answered, not
     * isAnswered, in both directions.
     */
    public boolean isAnswered() {
        return isAnswered;
    }

    public void setAns1Text(String ans1Text) {
        this.ans1Text = ans1Text;
    }

    public void setAns2Text(String ans2Text) {
        this.ans2Text = ans2Text;
    }

    public void setAns3Text(String ans3Text) {
        this.ans3Text = ans3Text;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswer1SuraID(String answer1SuraID) {
        this.answer1SuraID = answer1SuraID;
    }

    public void setAnswer1VerseID(String answer1VerseID) {
        this.answer1VerseID = answer1VerseID;
    }

    public void setAnswer2SuraID(String answer2SuraID) {
        this.answer2SuraID = answer2SuraID;
    }

    public void setAnswer2VerseID(String answer2VerseID) {
        this.answer2VerseID = answer2VerseID;
    }

    public void setAnswer3SuraID(String answer3SuraID) {
        this.answer3SuraID = answer3SuraID;
    }

    public void setAnswer3VerseID(String answer3VerseID) {
        this.answer3VerseID = answer3VerseID;
    }

    public void setAnswerID(int answerID) {
        this.answerID = answerID;
    }

    public void setAnswerSuraID(String answerSuraID) {
        this.answerSuraID = answerSuraID;
    }

    public void setAnswerSuraNumber1(String answerSuraNumber1) {
        this.answerSuraNumber1 = answerSuraNumber1;
    }

    public void setAnswerSuraNumber2(String answerSuraNumber2) {
        this.answerSuraNumber2 = answerSuraNumber2;
    }

    public void setAnswerSuraNumber3(String answerSuraNumber3) {
        this.answerSuraNumber3 = answerSuraNumber3;
    }

    public void setAnswerVerseID(String answerVerseID) {
        this.answerVerseID = answerVerseID;
    }

    /**
     * Must keep this name to pair with isAnswered(); renaming either one splits the answered
     * property when the object is written to or read from the database.
     */
    public void setAnswered(boolean answered) {
        isAnswered = answered;
    }

    public void setQuesID(int quesID) {
        this.quesID = quesID;
    }

    public void setQuesText(String quesText) {
        this.quesText = quesText;
    }

    public void setQuesType(int quesType) {
        this.quesType = quesType;
    }

    public void setQuestionSuraID(String questionSuraID) {
        this.questionSuraID = questionSuraID;
    }

    public void setQuestionVerseID(String questionVerseID) {
        this.questionVerseID = questionVerseID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * The parameter order differs from the field declarations: quesID and quesType come first, and
     * answerID and isAnswered come last. Many String parameters sit next to each other, so a
     * misordered call still compiles.
     */
    public Ques(int quesID, int quesType, String userID, String questionSuraID, String questionVerseID, String quesText, String ans1Text, String ans2Text, String ans3Text, String answer, String answerSuraID, String answerVerseID, String answer1SuraID, String answer1VerseID, String answer2SuraID, String answer2VerseID, String answer3SuraID, String answer3VerseID, String answerSuraNumber1, String answerSuraNumber2, String answerSuraNumber3, int answerID, boolean isAnswered) {
        this.quesID = quesID;
        this.quesType = quesType;
        this.userID = userID;
        this.questionSuraID = questionSuraID;
        this.questionVerseID = questionVerseID;
        this.quesText = quesText;
        this.ans1Text = ans1Text;
        this.ans2Text = ans2Text;
        this.ans3Text = ans3Text;
        this.answer = answer;
        this.answerSuraID = answerSuraID;
        this.answerVerseID = answerVerseID;
        this.answer1SuraID = answer1SuraID;
        this.answer1VerseID = answer1VerseID;
        this.answer2SuraID = answer2SuraID;
        this.answer2VerseID = answer2VerseID;
        this.answer3SuraID = answer3SuraID;
        this.answer3VerseID = answer3VerseID;
        this.answerSuraNumber1 = answerSuraNumber1;
        this.answerSuraNumber2 = answerSuraNumber2;
        this.answerSuraNumber3 = answerSuraNumber3;
        this.answerID = answerID;
        this.isAnswered = isAnswered;
    }
}
