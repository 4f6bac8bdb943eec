/*
 * Shows a consent screen that either asks the user to accept the privacy terms or tells them the
 * service terms have changed, chosen by the "is_change" argument. In change mode the body text
 * gets two colored click spans, one per document, each with its own PrivacySpanListener. The
 * fragment reacts to two LiveData values on the activity-scoped MainViewModel: an agreement
 * decision that leads home or closes the activity, and a privacy-policy request count that opens
 * the policy dialog. Each document opens in an AgreementFragment dialog built from a title and a
 * local URL.
 */
package com.dorratec.vega.privacy

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import base.BaseBindingFragment
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.measurement.e3_2
import com.dorratec.terms.TermsUrls
import com.dorratec.vega.MainViewModel
import com.dorratec.vega.R
import com.dorratec.vega.me.language.Language
import databinding.FragmentPrivacyBinding
import logging.Logger
import no.nordicsemi.android.support.v18.scanner.c_2

class PrivacyFragment : BaseBindingFragment<FragmentPrivacyBinding>() {
    /**
     * Scoped to the activity, so other screens in the same activity that post to agreeResult or
     * privacyPolicyRequest drive this fragment.
     */
    private val viewModel by activityViewModels<MainViewModel>()
    private var isChangeMode = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.clickListener = PrivacyClickListener(this)

        // With no arguments, or no "is_change" key, isChangeMode stays false and the first-time
        // consent wording is shown.
        if (arguments != null) {
            isChangeMode = requireArguments().getBoolean("is_change", false)
        }

        val titleRes = if (isChangeMode) {
            R.string.service_terms_changed_notify
        } else {
            R.string.agree_privacy_title
        }

        mBinding.tvTitle.setText(titleRes)
        var textContent = mBinding.tvContent
        var mAgree = if (isChangeMode) {
            resources.getString(R.string.service_terms_changed_describe)
        } else {
            resources.getString(R.string.agree_privacy_dialog_content)
        }
        mBinding.tvContent.text = mAgree
        if (isChangeMode) {
            // Highlight the user agreement and the privacy policy as clickable links
            val userAgreement = getString(R.string.agree_user_agreement)
            val spannableStringUser = e3_2.x(
                null, mAgree,
                userAgreement,
                ContextCompat.getColor(requireContext(), R.color.blue_maya),
                PrivacySpanListener(this, 0)
            )
            val privacyPolicy = getString(R.string.agree_privacy_policy)
            // Click spans only receive taps when the TextView uses LinkMovementMethod; without it
            // the links would be colored but inert.
            mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            // The first span result is passed in as the base, so the second span is added to it
            // and both links survive in the final text.
            val spannableStringPrivary = e3_2.x(
                spannableStringUser, mAgree,
                privacyPolicy,
                ContextCompat.getColor(requireContext(), R.color.blue_maya),
                PrivacySpanListener(this, 1)
            )
            textContent.text = spannableStringPrivary
            // A transparent highlight stops a tap from painting a colored background over the
            // pressed link.
            textContent.highlightColor = ContextCompat.getColor(requireContext(), R.color.transparent)
        }
        // Null is skipped, so the observer does nothing until a decision has been posted.
        viewModel.agreeResult.observe(viewLifecycleOwner) { isAgreed ->
            if (isAgreed != null) {
                if (isAgreed) {
                    NavigationUtils.toHome(
                        findNavController(),
                        null,
                        NavOptions.Builder().setPopUpTo(R.id.privacyFragment, true).build()
                    )
                } else {
                    activity?.finish()
                }
            }
        }

        // Only counts above zero open the dialog, so a value of zero or below shows nothing.
        viewModel.privacyPolicyRequest.observe(viewLifecycleOwner) { num ->
            if (num > 0) {
                showPrivacyPolicy()
            }
        }

    }

    override fun getLayoutId() = R.layout.fragment_privacy
    override fun isToolbarVisible() = false
    /**
     * With Back disabled, the user can leave only by agreeing or declining.
     */
    override fun isBackEnabled() = false
    fun showPrivacyPolicy() {
        val title = getString(R.string.agree_privacy_policy)
        val localUrl = TermsUrls.getLocalUrl(c_2.M())
        Logger.log()
        AgreementFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("url", localUrl)
                putString("default_url", "")
            }
        }.show(parentFragmentManager, "")
    }

    fun showUserAgreement() {
        val title = getString(R.string.agree_user_agreement)
        // Traditional Chinese maps to "zh_TW" and Simplified Chinese to "zh_CN"; every other
        // language, such as German, falls back to "en".
        val language = when (Language.currentLanguage()) {
            Language.ZH_HANT -> "zh_TW"
            Language.ZH_HANS -> "zh_CN"
            else -> "en"
        }

        val url = TermsUrls.getUserAgreementLocalUrl(language)
        AgreementFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("url", url)
                putString("default_url", "")
            }
        }.show(parentFragmentManager, "")
    }
}
