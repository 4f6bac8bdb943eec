package binding

import android.animation.Animator

/**
 * A listener that a layout binds to one stage of an animation (start, end, cancel, repeat).
 */
fun interface ToggleListenerHolder {
    fun onAnimation(animation: Animator)
}
