/*
 * Holds one answer string with its own ID and a QuesID; Meaning keeps a list of these.
 */
package dortania.model.learn;

public class Answer {
    public String Answer;
    public int ID;
    public int QuesID;

    /**
     * Arguments come as ID, question ID, then text, which differs from field order.
     */
    public Answer(int ID, int quesID, String answer) {
        this.ID = ID;
        this.QuesID = quesID;
        this.Answer = answer;
    }

    public String getAnswer() {
        return Answer;
    }

    public int getID() {
        return ID;
    }

    public int getQuesID() {
        return QuesID;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setQuesID(int quesID) {
        QuesID = quesID;
    }
}
