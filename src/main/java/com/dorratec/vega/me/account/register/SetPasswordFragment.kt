/*
 * Collects a new password, checks its format locally and submits it through a view model shared
 * with the grandparent fragment. onViewCreated runs setup in a fixed order: passwordActive is
 * reset and the binding gets the view model, then clicks are wired, then the LiveData streams are
 * observed. Each stream drives one piece of UI: a waiting dialog, toasts, a confirm dialog, a
 * self-login dialog, or onward navigation. Both the confirm button and a true promptBindEvent lead
 * to the same next action.
 */
package com.dorratec.vega.me.account.register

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
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.me.account.AccountMessages
import com.dorratec.vega.me.account.AccountViewModel
import com.dorratec.vega.me.account.dialog.SelfLoginDialog
import com.dorratec.vega.me.account.dialog.WaitingDialog
import app.databinding.AccountPassBinding2

class SetPasswordFragment : BaseFragment<AccountPassBinding2>() {
    /**
     * Scoped to the owner returned by getOwnerStore, so state such as passwordActive and
     * toastMessage lives beyond this fragment and can be shared with other fragments that resolve
     * the same owner.
     */
    private val viewModel: AccountViewModel by viewModels(ownerProducer = this::getOwnerStore)

    /**
     * Kept in a field so that a later false value on sending dismisses the same instance that was
     * shown. It is created lazily on the first true value.
     */
    var selfLoginDialog: SelfLoginDialog? = null

    override fun getLayoutId(): Int {
        return AppResources.LayoutIds.fragment_set_password
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        bindClickListeners()
        observeViewModel()
    }

    // The view model is shared with the fragment that hosts the navigation host.
    private fun getOwnerStore(): ViewModelStoreOwner {
        return requireParentFragment().parentFragment as ViewModelStoreOwner
    }

    private fun setupViewModel() {
        // Passing null makes TextUtils.isEmpty return true, so passwordActive starts out false
        // until text is typed.
        setNextEnabled(null)
        binding.setPassVisible(true)
        binding.setViewModel(viewModel)
    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener { navigateBack(it) }
        binding.commitText.setOnClickListener { submitPassword(it) }
    }

    private fun navigateBack(view: View) {
        findNavController().popBackStack()
    }

    private fun submitPassword(view: View) {
        val pass = binding.mePassView.getPass()
        // An invalid format is reported through the view model's toastMessage, which the observer
        // turns into a toast. In that case no request is sent.
        if (!TokenCodec.isValidPassword(pass)) {
            MessageInfo.setMessage(viewModel.toastMessage, getString(AppResources.StringIds.password_format_invalid))
            return
        }
        viewModel.submitPassword(pass, true)
    }

    private fun observeViewModel() {
        binding.mePassView.setOnTextChangedListener { updatePasswordState(it) }
        viewModel.loading.observe(viewLifecycleOwner) { handleLoading(it) }
        viewModel.toastMessage.observe(viewLifecycleOwner) { showToast(it) }
        viewModel.hintEvent.observe(viewLifecycleOwner) { showConfirm(it) }
        viewModel.sending.observe(viewLifecycleOwner) { handleSelfLogin(it) }
        viewModel.promptBindEvent.observe(viewLifecycleOwner) { navigateIfSuccess(it) }
    }

    private fun updatePasswordState(s: String?) {
        // Reads the password from the view rather than from the callback argument, so
        // passwordActive always follows whatever getPass returns.
        setNextEnabled(binding.mePassView.getPass())
    }

    private fun handleLoading(loading: Boolean) {
        if (loading) {
            WaitingDialog.show(childFragmentManager)
        } else {
            WaitingDialog.dismiss()
        }
    }

    private fun showToast(message: MessageInfo) {
        FragmentUtils.showToast(this, AccountMessages.getMessageText(requireContext(), message))
    }

    private fun showConfirm(message: MessageInfo) {
        val builder = ConfirmDialog.Builder(requireContext())
        builder.configure(
            title = AccountMessages.getMessageText(requireContext(), message),
            confirmText = getString(AppResources.StringIds.confirm),
            onConfirm = { dialog: ConfirmDialog, view: View -> this.onConfirmClick(dialog, view) },
            singleButton = true
        )
        builder.show(childFragmentManager)
    }

    private fun onConfirmClick(dialog: ConfirmDialog, view: View) {
        navigateAfterSuccess()
    }

    private fun navigateAfterSuccess() {
        findNavController().navigate(SetPasswordNavActions.toSetPassword())
    }

    /**
     * Only a true event navigates. A false event is ignored, and the user stays on this screen.
     */
    private fun navigateIfSuccess(success: Boolean) {
        if (success) {
            navigateAfterSuccess()
        }
    }

    private fun handleSelfLogin(selfLogin: Boolean) {
        if (selfLogin) {
            if (selfLoginDialog == null) {
                selfLoginDialog = SelfLoginDialog()
            }
            selfLoginDialog?.show(childFragmentManager, "")
        } else {
            selfLoginDialog?.dismiss()
        }
    }

    fun setNextEnabled(s: String?) {
        // Example: null or "" sets passwordActive to false, while "a" sets it to true. The format
        // rule is checked only when the password is submitted.
        viewModel.passwordActive.value = !TextUtils.isEmpty(s)
    }
}
