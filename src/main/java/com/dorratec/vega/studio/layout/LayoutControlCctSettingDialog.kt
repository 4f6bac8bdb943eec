/*
 * A dialog for adjusting one selected light's power, lightness, colour temperature and
 * green-magenta tint. User input from seek bars, preset radio buttons and the power button goes to
 * setters on CctViewModel. Flows from CctViewModel then update the preview icon and are copied
 * into the parent fragment's LayoutViewModel through updateSelectedCapacity. The dialog closes
 * itself at once when nothing is selected, and shows a loading dialog while device data is fetched
 * the first time.
 */
package com.dorratec.vega.studio.layout

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.core.AppContextHolder
import app.databinding.CctSettingBinding
import app.flow.extension.observeFragmentCreated
import app.regulate.bindCctGm
import app.regulate.CctMatchNavigation
import com.dorratec.common.util.DensityUtils
import com.dorratec.common.util.Windows
import com.dorratec.vega.AppResources
import com.dorratec.vega.common.dialog.LoadingDialog
import com.dorratec.vega.regulate.cct.CctViewModel
import com.dorratec.vega.util.NumberUtils
import com.dorratec.vega.util.performHaptic
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LayoutControlCctSettingDialog :
    Hilt_LayoutControlCctSettingDialog<CctSettingBinding>() {

    private val cctViewModel: CctViewModel by viewModels()

    /**
     * Scoped to the parent fragment so the dialog edits the same selected item the parent shows;
     * the cast requires the dialog to be shown as a child of a fragment that owns a view model
     * store.
     */
    private val settingsViewModel: LayoutViewModel by viewModels(
        ownerProducer = { parentFragment as ViewModelStoreOwner }
    )

    inner class DialogActions {
        fun onClose() {
            dismiss()
        }

        fun onPowerClick(view: View) {
            view.performHaptic()
            // When the device is not connected, the user is sent to the matching flow instead, and
            // power is left unchanged.
            if (!cctViewModel.regulateRepository.isConnected()) {
                CctMatchNavigation.navigate(this@LayoutControlCctSettingDialog)
                return
            }
            // Only an explicit false turns power on; true or a still-null state both send
            // setPower(false).
            val current = cctViewModel.switchState.value
            if (current != null && !current) {
                cctViewModel.setPower(true)
            } else {
                cctViewModel.setPower(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a selected item there is nothing to edit, so the dialog dismisses before binding
        // any views.
        val device = settingsViewModel.selectedItem
        if (device == null) {
            dismiss()
            return
        }
        val binding = mBinding
        binding.setSettingListener(DialogActions())
        binding.setCctViewModel(cctViewModel)
        binding.deviceNameText.text = device.name

        val lightnessRadioListener = RadioGroup.OnCheckedChangeListener { _, _checkedId ->
            // The buttons' ids are the layout's (rb_level_low/mid/high), which the binding looks up.
            val value = when (_checkedId) {
                binding.radio20.id -> 20f
                binding.radio50.id -> 50f
                binding.radio100.id -> 100f
                else -> return@OnCheckedChangeListener
            }
            cctViewModel.setLightness(value)
        }

        with(binding.lightnessSeekBar) {
            bindTextFormatter(binding.lightnessText) { value -> NumberUtils.formatDecimal(value, 1, true) + "%" }
            bindIncreaseView(binding.lightnessIncreaseIcon)
            bindDecreaseView(binding.lightnessDecreaseIcon)
            setOnProgressChangedByUser { value ->
                cctViewModel.setLightness(value)
                // A manual change clears the preset selection without re-triggering its listener
                binding.lightnessRadioGroup.setOnCheckedChangeListener(null)
                binding.lightnessRadioGroup.clearCheck()
                binding.lightnessRadioGroup.setOnCheckedChangeListener(lightnessRadioListener)
            }
        }
        // Attached only after the seek bar callback is set up, because that callback re-attaches
        // this same listener.
        binding.lightnessRadioGroup.setOnCheckedChangeListener(lightnessRadioListener)

        with(binding.cctSeekBar) {
            bindTextFormatter(binding.cctText) { value -> "${value.toInt()}K" }
            bindIncreaseView(binding.cctIncreaseIcon)
            bindDecreaseView(binding.cctDecreaseIcon)
            // The slider value is truncated, so 5600.7 is sent as 5600.
            setOnProgressChangedByUser { value ->
                cctViewModel.setCct(value.toInt())
            }
        }
        with(binding.gmSeekBar) {
            bindTextFormatter(binding.gmText) { value -> value.toInt().toString() }
            bindIncreaseView(binding.gmIncreaseIcon)
            bindDecreaseView(binding.gmDecreaseIcon)
            setOnProgressChangedByUser { value ->
                cctViewModel.setGm(value.toInt())
            }
        }

        // The preview starts at 5600K with a tint of 0 until the flows below emit.
        binding.cctDisplayIcon.bindCctGm(5600, 0)

        // A null switch state is skipped, so the parent is only told about a known power state.
        observeFragmentCreated(cctViewModel.switchState, this) { on ->
            if (on != null) {
                settingsViewModel.updateSelectedCapacity(enable = on)
            }
        }
        // The CCT and GM observers are registered only when the device config enables them; a null
        // config registers neither.
        if (cctViewModel.deviceConfig?.enableCct == true) {
            observeFragmentCreated(cctViewModel.cctFlow, this) { cct ->
                mBinding.cctDisplayIcon.bindCctGm(cct, cctViewModel.gmFlow.value)
                settingsViewModel.updateSelectedCapacity(cct = cct)
            }
        }
        if (cctViewModel.deviceConfig?.enableGm == true) {
            observeFragmentCreated(cctViewModel.gmFlow, this) { gm ->
                if (gm != null) {
                    mBinding.cctDisplayIcon.bindCctGm(cctViewModel.cctFlow.value, gm)
                    settingsViewModel.updateSelectedCapacity(gm = gm)
                }
            }
        }
        observeFragmentCreated(cctViewModel.lightnessState, this) { lightness ->
            if (lightness != null) {
                settingsViewModel.updateSelectedCapacity(lightness = lightness)
            }
        }

        // Runs on the view lifecycle, so the fetch stops if the view is destroyed; the loading
        // dialog is dismissed only after getDeviceData returns.
        viewLifecycleOwner.lifecycleScope.launch {
            if (!cctViewModel.dataLoaded) {
                val loading = LoadingDialog.newInstance()
                loading.showTimed(childFragmentManager)
                cctViewModel.getDeviceData()
                loading.dismiss()
            }
        }
    }

    override fun getLayoutId(): Int {
        return AppResources.LayoutIds.dialogLayoutControlCctSetting
    }

    override fun getContentHeight(): Int {
        val window =
            requireActivity().window
        val keyboardHeight = DensityUtils.dpToPx(200f)
        val statusBarHeight = Windows.statusBarHeight(requireContext())
        // For example, a 2400 px screen with 200 dp equal to 600 px and a 72 px status bar gives
        // 1728 px.
        return Windows.screenSize(window).height - keyboardHeight - statusBarHeight
    }
}
