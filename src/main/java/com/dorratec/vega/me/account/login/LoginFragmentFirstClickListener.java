/*
 * Forwards each click to submitLogin on the LoginFragment passed in at construction, ignoring
 * which view was clicked.
 */
package com.dorratec.vega.me.account.login;

import android.view.View;

public final class LoginFragmentFirstClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public LoginFragmentFirstClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.submitLogin();
    }

}
