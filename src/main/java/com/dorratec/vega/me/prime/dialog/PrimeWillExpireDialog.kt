/*
 * A non-cancelable dialog shows prime benefits in a three-column grid, with dismiss and upgrade
 * actions handled by ClickHandler as the binding's listener. Benefits come from a fragment-scoped
 * PrimeBenefitsViewModel. Each emission is submitted to the adapter, and once it is applied the
 * grid requests layout again and the activity reports it is fully drawn.
 */
package com.dorratec.vega.me.prime.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.dorratec.vega.AppResources
import com.dorratec.vega.me.prime.PrimeBenefitsViewModel
import com.dorratec.vega.preset.postRequestLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PrimeWillExpireBinding
import app.flow.extension.observeFragment

/**
 * 即将过期的 Prime 用户弹窗
 */
@AndroidEntryPoint
class PrimeWillExpireDialog : Hilt_PrimeWillExpireDialog<PrimeWillExpireBinding>() {

    private val benefitsViewModel by viewModels<PrimeBenefitsViewModel>()
    /**
     * Built on first access in setupViews, and initData submits to that same instance.
     */
    private val benefitsAdapter by lazy(::BenefitsAdapter)

    override fun getLayoutId(): Int =
        com.dorratec.vega.R.layout.prime_will_expire

    override fun isDialogCancelable(): Boolean =
        false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initData()
    }

    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }

    private fun setupViews() {
        binding.listener = ClickHandler()
        binding.benefitsList.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = benefitsAdapter
        }
    }

    private fun initData() {
        benefitsViewModel.benefitsData.observeFragment(this@PrimeWillExpireDialog) { items ->
            benefitsAdapter.submitList(items) {
                // This callback runs after the diff is committed, so the layout request and
                // reportFullyDrawn see the new rows. The report is skipped when the dialog has no
                // activity.
                postRequestLayout(binding.benefitsList)
                activity?.reportFullyDrawn()
            }
        }
    }

    inner class ClickHandler {

        fun onDismiss() {
            dismissDialog()
        }

        fun onUpgrade() {
            dismissDialog()
            findNavController().navigate("me/prime")
        }

    }

}
