/*
 * String constants naming two stored values: whether the upgrade tip may be shown, and its
 * validity time.
 */
package com.dorratec.vega.upgrade;

import org.jetbrains.annotations.NotNull;

public final class MxUpgradeTipKeys {

    @NotNull
    public static final String canShowTipKey = "canShowMxUpgradeTipKey";

    @NotNull
    public static final String validityTimeKey = "canShowMxUpgradeTipValidityTimeKey";
}
