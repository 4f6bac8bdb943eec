/*
 * One-argument callback bound to a SendChannel: each invoke casts its argument to
 * Device.ConnectionState, passes it to the channel's k method and returns Unit; other types throw
 * ClassCastException.
 */
package com.dorratec.sdk.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.SendChannel;

public final class ConnectionStateForwarder implements Function1 {
    public final SendChannel channel;

    public ConnectionStateForwarder(SendChannel channel) {
        this.channel = channel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object state) {
        this.channel.k((Device.ConnectionState) state);
        return Unit.INSTANCE;
    }
}
