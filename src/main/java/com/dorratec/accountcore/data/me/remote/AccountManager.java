/*
 * Static methods turn each account action into one AccountApi request and enqueue it through send.
 * send wraps the caller's callback in a Relay, which accepts a null callback and a callback of a
 * wider entity type. Account names go through TokenCodec.format with their dialling code. Tokens
 * are passed in by the caller or read from AccountStorage when the call is made, and calls that
 * carry a password get a new nonce and timestamp each time. formatRefused can end a code, check or
 * reset request before any network call by reporting an error code to the callback.
 */
package com.dorratec.accountcore.data.me.remote;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorratec.accountcore.data.api.entity.AccountCancellationEntity;
import com.dorratec.accountcore.data.api.entity.BindThirdEntity;
import com.dorratec.accountcore.data.api.entity.GetCodeEntity;
import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;
import com.dorratec.net.ErrorCode;

import java.util.Locale;
import java.util.UUID;

import api.ApiCallback;
import app.account.api.AccountApi;
import retrofit2.Call;
import storage.AccountStorage;
import util.TokenCodec;

/**
 * The account service's calls (AccountApi) in the form the account repository makes them: account
 * names are put in the service's form (TokenCodec), tokens come from the caller or the stored
 * session, and a user the service returns is stored before the caller hears of it where the
 * repository asks for that (UserInfoCallback). Passwords go as typed ("encryption" 0).
 */
public final class AccountManager {
    /**
     * Sent as the encryption parameter of login, registerWithToken, register, resetPassword,
     * resetPasswordByCode and initPassword.
     */
    private static final String NO_ENCRYPTION = "0";
    /**
     * One shared Gson turns AuthData into the JSON string that foreignLogin and bindOauth carry.
     * Gson instances can be shared between threads.
     */
    private static final Gson GSON = new Gson();

    private AccountManager() {
    }

    /** A third-party authorization (WeChat's OAuth answer), sent to the service as JSON. */
    public static class AuthData {
        /**
         * Gson writes these field names as the JSON keys, so renaming a field changes what the
         * service receives.
         */
        public String openid;
        public String unionid;
        public String access_token;
        public long expires_in;
        public String nickname;
        public String headimgurl;
        public int sex;
    }

    /** The body of bind/oauth. */
    public static class ThirdBindData {
        public String token;
        public String platform;
        /**
         * Already-serialized AuthData JSON, so it is sent as a string inside the bind body, not as
         * a nested object.
         */
        public String authData;

        public ThirdBindData(String token, String platform, String authData) {
            this.token = token;
            this.platform = platform;
            this.authData = authData;
        }
    }

    /** Hands a response of one entity type to a callback that takes a wider one; null drops it. */
    private static final class Relay<T extends BaseEntity> extends ApiCallback<T> {
        /**
         * May be null (logout passes none), which is why every forwarding method checks it before
         * passing the entity, code or throwable on unchanged.
         */
        private final ApiCallback<? super T> target;

        Relay(ApiCallback<? super T> target) {
            this.target = target;
        }

        @Override
        public void onExpectedError(T t, int code) {
            if (target != null) {
                target.onExpectedError(t, code);
            }
        }

        @Override
        public void onSuccess(T t) {
            if (target != null) {
                target.onSuccess(t);
            }
        }

        @Override
        public void onError(Throwable throwable, int code, String msg) {
            if (target != null) {
                target.onError(throwable, code, msg);
            }
        }
    }

    /**
     * Every request goes through this one static AccountApi instance.
     */
    private static AccountApi api() {
        return AccountApi.api;
    }

    /**
     * Read at each call rather than cached, so a request uses whatever session is stored at that
     * moment.
     */
    private static String token() {
        return AccountStorage.getInstance().getToken();
    }

    /**
     * The ISO language code of the default locale, e.g. "en", sent so the service can localize
     * texts such as code messages.
     */
    private static String lang() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * A random UUID with its four hyphens removed: 36 characters become 32 hex digits.
     */
    private static String nonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Whole seconds since the epoch as a decimal string, e.g. 12345678 ms gives "12345".
     */
    private static String timestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * The service takes its boolean parameters as "1" and "0".
     */
    private static String flag(boolean value) {
        return value ? "1" : "0";
    }

    /**
     * Returns at once; the answer arrives later through the Relay, which passes it to the callback
     * if there is one.
     */
    private static <T extends BaseEntity> void send(Call<T> call, ApiCallback<? super T> callback) {
        call.enqueue(new Relay<>(callback));
    }

    /** With checkFormat, an account that is neither a phone number nor an e-mail address is refused here. */
    private static boolean formatRefused(boolean checkFormat, String username, ApiCallback<?> callback) {
        if (!checkFormat || TokenCodec.isPhone(username) || (username != null && username.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            return false;
        }
        // The error has a null throwable and an empty message, so callers must go by the code:
        // "a@b" gives EMAIL_INVALID and "12ab" gives MOBILE_INVALID. Returning true makes the
        // caller skip its request.
        if (callback != null) {
            callback.onError(null, username != null && username.contains("@") ? ErrorCode.EMAIL_INVALID : ErrorCode.MOBILE_INVALID, "");
        }
        return true;
    }

    public static void loginByPassword(String phoneCode, String username, String password, ApiCallback<UserInfo> callback) {
        // The user in the answer goes straight to the callback; this method stores nothing.
        send(api().login(TokenCodec.format(phoneCode, username), password, NO_ENCRYPTION, nonce(), timestamp(), ""), callback);
    }

    public static void loginByCode(String phoneCode, String username, String smsCode, ApiCallback<UserInfo> callback) {
        // Code login sends no password, so it needs no encryption flag, nonce or timestamp.
        send(api().quickLogin(TokenCodec.format(phoneCode, username), smsCode), callback);
    }

    public static void loginByThird(String platform, AuthData authData, ApiCallback<UserInfo> callback) {
        // The platform string is passed through unchanged, e.g. ThirdPlatform.getApiName's
        // "wechat".
        send(api().foreignLogin(platform, GSON.toJson(authData)), callback);
    }

    public static void logout() {
        // Sends the stored token with no callback, so the outcome is never observed, and the
        // stored session is not cleared here.
        send(api().logout(token()), null);
    }

    public static void logoutSession(String token, String sessionId, ApiCallback<BaseEntity> callback) {
        // Ends the session named by sessionId with the token the caller gives, not the stored one.
        send(api().smLogin(token, sessionId), callback);
    }

    public static void verifyTicket(String ticket, ApiCallback<BaseEntity> callback) {
        send(api().cancelAccountDeletion(ticket), callback);
    }

    public static void getCurrentUser(ApiCallback<UserInfo> callback) {
        AccountStorage storage = AccountStorage.getInstance();
        // User id and token both come from the stored session, and the profile goes to the
        // callback without UserInfoCallback.
        send(api().getProfile(storage.getUserId(), storage.getToken()), callback);
    }

    public static void getUserInfo(int userId, ApiCallback<UserInfo> callback) {
        // Unlike getCurrentUser, this wraps the callback in UserInfoCallback and uses the stored
        // token for any userId.
        send(api().getProfile(userId, token()), new UserInfoCallback(callback));
    }

    /** Stores a user the service returned, keeping the session token when the answer has none. */
    public static void updateUserInfo(UserInfo userInfo) {
        // A null user leaves storage untouched.
        if (userInfo == null) {
            return;
        }
        AccountStorage storage = AccountStorage.getInstance();
        // TextUtils.isEmpty treats null and "" alike, so either one keeps the existing session
        // token.
        if (TextUtils.isEmpty(userInfo.getToken())) {
            userInfo.setToken(storage.getToken());
        }
        storage.setUserInfo(userInfo);
    }

    /** Sends the profile fields of updateInfo; on success the stored user takes them and is handed back. */
    public static void updateUserInfo(UserInfo updateInfo, ApiCallback<UserInfo> callback) {
        // Only these five fields are sent, with sex as a decimal string (e.g. 2 becomes "2");
        // updateInfo must not be null because it is read before sending.
        send(api().updateProfile(token(), updateInfo.getAvatar(), updateInfo.getNickname(), updateInfo.getCountry(),
                updateInfo.getIntroduction(), String.valueOf(updateInfo.getSex())), new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                // The service answers with a plain BaseEntity, so the stored user takes the values
                // that were sent, not values from the answer.
                AccountStorage storage = AccountStorage.getInstance();
                UserInfo user = storage.getUserInfo();
                if (user != null) {
                    user.setAvatar(updateInfo.getAvatar());
                    user.setNickname(updateInfo.getNickname());
                    user.setCountry(updateInfo.getCountry());
                    user.setIntroduction(updateInfo.getIntroduction());
                    user.setSex(updateInfo.getSex());
                    storage.setUserInfo(user);
                }
                // With no stored user the callback still gets onSuccess, but with null.
                if (callback != null) {
                    callback.onSuccess(user);
                }
            }

            @Override
            public void onError(Throwable throwable, int code, String msg) {
                if (callback != null) {
                    callback.onError(throwable, code, msg);
                }
            }
        });
    }

    public static void sendLoginCode(String phoneCode, String username, String challenge, String validate, String seccode,
                                     boolean checkFormat, ApiCallback<BaseEntity> callback) {
        if (!formatRefused(checkFormat, username, callback)) {
            // A login code always sends "0" for both the existence check and the send-if-exists
            // flag; sendRegisterCode lets the caller set them.
            send(api().sendVcode(TokenCodec.format(phoneCode, username), lang(), challenge, validate, seccode, "0", "0"), callback);
        }
    }

    public static void sendRegisterCode(String phoneCode, String username, String challenge, String validate, String seccode,
                                        boolean checkExist, boolean sendExists, boolean checkFormat, ApiCallback<BaseEntity> callback) {
        if (!formatRefused(checkFormat, username, callback)) {
            send(api().sendVcode(TokenCodec.format(phoneCode, username), lang(), challenge, validate, seccode,
                    flag(checkExist), flag(sendExists)), callback);
        }
    }

    /** The code for unbinding the bound phone (byPhone) or e-mail address. */
    public static void sendCodeWithCaptcha(String token, boolean byPhone, String challenge, String validate, String seccode,
                                           ApiCallback<BaseEntity> callback) {
        // The service names the two kinds "mobile" and "mail".
        send(api().sendUnbindCode(token, byPhone ? "mobile" : "mail", lang(), challenge, validate, seccode), callback);
    }

    /** Checks a code; the answer carries the vtoken that stands for it in register and resetpassword. */
    public static void requestCode(String phoneCode, String username, String code, boolean checkExist, boolean checkFormat,
                                   ApiCallback<GetCodeEntity> callback) {
        if (!formatRefused(checkFormat, username, callback)) {
            // The vtoken in the GetCodeEntity answer is what register and registerWithPassword
            // take later.
            send(api().verifyVcodeInner(TokenCodec.format(phoneCode, username), code, flag(checkExist)), callback);
        }
    }

    public static void checkCode(String phoneCode, String username, String smsCode, ApiCallback<BaseEntity> callback) {
        // Always sends "0" for the existence check and hands back a plain BaseEntity, so any
        // vtoken in the answer is not read.
        send(api().verifyVcodeInner(TokenCodec.format(phoneCode, username), smsCode, "0"), callback);
    }

    public static void register(String phoneCode, String username, String password, String vtoken, boolean receiveInfo,
                                ApiCallback<BaseEntity> callback) {
        // receiveInfo true is sent as 1 and false as 0.
        send(api().registerWithToken(TokenCodec.format(phoneCode, username), password, vtoken, receiveInfo ? 1 : 0,
                NO_ENCRYPTION, nonce(), timestamp(), ""), callback);
    }

    public static void registerWithPassword(String phoneCode, String username, String password, String vtoken, boolean checkFormat,
                                            ApiCallback<BaseEntity> callback) {
        if (!formatRefused(checkFormat, username, callback)) {
            // a new password for a known account, proved by the vtoken of its checked code (forgotten or changed password)
            send(api().resetPassword(TokenCodec.format(phoneCode, username), password, vtoken, NO_ENCRYPTION, nonce(), timestamp(), ""), callback);
        }
    }

    public static void registerWithSmsCode(String phoneCode, String username, String password, String smsCode, boolean receiveInfo,
                                           ApiCallback<BaseEntity> callback) {
        // Takes the SMS code itself instead of a vtoken.
        send(api().register(TokenCodec.format(phoneCode, username), password, smsCode, receiveInfo ? 1 : 0,
                NO_ENCRYPTION, nonce(), timestamp(), ""), callback);
    }

    public static void resetPassword(String phoneCode, String username, String password, String smsCode, ApiCallback<BaseEntity> callback) {
        // Proves the account with an SMS code, where registerWithPassword uses a vtoken.
        send(api().resetPasswordByCode(TokenCodec.format(phoneCode, username), password, smsCode,
                NO_ENCRYPTION, nonce(), timestamp(), ""), callback);
    }

    public static void setPassword(String password, String token, ApiCallback<BaseEntity> callback) {
        // Uses the token the caller gives, not the stored one.
        send(api().initPassword(password, token, NO_ENCRYPTION, nonce(), timestamp(), ""), callback);
    }

    public static void bindPhoneOrMail(String token, String phoneCode, String username, String smsCode, ApiCallback<BaseEntity> callback) {
        // Binds the formatted phone or e-mail address to the account of the given token.
        send(api().bindAccount(TokenCodec.format(phoneCode, username), smsCode, token), callback);
    }

    /** Unbinds the bound e-mail address (isMail) or phone with the code sent for it. */
    public static void verifyBindCode(String token, boolean isMail, String verifyCode, ApiCallback<BaseEntity> callback) {
        // isMail true sends "mail", false sends "mobile".
        send(api().unbindEmailOrMobile(token, isMail ? "mail" : "mobile", verifyCode), callback);
    }

    /** Unbinds the e-mail address (agreeToMail) or the phone once its code has been verified. */
    public static void setMarketingOptIn(boolean agreeToMail, String token, ApiCallback<BaseEntity> callback) {
        send(api().unbindByType(agreeToMail ? "mail" : "mobile", token), callback);
    }

    public static void setReceiveNotification(int receive, ApiCallback<BaseEntity> callback) {
        // The value is sent as given; the stored user's adnotification is not changed here.
        send(api().updateAdNotification(token(), receive), callback);
    }

    public static void listThirdBindings(String token, ApiCallback<DataListEntity<BindThirdEntity>> callback) {
        send(api().listBindOauth(token), callback);
    }

    public static void bindThird(String token, String platform, AuthData authData, ApiCallback<BaseEntity> callback) {
        send(api().bindOauth(new ThirdBindData(token, platform, GSON.toJson(authData))), callback);
    }

    public static void unbindThird(int bindId, String token, ApiCallback<BaseEntity> callback) {
        // bindId comes from the entries that listThirdBindings returns.
        send(api().unbindOauth(bindId, token), callback);
    }

    public static void getCancellationInfo(String token, String lang, ApiCallback<AccountCancellationEntity> callback) {
        // The language comes from the caller here, not from the default locale as in the code
        // requests.
        send(api().requestAccountDeletion(token, lang), callback);
    }
}
