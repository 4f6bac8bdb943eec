package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dorratec.vega.FirebaseLogger
import ext.FragmentExt

abstract class BaseFragment<DataBinding : ViewDataBinding> : Fragment() {
    lateinit var binding: DataBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each lifecycle callback logs this fragment's toString so its lifecycle can be traced.
        FirebaseLogger.instance.log("%s onAttach",this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseLogger.instance.log("%s onCreate",this)

    }

    /**
     * Final so subclasses only supply getLayoutId(); binding is always assigned here before the view
     * exists.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExt.inflateBinding(this, inflater, getLayoutId(), container)
        // savedInstanceState is null on first creation and non-null when recreated.
        FirebaseLogger.instance.log("%s onCreateView savedInstanceState:%s",this,savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FirebaseLogger.instance.log("%s onViewCreated",this)
    }

    override fun onResume() {
        super.onResume()
        FirebaseLogger.instance.log("%s onResume",this)

    }

    override fun onPause() {
        super.onPause()
        FirebaseLogger.instance.log("%s onPause",this)

    }

    override fun onStart() {
        super.onStart()
        FirebaseLogger.instance.log("%s onStart",this)

    }

    override fun onStop() {
        super.onStop()
        FirebaseLogger.instance.log("%s onStop",this)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding keeps the unbound instance until the next onCreateView, so it must not be used
        // between these two calls.
        binding.unbind()
        FirebaseLogger.instance.log("%s onDestroyView",this)
    }

    override fun onDestroy() {
        super.onDestroy()
        FirebaseLogger.instance.log("%s onDestroy",this)

    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FirebaseLogger.instance.log("%s onHiddenChanged hidden:%b", this,hidden)
    }
    /**
     * The layout inflated into binding by onCreateView.
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onDetach() {
        super.onDetach()
        FirebaseLogger.instance.log("%s onDetach",this)
    }

    companion object {
        /** The preset colour swatches a colour list starts with: red, yellow, green, cyan, blue, magenta. */
        @JvmField
        val DEFAULT_COLORS: Array<Int?> = arrayOf(
            0xFFFF0000.toInt(), 0xFFFFFF00.toInt(), 0xFF00FF00.toInt(),
            0xFF00FFFF.toInt(), 0xFF0000FF.toInt(), 0xFFFF00FF.toInt()
        )
    }
}
