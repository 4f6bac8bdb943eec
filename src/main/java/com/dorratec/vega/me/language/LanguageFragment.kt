/*
 * Lets the user pick the app language with a radio group backed by LanguageViewModel. Checking a
 * button only updates the view model's language. The choice is applied through saveLanguage only
 * when the user leaves with the toolbar navigation button or with back, and both paths then
 * navigate up.
 */
package com.dorratec.vega.me.language

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.dorratec.vega.AppResources
import app.databinding.MeLanguageBinding

class LanguageFragment : BaseFragment<MeLanguageBinding>() {


    override fun getLayoutId(): Int {
        return AppResources.LayoutIds.me_language
    }

    /**
     * Scoped to this fragment, so an unsaved selection outlives configuration changes.
     */
    private val viewModel by viewModels<LanguageViewModel>()

    /**
     * Runs on every resume. Checking the button fires the change listener set in onViewCreated,
     * which maps the id back to the same language, so the round trip leaves the selection
     * unchanged.
     */
    private fun updateRadioSelection() {
        val id = when (viewModel.language) {
            Language.ZH_HANS -> {
                AppResources.ViewIds.rb_language_zh_hans
            }

            Language.ZH_HANT -> {
                AppResources.ViewIds.rb_language_zh_hant
            }

            Language.EN -> {
                AppResources.ViewIds.rb_language_en
            }

            else -> {
                AppResources.ViewIds.rb_language_preset
            }
        }
        binding.languageGroup.check(id)
    }

    override fun onResume() {
        super.onResume()
        updateRadioSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            viewModel.saveLanguage()
            findNavController().navigateUp()
        }

        // Any id without its own branch becomes PRESET, including -1 when the group is cleared.
        binding.languageGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.language = if (checkedId == AppResources.ViewIds.rb_language_zh_hans) {
                Language.ZH_HANS
            } else if (checkedId == AppResources.ViewIds.rb_language_zh_hant) {
                Language.ZH_HANT
            } else if (checkedId == AppResources.ViewIds.rb_language_en) {
                Language.EN
            } else {
                Language.PRESET
            }
        }

        // Tied to the view lifecycle, so the callback is removed along with the view. Because it
        // is created enabled, it takes over the default back handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.saveLanguage()
                findNavController().navigateUp()
            }
        })
    }
}
