/*
 * Base activity that inflates its data-binding layout in onCreate. It makes itself the binding's
 * lifecycle owner, so LiveData in the layout follows the activity's lifecycle.
 */
package base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * An activity whose content is the data-binding layout of [getLayoutResId]; [initSdk] runs first.
 */
abstract class BaseActivity<DataBinding : ViewDataBinding>(@LayoutRes contentLayoutId: Int) :
    AppCompatActivity(contentLayoutId) {

    lateinit var binding: DataBinding

    @LayoutRes
    abstract fun getLayoutResId(): Int

    open fun initSdk() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSdk()
        // Replaces any content the constructor's layout id set. binding is unset until here, so
        // subclasses must not read it before super.onCreate returns.
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        binding.lifecycleOwner = this
    }
}
