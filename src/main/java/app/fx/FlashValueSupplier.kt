/*
 * Supplies a constant value for flash params, ignoring the range pair.
 */
package app.fx

class FlashValueSupplier(val value: Float) : (Pair<Float, Float>) -> Float {

    override fun invoke(it: Pair<Float, Float>) = value
}
