/*
 * Binds each PermissionTip to a permission_tip row by setting the row binding's permissionTip
 * variable; rows whose binding is null are left as they are.
 */
package com.dorratec.vega.privacy

import app.databinding.PermissionTipBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.R

class PermissionTipAdapter :
    BaseQuickAdapter<PermissionTip, BaseDataBindingHolder<PermissionTipBinding>>(R.layout.permission_tip) {
    override fun convert(holder: BaseDataBindingHolder<PermissionTipBinding>, item: PermissionTip) {
        holder.dataBinding?.apply {
            permissionTip = item
            // Applies the bindings now rather than on the next frame, so a reused row never draws
            // its old tip.
            executePendingBindings()
        }
    }
}
