/*
 * Shows a non-draggable bottom sheet that lists the devices a device operation failed on.
 * newInstance packs a title, a list of (device name, integer) pairs and an all-failed flag into
 * the fragment arguments. onViewCreated reads them back and uses getCommonValue to see whether
 * every pair carries the same integer. If so, that integer goes into one subtitle; otherwise each
 * device row shows its own value. The dialog should be created through newInstance, because the
 * view reads only its arguments.
 */
package com.dorratec.vega.studio.device

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import binding.bindClickAction
import com.dorratec.vega.R
import com.dorratec.vega.base.BaseBottomDialogFragment
import app.databinding.FailedDialogBinding

class DeviceOperateFailDialog : BaseBottomDialogFragment<FailedDialogBinding>() {
    companion object {
        const val TITLE_KEY = "TITLE"
        const val FAIL_LIST_KEY = "FAIL_LIST"
        const val ALL_FAIL_KEY = "ALL_FAIL"

        fun newInstance(
            title: String, failList: List<Pair<String, Int>>, isAllFail: Boolean
        ): DeviceOperateFailDialog {
            val bundle = Bundle().apply {
                putString(TITLE_KEY, title)
                // The list is copied into an ArrayList so it can go into the Bundle as a
                // Serializable; Kotlin Pair is Serializable too.
                putSerializable(FAIL_LIST_KEY, ArrayList(failList))
                putBoolean(ALL_FAIL_KEY, isAllFail)
            }
            return DeviceOperateFailDialog().apply { arguments = bundle }
        }
    }

    override fun isDraggable(): Boolean = false
    override fun isHideable(): Boolean = false
    override fun getLayoutId(): Int = R.layout.device_operate_fail

    val adapter by lazy { FailDeviceListAdapter() }

    /**
     * Returns the error value shared by every entry, or null if the list is empty or the values differ.
     */
    fun getCommonValue(list: List<Pair<String, Int>>): Int? {
        if (list.isEmpty()) {
            return null
        }

        val value = list[0].second

        if (list.size > 1) {
            for (i in 1 until list.size) {
                if (list[i].second != value) {
                    return null
                }
            }
        }

        return value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString(TITLE_KEY)
        @Suppress("UNCHECKED_CAST")
        val failList =
            arguments?.getSerializable(FAIL_LIST_KEY) as? List<Pair<String, Int>> ?: emptyList()
        val allFail = arguments?.getBoolean(ALL_FAIL_KEY) ?: false

        val commonError = getCommonValue(failList)
        binding.tvTitle.text = title

        binding.rvList.adapter = adapter

        commonError?.let {
            //有统一失败描述的不需要显示每个设备的失败描述
            binding.tvSubTitle.text = getString(R.string.fail_count, it)
        }

        binding.tvSubTitle.isVisible = commonError != null

        // When all devices failed with one shared value, only the failure icon and subtitle are
        // shown, and the adapter is never filled.
        if (commonError != null && allFail) {
            binding.ivFailed.isVisible = true
        } else {
            binding.ivFailed.isVisible = false
            // The shared value rides along as the third element, so each row hides its own error
            // text when a subtitle covers it; for example, shared 3 gives ("a",3,3).
            val dataList = failList.map { (name, error) -> Triple(name, error, commonError) }
            adapter.setDiffNewData(dataList.toMutableList())
        }


        binding.btnConfirm.bindClickAction {
            dismiss()
        }
    }
}
