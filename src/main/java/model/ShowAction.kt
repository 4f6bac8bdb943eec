package model

/**
 * Formats the value a seek bar shows; null leaves the bar's format to do it.
 */
fun interface ShowAction {
    fun format(value: Float): String?
}
