/*
 * Exercises the all-presets screen on a full MainActivity. Presets are saved through the app's
 * singleton component graph, the screen is reached by navigating to a studio and then its preset
 * dialog, and AllPresetViewModel's uiState is polled for the expected tab contents. The first test
 * checks that a CCT and a CTP preset both list, then checks one in edit mode, collects it into the
 * Collected tab, and deletes it through the confirm dialog. tappedTabIsShown checks that selecting
 * the colour tab updates tabFlow. The two small-window tests share openAll and
 * lastRowsOptionsTakeAFinger, which scroll to the last preset and to its last option row, and
 * require those controls to be wholly shown and to respond to touch.
 */
package com.dorratec.vega.preset.all

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.preset.ui.AllPresetFragmentUi
import com.dorratec.common.AppContextProvider
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.MainActivity
import com.dorratec.vega.MainApplication
import com.dorratec.vega.R
import com.dorratec.vega.VegaAppComponent
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.data.preset.interactive.DevicePresetData
import com.dorratec.vega.data.preset.ui.PresetTab
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.preset.PresetDialog
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.util.DataStoreUtils
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.databinding.DataBindingUtil
import app.databinding.PresetTabBinding
import com.dorratec.vega.data.preset.bean.Block
import com.dorratec.vega.data.preset.bean.DeployColor
import com.dorratec.vega.data.preset.bean.Device
import com.dorratec.vega.data.preset.database.ScenePreset
import com.dorratec.vega.data.preset.interactive.ScenePresetData
import com.dorratec.vega.me.MeHost

/** All presets: the screen, opened from a light's preset dialog, lists the tab's presets of both its modes; in edit mode the checked presets are collected into the Collected tab, then deleted. */
@RunWith(AppTestRunner::class)
class AllPresetManageTest {

    /**
     * Polls uiState every 10 ms for up to 10 s, idling the main looper on each pass, and returns
     * the state that matched; conditions may also read views, as the first use does.
     */
    private fun AllPresetViewModel.idleUntil(condition: (AllPresetFragmentUi) -> Boolean): AllPresetFragmentUi {
        val end = System.currentTimeMillis() + 10_000
        while (!condition(uiState.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Checked again after the loop, so a timeout fails here instead of returning a state that
        // doesn't match.
        assertTrue(condition(uiState.value))
        return uiState.value
    }

    @Test
    fun checkedPresetsAreCollectedThenDeleted() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.appContext = app
        DataStoreUtils.init(app)
        // The application's component is cast to the generated singleton component so its
        // providers can be reached directly.
        val graph = (app as MainApplication).generatedComponent() as VegaAppComponent.SingletonComponentImpl
        val presets = graph.presetManager.get()
        val accounts = graph.lightAccountRepository.get()
        val user = accounts.getUserName()
        // The current preset key is set to the same user value the two presets below are saved
        // under.
        presets.setCurrentPresetKey(user)
        // Two presets for light L6, a CCT one at 30% and 3200K and a CTP one at 70% and 5600K;
        // both must list on the same tab.
        presets.savePreset(DevicePreset(user, "CCT_30%_3200K", LightMode.CCT, setOf("L6"), Capacity(lightness = 30f, cct = 3200)))
        presets.savePreset(DevicePreset(user, "CTP_70%_5600K", LightMode.CTP, setOf("L6"), Capacity(lightness = 70f, cct = 5600)))

        // Opened as a light's CCT page opens it: its preset dialog, then the dialog's all-presets button.
        graph.linkClient.get().close()
        // A studio owned by the current user is stored and its flag cleared before the activity
        // opens on it.
        val studio = Studio(name = "Stage G", userKey = accounts.getUserKey())
        graph.studioStore.get().insert(studio)
        graph.studioStore.get().setFlag(studio.key, false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mNavHostView) as NavHostFragment
        host.navController.navigate(R.id.studioNavGraph, bundleOf("studioKey" to studio.key))
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog gets CCT mode and the L6 preset data, the arguments this test's presets
        // match.
        host.navController.navigate(R.id.action_studioDetailFragment_to_presetDialog,
            bundleOf("lightMode" to LightMode.CCT, "devicePresetData" to DevicePresetData(listOf("L6"))))
        shadowOf(Looper.getMainLooper()).idle()
        // Calls the dialog's handler for the all-presets tab directly instead of touching a view.
        host.childFragmentManager.fragments.filterIsInstance<PresetDialog>().single().binding.clickProxy!!.openPresetTab()
        shadowOf(Looper.getMainLooper()).idle()
        // After the idle, the nav host's primary fragment must be the all-presets screen; the cast
        // throws otherwise.
        val screen = host.childFragmentManager.primaryNavigationFragment as AllPresetFragment
        val viewModel = ViewModelProvider(screen)[AllPresetViewModel::class.java]
        // Several tab fragments may be attached; the resumed one is the tab on screen.
        val tab = screen.childFragmentManager.fragments.filterIsInstance<AllPresetTabFragment>().single { it.isResumed }.binding
        val list = tab.list.rvContent
        // Waits for both presets in the shown tab's adapter.
        viewModel.idleUntil { list.adapter!!.itemCount == 2 }
        assertTrue(tab.list.root.isShown && !tab.empty.root.isShown) // the list, not the "No presets" state
        // For each position, the list is scrolled there, measured at exactly 2000 by 2000 px and
        // laid out, after which a view holder must be bound for that position.
        val exactly = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        for (position in 0..1) {
            list.scrollToPosition(position)
            list.measure(exactly, exactly)
            list.layout(0, 0, 2000, 2000)
            assertTrue(list.findViewHolderForAdapterPosition(position) != null)
        }
        // The two items carry both light modes, so the one tab lists presets of each mode.
        assertEquals(setOf(LightMode.CCT, LightMode.CTP), (list.adapter as PresetAllInfoAdapter).currentList.map { it.presetUi.lightMode }.toSet())

        // The first item of the current tab, once it holds two, is the preset checked, collected
        // and deleted below.
        val first = viewModel.idleUntil { it.getCurrentTabItems()?.size == 2 }.getCurrentTabItems()!!.first().presetUi
        // Edit mode is turned on before checking; collecting then puts the one checked preset into
        // the Collected tab.
        viewModel.toggleEditMode()
        viewModel.togglePresetChecked(first)
        viewModel.idleUntil { it.countChecked == 1 }
        viewModel.collectCheckedPreset()
        val collected = viewModel.idleUntil { it.data[PresetTab.COLLECTED]?.size == 1 }
        // The Collected tab's single item must be that same preset.
        assertEquals(first.presetId, collected.data[PresetTab.COLLECTED]!!.single().presetUi.presetId)

        // The same preset is toggled again before delete is requested; the checks below expect
        // that preset removed.
        viewModel.togglePresetChecked(first)
        screen.binding.clickProxy!!.showResetDialog() // the Delete control's handler
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm dialog is a child of the screen and must carry the delete title.
        val confirm = screen.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        assertEquals(app.getString(R.string.preset_delete_title), confirm.binding.titleText.text.toString())
        // A finger's tap once the dialog shows: performClick met the app's double-tap guard (ClickUtils), whose last tap the test
        // before left in this JVM on Robolectric's clock at a time that varies with the machine's speed; within 500 ms of it the OK was dropped.
        MeHost.idleUntil { confirm.dialog?.isShowing == true && confirm.binding.okText.width > 0 }
        MeHost.touch(confirm.binding.okText)
        // One preset remains and it is not the deleted one; the Collected tab is empty too, so the
        // deletion also removed the collected entry.
        val left = viewModel.idleUntil { it.getCurrentTabItems()?.size == 1 }
        assertTrue(left.getCurrentTabItems()!!.none { it.presetUi.presetId == first.presetId })
        assertEquals(0, left.data[PresetTab.COLLECTED]!!.size)
    }

    /** The all-presets screen, opened from the regulation page's preset dialog, switches to the tab the user taps. */
    @Test
    fun tappedTabIsShown() {
        // The regulation page's preset text opens the preset dialog, whose destination id is
        // awaited.
        val regulate = OpenRegulate()
        regulate.click(regulate.host.binding.presetText)
        idleUntil { regulate.studio.navController.currentDestination?.id == R.id.presetDialog }
        regulate.page<PresetDialog>().binding.clickProxy!!.openPresetTab()
        val all = regulate.page<AllPresetFragment>()
        val tabs = all.binding.tabLayout
        // The colour tab is found by its tag, not by its index.
        val color = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.tag == PresetTab.COLOR }
        color.select()
        shadowOf(Looper.getMainLooper()).idle()
        // The view model's tabFlow must follow the selection once the looper idles.
        assertEquals(PresetTab.COLOR, ViewModelProvider(all)[AllPresetViewModel::class.java].tabFlow.value)
    }

    /**
     * The running application's singleton component, read again on each access.
     */
    private val graph get() = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as VegaAppComponent.SingletonComponentImpl

    /** A studio's preset dialog, opened with the arguments [args] gives for the studio's key, and its Presets link tapped: the all-presets screen's host. */
    private fun openAll(args: (String) -> android.os.Bundle): NavHostFragment {
        // As in the first test, the link client is closed and a studio stored with its flag false;
        // the preset key is the user key the callers save their presets under.
        graph.linkClient.get().close()
        val studio = Studio(name = "Stage G", userKey = graph.lightAccountRepository.get().getUserKey())
        runBlocking { graph.studioStore.get().insert(studio) }
        graph.studioStore.get().setFlag(studio.key, false)
        graph.presetManager.get().setCurrentPresetKey(graph.lightAccountRepository.get().getUserKey())
        // Builds a new activity on each call.
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get().supportFragmentManager.findFragmentById(R.id.mNavHostView) as NavHostFragment
        host.navController.navigate(R.id.studioNavGraph, bundleOf("studioKey" to studio.key))
        // args receives the studio key; in both callers it saves the presets before returning the
        // dialog's arguments, so they exist before the dialog opens.
        host.navController.navigate(R.id.action_studioDetailFragment_to_presetDialog, args(studio.key))
        shadowOf(Looper.getMainLooper()).idle()
        // A touch on the dialog's All view, then a wait for the all-presets screen to become the
        // primary fragment.
        MeHost.touch(host.childFragmentManager.fragments.filterIsInstance<PresetDialog>().single().binding.tvAll)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is AllPresetFragment }
        return host
    }

    /** The last row of the shown tab's list of [count] presets, scrolled to by finger: its manage button opens the preset's options, whose list scrolls to its last row; their Delete takes a finger. */
    private fun lastRowsOptionsTakeAFinger(host: NavHostFragment, count: Int) {
        val all = host.childFragmentManager.primaryNavigationFragment as AllPresetFragment
        val list = all.childFragmentManager.fragments.filterIsInstance<AllPresetTabFragment>().single { it.isResumed }.binding.list.rvContent
        idleUntil { list.adapter!!.itemCount == count }
        MeHost.scrollToEnd(list)
        // The last row's binding comes from the view holder at count - 1, bound once the list has
        // scrolled to its end.
        val last = DataBindingUtil.getBinding<PresetTabBinding>(list.findViewHolderForAdapterPosition(count - 1)!!.itemView)!!
        // The manage button must lie wholly in view before it is touched.
        assertTrue(MeHost.whole(last.manageButton))
        MeHost.touch(last.manageButton)
        // Waits until the options dialog has a view, so its binding can be read.
        idleUntil { host.childFragmentManager.fragments.any { it is PresetOptionDialog && it.view != null } }
        val options = host.childFragmentManager.fragments.filterIsInstance<PresetOptionDialog>().single().binding
        // The options' parameter list is scrolled to its end, and its last row must be wholly in
        // view too.
        MeHost.scrollToEnd(options.rvParams)
        assertTrue(MeHost.whole(options.rvParams.findViewHolderForAdapterPosition(options.rvParams.adapter!!.itemCount - 1)!!.itemView))
        MeHost.touch(options.deleteButton.root)
        // Touching Delete must open a confirm dialog as a child of the options dialog.
        idleUntil { host.childFragmentManager.fragments.single { it is PresetOptionDialog }.childFragmentManager.fragments.any { it is ConfirmDialog } }
    }

    /** In a 320x470 window, twenty CCT presets: the last one's options. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w320dp-h470dp")
    fun twentyPresetsScrollToTheLast() {
        val host = openAll {
            // Twenty CCT presets for L6, named CCT 0 to CCT 19, are saved before the dialog opens.
            runBlocking { repeat(20) { graph.presetManager.get().savePreset(DevicePreset(graph.lightAccountRepository.get().getUserKey(), "CCT $it", LightMode.CCT, setOf("L6"), Capacity(lightness = 30f, cct = 3200))) } }
            bundleOf("lightMode" to LightMode.CCT, "devicePresetData" to DevicePresetData(listOf("L6")))
        }
        lastRowsOptionsTakeAFinger(host, 20)
    }

    /** In a 320x470 window, a colour scene preset of twelve colours (the most the colour style's count bar gives): its options list them above their controls. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w320dp-h470dp")
    fun twelveColourOptionsScrollToTheLast() {
        // Twelve blocks whose second value runs from 79 down to 68 and whose fourth runs from 3300
        // up to 4400 in steps of 100, all on device Key.
        val color = DeployColor(1, 0, 0, blocks = (1..12).map { Block(1, 80f - it, null, 3200 + it * 100, 0) }, devices = listOf(Device("Key", listOf("K1"), block = 1)))
        val host = openAll { key ->
            runBlocking { graph.presetManager.get().insertScenePresets(listOf(ScenePreset(graph.lightAccountRepository.get().getUserKey(), "Colours", LightMode.MULTIPLE_COLOR, key, deployColor = color))) }
            bundleOf("lightMode" to LightMode.MULTIPLE_COLOR, "scenePresetData" to ScenePresetData(key, deployColor = color))
        }
        lastRowsOptionsTakeAFinger(host, 1)
    }
}
