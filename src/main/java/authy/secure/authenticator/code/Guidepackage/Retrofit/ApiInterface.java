/*
 * Declares two Retrofit calls: a GET for the social service list, parsed into SocialModel, and a
 * form-encoded POST of "title" and "account_name" whose reply is parsed into RootGuideModel. Both
 * paths resolve against the base URL of the Retrofit instance that builds this interface.
 */
package authy.secure.authenticator.code.Guidepackage.Retrofit;

import authy.secure.authenticator.code.Guidepackage.ModelClass.GuideModel.RootGuideModel;
import authy.secure.authenticator.code.Guidepackage.ModelClass.SocialModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiInterface {
    @GET("getallsocial.php")
    Call<SocialModel> getAllSocial();

    @FormUrlEncoded
    @POST("get2faguide.php")
    Call<RootGuideModel> get2FAGuide(@Field("title") String title,
                                     @Field("account_name") String account_name);

}
