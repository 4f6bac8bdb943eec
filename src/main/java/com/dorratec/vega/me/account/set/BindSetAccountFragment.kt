/*
 * A screen for binding, rebinding or unbinding a phone number or email. Mode and status come from
 * a fragment-scoped AccountCodeViewModel and are copied into an AccountSetViewModel owned by the
 * grandparent fragment. That shared model's loading, message, success and sendingCode streams
 * drive the waiting dialog, toasts, the code countdown and navigation. Input flows in two ways:
 * the commit text validates and asks for a code, while a passed captcha on the code view submits
 * the bind with the captcha's challenge, validate and seccode.
 */
package com.dorratec.vega.me.account.set

import app.account.AccountRepository
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.dorratec.accountcore.data.MessageInfo
import com.dorratec.accountcoreui.widget.GeetestCaptcha
import com.dorratec.common.util.ValidateUtils as ValidationUtils
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.account.bean.AccountGetCodeStatus
import com.dorratec.vega.me.account.AccountCodeViewModel
import com.dorratec.vega.me.account.AccountMessages
import com.dorratec.vega.me.account.AccountSetViewModel
import com.dorratec.vega.me.account.CountryCodeViewModel
import com.dorratec.vega.me.account.dialog.WaitingDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AccountEditBinding
import binding.showToastFromFragment as showMessage
import binding.showToast

@AndroidEntryPoint
class BindSetAccountFragment : BindSetAccountHiltBaseFragment<AccountEditBinding>() {

    /**
     * Scoped to the activity, so its countryCode value outlives this fragment's view being
     * destroyed and recreated.
     */
    private val activityViewModel: CountryCodeViewModel by activityViewModels()
    val accountArgs: AccountCodeViewModel by viewModels()

    // Shared with the fragment that hosts this fragment's parent
    private val bindViewModel: AccountSetViewModel by viewModels(
        ownerProducer = { requireParentFragment().parentFragment as ViewModelStoreOwner }
    )

    override fun getLayoutId() = AppResources.LayoutIds.fragmentBindSetAccount

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initViews, because fillAccountInfo reads bindViewModel.phoneMode and the
        // layout binds accountState.
        setupViewModel()
        initViews()
        bindListeners()
        observeViewModels()
    }

    private fun initViews() {
        fillAccountInfo()
        val accountType = getString(accountArgs.getTitleRes())
        val hint = getString(accountArgs.getPhoneHintRes())
        binding.toolbar.title = getString(AppResources.StringIds.bindAccountTitle, accountType, hint)
        // Passing nulls always makes codeSentState false, since TextUtils.isEmpty(null) is true.
        updateSubmitEnabled(null, null)
        // Checks the name after fillAccountInfo, so a prefilled number or email makes the get-code
        // button clickable at once.
        binding.codeView.setGetCodeClickable(!TextUtils.isEmpty(binding.nameView.getName()))
        if (!accountArgs.isCodeAllowed()) {
            binding.nameView.setEditable(false)
        }
        binding.nameView.setNameFocusChangeListener { _, hasFocus -> binding.loginEnabled = hasFocus }
        binding.codeView.setCodeFocusChangeListener { _, hasFocus -> binding.codeEnabled = hasFocus }
        binding.nameView.setOnCountryChooseListener {
            findNavController().navigate(BindAccountFragmentDirections.actionSelectCountry())
        }
    }

    private fun updateSubmitEnabled(name: String?, code: String?) {
        // True only when both fields have text; for example, a name with an empty code gives
        // false.
        bindViewModel.codeSentState.value = !TextUtils.isEmpty(name) && !TextUtils.isEmpty(code)
    }

    private fun bindAccount(challenge: String, validate: String, seccode: String) {
        val countryCode = binding.nameView.getCountryCode()
        bindViewModel.submitBind(countryCode, binding.nameView.getName(), challenge, validate, seccode)
    }

    private fun setupViewModel() {
        binding.userInfo = accountArgs
        bindViewModel.setPhoneMode(accountArgs.isPhoneMode)
        bindViewModel.setCodeStatus(accountArgs.codeStatus)
        binding.accountState = bindViewModel
    }

    private fun bindListeners() {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.codeView.setOnClickGetCodeListener(object : GeetestCaptcha.CaptchaCallback {
            override fun onError(message: String) {
                MessageInfo.setMessage(bindViewModel.message, AppResources.StringIds.captchaError)
            }

            override fun onValidated(challenge: String, validate: String, seccode: String) {
                bindAccount(challenge, validate, seccode)
            }
        })
        binding.nameView.setOnTextChangedListener {
            // The get-code button follows the new text: clickable when non-empty and disabled when
            // the field is cleared.
            binding.codeView.setGetCodeClickable(!TextUtils.isEmpty(it))
            updateSubmitEnabled(binding.nameView.getName(), binding.codeView.getCode())
        }
        binding.codeView.setOnTextChangedListener {
            updateSubmitEnabled(binding.nameView.getName(), binding.codeView.getCode())
        }
        // Gives the code view the same check that requestSmsCode runs.
        binding.codeView.setVerificationListener(this::isInputValid)
        binding.commitText.setOnClickListener { requestSmsCode() }
    }

    // Kept across this fragment's views, so a code picked in the country list is not skipped
    private var firstTime = true

    private fun observeViewModels() {
        // A LiveData observer receives the current value as soon as it starts observing.
        activityViewModel.countryCode.observe(viewLifecycleOwner) {
            // Ignore the value that is already present when observation first starts
            if (firstTime) {
                // The first delivery is skipped. Because the flag lives on the fragment instance,
                // a view recreated after returning from the country list applies the value it
                // replays.
                firstTime = false
            } else {
                binding.nameView.setCountryCode(it)
            }
        }
        bindViewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                // Shown in the child fragment manager, so the dialog's lifetime follows this
                // fragment.
                WaitingDialog.show(childFragmentManager, "")
            } else {
                WaitingDialog.dismiss()
            }
        }
        bindViewModel.message.observe(viewLifecycleOwner) {
            showMessage(AccountMessages.getMessageText(requireContext(), it))
        }
        bindViewModel.success.observe(viewLifecycleOwner) {
            // Only a true value navigates; false is ignored.
            if (it) navigateToNext()
        }
        bindViewModel.sendingCode.observe(viewLifecycleOwner) {
            if (it) {
                binding.codeView.startCountDown()
            } else {
                binding.codeView.stopCountDown()
            }
        }
    }

    fun isInputValid(): Boolean {
        // Unbinding needs no input checks.
        if (accountArgs.isUnbind()) return true
        val name = binding.nameView.getName()
        if (accountArgs.isPhoneMode) {
            // Numbers outside country code "86" are checked with the overseas phone rule instead
            // of the fixed-length rule below.
            if (binding.nameView.getCountryCode() != "86") {
                return if (ValidationUtils.isValidOverseasPhone(name)) {
                    true
                } else {
                    showToast(AppResources.StringIds.invalidPhone)
                    false
                }
            }
            // With code "86", "13800138000" passes: it has 11 characters and starts with "1".
            // "2380013800" fails on length, so a toast shows and false is returned.
            if (name.length != 11 || !name.startsWith("1")) {
                showToast(AppResources.StringIds.invalidPhone)
                return false
            }
        } else if (!ValidationUtils.isValidEmail(name)) {
            showToast(AppResources.StringIds.invalidEmail)
            return false
        }
        return true
    }

    override fun onDestroyView() {
        // Stopped before super so the binding is still available.
        binding.codeView.stopCountDown()
        super.onDestroyView()
    }

    fun fillAccountInfo() {
        // Only statuses other than CHANGE_BIND_SECOND and BIND prefill the field from the stored
        // account; those two start blank.
        if (accountArgs.codeStatus != AccountGetCodeStatus.CHANGE_BIND_SECOND &&
            accountArgs.codeStatus != AccountGetCodeStatus.BIND) {
            val name: String?
            if (bindViewModel.phoneMode) {
                val phone = AccountRepository.getInstance().userInfo.mobile
                // The stored mobile is split into a country code and a local number, so the picker
                // and the name field each get their own part.
                val (countryCode, mobile) = AccountMessages.splitPhoneNumber(requireContext(), phone)
                binding.nameView.setCountryCode(countryCode)
                name = mobile
            } else {
                name = AccountRepository.getInstance().userInfo.mail
            }
            binding.nameView.setName(name)
        }
    }

    fun requestSmsCode() {
        if (!isInputValid()) return
        val countryCode = binding.nameView.getCountryCode()
        val phoneOrEmail = binding.nameView.getName()
        // The current code field text is sent along with the country code and the name.
        bindViewModel.sendVerificationCode(countryCode, phoneOrEmail, binding.codeView.getCode())
    }

    fun navigateToNext() {
        when (bindViewModel.codeStatus) {
            // The first step of a change passes the same phone or email mode forward with status
            // CHANGE_BIND_SECOND. Every other status goes back up the navigation stack.
            AccountGetCodeStatus.CHANGE_BIND_FIRST -> {
                findNavController().navigate(BindAccountFragmentDirections.actionToBind(
                    accountArgs.isPhoneMode, AccountGetCodeStatus.CHANGE_BIND_SECOND))
            }
            else -> {
                findNavController().navigateUp()
            }
        }
    }
}
