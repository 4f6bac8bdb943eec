/*
 * Shows the light settings layout, bound to a view model shared with the parent fragment, and
 * writes the user's radio choice back as a light mode. After the view is created it binds the view
 * model's values to the layout, logs the current mode, then listens to the mode radio group.
 */
package com.dorratec.vega.regulate.melnoza.unit

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import app.databinding.LightSettingsBinding
import com.dorratec.vega.R
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.util.doOnCheckedChange
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger

@AndroidEntryPoint
class ActiveMelnoZaUnitFragment : HiltActiveMelnoZaUnitFragment<LightSettingsBinding>() {

    // Shared with the parent fragment, which owns the view model store
    val viewModel: MelnoZaUnitViewModel by viewModels({ requireParentFragment() })

    override fun getLayoutId(): Int = R.layout.light_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.colorSource = viewModel.params
        binding.lightMode = viewModel.getLightModeLiveData()


        AppLogger.log("选中选项: ${viewModel.getLightMode()}")

        binding.modeGroup.doOnCheckedChange { group: RadioGroup, index: Int, checked: Boolean ->
            AppLogger.log("切换选项: $index, $checked, cct:${R.id.light_mode_cct}, hsi:${R.id.light_mode_hsi}")
            // Only the newly checked button acts, so unchecking the previous one sends no update.
            if (checked) {
                // Index holds the checked button's view id, and any id other than the CCT button
                // selects HSI.
                viewModel.setLightMode(if (index == R.id.light_mode_cct) LightMode.CCT else LightMode.HSI)
            }
        }
    }

    companion object {
        /**
         * No arguments are passed because all state comes from the parent fragment's view model,
         * so this fragment must be hosted as a child fragment.
         */
        fun create(): ActiveMelnoZaUnitFragment {
            return ActiveMelnoZaUnitFragment()
        }
    }
}
