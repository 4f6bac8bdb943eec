package com.dorratec.vega.data.account.bean;

import Dd.a_2;
import Dd.c_2;

import Kf.k_2;

/**
 * The entries order follows the declaration order of the login types.
 */
public enum LoginType {

    PWD_LOGIN,  // 密码登录

    QUICK_LOGIN,  // 快捷登录

    THIRD_LOGIN;

    @k_2
    public static a_2<LoginType> getEntries() {
        return entries;
    }

    private static final a_2 entries = c_2.c(values());
}
