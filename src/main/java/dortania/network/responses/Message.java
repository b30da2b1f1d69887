/*
 * JSON body for addMessages, carrying a user ID and text under the keys UserID and Message.
 */
package dortania.network.responses;

import com.google.gson.annotations.SerializedName;

public class Message {

    @SerializedName("UserID")
    public String UserID;

    @SerializedName("Message")
    public String Message;

    public Message(String UserID, String Message){
        this.UserID = UserID;
        this.Message = Message;
    }
}
