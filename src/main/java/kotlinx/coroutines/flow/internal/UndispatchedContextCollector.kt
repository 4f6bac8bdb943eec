package kotlinx.coroutines.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.ThreadContextKt.threadContextElements
internal class UndispatchedContextCollector<T>(
    collector: FlowCollector<T>,
    // context the values are emitted in
    private val a: CoroutineContext,
) : FlowCollector<T> {
    // thread context elements of that context
    private val b: Any = threadContextElements(a)
    /**
     * Built once, so every emit hands the same suspend lambda to withContextUndispatched instead
     * of allocating a new one per value.
     */
    private val emitRef: suspend (T) -> Unit = { collector.emit(it) }

    override suspend fun emit(value: T) {
        withContextUndispatched(a, value, b, emitRef)
    }
}
