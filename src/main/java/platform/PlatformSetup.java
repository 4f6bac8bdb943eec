package platform;

import android.text.TextUtils;

import com.dorratec.share.common.constant.SupportedPlatformEnum;
import com.dorratec.share.weixin.WXLoginPlatform;

import java.util.EnumMap;
import java.util.Map;

import share.ShareManager;

/**
 * The sign-in platforms that the share configuration has keys for, built once by ShareManager.init.
 */
public final class PlatformSetup {
    private static final Map<SupportedPlatformEnum, LoginPlatform> LOGIN_PLATFORMS = new EnumMap<>(SupportedPlatformEnum.class);

    private PlatformSetup() {
    }

    public static synchronized void init() {
        LOGIN_PLATFORMS.clear();
        if (!TextUtils.isEmpty(ShareManager.config.getWxId())) {
            LOGIN_PLATFORMS.put(SupportedPlatformEnum.WE_CHAT, new WXLoginPlatform());
        }
    }

    /** The platform, or null when it has no keys (or ShareManager.init has not run). */
    public static synchronized LoginPlatform getLoginPlatform(SupportedPlatformEnum platform) {
        return LOGIN_PLATFORMS.get(platform);
    }
}
