/*
 * Abstract timeline piece whose subclasses supply color, lightness and setup; its span,
 * totalDuration, is period times repeatCount, both set before use.
 */
package lighteffect

abstract class BaseUnit(open var period: Int = 1) {
    open var startTime = -1
    open var endTime = -1
    open var repeatCount = -1

    abstract fun getColor(time: Int): Int

    abstract fun getLightness(time: Int): Float

    abstract fun initialize()

    abstract val isValid: Boolean

    val totalDuration: Int
        get() {
            return period * repeatCount
        }
}
