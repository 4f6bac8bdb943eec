/*
 * The request payload that Gson turns into JSON, which is then encrypted and sent as the secret
 * query parameter.
 */
package com.dorratec.sdk.oss;

import com.google.gson.Gson;

class Secret {
    static final int CUSTOM_DEFAULT = 0;
    /**
     * getSecret sets CUSTOM_RESUME when filename is a name stored from an earlier failed upload.
     */
    static final int CUSTOM_RESUME = 1;

    @com.google.gson.annotations.SerializedName(value = "user_id")
    int userId;
    Scene scene;
    String filename;

    int custom = CUSTOM_DEFAULT;

    /**
     * 时间戳, 秒
     */
    int ts = (int) (System.currentTimeMillis() / 1000);

    public String toJson() {
        return new Gson().toJson(this);
    }
}
