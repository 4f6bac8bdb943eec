/*
 * Kotlin function adapter that casts its argument to AccountState and returns the result of
 * MeViewModel.isLoginAccountState.
 */
package com.dorratec.vega.me;

import com.dorratec.vega.data.account.bean.AccountState;

import kotlin.jvm.functions.Function1;

public final class MeAccountStateTransformer implements Function1 {
    
    @Override
    public final Object invoke(Object it) {
        return MeViewModel.isLoginAccountState((AccountState) it);
    }
}
