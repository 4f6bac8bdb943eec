/*
 * Bottom-sheet dialog that shows changed privacy terms, with tappable agreement and policy links,
 * and asks the user to agree or decline. Agreeing tells the activity-scoped SplashViewModel and
 * closes the sheet. Declining opens a confirm dialog; if confirmed, it closes both dialogs and
 * finishes the host activity. Link taps open SimpleWebViewFragment on the child fragment manager,
 * using URLs from PrivacyLinks. Dragging and outside-tap cancelling are both turned off, so the
 * two handlers are the only ways out that the fragment offers.
 */
package com.dorratec.vega.privacy

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.databinding.FragmentPrivacyChangeBinding
import com.dorratec.vega.R
import com.dorratec.vega.SplashViewModel
import com.dorratec.vega.base.BaseBottomDialogFragment
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.me.account.SimpleWebViewFragment
import com.dorratec.vega.util.SpannableTextUtils
import logging.AppLogger

class PrivacyChangeFragment : BaseBottomDialogFragment<FragmentPrivacyChangeBinding>() {

    /**
     * Scoped to the activity, so the acceptance recorded here is seen by anything else in that
     * activity that uses SplashViewModel.
     */
    private val viewModel: SplashViewModel by activityViewModels()

    /**
     * Inner class, so its methods reach viewModel, dismiss and the fragment's context; an instance
     * is handed to the layout in onViewCreated.
     */
    inner class ClickHandler {

        fun agreeAndDismiss() {
            viewModel.acceptPrivacy()
            dismiss()
        }

        fun showDeclineDialog() {
            val builder = ConfirmDialog.Builder(requireContext())
            // Cancelling does nothing, so the user is returned to this sheet to choose again.
            builder.configure(
                getString(R.string.privacy_disagree_title),
                getString(R.string.privacy_disagree_message),
                onCancel = { _, _ -> },
                onConfirm = { dialog, _ ->
                    // declining closes the dialogs and leaves the app
                    dismiss()
                    dialog.dismiss()
                    requireActivity().finish()
                }
            )
            // Shown on the child manager, so the confirm dialog belongs to this sheet.
            builder.show(childFragmentManager)
        }
    }

    override fun isDraggable(): Boolean {
        return false
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    private fun bindContent() {
        binding.titleText.setText(R.string.privacy_change_title)
        bindLinkedText(binding.contentText)
    }

    fun openUserAgreement() {
        val title = getString(R.string.user_agreement)
        val url = PrivacyLinks.getUserAgreementUrl()
        SimpleWebViewFragment.Companion.newInstance(
            title,
            url = url
        ).show(childFragmentManager,"")
    }

    fun openPrivacyPolicy() {
        val title = getString(R.string.privacy_policy)
        val url = PrivacyLinks.getPrivacyPolicyUrl()
        AppLogger.d("隐私政策url = $url")
        SimpleWebViewFragment.Companion.newInstance(
            title,
            url = url
        ).show(childFragmentManager, "")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the layout its click handler through the privacyListener binding variable before
        // the text content is bound.
        binding.privacyListener = ClickHandler()
        bindContent()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_privacy_change
    }

    /**
     * Both links are located by their own strings inside privacy_change_content. The second
     * addClickableSpan call takes the first call's result as its base, so the two calls are
     * chained.
     */
    fun bindLinkedText(textView: TextView) {
        val privacyText = getString(R.string.privacy_change_content)
        binding.contentText.text = privacyText
        val userAgreement = getString(R.string.user_agreement)
        val privacyPolicy = getString(R.string.privacy_policy)
        val built = SpannableTextUtils.addClickableSpan(
            null,
            privacyText,
            userAgreement,
            ContextCompat.getColor(requireContext(), R.color.link_text),
            true,
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    openUserAgreement()
                }
            }
        )
        val finalSpannable = SpannableTextUtils.addClickableSpan(
            built,
            privacyText,
            privacyPolicy,
            ContextCompat.getColor(requireContext(), R.color.link_text),
            true,
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    openPrivacyPolicy()
                }
            }
        )
        // LinkMovementMethod is what makes taps on a ClickableSpan reach its onClick in a
        // TextView.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = finalSpannable
        textView.highlightColor = ContextCompat.getColor(requireContext(), R.color.link_highlight)
    }
}
