/*
 * Bottom sheet that cannot be dragged or cancelled by an outside touch. It registers the selected
 * devices through AddDeviceViewModel and shows the progress. onViewCreated binds connectState to
 * the layout, wires two failure lists and starts registration, and each finished state fills the
 * list that matches its outcome. ClickProxy lets the layout retry the failed devices, go back
 * while cancelling the scan, or finish by stopping, firing finishEvent and navigating up. The view
 * model is released when the fragment is destroyed.
 */
package com.dorratec.vega.studio.device

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AddDeviceProgressBinding
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.studio.bean.DeviceConnectUi
import com.dorratec.vega.data.studio.bean.DeviceRegisterState
import com.dorratec.vega.util.dipToPx
import dagger.hilt.android.AndroidEntryPoint

/**
 * 连接灯具
 */
@AndroidEntryPoint
class AddDeviceProgressDialogFragment :
    Hilt_AddDeviceProgressDialogFragment<AddDeviceProgressBinding>() {

    /**
     * Scoped to add_device_nav_graph, so this instance is shared with the other destinations of
     * that graph, and that is where selectedDevices comes from.
     */
    private val viewModel by hiltNavGraphViewModels<AddDeviceViewModel>(com.dorratec.vega.R.id.add_device_nav_graph)

    private val connectFailAdapter by lazy {
        FailDeviceListAdapter()
    }

    private val partialAdapter by lazy {
        FailDeviceListAdapter()
    }

    override fun getLayoutId(): Int = AppResources.LayoutIds.addDeviceProgress
    override fun isDraggable() = false
    override fun isCanceledOnTouchOutside() = false
    override fun getContentHeight() = dipToPx(303)


    override fun onDestroy() {
        viewModel.release()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.deviceConnectState = viewModel.connectState
        observeViewModel()
    }


    private fun observeViewModel() {
        binding.progressListener = ClickProxy()
        binding.failListView.apply {
            adapter = partialAdapter
            layoutManager = LinearLayoutManager(context)
        }
        binding.allFailedList.apply {
            adapter = connectFailAdapter
        }
        viewModel.connectState.observe(viewLifecycleOwner) { connectInfo ->
            processConnectState(connectInfo)
        }
        // Registration starts only after the observer is attached, so every state it emits reaches
        // processConnectState.
        viewModel.registerDevices(viewModel.selectedDevices)
    }

    private fun processConnectState(connectInfo: DeviceConnectUi) {
        val connectState = connectInfo.state
        // Only finished states fill a list; states in progress are shown only through the bound
        // deviceConnectState.
        if (connectState.isFinish()) {
            val errorCode = connectInfo.sameError
            val failList = connectInfo.failList
            // Each failed pair becomes (device name, the pair's second value, shared error code);
            // for example, a failList of [(lamp A, x)] with sameError e gives [("lamp A", x, e)].
            val data = failList.map { (first, second) ->
                Triple(first.name, second, errorCode)
            }.toMutableList()
            // CONNECT_FAILED fills allFailedList, PARTIALLY_SUCCESS fills failListView, and any
            // other finished state changes neither.
            when (connectState) {
                DeviceRegisterState.CONNECT_FAILED -> connectFailAdapter.setDiffNewData(data)
                DeviceRegisterState.PARTIALLY_SUCCESS -> partialAdapter.setDiffNewData(data)
                else -> null
            }
        }
    }


    inner class ClickProxy {

        fun onRetry() {
            viewModel.connectState.value?.let {
                if (it.failList.isNotEmpty()) {
                    // Retry registers again only the devices taken from the current failList; with
                    // no state or an empty list it does nothing.
                    viewModel.registerDevices(it.failList.map { pair -> pair.first })
                }
            }
        }

        fun onBack() {
            findNavController().navigateUp()
            viewModel.cancelScan()
        }

        fun onFinish() {
            viewModel.stop()
            viewModel.finishEvent.call()
            findNavController().navigateUp()
        }
    }
}
