package com.dorratec.vega.data.account.bean;

import Dd.a_2;
import Dd.c_2;

import Kf.k_2;

/**
 * Selects which verification code flow is requested; the bind change uses two steps.
 */
public enum AccountGetCodeStatus {
    MODIFY_PASS,  // 修改密码

    CHANGE_BIND_FIRST,
    CHANGE_BIND_SECOND,

    BIND,  // 绑定

    UNBIND;

    @k_2
    public static a_2<AccountGetCodeStatus> getEntries() {
        return entries;
    }

    private static final a_2 entries = c_2.c(values());
}
