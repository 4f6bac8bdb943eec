/*
 * Click handler that ignores the clicked view and forwards every click to openPrivacyPolicy on the
 * fragment given at construction.
 */
package com.dorratec.vega.privacy;

import android.view.View;

public final class PrivacyChangeAltClickListener implements View.OnClickListener {
    public final PrivacyChangeFragment fragment;

    public PrivacyChangeAltClickListener(PrivacyChangeFragment privacyChangeFragment) {
        this.fragment = privacyChangeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.openPrivacyPolicy();
    }
}
