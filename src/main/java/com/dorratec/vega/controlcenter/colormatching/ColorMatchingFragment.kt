/*
 * Lets the user pick color points from a CCT panel or an HSI panel and apply them to a list of
 * devices and groups; all the state lives in a ColorMatchingViewModel scoped to the nav graph.
 * onCreate collects the view model's flows and pushes their values into three lazily built
 * adapters. onViewCreated binds the layout, feeds seek-bar and palette changes back into the view
 * model, and restores saved list scroll positions. The inner EventProxy is the layout's handler
 * and opens the dialogs for adding, clearing, removing and executing colors. A three-step
 * onboarding is gated by DataStore flags and shown through guideStep.
 */
package com.dorratec.vega.controlcenter.colormatching

import android.annotation.SuppressLint
import com.dorratec.vega.AppResources
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintProperties
import androidx.databinding.ObservableField
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import colormatch.ColorMatchDevice
import colormatch.ColorMatchGroup
import colormatch.IColorMatchingDevice as ColorMatchItem
import app.palette.CctDevicePoint
import app.palette.HsiDevicePoint
import app.palette.toCctDevicePoints as toCctPoints
import app.palette.toHsiDevicePoints as toHsiPoints
import com.dorratec.common.util.Windows
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.controlcenter.ControlCenterFragment
import com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingDeviceAdapter
import com.dorratec.vega.controlcenter.colormatching.devices.DeviceOrGroupInfoDialogFragment
import com.dorratec.vega.controlcenter.colormatching.dialog.CctModifyTipDialogFragment
import com.dorratec.vega.controlcenter.colormatching.dialog.ColorExecuteDialogFragment
import com.dorratec.vega.controlcenter.colormatching.dialog.ColorListGuideDialogFragment
import com.dorratec.vega.controlcenter.colormatching.dialog.ColorMatchingSettingDialogFragment
import com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsStyleDialogFragment
import com.dorratec.vega.controlcenter.colormatching.dialog.style.HsiColorsStyleDialogFragment
import com.dorratec.vega.controlcenter.colormatching.dialog.style.RgbModifyDialogFragment
import com.dorratec.vega.controlcenter.widget.ColorScheme
import com.dorratec.vega.studio.device.DeviceOperateFailDialog
import com.dorratec.vega.util.DataStoreUtils
import com.dorratec.vega.util.dipToPx as dip
import com.dorratec.vega.util.doOnCheckedChange
import com.dorratec.vega.util.dp
import com.dorratec.vega.util.playClickFeedback
import com.dorratec.vega.util.refreshItem
import com.dorratec.vega.util.setOnItemClick
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ColorMatchingFragmentBinding as FragmentColorMatchingBinding
import app.flow.extension.observeFragment as collectIn
import app.flow.extension.observeFragmentCreated as collectInView
import guide.GuidePopWindow as GuideTip
import guide.GuideConfig
import hint.DeviceHint
import kotlin.math.roundToInt
import com.dorratec.vega.util.showToast
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ColorMatchingFragment : ColorMatchingHiltFragment<FragmentColorMatchingBinding>() {

    /**
     * Scoped to the studio nav graph rather than to this fragment, so other destinations in that
     * graph get the same instance and see the same selections and devices.
     */
    private val colorMatchingViewModel: ColorMatchingViewModel by hiltNavGraphViewModels(AppResources.ViewIds.studioNavGraph)
    /**
     * Tapping a row only passes its adapter position to the view model as the selected CCT index.
     * The rows themselves come from the cctDevicePoints collector in onCreate.
     */
    val cctPointListAdapter by lazy {
        ColorPointListAdapter<CctDevicePoint>().apply {
            setItemClickListener { _, position -> colorMatchingViewModel.updateSelectedCctIndex(position) }
        }
    }
    /**
     * HSI counterpart of cctPointListAdapter; a row tap becomes the selected HSI index.
     */
    val hsiPointListAdapter by lazy {
        ColorPointListAdapter<HsiDevicePoint>().apply {
            setItemClickListener { _, position -> colorMatchingViewModel.updateSelectedHsiIndex(position) }
        }
    }
    /**
     * wasChecked is a local captured by both click lambdas. onClick records it before toggling,
     * and afterClick reads it, so the two callbacks of one click share that state.
     */
    val deviceAdapter: ColorMatchingDeviceAdapter by lazy {
        var wasChecked = false
        ColorMatchingDeviceAdapter().apply {
            attach(colorMatchingViewModel)
            // onClick toggles the check; afterClick syncs the adapter list back to the view model
            // and makes sure a clicked device that was not checked before ends up in the checked
            // set, adding it at most once.
            setOnItemClick(
                onClick = { viewHolder, position ->
                    val device = data.getOrNull(position) ?: return@setOnItemClick
                    wasChecked = colorMatchingViewModel.selectedDevices.value.contains(device)
                    toggleCheck(viewHolder, device)
                    viewHolder.itemView.playClickFeedback()
                },
                afterClick = { _, position ->
                    colorMatchingViewModel.devices = data
                    val device = data.getOrNull(position) ?: return@setOnItemClick
                    val checked = colorMatchingViewModel.selectedDevices.value
                    if (!wasChecked && !checked.contains(device)) {
                        // Example: checked is [A] and B was unchecked before the click. If
                        // toggleCheck did not add B, the selection becomes [A, B]. If B is already
                        // present, nothing is appended, so it never appears twice.
                        colorMatchingViewModel.updateSelectedDevices(checked + device)
                    }
                }
            )
            // Runs on both check and uncheck. syncLights(1) is called only on check. The current
            // mode's selected point (mode 1 is CCT, anything else HSI) is applied to this one
            // device before the checked set is updated.
            onCheckChanged = { device, isChecked ->
                val model = colorMatchingViewModel
                if (isChecked) {
                    model.syncLights(1)
                }
                val cctPoint = model.selectedCctPoint.value
                val hsiPoint = model.selectedHsiPoint.value
                if (model.colorMode.value == 1) {
                    // cctPoint was read before the index is reset to -1. The device therefore
                    // still receives the point that was selected, while the list selection itself
                    // is cleared.
                    if (cctPoint != null) {
                        model.updateSelectedCctIndex(-1)
                        model.applyCctPoint(device, cctPoint)
                    }
                } else if (hsiPoint != null) {
                    model.updateSelectedHsiIndex(-1)
                    model.applyHsiPoint(device, hsiPoint)
                }
                val checked = colorMatchingViewModel.selectedDevices.value
                model.updateSelectedDevices(if (isChecked) checked + device else checked - device)
                deviceAdapter.refreshItem(device)
            }
            // Fills the same assignPair field that onColorConfirmClick sets, then shows the modify
            // tip dialog.
            onModifyTip = {
                colorMatchingViewModel.assignPair = it
                CctModifyTipDialogFragment().show(childFragmentManager, "CctModifyTipDialogFragment")
            }
            // Unchecking all only shows DeviceHint and leaves selectedDevices untouched. Checking
            // all replaces the selection with the given list.
            onCheckAll = { list, isChecked ->
                if (!isChecked) {
                    DeviceHint.show(this@ColorMatchingFragment)
                } else {
                    colorMatchingViewModel.updateSelectedDevices(list)
                }
            }
        }
    }
    /**
     * Current onboarding step bound to the layout through setTabIndex: 1 is the palette tip, 2 the
     * color list guide, 3 the execute tip, and 0 once a tip is dismissed.
     */
    val guideStep: ObservableField<Int> = ObservableField()

    /**
     * Instance passed to the layout as its fragment handler. It is inner so its click handlers can
     * reach the view model, childFragmentManager and deviceAdapter.
     */
    inner class EventProxy {
        fun schemeImg(
            context: Context,
            scheme: ColorScheme
        ): Drawable? {
            // The when has no else branch, so it must list every ColorScheme value; each value
            // gets its own icon.
            return ContextCompat.getDrawable(
                context, when (scheme) {
                    ColorScheme.MONOCHROME -> R.drawable.ic_color_scheme_monochrome
                    ColorScheme.BINARY_COMPLEMENTARY -> R.drawable.ic_color_scheme_binary_complementary
                    ColorScheme.TERNARY_COMPLEMENTARY -> R.drawable.ic_color_scheme_ternary_complementary
                    ColorScheme.COMPLEMENTARY -> R.drawable.ic_color_scheme_complementary
                    ColorScheme.CONTRAST -> R.drawable.ic_color_scheme_contrast
                    ColorScheme.ANALOGOUS -> R.drawable.ic_color_scheme_analogous
                }
            )
        }

        fun toColorDetail() {
            // Persists the view model's state before navigating to the color detail destination.
            colorMatchingViewModel.persist()
            this@ColorMatchingFragment.findNavController()
                .navigate(R.id.action_color_matching_to_color_detail)
        }

        fun onAddCctClick() {
            CctColorsStyleDialogFragment().show(childFragmentManager, "CctColorsStyleDialogFragment")
        }

        fun clearAllColors(mode: Int) {
            // Clears colors on every device in the list, not only the checked ones.
            showClearDialog(true, mode, colorMatchingViewModel.devices)
        }

        fun clearColors(mode: Int, list: List<ColorMatchItem>) {
            showClearDialog(false, mode, list)
        }

        fun onAddHsiClick() {
            HsiColorsStyleDialogFragment().show(childFragmentManager, "HsiColorsStyleDialogFragment")
        }

        /**
         * 执行颜色: 有已修改且未应用颜色的设备时先弹出修改提示
         */
        fun onColorConfirmClick() {
            val model = colorMatchingViewModel
            // When nothing is checked, every device is inspected. Example: selection empty and
            // devices [A, B]; A is tested first, then B.
            val list = model.selectedDevices.value.ifEmpty { model.devices }
            // assignPair becomes the first item whose point for the current mode (2 is HSI, any
            // other value CCT) has isNeedModified set and hasModifiedCct() false. A null result
            // skips the tip and goes straight to the execute dialog.
            colorMatchingViewModel.assignPair = list.firstOrNull {
                val point =
                    when (colorMatchingViewModel.colorMode.value) {
                        2 -> it.hsiPoint
                        else -> it.cctPoint
                    }
                point != null && point.isNeedModified && !point.hasModifiedCct()
            }
            if (colorMatchingViewModel.assignPair == null) {
                ColorExecuteDialogFragment().show(childFragmentManager, "ColorExecuteDialogFragment")
                return
            }
            CctModifyTipDialogFragment().show(childFragmentManager, "CctModifyTipDialogFragment")
        }

        fun onSettingClick() {
            ColorMatchingSettingDialogFragment()
                .show(childFragmentManager, "ColorMatchingSettingDialogFragment")
        }

        fun onRemoveDevicesClick(list: List<ColorMatchItem>) {
            // Removal happens only in onConfirm. Cancel just closes the dialog.
            val builder = ConfirmDialog.Builder(requireContext())
            val title = getString(R.string.color_matching_remove_device_title)
            val confirmText = getString(R.string.color_matching_remove)
            val cancelText = getString(R.string.cancel)
            val confirmColor = ContextCompat.getColor(requireContext(), R.color.color_warning)
            builder.configure(
                title = title,
                cancelText = cancelText,
                confirmText = confirmText,
                positiveColor = confirmColor,
                onConfirm = { dialog, _ ->
                    removeSelected(list)
                    showToast(getString(R.string.color_matching_device_removed))
                    dialog.dismiss()
                },
                onCancel = { _, _ -> },
                cancelable = true
            )
            builder.show(childFragmentManager)
        }

        // Splits items by isGroup and casts each one. A non-group item that is not a
        // ColorMatchDevice, or a group that is not a ColorMatchGroup, throws ClassCastException.
        private fun removeSelected(devices: List<ColorMatchItem>) {
            val singleDevices = mutableListOf<ColorMatchDevice>()
            val groups = mutableListOf<ColorMatchGroup>()
            devices.forEach {
                if (!it.isGroup) {
                    singleDevices.add(it as ColorMatchDevice)
                } else {
                    groups.add(it as ColorMatchGroup)
                }
            }
            colorMatchingViewModel.removeDevices(singleDevices, groups)
            // Order matters: the view model drops the items, the adapter drops them, devices is
            // reassigned from the adapter's data, and persist runs last so the saved list matches
            // what is shown.
            val adapter = deviceAdapter
            adapter.remove(devices, false)
            colorMatchingViewModel.devices = adapter.data
            colorMatchingViewModel.persist()
        }

        // Mutates the given items in place once the user confirms. Only the clear-all path calls
        // notifyDataSetChanged on the device adapter.
        fun showClearDialog(isAll: Boolean, mode: Int, list: List<ColorMatchItem>) {
            val titleRes = if (isAll) R.string.color_matching_clear_all_title else R.string.color_matching_clear_selected_title
            val builder = ConfirmDialog.Builder(requireContext())
            val title = getString(titleRes)
            val confirmText = getString(R.string.color_matching_clear)
            val cancelText = getString(R.string.cancel)
            val confirmColor = ContextCompat.getColor(requireContext(), R.color.color_warning)
            builder.configure(
                title = title,
                cancelText = cancelText,
                confirmText = confirmText,
                positiveColor = confirmColor,
                onConfirm = { dialog, _ ->
                    list.forEach {
                        // Mode 2 clears the HSI point; every other mode value clears the CCT
                        // point.
                        if (mode == 2) {
                            it.hsiPoint = null
                        } else {
                            it.cctPoint = null
                        }
                    }
                    showToast(getString(R.string.color_matching_color_cleared))
                    colorMatchingViewModel.persist()
                    if (isAll) {
                        deviceAdapter.notifyDataSetChanged()
                    }
                    dialog.dismiss()
                },
                onCancel = { _, _ -> },
                cancelable = true
            )
            builder.show(childFragmentManager)
        }

        fun viewDeviceInfo() {
            DeviceOrGroupInfoDialogFragment().show(childFragmentManager, "DeviceOrGroupInfoDialogFragment")
        }

        fun onColorModifyClick() {
            RgbModifyDialogFragment().show(childFragmentManager, "ColorMatchingRgbChangeDialogFragment")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.color_matching_fragment
    }

    /**
     * Stores the adapter position of the first attached child and its left offset in pixels.
     * Example: first child at position 3, scrolled 40 px off the left edge, emits (3, -40). A list
     * with no children emits nothing.
     */
    private fun saveScroll() {
        // 保存 cctTab scroll
        val cctLayoutManager = binding.cctPanel.colorsList.layoutManager as LinearLayoutManager
        val cctItemView = cctLayoutManager.getChildAt(0)
        cctItemView?.run {
            colorMatchingViewModel.cctScrollPosition.tryEmit(cctLayoutManager.getPosition(cctItemView) to cctItemView.left)
        }

        // 保存 hsiTab scroll
        val hsiLayoutManager = binding.hsiPanel.colorsList.layoutManager as LinearLayoutManager
        val hsiItemView = hsiLayoutManager.getChildAt(0)
        hsiItemView?.run {
            colorMatchingViewModel.hsiScrollPosition.tryEmit(hsiLayoutManager.getPosition(hsiItemView) to hsiItemView.left)
        }
    }

    /**
     * Step 2 of the onboarding. Dismissing the dialog chains into startCct (step 3) and sets the
     * flag, so the dialog is never shown again.
     */
    fun openColorListGuide() {
        if (DataStoreUtils.get("guide_step2", false)) return
        guideStep.set(2)
        val dialog = ColorListGuideDialogFragment()
        dialog.setDismissListener {
            startCct()
            DataStoreUtils.put("guide_step2", true)
        }
        dialog.show(childFragmentManager, "ColorListGuideDialogFragment")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // None of these collectors touch binding. They only drive the view model and the adapters,
        // so registering them in onCreate before a view exists is possible.
        with(colorMatchingViewModel) {
            // Switching mode clears the other mode's selection: 1 clears the HSI index and 2
            // clears the CCT index. Any other value only persists and sets the adapter mode.
            colorMode.collectIn(this@ColorMatchingFragment) { type ->
                when (type) {
                    1 -> colorMatchingViewModel.updateSelectedHsiIndex(-1)
                    2 -> colorMatchingViewModel.updateSelectedCctIndex(-1)
                }
                persist()
                deviceAdapter.setMode(type)
                timber.log.Timber.d("配色模式-模式切换监听 $type")
            }
            assignModeEvent.collectIn(this@ColorMatchingFragment) {
                ModeSwitchCollector(colorMatchingViewModel, this@ColorMatchingFragment).emit(it)
            }
            gmSupported.collectIn(this@ColorMatchingFragment) {
                timber.log.Timber.d("配色模式-是否支持绿品 $it")
                // GM coupling is reset to false on every emission. The isLocked collector
                // reapplies it only while GM is supported.
                colorMatchingViewModel.cctPalettePoints.value.setGmCoupled(false)
                cctPointListAdapter.setSupportGm(it)
                deviceAdapter.setSupportGm(it)
            }
            hsiSupported.collectIn(this@ColorMatchingFragment) {
                ColorSupportCollector(colorMatchingViewModel).emit(it)
            }
            // Both jobs run in the fragment's lifecycleScope, which cancels them when the fragment
            // is destroyed.
            lifecycleScope.launch { PointIndexCollectJob(colorMatchingViewModel, this@ColorMatchingFragment)() }
            lifecycleScope.launch { HsiPointIndexCollectJob(colorMatchingViewModel, this@ColorMatchingFragment)() }
            // One flag drives both palettes: CCT movement on the CCT palette and hue on the HSI
            // palette.
            isLinked.collectIn(this@ColorMatchingFragment) {
                colorMatchingViewModel.cctPalettePoints.value.setCctActive(it)
                colorMatchingViewModel.hsiPalettePoints.value.setHueEnabled(it)
                timber.log.Timber.d("配色模式-CCT/HUE联动监听:$it")
            }
            isLocked.collectIn(this@ColorMatchingFragment) {
                // Example: locked true but GM unsupported gives false. Locked true with GM
                // supported gives true.
                colorMatchingViewModel.cctPalettePoints.value.setGmCoupled(if (gmSupported.value) it else false)
                colorMatchingViewModel.hsiPalettePoints.value.setBrightnessEnabled(it)
                timber.log.Timber.d("GM/SAT联动监听:$it")
            }

            colorMatchingDevices.collectIn(this@ColorMatchingFragment) {
                timber.log.Timber.d("配色模式-展示的设备列表监听 长度${it.size} $it")
                deviceAdapter.setList(it)
            }
            meshKeys.collectIn(this@ColorMatchingFragment) {
                deviceAdapter.setMarkedIds(it)
            }
            cctDevicePoints.collectIn(this@ColorMatchingFragment) {
                timber.log.Timber.d("配色模式-色温模式全部的色点 ${it.size} $it")
                cctPointListAdapter.setList(it)
            }
            hsiDevicePoints.collectIn(this@ColorMatchingFragment) {
                timber.log.Timber.d("配色模式-色彩模式全部的色点 ${it.size} $it")
                hsiPointListAdapter.setList(it)
            }

            // Maps the point's index to its position in cctDevicePoints. Example: indices [4, 7,
            // 9] and point.index 7 give 1. A null point or an unknown index gives -1. Both still
            // update the palette before the null check returns.
            selectedCctPoint.collectIn(this@ColorMatchingFragment) { point ->
                timber.log.Timber.d("配色模式-色温模式已选择的点的监听 $point")
                colorMatchingViewModel.cctSelectFlag = true to 0
                val all = cctDevicePoints.value.map { it.index }
                val index = all.indexOf(point?.index)
                colorMatchingViewModel.cctPalettePoints.value.selectPoint(index)
                point ?: return@collectIn
                val checked = selectedDevices.value
                // Applies the point to every checked device. Lights are synced and state persisted
                // only if at least one device is checked.
                checked.forEach { applyCctPoint(it, point) }
                if (checked.isNotEmpty()) {
                    syncLights(1)
                    persist()
                }
                // Clears the HSI selection so only one mode holds a selected point.
                colorMatchingViewModel.updateSelectedHsiIndex(-1)
            }
            // Mirror of the CCT collector. It applies HSI points and finally clears the CCT
            // selection.
            selectedHsiPoint.collectIn(this@ColorMatchingFragment) { point ->
                timber.log.Timber.d("配色模式-色彩模式已选择的点的监听 $point")
                colorMatchingViewModel.hsiSelectFlag = true to 0f
                val all = hsiDevicePoints.value.map { it.index }
                val index = all.indexOf(point?.index)
                colorMatchingViewModel.hsiPalettePoints.value.selectPoint(index)
                point ?: return@collectIn
                val checked = selectedDevices.value
                checked.forEach { applyHsiPoint(it, point) }
                if (checked.isNotEmpty()) {
                    syncLights(1)
                    persist()
                }
                colorMatchingViewModel.updateSelectedCctIndex(-1)
            }
            openManageFlow.collectIn(this@ColorMatchingFragment) {
                timber.log.Timber.d("配色模式-参数修正监听 ${it.hashCode()} ${it?.cctPoint}")
                deviceAdapter.refreshItem(it)
            }
            // The device adapter's check marks follow each emission of selectedDevices.
            selectedDevices.collectIn(this@ColorMatchingFragment) { devices ->
                timber.log.Timber.d("配色模式-已勾选的设备列表监听 ${devices.size} $devices")
                deviceAdapter.setCheckedDevices(devices)
            }
        }
    }

    /**
     * The saved positions are restored by the scroll collectors at the end of onViewCreated when
     * the view is created again.
     */
    override fun onPause() {
        super.onPause()
        saveScroll()
    }

    /**
     * Each guide checks its own DataStore flag and returns immediately once done. The color list
     * guide is offered only when devices exist.
     */
    override fun onResume() {
        super.onResume()
        openLaunchGuide()
        if (colorMatchingViewModel.devices.isNotEmpty()) {
            openColorListGuide()
        }
        cctPointListAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view model, the EventProxy handler and the guideStep observable into the
        // layout.
        binding.apply {
            setViewModel(colorMatchingViewModel)
            setFragmentHandler(EventProxy())
            setTabIndex(this@ColorMatchingFragment.guideStep)

            // Only the newly checked button reacts, so one switch yields one update. rb_cct maps
            // to 1 and rb_hsi to 2; any other id returns without updating.
            modeGroup.doOnCheckedChange { _, checkedId, isChecked ->
                if (isChecked) {
                    colorMatchingViewModel.updateColorMode(
                        when (checkedId) {
                            R.id.rb_cct -> 1
                            R.id.rb_hsi -> 2
                            else -> return@doOnCheckedChange
                        }
                    )
                }
            }
            // 根据窗口宽度计算
            val seekBarWidth = (Windows.getWindowSize(requireContext()).width / 2 - dp(20) - dp(44) * 3) / 4 * 2
            cctPanel.apply {
                // Gives the flow an end margin of half the window width minus 20dp and three 44dp
                // widths, divided by 4 and doubled. Example: width 2000 px at density 2 gives
                // (1000 − 40 − 264) / 4 × 2 = 348 px.
                androidx.constraintlayout.widget.ConstraintProperties(cctFlow).margin(ConstraintProperties.END, seekBarWidth)
                // Seek-bar floats are rounded to whole steps before they move the selected point
                // on the palette.
                cctSeekBar.setOnProgressChangedByUser {
                    colorMatchingViewModel.cctPalettePoints.value.moveSelectedCct(it.roundToInt())
                }
                gmSeekBar.setOnProgressChangedByUser {
                    colorMatchingViewModel.cctPalettePoints.value.moveSelectedGm(it.roundToInt())
                }
                // Starts the lightness bar at 20, the same default the palette merge uses when no
                // earlier lightness exists.
                lightnessSeekBar.setProgress(20f)
                // Only the point whose index equals selectedCctIndex gets a copy with the new
                // lightness. The other points are passed through unchanged.
                lightnessSeekBar.setOnProgressChangedByUser { brightness ->
                    val points = colorMatchingViewModel.cctDevicePoints.value.map {
                        if (it.index == colorMatchingViewModel.selectedCctIndex.value) {
                            it.copy(lightness = brightness)
                        } else it
                    }
                    colorMatchingViewModel.updateCctDevicePoints(points)
                    // Also writes the lightness directly into every device CCT point whose index
                    // matches the selection, changing those objects in place.
                    val newPoints = colorMatchingViewModel.devices.mapNotNull { it.cctPoint }.map {
                        if (it.index == colorMatchingViewModel.selectedCctIndex.value) {
                            it.lightness = brightness
                        }
                        it
                    }
                }
                colorsList.adapter = cctPointListAdapter
            }
            hsiPanel.apply {
                androidx.constraintlayout.widget.ConstraintProperties(hsiFlow).margin(ConstraintProperties.END, seekBarWidth)
                hueSeekBar.setOnProgressChangedByUser {
                    // Hue is rounded to an Int, while saturation is passed on as a float.
                    colorMatchingViewModel.hsiPalettePoints.value.moveCheckedHue(it.roundToInt())
                }
                // Shows saturation as a percentage. Example: 0.456 becomes 45.6, rounded to 46%.
                saturationSeekBar.bindTextFormatter(saturationText) { "${(it * 100).roundToInt()}%" }
                saturationSeekBar.setOnProgressChangedByUser {
                    colorMatchingViewModel.hsiPalettePoints.value.moveCheckedSaturation(it)
                }
                lightnessSeekBar.setProgress(20f)
                // HSI mirror of the CCT lightness handler, keyed on selectedHsiIndex.
                lightnessSeekBar.setOnProgressChangedByUser { brightness ->
                    val points = colorMatchingViewModel.hsiDevicePoints.value.map {
                        if (it.index == colorMatchingViewModel.selectedHsiIndex.value) {
                            it.copy(lightness = brightness)
                        } else it
                    }
                    colorMatchingViewModel.updateHsiDevicePoints(points)
                    val newPoints = colorMatchingViewModel.devices.mapNotNull { it.hsiPoint }.map {
                        if (it.index == colorMatchingViewModel.selectedHsiIndex.value) {
                            it.lightness = brightness
                        }
                        it
                    }
                }
                colorsList.adapter = hsiPointListAdapter
            }
            deviceList.adapter = deviceAdapter
        }

        with(colorMatchingViewModel) {
            // The first callback handles a new point list from the palette, the second a change of
            // selected index. New points keep the old lightness by position. Example: old
            // lightness values [35, 50] and three new points give [35, 50, 20].
            cctPalettePoints.collectInView(this@ColorMatchingFragment) {
                timber.log.Timber.d("配色模式-色温盘点的监听 ${it.scheme.getShowName(requireContext())} ${it.points.size}")
                val palette = binding.cctPanel.palette
                palette.bind(
                    it,
                    { list, checkedIndex ->
                        timber.log.Timber.i("配色模式-色温盘绑定监听 %s", "checkedIndex:$checkedIndex ${list.size} $list")
                        val mergeList =
                            list.toCctPoints().mapIndexed { index, newPoint ->
                                newPoint.apply {
                                    val oldV = colorMatchingViewModel.cctDevicePoints.value.getOrNull(index)?.lightness ?: 20f
                                    this.lightness = oldV
                                }
                            }
                        // The list adapter's selection is set before the point list is replaced.
                        // The device rows are then redrawn because their points may have changed.
                        cctPointListAdapter.setSelectedPosition(checkedIndex)
                        colorMatchingViewModel.updateCctDevicePoints(mergeList)
                        colorMatchingViewModel.syncCctPalettePoints(list)
                        deviceAdapter.notifyDataSetChanged()
                    },
                    { index ->
                        colorMatchingViewModel.updateSelectedCctIndex(index)
                        timber.log.Timber.i("配色模式-色温盘绑定监听 已选择的色点更新 $index")
                    })
            }
            // HSI mirror of the CCT palette binding, with the same positional lightness carry-over
            // and 20f default.
            hsiPalettePoints.collectInView(this@ColorMatchingFragment) {
                timber.log.Timber.d("配色模式-色彩盘点的监听 ${it.scheme.getShowName(requireContext())} ${it.points.size}")
                val palette = binding.hsiPanel.palette
                palette.bind(
                    it,
                    { list, checkedIndex ->
                        timber.log.Timber.i("配色模式-色彩盘绑定监听 %s", "checkedIndex:$checkedIndex ${list.size} $list")
                        val mergeList =
                            list.toHsiPoints().mapIndexed { index, newPoint ->
                                newPoint.apply {
                                    val oldV = colorMatchingViewModel.hsiDevicePoints.value.getOrNull(index)?.lightness ?: 20f
                                    this.lightness = oldV
                                }
                            }
                        hsiPointListAdapter.setSelectedPosition(checkedIndex)
                        colorMatchingViewModel.updateHsiDevicePoints(mergeList)
                        colorMatchingViewModel.syncHsiPalettePoints(list)
                        deviceAdapter.notifyDataSetChanged()
                    },
                    { index ->
                        colorMatchingViewModel.updateSelectedHsiIndex(index)
                        timber.log.Timber.i("配色模式-色彩盘绑定监听 已选择的色点更新 $index")
                    }
                )
            }

            // The state pair is (turnOn, devices). An empty device list returns at once, so the
            // reset below ends there if it reaches this collector again.
            deviceDialogState.collectInView(this@ColorMatchingFragment) { ms ->
                if (ms.second.isEmpty()) return@collectInView

                timber.log.Timber.d("配色模式-群组中编辑过的设备 ${ms.second.size} $ms")

                // Devices that isDeviceInUse rejects count as failed.
                val failedDevicesList = ms.second.filter {
                    !colorMatchingViewModel.isDeviceInUse(it)
                }

                if (failedDevicesList.isNotEmpty()) {
                    val isTurnOn = ms.first
                    val isAllFailed = (failedDevicesList.size == ms.second.size)
                    // Example: turning on three devices with one failure selects the partial
                    // turn-on title. Three failures out of three selects the all-failed turn-on
                    // title.
                    val tipTitle = when {
                        isTurnOn && isAllFailed -> getString(R.string.operate_fail_turn_on_all)
                        isTurnOn && !isAllFailed -> getString(R.string.operate_fail_turn_on_part)
                        !isTurnOn && isAllFailed -> getString(R.string.operate_fail_turn_off_all)
                        else -> getString(R.string.operate_fail_turn_off_part)
                    }
                    // Each failed device is listed by name, paired with 2.
                    DeviceOperateFailDialog.newInstance(
                        tipTitle,
                        failedDevicesList.map {
                            it.name to 2
                        },
                        isAllFailed
                    ).show(childFragmentManager, "")
                }
                // Resets the state whether or not anything failed, so each batch is reported once.
                updateDeviceDialogState(false, emptyList())
            }

            viewLifecycleOwner.lifecycleScope.launch {
            }
            viewLifecycleOwner.lifecycleScope.launch {
            }
        }

        // 恢复 cctTab scroll
        colorMatchingViewModel.cctScrollPosition.collectInView(this) {
            // Restores the (position, offset) pair stored by saveScroll.
            val manager = binding.cctPanel.colorsList.layoutManager as LinearLayoutManager
            manager.scrollToPositionWithOffset(it.first, it.second)
        }

        // 恢复 hsiTab scroll
        colorMatchingViewModel.hsiScrollPosition.collectInView(this) {
            val manager = binding.hsiPanel.colorsList.layoutManager as LinearLayoutManager
            manager.scrollToPositionWithOffset(it.first, it.second)
        }
    }

    /**
     * The cast throws if the parent fragment is missing or of another type. true shows the
     * parent's cover while a tip is open.
     */
    private fun setGoto(backTo: Boolean) {
        (parentFragment as ControlCenterFragment).setCoverVisible(backTo)
    }

    /**
     * Step 3 of the onboarding. The tip anchors to the fake play icon, but its vertical offset
     * comes from the real icon's screen y plus 54dp. Dismissing it resets guideStep, sets the flag
     * and hides the cover.
     */
    fun startCct() {
        if (DataStoreUtils.get("guide_step3", false)) return
        setGoto(true)
        guideStep.set(3)
        val location = IntArray(2)
        binding.devicePlayIcon.getLocationOnScreen(location)
        GuideTip.Builder()
            .apply {
                config.anchorView = binding.devicePlayFakeIcon
                config.text = getString(R.string.color_matching_guide_execute)
                config.gravity = Gravity.TOP or Gravity.END
                config.direction = GuideConfig.GRAVITY_END
                config.anchorMode = GuideConfig.ANCHOR_TOP
                config.maxWidth = dp(300)
                config.offsetX = dp(20)
                config.offsetY = location[1] + dp(54)
                config.margin = dp(14)
                config.dismissListener = PopupWindow.OnDismissListener {
                    guideStep.set(0)
                    DataStoreUtils.put("guide_step3", true)
                    setGoto(false)
                }
            }
            .show()
    }

    /**
     * Step 1 of the onboarding. The mode layout's z is raised to 1 so it draws above its siblings.
     * The tip is built in post so the window location is read after layout; before layout it would
     * be 0.
     */
    fun openLaunchGuide() {
        if (DataStoreUtils.get("guide_step1", false)) return
        setGoto(true)
        guideStep.set(1)
        binding.cctPanel.cctModeLayout.z = 1f
        val location = IntArray(2)
        val layout = binding.cctPanel.cctModeLayout
        layout.post {
            layout.getLocationInWindow(location)
            GuideTip.Builder().apply {
                config.anchorView = binding.cctPanel.cctModeLayout
                config.text = getString(R.string.color_matching_guide_palette)
                config.gravity = Gravity.TOP or Gravity.END
                config.direction = GuideConfig.GRAVITY_END
                config.maxWidth = layout.dip(300)
                config.anchorMode = GuideConfig.ANCHOR_TOP
                config.offsetX = layout.dip(20)
                config.offsetY = location[1] + layout.dip(36)
                config.margin = layout.dip(38)
                config.dismissListener = PopupWindow.OnDismissListener {
                    guideStep.set(0)
                    DataStoreUtils.put("guide_step1", true)
                    setGoto(false)
                }
            }.show()
        }
    }

    companion object {
        /**
         * Takes no arguments; it returns a plain instance.
         */
        fun newInstance(): ColorMatchingFragment {
            return ColorMatchingFragment()
        }
    }
}
