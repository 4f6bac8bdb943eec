/*
 * Binds one light parameter's controls to seven variables set through typed setters or
 * setVariable. The controls are a point seek bar, a range seek bar, name and value texts, and the
 * three included increase/decrease, four-option and either-or layouts. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and requests a rebind, while
 * invalidateAll sets 0x200, which every check in executeBindings includes. executeBindings
 * snapshots and clears the flags, reads the light and config only when their bits are set, pushes
 * the results into views and included bindings, and then flushes those included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingAdapterKt;
import binding.LongClickRepeatTouchListener;
import ui.slider.ColorStateBinder;
import ui.slider.OptionEvent;
import app.effect.light.LightParam;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.CommonSeekBar;
import com.dorratec.vega.widget.RangeSeekBar;
import kotlin.Unit;
import effect.ui.LightRangeParamUi;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import model.CommonSeekBarKt;
import model.RangeSeekBarBindingKt;
import kotlin.ranges.ClosedFloatingPointRange;

public class ParamAdjustBinding extends LightSettingsBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots in all. The includes nested under slot 0 fill slots 5, 6 and 7, which
        // the array constructor casts to IncreaseDecreaseBinding, OptionsBarBinding and
        // EitherOrBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_increase_decrease", "layout_four_option", "layout_either_or"}, new int[]{5, 6, 7}, new int[]{AppResources.LayoutIds.layout_increase_decrease, AppResources.LayoutIds.layout_four_option, AppResources.LayoutIds.layout_either_or});
        // Views located by id instead: the two guidelines go to slots 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.second_guideline, 8);
        sViewsWithIds.put(AppResources.ViewIds.first_guideline, 9);
    }

    @Nullable
    public final EitherOrBinding eitherOrLayout;
    /**
     * Pending-change bits, touched only inside synchronized (this) blocks. This initial value is
     * overwritten by invalidateAll at the end of the constructor, leaving 0x200.
     */
    public long mDirtyFlags = -1;

    public ParamAdjustBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a ten-slot array from the include and id tables
        // above; the array constructor then picks views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ParamAdjustBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two local field ids, 0 and 1, handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (CommonSeekBar) bindings[3]
                , (Guideline) bindings[9]
                , (Guideline) bindings[8]
                , (IncreaseDecreaseBinding) bindings[5]
                , (OptionsBarBinding) bindings[6]
                , (RangeSeekBar) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Tags on the mapped views are cleared to null once each view is held by a field.
        this.lightOneParams.setTag(null);
        this.lightSeekBar.setTag(null);
        setContainedBinding(this.layoutIncrease);
        setContainedBinding(this.layoutOptions);
        // Must be assigned before invalidateAll below, which calls eitherOrLayout.invalidateAll().
        this.eitherOrLayout = (EitherOrBinding) bindings[7];
        setContainedBinding(this.eitherOrLayout);
        this.lightRangeSeekBar.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is the full-refresh bit: every mask tested in executeBindings contains it, so the
        // next pass rebinds everything. The three included bindings are invalidated as well.
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        layoutIncrease.invalidateAll();
        layoutOptions.invalidateAll();
        eitherOrLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the three included bindings still has work
        // queued; its own flags are read under the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutIncrease.hasPendingBindings()) {
            return true;
        }
        if (layoutOptions.hasPendingBindings()) {
            return true;
        }
        if (eitherOrLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps numeric variable ids to the typed setters. An unknown id returns false and changes
        // nothing, while a value of the wrong type for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (86 == variableId) {
            setTitle((String) variable);
        } else if (31 == variableId) {
            setConfig((ColorStateBinder) variable);
        } else if (80 == variableId) {
            setMax((Integer) variable);
        } else if (79 == variableId) {
            setMin((Integer) variable);
        } else if (81 == variableId) {
            setStep((Integer) variable);
        } else if (132 == variableId) {
            setLight((LightRangeParamUi) variable);
        } else if (82 == variableId) {
            setDefaultValue((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String ParamName) {
        // Every setter does the same thing: it stores the value and ORs its own bit under the lock
        // (title 0x4, config 0x8, max 0x10, min 0x20, step 0x40, light 0x80, default value 0x100).
        // It then notifies the id used by setVariable and requests a rebind. For example,
        // setConfig followed by setMax leaves 0x18, which hits the 0x208 and 0x210 checks but
        // skips the 0x280 light block.
        this.title = ParamName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable ColorStateBinder Event) {
        this.config = Event;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setMax(@Nullable Integer Option2Res) {
        this.max = Option2Res;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setMin(@Nullable Integer Option1Res) {
        this.min = Option1Res;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setStep(@Nullable Integer Option3Res) {
        this.step = Option3Res;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLight(@Nullable LightRangeParamUi UiData) {
        this.light = UiData;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setDefaultValue(@Nullable Integer Option4Res) {
        this.defaultValue = Option4Res;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included binding so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutIncrease.setLifecycleOwner(lifecycleOwner);
        layoutOptions.setLifecycleOwner(lifecycleOwner);
        eitherOrLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the four-option bar and 1 the increase/decrease layout; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFourOptionLayout((OptionsBarBinding) object, fieldId);
            case 1:
                return onChangeIncreaseDecreaseLayout((IncreaseDecreaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFourOptionLayout(OptionsBarBinding LlOptions, int fieldId) {
        // Only field id 0 marks the binding dirty, with bit 0x1, and returns true; other field ids
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncreaseDecreaseLayout(IncreaseDecreaseBinding LayoutIncrease, int fieldId) {
        // Same rule for the increase/decrease layout, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy-and-clear under the lock, so a change arriving during this pass sets fresh bits and
        // triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one set of values even if a
        // setter runs meanwhile.
        String paramName = this.title;
        ColorStateBinder config = this.config;
        Integer option2Res = this.max;
        Integer option1Res = this.min;
        Integer option3Res = this.step;
        LightRangeParamUi light = this.light;
        Integer option4Res = this.defaultValue;
        Function2<Float, Boolean, Unit> progressChangeHandler;
        OptionEvent optionEvent;
        Function3<View, ClosedFloatingPointRange<Float>, Boolean, Unit> changeCheckHandler;
        OptionEvent modeSwitchEvent;
        LongClickRepeatTouchListener repeatTouchListener;
        ColorStateBinder hueInfo;
        // Handlers are pulled from config when config or a full refresh is pending. If config is
        // null they all stay null, and the 0x208 block later clears the listeners on the views.
        if ((dirtyFlags & 0x208L) != 0 && config != null) {
            progressChangeHandler = config.getProgressChange();
            optionEvent = config.getClickFourOption();
            changeCheckHandler = config.getRangeChange();
            modeSwitchEvent = config.getClickPoint();
            repeatTouchListener = config.getRangeState();
            // the stepper's valueItem is the config itself
            hueInfo = config;
        } else {
            optionEvent = null;
            changeCheckHandler = null;
            hueInfo = null;
            modeSwitchEvent = null;
            repeatTouchListener = null;
            progressChangeHandler = null;
        }

        // 0x280 covers setLight and the full refresh.
        long lightDirtyFlags = dirtyFlags & 0x280L;
        boolean lightMissing = false;
        boolean enabled;
        boolean selected;
        boolean pointMode;
        boolean hideSeekBar;
        String paramFormatValue;
        boolean hasOptions;
        boolean hideRangeSeekBar;
        Integer selectedOption;
        boolean modeSwitchVisible;
        if (lightDirtyFlags != 0) {
            boolean rangeValue;
            boolean seekBarPointMode;
            // Reads state from the light and its param; with no light every flag is false and the
            // selected option and value text are null.
            if (light != null) {
                LightParam param = light.getParam();
                pointMode = param.getCheckedPointOption();
                selectedOption = param.getOptionSelectedNum();
                selected = light.canDecrease();
                rangeValue = light.isRangeOnly();
                enabled = light.canIncrease();
                hasOptions = light.getOptionIndex() != null;
                LightParam seekBarParam = light.getParam();
                seekBarPointMode = seekBarParam.getCheckedPointOption();
                modeSwitchVisible = seekBarParam.getHasRangeOption();
                paramFormatValue = light.formatValue(getRoot().getContext());
            } else {
                pointMode = false;
                seekBarPointMode = false;
                selected = false;
                rangeValue = false;
                enabled = false;
                hasOptions = false;
                modeSwitchVisible = false;
                paramFormatValue = null;
                selectedOption = null;
            }
            if (light == null) {
                lightMissing = true;
            }
            if (lightDirtyFlags != 0) {
                // without a light only the default values are bound, otherwise the light's values are read
                dirtyFlags |= lightMissing ? 178956288L : 89478144L;
            }
            // The single seek bar is hidden unless the param is in point mode, and the range seek
            // bar is hidden unless the light is range-only.
            hideSeekBar = !seekBarPointMode;
            hideRangeSeekBar = !rangeValue;
        } else {
            // These values go unused, because the block that applies them tests the same 0x280
            // mask.
            modeSwitchVisible = false;
            hideSeekBar = false;
            hasOptions = false;
            hideRangeSeekBar = false;
            pointMode = false;
            selected = false;
            enabled = false;
            selectedOption = null;
            paramFormatValue = null;
        }

        long defaultValueDirtyFlags = dirtyFlags & 0x300L;
        float pointValue;
        // Each read below happens only when its bit was added at the light step and a light
        // exists; otherwise the value is 0.
        if ((dirtyFlags & 0x400L) != 0 && light != null) {
            pointValue = light.getParam().getPointValue();
        } else {
            pointValue = 0.0f;
        }
        float rangeStart;
        float rangeEnd;
        if ((dirtyFlags & 0x4100000L) != 0) {
            Pair<Float, Float> range;
            if (light != null) {
                range = light.getParam().getRangeValue();
            } else {
                range = null;
            }
            // Pair halves go through safeUnbox, so a null pair or a null half becomes 0.0f instead
            // of throwing.
            rangeStart = (dirtyFlags & 0x100000L) != 0 ? safeUnbox(range != null ? range.getFirst() : null) : 0.0f;
            if ((dirtyFlags & 0x4000000L) != 0) {
                rangeEnd = safeUnbox(range != null ? range.getSecond() : null);
            } else {
                rangeEnd = 0.0f;
            }
        } else {
            rangeEnd = 0.0f;
            rangeStart = 0.0f;
        }
        float pointStep;
        if ((dirtyFlags & 0x400000L) != 0 && light != null) {
            pointStep = light.getParam().getPointStep();
        } else {
            pointStep = 0.0f;
        }
        float pointStart;
        float pointEnd;
        if ((dirtyFlags & 0x1010000L) != 0) {
            Pair<Float, Float> pointRange;
            if (light != null) {
                pointRange = light.getParam().getPointScope();
            } else {
                pointRange = null;
            }
            pointStart = (dirtyFlags & 0x1000000L) != 0 ? safeUnbox(pointRange != null ? pointRange.getFirst() : null) : 0.0f;
            if ((dirtyFlags & 0x10000L) != 0) {
                pointEnd = safeUnbox(pointRange != null ? pointRange.getSecond() : null);
            } else {
                pointEnd = 0.0f;
            }
        } else {
            pointEnd = 0.0f;
            pointStart = 0.0f;
        }
        float rangeStep;
        if ((dirtyFlags & 0x40000L) != 0 && light != null) {
            rangeStep = light.getParam().getRangeStep();
        } else {
            rangeStep = 0.0f;
        }
        float scopeStart;
        float scopeEnd;
        if ((dirtyFlags & 0x5000L) != 0) {
            Pair<Float, Float> rangeScope;
            if (light != null) {
                rangeScope = light.getParam().getRangeScope();
            } else {
                rangeScope = null;
            }
            scopeStart = (dirtyFlags & 0x4000L) != 0 ? safeUnbox(rangeScope != null ? rangeScope.getFirst() : null) : 0.0f;
            scopeEnd = (dirtyFlags & 0x1000L) != 0 ? safeUnbox(rangeScope != null ? rangeScope.getSecond() : null) : 0.0f;
        } else {
            scopeEnd = 0.0f;
            scopeStart = 0.0f;
        }

        long bindDirtyFlags = dirtyFlags & 0x280L;
        float pointEndValue;
        float rangeEndValue;
        if (bindDirtyFlags != 0) {
            // With no light the seek bars get fixed defaults. For example, setLight(null) binds
            // setProgress(0, 100, 0.1, 0) on the point bar and setRangeData(0, 100, 0, 0, 0.1) on
            // the range bar.
            if (lightMissing) {
                pointValue = 0.0f;
                scopeEnd = 100.0f;
                scopeStart = 0.0f;
                rangeStep = 0.1f;
                rangeStart = 0.0f;
                pointStep = 0.1f;
                pointStart = 0.0f;
            }
            pointEndValue = lightMissing ? 100.0f : pointEnd;
            rangeEndValue = lightMissing ? 0.0f : rangeEnd;
        } else {
            // These zeros are never applied, since the next block uses the same mask.
            rangeEndValue = 0.0f;
            scopeEnd = 0.0f;
            pointEndValue = 0.0f;
            rangeStep = 0.0f;
            pointValue = 0.0f;
            rangeStart = 0.0f;
            pointStep = 0.0f;
            scopeStart = 0.0f;
        }

        if (bindDirtyFlags != 0) {
            // Applies visibility, seek bar data, stepper state, option selection, the mode switch
            // and the formatted value whenever the light or a full refresh is pending.
            BindingAdapterKt.bindInvisible(lightSeekBar, hideSeekBar);
            CommonSeekBarKt.setProgress(lightSeekBar, pointStart, pointEndValue, pointStep, pointValue, false);
            layoutIncrease.setSelected(selected);
            layoutIncrease.setEnabled(enabled);
            BindingAdapterKt.bindVisible(layoutOptions.getRoot(), hasOptions);
            layoutOptions.setSelectedOption(selectedOption);
            BindingAdapterKt.bindVisible(eitherOrLayout.getRoot(), modeSwitchVisible);
            eitherOrLayout.setChecked(pointMode);
            BindingAdapterKt.bindInvisible(lightRangeSeekBar, hideRangeSeekBar);
            RangeSeekBarBindingKt.setRangeData(lightRangeSeekBar, scopeStart, scopeEnd, rangeStart, rangeEndValue, rangeStep);
            TextViewBindingAdapter.setText(valueText, paramFormatValue);
        }

        if ((dirtyFlags & 0x208L) != 0) {
            // Runs on config or a full refresh, independent of the light, so swapping the config
            // rewires the handlers without rereading any light values.
            lightSeekBar.setOnProgressChanged(progressChangeHandler);
            layoutIncrease.setValueItem(hueInfo);
            layoutIncrease.setStepHandler(repeatTouchListener);
            layoutOptions.setOptionState(optionEvent);
            eitherOrLayout.setOption(modeSwitchEvent);
            RangeSeekBarBindingKt.setFunctionListener(lightRangeSeekBar, changeCheckHandler);
        }

        // 固定选项
        if ((dirtyFlags & 0x220L) != 0) layoutOptions.setOption1Value(option1Res);
        // As with min to option 1 above, max goes to option 2 and step to option 3, each on its
        // own bit or a full refresh; the default value uses 0x300.
        if ((dirtyFlags & 0x210L) != 0) layoutOptions.setOption2Value(option2Res);
        if ((dirtyFlags & 0x240L) != 0) layoutOptions.setOption3Value(option3Res);
        if (defaultValueDirtyFlags != 0) layoutOptions.setOption4Value(option4Res);
        // Label strings are loaded from resources only on a full refresh, that is once after
        // construction and after each invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            // 二选一
            eitherOrLayout.setFirstText(getRoot().getResources().getString(AppResources.StringIds.either_or_first));
            eitherOrLayout.setSecondText(getRoot().getResources().getString(AppResources.StringIds.either_or_second));
        }

        // 参数名称
        if ((dirtyFlags & 0x204L) != 0) TextViewBindingAdapter.setText(nameText, paramName);


        // 二级联动绑定
        executeBindingsOn(layoutIncrease);
        // Included bindings are flushed last, after every value above has been handed to them, so
        // each applies this pass's values now rather than on its own later rebind.
        executeBindingsOn(layoutOptions);
        executeBindingsOn(eitherOrLayout);
    }

}
