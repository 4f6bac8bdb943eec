/*
 * Kotlin callback that calls navigateUp on the held NavController and returns Unit. It drops
 * navigateUp's boolean result, so callers cannot tell whether anything was popped.
 */
package com.dorratec.vega.studio.group;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

import kotlin.Unit;

public final class NavigationPopHandler implements Function0 {
    public final NavController navController;

    public NavigationPopHandler(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        this.navController.navigateUp();
        return Unit.INSTANCE;
    }
}
