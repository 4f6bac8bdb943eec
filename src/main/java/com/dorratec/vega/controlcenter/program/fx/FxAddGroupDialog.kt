/*
 * Dialog fragment for building a light group's effect: it shows the current group title between
 * fade edges, lets the user toggle lights on a point layout and pick CCT or HSI mode, and on
 * confirm hands the effect items to the parent. groupViewModel holds this dialog's own state,
 * while unitViewModel is shared with the parent fragment and receives the result. The title's
 * ellipsize mode depends on maxTitleWidth, which is only known after the first layout pass.
 */
package com.dorratec.vega.controlcenter.program.fx

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import binding.FragmentUtils
import binding.bindClickAction
import com.dorratec.common.util.Windows
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.CommonGuideDialog
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.preset.resolveColor
import com.dorratec.vega.util.DimensionUtils
import com.dorratec.vega.util.combineLiveData
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FxGroupBinding
import ui.DialogUtils
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FxAddGroupDialog : Hilt_FxAddGroupDialog<FxGroupBinding>() {
    companion object {
        fun createUnitDialog(): FxAddUnitDialog {
            return FxAddUnitDialog()
        }
    }

    val groupViewModel: FxGroupViewModel by viewModels()
    /**
     * Scoped to the parent fragment so the values written in confirm reach it;
     * requireParentFragment throws if this dialog has no parent fragment.
     */
    private val unitViewModel by viewModels<FxAxisViewModel>(ownerProducer = { requireParentFragment() })
    /**
     * Stays 0 until the posted layout block runs, so any earlier title, even an empty one,
     * measures as at least this wide and gets MARQUEE.
     */
    private var maxTitleWidth = 0f

    override fun getLayoutId(): Int {
        return R.layout.dialog_fx_add_group
    }

    override fun getContentHeight(): Int {
        // For example, a 2400 px window at density 3 with a 72 px status bar gives 2400 - 156 - 72
        // = 2172 px.
        return Windows.getWindowSize(requireContext()).height - DimensionUtils.dipToPx(this, 52) - Windows.getStatusBarHeight(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.setViewModel(groupViewModel)
        mBinding.fxGroupLiveData = groupViewModel.getCurrentUnitData()
        mBinding.ivClose.setOnClickListener { dismiss() }
        mBinding.tvSure.setOnClickListener { confirm() }
        bindClickAction(mBinding.ivTip) { showGuideDialog() }
        bindClickAction(mBinding.layerGroupTitle) {
            FxGroupListDialog().show(childFragmentManager, "")
        }
        mBinding.tvAssignMode.setOnClickListener { groupViewModel.toggleAssignMode() }
        mBinding.rgMode.setOnCheckedChangeListener { _, checkedId ->
            groupViewModel.getCurrentUnitData().value?.lightModeLive?.value = if (checkedId == R.id.rb_cct) LightMode.CCT else LightMode.HSI
        }
        mBinding.vLayout.setPointClickListener {
            groupViewModel.toggleLight(it)
            false
        }
        // Posted so the views have been laid out and their x and width are measured.
        mBinding.root.post {
            // The span runs from the left fade's left edge to the right fade's right edge.
            val width = mBinding.vGradientRight.x + mBinding.vGradientRight.width - mBinding.vGradientLeft.x
            // Index 2 of compoundDrawables is the right-hand drawable, whose width is taken off
            // the usable space.
            val drawableRight = mBinding.tvGroupTitle.compoundDrawables.getOrNull(2)
            val drawableWidth = if (drawableRight == null) 0 else drawableRight.bounds.width()
            maxTitleWidth = (width - drawableWidth)
            fitTitleEllipsize(groupViewModel.getCurrentGroups().getOrNull(groupViewModel.currentIndex())?.title?.text ?: "")
            // A TextView marquee scrolls only while the view is selected and focused.
            mBinding.tvGroupTitle.isSelected = true
            mBinding.tvGroupTitle.requestFocus()
        }
        // Fade edges on both sides of the group title
        val color = requireContext().resolveColor(R.color.title_fade_edge)
        val leftGradient = GradientDrawable()
        leftGradient.setColors(intArrayOf(0, color))
        leftGradient.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        mBinding.vGradientLeft.background = leftGradient

        val rightGradient = GradientDrawable()
        rightGradient.setColors(intArrayOf(color, 0))
        rightGradient.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        mBinding.vGradientRight.background = rightGradient
        mBinding.vLayout.setCustomPoints(groupViewModel.getLayoutState().pointFs)
        // Returns the parameter scroll view to the top whenever the current unit changes.
        groupViewModel.getCurrentUnitData().observe(viewLifecycleOwner) {
            mBinding.svFxParam.scrollTo(0, 0)
        }
        // Recomputed when either the group list or the index changes; a null index counts as 0,
        // and a missing group yields an empty title.
        combineLiveData(groupViewModel.getFxGroupConfigs(), groupViewModel.getCurrentIndex()) { groups, index -> groups?.getOrNull(index
            ?: 0)?.title?.text ?: ""
        }.observe(viewLifecycleOwner) {
            fitTitleEllipsize(it)
        }
        groupViewModel.viewModelScope.launch {
            if (!groupViewModel.readGuideShown()) showGuideDialog(true)
        }
        DialogUtils.setup(this)
    }

    private fun fitTitleEllipsize(title: String) {
        // A title as wide as the space or wider scrolls as a marquee; a shorter one uses START.
        mBinding.tvGroupTitle.ellipsize = if (mBinding.tvGroupTitle.paint.measureText(title) >= maxTitleWidth) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.START
    }

    /**
     * Only the automatic first-run call passes true, so only dismissing that guide saves the shown
     * flag, while opening it from the tip icon does not.
     */
    private fun showGuideDialog(confirmBuiltIn: Boolean = false) {
        CommonGuideDialog.newInstance(R.raw.fx_group_guide, R.string.fx_group_guide_title, R.string.fx_group_guide_content, 216, 216).apply {
            setDismissListener {
                if (confirmBuiltIn) {
                    groupViewModel.saveGuideShown()
                }
            }
        }.show(childFragmentManager, "")
    }

    private fun confirm() {
        val effects = groupViewModel.getEffectItems()
        // Confirming is refused only when lights are selected but no effect exists; with nothing
        // selected, an empty list is passed on.
        if (groupViewModel.selectedSet().isNotEmpty() && effects.isEmpty()) {
            FragmentUtils.showToast(this, R.string.fx_group_effect_empty)
            return
        }
        // The items are set before the event fires so the parent's observer reads the new list.
        unitViewModel.effectItems.value = effects
        unitViewModel.confirmEvent.call()
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // The title needs focus again for its marquee
        mBinding.tvGroupTitle.requestFocus()
    }

    override fun onPause() {
        super.onPause()
    }
}
