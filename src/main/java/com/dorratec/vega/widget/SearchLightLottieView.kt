package com.dorratec.vega.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import kotlin.jvm.JvmOverloads

/**
 * A light's icon that flashes while the light is being searched for (identified): the
 * [searchAnimation] fades the icon out and in a few times.
 */
class SearchLightLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LottieAnimationView(context, attrs, defStyle) {

    val searchAnimation: ValueAnimator = ValueAnimator.ofFloat(1f, 0.2f, 1f).apply {
        duration = 600L
        repeatCount = 2
        addUpdateListener { alpha = it.animatedValue as Float }
    }

    val isAttached: Boolean
        get() = isAttachedToWindow

    fun playSearchAnimation() {
        searchAnimation.start()
    }

    /** True while the flash runs. */
    val isSearching: Boolean
        get() = searchAnimation.isRunning

    fun stopSearching() = destroyResource()

    /** A light that is not reachable over the mesh is shown dimmed. */
    fun setAvailable(available: Boolean) {
        alpha = if (available) 1f else 0.35f
    }

    /** [setAvailable] as the add-lights rows set it. */
    var available: Boolean = true
        @JvmName("putAvailable") set(value) { field = value; setAvailable(value) }

    /** True while the icon still shows a light's search flash. */
    val isBound: Boolean
        get() = isSearching

    fun reset() = destroyResource()

    /** Stops the flash and any running animation, leaving the icon fully shown. */
    fun destroyResource() {
        searchAnimation.cancel()
        cancelAnimation()
        alpha = 1f
    }
}
