package app.fx

/**
 * Default point value of a fade: the same time whatever range it is given (0 for a fade-out
 * without its own time).
 */
class FadeSupplier(val value: Int) : (Pair<Float, Float>) -> Float {

    override fun invoke(it: Pair<Float, Float>) = value.toFloat()
}
