package com.dorratec.vega.server;

/**
 * Takes no arguments; each invoke returns whatever ServerLocalDataSource.lazyValue() gives.
 */
public final class ServerLocalDataSourceSupplier implements Od.a_2 {

    public ServerLocalDataSourceSupplier() {
    }

    @Override
    public final Object invoke() {
        return ServerLocalDataSource.lazyValue();
    }

    public ServerLocalDataSourceSupplier(int i) {
    }

}
