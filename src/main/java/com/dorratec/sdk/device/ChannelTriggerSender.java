package com.dorratec.sdk.device;

import kotlinx.coroutines.channels.n_2;
import kotlinx.coroutines.channels.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that pushes Unit into the channel each time it runs, turning an event
 * into a channel element.
 */
public final class ChannelTriggerSender implements Function0 {
    public final n_2 channel;

    public ChannelTriggerSender(n_2 channel) {
        this.channel = channel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        p_2 sendChannel = this.channel;
        Unit unit = Unit.INSTANCE;
        // The value sent is only a tick; receivers learn that the event fired, nothing more.
        sendChannel.k(unit);
        return unit;
    }
}
