package callback;

import com.dorratec.share.common.data.LoginUserInfo;

/**
 * The result of a platform sign-in.
 */
public interface LoginListener {

    void onSuccess(LoginUserInfo userInfo);

    void onError(int code, String message);
}
