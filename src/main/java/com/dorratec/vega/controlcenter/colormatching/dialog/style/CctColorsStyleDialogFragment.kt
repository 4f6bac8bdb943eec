/*
 * Runs a dialog where the user picks a CCT color scheme, a point count and a manual or random CCT
 * mode, editing a private copy of the shared palette. onViewCreated copies the nav-graph scoped
 * ColorMatchingViewModel's palette into palettePoints, seeds the fragment-scoped
 * CctColorsStyleViewModel from the stored cctAdjustState, then wires the list, seek bars and
 * radios to the companion's handlers. Each handler takes the fragment explicitly and writes into
 * CctColorsStyleViewModel, keyed by the adapter position of the selected scheme. Only
 * EventProxy.onConfirm pushes the edited palette back to the shared view model, and cancel drops
 * it.
 */
package com.dorratec.vega.controlcenter.colormatching.dialog.style

import androidx.fragment.app.viewModels
import com.dorratec.vega.AppResources
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.databinding.CctColorsStyleDialogBinding
import app.flow.extension.observeFragmentCreated
import palette.cctColorSchemes
import app.palette.PaletteFactory
import com.dorratec.common.util.Windows
import com.dorratec.vega.R
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingStyleAdapter
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel
import com.dorratec.vega.controlcenter.widget.ColorScheme
import com.dorratec.vega.util.DimensionUtils
import com.dorratec.vega.util.doOnCheckedChange
import cct.widget.CctPalettePoints
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import kotlin.random.Random

@AndroidEntryPoint
class CctColorsStyleDialogFragment : Hilt_CctColorsStyleDialogFragment<CctColorsStyleDialogBinding>() {

    /**
     * Scoped to the studio nav graph, so the dialog shares this instance with the screen that
     * opened it: it reads its start state from it and writes the result back on confirm.
     */
    private val colorMatchingViewModel: ColorMatchingViewModel by hiltNavGraphViewModels(AppResources.ViewIds.studioNavGraph)
    private val cctColorsStyleViewModel by viewModels<CctColorsStyleViewModel>()

    /**
     * The palette being edited. It is set in onViewCreated and replaced in bindScheme, so handlers
     * read it through the fragment at call time.
     */
    private lateinit var palettePoints: CctPalettePoints

    /**
     * Lazy because newStyleAdapter reads palettePoints.scheme. It is first touched in
     * onViewCreated, after palettePoints is assigned.
     */
    private val styleAdapter by lazy {
        newStyleAdapter(this)
    }

    override fun getLayoutId() = R.layout.cct_colors_style_dialog
    override fun isCanceledOnTouchOutside() = false
    /**
     * Window height minus status bar and 124 dp. For example, a 2400 px window with an 80 px
     * status bar at density 3 (124 dp is 372 px) gives 1948 px.
     */
    override fun getContentHeight(): Int =
        Windows.getWindowSize(requireContext()).height -
                Windows.getStatusBarHeight(requireContext()) -
                DimensionUtils.dipToPx(this, 124)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A copy, so edits in the dialog leave the shared palette alone until onConfirm.
        palettePoints = PaletteFactory.copyPalette(colorMatchingViewModel.cctPalettePoints.value)
        val defaultViewModel = cctColorsStyleViewModel
        // The scheme's row in the CCT list (the index bindScheme and refresh use); -1 when the
        // current scheme is not in that list, and that -1 is passed on to restoreState and
        // setPaletteAt unchanged.
        val idx = cctColorSchemes.indexOf(palettePoints.scheme)
        val isRandom = colorMatchingViewModel.cctAdjustState.first
        // The stored CCT value only applies when the previous choice was not random
        val cctValue = if (isRandom) null else colorMatchingViewModel.cctAdjustState.second
        // In random mode the view model gets 0 as the CCT value, and the gm seek bar below is left
        // as laid out.
        defaultViewModel.restoreState(idx, !isRandom, cctValue ?: 0)
        cctValue?.let { binding.gmSeekBar.setProgress(it.toFloat()) }
        // The flag is true for manual mode, the same sense onModeChanged uses.
        defaultViewModel.setRandomFlag(!isRandom)
        // Hands the copy to the view model at idx, the index that bindScheme and
        // onPointCountChanged also key palettes by.
        defaultViewModel.setPaletteAt(idx, palettePoints)
        defaultViewModel.applyPalette(palettePoints)

        binding.cctColorsStyleViewModel = defaultViewModel
        binding.colorMatchingViewModel = colorMatchingViewModel
        binding.cctColorsStyleEventProxy = EventProxy()

        binding.palette.setPoints(palettePoints)

        binding.styleList.adapter = styleAdapter

        binding.countGroup.seekBar.run {
            // The listener is attached after this setProgress, and onPointCountChanged edits the
            // palette only for user moves.
            setProgress(defaultViewModel.pointCountState.value.toFloat())
            setOnProgressChanged { progress, fromUser ->
                onPointCountChanged(this@CctColorsStyleDialogFragment, progress, fromUser)
            }
        }

        // Only user drags reach here, so the setProgress above does not call onCctSeekChanged.
        binding.gmSeekBar.setOnProgressChangedByUser {
            onCctSeekChanged(this@CctColorsStyleDialogFragment, it)
        }

        binding.manualOrRandomGroup.doOnCheckedChange { group, checkedId, checked ->
            onModeChanged(this@CctColorsStyleDialogFragment, group, checkedId, checked)
        }

        // Redraws from the palettePoints field, not from the emitted value, so the view follows
        // whichever palette bindScheme last installed.
        observeFragmentCreated(defaultViewModel.palettePointsFlow, this) {
            binding.palette.setPoints(
                palettePoints
            )
        }
        // While GM is enabled, each non-null selected index is applied to all points through
        // setAllGm. A null index is ignored.
        observeFragmentCreated(defaultViewModel.selectedIndexFlow, this) { index ->
            if (defaultViewModel.gmEnabled.value && index != null) {
                palettePoints.setAllGm(index)
            }
        }
    }

    inner class EventProxy {
        fun onConfirm() {
            // Saves whether random was checked, paired with the selected index or 0 when none is
            // selected. onViewCreated reads the second half only when the first is false.
            colorMatchingViewModel.cctAdjustState =
                binding.randomRadio.isChecked to (cctColorsStyleViewModel.selectedIndexFlow.value
                    ?: 0)
            // Cleared before handing the palette on, so the shared copy carries no selection.
            palettePoints.selected = null
            // The shared palette object is updated first, then its point list is synced.
            colorMatchingViewModel.updateCctPalettePoints(palettePoints)
            colorMatchingViewModel.syncCctPalettePoints(palettePoints.points)
            dismiss()
        }

        fun onRandomize() {
            val size = palettePoints.points.size
            // One random GM offset in [-10, 10] per point
            val array = IntArray(size) {
                (-10..10).random(Random)
            }
            // For example, 4 points might get [3, -10, 0, 7].
            palettePoints.applyGmArray(array)
        }

        fun onCancel() {
            dismiss()
        }
    }

    companion object {

        fun newInstance(): CctColorsStyleDialogFragment = CctColorsStyleDialogFragment()

        /**
         * Starts with the current palette's scheme highlighted and sends each click to bindScheme
         * with the tapped scheme and its index.
         */
        private fun newStyleAdapter(fragment: CctColorsStyleDialogFragment) =
            ColorMatchingStyleAdapter(1).apply {
                selectedScheme = fragment.palettePoints.scheme
                setItemClickListener { scheme, index ->
                    bindScheme(fragment, this, scheme, index)
                }
            }

        private fun bindScheme(
            fragment: CctColorsStyleDialogFragment,
            adapter: ColorMatchingStyleAdapter,
            scheme: ColorScheme,
            index: Int
        ) {
            // On the first visit to an index, a palette is created from adapter.selectedScheme,
            // taking its cct, gm and coupling flags from the shared view model. Later visits reuse
            // the stored palette with its edits.
            val isNull = fragment.cctColorsStyleViewModel.palettes[index] == null
            if (isNull) {
                fragment.cctColorsStyleViewModel.setPaletteAt(
                    index,
                    PaletteFactory.createPalette(adapter.selectedScheme).also {
                        it.cctActive = fragment.colorMatchingViewModel.isLinked.value
                        it.gmActive = fragment.colorMatchingViewModel.gmSupported.value
                        it.gmCoupled = fragment.colorMatchingViewModel.isLocked.value
                    }
                )
            }
            // Switches the edited palette to this index's one. The handlers and the
            // palettePointsFlow observer read it from here.
            fragment.palettePoints = fragment.cctColorsStyleViewModel.palettes[index]!!

            fragment.cctColorsStyleViewModel.applyPalette(fragment.palettePoints)

            // resolveState yields a pair: first drives modeEnabled (the manual/random radios),
            // second the CCT value.
            fragment.cctColorsStyleViewModel.resolveState(index).run {
                fragment.cctColorsStyleViewModel.modeEnabled.value = first
                fragment.cctColorsStyleViewModel.setCctValue(second)
            }
        }

        private fun onCctSeekChanged(fragment: CctColorsStyleDialogFragment, progressValue: Float) {
            // Progress is truncated, so 3.9 becomes 3 before it is saved and passed to refresh for
            // the selected scheme's row.
            val cctValue = progressValue.toInt()
            fragment.cctColorsStyleViewModel.setCctValue(cctValue)
            fragment.cctColorsStyleViewModel.refresh(
                position = fragment.styleAdapter.getItemPosition(fragment.styleAdapter.selectedScheme),
                cctValue = cctValue
            )
        }

        private fun onModeChanged(
            fragment: CctColorsStyleDialogFragment,
            radioGroup: RadioGroup,
            checkedId: Int,
            checked: Boolean
        ) {
            // Only a newly checked radio counts (doOnCheckedChange passes whether one is checked,
            // not who checked it). A check the binding makes from modeEnabled writes back the same
            // mode, which changes nothing, so the radios and modeEnabled settle.
            if (!checked) return

            // modeEnabled (and the state's flag) is true in manual mode, as onViewCreated sets it.
            val isManual = checkedId == R.id.manualRadio
            // isManual goes both to the flag and to refresh, so the selected row's enabled state
            // follows the radios.
            fragment.cctColorsStyleViewModel.setRandomFlag(isManual)
            fragment.cctColorsStyleViewModel.refresh(
                position = fragment.styleAdapter.getItemPosition(fragment.styleAdapter.selectedScheme),
                enabled = isManual
            )
        }

        private fun onPointCountChanged(
            fragment: CctColorsStyleDialogFragment,
            progress: Float,
            fromUser: Boolean
        ) {
            // Only user moves change the point count, but the palette is re-stored under the
            // selected scheme's row either way.
            if (fromUser) fragment.palettePoints.setPointCount(progress.toInt())
            fragment.cctColorsStyleViewModel.setPaletteAt(
                fragment.styleAdapter.getItemPosition(fragment.styleAdapter.selectedScheme),
                fragment.palettePoints
            )
        }
    }
}
