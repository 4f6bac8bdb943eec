/*
 * Gson-mapped token response: the JSON keys access_token, expires_in and openid fill the three
 * private fields, which are read and written through plain accessors.
 */
package app.oauth;

import com.google.gson.annotations.SerializedName;

public class OAuthToken {
    @SerializedName("access_token")
    private String accessToken;
    /**
     * Keys missing from the JSON leave the defaults in place: null for the two strings and 0 for
     * expiresIn.
     */
    @SerializedName("expires_in")
    private long expiresIn;
    @SerializedName("openid")
    private String openId;

    public String getAccessToken() {
        return this.accessToken;
    }

    public long getExpiresIn() {
        return this.expiresIn;
    }

    public String getOpenId() {
        return this.openId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
