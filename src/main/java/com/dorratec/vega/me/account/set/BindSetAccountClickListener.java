/*
 * Forwards each click to requestSmsCode on the BindSetAccountFragment given at construction; the
 * clicked view is ignored.
 */
package com.dorratec.vega.me.account.set;

import android.view.View;

public final class BindSetAccountClickListener implements View.OnClickListener {
    public final BindSetAccountFragment fragment;

    public BindSetAccountClickListener(BindSetAccountFragment bindSetAccountFragment) {
        this.fragment = bindSetAccountFragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.requestSmsCode();
    }

}
