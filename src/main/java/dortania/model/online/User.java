/*
 * Describes one player in a room: an id, a display name, right and wrong totals, and a selectedBtn
 * value. The empty constructor is for Firebase mapping. The two-argument constructor starts the
 * counters at zero, and the five-argument one sets them all.
 */
package dortania.model.online;

@SuppressWarnings("WeakerAccess")
public class User {
    private String userID, userName;
    /**
     * All three ints default to 0, which is the starting state the two-argument constructor relies
     * on.
     */
    private int totalRight, totalWrong, selectedBtn;

    public User() {
    }

    public int getSelectedBtn() {
        return selectedBtn;
    }

    public int getTotalRight() {
        return totalRight;
    }

    public int getTotalWrong() {
        return totalWrong;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setSelectedBtn(int selectedBtn) {
        this.selectedBtn = selectedBtn;
    }

    public void setTotalRight(int totalRight) {
        this.totalRight = totalRight;
    }

    public void setTotalWrong(int totalWrong) {
        this.totalWrong = totalWrong;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Only the id and name are set, so totalRight, totalWrong and selectedBtn start at 0.
     */
    public User(String userID, String userName) {
        this.userID = userID;
        this.userName = userName;
    }

    /**
     * The five arguments follow the field declaration order: id, name, right, wrong, selectedBtn.
     */
    public User(String userID, String userName, int totalRight, int totalWrong, int selectedBtn) {
        this.userID = userID;
        this.userName = userName;
        this.totalRight = totalRight;
        this.totalWrong = totalWrong;
        this.selectedBtn = selectedBtn;
    }
}
