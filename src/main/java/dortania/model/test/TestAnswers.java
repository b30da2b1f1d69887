/*
 * Records one answered question: its Type, a Result flag, the question text, three option texts
 * and the two ints Ya and Ans. ID is not a constructor parameter, so it reads 0 until setID is
 * called.
 */
package dortania.model.test;

public class TestAnswers {

	private int ID, Type, Ya, Ans;
	private boolean Result;
	private String Ques, A1, A2, A3;

	/**
	 * The order mixes types, Strings in the middle and ints at the end, so Ya and Ans can be
	 * swapped without a compile error.
	 */
	public TestAnswers(int Type, boolean Result, String Ques, String A1, String A2, String A3, int Ya, int Ans) {
		this.Type = Type;
		this.Result = Result;
		this.Ques = Ques;
		this.A1 = A1;
		this.A2 = A2;
		this.A3 = A3;
		this.Ya = Ya;
		this.Ans = Ans;
	}

	public String getA1() {
		return A1;
	}

	public String getA2() {
		return A2;
	}

	public String getA3() {
		return A3;
	}

	public int getAns() {
		return Ans;
	}

	public int getID() {
		return ID;
	}

	public String getQues() {
		return Ques;
	}

	public int getType() {
		return Type;
	}

	public int getYa() {
		return Ya;
	}

	public boolean isResult() {
		return Result;
	}

	public void setA1(String A1) {
		this.A1 = A1;
	}

	public void setA2(String A2) {
		this.A2 = A2;
	}

	public void setA3(String A3) {
		this.A3 = A3;
	}

	public void setAns(int Ans) {
		this.Ans = Ans;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public void setQues(String Ques) {
		this.Ques = Ques;
	}

	public void setResult(boolean Result) {
		this.Result = Result;
	}

	public void setType(int Type) {
		this.Type = Type;
	}

	public void setYa(int Ya) {
		this.Ya = Ya;
	}

}
