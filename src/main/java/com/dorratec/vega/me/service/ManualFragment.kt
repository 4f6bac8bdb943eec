/*
 * Shows a manual screen whose toolbar navigates back, and asks the view model to load content that
 * it then displays in contentView.
 */
package com.dorratec.vega.me.service

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorratec.vega.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentManualBinding

@AndroidEntryPoint
class ManualFragment : ManualFragmentHiltBase<FragmentManualBinding>() {

    private val viewModel by viewModels<ManualViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_manual
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Tied to the view lifecycle, so updates stop after onDestroyView.
        viewModel.manualHelper.observe(viewLifecycleOwner) {
            binding.contentView.show(it)
        }
        viewModel.loadManual()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the content view with the fragment's view, because the fragment itself can
        // outlive it.
        binding.contentView.release()
    }
}
