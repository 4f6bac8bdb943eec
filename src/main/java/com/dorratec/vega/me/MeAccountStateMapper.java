package com.dorratec.vega.me;

import com.dorratec.vega.data.account.bean.AccountState;

import Od.l_2;

/**
 * Maps an AccountState to MeViewModel.isOfflineEdAccountState; the argument must be an
 * AccountState.
 */
public final class MeAccountStateMapper implements l_2 {
    @Override
    public final Object invoke(Object accountState) {
        return MeViewModel.isOfflineEdAccountState((AccountState) accountState);
    }
}
