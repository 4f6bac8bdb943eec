/*
 * Kotlin Function0 whose invoke returns ServerLocalDataSource.lazyValue(), so it can serve
 * wherever a lazy initializer is expected.
 */
package com.dorratec.vega.server;

public final class ServerLocalDataSourceSupplier implements kotlin.jvm.functions.Function0 {

    public ServerLocalDataSourceSupplier() {
    }

    @Override
    public final Object invoke() {
        return ServerLocalDataSource.lazyValue();
    }

    public ServerLocalDataSourceSupplier(int i) {
    }

}
