/*
 * Wraps an n_2 channel as a Kotlin Function1, so code that expects a one-argument callback can
 * hand Lists to that channel.
 */
package com.dorratec.vega.data.studio;

import java.util.List;

import kotlin.Unit;

public final class ListChannelSendFunction implements kotlin.jvm.functions.Function1 {
    public final kotlinx.coroutines.channels.n_2 $channel;

    public ListChannelSendFunction(kotlinx.coroutines.channels.n_2 channel) {
        this.$channel = channel;
    }

    // Forwards each received list to the channel.
    @Override
    public final Object invoke(Object obj) {
        // The raw List cast checks only the outer type, so the element types pass unchecked; a
        // non-List argument throws ClassCastException.
        this.$channel.k((List) obj);
        return Unit.INSTANCE;
    }
}
