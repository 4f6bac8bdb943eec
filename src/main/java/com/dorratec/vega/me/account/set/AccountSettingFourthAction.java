package com.dorratec.vega.me.account.set;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * No-argument callback that forwards to the fragment's password navigation.
 */
public final class AccountSettingFourthAction implements Function0 {
    public final AccountSettingFragment fragment;

    public AccountSettingFourthAction(AccountSettingFragment accountSettingFragment) {
        this.fragment = accountSettingFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.navigateToPassword();
        // Always returns the same shared Unit.INSTANCE value, never the handler's own result.
        return Unit.INSTANCE;
    }
}
