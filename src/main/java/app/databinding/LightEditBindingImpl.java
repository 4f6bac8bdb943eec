/*
 * Binds one FX unit page to an FxUnitUiModel. setListener and invalidateAll set bit 0x1, which
 * also writes the fixed row labels, bar types and drawables, and any observed change sets 0x2. On
 * a pass with either bit, the binding re-registers the eleven item StateFlows (fields 0-10) and
 * the light mode and total time LiveData (11 and 12). It then sets the CCT or HSI visibility and
 * hands each row its ui data and callbacks. invalidateAll, the pending check and the lifecycle
 * owner are also forwarded to the eleven included rows, which run at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.fx.FxUnitUiModel;
import binding.BindingAdapterKt;
import com.dorratec.vega.R;
import com.dorratec.vega.data.effect.bean.LightMode;
import com.dorratec.vega.widget.SeekBarType;
import effect.ui.LightFourParamUi;
import effect.ui.LightParamUiModel;
import effect.ui.LightPointParamUi;
import effect.ui.LightRangeParamUi;

/**
 * Implementation of LightEditBinding for fragment_fx_unit (one unit page of the FX editor). Each row
 * takes its ui data (observed from the item's stateFlow) and its callbacks from the FxUnitUiModel
 * in listener: CCT and G/M show in CCT mode, hue and saturation in HSI mode, a row without ui data
 * is hidden; the total time shows totalDurationLive.
 */
public class LightEditBindingImpl extends LightEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is the root, 1-2 the mode radios, 3 the total time text, 4-14 the included
        // rows and 15-18 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"layout_light_fx_point_param", "layout_light_fx_range_param", "layout_light_fx_range_param",
                "layout_light_fx_range_param", "layout_light_fx_range_param", "layout_light_fx_range_param",
                "layout_light_fx_four_param", "layout_light_fx_four_param", "layout_light_fx_point_param",
                "layout_light_fx_point_param", "layout_light_fx_point_param"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.layout_light_fx_point_param, R.layout.layout_light_fx_range_param, R.layout.layout_light_fx_range_param,
                R.layout.layout_light_fx_range_param, R.layout.layout_light_fx_range_param, R.layout.layout_light_fx_range_param,
                R.layout.layout_light_fx_four_param, R.layout.layout_light_fx_four_param, R.layout.layout_light_fx_point_param,
                R.layout.layout_light_fx_point_param, R.layout.layout_light_fx_point_param});
        // These views are only looked up, in slots 15-18, and nothing is bound on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mode_group, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.guideline_start, 17);
        sViewsWithIds.put(R.id.guideline_end, 18);
    }
    // 13 observed fields (11 item states, the light mode, the total time); any change rebinds all
    public long mDirtyFlags = -1L;

    public LightEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public LightEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 local fields: 0-10 for the item states, 11 for the light mode and 12 for the total
        // duration. Slots 4, 12, 13 and 14 are point rows, 5-9 range rows and 10-11 four-value
        // rows, matching the include table.
        super(bindingComponent, root, 13
            , (Barrier) bindings[16]
            , (Guideline) bindings[18]
            , (Guideline) bindings[17]
            , (LightParamsBinding4) bindings[9]
            , (LightParamsBinding4) bindings[5]
            , (LightOneParamsBinding) bindings[10]
            , (LightOneParamsBinding) bindings[11]
            , (LightParamsBinding4) bindings[6]
            , (LightParamsBinding4) bindings[7]
            , (LightParamsBinding4) bindings[8]
            , (LightParamsBinding2) bindings[13]
            , (LightParamsBinding2) bindings[14]
            , (LightParamsBinding2) bindings[12]
            , (LightParamsBinding2) bindings[4]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioGroup) bindings[15]
            , (TextView) bindings[3]
            );
        this.cctRadio.setTag(null);
        this.cmRadio.setTag(null);
        this.totalTimeText.setTag(null);
        // Marking the rows as contained lets this binding run them itself from executeBindings.
        for (ViewDataBinding row : rows()) {
            setContainedBinding(row);
        }
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Builds a new array on each call, in the fixed order used for invalidation, pending checks,
     * the lifecycle owner and execution.
     */
    private ViewDataBinding[] rows() {
        return new ViewDataBinding[] {timeSlider, cctSlider, greenSlider, hueSlider, saturationSlider, brightnessSlider,
            fadeInSlider, fadeOutSlider, sustainSlider, strobeSlider, strobeCountSlider};
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the rows as well makes each of them rebind fully on the next pass, not only
        // this parent.
        for (ViewDataBinding row : rows()) {
            row.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending while any row still has work, even when this binding has
        // none.
        for (ViewDataBinding row : rows()) {
            if (row.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Rows get the same owner, so any observation inside them uses this page's lifecycle.
        for (ViewDataBinding row : rows()) {
            row.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setListener(@Nullable FxUnitUiModel listener) {
        // Takes a new model or null; the rebind that follows moves every observation over to it.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field and any kind of change sets 0x2 and returns true, so every observed change
        // reruns the whole pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /** Observes the item's state under a local field id and returns the current ui data. */
    private Object observe(int localFieldId, @Nullable LightParamUiModel<?> item) {
        // A null item registers null, which drops whatever was observed under this id.
        ViewDataBindingKtx.updateStateFlowRegistration(this, localFieldId, item != null ? item.getStateFlow() : null);
        return item != null ? item.getStateFlow().getValue() : null;
    }

    private void bindRange(LightParamsBinding4 row, int localFieldId, @Nullable LightParamUiModel<?> item, boolean shown) {
        LightRangeParamUi ui = (LightRangeParamUi) observe(localFieldId, item);
        // For example, the CCT row in HSI mode stays hidden even with ui data, while the
        // brightness row is always passed shown as true and hides only when it has no data.
        BindingAdapterKt.bindVisible(row.getRoot(), shown && ui != null);
        row.setLightType(ui);
        row.setOption(item != null ? item.getCallbacks() : null);
    }

    private void bindPoint(LightParamsBinding2 row, int localFieldId, @Nullable LightParamUiModel<?> item) {
        LightPointParamUi ui = (LightPointParamUi) observe(localFieldId, item);
        // Point rows and four-value rows depend only on having ui data, not on the light mode.
        BindingAdapterKt.bindVisible(row.getRoot(), ui != null);
        row.setLightParams(ui);
        row.setValueModel(item != null ? item.getCallbacks() : null);
    }

    private void bindFour(LightOneParamsBinding row, int localFieldId, @Nullable LightParamUiModel<?> item) {
        LightFourParamUi ui = (LightFourParamUi) observe(localFieldId, item);
        BindingAdapterKt.bindVisible(row.getRoot(), ui != null);
        row.setUiState(ui);
        row.setParamData(item != null ? item.getCallbacks() : null);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FxUnitUiModel unit = this.listener;
        // Only 0x1, from a new listener or a full invalidate, rewrites the fixed texts and
        // drawables; a pass with only 0x2 skips this block.
        if ((dirtyFlags & 0x1L) != 0L) {
            // labels and bar types are fixed
            timeSlider.setLabel(getRoot().getResources().getString(R.string.fx_time));
            cctSlider.setName(getRoot().getResources().getString(R.string.fx_cct));
            cctSlider.setSeekBarType(SeekBarType.CCT);
            greenSlider.setName(getRoot().getResources().getString(R.string.fx_green));
            greenSlider.setSeekBarType(SeekBarType.GM);
            hueSlider.setName(getRoot().getResources().getString(R.string.fx_hue));
            hueSlider.setSeekBarType(SeekBarType.HUE);
            saturationSlider.setName(getRoot().getResources().getString(R.string.fx_saturation));
            saturationSlider.setSeekBarType(SeekBarType.SATURATION);
            brightnessSlider.setName(getRoot().getResources().getString(R.string.fx_brightness));
            // The five range rows share the same range-start, min-value, progress and range-end
            // drawables.
            for (LightParamsBinding4 row : new LightParamsBinding4[] {cctSlider, greenSlider, hueSlider, saturationSlider, brightnessSlider}) {
                row.setRangeStart(R.drawable.fx_range_min);
                row.setMinValue(R.drawable.fx_range_min_value);
                row.setProgress(R.drawable.fx_range_progress);
                row.setRangeEnd(R.drawable.fx_range_default_value);
            }
            for (LightOneParamsBinding row : new LightOneParamsBinding[] {fadeInSlider, fadeOutSlider}) {
                row.setHue(R.drawable.fx_four_hue);
                row.setSaturation(R.drawable.fx_four_saturation);
                row.setLightness(R.drawable.fx_four_lightness);
                row.setSensitivity(R.drawable.fx_four_sensitivity);
            }
            fadeInSlider.setLabel(getRoot().getResources().getString(R.string.fx_fade_in));
            fadeOutSlider.setLabel(getRoot().getResources().getString(R.string.fx_fade_out));
            sustainSlider.setLabel(getRoot().getResources().getString(R.string.fx_sustain));
            strobeSlider.setLabel(getRoot().getResources().getString(R.string.fx_strobe));
            strobeCountSlider.setLabel(getRoot().getResources().getString(R.string.fx_strobe_count));
        }
        // Any bit reruns the observations and row data, because 0x2 does not say which field
        // changed.
        if (dirtyFlags != 0L) {
            updateLiveDataRegistration(11, unit != null ? unit.getLightModeLive() : null);
            updateLiveDataRegistration(12, unit != null ? unit.getTotalDurationLive() : null);
            // A null mode, from no unit or no value yet, checks neither radio and hides the CCT,
            // G/M, hue and saturation rows.
            LightMode mode = unit != null ? unit.getLightModeLive().getValue() : null;
            boolean cct = mode == LightMode.CCT;
            boolean hsi = mode == LightMode.HSI;
            cctRadio.setChecked(cct);
            cmRadio.setChecked(hsi);
            bindPoint(timeSlider, 0, unit != null ? unit.getMainValue() : null);
            bindRange(cctSlider, 1, unit != null ? unit.getCctItem() : null, cct);
            bindRange(greenSlider, 2, unit != null ? unit.getCctOffsetItem() : null, cct);
            bindRange(hueSlider, 3, unit != null ? unit.getHueItem() : null, hsi);
            bindRange(saturationSlider, 4, unit != null ? unit.getSaturationItem() : null, hsi);
            // the saturation bar follows a single hue
            LightRangeParamUi hue = hueSlider.getLightType();
            // This must follow the hue row's bind, because it reads the ui data that bind just
            // gave the hue row; for example, a hue value of 210.7 sets the saturation max to 210.
            saturationSlider.setMaxValue(hue != null ? (int) hue.getValue() : 0);
            saturationSlider.setRangeMode(hue != null && hue.isPointMode());
            bindRange(brightnessSlider, 5, unit != null ? unit.getTintItem() : null, true);
            bindFour(fadeInSlider, 6, unit != null ? unit.getTimeAItem() : null);
            bindFour(fadeOutSlider, 7, unit != null ? unit.getTimeBItem() : null);
            bindPoint(sustainSlider, 8, unit != null ? unit.getFadeItem() : null);
            bindPoint(strobeSlider, 9, unit != null ? unit.getRateItem() : null);
            bindPoint(strobeCountSlider, 10, unit != null ? unit.getDelayItem() : null);
            // A null total clears the text; otherwise the value, for example 12.5, is formatted
            // through the fx_total_time string.
            Float total = unit != null ? unit.getTotalDurationLive().getValue() : null;
            TextViewBindingAdapter.setText(totalTimeText, total == null ? null
                : getRoot().getResources().getString(R.string.fx_total_time, total));
        }
        // The rows run even on a pass with no dirty bit, so values set on them above reach their
        // views in this same pass.
        for (ViewDataBinding row : rows()) {
            executeBindingsOn(row);
        }
    }
}
