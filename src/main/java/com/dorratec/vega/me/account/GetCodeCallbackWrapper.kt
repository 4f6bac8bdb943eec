/*
 * Adapts a BaseEntity reply to a GetCodeEntity callback by copying only errcode and errmsg into a
 * new GetCodeEntity; errors pass straight through.
 */
package com.dorratec.vega.me.account

import api.ApiCallback
import com.dorratec.accountcore.data.api.entity.GetCodeEntity
import com.dorratec.net.BaseEntity

class GetCodeCallbackWrapper(private val delegate: ApiCallback<GetCodeEntity>) : ApiCallback<BaseEntity>() {
    override fun onSuccess(entity: BaseEntity?) {
        // A null reply never reaches the delegate, so none of its success steps run.
        entity?.let {
            delegate.onSuccess(
                GetCodeEntity().apply {
                    errcode = it.errcode
                    errmsg = it.errmsg
                }
            )
        }
    }

    override fun onError(t: Throwable?, errorCode: Int, message: String) {
        delegate.onError(t, errorCode, message)
    }
}
