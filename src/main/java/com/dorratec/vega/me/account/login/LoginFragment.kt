/*
 * Runs the login screen. It binds a shared AccountViewModel to the register layout, wires the
 * name, password and code inputs and the buttons, and turns the view model's LiveData into
 * dialogs, toasts, countdowns and navigation. Text edits feed updateLoginButtonState, which sets
 * loginActive. submitLogin uses the isAgreementAccepted flag to choose between quick-code and
 * password login. The agreement checkbox gates every submit. The view model belongs to the
 * grandparent fragment, so its state outlives this fragment and is shared with that fragment's
 * other children.
 */
package com.dorratec.vega.me.account.login

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorratec.accountcore.data.MessageInfo
import com.dorratec.accountcore.data.database.model.UserInfo
import com.dorratec.accountcore.thirdlogin.ThirdPlatform
import com.dorratec.accountcoreui.widget.GeetestCaptcha
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.account.bean.LoginType
import com.dorratec.vega.me.account.AccountMessages
import com.dorratec.vega.me.account.AccountViewModel
import com.dorratec.vega.me.account.dialog.WaitingDialog
import com.dorratec.vega.privacy.PrivacyLinks
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RegisterBinding
import binding.showToast
import kotlinx.coroutines.launch
import thirdparty.ThirdPartyLoginAction
import androidx.core.content.ContextCompat

@AndroidEntryPoint
class LoginFragment : LoginHiltBaseFragment<RegisterBinding>() {

    /**
     * Scoped through getViewModelOwner, so it throws if this fragment has no parent or grandparent
     * fragment.
     */
    private val viewModel: AccountViewModel by viewModels(ownerProducer = ::getViewModelOwner)

    override fun getLayoutId(): Int = R.layout.register_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the view model is reset before setupViews reads isPhoneLogin in
        // restoreLastAccount, and observers attach only after the views are configured.
        bindViewModel()
        setupViews()
        observeViewModel()
    }

    private fun bindViewModel() {
        // The agreement starts checked; reset runs before the view model is handed to the layout,
        // so the layout's first bind sees the reset state.
        binding.agreeChecked = true
        viewModel.reset()
        binding.account = viewModel
    }

    private fun setupViews() {
        // Focus on the name field shows the password area, while focus on either the password or
        // the code field sets codeVisible.
        binding.mnvName.setNameFocusChangeListener { _, hasFocus ->
            binding.passVisible = hasFocus
        }
        binding.mpvPass.setPassFocusChangeListener { _, hasFocus ->
            binding.codeVisible = hasFocus
        }
        binding.cvCode.setCodeFocusChangeListener { _, hasFocus ->
            binding.codeVisible = hasFocus
        }

        with(binding.tvAgree) {
            // Without LinkMovementMethod, the link spans in the privacy text would not respond to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = PrivacyLinks.buildPrivacyText(requireContext(), childFragmentManager)
            highlightColor = ContextCompat.getColor(requireContext(), R.color.link_highlight)
        }
        // Nulls count as empty, so loginActive starts false until fields are filled.
        updateLoginButtonState(null, null)
        restoreLastAccount()

        binding.toolbar.setNavigationOnClickListener { onNavigationBack(it) }
        binding.tvTopRight.setOnClickListener(LoginFragmentSecondClickListener(this))
        binding.tvForgetPass.setOnClickListener { findNavController().navigate(LoginNavigation.toForgetPassword()) }
        binding.ivRegisterEmail.setOnClickListener { onLoginClick(it) }
        binding.ivRegisterWechat.setOnClickListener { onWeChatLogin(it) }
        binding.cbChange.setOnCheckedChangeListener { buttonView, isChecked -> onLoginTypeToggled(buttonView, isChecked) }

        with(binding.cvCode) {
            // Requesting a code is allowed only while the name field holds text; the name listener
            // below keeps this in step.
            setGetCodeClickable(!TextUtils.isEmpty(binding.mnvName.name))
            // checkNameValid shows an invalid-account toast when the name fails validation.
            setVerificationListener { checkNameValid() }
            setOnClickGetCodeListener(object : GeetestCaptcha.CaptchaCallback {
                override fun onValidated(challenge: String, validate: String, seccode: String) {
                    // A passed captcha goes straight to registerAccount with the current name and
                    // country code.
                    verifyAndSubmit(challenge, validate, seccode)
                }

                override fun onError(error: String) {
                    // Posted to toastMessage, which the observer below shows as a toast.
                    MessageInfo.setMessage(viewModel.toastMessage, getString(R.string.get_code_failed))
                }
            })
        }

        with(binding.mnvName) {
            setOnTextChangedListener { name ->
                binding.cvCode.setGetCodeClickable(!TextUtils.isEmpty(name))
                updateLoginButtonState(binding.mnvName.name, binding.mpvPass.pass)
            }
            setOnCountryChooseListener { findNavController().navigate(LoginNavigation.toNextStep()) }
        }
        binding.mpvPass.setOnTextChangedListener { updateLoginButtonState(binding.mnvName.name, binding.mpvPass.pass) }
        // This pairs the name with the code rather than the password, so the last edited field
        // decides loginActive. For example, with a name filled, an empty password and code "123",
        // typing in the code enables login, but a later name edit disables it.
        binding.cvCode.setOnTextChangedListener { updateLoginButtonState(binding.mnvName.name, binding.cvCode.code) }
        binding.tvCommit.setOnClickListener(LoginFragmentFirstClickListener(this))
    }

    private fun restoreLastAccount() {
        // In phone mode, the stored last phone is split, and the country code is applied before
        // the local part becomes the name.
        binding.mnvName.name = if (viewModel.isPhoneLogin) {
            val phone = LightAccountRepository.getInstance().lastPhone
            val (countryCode, phoneWithoutPrefix) = AccountMessages.splitPhoneNumber(requireContext(), phone)
            binding.mnvName.countryCode = countryCode
            phoneWithoutPrefix
        } else {
            LightAccountRepository.getInstance().lastAccount
        }
    }

    private fun observeViewModel() {
        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // not duplicated when it is recreated.
        viewModel.countryCodeLive.observe(viewLifecycleOwner) { countryCode ->
            applyCountryCode(countryCode)
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            showWaitingDialog(isLoading)
        }
        viewModel.toastMessage.observe(viewLifecycleOwner) { message ->
            showMessage(message)
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { message ->
            showConfirmDialog(message)
        }
        viewModel.processing.observe(viewLifecycleOwner) { isProcessing ->
            updateCountDown(isProcessing)
        }
        viewModel.promptBindEvent.observe(viewLifecycleOwner) { isBound ->
            navigateOnSuccess(isBound)
        }
        viewModel.loginTypeEvent.observe(viewLifecycleOwner) { info ->
            showRecoverDialog(info)
        }
    }

    private fun navigateOnSuccess(success: Boolean) {
        // A false value does nothing; only true leads to the top-right destination.
        if (success) {
            findNavController().navigate(LoginNavigation.toTopRight())
        }
    }


    fun submitLogin() {
        // An unchecked agreement posts to errorEvent, whose observer opens the agreement dialog;
        // confirming it checks the box and can call this method again.
        if (!binding.cbAgree.isChecked) {
            MessageInfo.setMessage(viewModel.errorEvent, getString(R.string.please_agree_privacy))
            return
        }
        // A true flag sends the SMS code from cvCode, while false sends the password field.
        if (viewModel.isAgreementAccepted) {
            viewModel.loginWithQuickCode(
                binding.mnvName.countryCode,
                binding.mnvName.name,
                binding.cvCode.code
            )
        } else {
            viewModel.loginWithPassword(
                binding.mnvName.countryCode,
                binding.mnvName.name,
                binding.mpvPass.pass
            )
        }
    }

    /**
     * The captcha values are passed through as received, including nulls.
     */
    fun verifyAndSubmit(challenge: String?, validate: String?, seccode: String?) {
        val countryCode = binding.mnvName.countryCode
        viewModel.registerAccount(
            countryCode,
            binding.mnvName.name,
            challenge,
            validate,
            seccode
        )
    }

    private fun showWaitingDialog(visible: Boolean) {
        // loading true shows the waiting dialog and false dismisses it.
        if (visible) {
            WaitingDialog.show(childFragmentManager)
        } else {
            WaitingDialog.dismiss()
        }
    }

    private fun showMessage(message: MessageInfo) {
        showToast(AccountMessages.getMessageText(requireContext(), message))
    }

    private fun showConfirmDialog(message: MessageInfo) {
        val builder = ConfirmDialog.Builder(requireContext())
        // The title is fixed, so every errorEvent shows the agreement prompt whatever the message
        // holds.
        builder.configure(
            title = getString(R.string.please_agree_privacy),
            confirmText = getString(R.string.agree),
            onCancel = { _, _ -> },
            onConfirm = { dialog, btn -> onConfirmAgreement(dialog, btn) }
        )
        builder.show(childFragmentManager)
    }

    private fun onConfirmAgreement(dialog: ConfirmDialog, btn: View) {
        dialog.dismiss()
        binding.cbAgree.isChecked = true
        // The login is retried only if both required fields are still filled.
        if (viewModel.loginActive.value == true) {
            submitLogin()
        }
    }

    private fun updateCountDown(start: Boolean) {
        // The processing state drives the code countdown, started and stopped by the view model.
        if (start) {
            binding.cvCode.startCountDown()
        } else {
            binding.cvCode.stopCountDown()
        }
    }

    private fun showRecoverDialog(info: Pair<LoginType, UserInfo?>) {
        val loginType = info.first
        val user = info.second
        val builder = ConfirmDialog.Builder(requireActivity())
        builder.configure(
            title = getString(R.string.recover_account_tip),
            onCancel = { _, _ -> },
            onConfirm = { dialog, btn -> onRecoverConfirm(loginType, user, dialog, btn) }
        )
        builder.show(childFragmentManager)
    }

    private fun onRecoverConfirm(loginType: LoginType, user: UserInfo?, dialog: ConfirmDialog, btn: View) {
        recoverAccount(loginType, user)
        dialog.dismiss()
    }

    fun recoverAccount(loginType: LoginType, user: UserInfo?) {
        val scope = viewLifecycleOwner.lifecycleScope
        // Launched in the view's lifecycle scope, so the work is cancelled if the view is
        // destroyed first.
        scope.launch {
            if (loginType == LoginType.QUICK_LOGIN) {
                // Quick-login recovery uploads the user, or an empty UserInfo when none was given.
                viewModel.postUploadEvent(user ?: UserInfo())
            } else {
                // A missing ticket becomes an empty string. The password and third-party paths run
                // only when isAccountRegistered returns true; other login types do nothing.
                val ticket = user?.ticket ?: ""
                val isPhoneLogin = viewModel.isAccountRegistered(ticket)
                if (isPhoneLogin) {
                    when (loginType) {
                        LoginType.PWD_LOGIN -> {
                            // This goes through submitLogin, so the agreement checkbox is checked
                            // again here.
                            submitLogin()
                        }
                        LoginType.THIRD_LOGIN -> {
                            viewModel.loginThirdParty(
                                ThirdPlatform.WE_CHAT,
                                ThirdPartyLoginAction(0)
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    private fun applyCountryCode(countryCode: String) {
        binding.mnvName.countryCode = countryCode
    }

    fun updateLoginButtonState(name: String?, password: String?) {
        // Both values must be non-empty. For example, ("abc", "") gives false and ("abc", "x")
        // gives true.
        val active = !TextUtils.isEmpty(name) && !TextUtils.isEmpty(password)
        viewModel.loginActive.value = active
    }

    private fun onLoginTypeToggled(view: CompoundButton, checked: Boolean) {
        // The checked value is ignored; the flag is simply flipped, and both secret fields are
        // cleared.
        viewModel.setAgreementAccepted(!viewModel.isAgreementAccepted)
        updateLoginTypeUi()
    }

    fun navigateToRegister() {
        findNavController().navigate(LoginNavigation.toRegister())
    }

    private fun checkNameValid(): Boolean {
        val name = binding.mnvName.name
        val phoneLogin = viewModel.isPhoneLogin
        // Validation depends on the current login mode and the selected country code.
        val isValid = AccountMessages.isValidAccount(name, phoneLogin, binding.mnvName.countryCode)
        if (!isValid) {
            showToast(R.string.invalid_account)
        }
        return isValid
    }

    private fun onNavigationBack(view: View) {
        // Back is reported by setting loginSuccess to true; no navigation happens here.
        viewModel.loginSuccess.value = true
    }

    private fun onLoginClick(view: View) {
        // After switching mode, the name field is refilled with the stored account for the new
        // mode.
        viewModel.toggleLoginType()
        restoreLastAccount()
    }

    private fun onWeChatLogin(view: View) {
        viewModel.loginThirdParty(ThirdPlatform.WE_CHAT, ThirdPartyLoginAction(0))
    }

    private fun updateLoginTypeUi() {
        binding.mpvPass.pass = ""
        binding.cvCode.code = ""
    }

    override fun onDestroyView() {
        // The countdown is stopped before super, while the binding can still reach cvCode.
        binding.cvCode.stopCountDown()
        super.onDestroyView()
    }

    // The view model is shared with the parent of the hosting fragment.
    private fun getViewModelOwner(): ViewModelStoreOwner =
        requireParentFragment().parentFragment as ViewModelStoreOwner

}
