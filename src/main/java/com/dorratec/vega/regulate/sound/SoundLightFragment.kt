/*
 * Drives a sound-reactive light screen: it asks for microphone permission, toggles recording
 * through a shared view model, and turns each decibel reading into a tint on the colour icon plus
 * a set of device parameters. Observers push saved colour mappings and sound styles into two
 * adapters and the level bar. An empty mapping list resets the ranges and disables the record
 * control. Opening the mapping dialog, picking a style and pausing the fragment all stop an active
 * recording through the same toggle. onViewCreated wires views and adapters before any observer is
 * registered.
 */
package com.dorratec.vega.regulate.sound

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import binding.PermissionHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorratec.vega.R
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.regulate.sound.adapter.ColorMappingAdapter
import com.dorratec.vega.regulate.sound.adapter.SoundStyleAdapter
import com.dorratec.vega.util.ViewUtils
import com.dorratec.vega.util.colorFromCct
import com.dorratec.vega.util.performHaptic
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SoundSettingsBinding
import model.SpacingItemDecoration
import app.flow.extension.observeFragmentCreated
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SoundLightFragment : HiltBaseSoundFragment<SoundSettingsBinding>() {
    companion object {
        fun newInstance() = SoundLightFragment()
    }

    private val colorMappingAdapter = ColorMappingAdapter()
    private val soundStyleAdapter = SoundStyleAdapter()
    /**
     * The view model is scoped to regulate_nav_graph, so every caller in that graph gets the same
     * instance and the same recording state.
     */
    private val soundViewModel by hiltNavGraphViewModels<SoundLightViewModel>(R.id.regulate_nav_graph)

    override fun getLayoutId(): Int = R.layout.sound_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Permission is requested up front with an empty callback; if it is still missing later, a
        // record click asks again through checkRecordPermission.
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestRecordPermission {}
        }
    }

    /**
     * Flips recording based on recordingFlag: true stops recording and shows the idle look, while
     * false or null shows the live look and starts recording in lifecycleScope. The views change
     * before startRecord completes.
     */
    fun changeRecordStatus() {
        soundViewModel.recordingFlag.value?.takeIf { it }?.also {
            soundViewModel.stopRecord()
            binding.liveIcon.visibility = View.INVISIBLE
            binding.statusLayout.setBackgroundResource(R.drawable.bg_record_idle)
        } ?: run {
            binding.liveIcon.visibility = View.VISIBLE
            binding.statusLayout.setBackgroundResource(R.drawable.bg_record_active)
            lifecycleScope.launch { soundViewModel.startRecord() }
        }
    }

    /**
     * With permission granted, action runs directly. Otherwise the request callback always calls
     * changeRecordStatus, not the action that was passed in.
     */
    fun checkRecordPermission(action: () -> Unit) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            action()
        } else {
            requestRecordPermission { changeRecordStatus() }
        }
    }

    override fun onPause() {
        super.onPause()
        // If recording is active when onPause runs, it is stopped through the same toggle so the record
        // button goes back to the idle look.
        soundViewModel.recordingFlag.value?.takeIf { it }
            ?.run { changeRecordStatus() }
    }

    /**
     * A null action is allowed; the helper's callback then does nothing.
     */
    fun requestRecordPermission(action: (() -> Unit)?) {
        PermissionHelper.requestRecordPermission(this@SoundLightFragment) { action?.invoke() }
    }

    fun initSoundStyleList() {
        soundStyleAdapter.setOnItemClickListener { adapter, view, position -> onSoundStyleItemClick(adapter, view, position) }
        binding.soundStyleList.adapter = soundStyleAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun initObserver() {
        soundViewModel.savedColorMappings.observeFragmentCreated(this) {
            colorMappingAdapter.setList(it)
            binding.dbBar.setColorMappings(it)
            if (it.isEmpty()) {
                // With no mappings, the ranges reset to lightness 20 and sensitivity 0.5. The add
                // view replaces the list, and the status views are disabled, so their click
                // listener cannot start recording.
                soundViewModel.updateRanges(lightness = 20f, sens = 0.5f)
                binding.addView.visibility = View.VISIBLE
                binding.colorMappingList.visibility = View.INVISIBLE
                binding.statusLayout.isEnabled = false
                binding.statusIcon.isEnabled = false
                binding.statusText.isEnabled = false
            } else {
                binding.colorMappingList.visibility = View.VISIBLE
                binding.addView.visibility = View.INVISIBLE
                binding.statusLayout.isEnabled = true
                binding.statusIcon.isEnabled = true
                binding.statusText.isEnabled = true
            }
        }
        soundViewModel.soundEffectUis.observeFragmentCreated(this) {
            soundStyleAdapter.setList(it)
        }
        // dbLevel is observed with viewLifecycleOwner, unlike the flows above, which go through
        // observeFragmentCreated.
        soundViewModel.dbLevel.observe(viewLifecycleOwner) { db ->
            updateDbValue(db)
        }
        //饱和度变化，调整灵敏度
        soundViewModel.satRange.stateFlow.observeFragmentCreated(this) {
            // Null points are ignored. A point's value becomes the sensitivity before the effect
            // is refreshed, so the refresh sees the new value.
            it?.also { point ->
                soundViewModel.setSensitivity(point.param.pointValue)
                soundViewModel.updateSoundEffect(null)
            }
        }
        //色调变化，刷新灯光
        soundViewModel.hueRange.stateFlow.observeFragmentCreated(this) {
            soundViewModel.updateSoundEffect(null)
        }
    }

    /**
     * The bar and text are updated for every reading, including the special value below.
     */
    private fun updateDbValue(db: Double) {
        binding.dbBar.updateDb(db)
        binding.dbText.text = soundViewModel.formatDb(db)
        // An exact reading of -90.4 greys the icon with a fixed translucent colour and skips
        // effect resolution and the device update.
        if (db == -90.4) {
            ViewUtils.setTint(binding.colorIcon, Color.argb(0x3a, 0x73, 0x77, 0x80))
            return
        }
        // If resolveSoundFx returns null, the bar and text stay updated, but the icon and the
        // device are left unchanged.
        val soundFx = soundViewModel.resolveSoundFx(db)

        if (soundFx != null) {
            // In CCT mode the tint comes from the colour temperature. Otherwise hue and
            // sensitivity form an HSV triple with value 1; for example, hue 120 and sensitivity
            // 0.5 give a pale green.
            if (soundFx.mode == LightMode.CCT) {
                soundFx.cct?.let { colorFromCct(it, 0) }?.let { ViewUtils.setTint(binding.colorIcon, it) }
            } else {
                val hsv = soundFx.hue
                    ?.let { hue -> soundFx.sensitivity?.let { hue to it } }
                    ?.let { (hue, sat) -> floatArrayOf(hue.toFloat(), sat, 1f) }
                // hsv is null if hue or sat is missing; the indicator then keeps its colour.
                hsv?.let { ViewUtils.setTint(binding.colorIcon, Color.HSVToColor(it)) }
            }

            // Lightness is read from hueRange's current point rather than from soundFx and may be
            // null. Sensitivity is sent as the saturation.
            val brightness = soundViewModel.hueRange.currentParam?.pointValue
            soundViewModel.applyDeviceParams(
                mode = soundFx.mode,
                cct = soundFx.cct,
                lightness = brightness,
                hue = soundFx.hue,
                saturation = soundFx.sensitivity
            )
        }
    }

    private fun initView() {
        binding.apply {
            this.setSoundState(soundViewModel)
            statusLayout.setBackgroundResource(R.drawable.bg_record_idle)
            // Horizontal scrolling is turned off, so the mapping row stays fixed. The item
            // animator is removed, so setList redraws items without change animations.
            colorMappingList.layoutManager = object : LinearLayoutManager(requireContext(), HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            colorMappingList.itemAnimator = null
            colorMappingList.adapter = colorMappingAdapter
            colorMappingList.addItemDecoration(SpacingItemDecoration(2, 1, 1))
        }
        colorMappingAdapter.setOnItemClickListener { adapter, view, position -> onColorMappingItemClick(adapter, view, position) }
        binding.addView.setOnClickListener { onColorMappingSettingClick(it) }
        binding.statusLayout.setOnClickListener { onRecordButtonClick(it) }
    }

    /**
     * The clicked position is not used. Any active recording is stopped before the dialog opens.
     */
    private fun onColorMappingItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        soundViewModel.recordingFlag.value?.takeIf { it }
            ?.run { changeRecordStatus() }
        ColorMappingSettingDialog().show(childFragmentManager, null)
    }

    private fun onColorMappingSettingClick(view: View) {
        soundViewModel.recordingFlag.value?.takeIf { it }
            ?.run { changeRecordStatus() }
        ColorMappingSettingDialog().show(childFragmentManager, null)
    }

    private fun onRecordButtonClick(view: View) {
        view.performHaptic()
        // A granted permission toggles recording at once; otherwise the toggle runs from the
        // permission callback.
        checkRecordPermission { changeRecordStatus() }

    }

    private fun onSoundStyleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        soundViewModel.recordingFlag.value?.takeIf { it }
            ?.run { changeRecordStatus() }

        // Styles without a soundEffect are ignored; recording has already been stopped by then.
        soundStyleAdapter.getItem(position).soundEffect?.also { soundViewModel.refreshForStyle(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and adapters are set up before observers start delivering data to them.
        initView()
        initSoundStyleList()
        initObserver()
    }


}
