/*
 * Keeps a count stepper's expanded range and position in LiveData. Seek, increment and decrement
 * all go through setPosition, which stores the value and then notifies positionListener, while
 * updateState writes without notifying.
 */
package app.fx

import androidx.lifecycle.MutableLiveData
import extensions.orZero

class CountOption(val collapseItemClick: () -> Unit) {

     val expandedItem = MutableLiveData<CountRange?>()
     val position = MutableLiveData<Int?>(0)

    var positionListener: ((Int) -> Unit)? = null

     /**
      * Only seeks made by the user change the position, and the float is truncated, so 3.9 becomes
      * 3.
      */
     val onSeek: (Float, Boolean) -> Unit = { it, fromUser ->
        if (fromUser) {
            setPosition(it.toInt())
        }
    }

     /**
      * A null position counts as 0 and a missing range gives step 0. With position 5 and step 2
      * the result is 7; with no range the position stays 5.
      */
     val onIncrement: () -> Unit = {
        val current = position.value.orZero()
        setPosition(expandedItem.value?.step.orZero() + current)
    }

     val onDecrement: () -> Unit = {
        val current = position.value.orZero()
        setPosition(current - expandedItem.value?.step.orZero())
    }

    val expanded = MutableLiveData(false)
    val positionOrZero: Int
        get() = position.value ?: 0
    val isExpanded: Boolean
        get() = expanded.value ?: false

    fun setPosition(it: Int) {
        this.position.value = it
        positionListener?.invoke(it)
    }

    /**
     * Writes only changed values and does not notify positionListener. The position defaults to
     * the range's default.
     */
    fun updateState(expandedItem: CountRange?, position: Int? = expandedItem?.default) {
        if (this.expandedItem.value != expandedItem) {
            this.expandedItem.value = expandedItem
        }
        if (this.position.value != position) {
            this.position.value = position
        }
    }
}
