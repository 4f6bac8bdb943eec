/*
 * Function type whose arguments are supplied as varargs, with arity exposed.
 */
package function

import kotlin.jvm.internal.FunctionBase
import kotlin.SinceKotlin
import kotlin.Function
@SinceKotlin(version = "1.3")
interface VarargFunction<out R> : Function<R>, FunctionBase<R> {
    override val arity: Int

    fun invokeVarargs(vararg args: Any?): R
}
