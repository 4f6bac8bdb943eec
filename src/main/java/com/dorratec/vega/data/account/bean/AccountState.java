package com.dorratec.vega.data.account.bean;

import Dd.a_2;
import Dd.c_2;

import Kf.k_2;

/**
 * The entries order follows the declaration order of the account states.
 */
public enum AccountState {
    VISITOR,  // 访客

    LOGIN,
    OFFLINE,
    OFFLINE_ED;

    @k_2
    public static a_2<AccountState> getEntries() {
        return entries;
    }

    private static final a_2 entries = c_2.c(values());
}
