/*
 * Holds the signed-in user in memory, mirrors it as JSON in a private preferences file and
 * publishes it through LiveData; the account status and two flags are kept in the same file. The
 * single instance is built lazily and reads the saved JSON once; after that the getters read the
 * field, not the file. Methods that change the user are synchronized and save and post the whole
 * object again, while readers copy the volatile field into a local once, so a concurrent clear
 * cannot null it between the check and the use.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.dorratec.accountcore.data.database.model.UserInfo;

import app.core.AppContextHolder;

/**
 * The signed-in account as this device keeps it: the user (id, token, profile, bound phone and
 * mail) as JSON in the app's preferences, the account status the server last reported, and whether
 * the user has entered the app once (which is when the terms were accepted).
 */
public class AccountStorage {
    private static final String PREFS = "account_storage";
    private static final String KEY_USER = "user_info";
    private static final String KEY_STATUS = "account_status";
    private static final String KEY_NEED_BIND = "need_bind_contact";
    private static final String KEY_ENTERED_APP = "entered_app";

    /**
     * Volatile so that the unlocked first check in getInstance never sees a half-built instance.
     */
    private static volatile AccountStorage instance;

    private final Gson gson = new Gson();
    private final MutableLiveData<UserInfo> userInfoLive = new MutableLiveData<>();
    private volatile UserInfo userInfo;

    private AccountStorage() {
        // With nothing saved the string is null, Gson returns null and the app starts signed out;
        // postValue lets the constructor run off the main thread, so observers get the value only
        // once the main thread runs the post.
        userInfo = gson.fromJson(prefs().getString(KEY_USER, null), UserInfo.class);
        userInfoLive.postValue(userInfo);
    }

    public static AccountStorage getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists, and the second
        // check keeps two racing callers from each building one.
        if (instance == null) {
            synchronized (AccountStorage.class) {
                if (instance == null) {
                    instance = new AccountStorage();
                }
            }
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getInstance().context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isAgreementAccepted() {
        return prefs().getBoolean(KEY_ENTERED_APP, false);
    }

    public static void setEnteredApp(boolean enteredApp) {
        prefs().edit().putBoolean(KEY_ENTERED_APP, enteredApp).apply();
    }

    public LiveData<UserInfo> getUserInfoLive() {
        return userInfoLive;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public synchronized void setUserInfo(UserInfo info) {
        userInfo = info;
        // A null user is written as a null string, which the preferences editor treats as removing
        // the key; apply writes to disk in the background.
        prefs().edit().putString(KEY_USER, info == null ? null : gson.toJson(info)).apply();
        // When several posts happen before the main thread runs, observers get only the last
        // value.
        userInfoLive.postValue(info);
    }

    public String getToken() {
        UserInfo info = userInfo;
        return info == null ? "" : info.getToken();
    }

    public int getUserId() {
        UserInfo info = userInfo;
        return info == null ? -1 : info.getId();
    }

    public boolean isLoggedIn() {
        UserInfo info = userInfo;
        // This is stricter than hasValidSession: a user with id 0 and token "abc" has a valid
        // session but is not logged in.
        return info != null && info.getId() > 0 && !TextUtils.isEmpty(info.getToken());
    }

    public boolean isGuest() {
        return !isLoggedIn();
    }

    public boolean hasValidSession() {
        return !TextUtils.isEmpty(getToken());
    }

    public boolean isAccountVerified() {
        UserInfo info = userInfo;
        return info != null && info.verified == 1;
    }

    /** The bound phone number. */
    public String getSessionId() {
        UserInfo info = userInfo;
        return info == null ? "" : info.getMobile();
    }

    /** The bound e-mail address. */
    public String getCancellationKey() {
        UserInfo info = userInfo;
        return info == null ? "" : info.getMail();
    }

    public synchronized void setPhone(String phone) {
        // Changes the shared object in place, then setUserInfo saves and posts it again; when no
        // user is signed in, the change is dropped.
        if (userInfo != null) {
            userInfo.setMobile(phone);
            setUserInfo(userInfo);
        }
    }

    public synchronized void setMail(String mail) {
        if (userInfo != null) {
            userInfo.setMail(mail);
            setUserInfo(userInfo);
        }
    }

    public synchronized void setReceiveNotification(int receive) {
        if (userInfo != null) {
            userInfo.adnotification = receive;
            setUserInfo(userInfo);
        }
    }

    public void setNeedBindContact(boolean needBind) {
        prefs().edit().putBoolean(KEY_NEED_BIND, needBind).apply();
    }

    public void setAccountStatus(String accountStatus) {
        prefs().edit().putString(KEY_STATUS, accountStatus).apply();
    }

    /** The account status last saved as a number, 0 when none or not a number. */
    public int getStoredStatus() {
        try {
            // A missing status reads as "0"; a saved "abc" throws and also gives 0.
            return Integer.parseInt(prefs().getString(KEY_STATUS, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean isSpecificError(int errcode) {
        // An errcode of 0 never matches, so an empty status is never taken for an error.
        return errcode != 0 && getStoredStatus() == errcode;
    }

    /** Drops what belongs to the signed-out account; the entered-app flag stays. */
    public synchronized void clear() {
        userInfo = null;
        // Field, file and LiveData are cleared inside the lock, so no synchronized setter can save
        // the old user again in between.
        prefs().edit().remove(KEY_USER).remove(KEY_STATUS).remove(KEY_NEED_BIND).apply();
        userInfoLive.postValue(null);
    }
}
