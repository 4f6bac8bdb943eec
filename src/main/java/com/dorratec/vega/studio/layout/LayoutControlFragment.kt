/*
 * Runs the screen where devices are placed on a grid: a list of devices (rvDevice), a grid view
 * (glDevice), a drag-to-delete area, a row/column setting panel inflated from a view stub, and
 * guide dialogs. Selection lives in two view-model LiveData values, the selected cell and the
 * selected list item, where -1 means nothing is selected. Observers of these values toggle the
 * adapter's edit mode or checked row, or call addDeviceToLayout to place a device. The studio
 * observer runs once and decides whether the guide or the setting panel opens first.
 */
package com.dorratec.vega.studio.layout

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.dorratec.common.util.ClickUtils as ThrottleUtils
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.CommonGuideDialog
import com.dorratec.vega.common.dialog.ConfirmDialog
import app.databinding.LayoutControlBinding
import app.databinding.ColumnRowCountBinding as LayoutSettingLayoutBinding
import com.dorratec.vega.util.SpannableTextUtils
import com.dorratec.vega.util.dp as dpToPx
import com.dorratec.vega.util.performHaptic
import dagger.hilt.android.AndroidEntryPoint
import binding.show
import binding.bindCompoundDrawables
import app.regulate.CctMatchNavigation
import logging.AppLogger

@AndroidEntryPoint
class LayoutControlFragment :
    HiltLayoutControlFragmentBase<LayoutControlBinding>() {

    /**
     * Scoped to this fragment; the CCT setting dialog's dismiss listener reaches it through
     * this@LayoutControlFragment.
     */
    private val viewModel: LayoutViewModel by viewModels()

    private val deviceAdapter = LayoutControlDeviceAdapter()

    // Values captured when the setting panel opens, to detect changes on close
    private var savedStartIndex = 0
    /**
     * savedStartIndex holds the row count and savedEndIndex the column count; the panel's confirm
     * handler compares both against current values to decide whether applySheetLayout is called.
     */
    private var savedEndIndex = 0

    override fun getLayoutId(): Int = R.layout.layout_control

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    fun setupViews() {
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.actions = LayoutActions()
        binding.rvDevice.adapter = deviceAdapter

        // 拖拽删除区域 listener
        binding.deleteArea.setOnDragListener(View.OnDragListener { v, event ->
            when (event.action) {
                // A new drag clears both selections, then scrolls so the delete area's bottom plus
                // 20dp is on screen. For example, with v.bottom 1000, 20dp = 60px and a 800px
                // scroll view, the target is 260; scrolling happens only when scrollY is below
                // 260, so the view never scrolls back up.
                DragEvent.ACTION_DRAG_STARTED -> {
                    resetSelection()
                    binding.deleteArea.isSelected = false
                    if (binding.contentScroll.scrollY < v.bottom + dpToPx(20) - binding.contentScroll.height) {
                        binding.contentScroll.scrollTo(
                            0,
                            v.bottom + dpToPx(20) - binding.contentScroll.height
                        )
                    }
                }
                DragEvent.ACTION_DROP -> {
                    // Looks up the dragged device by glDevice.dragIndex in the devices map and
                    // passes its no; when no device sits at that index, 0 is passed.
                    removeDevice(binding.glDevice.devices[binding.glDevice.dragIndex]?.no ?: 0)
                }
                DragEvent.ACTION_DRAG_ENDED -> {
                    // ENDED arrives whether or not the drop landed here, so the grid drag is
                    // cancelled and the highlight cleared in every case.
                    binding.glDevice.cancelDrag()
                    binding.deleteArea.isSelected = false
                }
                // Entering switches the label and top icon to the active state with haptic
                // feedback; EXITED below restores the idle text and icon.
                DragEvent.ACTION_DRAG_ENTERED -> {
                    binding.tvDelete.performHaptic()
                    binding.tvDelete.text = getString(R.string.layoutDropDeviceHere)
                    bindCompoundDrawables(binding.tvDelete,
                        drawableTop = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_layout_delete_active
                        )
                    )
                    binding.deleteArea.isSelected = true
                }
                DragEvent.ACTION_DRAG_EXITED -> {
                    binding.tvDelete.text = getString(R.string.layoutNotDeleteTip)
                    bindCompoundDrawables(binding.tvDelete,
                        drawableTop = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_layout_delete
                        )
                    )
                    binding.deleteArea.isSelected = false
                }
            }
            // Returning true, including for DRAG_STARTED, keeps this view receiving the rest of
            // the drag's events, and for ACTION_DROP reports the drop as handled.
            true
        })

        binding.toolbar.setOnClickListener {
            resetSelection()
        }
        // On every ACTION_DOWN any grid drag is cancelled, and a touch outside both the grid and
        // the list clears selection. Returning false lets the event continue to the child views.
        binding.contentLayout.setInterceptListener { event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.glDevice.cancelDrag()
                if (!event.isTouchInside(binding.glDevice)
                    && !event.isTouchInside(binding.rvDevice)
                ) {
                    resetSelection()
                }
            }
            false
        }

        deviceAdapter.setOnItemClickListener { _, _, position ->
            val item = deviceAdapter.getItem(position)
            // Only devices not yet on the grid (layoutPosition -1) can be checked; tapping the
            // checked row again sets the index back to -1.
            if (item.layoutPosition == -1) {
                val pos = viewModel.mutableSelectedItemIndex.value
                viewModel.mutableSelectedItemIndex.value = if (pos == position) -1 else position
            }
        }
        deviceAdapter.addChildClickViewIds(R.id.lottie_search)
        deviceAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.lottie_search) {
                val anim = view as LottieAnimationView
                // Taps while the search animation plays are ignored, so one animation matches one
                // sendDeviceValue call.
                if (anim.isAnimating) return@setOnItemChildClickListener
                val device = deviceAdapter.data[position]
                // Devices without a mesh connection ignore the tap without any message.
                if (!device.meshConnected) return@setOnItemChildClickListener
                if (device.enableSearch) {
                    viewModel.sendDeviceValue(device.no)
                    anim.playAnimation()
                } else {
                    CctMatchNavigation.handleSearchUnsupported(this@LayoutControlFragment)
                }
            }
        }

        viewModel.items.observe(viewLifecycleOwner) { list ->
            deviceAdapter.setDiffNewData(list.toMutableList())
            // The grid receives only placed devices, keyed by layoutPosition; if two share a
            // position, associateBy keeps the later one. The clear button is enabled only while
            // this map is non-empty.
            binding.glDevice.devices = (
                list.filter { it.layoutPosition != -1 }.associateBy { it.layoutPosition }
            )
            binding.clearButton.isEnabled = binding.glDevice.devices.isNotEmpty()
        }

        // distinctUntilChanged stops repeated writes of the same cell from re-triggering. An empty
        // cell (or a null value) goes through the delete-guide check and addDeviceToLayout before
        // edit mode is turned on. An occupied cell opens the CCT dialog for its device.
        viewModel.mutableSelectedCell.distinctUntilChanged().observe(viewLifecycleOwner) { position ->
            AppLogger.d("gridCheckIndex observe $position")
            if (position == -1) {
                deviceAdapter.setEditMode(false)
            } else {
                val item = position?.let { binding.glDevice.devices[position] }
                if (item == null) {
                    // When the delete hint is shown, edit mode is not entered for this selection;
                    // with a device already checked, the device is placed on the cell instead.
                    if (!showDeleteHintIfNeeded() && !viewModel.addDeviceToLayout()) {
                        deviceAdapter.setEditMode(true)
                    }
                } else {
                    // Throttles opening the dialog to one every 500 ms; the cell value stays
                    // selected when the open is skipped.
                    if (ThrottleUtils.isFastClick(500L)) return@observe
                    viewModel.selectItem(item)
                    // Dismissing the dialog clears the view model's selected item and both
                    // selection indices.
                    LayoutControlCctSettingDialog().apply {
                        setDismissListener {
                            this@LayoutControlFragment.viewModel.selectItem(null)
                            resetSelection()
                        }
                        show(this@LayoutControlFragment.childFragmentManager)
                    }
                }
            }
        }

        // Mirrors the cell observer: -1 unchecks every row, and any other index first tries the
        // guide and placement before checking that adapter row.
        viewModel.mutableSelectedItemIndex.distinctUntilChanged().observe(viewLifecycleOwner) { position ->
            if (position == -1) {
                deviceAdapter.setCheckedPosition(-1)
            } else {
                // With an empty cell already selected, the checked device is placed on it.
                if (!showDeleteHintIfNeeded() && !viewModel.addDeviceToLayout()) {
                    deviceAdapter.setCheckedPosition(position!!)
                }
            }
        }

        // Handles only the first emission: it sets the toolbar title and, if the add guide is due,
        // shows the guide for a demo studio. Otherwise the setting panel is posted to run after
        // glDevice's pending layout. removeObservers then detaches every observer this owner has
        // on studioLiveData.
        viewModel.studioLiveData.observe(viewLifecycleOwner) { studio ->
            binding.toolbar.title = viewModel.getStudio()?.name
            if (viewModel.shouldShowAddGuide()) {
                if (studio != null && studio.isDemo) {
                    showGuideDialog()
                } else {
                    binding.glDevice.post { showSettingStub() }
                }
            }
            viewModel.studioLiveData.removeObservers(viewLifecycleOwner)
        }
    }

    /**
     * Writing -1 to both values drives the observers above, which leave edit mode and uncheck the
     * list.
     */
    private fun resetSelection() {
        viewModel.mutableSelectedCell.value = -1
        viewModel.mutableSelectedItemIndex.value = -1
    }

    /**
     * Inclusive bounds test of the event's x/y against the view's left/top/right/bottom.
     */
    private fun MotionEvent.isTouchInside(view: View): Boolean {
        return view.left <= x && x <= view.right && view.top <= y && y <= view.bottom
    }

    /**
     * Handlers reached from the layout through binding.actions.
     */
    inner class LayoutActions {
        fun navigateBack() {
            findNavController().navigateUp()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun showClearConfirm() {
            // Confirming dismisses the dialog and clears every layout point; cancelling only
            // dismisses.
            ConfirmDialog.Builder(requireContext()).apply {
                configure(
                    title = getString(R.string.layoutClearDeviceTitle),
                    message = getString(R.string.layoutClearDeviceMessage),
                    confirmText = getString(R.string.confirm),
                    positiveColor = ContextCompat.getColor(requireContext(), R.color.confirm_warning),
                    onConfirm = { d, _ ->
                        d.dismiss()
                        viewModel.clearLayoutPoints()
                    },
                    onCancel = { d, _ ->
                        d.dismiss()
                    }
                )
            }.show(childFragmentManager)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun showDeleteAllConfirm() {
            if (ThrottleUtils.isFastClick(500L)) return
            if (binding.glDevice.devices.isEmpty()) {
                showSettingStub()
                return
            }
            ConfirmDialog.Builder(requireContext()).apply {
                configure(
                    title = getString(R.string.layoutChangeLayoutTitle),
                    message = getString(R.string.layoutChangeLayoutMessage),
                    confirmText = getString(R.string.layoutKeepLights),
                    cancelText = getString(R.string.layoutClearLights),
                    onConfirm = { d, _ ->
                        d.dismiss()
                    },
                    onCancel = { d, _ ->
                        d.dismiss()
                        viewModel.clearLayoutPoints()
                        showSettingStub()
                    }
                )
            }.show(childFragmentManager)
        }
    }

    /**
     * Blocks grid touches while the panel is open and snapshots the counts. The stub is inflated,
     * and its bars wired, only the first time; later calls just make its root visible again.
     */
    private fun showSettingStub() {
        binding.glDevice.disableTouch = true
        savedStartIndex = viewModel.getRowCount()
        savedEndIndex = viewModel.getColumnCount()
        if (!binding.settingStub.isInflated) {
            binding.settingStub.viewStub?.inflate()
            setupCountSeekBars()
        } else {
            binding.settingStub.root.visibility = View.VISIBLE
        }
    }

    /**
     * xCountBar is paired with the row* buttons yet writes the column count, and yCountBar with
     * the column* buttons writes the row count; both show their value as a whole number.
     */
    private fun setupCountSeekBars() {
        val stubBinding = binding.settingStub.binding as LayoutSettingLayoutBinding

        stubBinding.xCountBar.apply {
            bindDecreaseView(stubBinding.rowDecrease)
            bindIncreaseView(stubBinding.rowIncrease)
            bindTextFormatter(stubBinding.xCountText) {
                it.toInt().toString()
            }
            setOnProgressChangedByUser {
                viewModel.setColumnCount(it.toInt())
            }
        }

        stubBinding.yCountBar.apply {
            bindDecreaseView(stubBinding.columnDecrease)
            bindIncreaseView(stubBinding.columnIncrease)
            bindTextFormatter(stubBinding.yCountText) {
                it.toInt().toString()
            }
            setOnProgressChangedByUser {
                viewModel.setRowCount(it.toInt())
            }
        }
        // Confirming re-enables grid touches, hides the panel, and calls applySheetLayout only
        // when the row or column count differs from the snapshot taken when the panel opened.
        stubBinding.sureText.setOnClickListener {
            binding.glDevice.disableTouch = false
            binding.settingStub.root.visibility = View.GONE
            if (savedStartIndex != viewModel.getRowCount() || savedEndIndex != viewModel.getColumnCount()) {
                viewModel.applySheetLayout(viewModel.getRowCount(), viewModel.getColumnCount())
            }
            if (viewModel.shouldShowAddGuide()) {
                showGuideDialog()
            }
        }
        // Registered once, at first inflation; either count changing rebuilds the description
        // text.
        viewModel.columnCountLiveData.observe(viewLifecycleOwner) {
            stubBinding.updateCountText()
        }
        viewModel.rowCountLiveData.observe(viewLifecycleOwner) {
            stubBinding.updateCountText()
        }
    }

    private fun LayoutSettingLayoutBinding.updateCountText() {
        val tip = getString(R.string.layoutColumnRowCountTip)
        // With rows 3 and columns 4 the text is the tip followed by "3X4", and the highlighted
        // span is the tip part (from 0 to tip.length), not the counts.
        val fullText = tip + "${viewModel.rowCountLiveData.value}X${viewModel.columnCountLiveData.value}"
        val highlightText = SpannableTextUtils.highlightKeyword(
            ContextCompat.getColor(requireContext(), R.color.highlight_text),
            fullText,
            fullText.substring(0, tip.length)
        )
        descriptionText.text = highlightText
    }

    /**
     * Receives the device's no from the drop handler and passes it through unchanged.
     */
    private fun removeDevice(index: Int) {
        viewModel.removePointForDevice(index)
    }

    private fun showGuideDialog() {
        CommonGuideDialog.newInstance(R.raw.guide_layout, R.string.layoutGuideDialogTip)
            .apply {
                setDismissListener {
                    // The add guide records completion with true; the delete guide below records
                    // it with false.
                    viewModel.setGuideFinish(true)
                }
            }.show(childFragmentManager)
    }

    private fun showDeleteGuide() {
        if (viewModel.shouldShowDropGuide()) {
            CommonGuideDialog.newInstance(R.raw.guide_delete_device, R.string.layoutGuideDeleteDeviceTip)
                .apply {
                    setDismissListener {
                        viewModel.setGuideFinish(false)
                    }
                }
                .show(childFragmentManager)
        }
    }

    /**
     * Returns true when the delete guide was due and shown, telling both selection observers to
     * skip placement and their edit/checked updates for that selection.
     */
    private fun showDeleteHintIfNeeded(): Boolean {
        return if (viewModel.shouldShowDropGuide()) {
            showDeleteGuide()
            true
        } else {
            false
        }
    }

}
