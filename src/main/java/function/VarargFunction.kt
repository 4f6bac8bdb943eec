package function

import kotlin.jvm.internal.FunctionBase
import rd.V_2
import rd.t_2

@V_2(version = "1.3")
interface VarargFunction<out R> : t_2<R>, FunctionBase<R> {
    override val arity: Int

    /**
     * Receives every argument in one array rather than fixed parameters.
     */
    fun invokeVarargs(vararg args: Any?): R
}
