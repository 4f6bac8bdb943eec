/*
 * Shows a bottom-sheet dialog for editing a working HSI palette taken from the nav-graph-scoped
 * ColorMatchingViewModel: the user picks a scheme, a point count and random or manual saturation.
 * The fragment-scoped HsiColorsStyleViewModel keeps one palette and one random/manual state per
 * scheme position, so going back to a scheme brings back its edits. onViewCreated seeds that model
 * with the starting palette before the adapter and listeners are attached. The shared model only
 * gets the result in onConfirm.
 */
package com.dorratec.vega.controlcenter.colormatching.dialog.style

import android.os.Bundle
import com.dorratec.vega.AppResources
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.databinding.HsiColorsStyleBinding
import app.flow.extension.observeFragmentCreated
import widget.hsi.HSIPalettePoints
import palette.ColorSchemes
import app.palette.PaletteFactory
import com.dorratec.common.util.Windows
import com.dorratec.vega.R
import com.dorratec.vega.base.BaseBottomDialogFragment
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingStyleAdapter
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel
import com.dorratec.vega.util.dipToPx
import com.dorratec.vega.util.setOnCheckedChanged

class HsiColorsStyleDialogFragment : BaseBottomDialogFragment<HsiColorsStyleBinding>() {

    private val colorMatchingViewModel by hiltNavGraphViewModels<ColorMatchingViewModel>(AppResources.ViewIds.studioNavGraph)
    private val hsiColorsStyleViewModel by viewModels<HsiColorsStyleViewModel>()
    /**
     * Lazy, and first read at the styleList.adapter assignment, after palettePoints is set;
     * reading it earlier would hit the uninitialized lateinit palettePoints.
     */
    private val styleAdapter by lazy {
        ColorMatchingStyleAdapter(2).apply {
            selectedScheme = palettePoints.scheme
            setItemClickListener { _, pos ->
                hsiColorsStyleViewModel.let { model ->
                    if (model.palettes[pos] == null) {
                        val scheme = selectedScheme
                        // A scheme opened for the first time gets a new palette whose hue and
                        // brightness flags follow the shared model's isLinked and isLocked values.
                        val newPalette = PaletteFactory.createHsiPalette(scheme).apply {
                            setHueEnabled(colorMatchingViewModel.isLinked.value)
                            setBrightnessEnabled(colorMatchingViewModel.isLocked.value)
                        }
                        model.storePalette(pos, newPalette)
                    }
                    // The null case was filled just above, so this lookup returns a palette for
                    // pos.
                    palettePoints = model.palettes[pos]!!
                    model.setCurrentPalette(palettePoints)

                    // Restores the random/manual choice saved for this position, so each scheme
                    // keeps its own saturation mode.
                    val (isRandom, manualValue) = model.stateFor(pos)
                    model.setRandomMode(isRandom)
                    model.setManualValue(manualValue)
                }
            }
        }
    }
    /**
     * The palette being edited; scheme clicks replace it, and onConfirm hands it to the shared
     * model.
     */
    lateinit var palettePoints: HSIPalettePoints

    override fun getContentHeight(): Int {
        // For example, a 2400 px window with an 80 px status bar and dipToPx(124) = 372 gives 1948
        // px.
        return Windows.getWindowSize(requireContext()).height - Windows.getStatusBarHeight(requireContext()) - dipToPx(124)
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.hsi_colors_style
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Edits go to the palette returned by copyHsiPalette; the shared model receives it only in
        // onConfirm.
        palettePoints = PaletteFactory.copyHsiPalette(colorMatchingViewModel.hsiPalettePoints.value)
        hsiColorsStyleViewModel.run {
            val schemeIndex = ColorSchemes.all().indexOf(palettePoints.scheme)
            val (isRandom, manualValue) = colorMatchingViewModel.hsiAdjustState
            // In random mode the saved manual value is dropped: restoreState gets 0f and the
            // saturation bar keeps its current position.
            val manualVal = if (isRandom) null else manualValue
            restoreState(schemeIndex, isRandom, manualVal ?: 0f)
            manualVal?.let { binding.saturationBar.setProgress(it) }
            setRandomMode(isRandom)

            storePalette(schemeIndex, palettePoints)
            setCurrentPalette(palettePoints)
        }

        binding.apply {
            viewModel = hsiColorsStyleViewModel
            handler = StyleListener()
            paletteView.setPoints(palettePoints)
            styleList.adapter = styleAdapter
            countLayout.seekBar.apply {
                // init seek bar before listening
                setProgress(hsiColorsStyleViewModel.progressState.value.toFloat())
                setOnProgressChanged { progress, fromUser ->
                    if (fromUser) {
                        palettePoints.setPointCount(progress.toInt())
                    }
                    val pos = styleAdapter.getItemPosition(styleAdapter.selectedScheme)
                    hsiColorsStyleViewModel.storePalette(pos, palettePoints)
                }
            }
            saturationBar.setOnProgressChangedByUser { progress ->
                hsiColorsStyleViewModel.run {
                    setManualValue(progress)
                    // Saves the value for the selected position so that stateFor returns it when
                    // the scheme is picked again.
                    applyState(styleAdapter.getItemPosition(styleAdapter.selectedScheme), manualValue = progress)
                }
            }
            manualOrRandomGroup.setOnCheckedChanged { _, checkedId, isChecked ->
                if (isChecked) {
                    hsiColorsStyleViewModel.run {
                        setRandomMode(checkedId == R.id.rb_random)
                        applyState(
                            styleAdapter.getItemPosition(styleAdapter.selectedScheme),
                            isRandom = checkedId == R.id.rb_random
                        )
                    }
                }
            }
        }

        hsiColorsStyleViewModel.apply {
            pointsFlow.observeFragmentCreated(this@HsiColorsStyleDialogFragment) {
                binding.paletteView.setPoints(it)
            }
            manualValue.observeFragmentCreated(this@HsiColorsStyleDialogFragment) {
                // Manual saturation is written to the working palette only while enabled is true
                // and a value is present.
                if (enabled.value == true && it != null) {
                    palettePoints.fillSaturation(it)
                }
            }
        }
    }

    inner class StyleListener {

        fun dismissDialog() {
            dismiss()
        }

        fun onConfirm() {
            val isRandom = binding.randomRadio.isChecked
            val manualValue = hsiColorsStyleViewModel.manualValue.value ?: 0f
            // The random/manual choice is saved to the shared model before the palette is pushed,
            // and the selection is cleared so no point stays selected.
            colorMatchingViewModel.hsiAdjustState = isRandom to manualValue
            palettePoints.selected = null
            colorMatchingViewModel.updateHsiPalettePoints(palettePoints)
            colorMatchingViewModel.syncHsiPalettePoints(palettePoints.points)
            dismiss()
        }

        fun randomizePoints() {
            // Gives each point a saturation in 0.00 to 1.00 in steps of 0.01; a draw of 37, for
            // example, becomes 0.37.
            palettePoints.setSaturations(FloatArray(palettePoints.points.size) {
                (0..100).random() / 100f
            })
        }
    }

    companion object {

        fun create(): HsiColorsStyleDialogFragment {
            return HsiColorsStyleDialogFragment()
        }
    }
}
