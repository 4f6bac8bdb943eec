package thirdparty;

import android.app.Activity;

import com.dorratec.accountcore.data.me.remote.AccountManager;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.share.common.constant.SupportedPlatformEnum;
import com.dorratec.share.common.data.LoginUserInfo;
import com.dorratec.vega.R;

import app.core.ActivityStackManager;
import callback.LoginListener;
import platform.LoginPlatform;
import platform.PlatformSetup;
import thirdlogin.IThirdLogin;
import thirdlogin.ThirdLoginListener;

/**
 * Signs in with WeChat from the screen on top: the WeChat app authorizes, WeChat's open API gives
 * the user (WXLoginPlatform), and the answer reaches the listener as the account service's
 * AuthData. A cancelled authorization is onCancel; no WeChat app, keys or failure is onError.
 * The number is the index its callers give (0: sign-in).
 */
public final class ThirdPartyLoginAction implements IThirdLogin {

    public ThirdPartyLoginAction(int index) {
    }

    @Override
    public void login(ThirdPlatform platform, ThirdLoginListener listener) {
        LoginPlatform loginPlatform = PlatformSetup.getLoginPlatform(SupportedPlatformEnum.WE_CHAT);
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (loginPlatform == null || activity == null || !loginPlatform.isAppInstalled(activity)) {
            listener.onError(R.string.wechat_not_installed, -1);
            return;
        }
        loginPlatform.login(activity, new LoginListener() {
            @Override
            public void onSuccess(LoginUserInfo userInfo) {
                AccountManager.AuthData authData = new AccountManager.AuthData();
                authData.openid = userInfo.getOpenId();
                authData.access_token = userInfo.getAccessToken();
                authData.expires_in = userInfo.getExpiresTime();
                authData.nickname = userInfo.getNickName();
                authData.headimgurl = userInfo.getAvatar();
                authData.sex = userInfo.getGender();
                listener.onAuthorized(platform, authData);
            }

            @Override
            public void onError(int code, String message) {
                if (code == 5) {
                    listener.onCancel(R.string.wechat_login_cancelled);
                } else {
                    listener.onError(R.string.wechat_login_failed, code);
                }
            }
        });
    }
}
