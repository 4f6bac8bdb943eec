// Stand-in for the Geetest captcha SDK (com.geetest.sdk, not served by any registry; the captcha service
// is not rebuilt). There is no puzzle: a custom flow asks the app for the register data (onButtonClick,
// the backend's gt/register), and getGeetest answers with that data's challenge as passed
// (onDialogResult with geetest_challenge/validate/seccode), or onFailed when no challenge was given.
package com.geetest.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class GT3GeetestUtils {
    private final Context context;
    private GT3ConfigBean config;

    public GT3GeetestUtils(Context context) {
        this.context = context;
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    public void startCustomFlow() {
        config.getListener().onButtonClick();
    }

    public void getGeetest() {
        GT3Listener listener = config.getListener();
        JSONObject api1 = config.getApi1Json();
        String challenge = api1 == null ? "" : api1.optString("challenge");
        if (challenge.isEmpty()) {
            listener.onFailed(new GT3ErrorBean("-1", "no register data"));
            return;
        }
        try {
            JSONObject result = new JSONObject()
                    .put("geetest_challenge", challenge)
                    .put("geetest_validate", challenge)
                    .put("geetest_seccode", challenge);
            listener.onDialogResult(result.toString());
        } catch (JSONException e) {
            listener.onFailed(new GT3ErrorBean("-2", e.getMessage()));
        }
    }

    public void showSuccessDialog() {
    }

    public void showFailedDialog() {
    }

    public void changeDialogLayout() {
    }
}
