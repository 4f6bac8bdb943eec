/*
 * Reads sharing credentials from the app's manifest meta-data at startup and exposes them as a
 * static ShareConfig. getConfig and getApplication return null until init runs; init fills a fresh
 * config through one reader per platform, publishes it, calls PlatformSetup.init and
 * ClientSetup.init, and marks the manager initialized last.
 */
package share;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import platform.ClientSetup;
import platform.PlatformSetup;

public class ShareManager {

    /**
     * Volatile, so other threads see the config as soon as init assigns it.
     */
    public static volatile ShareConfig config;
    public static boolean initialized;
    public static Application application;

    public static Application getApplication() {
        return application;
    }

    public static Bundle readMetaData(Application application) {
        try {
            ApplicationInfo appInfo = application.getPackageManager().getApplicationInfo(application.getPackageName(),
                    PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data entries, which init treats
            // the same as a lookup failure.
            return appInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static ShareConfig getConfig() {
        return config;
    }

    public static void init(Application application) {
        ShareManager.application = application;
        Bundle bundle = readMetaData(application);
        if (bundle == null) {
            throw new NullPointerException("AndroidManifest中尚未配置<META-DATA>数据");
        }
        // The config is filled completely before being assigned, so getConfig never returns a
        // half-filled object.
        ShareConfig config = new ShareConfig(0);
        readQq(config, bundle);
        readWeixin(config, bundle);
        readWeibo(config, bundle);
        readFacebook(config, bundle);
        readTwitter(config, bundle);
        ShareManager.config = config;
        PlatformSetup.init();
        ClientSetup.init();
        // Set only after both setup calls return; if either throws, config is already published
        // but isInitialized stays false.
        initialized = true;
    }

    public static void readFacebook(ShareConfig shareConfig, Bundle bundle) {
        String id = bundle.getString("com.dorratec.share.facebook.ApplicationId");
        String token = bundle.getString("com.dorratec.share.facebook.ClientToken");
        // Each reader skips its platform when any of its values is missing or empty, leaving those
        // fields null; Bundle.getString also yields null for a non-string value.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(token)) {
            return;
        }
        shareConfig.setFacebook(id, token);
    }

    public static void readQq(ShareConfig shareConfig, Bundle bundle) {
        String qqId = bundle.getString("com.dorratec.share.qq.id");
        String qqSecret = bundle.getString("com.dorratec.share.qq.secret");
        if (TextUtils.isEmpty(qqId) || TextUtils.isEmpty(qqSecret)) {
            return;
        }

        // Drops the first two characters: "ab1234" becomes "1234". A non-empty value shorter than
        // two characters throws StringIndexOutOfBoundsException out of init.
        qqId = qqId.substring(2, qqId.length());
        shareConfig.setQq(qqId, qqSecret);

    }

    public static void readTwitter(ShareConfig shareConfig, Bundle bundle) {
        String key = bundle.getString("com.dorratec.share.twitter.key");
        String secret = bundle.getString("com.dorratec.share.twitter.secret");
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(secret)) {
            return;
        }
        shareConfig.setTwitter(key, secret);
    }

    public static void readWeixin(ShareConfig shareConfig, Bundle bundle) {
        String wxId = bundle.getString("com.dorratec.share.weixin.id");
        String wxSecret = bundle.getString("com.dorratec.share.weixin.secret");
        if (TextUtils.isEmpty(wxId) || TextUtils.isEmpty(wxSecret)) {
            return;
        }
        shareConfig.setWx(wxId, wxSecret);
    }

    public static void readWeibo(ShareConfig shareConfig, Bundle bundle) {
        String wbId = bundle.getString("com.dorratec.share.weibo.key");
        String wbSecret = bundle.getString("com.dorratec.share.weibo.secret");
        String redirectUrl = bundle.getString("com.dorratec.share.weibo.redirectUrl");
        if (TextUtils.isEmpty(wbId) || TextUtils.isEmpty(wbSecret) || TextUtils.isEmpty(redirectUrl)) {
            return;
        }

        // The redirect URL is stored before the key is trimmed, so a one-character key throws
        // after the URL is already set.
        shareConfig.setWeiboRedirectUrl(redirectUrl);

        wbId = wbId.substring(2, wbId.length());
        shareConfig.setWeibo(wbId, wbSecret);
    }

    public static boolean isInitialized() {
        return initialized;
    }


}
