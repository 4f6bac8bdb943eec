/*
 * Forwards each click to navigateToRegister on the LoginFragment given at construction; the
 * clicked view is never read.
 */
package com.dorratec.vega.me.account.login;

import android.view.View;

public final class LoginFragmentSecondClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public LoginFragmentSecondClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.navigateToRegister();
    }
}
