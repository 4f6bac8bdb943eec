/*
 * Shows one page per regulation mode in a pager with swipes turned off, plus a bottom menu over
 * the same tab list. A menu click asks RegulateViewModel to change mode and tab, and both the
 * pager and the menu follow its currentTab flow. In onCreate, the fragment-scoped
 * RegulateViewModel learns which light, group and studio to control from the arguments built by
 * the companion's helpers. The mode view models are scoped to the regulate navigation graph. When
 * the preset button is pressed, the fragment collects values from the view model matching the
 * present mode and passes them to the preset dialog.
 */
package com.dorratec.vega.regulate.main

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.RegulateBinding
import app.flow.extension.observeFragmentCreated
import app.regulate.CctMatchNavigation
import com.dorratec.vega.AppResources
import com.dorratec.vega.R
import com.dorratec.vega.data.effect.bean.EffectMatch
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.bean.toRegulateMode
import com.dorratec.vega.data.preset.interactive.DevicePresetData
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.regulate.RegulateMode
import com.dorratec.vega.regulate.autofx.AutoFxFragment
import com.dorratec.vega.regulate.autofx.AutoFxViewModel
import com.dorratec.vega.regulate.brt.BrtFragment
import com.dorratec.vega.regulate.brt.BrtViewModel
import com.dorratec.vega.regulate.cct.CctFragment
import com.dorratec.vega.regulate.cct.CctViewModel
import com.dorratec.vega.regulate.cctfilm.CctFilmFragment
import com.dorratec.vega.regulate.cctfilm.CctFilmViewModel
import com.dorratec.vega.regulate.cctmatch.CctMatchFragment
import com.dorratec.vega.regulate.cctmatch.CctMatchViewModel
import com.dorratec.vega.regulate.colorpaper.ColorPaperFragment
import com.dorratec.vega.regulate.colorpaper.ColorPaperViewModel
import com.dorratec.vega.regulate.colorpick.ColorPickerFragment
import com.dorratec.vega.regulate.colorpick.ColorPickerViewModel
import com.dorratec.vega.regulate.colors.ColorFragment
import com.dorratec.vega.regulate.colors.ciexy.CiexyViewModel
import com.dorratec.vega.regulate.colors.hsi.HsiViewModel
import com.dorratec.vega.regulate.colors.rgb.RgbViewModel
import com.dorratec.vega.regulate.dyndim.DynDimFragment
import com.dorratec.vega.regulate.dyndim.DynDimViewModel
import com.dorratec.vega.regulate.melnoza.MelnoZaFragment
import com.dorratec.vega.regulate.melnoza.MelnoZaViewModel
import com.dorratec.vega.regulate.rentaren.RentaRenFragment
import com.dorratec.vega.regulate.rentaren.RentaRenViewModel
import com.dorratec.vega.regulate.sound.SoundLightFragment
import com.dorratec.vega.regulate.sound.SoundLightViewModel
import com.dorratec.vega.studio.device.DeviceReconnect
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Host of the light regulation modes for one light or one group: a page per mode the light
 * supports, the bottom menu that switches them, the full menu dialog and "save as preset".
 */
@AndroidEntryPoint
class RegulateFragment : RegulateBaseFragment<RegulateBinding>(), CctMatchNavigation.ReconnectHost {

    /**
     * Supplies the disconnected dialog that showReconnectDialog returns for CctMatchNavigation.
     */
    @Inject
    lateinit var deviceReconnect: DeviceReconnect

    /**
     * Scoped to this fragment, unlike the mode view models below.
     */
    val viewModel: RegulateViewModel by viewModels()

    /**
     * Scoped to the regulate navigation graph's back-stack entry, so any caller asking for that
     * graph gets the same instance. Each is created on first use, which in this fragment happens
     * only when a preset is built.
     */
    private val brtViewModel: BrtViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)
    private val cctViewModel: CctViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)
    private val cctFilmViewModel: CctFilmViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)
    private val cctMatchViewModel: CctMatchViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)
    private val hsiViewModel: HsiViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)
    private val rgbViewModel: RgbViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)
    private val ciexyViewModel: CiexyViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)
    private val colorPickerViewModel: ColorPickerViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)
    private val colorPaperViewModel: ColorPaperViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)
    private val autoFxViewModel: AutoFxViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)
    private val melnoZaViewModel: MelnoZaViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)
    private val rentaRenViewModel: RentaRenViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)
    private val soundLightViewModel: SoundLightViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)
    private val dynDimViewModel: DynDimViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)

    /**
     * Read from the arguments on each access. A key the bundle lacks gives null; for example,
     * groupKey is null when the fragment was opened with deviceArgs.
     */
    private val deviceKey: String? get() = arguments?.getString(ARG_DEVICE_KEY)
    private val groupKey: String? get() = arguments?.getString(ARG_GROUP_KEY)
    private val studioKey: String? get() = arguments?.getString(ARG_STUDIO_KEY)

    override fun getLayoutId(): Int = AppResources.LayoutIds.REGULATE

    override fun showReconnectDialog(): Boolean = deviceReconnect.showDisconnectedDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, which reads menuTabs and the repository's group and device
        // entities.
        viewModel.setControlDevice(deviceKey, groupKey, studioKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the binding observe with the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setEventProxy(EventProxy())
        // A group's name comes first; a single light shows its alias.
        binding.titleText.text = viewModel.regulateRepository.groupEntity?.name
            ?: viewModel.regulateRepository.deviceEntity?.alias

        // The pager and the menu share this list, so a tab's index is also its page position.
        val tabs = viewModel.menuTabs
        // The user can't swipe; pages change only through the currentTab observer below.
        binding.menuPager.isUserInputEnabled = false
        // Pages are built on demand by createPage and kept as child fragments of this one.
        binding.menuPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment = createPage(tabs[position])
        }
        val menuAdapter = RegulateBottomMenuAdapter(tabs)
        // The click changes nothing on screen itself; the pager and menu move when currentTab
        // emits.
        menuAdapter.setOnTabClickListener { tab ->
            viewModel.setModeForTab(tab)
            viewModel.selectTab(tab)
        }
        binding.menuList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.menuList.adapter = menuAdapter

        // A null tab is skipped. A tab missing from the list gives index -1, which leaves the
        // pager as it is but still marks the tab in the menu.
        viewModel.currentTab.observeFragmentCreated(this) { tab ->
            if (tab == null) return@observeFragmentCreated
            val index = tabs.indexOf(tab)
            if (index >= 0) binding.menuPager.setCurrentItem(index, false)
            // Rebinds the menu only when the selection really changed.
            if (menuAdapter.selectedTab != tab) {
                menuAdapter.selectedTab = tab
                menuAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * No else branch, so a new MenuTab value makes this when fail to compile until it gets a page.
     */
    private fun createPage(tab: MenuTab): Fragment = when (tab) {
        MenuTab.MENU_BRT -> BrtFragment()
        MenuTab.MENU_CCT -> CctFragment()
        MenuTab.MENU_CCT_FILM -> CctFilmFragment()
        MenuTab.MENU_CCT_PAIR -> CctMatchFragment.newInstance()
        MenuTab.MENU_COLOR -> ColorFragment.newInstance()
        MenuTab.MENU_COLOR_PAPER -> ColorPaperFragment()
        MenuTab.MENU_COLOR_PICK -> ColorPickerFragment.newInstance()
        MenuTab.MENU_AUTO_FX -> AutoFxFragment()
        MenuTab.MENU_MANUAL_FX -> MelnoZaFragment()
        MenuTab.MENU_FX_PAIR -> RentaRenFragment.newInstance()
        MenuTab.MENU_SOUND_FX -> SoundLightFragment()
        MenuTab.MENU_DYN_DIM -> DynDimFragment()
    }

    /** Light values of the current mode, for a preset. */
    private fun capacityOf(mode: RegulateMode): Capacity? = when (mode) {
        // A light with only brightness saves brightness values, even in CCT mode.
        RegulateMode.CCT -> if (viewModel.hasOnlyBrightness()) brtViewModel.buildCapacity() else cctViewModel.getCapacity()
        RegulateMode.CCT_FILM -> cctFilmViewModel.createCapacity()
        RegulateMode.CCT_PAIR -> cctMatchViewModel.buildCapacity()
        RegulateMode.COLOR_HSI -> hsiViewModel.buildCapacity()
        RegulateMode.COLOR_RGB -> rgbViewModel.buildCapacity()
        RegulateMode.COLOR_CIEXY -> ciexyViewModel.buildCapacity()
        RegulateMode.COLOR_PICK -> colorPickerViewModel.buildCapacity()
        // These modes keep their data in DevicePresetData's own fields, so capacity is null for
        // them; any other mode falls back to brightness.
        RegulateMode.GEL, RegulateMode.AUTO_FX, RegulateMode.MANUAL_FX, RegulateMode.FX_PAIR_RECORD,
        RegulateMode.FX_PAIR_LIVE, RegulateMode.SOUND_FX, RegulateMode.DYN_DIM -> null
        else -> brtViewModel.buildCapacity()
    }

    /**
     * Handlers bound to the layout through setEventProxy.
     */
    inner class EventProxy {
        fun onBackClick(view: View) {
            findNavController().navigateUp()
        }

        fun onAllClick(view: View) {
            // Shown in the child fragment manager under a fixed tag.
            RegulateMenuDialogFragment.create().show(childFragmentManager, "regulate_menu")
        }

        /** Opens the preset dialog with the values of the mode in use. */
        fun onPresetClick(view: View) {
            // The mode is read at click time; a mode that no LightMode maps to is saved as CCT.
            val mode = viewModel.regulateRepository.regulateModeState.value
            val lightMode = LightMode.values().firstOrNull { it.toRegulateMode() == mode } ?: LightMode.CCT
            // Besides capacity, at most one field is filled, chosen by mode. For example, GEL
            // gives a null capacity and a colorGel from the paper view model, and both FX pair
            // modes give matchEffect.
            val presetData = DevicePresetData(
                deviceModels = viewModel.getDevices(deviceKey, groupKey).map { it.model },
                capacity = capacityOf(mode),
                colorGel = if (mode == RegulateMode.GEL) colorPaperViewModel.createColorGel() else null,
                effectGroup = if (mode == RegulateMode.MANUAL_FX) melnoZaViewModel.effectGroup else null,
                dynamicEffect = if (mode == RegulateMode.DYN_DIM) dynDimViewModel.currentEffect else null,
                autoEffect = if (mode == RegulateMode.AUTO_FX) autoFxViewModel.currentAutoFxConfig else null,
                soundEffect = if (mode == RegulateMode.SOUND_FX) soundLightViewModel.currentEffect else null,
                matchEffect = if (mode == RegulateMode.FX_PAIR_RECORD || mode == RegulateMode.FX_PAIR_LIVE) getMatchEffect() else null
            )
            // The dialog receives the light mode and the collected preset data.
            findNavController().navigate(
                RegulateFragmentDirections.actionToPresetDialog(lightMode, presetData, null)
            )
        }

        /**
         * Reads the current effect match from the graph-scoped RentaRenViewModel, creating that
         * view model if nothing has used it yet.
         */
        fun getMatchEffect(): EffectMatch = rentaRenViewModel.currentEffectMatch()
    }

    companion object {
        /**
         * Keys read back by the deviceKey, groupKey and studioKey getters.
         */
        const val ARG_DEVICE_KEY = "deviceKey"
        const val ARG_GROUP_KEY = "groupKey"
        const val ARG_STUDIO_KEY = "studioKey"

        /** Arguments that open the regulation of one light. */
        @JvmStatic
        fun deviceArgs(deviceKey: String): Bundle = bundleOf(ARG_DEVICE_KEY to deviceKey)

        /**
         * Builds the same bundle as deviceArgs.
         */
        @JvmStatic
        fun createArgs(deviceKey: String): Bundle = deviceArgs(deviceKey)

        /** Arguments that open the regulation of a group of a studio. */
        @JvmStatic
        fun groupArgs(groupKey: String, studioKey: String): Bundle =
            bundleOf(ARG_GROUP_KEY to groupKey, ARG_STUDIO_KEY to studioKey)
    }
}
