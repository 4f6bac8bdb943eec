/*
 * Forwards each click to showUnbindDialog on the AccountSettingFragment given at construction; the
 * clicked view is ignored.
 */
package com.dorratec.vega.me.account.set;

import android.view.View;

public final class AccountSettingClickListener implements View.OnClickListener {
    public final AccountSettingFragment fragment;

    public AccountSettingClickListener(AccountSettingFragment accountSettingFragment) {
        this.fragment = accountSettingFragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.showUnbindDialog();
    }
}
