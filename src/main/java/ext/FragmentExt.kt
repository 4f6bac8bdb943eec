/*
 * Inflates a fragment's data-binding layout; the static method wraps the extension for callers
 * that need a concrete binding type.
 */
package ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Inflates a fragment's data-binding layout with the fragment's view as lifecycle owner.
 */
object FragmentExt {

    /**
     * The cast is unchecked, so a wrong T fails only where the caller uses the result.
     */
    @JvmStatic
    fun <T : ViewDataBinding> inflateBinding(
        fragment: Fragment,
        inflater: LayoutInflater,
        @LayoutRes layoutId: Int,
        container: ViewGroup?
    ): T = fragment.inflateBinding(inflater, layoutId, container) as T
}

fun Fragment.inflateBinding(inflater: LayoutInflater, @LayoutRes layoutId: Int, container: ViewGroup?): ViewDataBinding {
    // Not attached: the container only supplies layout params.
    val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
    // Inside onCreateView the view owner is still null, so the fragment stands in.
    binding.lifecycleOwner = viewLifecycleOwnerLiveData.value ?: this
    return binding
}
