/*
 * Drives a labelled CommonSeekBar, a value text and an included increase/decrease layout from
 * seven bound variables. Each setter stores its value, sets its own dirty bit (0x2 type, 0x4
 * label, 0x8 value model, 0x10 enabled, 0x20 show value, 0x40 light params, 0x80 progress) and
 * requests a rebind. invalidateAll sets 0x100, which every section of executeBindings also tests.
 * executeBindings snapshots the flags and derives extra bits from null checks. It then pushes only
 * the affected values to the seek bar, the texts and the included binding, and finally runs the
 * included binding's own pass.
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

import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.CommonSeekBar;
import com.dorratec.vega.widget.SeekBarType;

import binding.LongClickRepeatTouchListener;
import effect.ui.LightPointParamUi;
import kotlin.Pair;
import model.CommonSeekBarKt;
import model.OnProgressListener;
import ui.slider.ColorStateBinder;

public class SeekBarBinding extends LightParamsBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for the seven slots and declares one include under slot 0:
        // layout_increase_decrease, placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_increase_decrease"}, new int[]{4}, new int[]{AppResources.Layouts.layout_increase_decrease});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.guideRight, 5);
        sViewsWithIds.put(AppResources.ViewIds.guideLeft, 6);
    }

    public SeekBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SeekBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the one observed local field, the included binding, which
        // onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (CommonSeekBar) bindings[3]
            , (Guideline) bindings[6]
            , (Guideline) bindings[5]
            , (IncreaseDecreaseBinding) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.seekBar.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.increaseLayout);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings, including the included layout, as changed and requests a rebind
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is part of every mask tested in executeBindings, so the next pass refreshes
            // all views. The included layout is invalidated separately.
            mDirtyFlags = 0x100L;
        }
        increaseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending included layout also counts, since its bind runs inside this binding's
        // executeBindings.
        if (increaseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutIncreaseChanged((IncreaseDecreaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutIncreaseChanged(IncreaseDecreaseBinding LayoutIncrease, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1. executeBindings tests no mask containing that bit, and the
            // included layout is bound through executeBindingsOn.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 98, 86, 31, 94, 87, 132 and 42 each go to one setter, and any other id returns
        // false.
        if (98 == variableId) {
            setSeekBarType((SeekBarType) variable);
        }
        else if (86 == variableId) {
            setLabel((String) variable);
        }
        else if (31 == variableId) {
            setValueModel((ColorStateBinder) variable);
        }
        else if (94 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (87 == variableId) {
            setShowValue((Boolean) variable);
        }
        else if (132 == variableId) {
            setLightParams((LightPointParamUi) variable);
        }
        else if (42 == variableId) {
            setProgress((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLightParams(@Nullable LightPointParamUi UiData) {
        this.mLightParams = UiData;
        synchronized(this) {
            // Bit 0x40 reruns both the seek bar range section and the value text section.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe under one lifecycle.
        increaseLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // re-marks its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        SeekBarType sbType = this.mSeekBarType;
        String paramName = this.mLabel;
        ColorStateBinder event = this.mValueModel;
        Boolean relateToHue = this.mEnabled;
        Boolean postShow = this.mShowValue;
        LightPointParamUi uiData = this.mLightParams;
        Integer hue = this.mProgress;
        // The type section runs when the type changed (0x2) or on invalidate-all (0x100).
        long typeFlags = dirtyFlags & 0x102L;
        int uiDataNull = 1;
        int sbTypeNull;
        if (typeFlags != 0L) {
            if (sbType == null) {
                sbTypeNull = 1;
            } else {
                sbTypeNull = 0;
            }
            if (typeFlags != 0L) {
                dirtyFlags |= sbTypeNull != 0 ? 65536L : 32768L;
            }
        } else {
            sbTypeNull = 0;
        }
        OnProgressListener progressListener;
        LongClickRepeatTouchListener touchListener;
        ColorStateBinder stepEvent;
        // A null value model passes null for both listeners and for the value item of the included
        // layout.
        if ((dirtyFlags & 0x108L) != 0L && event != null) {
            progressListener = event.getProgressListener();
            touchListener = event.getRangeState();
            stepEvent = event;
        } else {
            stepEvent = null;
            progressListener = null;
            touchListener = null;
        }
        long hueFlags = dirtyFlags & 0x190L;
        boolean relateToHueValue;
        int hasHue;
        if (hueFlags != 0L) {
            // safeUnbox turns a null Boolean into false.
            relateToHueValue = ViewDataBinding.safeUnbox(relateToHue);
            // A null progress takes bit 0x800 instead of 0x1000, so hueValue stays 0 below.
            if (hue != null) {
                hasHue = 1;
            } else {
                hasHue = 0;
            }
            if (hueFlags != 0L) {
                if (hasHue != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            relateToHueValue = false;
            hasHue = 0;
        }
        long rangeFlags = dirtyFlags & 0x160L;
        boolean canDecrease;
        boolean canIncrease;
        String valueString;
        float textSize;
        boolean postShowValue;
        if (rangeFlags != 0L) {
            // This section depends on show value (0x20), light params (0x40) or invalidate-all.
            postShowValue = ViewDataBinding.safeUnbox(postShow);
            if (uiData != null) {
                uiDataNull = 0;
            }
            if (rangeFlags != 0L) {
                // With light params present, 0xA2200 sets bits 0x200, 0x2000, 0x20000 and 0x80000,
                // which enable reading the progress, range end, step and range start below. When
                // the params are absent, none of these four bits is set.
                dirtyFlags |= uiDataNull != 0 ? 1328128L : 664064L;
            }
            // Example: setShowValue(true) alone gives dirty 0x20. rangeFlags is non-zero, so the
            // seek bar is reset from the light params, but this mask is zero, so the value text
            // keeps its old text and size.
            long uiDataFlags = dirtyFlags & 0x140L;
            if (uiDataFlags != 0L) {
                boolean hasValueString;
                if (uiData != null) {
                    canDecrease = uiData.canDecrease();
                    canIncrease = uiData.canIncrease();
                    hasValueString = uiData.getHasValueString();
                    valueString = uiData.formatValue(getRoot().getContext());
                } else {
                    hasValueString = false;
                    valueString = null;
                    canDecrease = false;
                    canIncrease = false;
                }
                if (uiDataFlags != 0L) {
                    dirtyFlags |= hasValueString ? 4194304L : 2097152L;
                }
                if (hasValueString) {
                    // getDimension returns pixels, which is why the size is later applied with
                    // COMPLEX_UNIT_PX.
                    textSize = this.valueText.getResources().getDimension(AppResources.Dimens.hsi_value_text_size);
                } else {
                    textSize = this.valueText.getResources().getDimension(AppResources.Dimens.value_text_size);
                }
            } else {
                textSize = 0.0F;
                valueString = null;
                canDecrease = false;
                canIncrease = false;
            }
        } else {
            textSize = 0.0F;
            valueString = null;
            uiDataNull = 0;
            canDecrease = false;
            canIncrease = false;
            postShowValue = false;
        }
        float progress = (dirtyFlags & 0x200L) != 0L && uiData != null ? uiData.getValue() : 0.0F;
        float step = (dirtyFlags & 0x20000L) != 0L && uiData != null ? uiData.getStep() : 0.0F;
        // A changed type of null falls back to SeekBarType.NORMAL. barType is null only when the
        // type section is skipped.
        SeekBarType barType = typeFlags != 0L ? sbTypeNull != 0 ? SeekBarType.NORMAL : sbType : null;
        float rangeFirst;
        float rangeSecond;
        if ((dirtyFlags & 0x82000L) != 0L) {
            Pair<Float, Float> range;
            if (uiData != null) {
                range = uiData.getRange();
            } else {
                range = null;
            }
            // safeUnbox maps a missing range or bound to 0.
            rangeFirst = (dirtyFlags & 0x80000L) != 0L ? ViewDataBinding.safeUnbox(range != null ? range.getFirst() : null) : 0.0F;
            rangeSecond = (dirtyFlags & 0x2000L) != 0L ? ViewDataBinding.safeUnbox(range != null ? range.getSecond() : null) : 0.0F;
        } else {
            rangeSecond = 0.0F;
            rangeFirst = 0.0F;
        }
        int hueValue = (dirtyFlags & 0x1000L) != 0L && hue != null ? hue.intValue() : 0;
        float min = 0.0F;
        // Example: setLightParams(null) marks 0x40 and uiDataNull stays 1, so the seek bar gets
        // min 0, max 100, step 0.1 and progress 0.
        if (rangeFlags != 0L) {
            // without UI data the seek bar falls back to a 0..100 range with a 0.1 step
            if (uiDataNull != 0) {
                progress = 0.0F;
                rangeSecond = 100.0F;
                step = 0.1F;
            } else {
                // With light params present, the minimum is the range start and rangeSecond serves
                // as the maximum.
                min = rangeFirst;
            }
        }
        // hueValue is forced to 0 unless the hue section ran with a non-null progress.
        if (hueFlags == 0L || hasHue == 0) {
            hueValue = 0;
        }
        if (typeFlags != 0L) {
            CommonSeekBarKt.setBarType(this.seekBar, barType);
        }
        if (rangeFlags != 0L) {
            // min and rangeSecond bound the bar, and postShowValue is passed along with the step
            // and progress.
            CommonSeekBarKt.setProgress(this.seekBar, min, rangeSecond, step, progress, postShowValue);
        }
        if (hueFlags != 0L) {
            CommonSeekBarKt.relateToHue(this.seekBar, relateToHueValue, hueValue);
        }
        if ((dirtyFlags & 0x108L) != 0L) {
            // The second listener argument is always null here.
            CommonSeekBarKt.onProgressListener(this.seekBar, progressListener, null);
            this.increaseLayout.setValueItem(stepEvent);
            this.increaseLayout.setStepHandler(touchListener);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            // canDecrease goes to the included layout's setSelected, and canIncrease to its
            // setEnabled.
            this.increaseLayout.setSelected(canDecrease);
            this.increaseLayout.setEnabled(canIncrease);
            TextViewBindingAdapter.setText(this.valueText, valueString);
            this.valueText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if ((dirtyFlags & 0x104L) != 0L) {
            // The label is rewritten only when it changed (0x4) or on invalidate-all.
            TextViewBindingAdapter.setText(this.nameText, paramName);
        }
        // This runs last, so the included binding binds with the values just set on it.
        executeBindingsOn(this.increaseLayout);
    }

    @Override
    public void setValueModel(@Nullable ColorStateBinder Event) {
        this.mValueModel = Event;
        synchronized(this) {
            // Bit 0x8 reruns the listener section and updates the included layout's value item and
            // step handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable Integer Hue) {
        this.mProgress = Hue;
        synchronized(this) {
            // Bit 0x80 is part of the hue mask 0x190, so changing the progress re-applies
            // relateToHue.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String ParamName) {
        this.mLabel = ParamName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setShowValue(@Nullable Boolean PostShow) {
        this.mShowValue = PostShow;
        synchronized(this) {
            // Bit 0x20 reruns the seek bar range section but not the value text section.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean RelateToHue) {
        this.mEnabled = RelateToHue;
        synchronized(this) {
            // Bit 0x10 reruns relateToHue with the new flag.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setSeekBarType(@Nullable SeekBarType SbType) {
        this.mSeekBarType = SbType;
        synchronized(this) {
            // Bit 0x2 reapplies the bar type.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): increaseLayout
        flag 1 (0x2L): sbType
        flag 2 (0x4L): paramName
        flag 3 (0x8L): event
        flag 4 (0x10L): relateToHue
        flag 5 (0x20L): postShow
        flag 6 (0x40L): uiData
        flag 7 (0x80L): hue
        flag 8 (0x100L): null
    flag mapping end*/
}
