/*
 * Adapts the shared get-code screen for registration. It reports the REGISTER status and routes
 * the next step, the secondary action and the top-right action to three separate registration
 * navigation actions.
 */
package com.dorratec.vega.me.account.register

import android.view.View
import androidx.navigation.fragment.findNavController
import com.dorratec.accountcore.data.GetCodeStatus

class RegisterFragment : AccountGetCodeFragment() {
    override fun navigateNext() {
        findNavController().navigate(RegisterNavActions.toRegisterStep1())
    }

    override fun getCodeStatus(): GetCodeStatus {
        return GetCodeStatus.REGISTER
    }

    override fun onSecondaryAction() {
        findNavController().navigate(RegisterNavActions.toRegisterStep2())
    }

    override fun onTopRightReady(view: View) {
        findNavController().navigate(RegisterNavActions.toRegisterStep3())
    }
}
