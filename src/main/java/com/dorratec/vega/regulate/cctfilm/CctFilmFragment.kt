/*
 * Hosts two lists of film options, CTB and CTO, plus a power toggle, all driven by a view model
 * shared across the regulate navigation graph. Row clicks go to the view model's
 * applyFilmToDevice. Rows change their highlight only when selectedFilmFlow emits: the observer
 * then swaps the shared CctFilmAdapter.selectedLevel and rebinds and scrolls to the matching row.
 */
package com.dorratec.vega.regulate.cctfilm

import android.os.Bundle
import android.view.View
import app.databinding.CctFilmBinding
import app.flow.extension.observeFragmentCreated
import app.regulate.CctMatchNavigation
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.dorratec.vega.AppResources
import com.dorratec.vega.util.performHaptic
import com.dorratec.vega.util.scrollToItem
import com.dorratec.vega.util.updateSelected
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CctFilmFragment : HiltCctFilmFragment<CctFilmBinding>() {

    private val viewModel by hiltNavGraphViewModels<CctFilmViewModel>(AppResources.id.regulate_nav_graph)
    private val ctbAdapter = CctFilmAdapter("CTB")
    private val ctoAdapter = CctFilmAdapter("CTO")

    override fun getLayoutId(): Int = AppResources.LayoutIds.CCT_FILM

    inner class ToggleClickHandler {
        fun onClick(view: View) {
            view.performHaptic()
            // Without a connected device, the click opens the match screen and leaves power
            // untouched.
            if (!viewModel.regulateRepository.isConnected()) {
                CctMatchNavigation.navigate(this@CctFilmFragment)
                return
            }
            // A null switch state counts as on, so the click turns power off.
            if (viewModel.switchState.value==false) viewModel.setPower(true) else viewModel.setPower(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ctbAdapter.setList(viewModel.ctbFilms)
        ctbAdapter.setItemClickListener { selectCtbLevel(it) }
        ctoAdapter.setList(viewModel.ctoFilms)
        ctoAdapter.setItemClickListener { selectCtoLevel(it) }
        binding.handler = ToggleClickHandler()
        binding.model = viewModel
        binding.ctbList.adapter = ctbAdapter
        binding.ctoList.adapter = ctoAdapter
        viewModel.selectedFilmFlow.observeFragmentCreated(this) { level ->
            updateSelected(ctbAdapter, CctFilmAdapter.selectedLevel)
            updateSelected(ctoAdapter, CctFilmAdapter.selectedLevel)
            CctFilmAdapter.selectedLevel = level
            // Ctb and Cto are separate enums, so a level matches at most one list. A level found
            // in neither list only updates selectedLevel, and no row is refreshed or scrolled.
            when {
                ctbAdapter.data.contains(level) -> {
                    val position = ctbAdapter.getItemPosition(level)
                    ctbAdapter.notifyItemChanged(position)
                    binding.ctbList.scrollToItem(position)
                }

                ctoAdapter.data.contains(level) -> {
                    val position = ctoAdapter.getItemPosition(level)
                    ctoAdapter.notifyItemChanged(position)
                    binding.ctoList.scrollToItem(position)
                }
            }
        }
    }

    private fun selectCtbLevel(item: CctOption) {
        viewModel.applyFilmToDevice(item)
    }

    private fun selectCtoLevel(item: CctOption) {
        viewModel.applyFilmToDevice(item)
    }

    companion object {
        fun newInstance() = CctFilmFragment()
    }
}
