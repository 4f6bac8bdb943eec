/*
 * Exposes a static, receiver-style conversion that wraps a Java Stream in a StreamFlow and returns
 * it as a Kotlin Flow.
 */
package flow.adapters;

import org.jetbrains.annotations.NotNull;

import java.util.stream.Stream;

import kotlinx.coroutines.flow.Flow;

public final class StreamFlowKt {

    @NotNull
    public static final <T> Flow<T> asFlow(@NotNull Stream<T> $this$asFlow) {
        return new StreamFlow<>($this$asFlow);
    }

}
