/*
 * Bottom dialog offering two choices, adding a device or adding a group. Callers pass both
 * handlers through setActions, which returns the fragment for chaining. The layout reaches the
 * handlers through the ActionProxy bound in onViewCreated.
 */
package com.dorratec.vega.studio.device

import android.os.Bundle
import android.view.View
import app.databinding.AddDeviceOrGroupBinding
import com.dorratec.vega.AppResources
import com.dorratec.vega.base.BaseBottomDialogFragment

class AddDeviceOrGroupDialogFragment :
    BaseBottomDialogFragment<AddDeviceOrGroupBinding>() {

    /**
     * The handlers live only in these fields and are not saved with the fragment, so a recreated
     * dialog has none and its buttons then only dismiss.
     */
    private var addDeviceAction: (() -> Unit)? = null
    private var addGroupAction: (() -> Unit)? = null

    override fun getLayoutId(): Int = AppResources.LayoutIds.addDeviceOrGroup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.proxy = ActionProxy()
    }

    fun setActions(
        addDeviceAction: () -> Unit,
        addGroupAction: () -> Unit
    ): AddDeviceOrGroupDialogFragment {
        this.addDeviceAction = addDeviceAction
        this.addGroupAction = addGroupAction
        return this
    }

    inner class ActionProxy {

        /**
         * Each choice runs its handler, if one was set, before dismissing the dialog.
         */
        fun onAddDevice() {
            addDeviceAction?.invoke()
            dismiss()
        }

        fun onAddGroup() {
            addGroupAction?.invoke()
            dismiss()
        }
    }
}
