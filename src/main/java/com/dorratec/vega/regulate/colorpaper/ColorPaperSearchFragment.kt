/*
 * Shows a search screen for color papers. The layout's data binding calls SearchEvents. onSearch
 * sends the typed text to a view model shared through the navigation graph, then passes the
 * results to the list fragment in the content container. On creation the input takes focus and the
 * soft keyboard opens shortly after. Going back or checking isUpdateDialog hides the keyboard
 * first.
 */
package com.dorratec.vega.regulate.colorpaper

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorratec.common.util.KeyboardUtils
import com.dorratec.vega.AppResources
import com.dorratec.vega.util.DimensionUtils
import com.dorratec.vega.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ColorPaperSearchBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ColorPaperSearchFragment : Hilt_ColorPaperSearchFragment<ColorPaperSearchBinding>() {

    /**
     * Set as binding.listener in onViewCreated so the layout can call these handlers, and being
     * inner gives them the fragment's binding and viewModel.
     */
    inner class SearchEvents {
        fun onBackClicked() {
            KeyboardUtils.hideSoftInput(requireContext(), binding.inputEdit)
            findNavController().popBackStack()
        }

        /**
         * Runs in the view's lifecycle scope, so a search still pending when the view is destroyed
         * is cancelled, and its result replaces the list fragment's entities.
         */
        fun onSearch(s: Editable) {
            viewLifecycleOwner.lifecycleScope.launch {
                val gels = viewModel.search(s.toString())
                binding.contentContainer.getFragment<ColorPaperContentListFragment>().updateEntities(gels)
            }
        }
    }

    override fun isHideable() = false

    override fun isCanceledOnTouchOutside() = false

    /**
     * Leaves 120 dp below full screen height: on a 2000 px screen where 120 dp is 360 px, the
     * content is 1640 px tall.
     */
    override fun getContentHeight(): Int {
        val screenSize = DimensionUtils.getScreenSize(requireContext())
        return screenSize.height - DimensionUtils.dipToPx(requireContext(), 120)
    }

    // Shared with the other color paper screens through the navigation graph's back stack entry
    private val viewModel by hiltNavGraphViewModels<ColorPaperViewModel>(
        AppResources.id.regulate_nav_graph
    )

    /**
     * Hides the keyboard as a side effect and always answers false.
     */
    override fun isUpdateDialog(): Boolean {
        KeyboardUtils.hideSoftInput(requireContext(), binding.inputEdit)
        return false
    }

    override fun getLayoutId(): Int = AppResources.LayoutIds.fragmentColorPaperSearch

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listener = SearchEvents()

        val editText = binding.inputEdit
        ViewUtils.bindClearButton(editText, binding.clearIcon)
        editText.requestFocus()
        // Delay so the keyboard opens after the view is attached
        editText.postDelayed({
            showKeyboard(editText)
        }, 100)
    }

    private fun showKeyboard(editText: EditText?) {
        KeyboardUtils.showSoftInput(requireContext(), editText)
    }
}
