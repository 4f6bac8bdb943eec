/*
 * The upload purpose sent inside Secret. Gson writes each constant as its SerializedName value,
 * for example CIRCLE_POST as "circle_post", so the server receives these lowercase strings and not
 * the Java constant names.
 */
package com.dorratec.sdk.oss;

public enum Scene {
    @com.google.gson.annotations.SerializedName(value = "avatar")
    AVATAR,
    @com.google.gson.annotations.SerializedName(value = "circle")
    CIRCLE,
    @com.google.gson.annotations.SerializedName(value = "circle_post")
    CIRCLE_POST,
    @com.google.gson.annotations.SerializedName(value = "share")
    SHARE,
    @com.google.gson.annotations.SerializedName(value = "feedback")
    FEEDBACK,
    @com.google.gson.annotations.SerializedName(value = "spam")
    SPAM,
    @com.google.gson.annotations.SerializedName(value = "appeal")
    APPEAL,
    @com.google.gson.annotations.SerializedName(value = "vega_preset")
    VEGA_PRESET,
}
