/*
 * Runs the colour temperature screen, binding a scene list, three sliders and an action handler to
 * a view model shared across the regulate navigation graph. User input goes one way into view
 * model setters, while scenesFlow and sceneFlow come back to drive the adapter's list and
 * highlight. If device data is not loaded yet, it is fetched once behind a loading dialog. The
 * popup menu chooses between two cct modes and pulls the current cct back into the active range.
 */
package com.dorratec.vega.regulate.cct

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.LoadingDialog
import com.dorratec.vega.common.dialog.PopupMenuWindow
import com.dorratec.vega.util.ViewUtils
import com.dorratec.vega.util.performHaptic
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CctBinding
import app.flow.extension.observeFragmentCreated
import kotlinx.coroutines.launch
import app.regulate.CctMatchNavigation

@AndroidEntryPoint
class CctFragment : Hilt_CctFragment<CctBinding>() {

    companion object {
        fun createInstance() = CctFragment()
    }

    // 在导航图范围内共享的 ViewModel。
    private val viewModel: CctViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)

    override fun getLayoutId() = R.layout.cct

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A scene tap goes through applySceneToViewModel, which sets the scene and then its cct
        // value.
        val sceneAdapter = CctSceneAdapter().apply { setOnItemClickListener(::applySceneToViewModel) }

        with(binding) {
            listener = ActionHandler()
            viewModel = this@CctFragment.viewModel

            // Each slider reports a Float; the cct and gm handlers truncate it to Int, while
            // lightness stays a Float.
            sceneList.also(ViewUtils::setupRecyclerView).adapter = sceneAdapter

            lightnessLayout.seekBar.setOnProgressChangedByUser(::setLevel)
            // 拖动色温滑条时清除已选场景。
            cctSeekBar.setOnProgressChangedByUser(::resetAndSetCct)
            gmLayout.seekBar.setOnProgressChangedByUser(::setDelay)
        }

        // Launched in the view lifecycle scope, so the job ends with the view; the dialog is
        // dismissed only after getDeviceData returns.
        viewLifecycleOwner.lifecycleScope.launch {
            // 数据尚未加载时显示加载弹窗，拉取设备数据后关闭。
            if (!viewModel.dataLoaded) {
                val loading = LoadingDialog.newInstance()
                loading.showTimed(childFragmentManager)
                viewModel.getDeviceData()
                loading.dismiss()
            }
        }

        // 列表中已不包含当前选中场景时清空选中。
        viewModel.scenesFlow.observeFragmentCreated(this) { scenes ->
            if (sceneAdapter.selectedScene !in scenes) sceneAdapter.selectedScene = null
            // Selection is cleared before the new list is set, so rows bound by setList never
            // highlight a scene that has been removed.
            sceneAdapter.setList(scenes)
        }

        // 同步选中场景的高亮。
        viewModel.sceneFlow.observeFragmentCreated(this) { scene ->
            sceneAdapter.updateSelection(scene)
        }
    }

    /**
     * The scene is cleared before the cct is set, so the manual value is not left paired with a
     * stale preset.
     */
    private fun resetAndSetCct(progress: Float) {
        viewModel.setScene(null)
        viewModel.setCct(progress.toInt())
    }

    private fun setDelay(progress: Float) {
        viewModel.setGm(progress.toInt())
    }

    private fun setLevel(progress: Float) {
        viewModel.setLightness(progress)
    }

    /**
     * Order mirrors resetAndSetCct: the scene is set first, then the scene's own cct.
     */
    private fun applySceneToViewModel(scene: CctScene) {
        viewModel.setScene(scene)
        viewModel.setCct(scene.cct)
    }

    inner class ActionHandler {

        /**
         * 未连接设备时跳转到匹配页面；已连接时切换开关状态。
         */
        fun onSaveClicked(view: View) {
            view.performHaptic()
            if (viewModel.regulateRepository.isDeviceConnected()) {
                // Only an explicit false turns power on; true or a null state turns it off.
                if (viewModel.switchState.value == false)
                    viewModel.setPower(true)
                else viewModel.setPower(false)
            } else CctMatchNavigation.navigate(this@CctFragment)
        }

        fun showPopupMenu(view: View) {
            PopupMenuWindow(requireContext()).run {
                setItems(arrayOf(
                    getString(R.string.cct_menu_option_first),
                    getString(R.string.cct_menu_option_second)
                ))
                setOnItemClickListener(::onPopupItemSelected)
                setOnDismissListener(::setMenuVisible)
                showAsDropDown(view)
                // The preset flag stays true while the menu is showing; setMenuVisible resets it
                // on dismiss.
                viewModel.setPresetEnabled(true)
            }
        }

        private fun onPopupItemSelected(position: Int, view: View) = viewModel.run {
            // Position 0 enables cct mode and any other position disables it; the range is read
            // only after this switch.
            setCctEnabled(position == 0)
            val range = uiStateFlow.value
            val cct = cctFlow.value
            // 当前色温超出新范围时钳回范围内。
            if (cct > range.last || cct < range.first) setCct(cct.coerceIn(range))
        }

        private fun setMenuVisible() = viewModel.setPresetEnabled(false)
    }
}
