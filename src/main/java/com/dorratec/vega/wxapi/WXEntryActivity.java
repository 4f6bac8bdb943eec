/*
 * Receives the WeChat SDK's return intent, both on a fresh start and while already open. handle
 * passes the intent to the WeChat API with this activity as the event handler. That leads to
 * onResp, where an authorization response goes to the WeChat login platform and the screen closes.
 */
package com.dorratec.vega.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorratec.share.common.constant.SupportedPlatformEnum;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import platform.LoginPlatform;
import platform.PlatformSetup;
import share.ShareManager;

/**
 * Where the WeChat app returns an authorization: its answer goes to the WeChat sign-in platform
 * (WXLoginPlatform.handleResponse), then this screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent pointing at the newest return intent.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // Closes at once when no share configuration is set or the SDK does not handle the intent;
        // otherwise the screen stays open until onResp.
        if (ShareManager.config == null
                || !WXAPIFactory.createWXAPI(this, ShareManager.config.getWxId(), false).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LoginPlatform platform = PlatformSetup.getLoginPlatform(SupportedPlatformEnum.WE_CHAT);
        // Only authorization responses are passed on; other responses are dropped, and the screen
        // closes in every case.
        if (resp instanceof SendAuth.Resp && platform != null) {
            platform.handleResponse(resp);
        }
        finish();
    }
}
