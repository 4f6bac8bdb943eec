/*
 * Adapts DownloadApkService.createLazyValue to a Kotlin Function0, so each invoke call returns
 * whatever that static method produces.
 */
package com.dorratec.vega.update;

import kotlin.jvm.functions.Function0;

public final class DownloadApkSupplier implements Function0 {
    public DownloadApkSupplier() {
    }

    @Override
    public final Object invoke() {
        return DownloadApkService.createLazyValue();
    }

    // The argument is not used.
    public DownloadApkSupplier(int i) {
    }
}
