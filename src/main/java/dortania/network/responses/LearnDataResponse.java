/*
 * Gson target for getLearnData, filled from the LearnData key.
 */
package dortania.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import dortania.ui.learn.LearnData;

public class LearnDataResponse {

    @SerializedName("LearnData")
    public List<LearnData> learnData;
}
