/*
 * Declares the Retrofit endpoints of the account service: Geetest registration, login and
 * registration, verification codes, password reset, profile, third-party bindings, unbinding an
 * email or mobile, visitor accounts and account deletion. Most methods carry BASE_URL_HEADER. Each
 * POST sends its arguments as form fields named in @Field, except bindOauth, which posts a JSON
 * body. Each method only builds a Call, and no request goes out until the caller executes or
 * enqueues it. Several endpoints have two methods that differ only in the fields they send, such
 * as a verification code versus a vtoken.
 */
package app.account.api;

import com.google.gson.JsonObject;
import com.dorratec.accountcore.data.api.entity.AccountCancellationEntity;
import com.dorratec.accountcore.data.api.entity.BindThirdEntity;
import com.dorratec.accountcore.data.api.entity.GetCodeEntity;
import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.accountcore.data.database.model.KeyInfo;
import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.accountcore.data.me.remote.AccountManager;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;
import com.dorratec.net.RetrofitService;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AccountApi {
    
    
    String SERVICE_TAG = "account";
    /**
     * Retrofit splits this at the colon, so each tagged request carries a header named base_url
     * with the value account.
     */
    String BASE_URL_HEADER = "base_url:account";
    /**
     * Interface fields are implicitly static and final, so this proxy is created once, when
     * AccountApi is first initialized, and every caller shares it.
     */
    AccountApi api = RetrofitService.create(AccountApi.class);
    
    /**
     * Returns the raw JSON object rather than a mapped entity, so callers read its keys
     * themselves; sendVcode, sendUnbindCode and requestPasswordReset each take the three geetest
     * fields.
     */
    @Headers(BASE_URL_HEADER)
    @GET("gt/register")
    Call<JsonObject> registerGeetest();
    
    
    /**
     * Returns a KeyInfo; the password-bearing calls below send encryption, nonce, timestamp and
     * rsakv fields alongside the password.
     */
    @Headers(BASE_URL_HEADER)
    @GET("login/config")
    Call<KeyInfo> getLoginConfig();
    
    /**
     * Same endpoint as resetPassword; this form sends the verification code as vcode where the
     * other sends a vtoken, and the other six fields are identical.
     */
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("resetpassword")
    Call<BaseEntity> resetPasswordByCode(
            @Field("username") String username,
            @Field("password") String password,
            @Field("vcode") String vcode,
            @Field("encryption") String encryption,
            @Field("nonce") String nonce,
            @Field("timestamp") String timestamp,
            @Field("rsakv") String rsakv);
    
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("resetpassword")
    Call<BaseEntity> resetPassword(
            @Field("username") String username,
            @Field("password") String password,
            @Field("vtoken") String vtoken,
            @Field("encryption") String encryption,
            @Field("nonce") String nonce,
            @Field("timestamp") String timestamp,
            @Field("rsakv") String rsakv);
    
    /**
     * Both values go in the query string; userId is an int, so it is always sent.
     */
    @Headers(BASE_URL_HEADER)
    @GET("profile")
    Call<UserInfo> getProfile(@Query("userId") int userId, @Query("token") String token);
    
    /**
     * Shares profile/update with updateAdNotification; this variant sends the five profile fields
     * and no adnotification.
     */
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("profile/update")
    Call<BaseEntity> updateProfile(
            @Field("token") String token,
            @Field("avatar") String avatar,
            @Field("nickname") String nickname,
            @Field("country") String country,
            @Field("introduction") String introduction,
            @Field("sex") String sex);
    
    /**
     * The reply is a DataListEntity holding BindThirdEntity items.
     */
    @Headers(BASE_URL_HEADER)
    @GET("bind/oauth/list")
    Call<DataListEntity<BindThirdEntity>> listBindOauth(@Query("token") String token);
    
    /**
     * Removes one binding by its int bindId, sent together with the token as form fields.
     */
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("unbind/oauth")
    Call<BaseEntity> unbindOauth(@Field("bindId") int bindId, @Field("token") String token);
    
    @Headers({"content-type:application/json", BASE_URL_HEADER})
    @POST("bind/oauth")
    Call<BaseEntity> bindOauth(@Body AccountManager.ThirdBindData data);
    
    /**
     * 注册
     *
     * @param username  手机号或邮箱
     * @param password  密码
     * @param vcode     验证码
     * @param nonce     随机字符串
     * @param timestamp 时间戳
     * @param rsakv     rsa标识
     */
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("register")
    Call<BaseEntity> register(
            @Field("username") String username,
            @Field("password") String password,
            @Field("vcode") String vcode,
            @Field("adnotification") int adnotification,
            @Field("encryption") String encryption,
            @Field("nonce") String nonce,
            @Field("timestamp") String timestamp,
            @Field("rsakv") String rsakv
    );
    
    /**
     * 注册
     *
     * @param username  手机号或邮箱
     * @param password  密码
     * @param vtoken    验证key
     * @param nonce     随机字符串
     * @param timestamp 时间戳
     * @param rsakv     rsa标识
     */
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("register")
    Call<BaseEntity> registerWithToken(
            @Field("username") String username,
            @Field("password") String password,
            @Field("vtoken") String vtoken,
            @Field("adnotification") int adnotification,
            @Field("encryption") String encryption,
            @Field("nonce") String nonce,
            @Field("timestamp") String timestamp,
            @Field("rsakv") String rsakv);
    
    /**
     * 登录
     *
     * @param username  手机号或邮箱
     * @param password  密码
     * @param nonce     随机字符串
     * @param timestamp 时间戳
     * @param rsakv     rsa标识
     */
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("login")
    Call<UserInfo> login(
            @Field("username") String username,
            @Field("password") String password,
            @Field("encryption") String encryption,
            @Field("nonce") String nonce,
            @Field("timestamp") String timestamp,
            @Field("rsakv") String rsakv
    );
    
    /**
     * The Java parameter account is sent as the phone field; only a code is needed, with no
     * password fields.
     */
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("quick/login")
    Call<UserInfo> quickLogin(
            @Field("phone") String account,
            @Field("vcode") String vcode
    );
    
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("logout")
    Call<BaseEntity> logout(@Field("token") String token);
    
    
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("site/smlogin")
    Call<BaseEntity> smLogin(
            @Field("token") String token,
            @Field("sid") String sid
    );
    
    /**
     * Sends the same password, encryption, nonce, timestamp and rsakv set as login, plus the
     * token, and no code.
     */
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("initpassword")
    Call<BaseEntity> initPassword(
            @Field("password") String password,
            @Field("token") String token,
            @Field("encryption") String encryption,
            @Field("nonce") String nonce,
            @Field("timestamp") String timestamp,
            @Field("rsakv") String rsakv
    );
    
    
    /**
     * isLogin and withInfo are ints, so they are always sent; the reply is a VisitorAccountEntity
     * rather than a UserInfo.
     */
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("create/visitor")
    Call<VisitorAccountEntity> createVisitor(
            @Field("imei") String imei,
            @Field("isLogin") int isLogin,
            @Field("withInfo") int withInfo,
            @Field("fromOrigin") String fromOrigin
    );
    
    /**
     * Takes only the device imei and returns a UserInfo, like login.
     */
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("login_by_imei")
    Call<UserInfo> loginByImei(
            @Field("imei") String imei
    );
    
    /**
     * account goes out as the to field; checkExist and sendExists are plain strings, passed
     * through as given.
     */
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("sendvcode")
    Call<BaseEntity> sendVcode(
            @Field("to") String account,
            @Field("lang") String lang,
            @Field("geetest_challenge") String geetest_challenge,
            @Field("geetest_validate") String geetest_validate,
            @Field("geetest_seccode") String geetest_seccode,
            @Field("checkExist") String checkExist,
            @Field("sendExists") String sendExists
    );
    
    /**
     * Returns a GetCodeEntity, unlike verifyUnbindCode, which also posts to and vcode but returns
     * a BaseEntity.
     */
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("verifyvcode_inner")
    Call<GetCodeEntity> verifyVcodeInner(
            @Field("to") String account,
            @Field("vcode") String vcode,
            @Field("checkExist") String checkExist
    );
    
    /**
     * authData is a single string, so any structure inside it must be built by the caller.
     */
    @Headers({BASE_URL_HEADER})
    @FormUrlEncoded
    @POST("sforeignlogin")
    Call<UserInfo> foreignLogin(
            @Field("platform") String platform,
            @Field("authData") String authData
    );
    
    /**
     * Binds the to address with its code under the current token.
     */
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("bind")
    Call<BaseEntity> bindAccount(@Field("to") String account,
                                 @Field("vcode") String vcode,
                                 @Field("token") String token
    );
    
    /**
     * Asks for an unbinding code keyed by token and unbindType rather than by an address.
     */
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("unbind_sendvcode")
    Call<BaseEntity> sendUnbindCode(
            @Field("token") String token,
            @Field("unbindType") String unbindType,
            @Field("lang") String lang,
            @Field("geetest_challenge") String geetest_challenge,
            @Field("geetest_validate") String geetest_validate,
            @Field("geetest_seccode") String geetest_seccode
    );
    
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("unbind_verifyvcode")
    Call<BaseEntity> verifyUnbindCode(
            @Field("to") String account,
            @Field("vcode") String vcode
    );
    
    /**
     * Shares its endpoint with unbindByType; this variant adds the vcode field.
     */
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("unbind_email_or_mobile")
    Call<BaseEntity> unbindEmailOrMobile(
            @Field("token") String token,
            @Field("unbindType") String unbindType,
            @Field("vcode") String vcode
    );
    
    /**
     * Same endpoint as unbindEmailOrMobile, sent without a vcode.
     */
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("unbind_email_or_mobile")
    Call<BaseEntity> unbindByType(@Field("unbindType") String unbindType, @Field("token") String token);
    
    //更新接收广告通知
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("profile/update")
    Call<BaseEntity> updateAdNotification(@Field("token") String token, @Field("adnotification") int adNotification);
    
    /**
     * Annotation order does not matter, so this is a form POST like the rest; the reply is an
     * AccountCancellationEntity.
     */
    @Headers(BASE_URL_HEADER)
    @POST("user/deletion/req")
    @FormUrlEncoded
    Call<AccountCancellationEntity> requestAccountDeletion(@Field("token") String token, @Field("lang") String lang);
    
    /**
     * The Java parameter type is sent as the lang field.
     */
    @Headers(BASE_URL_HEADER)
    @FormUrlEncoded
    @POST("requestPasswordReset")
    Call<BaseEntity> requestPasswordReset(@Field("to") String to, @Field("lang") String type,
                                          @Field("geetest_challenge") String geetest_challenge,
                                          @Field("geetest_validate") String geetest_validate,
                                          @Field("geetest_seccode") String geetest_seccode);
    
    /**
     * Takes a ticket and no token.
     */
    @POST("user/deletion/concel")
    @FormUrlEncoded
    Call<BaseEntity> cancelAccountDeletion(@Field("ticket") String ticket);
}
