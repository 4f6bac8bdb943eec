/*
 * Adapts the shared get-code screen for password recovery. It reports the FORGET_PASS status and
 * sends both the next step and the top-right action to the two forget-password navigation actions.
 */
package com.dorratec.vega.me.account.register

import android.view.View
import androidx.navigation.fragment.findNavController
import com.dorratec.accountcore.data.GetCodeStatus

class ForgetPasswordFragment : AccountGetCodeFragment() {
    override fun navigateNext() {
        findNavController().navigate(ForgetPasswordNavActions.toForgetStep1())
    }

    override fun getCodeStatus(): GetCodeStatus {
        return GetCodeStatus.FORGET_PASS
    }

    override fun onTopRightReady(view: View) {
        findNavController().navigate(ForgetPasswordNavActions.toForgetStep2())
    }
}
