/*
 * Hosts the account screen: on view creation it sets the view model's isPhoneLogin flag from the
 * locale check, it posts an empty fragment result under REQUEST_KEY every time it starts, and it
 * pops itself off the navigation stack once the view model reports loginSuccess as true. Other
 * screens reach it through navigateToAccount's deep-link request rather than a destination id.
 */
package com.dorratec.vega.me.account

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import app.databinding.AccountBinding
import com.dorratec.vega.AppResources
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的 - 登录
 */
@AndroidEntryPoint
class AccountFragment : BaseAccountFragment<AccountBinding>() {
    companion object {
        const val REQUEST_KEY = "REQUEST_ACCOUNT"
        /**
         * Navigates by URI, so the caller's navigation graph must declare this deep link; if no
         * destination matches, navigate throws.
         */
        fun navigateToAccount(controller: NavController) {
            controller.navigate(
                NavDeepLinkRequest.Builder
                    .fromUri("android-app://androidx.navigation.app/account".toUri())
                    .build()
            )
        }
    }

    override fun getLayoutId(): Int = AppResources.LayoutIds.fragmentAccount
    private val viewModel by viewModels<AccountViewModel>()

    override fun onStart() {
        super.onStart()
        //切换到Account页面时设置result
        setFragmentResult(REQUEST_KEY, Bundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAccount()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and a
        // false value leaves the screen open.
        viewModel.loginSuccess.observe(viewLifecycleOwner) { loginSuccess ->
            popBackStackIf(loginSuccess)
        }
    }

    fun loadAccount() {
        // Runs on every onViewCreated, so the locale is checked again each time the view is
        // rebuilt.
        viewModel.isPhoneLogin = AccountMessages.isChineseLocale(requireContext())
    }

    private fun popBackStackIf(loginSuccess: Boolean) {
        if (loginSuccess) {
            findNavController().popBackStack()
        }
    }
}
