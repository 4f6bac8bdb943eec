package com.dorratec.sdk.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.n_2;

/**
 * Forwards each connection state it is given into the channel; a value of any other type fails the
 * cast.
 */
public final class ConnectionStateSender implements Function1 {
    public final n_2 channel;

    public ConnectionStateSender(n_2 channel) {
        this.channel = channel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object state) {
        this.channel.k((Device.ConnectionState) state);
        return Unit.INSTANCE;
    }
}
