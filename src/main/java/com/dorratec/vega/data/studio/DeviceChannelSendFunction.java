/*
 * Wraps an n_2 channel as a Kotlin Function1, so code that expects a one-argument callback can
 * hand Devices to that channel.
 */
package com.dorratec.vega.data.studio;

import com.dorratec.sdk.device.Device;

import kotlin.Unit;

public final class DeviceChannelSendFunction implements kotlin.jvm.functions.Function1 {
    public final kotlinx.coroutines.channels.n_2 $channel;

    public DeviceChannelSendFunction(kotlinx.coroutines.channels.n_2 channel) {
        this.$channel = channel;
    }

    // Forwards each received device to the channel.
    @Override
    public final Object invoke(Object obj) {
        // A non-Device argument throws ClassCastException here, before the channel is touched;
        // null passes the cast.
        this.$channel.k((Device) obj);
        return Unit.INSTANCE;
    }
}
