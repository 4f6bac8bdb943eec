package kotlinx.coroutines.flow.internal

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The cast works because a suspend emit compiles to a function taking its continuation last.
 */
internal object t_2 {
    // FlowCollector.emit seen as a plain function of (collector, value, continuation)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @get:JvmName("a")
    val a_5: Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> =
        FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>

    @JvmStatic
    fun b() {}
}
