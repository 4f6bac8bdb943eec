/*
 * Supplies one fixed Float wherever a Pair-to-Float function is expected.
 */
package app.fx

/** 对任意参数都返回同一个常数值 */
class ConstantPairFunction(private val value: Float) : (Pair<*, *>) -> Float {
    override fun invoke(p1: Pair<*, *>): Float = value
}
