/*
 * Specializes the get-code screen for third-party binding: it reports THIRD_BIND as its code
 * status and routes its navigation through fixed login actions.
 */
package com.dorratec.vega.me.account.register

import android.view.View
import androidx.navigation.fragment.findNavController
import com.dorratec.accountcore.data.GetCodeStatus
import com.dorratec.vega.me.account.login.LoginNavigation

class AccountBindFragment : AccountGetCodeFragment() {

    override fun getCodeStatus(): GetCodeStatus = GetCodeStatus.THIRD_BIND

    /**
     * Runs as soon as the bind prompt arrives, without waiting for a tap.
     */
    override fun onTopRightReady(view: View) {
        findNavController().navigate(LoginNavigation.toTopRight())
    }

    override fun navigateNext() {
        val nav = findNavController()
        nav.navigate(LoginNavigation.toNextStep())
    }
}
