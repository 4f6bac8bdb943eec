/*
 * Concrete binding for a seek-bar parameter panel made of two text views, a CommonSeekBar and two
 * included layouts, one with increase/decrease controls and one with four options. Each of the
 * eight setters stores its variable, sets its own dirty bit, notifies the property id and requests
 * a rebind. executeBindings then takes and clears the bits, computes only the values whose bits
 * are set, and pushes them into the seek bar, the text views and the included bindings. The
 * included bindings share this binding's lifecycle owner, invalidation and pending state, and
 * their own bindings run at the end of each pass.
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
import binding.LongClickRepeatTouchListener;
import com.dorratec.vega.widget.CommonSeekBar;
import com.dorratec.vega.widget.SeekBarType;
import effect.ui.LightFourParamUi;
import kotlin.Pair;
import model.CommonSeekBarKt;
import model.OnProgressListener;
import ui.slider.ColorStateBinder;
import ui.slider.OptionEvent;

public class SeekBarPanelBinding extends LightOneParamsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight view slots: 0 is the root, 1 and 2 the text views, 3 the seek bar, 4 and 5 the
        // included layouts, and 6 and 7 the guidelines.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes sit directly under slot 0 and fill slots 4 and 5 of the bindings array.
        sIncludes.setIncludes(0,
            new String[] {"layout_increase_decrease", "layout_four_option"},
            new int[] {4, 5},
            new int[] {com.dorratec.vega.AppResources.LayoutIds.layout_increase_decrease,
                com.dorratec.vega.AppResources.LayoutIds.layout_four_option});
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are located by id: guideline_start goes to slot 6 and
        // guideline_end to slot 7.
        sViewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.guideline_start, 6);
        sViewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.guideline_end, 7);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public SeekBarPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps eight slots from root using the include and id tables built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SeekBarPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two included bindings that onFieldChange handles as id 0
        // (options bar) and id 1 (increase/decrease).
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (CommonSeekBar) bindings[3]
            , (Guideline) bindings[7]
            , (Guideline) bindings[6]
            , (IncreaseDecreaseBinding) bindings[4]
            , (OptionsBarBinding) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.paramsLayout.setTag(null);
        this.seekBar.setTag(null);
        // Makes this binding the container of each include, so their rebind requests are routed
        // through this one.
        setContainedBinding(this.increaseLayout);
        setContainedBinding(this.optionsLayout);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit: every variable's mask in executeBindings includes
                // it, so this single bit refreshes every view.
                mDirtyFlags = 0x400L;
        }
        // The includes are invalidated too, so their own views are refreshed in the same pass.
        increaseLayout.invalidateAll();
        optionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included bindings observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        increaseLayout.setLifecycleOwner(lifecycleOwner);
        optionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The panel counts as pending while either include still has work, even when its own flags
        // are clear.
        if (increaseLayout.hasPendingBindings()) {
            return true;
        }
        if (optionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (98 == variableId) {
            setSeekBarType((SeekBarType) variable);
        }
        else if (86 == variableId) {
            setLabel((String) variable);
        }
        else if (31 == variableId) {
            setParamData((ColorStateBinder) variable);
        }
        else if (80 == variableId) {
            setSaturation((Integer) variable);
        }
        else if (79 == variableId) {
            setHue((Integer) variable);
        }
        else if (81 == variableId) {
            setLightness((Integer) variable);
        }
        else if (132 == variableId) {
            setUiState((LightFourParamUi) variable);
        }
        else if (82 == variableId) {
            setSensitivity((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeekBarType(@Nullable SeekBarType SbType) {
        this.mSeekBarType = SbType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String ParamName) {
        this.mLabel = ParamName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setParamData(@Nullable ColorStateBinder Event) {
        this.mParamData = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setSaturation(@Nullable Integer Option2Res) {
        this.mSaturation = Option2Res;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setHue(@Nullable Integer Option1Res) {
        this.mHue = Option1Res;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setLightness(@Nullable Integer Option3Res) {
        this.mLightness = Option3Res;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setUiState(@Nullable LightFourParamUi UiData) {
        this.mUiState = UiData;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setSensitivity(@Nullable Integer Option4Res) {
        this.mSensitivity = Option4Res;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the options bar and 1 the increase/decrease binding; in either one,
        // only fieldId 0 marks a bit (0x1 or 0x2) and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeLlOptions((OptionsBarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutIncrease((IncreaseDecreaseBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLlOptions(OptionsBarBinding LlOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutIncrease(IncreaseDecreaseBinding LayoutIncrease, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so the whole pass works on one consistent set of
        // values.
        SeekBarType seekBarType = this.mSeekBarType;
        String label = this.mLabel;
        ColorStateBinder paramData = this.mParamData;
        Integer saturation = this.mSaturation;
        Integer hue = this.mHue;
        Integer lightness = this.mLightness;
        LightFourParamUi uiState = this.mUiState;
        Integer sensitivity = this.mSensitivity;
        // Non-zero when the type changed (0x4) or a full refresh (0x400) was requested.
        long seekBarTypeFlags = dirtyFlags & 0x404L;
        boolean uiStateNull = true;
        boolean useDefaultRange = false;
        boolean seekBarTypeNull;
        if (seekBarTypeFlags != 0L) {
            seekBarTypeNull = seekBarType == null;
            if (seekBarTypeFlags != 0L) {
                // Records the type branch as a derived bit: 0x10000 (65536) when the type is null,
                // 0x8000 (32768) otherwise.
                dirtyFlags |= seekBarTypeNull ? 65536L : 32768L;
            }
        } else {
            seekBarTypeNull = false;
        }
        OptionEvent clickFourOption;
        OnProgressListener progressListener;
        LongClickRepeatTouchListener longClickListener;
        ColorStateBinder clickIncreaseOrDecrease;
        // Listeners are taken from paramData only when it or everything is dirty and it is
        // non-null; otherwise all four locals stay null.
        if ((dirtyFlags & 0x410L) != 0L && paramData != null) {
            clickFourOption = paramData.getClickFourOption();
            progressListener = paramData.getProgressListener();
            longClickListener = paramData.getRangeState();
            clickIncreaseOrDecrease = paramData;
        } else {
            clickFourOption = null;
            clickIncreaseOrDecrease = null;
            longClickListener = null;
            progressListener = null;
        }
        long uiStateFlags = dirtyFlags & 0x500L;
        boolean hideIncreaseDecrease;
        boolean decreaseEnabled;
        boolean increaseEnabled;
        String valueLabel;
        boolean hideOptions;
        Integer selectedOption;
        // uiState supplies every display value when its bit 0x100 or the full-refresh bit is set;
        // a null state gives false flags and a null label and option index.
        if (uiStateFlags != 0L) {
            if (uiState != null) {
                hideIncreaseDecrease = uiState.getHideSeekbar();
                selectedOption = uiState.getOptionIndex();
                decreaseEnabled = uiState.canDecrease();
                hideOptions = uiState.getHideFourOption();
                increaseEnabled = uiState.canIncrease();
                valueLabel = uiState.formatValue(getRoot().getContext());
            } else {
                hideIncreaseDecrease = false;
                decreaseEnabled = false;
                increaseEnabled = false;
                hideOptions = false;
                valueLabel = null;
                selectedOption = null;
            }
            if (uiState != null) {
                uiStateNull = false;
            }
            useDefaultRange = uiStateNull;
            // Adds derived bits: a null state sets 1331200 (0x145000), while a non-null one sets
            // 665600 (0xA2800), which includes 0x800, 0x20000, 0x2000 and 0x80000 and so enables
            // the value, step and range reads below.
            dirtyFlags = uiStateFlags != 0L ? dirtyFlags | (uiStateNull ? 1331200L : 665600L) : dirtyFlags;
        } else {
            hideIncreaseDecrease = false;
            hideOptions = false;
            decreaseEnabled = false;
            increaseEnabled = false;
            valueLabel = null;
            selectedOption = null;
        }
        // Stays 0 unless a non-null state supplies a range start.
        float minValue = 0.0F;
        float defaultValue;
        // 0x800 is set only for a non-null state, so this read never runs on the default path.
        if ((dirtyFlags & 0x800L) != 0L && uiState != null) {
            defaultValue = uiState.getValue();
        } else {
            defaultValue = 0.0F;
        }
        float step;
        // Same gating as the value, using derived bit 0x20000.
        if ((dirtyFlags & 0x20000L) != 0L && uiState != null) {
            step = uiState.getStep();
        } else {
            step = 0.0F;
        }
        long seekBarTypeBindFlags = dirtyFlags & 0x404L;
        SeekBarType boundSeekBarType;
        if (seekBarTypeBindFlags != 0L) {
            // a missing type falls back to the normal bar
            boundSeekBarType = seekBarTypeNull ? SeekBarType.NORMAL : seekBarType;
        } else {
            boundSeekBarType = null;
        }
        float rangeStart;
        float rangeEnd;
        // The range is read when either range bit is set; a null Pair or a null component unboxes
        // to 0 through safeUnbox.
        if ((dirtyFlags & 0x82000L) != 0L) {
            Pair<Float, Float> range;
            if (uiState != null) {
                range = uiState.getRange();
            } else {
                range = null;
            }
            rangeStart = (dirtyFlags & 0x80000L) != 0L ? safeUnbox(range != null ? range.getFirst() : null) : 0.0F;
            rangeEnd = (dirtyFlags & 0x2000L) != 0L ? safeUnbox(range != null ? range.getSecond() : null) : 0.0F;
        } else {
            rangeEnd = 0.0F;
            rangeStart = 0.0F;
        }
        long uiStateBindFlags = dirtyFlags & 0x500L;
        if (uiStateBindFlags != 0L) {
            // without a ui state the bar uses a 0..100 range with 0.1 steps
            if (useDefaultRange) {
                defaultValue = 0.0F;
            }
            if (useDefaultRange) {
                rangeEnd = 100.0F;
            }
            if (useDefaultRange) {
                step = 0.1F;
            }
            // With a state, the bar starts at the range start; for example a range of (10, 50) and
            // step 1 gives setProgress(seekBar, 10, 50, 1, value, false), while no state gives (0,
            // 100, 0.1, 0).
            if (!useDefaultRange) {
                minValue = rangeStart;
            }
        } else {
            // uiState is not being rebound this pass, so these values are reset and the
            // setProgress call below is skipped.
            rangeEnd = 0.0F;
            step = 0.0F;
            defaultValue = 0.0F;
        }
        if (seekBarTypeBindFlags != 0L) {
            // The bar type is reapplied only when the type bit or the full-refresh bit is set.
            CommonSeekBarKt.setBarType(this.seekBar, boundSeekBarType);
        }
        if (uiStateBindFlags != 0L) {
            CommonSeekBarKt.setProgress(this.seekBar, minValue, rangeEnd, step, defaultValue, false);
            // The increase/decrease include becomes invisible when its flag is true, while the
            // options include is shown through bindVisible with the inverted hideOptions flag.
            BindingAdapterKt.bindInvisible(this.increaseLayout.getRoot(), hideIncreaseDecrease);
            this.increaseLayout.setSelected(decreaseEnabled);
            this.increaseLayout.setEnabled(increaseEnabled);
            BindingAdapterKt.bindVisible(this.optionsLayout.getRoot(), !hideOptions);
            this.optionsLayout.setSelectedOption(selectedOption);
            TextViewBindingAdapter.setText(this.valueText, valueLabel);
        }
        if ((dirtyFlags & 0x410L) != 0L) {
            // Listener wiring depends only on paramData (0x10) or a full refresh, not on uiState.
            CommonSeekBarKt.onProgressListener(this.seekBar, progressListener, null);
            this.increaseLayout.setValueItem(clickIncreaseOrDecrease);
            this.increaseLayout.setStepHandler(longClickListener);
            this.optionsLayout.setOptionState(clickFourOption);
        }
        // Each option value has its own bit: hue 0x40 goes to option 1, saturation 0x20 to option
        // 2, lightness 0x80 to option 3 and sensitivity 0x200 to option 4, so changing hue rebinds
        // only option 1.
        if ((dirtyFlags & 0x440L) != 0L) {
            this.optionsLayout.setOption1Value(hue);
        }
        if ((dirtyFlags & 0x420L) != 0L) {
            this.optionsLayout.setOption2Value(saturation);
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            this.optionsLayout.setOption3Value(lightness);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            this.optionsLayout.setOption4Value(sensitivity);
        }
        if ((dirtyFlags & 0x408L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, label);
        }
        // Runs the included bindings' pending work after new values have been pushed into them, so
        // those values take effect in this pass.
        executeBindingsOn(this.increaseLayout);
        executeBindingsOn(this.optionsLayout);
    }
}
