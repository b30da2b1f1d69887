/*
 * Summarises one test run with question, right and wrong counts, Type, TiT, Stars, a long Time and
 * the list of TestAnswers for that run. The empty constructor lets callers fill fields through
 * setters. The full constructor takes everything except ID, which stays 0 until setID.
 */
package dortania.model.test;

import java.util.List;

public class TestHistory {

	private int ID, Ques, Right, Wrong, Type, TiT, Stars;
	private long Time;
	/**
	 * The constructor and setter store the caller's list reference, and the getter returns that
	 * same list, so changes made through any holder show in all of them.
	 */
	private List<TestAnswers> TestAnswersList;

	public TestHistory() {

	}

	public int getID() {
		return ID;
	}

	public int getQues() {
		return Ques;
	}

	public int getRight() {
		return Right;
	}

	public int getStars() {
		return Stars;
	}

	public List<TestAnswers> getTestAnswersList() {
		return TestAnswersList;
	}

	public int getTiT() {
		return TiT;
	}

	public long getTime() {
		return Time;
	}

	public int getType() {
		return Type;
	}

	public int getWrong() {
		return Wrong;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public void setQues(int Ques) {
		this.Ques = Ques;
	}

	public void setRight(int Right) {
		this.Right = Right;
	}

	public void setStars(int Stars) {
		this.Stars = Stars;
	}

	public void setTestAnswersList(List<TestAnswers> TestAnswersList) {
		this.TestAnswersList = TestAnswersList;
	}

	public void setTiT(int TiT) {
		this.TiT = TiT;
	}

	public void setTime(long Time) {
		this.Time = Time;
	}

	public void setType(int Type) {
		this.Type = Type;
	}

	public void setWrong(int Wrong) {
		this.Wrong = Wrong;
	}

	public TestHistory(int Ques, int Right, int Wrong, int Type, int TiT, int Stars, long Time,
			List<TestAnswers> TestAnswersList) {
		this.Ques = Ques;
		this.Right = Right;
		this.Wrong = Wrong;
		this.Type = Type;
		this.TiT = TiT;
		this.Stars = Stars;
		this.Time = Time;
		this.TestAnswersList = TestAnswersList;
	}
}
