package com.dorratec.sdk.oss;

public enum Scene {
    @y9.c_2(value = "avatar")
    AVATAR,
    @y9.c_2(value = "circle")
    CIRCLE,
    @y9.c_2(value = "circle_post")
    CIRCLE_POST,
    @y9.c_2(value = "share")
    SHARE,
    @y9.c_2(value = "feedback")
    FEEDBACK,
    @y9.c_2(value = "spam")
    SPAM,
    @y9.c_2(value = "appeal")
    APPEAL,
    @y9.c_2(value = "vega_preset")
    VEGA_PRESET,
}
