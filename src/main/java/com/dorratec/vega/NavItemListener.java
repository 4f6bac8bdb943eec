/*
 * Navigation-bar listener, holding no state, that passes each reselected menu item to the static
 * MainActivity.onMenuItemReselected handler.
 */
package com.dorratec.vega;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public final class NavItemListener implements NavigationBarView.OnItemReselectedListener {
    public NavItemListener() {}

    @Override
    public final void onNavigationItemReselected(MenuItem it) {
        MainActivity.onMenuItemReselected(it);
    }

    public NavItemListener(int ignored) {}
}
