/*
 * No-argument callback bound to one SendChannel at construction: every invoke passes Unit.INSTANCE
 * to that channel's k method and returns the same Unit, so repeated invocations repeat the call.
 */
package com.dorratec.sdk.device;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.ReceiveChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelSignalSender implements Function0 {
    public final SendChannel channel;

    public ChannelSignalSender(SendChannel channel) {
        this.channel = channel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SendChannel sendChannel = this.channel;
        Unit unit = Unit.INSTANCE;
        sendChannel.k(unit);
        return unit;
    }
}
