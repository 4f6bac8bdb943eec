/*
 * Singleton facade for account work that sends each request to AccountManager's static calls and
 * keeps local account state in the shared AccountStorage. Password, SMS-code, third-party, ticket
 * and current-user logins share one success path: save the UserInfo, record a login-success event,
 * then copy the user id and token into NetConfiguration through applyNetSession. applyNetSession
 * reads the id and token back through getUserInfo, so saveUserInfo must run first. clearSession
 * undoes this by clearing storage and resetting the network session to id -1 with a null token.
 * isLoggedInLive turns the stored UserInfo stream into a Boolean through LoginStateMapper.
 */
package app.account;

import org.jetbrains.annotations.NotNull;

import storage.AccountStorage;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dorratec.accountcore.data.api.entity.AccountCancellationEntity;
import com.dorratec.accountcore.data.api.entity.BindThirdEntity;
import com.dorratec.accountcore.data.api.entity.GetCodeEntity;
import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.accountcore.data.me.remote.AccountManager;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;
import com.dorratec.net.NetConfiguration;

import event.EventTracker;

import thirdlogin.IThirdLogin;
import thirdlogin.ThirdLoginListener;

import util.TokenCodec;

import androidx.annotation.NonNull;

import api.ApiCallback;

/**
 * AccountService 的默认实现。
 * <p>
 * 职责边界：
 * <ul>
 *     <li>只编排账户能力，不承载页面跳转。</li>
 *     <li>只管理会话状态、用户资料和登录后的跟进动作。</li>
 *     <li>不在这里维护 Activity / Fragment 级导航状态机。</li>
 * </ul>
 */
public class AccountRepository implements AccountService {
    /**
     * Shared account storage from AccountStorage.getInstance(); every session read and write in
     * this class goes through it, apart from the static agreement and entered-app flags.
     */
    private final AccountStorage storage;

    /**
     * Status holder that starts at 0; in this class only setLiveAccountStatus changes it.
     */
    private final MutableLiveData<Integer> liveAccountStatus;
    /**
     * Marked volatile so a thread that sees a non-null instance in the unsynchronized first check
     * also sees a fully constructed object.
     */
    private static volatile AccountRepository instance;

    private AccountRepository() {
        liveAccountStatus = new MutableLiveData<>(0);

        storage = AccountStorage.getInstance();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer check from each building an
     * instance.
     */
    public static AccountRepository getInstance() {
        if (instance == null) {
            synchronized (AccountRepository.class) {
                if (instance == null) {
                    instance = new AccountRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the mutable holder itself, not a read-only LiveData view, so callers can also set
     * values on it.
     */
    public MutableLiveData<Integer> getLiveAccountStatus() {
        return liveAccountStatus;
    }

    @Override
    public LiveData<UserInfo> getLoginUserInfo() {
        return storage.getUserInfoLive();
    }

    @Override
    public LiveData<Boolean> isLoggedInLive() {
        // switchMap calls LoginStateMapper on each UserInfo emission and makes the result follow
        // the new one-value LiveData built by toLoginStatus, so observers see the login flag
        // change whenever the stored user changes.
        return Transformations.switchMap(getLoginUserInfo(), new LoginStateMapper());
    }

    @Override
    public UserInfo getUserInfo() {
        return storage.getUserInfo();
    }

    /**
     * MutableLiveData.setValue must be called on the main thread; background callers would need
     * postValue.
     */
    public void setLiveAccountStatus(int accountStatus) {
        liveAccountStatus.setValue(accountStatus);
    }

    @Override
    public int getStoredStatus() {
        return storage.getStoredStatus();
    }

    @Override
    public boolean isLoggedIn() {
        return storage.isLoggedIn();
    }

    @Override
    public boolean isGuest() {
        return storage.isGuest();
    }

    @Override
    public boolean hasValidSession() {
        return storage.hasValidSession();
    }

    /**
     * Login counts as true only when the token is non-null and the id is above zero. For example,
     * id 0 with token "abc" gives FALSE, and id 7 with a null token also gives FALSE. The value is
     * set before the LiveData is returned, so an observer gets it as soon as it attaches.
     */
    public static LiveData toLoginStatus(UserInfo userInfo) {
        MediatorLiveData liveData = new MediatorLiveData();
        if (!(userInfo.getToken() == null || userInfo.getId() <= 0)) {
            liveData.setValue(Boolean.TRUE);
        } else {
            liveData.setValue(Boolean.FALSE);
        }
        return liveData;
    }

    /**
     * Returns -1 when no user is cached; applyNetSession sends this id as "-1" for a logged-out
     * session.
     */
    public int getUserId() {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            return userInfo.getId();
        }
        return -1;
    }

    /**
     * Returns an empty string when no user is cached; otherwise returns whatever token the cached
     * user holds.
     */
    @NotNull
    public String getUserToken() {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            return userInfo.getToken();
        }
        return "";
    }

    @Override
    public String getSessionId() {
        return storage.getSessionId();
    }

    @Override
    public boolean isAgreementAccepted() {
        return AccountStorage.isAgreementAccepted();
    }

    @Override
    public boolean isAccountVerified() {
        return storage.isAccountVerified();
    }

    @Override
    public boolean isSpecificError(int errcode) {
        return storage.isSpecificError(errcode);
    }

    @Override
    public String getCancellationKey() {
        return storage.getCancellationKey();
    }

    @Override
    public void sendCodeWithCaptcha(boolean byPhone, String geetestChallenge, String geetestValidate, String geetestSeccode, ApiCallback<BaseEntity> callback) {
        // The account is identified by the stored token, so the caller passes only the captcha
        // results and the phone-or-mail choice.
        AccountManager.sendCodeWithCaptcha(storage.getToken(), byPhone, geetestChallenge, geetestValidate, geetestSeccode, callback);
    }

    @Override
    public void checkSmsCode(String phoneCode, String username, String smsCode, ApiCallback<BaseEntity> callback) {
        // The wrapper only checks the caller's callback for null; a successful code check changes
        // no local state.
        AccountManager.checkCode(phoneCode, username, smsCode, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (callback != null) {
                    callback.onSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable t, int code, String msg) {
                if (callback != null) {
                    callback.onError(t, code, msg);
                }
            }
        });
    }

    /**
     * 调用退出接口并清理当前会话。
     */
    @Override
    public void logout() {
        // clearSession runs straight after AccountManager.logout() returns; no result callback is
        // awaited, so local state is cleared even if the server call fails.
        AccountManager.logout();
        clearSession();
    }

    /**
     * 清理当前登录会话。
     * <p>
     * 这里清理存储和网络会话，不负责页面跳转。
     * </p>
     */
    @Override
    public void clearSession() {
        // The cached user is cleared before storage.clear(), and applyNetSession(false) runs last.
        // From then on, network requests carry user id "-1" and a null token.
        storage.setUserInfo(null);
        storage.clear();
        // Records tracking event 395 each time the session is cleared, including when logout()
        // calls this method.
        EventTracker.track(395);
        applyNetSession(false);
    }

    @Override
    public void fetchCurrentUser(ApiCallback<UserInfo> callback) {
        AccountManager.getCurrentUser(new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                // The server's user is saved before applyNetSession(true), which reads the id and
                // token from storage; reversing the two calls would send the previous or empty
                // session.
                saveUserInfo(info);
                trackLoginSuccess();
                applyNetSession(true);
                if (callback != null) {
                    callback.onSuccess(info);
                }
            }

            @Override
            public void onError(Throwable t, int code, String msg) {
                if (callback != null) {
                    callback.onError(t, code, msg);
                }
            }
        });
    }

    @Override
    public void listThirdBindings(ApiCallback<DataListEntity<BindThirdEntity>> callback) {
        AccountManager.listThirdBindings(storage.getToken(), callback);
    }

    @Override
    public void loginByThirdParty(ThirdPlatform third, AccountManager.AuthData authData, ApiCallback<UserInfo> callback) {
        // The platform is sent by its getApiName() value. onExpectedError is forwarded with no
        // tracking and no state change, so the caller decides what to do with that partial
        // UserInfo.
        AccountManager.loginByThird(third.getApiName(), authData, new ApiCallback<UserInfo>() {
            @Override
            public void onExpectedError(UserInfo info, int errCode) {
                if (callback != null) {
                    callback.onExpectedError(info, errCode);
                }
            }

            @Override
            public void onSuccess(UserInfo info) {
                saveUserInfo(info);
                trackLoginSuccess();
                applyNetSession(true);
                // TextUtils.isEmpty treats null and "" alike. For example, a user with a null
                // mobile and an empty mail gets the need-bind-contact flag set to true, while a
                // user with only a mail set does not. The flag is never reset to false here.
                if (TextUtils.isEmpty(info.getMobile()) && TextUtils.isEmpty(info.getMail())) {
                    setNeedBindContact(true);
                }
                if (callback != null) {
                    callback.onSuccess(info);
                }
            }

            @Override
            public void onError(Throwable t, int code, String msg) {
                // Only a hard error is tracked as a login failure; onExpectedError above is not.
                trackLoginFailure();
                if (callback != null) {
                    callback.onError(t, code, msg);
                }
            }
        });
    }

    @Override
    public void resetPassword(String phoneCode, String username, String password, String smsCode, ApiCallback<BaseEntity> callback) {
        AccountManager.resetPassword(phoneCode, username, password, smsCode, callback);
    }

    @Override
    public void loginByPassword(String phoneCode, String username, String password, ApiCallback<UserInfo> callback) {
        AccountManager.loginByPassword(phoneCode, username, password, new ApiCallback<UserInfo>() {
            @Override
            public void onExpectedError(UserInfo info, int errCode) {
                if (callback != null) {
                    callback.onExpectedError(info, errCode);
                }
            }

            @Override
            public void onSuccess(UserInfo info) {
                saveUserInfo(info);
                trackLoginSuccess();
                applyNetSession(true);
                if (callback != null) {
                    callback.onSuccess(info);
                }
            }

            @Override
            public void onError(Throwable t, int code, String msg) {
                trackLoginFailure();
                if (callback != null) {
                    callback.onError(t, code, msg);
                }
            }
        });
    }

    @Override
    public void verifyTicket(final UserInfo info, ApiCallback<BaseEntity> callback) {
        // The ticket is taken from the passed UserInfo, so info must not be null. On success the
        // passed-in info is stored, not the response entity, and the session is applied as in the
        // other logins.
        AccountManager.verifyTicket(info.getTicket(), new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                saveUserInfo(info);
                trackLoginSuccess();
                applyNetSession(true);
                if (callback != null) {
                    callback.onSuccess(entity);
                }
            }

            // No failure event here, unlike the password, code and third-party logins.
            @Override
            public void onError(Throwable t, int code, String msg) {
                if (callback != null) {
                    callback.onError(t, code, msg);
                }
            }
        });
    }

    @Override
    public void registerWithFormatCheck(String phoneCode, String username, String password, String vtoken, ApiCallback<BaseEntity> callback) {
        // Same as registerWithPassword with checkFormat fixed to true.
        registerWithPassword(phoneCode, username, password, vtoken, true, callback);
    }

    @Override
    public void registerWithPassword(String phoneCode, String username, String password, String vtoken, boolean checkFormat, ApiCallback<BaseEntity> callback) {
        AccountManager.registerWithPassword(phoneCode, username, password, vtoken, checkFormat, callback);
    }

    @Override
    public void registerWithSmsCode(String phoneCode, String username, String password, String smsCode, boolean receiveInfo, ApiCallback<BaseEntity> callback) {
        AccountManager.registerWithSmsCode(phoneCode, username, password, smsCode, receiveInfo, callback);
    }

    @Override
    public void requestSmsCode(String phoneCode, String username, String code, boolean checkExist, ApiCallback<GetCodeEntity> callback) {
        // Same as requestCode with checkFormat fixed to true.
        requestCode(phoneCode, username, code, checkExist, true, callback);
    }

    @Override
    public void sendLoginCode(String phoneCode, String username, String geetestChallenge, String geetestValidate, String geetestSeccode, boolean checkFormat, ApiCallback<BaseEntity> callback) {
        AccountManager.sendLoginCode(phoneCode, username, geetestChallenge, geetestValidate, geetestSeccode, checkFormat, callback);
    }

    @Override
    public void sendRegisterCodeWithFormatCheck(String phoneCode, String username, String geetestChallenge, String geetestValidate, String geetestSeccode, boolean checkExist, ApiCallback<BaseEntity> callback) {
        sendRegisterCode(phoneCode, username, geetestChallenge, geetestValidate, geetestSeccode, checkExist, true, callback);
    }

    @Override
    public void sendRegisterCode(String phoneCode, String username, String geetestChallenge, String geetestValidate, String geetestSeccode, boolean checkExist, boolean checkFormat, ApiCallback<BaseEntity> callback) {
        // The sendExists argument of AccountManager.sendRegisterCode is fixed to false here;
        // sendRegisterCodeWithOptions is the variant that lets the caller set it.
        AccountManager.sendRegisterCode(phoneCode, username, geetestChallenge, geetestValidate, geetestSeccode, checkExist, false, checkFormat, callback);
    }

    public void sendRegisterCodeWithOptions(String phoneCode, String username, String geetestChallenge, String geetestValidate, String geetestSeccode, boolean checkExist, boolean sendExists, ApiCallback<BaseEntity> callback) {
        // Unlike sendRegisterCode, the caller chooses sendExists and checkFormat is always true.
        AccountManager.sendRegisterCode(phoneCode, username, geetestChallenge, geetestValidate, geetestSeccode, checkExist, sendExists, true, callback);
    }

    @Override
    public void loginBySmsCode(String phoneCode, String username, String smsCode, ApiCallback<UserInfo> callback) {
        // Same flow as loginByPassword: save, track and apply the session on success, track a
        // failure only on a hard error.
        AccountManager.loginByCode(phoneCode, username, smsCode, new ApiCallback<UserInfo>() {
            @Override
            public void onExpectedError(UserInfo info, int errCode) {
                if (callback != null) {
                    callback.onExpectedError(info, errCode);
                }
            }

            @Override
            public void onSuccess(UserInfo info) {
                saveUserInfo(info);
                trackLoginSuccess();
                applyNetSession(true);
                if (callback != null) {
                    callback.onSuccess(info);
                }
            }

            @Override
            public void onError(Throwable t, int code, String msg) {
                trackLoginFailure();
                if (callback != null) {
                    callback.onError(t, code, msg);
                }
            }
        });
    }

    @Override
    public void logoutSession(String sessionId, ApiCallback<BaseEntity> callback) {
        // Ends the session named by sessionId, using the current account's token; nothing is
        // cleared locally.
        AccountManager.logoutSession(storage.getToken(), sessionId, callback);
    }

    @Override
    public void bindPhoneOrMail(String phoneCode, String username, String smsCode, ApiCallback<BaseEntity> callback) {
        AccountManager.bindPhoneOrMail(storage.getToken(), phoneCode, username, smsCode, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                // TokenCodec.isPhone(username) decides whether the formatted value is stored as
                // the phone or as the mail. The formatted value is built from both phoneCode and
                // username.
                String storedValue = TokenCodec.format(phoneCode, username);
                if (TokenCodec.isPhone(username)) {
                    storage.setPhone(storedValue);
                } else {
                    storage.setMail(storedValue);
                }
                // Re-fetches the user with no callback. refreshUserInfo returns without a request
                // when nobody is logged in, and in every case this method's callback still gets
                // onSuccess.
                refreshUserInfo(null);
                if (callback != null) {
                    callback.onSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable t, int code, String msg) {
                if (callback != null) {
                    callback.onError(t, code, msg);
                }
            }
        });
    }

    @Override
    public void verifyBindCode(final boolean isMail, String verifyCode, ApiCallback<BaseEntity> callback) {
        AccountManager.verifyBindCode(storage.getToken(), isMail, verifyCode, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                // After the server accepts the code, the matching local contact is set to an empty
                // string: the mail when isMail is true, otherwise the phone.
                if (isMail) {
                    storage.setMail("");
                } else {
                    storage.setPhone("");
                }
                if (callback != null) {
                    callback.onSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable t, int code, String msg) {
                if (callback != null) {
                    callback.onError(t, code, msg);
                }
            }
        });
    }

    @Override
    public void bindThirdParty(ThirdPlatform third, AccountManager.AuthData authData, ApiCallback<BaseEntity> callback) {
        // Same token-plus-platform-name request as loginByThirdParty, but it changes no local
        // state and passes the callback straight through.
        AccountManager.bindThird(storage.getToken(), third.getApiName(), authData, callback);
    }

    @Override
    public void unbindThirdParty(int bindId, ApiCallback<BaseEntity> callback) {
        AccountManager.unbindThird(bindId, storage.getToken(), callback);
    }

    @Override
    public void registerAccount(String phoneCode, String username, String password, String vtoken, boolean receiveInfo, ApiCallback<BaseEntity> callback) {
        AccountManager.register(phoneCode, username, password, vtoken, receiveInfo, callback);
    }

    @Override
    public void startThirdLogin(ThirdPlatform third, @NonNull IThirdLogin thirdLogin, @NonNull ThirdLoginListener callback) {
        // Hands the platform and listener to the given IThirdLogin; no AccountManager call or
        // storage change happens here.
        thirdLogin.login(third, callback);
    }

    @Override
    public void fetchCancellationInfo(String userToken, String lang, ApiCallback<AccountCancellationEntity> callback) {
        AccountManager.getCancellationInfo(userToken, lang, callback);
    }

    @Override
    public void confirmCancellation(String cancelKey, ApiCallback<BaseEntity> callback) {
        // Sends the cancellation key through AccountManager.verifyTicket. Unlike this class's
        // verifyTicket method, it saves no user and applies no session.
        AccountManager.verifyTicket(cancelKey, callback);
    }

    @Override
    public void saveUserInfo(UserInfo info) {
        // The single write point for the cached user; login flows and clearSession (with null) go
        // through storage.setUserInfo.
        storage.setUserInfo(info);
    }

    @Override
    public void setNeedBindContact(boolean needBind) {
        storage.setNeedBindContact(needBind);
    }

    @Override
    public void setPassword(String password, ApiCallback<BaseEntity> callback) {
        // A successful password change clears the need-bind-contact flag that loginByThirdParty
        // may have set.
        AccountManager.setPassword(password, storage.getToken(), new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                setNeedBindContact(false);
                if (callback != null) {
                    callback.onSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable t, int code, String msg) {
                if (callback != null) {
                    callback.onError(t, code, msg);
                }
            }
        });
    }

    @Override
    public void updateUserInfo(UserInfo updateInfo, ApiCallback<UserInfo> callback) {
        AccountManager.updateUserInfo(updateInfo, callback);
    }

    @Override
    public void refreshUserInfo(ApiCallback<UserInfo> callback) {
        // With no logged-in user, or no cached user, it returns without a request and without
        // calling the callback. Otherwise the stored user's id is sent and the callback, which may
        // be null, goes straight to AccountManager.
        if (!storage.isLoggedIn() || storage.getUserInfo() == null) {
            return;
        }
        AccountManager.getUserInfo(storage.getUserInfo().getId(), callback);
    }

    @Override
    public void setReceiveNotification(boolean receiveNotification, ApiCallback<BaseEntity> callback) {
        // The boolean is sent as 1 or 0, and the same number is stored locally only after the
        // server call succeeds.
        AccountManager.setReceiveNotification(receiveNotification ? 1 : 0, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                storage.setReceiveNotification(receiveNotification ? 1 : 0);
                if (callback != null) {
                    callback.onSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable t, int code, String msg) {
                if (callback != null) {
                    callback.onError(t, code, msg);
                }
            }
        });
    }

    @Override
    public void setMarketingOptIn(final boolean agreeToMail, ApiCallback<BaseEntity> callback) {
        // A request goes out only when a user is logged in and both the session id and the
        // cancellation key are non-empty. Otherwise the callback gets code -1 with a null
        // throwable and an empty message, and no request is sent.
        if (!isLoggedIn() || TextUtils.isEmpty(getSessionId()) || TextUtils.isEmpty(getCancellationKey())) {
            callback.onError(null, -1, "");
            return;
        }

        // The token is read from the cached UserInfo, unlike the other calls here, which use
        // storage.getToken().
        AccountManager.setMarketingOptIn(agreeToMail, getUserInfo().getToken(), new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity info) {
                // On success, true sets the stored mail to an empty string and false sets the
                // stored phone to an empty string.
                if (agreeToMail) {
                    storage.setMail("");
                } else {
                    storage.setPhone("");
                }
                if (callback != null) {
                    callback.onSuccess(info);
                }
            }

            @Override
            public void onError(Throwable t, int code, String msg) {
                if (callback != null) {
                    callback.onError(t, code, msg);
                }
            }
        });
    }

    @Override
    public void isCancelled() {
    }

    @Override
    public void setAccountStatus(String accountStatus) {
        // Stores the status string as given; liveAccountStatus is not updated here.
        storage.setAccountStatus(accountStatus);
    }

    @Override
    public void setEnteredApp(boolean enteredApp) {
        // Static storage flag, like the agreement flag, so it does not depend on the storage
        // instance.
        AccountStorage.setEnteredApp(enteredApp);
    }

    @Override
    public void requestCode(String phoneCode, String username, String code, boolean checkExist, boolean checkFormat, ApiCallback<GetCodeEntity> callback) {
        // Shared path for code requests; requestSmsCode reaches it with checkFormat set to true.
        AccountManager.requestCode(phoneCode, username, code, checkExist, checkFormat, callback);
    }

    private void trackLoginSuccess() {
        // Event 29 is recorded after each successful login path, just before the network session
        // is applied.
        EventTracker.track(29);
    }

    private void trackLoginFailure() {
        // Event 30 is recorded only from the onError branches of the password, SMS-code and
        // third-party logins.
        EventTracker.track(30);
    }

    private void applyNetSession(boolean loggedIn) {
        // Defaults stand for a logged-out session. For example, false sends user id "-1" and a
        // null token, and true with a cached user of id 42 sends "42" and that user's token. When
        // loggedIn is true but no user is cached, getUserId gives -1 and getUserToken gives an
        // empty string.
        int userId = -1;
        String userToken = null;
        if (loggedIn) {
            userId = getUserId();
            userToken = getUserToken();
        }
        NetConfiguration.getInstance()
                .putUserId(String.valueOf(userId))
                .putToken(userToken);
    }
}
