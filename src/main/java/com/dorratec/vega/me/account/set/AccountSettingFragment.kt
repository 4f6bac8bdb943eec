/*
 * Shows the account settings screen as a Compose view inside the fragment layout and turns its
 * callbacks into navigation, confirm dialogs and view-model calls. The view model comes from the
 * grandparent fragment's store, so its LiveData and cached values are shared with the other
 * screens under that fragment. onViewCreated registers the observers, then the listeners, then
 * asks the view model to load third-party bindings, whose result re-renders the Compose content.
 * onStart also re-renders from the cached entity. Network state and loading flags both show or
 * dismiss the same WaitingDialog and raise toasts.
 */
package com.dorratec.vega.me.account.set

import app.account.AccountRepository
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.dorratec.accountcore.data.MessageInfo
import com.dorratec.accountcore.data.NetworkState
import com.dorratec.accountcore.data.api.entity.BindThirdEntity
import com.dorratec.accountcore.thirdlogin.ThirdPlatform
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.account.bean.AccountGetCodeStatus
import com.dorratec.vega.me.account.AccountMessages
import com.dorratec.vega.me.account.AccountSetViewModel as AccountSettingViewModel
import com.dorratec.vega.me.account.dialog.WaitingDialog
import com.dorratec.vega.me.language.Language
import app.databinding.ToolbarLogoutBinding
import binding.showToastFromFragment as showToast
import binding.showToastResourceFromFragment as showToastRes
import ui.AccountSettingScreen
import thirdparty.ThirdPartyLoginAction
import com.dorratec.vega.preset.resolveColor

class AccountSettingFragment : BaseFragment<ToolbarLogoutBinding>() {
    // The view model is shared with the parent of the parent fragment
    private val viewModel by viewModels<AccountSettingViewModel>(
        ownerProducer = { requireParentFragment().parentFragment as ViewModelStoreOwner }
    )

    override fun getLayoutId(): Int =
        R.layout.fragment_account_setting

    private fun initView() {}

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // The toolbar navigation icon does not pop the back stack here. It only sets
            // logoutSuccess to true, and whatever observes that value decides what happens next.
            viewModel.logoutSuccess.value = true
        }
        binding.btLogout.setOnClickListener(AccountSettingClickListener(this))
    }

    private fun observeViewModel() {
        viewModel.confirmUrl.observe(viewLifecycleOwner, Observer { url ->
            openUrl(url)
        })

        viewModel.networkState.observe(viewLifecycleOwner, Observer { state ->
            handleNetworkState(state)
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
            setLoading(loading)
        })

        viewModel.message.observe(viewLifecycleOwner, Observer { msg ->
            showMessage(msg)
        })

        // The entity may be null; it is passed straight to the Compose screen.
        viewModel.thirdBindInfo.observe(viewLifecycleOwner, Observer { entity -> setupComposeContent(entity) })
    }

    fun showUnbindDialog() {
        val builder = ConfirmDialog.Builder(requireContext())
        // Cancel does nothing extra. Confirm dismisses the dialog first and then calls
        // performUserLogout(true).
        builder.configure(
            getString(R.string.account_logout_title),
            confirmText = getString(R.string.account_logout_confirm),
            onCancel = { _, _ -> },
            onConfirm = { dialog, _ ->
                dialog.dismiss()
                viewModel.performUserLogout(true)
            },
            positiveColor = requireContext().resolveColor(R.color.dialog_accent),
        )
        builder.show(childFragmentManager)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupListeners()
        // The observers are registered above so that the result arriving through thirdBindInfo
        // gets rendered.
        viewModel.loadThirdBindings(false)
    }

    private fun openUrl(url: String) {
        // A detached fragment, or a null or empty URL, is ignored instead of navigating.
        if (activity == null || TextUtils.isEmpty(url)) return
        findNavController().navigate(AccountSettingDirections.actionToAccountCancel(url))
    }

    fun navigateToBindAccount(isEmailBind: Boolean) {
        // The first argument is the negation of isEmailBind. The email path passes true, so false
        // is sent; onPhoneClicked passes false, so true is sent.
        findNavController().navigate(
            AccountSettingDirections.actionToBindSetAccount(
                !isEmailBind,
                AccountGetCodeStatus.BIND
            )
        )
    }

    fun onThirdPartyToggle() {
        val third = viewModel.thirdBindEntity
        // A missing entity or an empty nickname counts as not bound, which starts a WeChat login
        // with ThirdPartyLoginAction(1). Otherwise the user must confirm in a dialog first.
        if (third == null || TextUtils.isEmpty(third.nickname)) {
            viewModel.loginWithThirdPlatform(ThirdPlatform.WE_CHAT, ThirdPartyLoginAction(1))
        } else {
            val builder = ConfirmDialog.Builder(requireContext())
            builder.configure(
                getString(R.string.unbind_wechat_title),
                message = getString(R.string.unbind_wechat_message),
                confirmText = getString(R.string.unbind_wechat_confirm),
                onCancel = { _, _ -> },
                onConfirm = { dialog, _ ->
                    dialog.dismiss()
                    viewModel.bindThirdPlatform(ThirdPlatform.WE_CHAT, third.id)
                },
                positiveColor = requireContext().resolveColor(R.color.dialog_accent),
            )
            builder.show(childFragmentManager)
        }
    }

    fun onPhoneClicked() {
        // The repository's cancellationKey is treated as the email and its sessionId as the phone.
        // onEmailClicked reads the same pair.
        val email = AccountRepository.getInstance().cancellationKey
        val phone = AccountRepository.getInstance().sessionId
        // hasBoth tells the dialog whether the other contact value is also present.
        val hasBoth = !TextUtils.isEmpty(email)
        if (!TextUtils.isEmpty(phone)) {
            // phone is non-null here because isEmpty returned false. The dialog is shown with an
            // empty tag.
            BindAccountDialogFragment.newInstance(true, phone!!, hasBoth).show(childFragmentManager, "")
        } else {
            navigateToBindAccount(false)
        }
    }

    fun navigateToPassword() {
        findNavController().navigate(AccountSettingDirections.actionToOtherFragment())
    }

    fun onEmailClicked() {
        val email = AccountRepository.getInstance().cancellationKey
        val phone = AccountRepository.getInstance().sessionId
        val hasBoth = !TextUtils.isEmpty(phone)
        if (!TextUtils.isEmpty(email)) {
            BindAccountDialogFragment.newInstance(false, email!!, hasBoth).show(childFragmentManager, "")
        } else {
            navigateToBindAccount(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Renders from the view model's cached thirdBindEntity, which may still be null before
        // loadThirdBindings answers.
        setupComposeContent(viewModel.thirdBindEntity)
    }

    fun updateLanguage() {
        // Example: ZH_HANT gives "zh_TW", and any language other than the two Chinese ones falls
        // back to "en".
        val language = when (Language.current()) {
            Language.ZH_HANS -> "zh_CN"
            Language.ZH_HANT -> "zh_TW"
            else -> "en"
        }
        viewModel.requestAccountCancellation(requireContext(), language)
    }

    private class AccountSettingClickListener(
        private val fragment: AccountSettingFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.showUnbindDialog()
        }
    }

    private fun setupComposeContent(entity: BindThirdEntity?) {
        binding.composeView.apply {
            // The composition is released when the view tree's lifecycle is destroyed, not when
            // the fragment is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Each call replaces the previous content, so both the observer and onStart can call
            // this repeatedly.
            setContent {
                AccountSettingScreen(
                    userInfoBean = viewModel.userInfo,
                    thirdBindEntity = entity,
                    onEmailClicked = ::onEmailClicked,
                    onThirdPartyToggle = ::onThirdPartyToggle,
                    onPhoneClicked = ::onPhoneClicked,
                    onLanguageToggle = ::updateLanguage,
                    onPasswordClicked = ::navigateToPassword
                )
            }
        }
    }

    private fun handleNetworkState(networkState: NetworkState) {
        val error = networkState.errorCode
        // The text is resolved for every status. An empty text suppresses the success toast and
        // the generic failure toast.
        val text = AccountMessages.getMessageText(requireContext(), networkState.errorMsg)
        when (networkState.status) {
            NetworkState.Status.RUNNING -> {
                WaitingDialog.show(childFragmentManager)
            }

            NetworkState.Status.SUCCESS -> {
                WaitingDialog.dismiss()
                if (!TextUtils.isEmpty(text)) {
                    showToast(this, text)
                }
            }

            NetworkState.Status.FAILED -> {
                WaitingDialog.dismiss()
                when (error) {
                    // Error code 208 shows a fixed string resource and ignores the server's
                    // message.
                    208 -> {
                        showToastRes(this, R.string.error_code_208)
                    }

                    else -> {
                        if (!TextUtils.isEmpty(text)) {
                            showToast(this, text)
                        }
                    }
                }
            }
        }
    }

    private fun setLoading(loading: Boolean) {
        // This shares WaitingDialog with handleNetworkState, so either source can dismiss a dialog
        // the other one showed.
        if (loading) {
            WaitingDialog.show(childFragmentManager)
        } else {
            WaitingDialog.dismiss()
        }
    }

    private fun showMessage(message: MessageInfo) {
        // Unlike handleNetworkState, this shows the toast without checking whether the text is
        // empty.
        showToast(this, AccountMessages.getMessageText(requireContext(), message))
    }

}
