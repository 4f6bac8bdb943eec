package network;

import app.oauth.OAuthToken;
import app.oauth.WeChatUserInfo;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * WeChat's open API for app sign-in: the code of an authorization is traded for an access token,
 * which reads the user's profile. Its host is the system property "vega.wechat.host" when set.
 */
public interface WeChatApi {

    WeChatApi service = new Retrofit.Builder()
            .baseUrl(System.getProperty("vega.wechat.host", "https://api.weixin.qq.com/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WeChatApi.class);

    @GET("sns/oauth2/access_token")
    Call<OAuthToken> getAccessToken(@Query("appid") String appId, @Query("secret") String secret,
                                    @Query("code") String code, @Query("grant_type") String grantType);

    @GET("sns/userinfo")
    Call<WeChatUserInfo> getUserInfo(@Query("access_token") String accessToken, @Query("openid") String openId);
}
