/*
 * Bottom sheet that promotes membership using a title and a renew flag passed in its arguments.
 * newInstance packs both into a bundle, and bindViews reads them once the view exists, picking
 * renew or open text for the detail button and binding three benefit rows. The detail button
 * navigates to the membership route and closes the sheet, while cancel only closes it.
 */
package com.dorratec.vega.me.prime

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import com.dorratec.vega.AppResources
import com.dorratec.vega.base.BaseBottomDialogFragment
import com.dorratec.vega.data.prime.bean.PrimeBenefits
import app.databinding.PrimeMembershipBinding

class PrimeTipBottomDialog : BaseBottomDialogFragment<PrimeMembershipBinding>() {
    companion object {
        const val TITLE_KEY = "TITLE"
        const val IS_RENEW_KEY = "IS_RENEW"

        /**
         * Passing the values as arguments rather than fields keeps them when the framework
         * recreates the fragment.
         */
        fun newInstance(
            title: String,
            isRenew: Boolean
        ): PrimeTipBottomDialog {
            val primeTipBtmDialog = PrimeTipBottomDialog()
            val args = bundleOf(
                TITLE_KEY to title,
                IS_RENEW_KEY to isRenew
            )
            primeTipBtmDialog.arguments = args
            return primeTipBtmDialog
        }
    }

    private val viewModel: PrimeViewModel by viewModels<PrimeViewModel>()

    override fun getLayoutId(): Int = com.dorratec.vega.R.layout.prime_membership

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }


    /**
     * views binding
     */
    private fun bindViews() {
        // Without arguments the title is set to null, which leaves the text empty.
        binding.titleText.text =
            arguments?.getString(TITLE_KEY)
        // A missing bundle or key reads as not renewing, so the button then shows the open text.
        val primeState =
            if (arguments?.getBoolean(IS_RENEW_KEY) == true) {
                AppResources.StringIds.primeRenew
            } else {
                AppResources.StringIds.primeOpen
            }
        binding.detailButton.setText(primeState)
        // Each row uses the default ordinary and plus numbers for its benefit.
        binding.primeTrial = PrimeBenefitsItemUi(
            PrimeBenefits.TEAM_NUMBER
        )
        binding.primeCurrent = PrimeBenefitsItemUi(
            PrimeBenefits.TEAM_PEOPLE
        )
        binding.primeMode = PrimeBenefitsItemUi(
            PrimeBenefits.CLOUD
        )
        binding.detailButton.setOnClickListener { navigateToPrime() }

        binding.cancelButton.setOnClickListener { dismiss() }
    }

    private fun navigateToPrime() {
        findNavController()
            .navigate(
                "me/prime"
            )
        // Dismissing comes after navigate because findNavController needs the fragment still
        // attached.
        dismiss()
    }
}
