/*
 * Callback fixed to one SendChannel by its constructor; each invoke hands Unit.INSTANCE to the
 * channel's k method and then returns that Unit, with nothing else stored or changed.
 */
package com.dorratec.sdk.device;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.ReceiveChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelTriggerSender implements Function0 {
    public final SendChannel channel;

    public ChannelTriggerSender(SendChannel channel) {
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
