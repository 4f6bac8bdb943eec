/*
 * Wraps the Geetest GT3 SDK in a captcha widget. init builds a config with custom API hosts and a
 * listener, then hands it to the SDK. startVerification stores the caller's callback and starts
 * the custom flow. When the SDK's button is clicked, the listener fetches first-step data from the
 * account API, stores it on the config and asks the SDK to continue. The dialog result is parsed
 * for the challenge, validate and seccode values and passed to the callback, or an error is
 * reported; the three fields are shared between the instance and that listener.
 */
package com.dorratec.accountcoreui.widget;

import android.content.Context;

import app.account.api.AccountApi;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.geetest.sdk.utils.GT3ServiceNode;
import com.google.gson.JsonObject;

import androidx.annotation.Nullable;

import logging.AppLogger;

import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeetestCaptcha {

    /**
     * The listener built in init reads utils and configBean after init returns, so these fields
     * must stay set while a verification can still call back.
     */
    public GT3GeetestUtils utils;
    public GT3ConfigBean configBean;
    /**
     * Set by startVerification and may still be null, so every use in the listener checks it
     * first.
     */
    public CaptchaCallback callback;

    public interface CaptchaCallback {
        void onValidated(String challenge, String validate, String seccode);

        void onError(String msg);
    }


    public GeetestCaptcha(Context context) {
        init(context, null);
    }

    public GeetestCaptcha(Context context, String language) {
        init(context, language);
    }

    /**
     * Builds a fresh SDK helper and config on each call, replacing any earlier ones; the listener
     * is set on the config before utils.init receives it at the end.
     */
    public final void init(Context context, @Nullable String language) {
        utils = new GT3GeetestUtils(context);
        configBean = new GT3ConfigBean();
        //设置验证模式
        configBean.setPattern(1);

        //设置语言
        configBean.setLang(language);

        // Sends SDK traffic through the custom node, with these two hosts as its API servers.
        String[] customAPIServers = {"api.geetest.com", "api.geevisit.com"};
        configBean.setGt3ServiceNode(GT3ServiceNode.NODE_CUSTOM);
        configBean.setUseCustomAPIServers(customAPIServers);


        configBean.setListener(new GT3Listener() {

            @Override
            public void onReceiveCaptchaCode(int code) {

            }

            /**
             * 验证结果回调
             */
            @Override
            public void onDialogResult(String result) {
                // Malformed JSON, or any of the three keys missing, throws JSONException and takes
                // the failure branch.
                try {
                    JSONObject res_json = new JSONObject(result);
                    AppLogger.l(res_json.toString());
                    String challenge = res_json.getString("geetest_challenge");
                    String validate = res_json.getString("geetest_validate");
                    String seccode = res_json.getString("geetest_seccode");

                    // The success dialog is shown before the callback runs.
                    utils.showSuccessDialog();

                    if (null != callback) {
                        callback.onValidated(challenge, validate, seccode);
                    }
                } catch (JSONException e) {
                    utils.showFailedDialog();
                    if (null != callback) {
                        // Errors reach the caller with an empty message; the details go only to
                        // the stack trace.
                        callback.onError("");
                    }
                    e.printStackTrace();

                }
            }

            /**
             * 统计信息
             */
            @Override
            public void onStatistics(String result) {
            }

            /**
             * 验证成功回调
             */
            @Override
            public void onSuccess(String result) {

            }

            /**
             * 验证失败回调
             */
            @Override
            public void onFailed(GT3ErrorBean errorBean) {

            }

            /**
             * 点击按钮时请求api1数据，然后开始验证
             */
            @Override
            public void onButtonClick() {
                // First step of the custom flow: registration data is fetched from the account API
                // asynchronously, and the SDK is resumed from the Retrofit callback.
                AccountApi.api.registerGeetest().enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {
                            // A null body throws here and is caught like a parse error, so the SDK
                            // is still resumed without new api1 data.
                            configBean.setApi1Json(new JSONObject(response.body().toString()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The Optional check skips the SDK call if release cleared utils while the
                        // request was in flight.
                        Optional.ofNullable(utils).ifPresent(GeetestCaptcha::reloadGeetest);
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // On network failure the SDK is still asked to continue, although this
                        // call set no api1 data.
                        Optional.ofNullable(utils).ifPresent(GeetestCaptcha::runGeetest);
                    }
                });
            }

            /**
             * 关闭验证码时回调
             */
            @Override
            public void onClosed(int i) {
            }

            @Override
            public void onDialogReady(String duration) {
            }
        });
        utils.init(configBean);
    }

    private static void runGeetest(GT3GeetestUtils utils) {
        utils.getGeetest();
    }

    private static void reloadGeetest(GT3GeetestUtils utils) {
        utils.getGeetest();
    }

    private static void applyDialogLayout(GT3GeetestUtils utils) {
        utils.changeDialogLayout();
    }
    public void release() {
        this.callback = null;
        this.utils = null;
        this.configBean = null;
    }

    public void dismiss() {
        // Only asks the SDK to change its dialog layout; the callback and fields stay as they are.
        Optional.ofNullable(utils).ifPresent(GeetestCaptcha::applyDialogLayout);
    }

    /**
     * The callback is stored before startCustomFlow so that a result from this flow can reach it;
     * a later call replaces it.
     */
    public void startVerification(CaptchaCallback callback) {
        this.callback = callback;
        utils.startCustomFlow();
    }
}
