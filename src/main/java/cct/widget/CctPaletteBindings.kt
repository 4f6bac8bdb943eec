/*
 * A data-binding adapter: the enableGm attribute sets whether a CctPalette is draggable.
 */
package cct.widget

import androidx.databinding.BindingAdapter
import com.dorratec.vega.controlcenter.widget.cct.CctPalette

@BindingAdapter("enableGm")
internal fun setEnableGm(
    palette: CctPalette,
    enableGm: Boolean
) {
    palette.draggable = enableGm
}
