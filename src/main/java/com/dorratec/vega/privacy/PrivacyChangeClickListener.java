/*
 * Click handler that ignores the clicked view and sends each click to openUserAgreement on the
 * fragment passed to its constructor.
 */
package com.dorratec.vega.privacy;

import android.view.View;

public final class PrivacyChangeClickListener implements View.OnClickListener {
    public final PrivacyChangeFragment fragment;

    public PrivacyChangeClickListener(PrivacyChangeFragment privacyChangeFragment) {
        this.fragment = privacyChangeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.openUserAgreement();
    }
}
