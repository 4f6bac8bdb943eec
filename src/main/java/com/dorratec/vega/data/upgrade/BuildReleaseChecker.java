package com.dorratec.vega.data.upgrade;

import kotlin.text.StringsKt;

public final class BuildReleaseChecker {
    /**
     * Returns the inverse of StringsKt.equals applied to two identical "release" literals.
     */
    public static final boolean isNotReleaseBuild() {
        return !StringsKt.equals("release", "release", false);
    }
}
