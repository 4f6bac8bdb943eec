/*
 * Screen for placing devices on a program layout. FxLayoutViewModel drives it in both directions.
 * Its deviceItems are diffed into the device list, layoutItem sets each card's corner style, and
 * selectedIndex moves the list highlight. Taps on list rows, layout points, the background and the
 * layout-type buttons go back to the view model. The confirm button saves the points held by
 * programLayout and then leaves.
 */
package com.dorratec.vega.controlcenter.program.layout

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.dorratec.vega.R
import com.dorratec.vega.controlcenter.program.data.LayoutTypeItem
import com.dorratec.vega.util.DimensionUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FxLayoutSettingBinding
import app.regulate.CctMatchNavigation
import androidx.core.content.ContextCompat

@AndroidEntryPoint
class FxLayoutFragment : HiltFragmentBase<FxLayoutSettingBinding>() {
    private val viewModel by viewModels<FxLayoutViewModel>()

    private var lastVerticalOffset = 0

    override fun getLayoutId(): Int = R.layout.fx_layout_setting

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutProgram = viewModel
        // When the view model already has a layout, the default title is replaced with the edit
        // title.
        if (viewModel.hasLayout()) {
            binding.toolbar.title = getString(R.string.fx_layout_edit_title)
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.sureText.setOnClickListener { saveCustomPointsAndClose() }
        // The stored custom points are loaded into the layout view before any listener can change
        // them.
        binding.programLayout.setCustomPoints(viewModel.getCustomPoints())
        // The offset is 0 when the app bar is fully expanded and negative as it collapses. Going
        // from 0 to -10 gives 0 - (-10) = 10, which is more than 2, so controls are unlocked when
        // the bar moves towards collapsed by more than 2px.
        binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            if (lastVerticalOffset - verticalOffset > 2) {
                viewModel.unlockControls()
            }
            // Keep the list's last items clear of the layout type bar
            binding.deviceList.updatePadding(
                bottom = binding.layoutTypeGroup.height + DimensionUtils.dipToPx(
                    this,
                    40
                ) + verticalOffset
            )
            // Kept so the next callback can measure how far the offset moved.
            lastVerticalOffset = verticalOffset
        }
        binding.programLayout.setPointClickListener {
            viewModel.toggleDeviceAtPoint(it)
        }
        binding.collapseIcon.setOnClickListener {
            viewModel.unlockControls()
        }
        bindClickListeners()
        setupLayoutRadios()

        val adapter = FxLayoutDeviceAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            viewModel.togglePointSelection(position)
        }
        // Registering the search icon sends its taps to the child listener rather than to the row
        // click.
        adapter.addChildClickViewIds(R.id.iv_search_light)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_search_light) {
                val lottieAnimationView = view as LottieAnimationView
                // Taps during a running animation are ignored, so identify is not sent again until
                // the animation ends.
                if (!lottieAnimationView.isAnimating) {
                    val layoutDeviceUi = adapter.data[position]
                    // Only devices that support search are identified and animated. Other devices
                    // are handed to the unsupported-search handling.
                    if (layoutDeviceUi.deviceUi.searchSupport) {
                        viewModel.identifyDevice(layoutDeviceUi)
                        lottieAnimationView.playAnimation()
                    } else {
                        CctMatchNavigation.handleSearchUnsupported(this@FxLayoutFragment)
                    }
                }
            }
        }
        binding.deviceList.adapter = adapter
        viewModel.deviceItems.observe(viewLifecycleOwner) {
            // A new list is passed, so the diff compares it against the adapter's current data.
            adapter.setDiffNewData(it.toMutableList())
        }
        viewModel.layoutItem.observe(viewLifecycleOwner) {
            adapter.setLayoutType(it.type)
        }
        viewModel.selectedIndex.observe(viewLifecycleOwner) { selectedIndex ->
            adapter.updateSelectedPosition(selectedIndex)
        }
    }

    fun saveCustomPointsAndClose() {
        viewModel.saveCustomLayout(binding.programLayout.customPoints)
        findNavController().popBackStack()
    }

    /**
     * Adds one 40dp square radio button per LayoutTypeItem, with 4dp margins on each side and a
     * checked or unchecked drawable from the item. Only the button matching the view model's
     * current layout type starts checked, and none is checked if that value is null.
     */
    private fun setupLayoutRadios() {
        val marginH = DimensionUtils.dipToPx(this, 4)
        val width = DimensionUtils.dipToPx(this, 40)
        val checkedItem = viewModel.layoutItem.value?.type
        LayoutTypeItem.values().forEach { item ->
            val radioButton = RadioButton(requireContext())
            val lp = LinearLayout.LayoutParams(width, width)
            lp.marginStart = marginH
            lp.marginEnd = marginH
            val drawable = StateListDrawable()
            drawable.addState(
                intArrayOf(android.R.attr.state_checked),
                ContextCompat.getDrawable(requireContext(), item.checkedDrawable)
            )
            drawable.addState(
                intArrayOf(-android.R.attr.state_checked),
                ContextCompat.getDrawable(requireContext(), item.drawable)
            )
            radioButton.setBackgroundResource(R.drawable.bg_layout_type_button)
            radioButton.buttonDrawable = drawable
            radioButton.tag = item
            // RadioGroup tracks the checked button by id, so each button needs a unique id.
            radioButton.id = View.generateViewId()
            // This is set before the change listener is attached, so the initial check does not
            // call changeLayoutType.
            radioButton.isChecked = checkedItem == item
            binding.layoutTypeGroup.addView(radioButton, lp)
        }
        binding.layoutTypeGroup.setOnCheckedChangeListener { group, checkedId ->
            group.findViewById<View>(checkedId)?.let {
                // The tag set when building the button maps the checked id back to its
                // LayoutTypeItem.
                viewModel.changeLayoutType(it.tag as LayoutTypeItem)
                scrollToView(it)
            }
        }
        // This is posted so the group and its buttons have been laid out and their x and width are
        // known before scrolling.
        binding.root.post {
            binding.layoutTypeGroup.findViewById<View>(binding.layoutTypeGroup.checkedRadioButtonId)
                ?.let { scrollToView(it) }
        }
    }

    // Scrolls the layout type bar so the given button is brought towards the screen's center
    private fun scrollToView(view: View) {
        val scrollViewWidth = binding.layoutTypeGroup.width
        val sreenSize = DimensionUtils.getScreenSize(requireContext())
        // No scrolling is done when the whole bar fits on screen.
        if (scrollViewWidth > sreenSize.width) {
            val x = view.x.toInt()
            if (x > sreenSize.width / 2) {
                // The scroll is clamped to the furthest scroll position. For a 1080px screen and a
                // 1600px bar, a 120px button at x 900 gives 900 - 540 + 60 = 420. A button at x
                // 1500 gives 1020, which is clamped to 520.
                val scrollX = minOf(
                    x - sreenSize.width / 2 + view.width / 2,
                    scrollViewWidth - sreenSize.width
                )
                binding.scrollView.smoothScrollTo(scrollX, 0)
            } else {
                // Buttons left of the screen's middle scroll the bar back to its start.
                binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }

    /**
     * Taps on the root, toolbar, app bar or layout background all clear the selection by passing
     * NO_POSITION.
     */
    private fun bindClickListeners() {
        binding.root.setOnClickListener { viewModel.togglePointSelection(RecyclerView.NO_POSITION) }
        binding.toolbar.setOnClickListener { viewModel.togglePointSelection(RecyclerView.NO_POSITION) }
        binding.appBar.setOnClickListener { viewModel.togglePointSelection(RecyclerView.NO_POSITION) }
        binding.programLayout.setBgClickListener { viewModel.togglePointSelection(RecyclerView.NO_POSITION) }
    }
}
