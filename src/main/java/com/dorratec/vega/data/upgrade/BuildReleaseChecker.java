package com.dorratec.vega.data.upgrade;

import ce.N_2;

public final class BuildReleaseChecker {
    /**
     * Returns the inverse of N_2.f3 applied to two identical "release" literals.
     */
    public static final boolean isNotReleaseBuild() {
        return !N_2.f3("release", "release", false, 2, null);
    }
}
