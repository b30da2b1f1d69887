/*
 * Holds a question and answer text for one sura and verse, together with a list of Answer objects.
 * The String field Answer and the Answer type share a name; Java tells them apart by context.
 */
package dortania.model.learn;

import java.util.List;

public class Meaning {
    public String Ques;
    public String Answer;
    public int ID;
    public int SuraID;
    public int VerseID;
    public List<Answer> answerList;

    /**
     * The list is stored by reference as given, so later changes to the caller's list show here,
     * and a null list stays null.
     */
    public Meaning(int ID, int suraID, int verseID, String ques, String answer, List<Answer> answerList) {
        this.ID = ID;
        SuraID = suraID;
        VerseID = verseID;
        Ques = ques;
        Answer = answer;
        this.answerList = answerList;
    }

    public String getAnswer() {
        return Answer;
    }

    public List<Answer> getAnswerList() {
        return answerList;
    }

    public int getID() {
        return ID;
    }

    public String getQues() {
        return Ques;
    }

    public int getSuraID() {
        return SuraID;
    }

    public int getVerseID() {
        return VerseID;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public void setAnswerList(List<Answer> answerList) {
        this.answerList = answerList;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setQues(String ques) {
        Ques = ques;
    }

    public void setSuraID(int suraID) {
        SuraID = suraID;
    }

    public void setVerseID(int verseID) {
        VerseID = verseID;
    }
}
