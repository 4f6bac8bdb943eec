package thirdlogin;

import com.dorratec.accountcore.data.me.remote.AccountManager;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;

/**
 * The result of a third-party sign-in. A sign-in reports onAuthorized, onCancel or onError; a
 * listener that only shows a message overrides onFailed / onFailedWithCode, which they lead to
 * (onError with errorCode -1, no code, leads to onFailed).
 */
public interface ThirdLoginListener {

    void onAuthorized(ThirdPlatform platform, AccountManager.AuthData authData);

    default void onCancel(int requestCode) {
        onFailed(requestCode);
    }

    default void onError(int requestCode, int errorCode) {
        if (errorCode == -1) onFailed(requestCode); else onFailedWithCode(requestCode, errorCode);
    }

    default void onFailed(int resId) {
    }

    default void onFailedWithCode(int resId, int code) {
    }
}
