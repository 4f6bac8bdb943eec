/*
 * Callback holding one SendChannel: invoke casts the incoming value to Device.ConnectionState,
 * hands it to the channel's k method and returns Unit; a mistyped value throws ClassCastException.
 */
package com.dorratec.sdk.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.SendChannel;

public final class ConnectionStateSender implements Function1 {
    public final SendChannel channel;

    public ConnectionStateSender(SendChannel channel) {
        this.channel = channel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object state) {
        this.channel.k((Device.ConnectionState) state);
        return Unit.INSTANCE;
    }
}
