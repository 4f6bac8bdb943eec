package ui.slider

/**
 * Told which option of a slider's option row was picked.
 */
fun interface OptionEvent {
    fun onOptionSelected(index: Int)
}
