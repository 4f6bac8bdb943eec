/*
 * Pushes one range row's state into its views through data binding. Typed setters store a value,
 * OR a dirty bit under the object's lock and request a rebind. executeBindings then takes those
 * bits and refreshes only the blocks whose bits are set. The two included bindings, for the
 * increase/decrease buttons and the option bar, are invalidated, given the lifecycle owner and
 * executed together with this binding. No observable fields are tracked, so every change has to go
 * through a setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import binding.BindingAdapterKt;
import com.dorratec.vega.R;
import com.dorratec.vega.widget.CommonSeekBar;
import com.dorratec.vega.widget.RangeSeekBar;
import com.dorratec.vega.widget.SeekBarType;
import effect.ui.LightRangeParamUi;
import kotlin.Pair;
import model.CommonSeekBarKt;
import model.RangeSeekBarBindingKt;
import ui.slider.ColorStateBinder;

/**
 * Implementation of LightParamsBinding4 for layout_light_fx_range_param (the range rows of the FX
 * editor: CCT, G/M, hue, saturation, brightness). The row's ui data (lightType) picks the point
 * seek bar or the range seek bar and fills both, the increase/decrease buttons, the value text and
 * the selected option; the option's callbacks drive them. rangeStart, minValue, progress and
 * rangeEnd are the four option icons (FxLightParamBinding passes the fx_range_* drawables);
 * maxValue and rangeMode relate the point bar to a hue (the saturation row follows the hue row).
 */
public class LightParamsBinding4Impl extends LightParamsBinding4 {

    /**
     * The layout gets nine binding slots: 0 is the root, 1 to 4 are the texts and bars, 5 and 6
     * are the included layouts, and 7 and 8 are the guidelines.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit inside slot 0, the root ConstraintLayout, and fill slots 5 and 6.
        sIncludes.setIncludes(0,
            new String[] {"layout_increase_decrease", "layout_four_option"},
            new int[] {5, 6},
            new int[] {R.layout.layout_increase_decrease, R.layout.layout_four_option});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
    }
    // dirty flag: 0x1 option, 0x2 ui data and values, 0x4 name, 0x8 seek bar type, 0x10 full
    public long mDirtyFlags = -1L;

    public LightParamsBinding4Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-element array using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public LightParamsBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CommonSeekBar) bindings[3]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (IncreaseDecreaseBinding) bindings[5]
            , (OptionsBarBinding) bindings[6]
            , (RangeSeekBar) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the layout's binding tags stops these views from being mistaken for binding
        // markers later.
        this.clLightOneParams.setTag(null);
        this.csbLight.setTag(null);
        this.rsbLight.setTag(null);
        // Registering the included bindings makes them children of this one for lifecycle and
        // rebind handling.
        setContainedBinding(this.layoutIncrease);
        setContainedBinding(this.llOptions);
        this.tvName.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // The flags start at -1 and this replaces them with 0x10, so the first executeBindings
        // runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        layoutIncrease.invalidateAll();
        llOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding also counts as pending here.
        return layoutIncrease.hasPendingBindings() || llOptions.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutIncrease.setLifecycleOwner(lifecycleOwner);
        llOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so values can only be set through the typed setters below.
        return false;
    }

    /**
     * The bit is ORed under the lock, so a concurrent executeBindings either sees it or leaves it
     * for the next pass.
     */
    private void dirty(long flag) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable Integer progress) {
        this.progress = progress;
        // The value fields share bit 0x2 with lightType, so changing any one of them also reruns
        // the ui block and the option-value block.
        dirty(0x2L);
    }

    @Override
    public void setRangeEnd(@Nullable Integer rangeEnd) {
        this.rangeEnd = rangeEnd;
        dirty(0x2L);
    }

    @Override
    public void setRangeStart(@Nullable Integer rangeStart) {
        this.rangeStart = rangeStart;
        dirty(0x2L);
    }

    @Override
    public void setName(@Nullable String name) {
        this.name = name;
        dirty(0x4L);
    }

    @Override
    public void setRangeMode(@Nullable Boolean rangeMode) {
        this.rangeMode = rangeMode;
        dirty(0x2L);
    }

    @Override
    public void setSeekBarType(@Nullable SeekBarType seekBarType) {
        this.seekBarType = seekBarType;
        dirty(0x8L);
    }

    @Override
    public void setLightType(@Nullable LightRangeParamUi lightType) {
        this.lightType = lightType;
        dirty(0x2L);
    }

    @Override
    public void setOption(@Nullable ColorStateBinder option) {
        this.option = option;
        dirty(0x1L);
    }

    @Override
    public void setMaxValue(@Nullable Integer maxValue) {
        this.maxValue = maxValue;
        dirty(0x2L);
    }

    @Override
    public void setMinValue(@Nullable Integer minValue) {
        this.minValue = minValue;
        dirty(0x2L);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together under the lock, so a setter called during this
        // pass marks bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LightRangeParamUi ui = this.lightType;
        ColorStateBinder option = this.option;
        // Mask 0x18 means seek bar type or full rebind, and a null type falls back to NORMAL on
        // both bars.
        if ((dirtyFlags & 0x18L) != 0L) {
            SeekBarType type = seekBarType == null ? SeekBarType.NORMAL : seekBarType;
            CommonSeekBarKt.setBarType(this.csbLight, type);
            RangeSeekBarBindingKt.setBarType(this.rsbLight, type);
        }
        // Mask 0x12 means ui data or full rebind; for example, setLightType alone leaves
        // dirtyFlags at 0x2, so this block and the option-value block run while the 0x18, 0x11 and
        // 0x14 blocks are skipped.
        if ((dirtyFlags & 0x12L) != 0L) {
            boolean pointMode;
            if (ui != null) {
                pointMode = ui.isPointMode();
                Pair<Float, Float> range = ui.getRange();
                CommonSeekBarKt.setProgress(this.csbLight, range.getFirst(), range.getSecond(), ui.getStep(), ui.getValue(), false);
                Pair<Float, Float> scope = ui.getSecondRange();
                Pair<Float, Float> values = ui.getFirstRange();
                // The range bar takes its bounds from getSecondRange and its two thumbs from
                // getFirstRange, while the point bar uses getRange.
                RangeSeekBarBindingKt.setRangeData(this.rsbLight, scope.getFirst(), scope.getSecond(), values.getFirst(), values.getSecond(), ui.getStepValue());
                // The buttons binding's selected flag carries canDecrease and its enabled flag
                // carries canIncrease.
                this.layoutIncrease.setSelected(ui.canDecrease());
                this.layoutIncrease.setEnabled(ui.canIncrease());
                // The option bar is shown only while the ui reports an option index.
                BindingAdapterKt.bindVisible(this.llOptions.getRoot(), ui.getOptionIndex() != null);
                this.llOptions.setSelectedOption(ui.getOptionIndex());
                TextViewBindingAdapter.setText(this.tvValue, ui.formatValue(getRoot().getContext()));
            } else {
                // With no ui data, the point bar is shown, the option bar is hidden and the value
                // text is cleared, but neither bar's values are changed.
                pointMode = true;
                BindingAdapterKt.bindVisible(this.llOptions.getRoot(), false);
                TextViewBindingAdapter.setText(this.tvValue, null);
            }
            // The two visibility calls use opposite conditions, so exactly one of the two bars is
            // hidden.
            BindingAdapterKt.bindInvisible(this.csbLight, !pointMode);
            BindingAdapterKt.bindInvisible(this.rsbLight, pointMode);
        }
        // Mask 0x11 means option or full rebind, and a null option passes null for each listener
        // and handler.
        if ((dirtyFlags & 0x11L) != 0L) {
            CommonSeekBarKt.onProgressListener(this.csbLight, option != null ? option.getProgressListener() : null, null);
            RangeSeekBarBindingKt.setFunctionListener(this.rsbLight, option != null ? option.getRangeChange() : null);
            this.layoutIncrease.setValueItem(option);
            this.layoutIncrease.setStepHandler(option != null ? option.getRangeState() : null);
            this.llOptions.setOptionState(option != null ? option.getClickFourOption() : null);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            this.llOptions.setOption1Value(rangeStart);
            this.llOptions.setOption2Value(minValue);
            this.llOptions.setOption3Value(progress);
            this.llOptions.setOption4Value(rangeEnd);
            // safeUnbox turns a null rangeMode into false and a null maxValue into 0.
            CommonSeekBarKt.relateToHue(this.csbLight, safeUnbox(rangeMode), safeUnbox(maxValue));
        }
        // Mask 0x14 means name or full rebind.
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, name);
        }
        // The children run last, so the values set on them in this pass show in the same frame.
        executeBindingsOn(this.layoutIncrease);
        executeBindingsOn(this.llOptions);
    }
}
