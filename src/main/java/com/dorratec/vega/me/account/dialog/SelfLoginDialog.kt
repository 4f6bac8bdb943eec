/*
 * Login-success dialog that only inflates the login_success layout, and newInstance builds it with
 * no arguments.
 */
package com.dorratec.vega.me.account.dialog

import com.dorratec.vega.R
import com.dorratec.vega.base.BaseDialogFragment
import app.databinding.LoginSuccessBinding
import kotlin.jvm.JvmStatic

class SelfLoginDialog : BaseDialogFragment<LoginSuccessBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(): SelfLoginDialog {
            return SelfLoginDialog()
        }
    }

    override fun getLayoutId(): Int =
        R.layout.login_success
}
