/*
 * Hosts a studio's control-center pages in a ViewPager2 whose set of tabs changes at runtime. The
 * lightness page is always present, and the colour-matching and effect-program pages are added or
 * removed as their observed device-state flows report true or false. selectedTabIds and
 * tabFragments are parallel lists kept in the same ascending tab-ID order, and both the pager
 * adapter and the tab titles read from them, so each change must update both lists before
 * notifying the adapter. Switching pages clears the used preset. The EventProxy bound to the
 * layout packs the current page's settings into ScenePresetData and opens the preset dialog.
 */
package com.dorratec.vega.controlcenter

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ControlCenterBinding
import app.flow.extension.observeFragmentResumed
import binding.ColorPaperPagerAdapter
import binding.IdListPagerAdapter as ControlCenterPagerAdapter
import binding.FragmentUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorratec.common.util.ClickUtils
import com.dorratec.vega.AppResources
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingFragment
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel
import com.dorratec.vega.controlcenter.lightness.LightnessFragment
import com.dorratec.vega.controlcenter.program.FxProgramFragment
import com.dorratec.vega.controlcenter.program.FxProgramViewModel
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.database.ScenePreset
import com.dorratec.vega.data.preset.interactive.ScenePresetData
import com.dorratec.vega.preset.CurPresetViewModel
import com.dorratec.vega.studio.StudioDetailFragment
import com.dorratec.vega.studio.StudioDetailFragmentDirections
import com.dorratec.vega.studio.StudioDetailViewModel
import com.dorratec.vega.studio.device.DeviceViewModel
import com.dorratec.vega.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger

@AndroidEntryPoint
class ControlCenterFragment : HiltControlCenterFragment<ControlCenterBinding>() {
    /**
     * Filled in onAttach, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTabTextArray: Array<String>

    /**
     * Scoped to the studio navigation graph, so this instance is shared with other fragments in
     * that graph, unlike presetViewModel, which belongs to this fragment alone.
     */
    private val studioViewModel by hiltNavGraphViewModels<StudioDetailViewModel>(AppResources.ViewIds.studioNavGraph)
    private val presetViewModel by viewModels<CurPresetViewModel>()
    private val colorMatchingViewModel by hiltNavGraphViewModels<ColorMatchingViewModel>(AppResources.ViewIds.studioNavGraph)
    private val fxProgramViewModel by hiltNavGraphViewModels<FxProgramViewModel>(AppResources.ViewIds.studioNavGraph)
    private val deviceViewModel by hiltNavGraphViewModels<DeviceViewModel>(AppResources.ViewIds.studioNavGraph)

    /** 当前页面的Tab, 有序的队列 */
    private val selectedTabIds = mutableListOf(LIGHTNESS_TAB_ID)

    /** 当前页面的Fragment, 有序的队列 */
    private val tabFragments = mutableListOf<Fragment>(LightnessFragment())

    override fun getLayoutId() = AppResources.LayoutIds.fragmentControlCenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mTabTextArray = resources.getStringArray(AppResources.ArrayIds.tabTitles)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clears the used preset only on a fresh creation, not when the fragment is recreated from
        // saved state.
        if (savedInstanceState == null) {
            presetViewModel.clearUsedPreset(true)
        }
    }

    /** 设置Tab是否需要显示 */
    fun setTabPresent(tabId: Long, isPresent: Boolean) {
        if (isPresent) {
            if (tabId !in selectedTabIds) {
                // 防止重复插入
                val newFragment = when (tabId) {
                    COLOR_MATCHING_TAB_ID -> ColorMatchingFragment()
                    FX_PROGRAM_TAB_ID -> FxProgramFragment()
                    else -> LightnessFragment()
                }
                // 在对应Index的位置插入Tab和对应的Fragment
                selectedTabIds.add(tabId)
                // Sorting keeps tab IDs in ascending order, so the new ID's position gives the
                // fragment's insert index. For example, with [0, 2], adding 1 gives [0, 1, 2] and
                // the fragment goes in at index 1.
                selectedTabIds.sort()
                val index = selectedTabIds.indexOf(tabId)
                tabFragments.add(index, newFragment)
                // If the view pager has no adapter yet, the lists still change but no notification
                // is sent.
                binding.viewPager.adapter?.notifyItemInserted(index)
            }
        } else {
            val index = selectedTabIds.indexOf(tabId)
            if (index != -1) {
                // When the visible page is being removed, the pager first moves to page 0 so that
                // it is not left on the removed item.
                if (index == binding.viewPager.currentItem) {
                    binding.viewPager.currentItem = 0
                }
                selectedTabIds.removeAt(index)
                tabFragments.removeAt(index)
                binding.viewPager.adapter?.notifyItemRemoved(index)
            }
        }

        // 调整ViewPager的预加载页数
        val newOffscreenPageLimit = (tabFragments.size + 1) / 2
        if (newOffscreenPageLimit != binding.viewPager.offscreenPageLimit) {
            binding.viewPager.offscreenPageLimit = newOffscreenPageLimit
        }
    }

    /** 显示或隐藏当前页面的遮盖层 */
    fun setCoverVisible(isVisible: Boolean) {
        binding.coverView.visibility = if (isVisible) View.VISIBLE else View.GONE
        (parentFragment as StudioDetailFragment).setCoverVisible(isVisible)
    }

    /** 滚动到第一个Tab */
    fun scrollToFirstTab() {
        // Any exception thrown while switching pages is caught and ignored, so the caller gets no
        // sign that the switch did not happen.
        try {
            binding.viewPager.setCurrentItem(0, false)
        } catch (ignored: Exception) {
        }
    }

    /** 绑定TAB标题 */
    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        // Tab titles are looked up by tab ID, so the order of the title array has to match the
        // tab IDs.
        tab.text = mTabTextArray[selectedTabIds[position].toInt()]
        // The tab ID is used as an index into mTabTextArray, so IDs 0 to 2 need three titles in
        // that order.
        ViewUtils.applyTabStyle(tab)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout's handler receives this proxy, so layout click bindings reach navigateBack
        // and saveSceneAndNavigate.
        binding.handler = EventProxy()

        val viewPager = binding.viewPager
        // Swiping is turned off, so the page changes only through the tabs or through code.
        viewPager.isUserInputEnabled = false
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = ControlCenterPagerAdapter(
            selectedTabIds,
            tabFragments,
            this,
        )

        // With autoRefresh set to true, the mediator rebuilds the tabs whenever the adapter
        // reports an insert or a removal, so setTabPresent does not have to update the titles
        // itself.
        binding.tabLayout.let { tabLayout ->
            TabLayoutMediator(tabLayout, viewPager, true, false) { tab, position ->
                bindTabTitle(tab, position)
            }.attach()
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Starts as null, so the first onPageSelected call only records the position and does
            // not clear anything.
            var lastPage: Int? = null

            override fun onPageSelected(position: Int) {
                lastPage?.takeIf { it != position }?.let {
                    presetViewModel.clearUsedPreset(true)

                    // 离开配色页时重置配色
                    val colorMatchingIndex = selectedTabIds.indexOf(COLOR_MATCHING_TAB_ID)
                    // The colour-matching index is looked up again at each page change because
                    // tabs can shift position. If that tab is missing, the index is -1 and never
                    // matches.
                    if (lastPage == colorMatchingIndex) {
                        colorMatchingViewModel.updateAssignMode(0)
                    }
                }
                lastPage = position
            }
        })

        // Each boolean emitted by these flows adds or removes the matching tab. Because
        // setTabPresent ignores repeats, the same value emitted again changes nothing.
        fxProgramViewModel.deviceState.observeFragmentResumed(
            this,
        ) {
            setTabPresent(FX_PROGRAM_TAB_ID, it)
        }
        colorMatchingViewModel.studioDeviceState.observeFragmentResumed(
            this,
        ) {
            setTabPresent(COLOR_MATCHING_TAB_ID, it)
        }
        deviceViewModel.observeStatus().observeFragmentResumed(
            this,
        ) {
            // A toast is shown for each status emission, whatever its value.
            FragmentUtils.showToast(this, AppResources.StringIds.deviceStatusChanged)
        }
    }

    inner class EventProxy {

        fun navigateBack() {
            findNavController().popBackStack()
        }

        /** 以当前调节的场景数据跳转至预设界面 */
        fun saveSceneAndNavigate() {
            if (ClickUtils.isFastClick(500)) return

            // Without a studio key there is nothing to build a preset for, so the method returns
            // without navigating.
            val key = studioViewModel.studio?.key
                ?: return

            // Whichever fragment the adapter holds at the current page decides which preset data
            // is built below.
            val fragment = (binding.viewPager.adapter as ColorPaperPagerAdapter).getFragmentAt<Fragment>(binding.viewPager.currentItem)
                ?: return

            val navDirections = when (fragment) {
                is LightnessFragment -> {
                    // The UUID-to-light map is turned into DeviceCapacity entries. Note that the
                    // constructor takes the light first and the UUID second.
                    val map = fragment.buildCapacityMap()
                    val capacityList = mutableListOf<ScenePreset.DeviceCapacity>()
                    map.forEach { (uuid, light) ->
                        capacityList.add(ScenePreset.DeviceCapacity(light, uuid))
                    }

                    StudioDetailFragmentDirections.toPresetDialog(
                        LightMode.MULTIPLE_LIGHTNESS,
                        null,
                        scenePresetData = ScenePresetData(
                            studioKey = key,
                            deviceCapacities = capacityList,
                            deployColor = null,
                        ),
                    )
                }

                is ColorMatchingFragment -> {
                    val lightMode = LightMode.MULTIPLE_COLOR
                    val color = colorMatchingViewModel.currentDeployColor()
                    // Only a fixed placeholder value is logged here, not the colour that was just
                    // read.
                    AppLogger.debug("配色模式-预设数据 %s", "null")

                    StudioDetailFragmentDirections.toPresetDialog(
                        lightMode,
                        null,
                        scenePresetData = ScenePresetData(
                            studioKey = key,
                            deviceCapacities = null,
                            deployColor = color,
                        ),
                    )
                }

                is FxProgramFragment -> {
                    // A running effect is paused before the preset dialog opens.
                    if (fxProgramViewModel.isPlaying()) {
                        // 播放中先暂停
                        fxProgramViewModel.pauseFx()
                    }
                    val effectGroup = fxProgramViewModel.effectGroupFlow.value
                    StudioDetailFragmentDirections.toPresetDialog(
                        LightMode.MULTIPLE_FX,
                        null,
                        scenePresetData = ScenePresetData(
                            studioKey = key,
                            deviceCapacities = null,
                            deployColor = null,
                            effectGroup = effectGroup,
                        ),
                    )
                }

                else -> return
            }
            findNavController().navigate(navDirections)
        }

    }

    companion object {
        // 明度模式的Tab ID
        const val LIGHTNESS_TAB_ID = 0L

        // 配色模式的Tab ID
        const val COLOR_MATCHING_TAB_ID = 1L

        // 效果模式的Tab ID
        const val FX_PROGRAM_TAB_ID = 2L

        fun newInstance() = ControlCenterFragment()
    }
}
