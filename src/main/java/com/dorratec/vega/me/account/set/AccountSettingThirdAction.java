package com.dorratec.vega.me.account.set;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * No-argument callback that forwards to the fragment's third-party toggle.
 */
public final class AccountSettingThirdAction implements Function0 {
    public final AccountSettingFragment fragment;

    public AccountSettingThirdAction(AccountSettingFragment accountSettingFragment) {
        this.fragment = accountSettingFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.onThirdPartyToggle();
        // Always returns the same shared Unit.INSTANCE value, never the handler's own result.
        return Unit.INSTANCE;
    }
}
