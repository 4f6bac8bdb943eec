package platform;

import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import share.ShareManager;

/**
 * Registers the app with the platform apps it has keys for (WeChat), so they accept its requests.
 */
public final class ClientSetup {

    private ClientSetup() {
    }

    public static void init() {
        String wxId = ShareManager.config.getWxId();
        if (!TextUtils.isEmpty(wxId)) {
            WXAPIFactory.createWXAPI(ShareManager.application, wxId, true).registerApp(wxId);
        }
    }
}
