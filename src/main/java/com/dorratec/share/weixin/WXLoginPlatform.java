/*
 * Runs WeChat OAuth login in three asynchronous hops. login sends an authorization request to the
 * installed WeChat app. handleResponse takes the resulting SendAuth response and, given a code,
 * requestAccessToken exchanges it for an OAuthToken through the WeChatApi Retrofit service.
 * requestUserInfo then fetches the profile and merges both replies into a LoginUserInfo for
 * onSuccess. The listener stored by login is read by every later callback, so login must run
 * before handleResponse, and each failure ends in listener.onError instead of an exception.
 */
package com.dorratec.share.weixin;

import share.ShareManager;

import platform.LoginPlatform;

import callback.LoginListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.oauth.OAuthToken;
import app.oauth.WeChatUserInfo;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorratec.share.common.constant.SupportedPlatformEnum;
import com.dorratec.share.common.data.LoginUserInfo;

import androidx.annotation.NonNull;

import network.WeChatApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WXLoginPlatform implements LoginPlatform {
    /**
     * Set by login and read by every asynchronous callback; holds only the latest caller's
     * listener, so a second login replaces the first.
     */
    public LoginListener listener;
    /**
     * Created in login, or lazily in isAppInstalled from the application context when login has
     * not run yet.
     */
    public IWXAPI api;

    @Override
    public void login(Activity context, @NonNull LoginListener listener) {
        this.listener = listener;
        api = WXAPIFactory.createWXAPI(context, ShareManager.config.getWxId(), true);
        final SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks for profile access, which the later getUserInfo call
        // depends on.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_share_login_sdk";
        // Hands control to the WeChat app; the outcome does not return here but arrives later
        // through handleResponse.
        api.sendReq(req);
    }

    @Override
    public SupportedPlatformEnum getName() {
        return SupportedPlatformEnum.WE_CHAT;
    }

    @Override
    public void handleResponse(@NonNull Object req) {
        // The cast assumes the caller passes a SendAuth.Resp; any other object throws
        // ClassCastException.
        SendAuth.Resp resp = (SendAuth.Resp) req;
        // A null or empty code ends the flow with error 5 and makes no network call.
        if (TextUtils.isEmpty(resp.code)) {
            listener.onError(5, "\u5fae\u4fe1\u767b\u5f55\u5931\u8d25\u6216\u53d6\u6d88\u767b\u5f55\uff0c\u8fd4\u56decode\u4e3a\u7a7a");
        } else {
            requestAccessToken(resp.code);
        }
    }

    @Override
    public boolean isAppInstalled(Context context) {
        if (api == null) {
            // The context argument is not used; the client is built from the application context
            // with the same app id as login.
            api = WXAPIFactory.createWXAPI(ShareManager.application, ShareManager.config.getWxId(), true);
        }
        return api.isWXAppInstalled();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // no logic
    }

    /**
     * 申请AccessToken
     */
    public final void requestAccessToken(String code) {
        String appId = ShareManager.config.getWxId();
        String appSecret = ShareManager.config.getWxSecret();
        // The grant type "authorization_code" exchanges the one-time code; enqueue runs the
        // request off the caller's thread and answers in the callback below.
        WeChatApi.service.getAccessToken(appId, appSecret, code,
                "authorization_code").enqueue(new Callback<OAuthToken>() {
            @Override
            public void onResponse(@NonNull Call<OAuthToken> call, @NonNull Response<OAuthToken> response) {
                OAuthToken body = response.body();
                // Retrofit leaves the body null for a non-success HTTP status or an empty reply,
                // which is reported as error 1.
                if (body != null) {
                    requestUserInfo(body);
                } else {
                    listener.onError(1, "\u83b7\u53d6\u5fae\u4fe1AccessToken\uff1aBody\u4e3anull");
                }
            }

            @Override
            public void onFailure(@NonNull Call<OAuthToken> call, @NonNull Throwable t) {
                // Network or conversion failures; the throwable's message is appended to the error
                // text.
                listener.onError(1, "\u8bf7\u6c42\u5fae\u4fe1AccessToken\u51fa\u9519:" + t.getMessage());
            }
        });
    }

    /**
     * 请求微信用户信息
     */
    public final void requestUserInfo(OAuthToken body) {
        // The token and the openId from the first reply identify the user for the profile request.
        WeChatApi.service.getUserInfo(
                        body.getAccessToken(), body.getOpenId()
                )
                .enqueue(new Callback<WeChatUserInfo>() {
                    @Override
                    public void onResponse(@NonNull Call<WeChatUserInfo> call, @NonNull Response<WeChatUserInfo> response) {
                        WeChatUserInfo userInfoBody = response.body();
                        if (userInfoBody != null) {
                            LoginUserInfo loginUserInfo = new LoginUserInfo();
                            // Token fields come from the first reply and profile fields from the
                            // second; both must succeed before a LoginUserInfo is built.
                            loginUserInfo.setAccessToken(body.getAccessToken());
                            loginUserInfo.setExpiresTime(body.getExpiresIn());
                            loginUserInfo.setOpenId(userInfoBody.getOpenId());
                            loginUserInfo.setNickName(userInfoBody.getNickname());
                            loginUserInfo.setAvatar(userInfoBody.getHeadImgUrl());
                            loginUserInfo.setGender(userInfoBody.getSex());
                            // The only path that reports success; every other branch ends in
                            // onError with code 1.
                            listener.onSuccess(loginUserInfo);
                        } else {
                            listener.onError(1, "\u83b7\u53d6\u5fae\u4fe1AccessToken\uff1aBody\u4e3anull");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<WeChatUserInfo> call, @NonNull Throwable t) {
                        listener.onError(1, "\u8bf7\u6c42\u5fae\u4fe1AccessToken\u51fa\u9519:" + t.getMessage());
                    }
                });
    }
}
