/*
 * Kotlin one-argument function that casts its input to UserInfo and returns
 * AccountSetViewModel.hasBoundMobileAndMail's result, boxed as Object.
 */
package com.dorratec.vega.me.account;

import com.dorratec.accountcore.data.database.model.UserInfo;

public final class UserInfoMapper implements kotlin.jvm.functions.Function1 {
    public UserInfoMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return AccountSetViewModel.hasBoundMobileAndMail((UserInfo) obj);
    }

    public UserInfoMapper(int unused) {
    }
}
