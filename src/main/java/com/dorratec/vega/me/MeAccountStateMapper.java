/*
 * Kotlin function adapter that casts its argument to AccountState and returns the result of
 * MeViewModel.isOfflineEdAccountState for it.
 */
package com.dorratec.vega.me;

import com.dorratec.vega.data.account.bean.AccountState;

import kotlin.jvm.functions.Function1;

public final class MeAccountStateMapper implements Function1 {
    @Override
    public final Object invoke(Object accountState) {
        return MeViewModel.isOfflineEdAccountState((AccountState) accountState);
    }
}
