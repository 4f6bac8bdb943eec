/*
 * Edits the light settings of one Fx unit. It picks the continuous or flash UI model from the
 * parent-scoped FxUnitViewModel, based on the unit type passed in the arguments. Create it through
 * newInstance so that the type is set; if the type is missing or of another class, it falls back
 * to FLASH. The mode radio group writes CCT or HSI into the chosen model's live mode value.
 */
package com.dorratec.vega.controlcenter.program.fx

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.data.fxprogram.bean.FxUnitType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LightEditBinding
import app.fx.FxUnitUiModel

@AndroidEntryPoint
class FxUnitFragment : HiltFxUnitFragment<LightEditBinding>() {

    private lateinit var unitUi: FxUnitUiModel
    override fun getLayoutId(): Int {
        return AppResources.LayoutIds.fragment_fx_unit
    }

    /**
     * Shared with the parent fragment, so every unit fragment in one parent works on the same view
     * model.
     */
    private val viewModel by viewModels<FxUnitViewModel>(::requireParentFragment)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val unitType = arguments?.getSerializable(ARG_TYPE) as? FxUnitType ?: FxUnitType.FLASH
        viewModel.setUnitType(unitType)
        unitUi = if (unitType.isContinuous) {
            viewModel.continuousUnit
        } else {
            viewModel.flashUnit
        }
        binding.setListener(unitUi)

        // Any checked id other than rb_cct maps to HSI, including -1 when the group is cleared.
        binding.modeGroup.setOnCheckedChangeListener { _, checkedId ->
            //2个选项 hsi cct
            unitUi.lightModeLive.value =
                if (checkedId == AppResources.ViewIds.rb_cct)
                    LightMode.CCT else LightMode.HSI
        }
    }

    companion object {
        const val ARG_TYPE = "TYPE"
        fun newInstance(type: FxUnitType): FxUnitFragment {
            val fragment = FxUnitFragment()
            val bundle = bundleOf(ARG_TYPE to type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
