/*
 * Handles the result of the request made by bindThirdPlatform and reports it through the view
 * model's networkState.
 */
package com.dorratec.vega.me.account

import api.ApiCallback
import com.dorratec.accountcore.data.api.entity.BindThirdEntity
import com.dorratec.accountcore.thirdlogin.ThirdPlatform
import com.dorratec.net.BaseEntity
import com.dorratec.vega.R

class BindThirdCallback(
    private val platform: ThirdPlatform,
    private val viewModel: AccountSetViewModel
) : ApiCallback<BaseEntity>() {
    override fun onSuccess(entity: BaseEntity?) {
        val fetchEntity = BindThirdEntity()
        // Only WeChat resets thirdBindInfo, to a new empty BindThirdEntity; other platforms get
        // only the success message.
        when (platform) {
            ThirdPlatform.WE_CHAT -> {
                viewModel.thirdBindInfo.value = fetchEntity
            }
            else -> {
            }
        }
        viewModel.setSuccessMessage(R.string.My_BindingInfo_Tips)
    }

    override fun onError(t: Throwable?, errorCode: Int, message: String) {
        // errorCode -1 picks the request-failed message, and any other code picks the
        // WeChat-specific one; the code itself is passed on as the count.
        val messageId = if (-1 == errorCode) {
            R.string.My_AccountSafet_BindingRequestFailed
        } else {
            R.string.My_AccountSafet_BindingWefixRequestFailed
        }
        viewModel.setFailedStateWithMessages(errorCode, messageId)
    }
}
