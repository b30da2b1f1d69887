/*
 * Gson target for getRank: the list under the key rank, plus a message that has no getter.
 */
package dortania.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import dortania.model.data.RankItem;

public class RankResponse {

    @SerializedName("rank")
    private List<RankItem> mRank;

    @SerializedName("message")
    private String mMessage;

    public List<RankItem> getRank() {
        return mRank;
    }
}
