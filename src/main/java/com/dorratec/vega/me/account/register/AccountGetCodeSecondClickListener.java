/*
 * Forwards each click to onSecondaryAction on the AccountGetCodeFragment supplied at construction;
 * the clicked view is not used in deciding what happens.
 */
package com.dorratec.vega.me.account.register;

import android.view.View;

public final class AccountGetCodeSecondClickListener implements View.OnClickListener {
    public final AccountGetCodeFragment fragment;

    public AccountGetCodeSecondClickListener(AccountGetCodeFragment accountGetCodeFragment) {
        this.fragment = accountGetCodeFragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.onSecondaryAction();
    }
}
