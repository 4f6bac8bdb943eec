package com.dorratec.vega.data.account.bean;

import com.dorratec.net.BaseEntity;

import i1.A_2;

import y9.c_2;

@A_2(parameters = 1)
public final class UserIsActiveResponse extends BaseEntity {
    /**
     * Filled from the "is_online" key; when the key is absent, the int value stays 0.
     */
    @c_2("is_online")
    private int isOnline;

    public final int isOnline() {
        return this.isOnline;
    }

    public static final int stable = 0;
}
