/*
 * Response body read with Gson, where the JSON key is_online fills the int that isOnline returns.
 * Being a primitive, the field stays 0 when that key is missing.
 */
package com.dorratec.vega.data.account.bean;

import com.dorratec.net.BaseEntity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 1)
public final class UserIsActiveResponse extends BaseEntity {
    @SerializedName("is_online")
    private int isOnline;

    public final int isOnline() {
        return this.isOnline;
    }

    public static final int stable = 0;
}
