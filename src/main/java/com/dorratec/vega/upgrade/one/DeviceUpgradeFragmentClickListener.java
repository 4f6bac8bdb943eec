/*
 * A click listener that ignores which view was clicked and forwards every click to
 * UpgradeUtils.onUpgradeClick with the fragment given at construction.
 */
package com.dorratec.vega.upgrade.one;

import android.view.View;

import com.dorratec.vega.upgrade.UpgradeUtils;

public final class DeviceUpgradeFragmentClickListener implements View.OnClickListener {
    public final DeviceUpgradeFragment fragment;

    public DeviceUpgradeFragmentClickListener(DeviceUpgradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UpgradeUtils.onUpgradeClick(fragment);
    }
}
