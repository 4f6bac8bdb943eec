@file:JvmName("ColorAdapters")

package adapters

import androidx.databinding.BindingAdapter
import com.dorratec.vega.controlcenter.program.data.FxLayoutShape
import com.dorratec.vega.controlcenter.widget.program.FxProgramLayout

/** Binding adapter of a program layout view's shape; a null shape leaves the view as it is. */
@BindingAdapter("layoutShape")
fun setShape(view: FxProgramLayout, shape: FxLayoutShape?) = view.setLayoutShape(shape)
