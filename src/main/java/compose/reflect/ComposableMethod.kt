/*
 * Calls a reflected Method with its full parameter array: the caller's arguments, then the
 * composer, then zero slots, then int masks that flag absent arguments. b.b gives the composer's
 * position and how many leading parameters c and d return, b.c gives the slots from the composer
 * up to the masks, and b.d gives the mask count. Equality and hashing use the Method alone.
 */
package compose.reflect

import androidx.compose.runtime.Composer
import java.lang.reflect.Method
import java.lang.reflect.Parameter
import kotlin.math.min

internal class ComposableMethod(private val a: Method, private val b: a_2) {
    fun a(): Method = a

    fun b(): Int = b.b

    fun c(): Array<Class<*>> = a.parameterTypes.copyOfRange(0, b.b)

    fun d(): Array<Parameter> = a.parameters.copyOfRange(0, b.b)

    fun e(composer: Composer, receiver: Any?, vararg args: Any?): Any? {
        val composerIndex = b.b
        val extraSlots = b.c
        val maskCount = b.d
        val methodParameterTypes = a.parameterTypes
        val size = methodParameterTypes.size
        val changedIndex = composerIndex + 1
        // Example: composerIndex 3, extraSlots 1 and size 6 give changedIndex 4 and maskStart 5,
        // so slots 0–2 take arguments, slot 3 the composer, slot 4 a zero and slot 5 the one mask.
        val maskStart = changedIndex + extraSlots
        // each mask holds one bit per argument (31 per mask), set where the argument is missing
        val maskList = List(maskCount) { i ->
            val start = i * 31
            (start..<min(start + 31, composerIndex)).map { index ->
                when (args.getOrNull(index)) {
                    // A null argument and a position past the end of args both set the bit; with
                    // composerIndex 3 and args ("x", null) the mask is 0b110 = 6.
                    null -> 1
                    else -> 0
                }
            }.withIndex().sumOf { (index, bit) -> bit shl index }
        }.toTypedArray()
        val mappedArgs = Array(size) { i ->
            when {
                i < 0 -> throw IllegalStateException("Unexpected index")
                i < composerIndex -> {
                    when {
                        i <= args.lastIndex -> {
                            args[i]
                        }
                        else -> {
                            val type = methodParameterTypes[i]
                            // Parameters with no supplied argument get c_2.h's value for their
                            // declared type.
                            c_2.h(type)
                        }
                    }
                }
                i == composerIndex -> composer
                i == changedIndex -> 0
                i in (composerIndex + 2) until maskStart -> 0
                i in maskStart..<size -> {
                    maskList[i - maskStart]
                }
                else -> throw IllegalStateException("Unexpected index")
            }
        }
        return a.invoke(receiver, *mappedArgs)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other !is ComposableMethod -> {
                false
            }
            a != other.a -> {
                false
            }
            else -> {
                true
            }
        }
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }
}
