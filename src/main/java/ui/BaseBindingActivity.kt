/*
 * Base activity that inflates the subclass's layoutId through data binding in onCreate and stores
 * the binding in mBinding before calling initViews, so overrides of initViews can already use
 * mBinding.
 */
package ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.annotation.LayoutRes

abstract class BaseBindingActivity<DataBinding : ViewDataBinding>() : AppCompatActivity() {
    // 参数未使用，布局由 layoutId 提供
    constructor(layoutResId: Int) : this()

    open fun initViews() {

    }
    @get:LayoutRes
    abstract val layoutId: Int
    lateinit var mBinding: DataBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        // Lets LiveData used in the layout's bindings follow this activity's lifecycle.
        mBinding.lifecycleOwner = this
        initViews()
    }
}
