/*
 * Shows a three-page onboarding pager with a page indicator and enter and skip buttons. As pages
 * change, the fragment updates the view model's finished flag, which the layout observes through
 * setGuide. Both buttons run completeGuide. It stores completion in the repository and then
 * navigates with the action from GuideNavigation. Pressing back closes the whole host activity
 * instead of leaving the guide.
 */
package com.dorratec.vega.guide

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.dorratec.vega.AppResources
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.GuideBinding2 as FragmentGuideBinding
import model.GuideItem
import ui.BackPressHandler

@AndroidEntryPoint
class GuideFragment : HiltGuideFragment<FragmentGuideBinding>() {

    private val viewModel by viewModels<GuideViewModel>()

    override fun getLayoutId(): Int {
        return AppResources.LayoutIds.fragment_guide
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back finishes the activity, so the user cannot skip the guide by backing out of it.
        BackPressHandler.register(this) { finishHostActivity() }
        binding.setGuide(viewModel)
        setupPager()
        binding.enterButton.setOnClickListener(this::onNextClick)
        binding.skipButton.setOnClickListener(this::onSkipClick)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupPager() {
        val indicatorIcons = listOf(
            AppResources.ColorIds.guide_indicator_1,
            AppResources.ColorIds.guide_indicator_2
        )
        val items = listOf(
            GuideItem(
                icon = AppResources.ColorIds.guide_image_1,
                title = getString(AppResources.StringIds.guide_title_1),
                description = getString(AppResources.StringIds.guide_content_1)
            ),
            GuideItem(
                icon = AppResources.ColorIds.guide_image_2,
                title = getString(AppResources.StringIds.guide_title_2),
                description = getString(AppResources.StringIds.guide_content_2)
            ),
            GuideItem(
                icon = AppResources.ColorIds.guide_image_3,
                title = getString(AppResources.StringIds.guide_title_3),
                description = getString(AppResources.StringIds.guide_content_3)
            )
        )
        // The indicator starts on the first page's image because no page change has been reported
        // yet.
        binding.indicator.setImageResource(indicatorIcons[0])
        // With three pages, a limit of 2 keeps every page created from any position.
        binding.guidePager.offscreenPageLimit = 2
        binding.guidePager.adapter = GuideAdapter().also {
            it.setList(items)
        }
        binding.guidePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The finished flag is true only on the last page, position 2 of 3, and false on
                // every other page.
                viewModel.setFinished(position == items.size - 1)
                // indicatorIcons has two entries, so the indicator changes only for positions 0
                // and 1. On the last page it keeps the image set for position 1.
                if (position < items.size - 1) {
                    binding.indicator.setImageResource(indicatorIcons[position])
                }
            }
        })
    }

    private fun finishHostActivity() {
        activity?.finish()
    }

    private fun onNextClick(view: View) {
        completeGuide()
    }

    private fun onSkipClick(view: View) {
        completeGuide()
    }

    /**
     * 标记引导已完成并执行导航
     */
    private fun completeGuide() {
        // Completion is stored before navigating, so it is recorded even though this fragment
        // leaves the screen.
        viewModel.markGuideCompleted(true)
        val navController = findNavController()
        navController.navigate(GuideNavigation.createGuideAction())
    }

    companion object {
        fun createInstance(): GuideFragment {
            return GuideFragment()
        }
    }
}
