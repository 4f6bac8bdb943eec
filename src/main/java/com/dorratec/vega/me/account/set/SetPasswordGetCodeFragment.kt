/*
 * Drives a screen that checks the stored account by verification code before the password is set
 * or changed, using a ViewModel shared with the grandparent fragment. On view creation it picks
 * phone or mail mode from the stored user info and fills in the read-only account name. It then
 * wires the input, captcha and submit listeners and observes loading, message, success and
 * countdown state. A passed captcha requests a code through submitBind, and the submit button
 * calls sendVerificationCode. A true success value navigates to the account safety screen.
 */
package com.dorratec.vega.me.account.set

import app.account.AccountRepository
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.dorratec.accountcore.data.MessageInfo
import com.dorratec.accountcoreui.widget.GeetestCaptcha
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.account.bean.AccountGetCodeStatus
import com.dorratec.vega.me.account.AccountMessages
import com.dorratec.vega.me.account.AccountSetViewModel
import com.dorratec.vega.me.account.dialog.WaitingDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AccountEditBinding2
import binding.showToastFromFragment as showMessage

/**
 * 设置/修改密码获取验证码fragment
 */
@AndroidEntryPoint
class SetPasswordGetCodeFragment :
    SetPasswordHiltBaseFragment<AccountEditBinding2>() {
    // 与上两级fragment共享ViewModel
    private val mViewModel: AccountSetViewModel by viewModels(ownerProducer = {
        requireParentFragment().parentFragment as ViewModelStoreOwner
    })
    override fun getLayoutId(): Int {
        return AppResources.Layouts.account_edit
    }

    /**
     * The countdown is stopped before the base teardown runs, so it does not keep running against
     * a view that is being destroyed.
     */
    override fun onDestroyView() {
        binding.codeView.stopCountDown()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: phone mode must be set before initViews, because refreshAccountName
        // reads it. Observers are attached last, after the initial state is in place.
        initViewModelState()
        initViews()
        bindListeners()
        observeViewModel()

    }

    private fun initViewModelState() {
        // When AccountMessages.isChineseLocale is true, phone mode is on if a mobile number
        // exists; otherwise it is on if no mail exists. For example, a non-Chinese locale with an
        // empty mail gives phone mode true.
        mViewModel.setPhoneMode(if(AccountMessages.isChineseLocale(requireContext()))!TextUtils.isEmpty(AccountRepository.getInstance().userInfo.mobile)
                            else  TextUtils.isEmpty(AccountRepository.getInstance().userInfo.mail))
        mViewModel.setCodeStatus(AccountGetCodeStatus.MODIFY_PASS)
        binding.user = mViewModel
    }

    private fun initViews() {
        refreshAccountName()
        // The account name comes from the stored user info, so the field is read-only. Submit
        // starts disabled, and get-code is clickable only if a name was filled in.
        binding.nameView.setEditable(false)
        updateSubmitEnabled(null, null)
        binding.codeView.setGetCodeClickable(!TextUtils.isEmpty(binding.nameView.getName()))
        binding.nameView.setNameFocusChangeListener(this::setNameFocus)
        binding.codeView.setCodeFocusChangeListener(this::setCodeFocus)
    }

    private fun setNameFocus(v: View?, hasFocus: Boolean) {
        // These binding flags mirror whether the name and code fields currently have focus.
        binding.saveEnabled = hasFocus
    }

    private fun setCodeFocus(v: View?, hasFocus: Boolean) {
        binding.codeSent = hasFocus
    }

    private fun bindListeners() {
        binding.toolbar.setNavigationOnClickListener(this::navigateBack)
        binding.changeCheck.setOnCheckedChangeListener(this::toggleAccountType)
        binding.codeView.setOnClickGetCodeListener(object : GeetestCaptcha.CaptchaCallback {
            override fun onValidated(
                challenge: String,
                validate: String,
                seccode: String
            ) {
                // The three captcha tokens are passed on unchanged to request a code for the
                // displayed account.
                requestVerifiedCode(challenge, validate, seccode)
            }

            override fun onError(message: String) {
                // Errors surface through the shared message state, which observeViewModel turns
                // into a toast.
                MessageInfo.setMessage(mViewModel.message, AppResources.StringIds.captcha_error)
            }
        })
        binding.nameView.setOnTextChangedListener(this::onNameInput)
        binding.codeView.setOnTextChangedListener(this::onCodeInput)
        // The submit button sends the country code, the account name and the entered code to the
        // ViewModel.
        binding.commitText.setOnClickListener { sendCode() }
    }

    private fun sendCode() {
        mViewModel.sendVerificationCode(binding.nameView.getCountryCode(),
            binding.nameView.getName(),
            binding.codeView.getCode())
    }

    private fun navigateBack(v: View) {
        findNavController().navigateUp()
    }

    private fun toggleAccountType(
        v: CompoundButton?,
        isChecked: Boolean
    ) {
        // The checkbox state is ignored; each change flips the current mode, and the displayed
        // account is refilled to match.
        mViewModel.setPhoneMode(!mViewModel.phoneMode)
        refreshAccountName()
    }

    private fun onNameInput(name: String?) {
        // Get-code follows the new name text, while submit needs both fields. For example, name
        // "abc" with an empty code enables get-code but leaves submit off.
        binding.codeView.setGetCodeClickable(!TextUtils.isEmpty(name))
        updateSubmitEnabled(binding.nameView.getName(), binding.codeView.getCode())
    }

    private fun onCodeInput(code: String?) {
        updateSubmitEnabled(binding.nameView.getName(), binding.codeView.getCode())
    }

    private fun updateSubmitEnabled(name: String?, code: String?) {
        // This is true only when both name and code are non-empty; null counts as empty.
        mViewModel.codeSentState.value =  !TextUtils.isEmpty(name) && !TextUtils.isEmpty(code)
    }

    private fun requestVerifiedCode(challenge: String, validate: String, seccode: String) {
        val country = binding.nameView.getCountryCode()
        mViewModel.submitBind(country, binding.nameView.getName(), challenge, validate, seccode)
    }

    private fun observeViewModel() {
        // Observers are bound to the view lifecycle, so they stop with the view while the shared
        // ViewModel stays alive.
        mViewModel.loading.observe(viewLifecycleOwner, this::applyLoading)
        mViewModel.message.observe(viewLifecycleOwner, this::showMessage)
        mViewModel.success.observe(viewLifecycleOwner, this::applyNavigation)
        mViewModel.sendingCode.observe(viewLifecycleOwner, this::applyCountDown)
    }

    private fun applyNavigation(success: Boolean) {
        // A false success value is ignored, so only a true one leaves this screen.
        if (success) navigateForward()
    }

    private fun refreshAccountName() {
        val userInfo = AccountRepository.getInstance().userInfo

        val name = if (mViewModel.phoneMode) {
            val phoneCountry =
                AccountMessages.splitPhoneNumber(requireContext(), userInfo.mobile)
            binding.nameView.setCountryCode(phoneCountry.first)
            phoneCountry.second
        } else {
            userInfo.mail
        }
        binding.nameView.setName(name)
    }

    private fun navigateForward() {
        val dest = AccountSafetyDirections.actionToAccountSafety()
        findNavController().navigate(dest)
    }

    private fun applyCountDown(start: Boolean) {
        if (start) binding.codeView.startCountDown()
        else binding.codeView.stopCountDown()
    }

    private fun applyLoading(loading: Boolean) {
        // While loading, a waiting dialog is shown under the child fragment manager; it is hidden
        // when loading ends.
        if (loading) WaitingDialog.show(childFragmentManager, "")
        else WaitingDialog.dismiss()
    }

    private fun showMessage(message: MessageInfo) {
        // The message is turned into text through AccountMessages, then shown by the imported
        // toast helper.
        showMessage(AccountMessages.getMessageText(requireContext(), message))
    }


}
