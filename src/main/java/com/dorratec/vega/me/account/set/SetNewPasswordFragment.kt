/*
 * Lets the user enter a new password and submits it through an AccountSetViewModel, then reacts to
 * that view model's loading, message and success LiveData. Setup runs in a fixed order: bind the
 * view model to the layout, attach the input and toolbar listeners, then start observing. Password
 * format is checked locally before any request is made. Loading toggles a WaitingDialog, messages
 * become toasts, and success signs the user out.
 */
package com.dorratec.vega.me.account.set

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import binding.FragmentUtils
import util.TokenCodec
import com.dorratec.accountcore.data.MessageInfo
import com.dorratec.vega.AppResources
import com.dorratec.vega.me.account.AccountMessages
import com.dorratec.vega.me.account.AccountSetViewModel
import com.dorratec.vega.me.account.dialog.WaitingDialog
import app.databinding.AccountPasswordBinding2 as AccountPasswordBinding

class SetNewPasswordFragment: BaseFragment<AccountPasswordBinding>() {

    // The view model is owned by the parent of the parent fragment.
    private val viewModelLazy = viewModels<AccountSetViewModel>(
        ownerProducer = { requireParentFragment().parentFragment as ViewModelStoreOwner }
    )

    override fun getLayoutId(): Int {
        return com.dorratec.vega.R.layout.account_password
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        setupListeners()
        observeViewModel()
    }

    private val viewModel: AccountSetViewModel
        get() = viewModelLazy.value

    private fun navigateToLogin() {
        // The new password ends the account's sessions, so the app signs out (the settings close) for a sign-in with it
        viewModel.performUserLogout(false)
    }

    private fun bindViewModel() {
        binding.account = viewModel
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener { navigateBack(this, it) }
        binding.passView.setOnTextChangedListener { updateSubmitEnabled(this, it) }
        binding.commitText.setOnClickListener { submitPassword(this, it) }
    }

    private fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) { isLoading -> handleLoading(this, isLoading) }
        viewModel.message.observe(viewLifecycleOwner) { info -> showMessageInfo(this, info) }
        viewModel.success.observe(viewLifecycleOwner) { success -> handleSuccess(this, success) }
    }

    private fun handleLoading(owner: SetNewPasswordFragment, isLoading: Boolean) {
        if (isLoading) {
            // The dialog is shown with an empty tag. Hiding it goes through WaitingDialog.dismiss
            // rather than this fragment manager.
            WaitingDialog.show(owner.childFragmentManager, "")
        } else {
            WaitingDialog.dismiss()
        }
    }

    private fun handleSuccess(owner: SetNewPasswordFragment, success: Boolean) {
        // A false value is ignored, so a failed attempt leaves the screen open.
        if (success) {
            owner.navigateToLogin()
        }
    }

    private fun navigateBack(owner: SetNewPasswordFragment, view: View) {
        owner.findNavController().navigateUp()
    }

    private fun updateSubmitEnabled(owner: SetNewPasswordFragment, text: String) {
        // Any non-empty text sets the flag to true, including whitespace. A null or empty string
        // sets it to false.
        owner.viewModel.unbindFlag.value = !TextUtils.isEmpty(text)
    }

    private fun submitPassword(owner: SetNewPasswordFragment, view: View) {
        val pass = owner.binding.passView.pass
        // A password that fails the format check only shows a toast, and verifyCode is never
        // called.
        if (!TokenCodec.isValidPassword(pass)) {
            FragmentUtils.showToast(owner, AppResources.StringIds.password_format_error)
            return
        }
        owner.viewModel.verifyCode(pass)
    }

    private fun showMessageInfo(owner: SetNewPasswordFragment, info: MessageInfo) {
        FragmentUtils.showToast(owner, AccountMessages.getMessageText(owner.requireContext(), info))
    }
}
