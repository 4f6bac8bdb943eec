package com.dorratec.vega.me.account.set;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * No-argument callback that forwards to the fragment's phone handler.
 */
public final class AccountSettingSecondAction implements Function0 {
    public final AccountSettingFragment fragment;

    public AccountSettingSecondAction(AccountSettingFragment accountSettingFragment) {
        this.fragment = accountSettingFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.onPhoneClicked();
        // Always returns the same shared Unit.INSTANCE value, never the handler's own result.
        return Unit.INSTANCE;
    }
}
