/*
 * Declares the Retrofit endpoints: two GETs for rank and learning data, two JSON POSTs that send a
 * whole object as the body, and a form POST that looks up one user by ID. Both user calls return
 * the DataPushResponse shape.
 */
package dortania.network;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import dortania.model.data.UserData;
import dortania.network.responses.DataPushResponse;
import dortania.network.responses.LearnDataResponse;
import dortania.network.responses.Message;
import dortania.network.responses.RankResponse;

public interface Data {

    @GET("getRank") //Get Ranks
    Call<RankResponse> getRank();

    @GET("getLearnData") //Get LearnData
    Call<LearnDataResponse> getLearnData();

    @Headers("Content-Type: application/json")
    @POST("setUserData")
        //Send User Data
    Call<DataPushResponse> setUserData(@Body UserData userData);

    @Headers("Content-Type: application/json")
    @POST("addMessages")
        //Send Messages
    Call<DataPushResponse> addMessages(@Body Message message);

    /**
     * Sends the ID as a form field named UserID instead of a JSON body.
     */
    @FormUrlEncoded
    @POST("getUserData")
        //Get User Data
    Call<DataPushResponse> getUserData(@Field("UserID") String UserID);
}
