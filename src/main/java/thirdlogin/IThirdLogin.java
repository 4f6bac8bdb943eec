package thirdlogin;

import com.dorratec.accountcore.thirdlogin.ThirdPlatform;

/**
 * Signs in on a third-party platform and hands the authorization to the listener.
 */
public interface IThirdLogin {

    void login(ThirdPlatform platform, ThirdLoginListener listener);
}
