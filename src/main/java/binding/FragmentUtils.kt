package binding

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorratec.vega.util.showToast

/**
 * 统一处理Toast消息的显示
 * @param context Fragment的Context
 * @param message 消息内容
 */
fun showToastMessage(context: Context?, message: String) {
    // 安全检查：Activity 正在结束或已销毁时不显示
    if (context is Activity && (context.isFinishing || context.isDestroyed)) {
        return
    }
    // Non-Activity contexts skip the check above and always show.
    showToast(message)
}

/**
 * 从View显示Toast消息
 * @param view 触发显示的View
 * @param message 消息内容
 */
fun showToastFromView(view: View?, message: String) {
    // A null view or null context shows nothing.
    view?.context?.let { context ->
        showToastMessage(context, message)
    }
}

/**
 * 从Fragment显示Toast消息
 * @param fragment 触发显示的Fragment
 * @param message 消息内容
 */
fun showToastFromFragment(fragment: Fragment?, message: String) {
    // Goes through the host activity, so a detached fragment shows nothing and the finishing check
    // applies.
    fragment?.activity?.let { context ->
        showToastMessage(context, message)
    }
}

/**
 * 统一处理Toast资源字符串的显示
 * @param context Fragment的Context
 * @param stringResId 字符串资源ID
 */
fun showToastResource(context: Context?, @StringRes stringResId: Int) {
    // A null context shows nothing. The string is resolved with that same context.
    context?.let {
        val message = it.getString(stringResId)
        showToastMessage(context, message)
    }
}

/**
 * 从Fragment显示Toast资源字符串
 * @param fragment 触发显示的Fragment
 * @param stringResId 字符串资源ID
 */
fun showToastResourceFromFragment(fragment: Fragment?, @StringRes stringResId: Int) {
    fragment?.activity?.let { context ->
        val message = fragment.getString(stringResId)
        showToastMessage(context, message)
    }
}

/** [showToastFromFragment] called on the fragment. */
fun Fragment.showToast(message: String) = showToastFromFragment(this, message)

/** [showToastResourceFromFragment] called on the fragment. */
fun Fragment.showToast(@StringRes stringResId: Int) = showToastResourceFromFragment(this, stringResId)

/** [showToastFromFragment] called on the fragment. */
@JvmName("showToastOnFragment")
fun Fragment.showToastFromFragment(message: String) = showToastFromFragment(this, message)

/** Shows the dialog, tagged with its class name (FragmentUtils.show). */
fun DialogFragment.show(manager: FragmentManager) = FragmentUtils.show(this, manager)

/**
 * The functions above under the names that screens call them by.
 */
object FragmentUtils {
    @JvmStatic
    fun showToast(fragment: Fragment?, message: String) = showToastFromFragment(fragment, message)

    @JvmStatic
    fun showToast(fragment: Fragment?, @StringRes stringResId: Int) = showToastResourceFromFragment(fragment, stringResId)

    @JvmStatic
    fun toast(fragment: Fragment?, message: String) = showToastFromFragment(fragment, message)

    /** Shows the dialog, tagged with its class name. */
    @JvmStatic
    fun show(dialog: DialogFragment, manager: FragmentManager) = dialog.show(manager, dialog.javaClass.simpleName)
}
