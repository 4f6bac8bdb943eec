/*
 * Shows the prime detail screen. onCreate asks the activity-scoped PrimeViewModel to sync.
 * onViewCreated then sets the status bar colour, wires user info and the benefits list into the
 * binding, and observes benefits from the fragment-scoped PrimeBenefitsViewModel, submitting each
 * emission to the adapter. Layout clicks reach ClickProxy, which navigates back or opens purchase.
 */
package com.dorratec.vega.me.prime.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.annotations.ClassBinding
import coil.load
import com.dorratec.vega.AppResources
import com.dorratec.vega.me.prime.PrimeBenefitsViewModel
import com.dorratec.vega.me.prime.PrimeViewModel
import com.dorratec.vega.me.prime.openPurchase
import com.dorratec.vega.preset.postRequestLayout
import app.databinding.PrimeDetailBinding
import app.flow.extension.observeFragment
import ui.setStatusBarColor

@ClassBinding
class PrimeFragment : Hilt_PrimeFragment<PrimeDetailBinding>() {
    private val primeViewModel by activityViewModels<PrimeViewModel>()
    private val benefitsViewModel by viewModels<PrimeBenefitsViewModel>()
    /**
     * Created lazily on first use and kept for the fragment's lifetime, so each view that is set
     * up reuses this one adapter.
     */
    private val benefitsAdapter by lazy { PrimeDetailViewModel() }

    override fun getLayoutId(): Int =
        com.dorratec.vega.R.layout.prime_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so it runs once per fragment instance and
        // not again when only the view is recreated.
        primeViewModel.syncPrime()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(AppResources.ColorRes.statusBar)
        setupViews()
        observeBenefits()
    }

    private fun observeBenefits() {
        benefitsViewModel.benefits.observeFragment(this) { items ->
            // 数据提交后重新布局列表，并通知 Activity 已完全绘制
            benefitsAdapter.submitList(items) {
                postRequestLayout(binding.benefitsList)
                // activity is null once the fragment is detached, so the report is then skipped;
                // otherwise it runs after every submitted list.
                activity?.reportFullyDrawn()
            }
        }
    }

    private fun setupViews() {
        binding.run {
            // The layout calls ClickProxy's methods through this binding variable.
            listener = ClickProxy()
            primeState = benefitsViewModel.primeState
            // User info is read once here at view setup; avatar and nickname are not refreshed
            // afterwards by this code.
            benefitsViewModel.userInfo.let { user ->
                userAvatar.apply {
                    load(user.avatar)
                }
                userName.apply {
                    isSelected = true
                    text = user.nickname
                }
            }
            benefitsList.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).apply {
                    // Item prefetch is turned off for this list's layout manager.
                    isItemPrefetchEnabled = false
                }
                adapter = benefitsAdapter
            }
        }
    }

    inner class ClickProxy {
        fun onBackClick() {
            findNavController().navigateUp()
        }

        fun onActivateClick() {
            requireContext().openPurchase()
        }
    }
}
