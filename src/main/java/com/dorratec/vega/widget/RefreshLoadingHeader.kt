/*
 * Pull-to-refresh header for RefreshLoadingLayout that shows a centered 40dp frame animation. The
 * layout's callbacks drive it: onRefreshing starts the animation when it is idle, onComplete and
 * onTimeout stop it when it is running, and the remaining callbacks do nothing. The trigger
 * distance and maximum drag come from the header's own laid-out height, and the timeout and delays
 * are fixed constants.
 */
package com.dorratec.vega.widget

import com.dorratec.vega.AppResources

class RefreshLoadingHeader constructor(
    context: android.content.Context, attrs: android.util.AttributeSet? = null
) : android.widget.LinearLayout(context, attrs), model.RefreshHeader {

    private var loadingAnimation: android.graphics.drawable.AnimationDrawable? = null
    private var imageView: android.widget.ImageView? = null

    init {
        gravity = android.view.Gravity.CENTER
        imageView = android.widget.ImageView(context)
        // The resource must resolve to an AnimationDrawable, or the cast on the next line throws.
        val drawable = getContext().resources.getDrawable(AppResources.ColorIds.refresh_loading_anim, null)
        loadingAnimation = drawable as android.graphics.drawable.AnimationDrawable
        // Set as the background so the frames stretch to the 40dp image bounds.
        imageView?.background = loadingAnimation
        addView(
            imageView,
            com.dorratec.common.util.DensityUtils.dpToPx(40f),
            com.dorratec.common.util.DensityUtils.dpToPx(40f)
        )
    }

    override fun onComplete(refreshLayout: RefreshLoadingLayout, isSuccess: Boolean) {
        logging.AppLogger.log(com.dorratec.sdk.device.StringUtils.appendFlag("onComplete: isSuccess=", isSuccess))
        loadingAnimation?.let { loadingAnimation ->
            if (loadingAnimation.isRunning) {
                loadingAnimation.stop()
            }
        }
    }

    override fun onTimeout(refreshLayout: RefreshLoadingLayout) {
        logging.AppLogger.log("onTimeOut")
        loadingAnimation?.let { loadingAnimation ->
            if (loadingAnimation.isRunning) {
                loadingAnimation.stop()
            }
        }
    }

    /**
     * No reset work is needed because the animation is already stopped by onComplete or onTimeout.
     */
    override fun onReset(refreshLayout: RefreshLoadingLayout) {
    }

    override fun onRefreshing(refreshLayout: RefreshLoadingLayout) {
        logging.AppLogger.log("onRefresh")
        loadingAnimation?.let { loadingAnimation ->
            if (!loadingAnimation.isRunning) {
                loadingAnimation.start()
            }
        }
    }

    override fun onRelease(refreshLayout: RefreshLoadingLayout) {
    }

    override fun onMove(
        refreshLayout: RefreshLoadingLayout, offset: Int, percent: Float, isDragging: Boolean
    ) {
    }

    /**
     * Both distances follow the measured height: a 120 px header triggers at 120 px and can be
     * dragged to 240 px. Both are 0 before layout.
     */
    override fun getTriggerDistance(): Int = height

    override fun getMaxDragHeight(): Int = height * 2

    /**
     * These constants are handed to the layout unchanged.
     */
    override fun getTimeout(): Long = 15_000L

    override fun getCompleteDelay(): Long = 500L

    override fun getStartDelay(): Long = 0L
}
