package com.dorratec.accountcore.thirdlogin;

/**
 * The third-party sign-in platforms, each with the name the account service knows it by.
 */
public enum ThirdPlatform {
    WE_CHAT("wechat");

    private final String apiName;

    ThirdPlatform(String apiName) {
        this.apiName = apiName;
    }

    public String getApiName() {
        return apiName;
    }
}
