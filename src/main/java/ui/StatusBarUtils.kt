/*
 * Window helpers for an Activity: navigation bar and status bar heights, root window insets, and a
 * check of the platform's navigation mode setting.
 */
package ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.core.view.WindowInsetsCompat

/**
 * Shared by every Activity. Once getStatusBarHeight sets it, later calls return it without
 * recomputing, even when the fallback produced 0.
 */
@JvmField
var cachedStatusBarHeight: Int? = null

/**
 * 获取导航栏高度
 */
fun Activity.getNavigationBarHeight() = getRootWindowInsets()?.getInsets(
    WindowInsetsCompat.Type.navigationBars()
)?.bottom ?: 0

/**
 * 获取状态栏高度
 */
@SuppressLint("InternalInsetResource")
fun Activity.getStatusBarHeight(): Int {
    cachedStatusBarHeight?.let { return it }

    // 尝试通过资源 ID 获取状态栏高度
    var statusBarHeight =    resources
        .getIdentifier("status_bar_height", "dimen", "android")
        .takeIf { it > 0 }?.let {
            resources.getDimensionPixelSize(it)
        } ?: run {
            // 如果通过资源 ID 获取失败，则通过窗口可见显示帧获取状态栏高度
            val rect=Rect()
            // Fallback used when the platform dimen resource is absent: the top edge of the
            // visible display frame serves as the height.
            window.decorView.getWindowVisibleDisplayFrame(rect);
            rect.top
        }
    cachedStatusBarHeight = statusBarHeight
    return statusBarHeight
}

/**
 * 获取活动的屏幕边界信息
 */
fun Activity.getRootWindowInsets() =
    androidx.core.view.ViewCompat.getRootWindowInsets(findViewById<View>(android.R.id.content)!!)

/**
 * 检查当前设备是否使用手势导航
 */
fun Activity.isGestureNavigation(): Boolean {
    val id = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
    // True only when the platform integer resource exists and its value equals 2.
    return id > 0 && resources.getInteger(id) == 2
}
