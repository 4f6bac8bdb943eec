/*
 * Runs the add-device screen: it scans for nearby devices, shows a scanning animation while it
 * waits, then slides the list of found devices into view. Three view models work together here.
 * The add-device model owns scanning, selection and the next and exit steps. The studio model
 * checks for duplicate devices after a successful connect. The device model resets and reconnects.
 * Scans go through a Bluetooth permission request, except in a demo studio. The pendingListReveal
 * flag decides when the list may appear, so a manual refresh keeps the animation up for at least
 * two seconds.
 */
package com.dorratec.vega.studio.device

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorratec.vega.R
import com.dorratec.vega.studio.StudioDetailViewModel
import com.dorratec.vega.util.applyListDefaults
import com.dorratec.vega.util.getScreenSize as screenSize
import app.databinding.AddDeviceBinding
import fragmentext.onBackPressed as backPressed
import binding.PermissionHelper
import binding.bindClickAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddDeviceFragment : Hilt_AddDeviceFragment<AddDeviceBinding>() {

    override fun getLayoutId() = R.layout.fragment_add_device

    /**
     * Scoped to add_device_nav_graph, so it lives as long as that graph's back-stack entry; the
     * other two view models are shared with the rest of studioNavGraph.
     */
    val deviceViewModel: AddDeviceViewModel by hiltNavGraphViewModels(R.id.add_device_nav_graph)

    private val studioViewModel: StudioDetailViewModel by hiltNavGraphViewModels(R.id.studioNavGraph)

    private val connectViewModel: DeviceViewModel by hiltNavGraphViewModels(R.id.studioNavGraph)

    private val scanAdapter by lazy { AddScanDeviceListAdapter() }

    /**
     * Lazy, so the demo status is read once on first use, and later changes to the studio are not
     * seen.
     */
    private val demoFlag by lazy { isDemoStudio() }

    private var scanJob: Job? = null

    /**
     * Built on first access, once the binding exists; the slide distance is the screen width at
     * that moment.
     */
    val scanAnimator by lazy { createEntranceAnimator() }

    /**
     * True means the list may appear as soon as there is data; it is false only during the
     * two-second delay after a manual refresh.
     */
    private var pendingListReveal = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = deviceViewModel
        createEntranceAnimator()

        binding.rvDeviceList.layoutManager = LinearLayoutManager(binding.rvDeviceList.context)
        binding.rvDeviceList.adapter = scanAdapter
        binding.rvDeviceList.applyListDefaults()

        backPressed {
            deviceViewModel.exit()
        }

        binding.ivBack.bindClickAction { deviceViewModel.exit() }
        binding.btAdd.bindClickAction { navigateToScanSettings() }
        binding.ivRefresh.bindClickAction { startScanning(true) }
        binding.btNext.setOnClickListener { onNextClick() }

        scanAdapter.setOnItemClickListener { _, _, position ->
            deviceViewModel.toggleSelect(position)
        }
        // Each emission replaces the adapter data, but the list is revealed only when the gate is
        // open and at least one device was found; an empty result keeps the scanning view.
        deviceViewModel.deviceList.observe(viewLifecycleOwner) {
            scanAdapter.setDiffNewData(it.toMutableList())
            if (pendingListReveal && it.isNotEmpty()) {
                showDeviceList()
            }
        }
        deviceViewModel.connectState.observe(viewLifecycleOwner) {
            if (it.state.hasSuccess()) {
                // Only the keys of the successfully connected devices are checked for
                // duplicates.
                studioViewModel.checkDuplicateDevice(it.successList.map { pair -> pair.first.key })
            }
        }
        deviceViewModel.scanFlag.observe(viewLifecycleOwner) {
            startScanning()
        }
        deviceViewModel.nextFlag.observe(viewLifecycleOwner) {
            navigateToNext()
        }
        // next() asks the studio to connect its mesh, so the added lights come online: the add
        // screen's scan ends first, so the connect finds them registered
        deviceViewModel.connectRequestState.observe(viewLifecycleOwner) {
            connectViewModel.resetDevices()
            connectViewModel.firstConnect()
        }
        // The first scan passes no toast flag, so the list can appear as soon as results arrive.
        startScanning()
    }

    /**
     * 开始扫描设备
     */
    fun startScanning(showToast: Boolean = false) {
        if (!demoFlag) {
            PermissionHelper.requestBluetoothPermissionFromFragment(this) {
                resetScan(showToast)
            }
        } else {
            resetScan(showToast)
        }
    }

    /**
     * The UI is put back into the scanning state before the scan starts, so results that arrive
     * never find a stale list on screen.
     */
    fun resetScan(showToast: Boolean) {
        showScanAnimation(showToast)
        deviceViewModel.scanDevice()
    }

    fun onNextClick() {
        // A null selection state counts as nothing selected.
        deviceViewModel.requestNext(deviceViewModel.hasSelected.value ?: false)
    }

    fun navigateToScanSettings() {
        findNavController().navigate(
            StudioDeviceNav.getDeviceRoute()
        )
    }

    /**
     * Example of a manual refresh in a non-demo studio: the gate closes, results within 2000 ms
     * only update the adapter, then the gate opens and the list shows if the adapter holds data.
     * Cancelling the animator and the earlier job stops an old reveal from firing over the new
     * scan.
     */
    fun showScanAnimation(showToast: Boolean) {
        scanAnimator.cancel()
        binding.clEmpty.isVisible = true
        binding.clDeviceList.isVisible = false
        binding.laScan.playAnimation()
        scanJob?.cancel()
        pendingListReveal = true

        if (!demoFlag && showToast) {
            // 手动刷新时延迟两秒再显示设备列表
            pendingListReveal = false
            // Tied to the view lifecycle, so it ends when the view is destroyed, and the next
            // showScanAnimation call cancels it too.
            scanJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(2_000)
                pendingListReveal = true
                if (scanAdapter.data.isNotEmpty()) {
                    showDeviceList()
                }
            }
        }
    }

    fun navigateToNext() {
        // When a connect is needed, next() runs only if the mesh has a registered device;
        // otherwise the user gets a tip. The back-stack pop runs in every case.
        if (deviceViewModel.needConnect) {
            if (connectViewModel.meshRepository.hasAnyRegistered()) {
                deviceViewModel.next()
            } else {
                connectViewModel.triggerTip()
            }
        } else {
            deviceViewModel.next()
        }
        findNavController().popBackStack()
    }

    private fun showDeviceList() {
        // Repeated list emissions would otherwise restart the entrance animation.
        if (binding.clDeviceList.isVisible) {
            return
        }
        binding.laScan.cancelAnimation()
        binding.clDeviceList.isVisible = true
        scanAnimator.start()
    }

    /**
     * The list slides in from one screen width to the right while fading in, and the empty view
     * fades out. At the end, the empty view is hidden and its alpha is set back to 1, so the next
     * showScanAnimation shows it fully opaque.
     */
    private fun createEntranceAnimator(): AnimatorSet {
        val width = requireContext().screenSize().width
        return AnimatorSet().apply {
            duration = 500
            playTogether(
                ObjectAnimator.ofFloat(binding.clDeviceList, "translationX", width.toFloat(), 0f),
                ObjectAnimator.ofFloat(binding.clDeviceList, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(binding.clEmpty, "alpha", 1f, 0f),
            )
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    binding.clEmpty.isVisible = false
                    binding.clEmpty.alpha = 1f
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
            })
        }
    }

    /**
     * A null studio counts as not a demo.
     */
    private fun isDemoStudio() = studioViewModel.studio?.isDemo == true
}
