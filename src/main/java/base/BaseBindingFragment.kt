package base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * A [BaseFragment] whose screen says whether it shows a toolbar and allows going back, and is told
 * once its view is ready.
 */
abstract class BaseBindingFragment<DataBinding : ViewDataBinding> : BaseFragment<DataBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onReady()
    }

    /** Called once the view and its binding exist. */
    open fun onReady() {}

    open fun isToolbarVisible() = true

    open fun isBackEnabled() = true
}
