/*
 * Shows a bottom sheet for changing or removing an account binding. newInstance packs isPhone, the
 * text to display and the unbind flag into the fragment arguments. onViewCreated reads them back
 * through setupViews. Both buttons end in navigateToBindStep, which opens the next screen with the
 * chosen AccountGetCodeStatus and then closes the sheet.
 */
package com.dorratec.vega.me.account.set

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.databinding.ReplaceUnbindBinding
import com.dorratec.vega.AppResources
import com.dorratec.vega.base.BaseBottomDialogFragment
import com.dorratec.vega.data.account.bean.AccountGetCodeStatus

class BindAccountDialogFragment : BaseBottomDialogFragment<ReplaceUnbindBinding>() {

    companion object {
        /**
         * These keys are shared by newInstance and setupViews, so renaming one side alone makes
         * the value read back as missing.
         */
        const val ARG_IS_PHONE = "bind_is_phone"
        const val ARG_CONTENT = "bind_content"
        const val ARG_SHOW_UNBIND = "show_unbind"

        @JvmStatic
        fun newInstance(
            isPhone: Boolean,
            content: String,
            showUnbind: Boolean
        ): BindAccountDialogFragment {
            return BindAccountDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_PHONE, isPhone)
                    putString(ARG_CONTENT, content)
                    putBoolean(ARG_SHOW_UNBIND, showUnbind)
                }
            }
        }
    }

    override fun getLayoutId() = AppResources.LayoutIds.replace_unbind

    private fun setupViews() {
        // If there are no arguments, the sheet keeps its layout defaults and gets no click
        // listeners.
        val args = arguments ?: return
        val isPhone = args.getBoolean(ARG_IS_PHONE)
        // Content is required: if the key is absent, the sheet throws here.
        val content = args.getString(ARG_CONTENT)!!
        val showUnbind = args.getBoolean(ARG_SHOW_UNBIND)

        binding.contentText.text = content
        // The unbind text and its separator line are hidden together, so showUnbind=false leaves
        // only the replace option.
        binding.unbindText.isVisible = showUnbind
        binding.line.isVisible = showUnbind

        binding.replaceText.setOnClickListener { onChangeBindFirstClick(isPhone) }
        binding.unbindText.setOnClickListener { onUnbindClick(isPhone) }
    }

    private fun onChangeBindFirstClick(isPhone: Boolean) {
        navigateToBindStep(isPhone, AccountGetCodeStatus.CHANGE_BIND_FIRST)
    }

    private fun onUnbindClick(isPhone: Boolean) {
        navigateToBindStep(isPhone, AccountGetCodeStatus.UNBIND)
    }

    fun navigateToBindStep(
        isPhone: Boolean,
        codeStatus: AccountGetCodeStatus
    ) {
        // Both buttons pass through here, and the sheet dismisses itself right after starting the
        // navigation.
        findNavController().navigate(
            AccountSettingDirections.actionToBindSetAccount(isPhone, codeStatus)
        )
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
