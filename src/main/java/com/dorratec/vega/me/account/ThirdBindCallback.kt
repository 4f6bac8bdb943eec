/*
 * Handles the result of the third-party bind sent after authorization. Success reloads the
 * bindings without clearing the shown one and reports that the bind is available.
 */
package com.dorratec.vega.me.account

import api.ApiCallback
import com.dorratec.net.BaseEntity
import com.dorratec.vega.R

class ThirdBindCallback(private val viewModel: AccountSetViewModel) : ApiCallback<BaseEntity>() {
    override fun onSuccess(entity: BaseEntity?) {
        viewModel.loadThirdBindings(false)
        viewModel.setSuccessMessage(R.string.My_AccountSafet_BindAvailableNow)
    }

    override fun onError(t: Throwable?, errorCode: Int, message: String) {
        // Error 208 gets the already-exists message and every other code gets the generic failure;
        // the code is passed on as the count.
        if (208 == errorCode) {
            viewModel.setFailedStateWithMessages(errorCode, R.string.My_AccountSafet_BindingWefixExist)
        } else {
            viewModel.setFailedStateWithMessages(errorCode, R.string.My_AccountSafet_BindingFailed)
        }
    }
}
