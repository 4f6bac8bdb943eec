/*
 * Binds the dynamic dimming screen to a DynDimViewModel. setVm stores the model and sets 0x10.
 * executeBindings then re-registers the four playback StateFlows under local fields 0-3 and the
 * row flows under 4-15, writes the time texts and the play icon, and pushes each row's value into
 * its included SeekBarItemBinding or FadeCurveBinding before executing that child. Row titles,
 * ranges and setters are written only on a full rebind or with a new view model, and the proxy is
 * read only by the two click listeners at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dorratec.vega.R;
import com.dorratec.vega.data.effect.model.EffectPlayState;
import com.dorratec.vega.regulate.dyndim.DelayStatus;
import com.dorratec.vega.regulate.dyndim.DynDimFragment;
import com.dorratec.vega.regulate.dyndim.DynDimViewModel;
import com.dorratec.vega.widget.SeekBarType;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Impl of DynDimFragmentBinding (layout dyn_dim_fragment): the delay, elapsed and total times and
 * the play/pause icon follow the view model's flows; play/pause and stop go to the proxy. The
 * seek-bar and fade-curve rows are included layouts, bound through their own mapper rows.
 */
public class DynDimFragmentBindingImpl extends DynDimFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 30 binding slots: 0 is the root, 1 the scroll view's column, 2-13 the included rows, and
        // 14-29 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // the rows are included in the scroll view's column (binding_1), in layout order
        sIncludes.setIncludes(1,
            new String[] {"item_seek_bar", "item_seek_bar", "item_seek_bar", "item_seek_bar", "item_seek_bar", "item_seek_bar",
                "item_seek_bar", "fade_curve", "item_seek_bar", "item_seek_bar", "fade_curve", "item_seek_bar"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.item_seek_bar, R.layout.item_seek_bar, R.layout.item_seek_bar, R.layout.item_seek_bar,
                R.layout.item_seek_bar, R.layout.item_seek_bar, R.layout.item_seek_bar, R.layout.fade_curve,
                R.layout.item_seek_bar, R.layout.item_seek_bar, R.layout.fade_curve, R.layout.item_seek_bar});
        // These views are only looked up by id: mapBindings places them in slots 14-29 and binds
        // nothing on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 14);
        sViewsWithIds.put(R.id.guideline_end, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.rg_mode, 17);
        sViewsWithIds.put(R.id.rb_cct, 18);
        sViewsWithIds.put(R.id.rb_hsi, 19);
        sViewsWithIds.put(R.id.tv_delay_time, 20);
        sViewsWithIds.put(R.id.iv_play_and_pause, 21);
        sViewsWithIds.put(R.id.iv_stop, 22);
        sViewsWithIds.put(R.id.iv_current, 23);
        sViewsWithIds.put(R.id.tv_current_time, 24);
        sViewsWithIds.put(R.id.tv_total_time, 25);
        sViewsWithIds.put(R.id.tv_first, 26);
        sViewsWithIds.put(R.id.tv_second, 27);
        sViewsWithIds.put(R.id.card_panel, 28);
        sViewsWithIds.put(R.id.scroll_view, 29);
    }

    // 0x1 delay, 0x2 total time, 0x4 elapsed time, 0x8 play state, 0x10 view model, 0x20 proxy, 0x40 all,
    // 0x80 a row's value (local fields 4-15)
    private long mDirtyFlags = -1L;

    public DynDimFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 30-slot array using both tables above before the private
        // constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private DynDimFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 local fields: 0-3 for the playback flows and 4-15 for the row flows. The included
        // bindings come from their slots, so slots 9 and 12, the fade_curve includes, become
        // FadeCurveBinding and the others SeekBarItemBinding.
        super(bindingComponent, root, 16
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (SeekBarItemBinding) bindings[10]
            , (SeekBarItemBinding) bindings[11]
            , (SeekBarItemBinding) bindings[13]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (FadeCurveBinding) bindings[9]
            , (FadeCurveBinding) bindings[12]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (SeekBarItemBinding) bindings[2]
            , (SeekBarItemBinding) bindings[7]
            , (SeekBarItemBinding) bindings[6]
            , (SeekBarItemBinding) bindings[8]
            , (SeekBarItemBinding) bindings[3]
            , (SeekBarItemBinding) bindings[4]
            , (SeekBarItemBinding) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        // the rows are run by this binding, not on their own frame
        setContainedBinding(lFadeInLightness);
        setContainedBinding(lFadeOutDuration);
        setContainedBinding(lFadeOutLightness);
        setContainedBinding(vgCct);
        setContainedBinding(vgConstantDuration);
        setContainedBinding(vgConstantLightness);
        setContainedBinding(vgFadeInDuration);
        setContainedBinding(vgGm);
        setContainedBinding(vgHue);
        setContainedBinding(vgSaturation);
        // Play/pause hands the proxy the current play state and delay status and leaves the
        // decision to it; with no proxy or no view model, a tap does nothing.
        ivPlayAndPause.setOnClickListener(v -> {
            DynDimFragment.PlaybackListener proxy = mProxy;
            DynDimViewModel vm = mVm;
            if (proxy != null && vm != null) {
                proxy.onPlayStateChanged(vm.getPlayStateFlow().getValue(), vm.getDelayStatusFlow().getValue());
            }
        });
        // Stop needs only the proxy, so it works even before a view model is set.
        ivStop.setOnClickListener(v -> {
            DynDimFragment.PlaybackListener proxy = mProxy;
            if (proxy != null) {
                proxy.resetPlayback();
            }
        });
        // Sets 0x40 so the first pass also configures the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40, like 0x10, makes executeBindings call configureRows.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Values come in through setVm and setProxy; a generic setVariable call is refused for every
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setVm(@Nullable DynDimViewModel vm) {
        mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setProxy(@Nullable DynDimFragment.PlaybackListener proxy) {
        // No rebind is requested: executeBindings never reads mProxy, and the click listeners
        // fetch it when tapped.
        mProxy = proxy;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (fieldId 0) of local fields 0-15 count; anything else is
        // ignored and causes no rebind.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 15) {
            return false;
        }
        synchronized (this) {
            // Fields 0-3 each get their own bit, and the rest share 0x80. For example, field 2
            // (elapsed time) sets 0x4 and field 9 sets 0x80; returning true makes the library
            // request a rebind.
            mDirtyFlags |= localFieldId > 3 ? 0x80L : 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every pass re-reads all values; the dirty bits only decide whether the rows get
        // configured.
        DynDimViewModel vm = mVm;
        StateFlow<Integer> delay = vm != null ? vm.getDelayFlow() : null;
        StateFlow<Integer> total = vm != null ? vm.getTotalTimeFlow() : null;
        StateFlow<Long> elapsed = vm != null ? vm.getElapsedTime() : null;
        StateFlow<EffectPlayState> playState = vm != null ? vm.getPlayStateFlow() : null;
        // With no view model, null is registered, which drops the observer under that id, so a
        // removed model stops driving updates before the early return below.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, delay);
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, total);
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, elapsed);
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, playState);
        if (vm == null) {
            return;
        }
        // safeUnbox turns a null value into 0. For example, 2500 ms shows formatDelay(2.5f), while
        // 0 shows an empty string.
        int delayMs = safeUnbox(delay.getValue());
        tvDelayTime.setText(delayMs == 0 ? "" : vm.formatDelay(delayMs / 1000f));
        tvTotalTime.setText(vm.formatTime((long) safeUnbox(total.getValue())));
        tvCurrentTime.setText(vm.formatTime(safeUnbox(elapsed.getValue())));
        // The pause icon shows while the effect plays or while its delay runs, and the play icon
        // otherwise.
        boolean playing = playState.getValue() == EffectPlayState.PLAYING
            || vm.getDelayStatusFlow().getValue() == DelayStatus.PLAYING;
        ivPlayAndPause.setImageDrawable(AppCompatResources.getDrawable(ivPlayAndPause.getContext(),
            playing ? R.drawable.ic_fx_pause : R.drawable.ic_fx_play));
        // 0x50 covers 0x40 (full rebind) and 0x10 (new view model); changes to a single value skip
        // this step.
        if ((dirtyFlags & 0x50L) != 0) {
            configureRows(vm);
        }
        // Each bindRow re-registers its flow under its local field, so a later value change sets
        // 0x80 and reruns this pass.
        bindRow(4, vgCct, vm.getLiveCct());
        bindRow(5, vgGm, vm.getLiveGm());
        bindRow(6, vgHue, vm.getLiveHue());
        bindRow(7, vgSaturation, vm.getLiveSaturation());
        bindRow(8, vgConstantLightness, vm.getSaturationFlow());
        bindRow(9, vgConstantDuration, vm.getHueFlow());
        // The hold row steps through clampDelayMs's indexes (1 s steps to one minute, then minutes).
        vgConstantDuration.setStepSize(model.CommonSeekBarKt.computePositionIndex(vm.getHueFlow().getValue(), 0, 60000, 1000, 60000));
        // vgConstantDuration already received bindRow's value and was executed. setStepSize now
        // replaces that value with the position index computed from the same flow, and the row is
        // executed again so it shows the index.
        executeBindingsOn(vgConstantDuration);
        bindRow(10, vgFadeInDuration, vm.getCctFadeCurveFlow());
        bindRow(11, lFadeInLightness, vm.getIntensityFlow());
        bindRow(12, lFadeOutDuration, vm.getGainFlow());
        bindRow(13, lFadeOutLightness, vm.getFadeOutLightnessFlow());
        // Fields 14 and 15 observe the two fade-curve flows, whose current values go to the
        // fade-in and fade-out curve rows.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 14, vm.getFadeCurveFlow());
        ViewDataBindingKtx.updateStateFlowRegistration(this, 15, vm.getGmFlow());
        rgFadeInMode.setFadeCurve(vm.getFadeCurveFlow().getValue());
        rgFadeOutMode.setFadeCurve(vm.getGmFlow().getValue());
        // The curve rows are executed at once, so their new curves show in this same pass.
        executeBindingsOn(rgFadeInMode);
        executeBindingsOn(rgFadeOutMode);
    }

    /** A row shows its flow's value, and is hidden while the flow has none (the other light mode). */
    private void bindRow(int localFieldId, SeekBarItemBinding row, StateFlow<? extends Number> value) {
        // Registering on every pass keeps the observed flow tied to the current view model.
        ViewDataBindingKtx.updateStateFlowRegistration(this, localFieldId, value);
        Number current = value.getValue();
        // Visibility is set on every pass, so a hidden row reappears on the rebind that its flow's
        // new value triggers.
        row.getRoot().setVisibility(current == null ? View.GONE : View.VISIBLE);
        if (current != null) {
            row.setStepSize(current);
        }
        // Runs the child now, so the value handed over above reaches its views in this frame.
        executeBindingsOn(row);
    }

    /** Title, range, step and the view model's setter of each row; the fade curves' listeners. */
    private void configureRows(DynDimViewModel vm) {
        android.content.res.Resources res = getRoot().getResources();
        com.dorratec.vega.data.device.bean.DeviceConfig config = vm.getDeviceConfig();
        // Without a device config, the CCT and G/M rows both get the range 0..0.
        kotlin.ranges.IntRange cct = config != null ? config.getCctStdRange() : new kotlin.ranges.IntRange(0, 0);
        kotlin.ranges.IntRange gm = config != null ? config.getGmRange() : new kotlin.ranges.IntRange(0, 0);
        configureRow(vgCct, res.getString(R.string.dyn_dim_mode_cct), SeekBarType.CCT, cct.getFirst(), cct.getLast(), 100, "%.0fK", null, vm::setCctFromSlider);
        configureRow(vgGm, res.getString(R.string.gm_title), SeekBarType.GM, gm.getFirst(), gm.getLast(), 1, "%.0f", null, vm::setHsiCurveFromSlider);
        configureRow(vgHue, res.getString(R.string.dyn_dim_hue), SeekBarType.HUE, 0, 360, 1, "%.0f°", null, vm::setHsiLevelFromSlider);
        configureRow(vgSaturation, res.getString(R.string.dyn_dim_saturation), SeekBarType.SATURATION, 0, 100, 1, "%.0f%%", null, vm::setHsiGainFromSlider);
        // The duration rows hold milliseconds but label them through formatDelay in seconds; for
        // example, 5000 is shown as formatDelay(5).
        model.ShowAction duration = ms -> vm.formatDelay(ms / 1000);
        configureRow(vgConstantLightness, res.getString(R.string.dyn_dim_hold_lightness), SeekBarType.NORMAL, 0, 100, 1, "%.0f%%", null, vm::setSaturationFromSlider);
        // The hold row's upper bound is the view model's default delay, and its labels use
        // formatDelay directly.
        configureRow(vgConstantDuration, res.getString(R.string.dyn_dim_hold_time), SeekBarType.NORMAL, 0, vm.getDefaultDelayMs(), 1, null, vm::formatDelay, vm::setDelayFromSlider);
        configureRow(vgFadeInDuration, res.getString(R.string.dyn_dim_fade_in_time), SeekBarType.NORMAL, 0, 60000, 1000, null, duration, vm::setHueFromSlider);
        configureRow(lFadeInLightness, res.getString(R.string.dyn_dim_fade_in_lightness), SeekBarType.NORMAL, 0, 100, 1, "%.0f%%", null, vm::setGainFromSlider);
        configureRow(lFadeOutDuration, res.getString(R.string.dyn_dim_fade_out_time), SeekBarType.NORMAL, 0, 60000, 1000, null, duration, vm::setGmFromSlider);
        configureRow(lFadeOutLightness, res.getString(R.string.dyn_dim_fade_out_lightness), SeekBarType.NORMAL, 0, 100, 1, "%.0f%%", null, vm::setIntensityFromSlider);
        // The fade-curve rows take their change listeners from the view model.
        rgFadeInMode.setCheckedChangeListener(vm.getCctFadeListener());
        rgFadeOutMode.setCheckedChangeListener(vm.getHsiFadeListener());
    }

    /**
     * Each argument goes to one setter of the row, in order: title to setUnit, type to setType,
     * min to setDefaultValue, max to setMax, step to setCurrent, format to setLabel, formatter to
     * setTickFormatter and setter to setValueFormatter. A null format or formatter is passed on as
     * null.
     */
    private static void configureRow(SeekBarItemBinding row, String title, SeekBarType type, float min, float max,
            float step, String format, model.ShowAction formatter, model.OnProgressByUserListener setter) {
        row.setUnit(title);
        row.setType(type);
        row.setDefaultValue(min);
        row.setMax(max);
        row.setCurrent(step);
        row.setLabel(format);
        row.setTickFormatter(formatter);
        row.setValueFormatter(setter);
    }
}
