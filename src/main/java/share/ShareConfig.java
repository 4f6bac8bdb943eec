/*
 * Plain holder for the app keys and secrets of five sharing platforms plus the Weibo redirect URL,
 * filled by ShareManager.init from manifest meta-data. Fields are public, so they can be written
 * directly as well as through the paired setters; any platform whose values were absent keeps null
 * fields.
 */
package share;

public class ShareConfig {

    /**
     * As filled by ShareManager.readQq, this is the meta-data value with its first two characters
     * removed.
     */
    public String qqId;
    public String qqSecret;
    public String wxId;
    public String wxSecret;
    /**
     * Also trimmed of its first two characters by ShareManager.readWeibo.
     */
    public String weiboKey;
    public String weiboSecret;
    public String facebookId;
    public String facebookToken;
    public String twitterKey;
    public String twitterSecret;
    public String weiboRedirectUrl;

    public ShareConfig() {
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getFacebookToken() {
        return facebookToken;
    }

    public String getQqId() {
        return qqId;
    }

    public String getQqSecret() {
        return qqSecret;
    }

    public String getTwitterKey() {
        return twitterKey;
    }

    public String getTwitterSecret() {
        return twitterSecret;
    }

    public String getWeiboKey() {
        return weiboKey;
    }

    public String getWeiboRedirectUrl() {
        return weiboRedirectUrl;
    }

    public String getWeiboSecret() {
        return weiboSecret;
    }

    public String getWxId() {
        return wxId;
    }

    public String getWxSecret() {
        return wxSecret;
    }

    /**
     * Each paired setter replaces an id or key together with its secret in one call.
     */
    public void setFacebook(String facebookId, String facebookToken) {
        this.facebookId = facebookId;
        this.facebookToken = facebookToken;
    }

    public void setQq(String qqId, String qqSecret) {
        this.qqId = qqId;
        this.qqSecret = qqSecret;
    }

    public void setTwitter(String twitterKey, String twitterSecret) {
        this.twitterKey = twitterKey;
        this.twitterSecret = twitterSecret;
    }

    public void setWx(String wxId, String wxSecret) {
        this.wxId = wxId;
        this.wxSecret = wxSecret;
    }

    public void setWeibo(String weiboKey, String weiboSecret) {
        this.weiboKey = weiboKey;
        this.weiboSecret = weiboSecret;
    }

    public void setWeiboRedirectUrl(String weiboRedirectUrl) {
        this.weiboRedirectUrl = weiboRedirectUrl;
    }

    @Override
    public String toString() {
        // Lists all eleven fields with their raw values, secrets included; unset fields print as
        // null.
        return "ShareConfig{" +
                "qqId='" + qqId + '\'' +
                ", qqSecret='" + qqSecret + '\'' +
                ", wxId='" + wxId + '\'' +
                ", wxSecret='" + wxSecret + '\'' +
                ", weiboKey='" + weiboKey + '\'' +
                ", weiboSecret='" + weiboSecret + '\'' +
                ", facebookId='" + facebookId + '\'' +
                ", facebookToken='" + facebookToken + '\'' +
                ", twitterKey='" + twitterKey + '\'' +
                ", twitterSecret='" + twitterSecret + '\'' +
                ", weiboRedirectUrl='" + weiboRedirectUrl + '\'' +
                '}';
    }

    /**
     * The int argument is ignored; the result matches the no-arg constructor, with all fields
     * null. ShareManager.init builds its config this way.
     */
    public ShareConfig(int i) {
    }
}
