/*
 * Mutable holder for one platform sign-in result. Each private field has one getter and one setter
 * that read or write it with no checks or conversion.
 */
package com.dorratec.share.common.data;

/**
 * The user a platform sign-in returns: its access token and how long it lasts, and the profile.
 */
public class LoginUserInfo {
    private String accessToken;
    /**
     * No unit is fixed here. The value stays 0 if the setter is never called.
     */
    private long expiresTime;
    private String openId;
    private String nickName;
    private String avatar;
    /**
     * Kept as a bare int with no range check, and 0 when unset.
     */
    private int gender;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
