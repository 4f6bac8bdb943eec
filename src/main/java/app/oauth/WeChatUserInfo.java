/*
 * Gson-mapped user profile response holding avatar URL, nickname, open id and sex; SerializedName
 * maps headimgurl, nickname and openid to the private fields.
 */
package app.oauth;

import com.google.gson.annotations.SerializedName;

public class WeChatUserInfo {
    @SerializedName("headimgurl")
    private String headImgUrl;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("openid")
    private String openId;
    /**
     * Has no SerializedName, so Gson matches the JSON key sex by field name. It is public and also
     * exposed through getSex and setSex, and it stays 0 when the key is missing.
     */
    public int sex;

    public String getHeadImgUrl() {
        return this.headImgUrl;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getOpenId() {
        return this.openId;
    }

    public int getSex() {
        return this.sex;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
