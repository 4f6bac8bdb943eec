package com.dorratec.vega.me;

import com.dorratec.vega.data.account.bean.AccountState;

import Od.l_2;

/**
 * Maps an AccountState to MeViewModel.isLoginAccountState; the argument must be an AccountState.
 */
public final class MeAccountStateTransformer implements l_2 {
    
    @Override
    public final Object invoke(Object it) {
        return MeViewModel.isLoginAccountState((AccountState) it);
    }
}
