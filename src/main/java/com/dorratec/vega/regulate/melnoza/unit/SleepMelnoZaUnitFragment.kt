/*
 * Shows the sleep page of the unit editor by binding the sleep layout to the params of the
 * MelnoZaUnitViewModel owned by the parent fragment, so this page shares one model with its
 * sibling and parent.
 */
package com.dorratec.vega.regulate.melnoza.unit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorratec.vega.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SleepBinding as FragmentSleepMelnoZaUnitBinding

@AndroidEntryPoint
class SleepMelnoZaUnitFragment : HiltSleepMelnoZaUnitFragment<FragmentSleepMelnoZaUnitBinding>() {

    /**
     * requireParentFragment throws if this fragment is not hosted inside another fragment.
     */
    private val viewModel: MelnoZaUnitViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getLayoutId(): Int = R.layout.sleep

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel.params
    }

    companion object {

        fun newInstance() = SleepMelnoZaUnitFragment()
    }
}
