/*
 * Binds a parameter row made of a name label, a value label, a CommonSeekBar and an included
 * increase/decrease control. Four variables drive it: the seek bar type, the light parameters, the
 * name and the status callbacks. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings takes a snapshot of the bits, derives extra bits from null checks to
 * decide which values to read, pushes only the affected groups to the views, and then flushes the
 * included binding. Flag 0x20 comes only from invalidateAll and is part of every group mask, so a
 * full invalidation reapplies everything.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.R;
import com.dorratec.vega.widget.CommonSeekBar;
import com.dorratec.vega.widget.SeekBarType;

import binding.LongClickRepeatTouchListener;
import effect.ui.LightPointParamUi;
import kotlin.Pair;
import model.CommonSeekBarKt;
import model.OnProgressListener;
import ui.slider.ColorStateBinder;

public class SeekBarPanelBinding2 extends LightParamsBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The increase/decrease layout is included at slot 4. Slots 1 to 3 are the tagged name
        // text, value text and seek bar, and slots 5 and 6 are the guidelines.
        sIncludes.setIncludes(0, new String[]{"layout_increase_decrease"}, new int[]{4}, new int[]{R.layout.layout_increase_decrease});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_right, 5);
        sViewsWithIds.put(R.id.guide_left, 6);
    }

    public long mDirtyFlags = -1;

    public SeekBarPanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SeekBarPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable local field, the included binding, which onFieldChange handles
        // as case 0.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (CommonSeekBar) bindings[3]
                , (Guideline) bindings[6]
                , (Guideline) bindings[5]
                , (IncreaseDecreaseBinding) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.lightLayout.setTag(null);
        this.lightSeekBar.setTag(null);
        // Contains the included binding, so its rebinds run through this binding and
        // executeBindingsOn can flush it.
        this.setContainedBinding(this.increaseLayout);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included control observes with the same lifecycle owner.
        this.increaseLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included control counts as pending here too.
        if (this.increaseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id is routed to the setter that notifies the same id. Unknown ids return false.
        if (98 == variableId) {
            this.setSeekBarType((SeekBarType) variable);
        } else if (132 == variableId) {
            this.setLightParams((LightPointParamUi) variable);
        } else if (86 == variableId) {
            this.setLightName((String) variable);
        } else if (31 == variableId) {
            this.setLightStatus((ColorStateBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 replaces any bits already pending. That is enough because 0x20
            // belongs to every group mask and to the drawable check.
            this.mDirtyFlags = 0x20L;
        }
        this.increaseLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutIncrease((IncreaseDecreaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLightStatus(@Nullable ColorStateBinder event) {
        this.mLightStatus = event;
        synchronized (this) {
            // Bit 0x10 limits the update to the listener block and leaves the range and the texts
            // untouched.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    private boolean onChangeLayoutIncrease(IncreaseDecreaseBinding layoutIncrease, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SeekBarType seekBarType = this.mSeekBarType;
        LightPointParamUi uiData = this.mLightParams;
        String uiDataNameKey = this.mLightName;
        ColorStateBinder lightStatus = this.mLightStatus;
        // Bits used: 0x2 type, 0x4 params, 0x8 name, 0x10 status and 0x20 full invalidation. Each
        // group below is tested with its own bit plus 0x20.
        long seekBarTypeDirty = dirtyFlags & 0x22L;
        int uiDataIsNull = 1;
        int seekBarTypeNORMAL;
        if (seekBarTypeDirty != 0) {
            seekBarTypeNORMAL = seekBarType == null ? 1 : 0;
            if (seekBarTypeDirty != 0) {
                // Records whether the type was null (0x200) or not (0x100). Only the null case
                // changes the value, which becomes SeekBarType.NORMAL further down. For example,
                // setSeekBarType(null) shows a NORMAL bar.
                dirtyFlags |= seekBarTypeNORMAL != 0 ? 0x200L : 0x100L;
            }
        } else {
            seekBarTypeNORMAL = 0;
        }

        long uiDataDirty = dirtyFlags & 0x24L;
        boolean uiDataCanDecrease;
        boolean uiDataCanIncrease;
        String hasValueStringFormatValue;
        float valueTextSize;
        if (uiDataDirty != 0) {
            boolean uiDataHasValueString;
            if (uiData != null) {
                uiDataHasValueString = uiData.getHasValueString();
                uiDataCanDecrease = uiData.canDecrease();
                uiDataCanIncrease = uiData.canIncrease();
                hasValueStringFormatValue = uiData.formatValue(getRoot().getContext());
            } else {
                uiDataHasValueString = false;
                hasValueStringFormatValue = null;
                uiDataCanDecrease = false;
                uiDataCanIncrease = false;
            }
            if (uiDataDirty != 0) {
                // Bit 0x8000 or 0x4000 records whether the value has its own string form. The font
                // size choice below reads the boolean directly.
                dirtyFlags |= uiDataHasValueString ? 0x8000L : 0x4000L;
            }
            if (uiData != null) {
                uiDataIsNull = 0;
            }
            // Without UI data the seek bar falls back to a 0..100 range
            if ((dirtyFlags & 0x24L) != 0) {
                // With data, 0x11440 turns on bits 0x40, 0x400, 0x1000 and 0x10000, which gate the
                // reads of the value, step, range start and range end below. Without data, 0x22880
                // leaves those reads off, so the defaults are used.
                dirtyFlags |= uiDataIsNull != 0 ? 0x22880L : 0x11440L;
            }
            Resources resources;
            int dimenId;
            if (uiDataHasValueString) {
                resources = this.valueText.getResources();
                dimenId = R.dimen.hsi_value_text_size;
            } else {
                resources = this.valueText.getResources();
                dimenId = R.dimen.value_text_size;
            }
            // getDimension returns pixels, which is why the size is later applied with
            // COMPLEX_UNIT_PX.
            valueTextSize = resources.getDimension(dimenId);
        } else {
            valueTextSize = 0.0f;
            hasValueStringFormatValue = null;
            uiDataIsNull = 0;
            uiDataCanDecrease = false;
            uiDataCanIncrease = false;
        }

        long nameDirty = 0x28L & dirtyFlags;
        long eventDirty = dirtyFlags & 0x30L;
        OnProgressListener lightStatusProgressListener;
        LongClickRepeatTouchListener lightStatusTouchListener;
        ColorStateBinder lightStatusHueInfo;
        // When the status is null, every listener stays null, so the views receive null rather
        // than the previous listeners.
        if (eventDirty != 0 && lightStatus != null) {
            lightStatusProgressListener = lightStatus.getProgressListener();
            lightStatusTouchListener = lightStatus.getRangeState();
            lightStatusHueInfo = lightStatus;
        } else {
            lightStatusTouchListener = null;
            lightStatusHueInfo = null;
            lightStatusProgressListener = null;
        }

        long seekBarTypeDirty2 = dirtyFlags & 0x22L;
        if (seekBarTypeDirty2 != 0) {
            if (seekBarTypeNORMAL != 0) {
                seekBarType = SeekBarType.NORMAL;
            }
        } else {
            // Outside a type change this local is set to null, but it reaches setBarType only when
            // the 0x22 mask is set.
            seekBarType = null;
        }

        float uiDataParamValue = (dirtyFlags & 0x40L) != 0 && uiData != null ? uiData.getValue() : 0.0f;
        float uiDataParamRangeSecond;
        float uiDataParamRangeFirst;
        if ((dirtyFlags & 0x11000L) != 0) {
            Pair<Float, Float> uiDataValueRange;
            if (uiData != null) {
                uiDataValueRange = uiData.getRange();
            } else {
                uiDataValueRange = null;
            }
            // safeUnbox turns a missing pair or element into 0. For example, data whose getRange()
            // returns null gives a range of 0 to 0.
            uiDataParamRangeSecond = (dirtyFlags & 0x10000L) != 0 ? ViewDataBinding.safeUnbox(uiDataValueRange != null ? uiDataValueRange.getSecond() : null) : 0.0f;
            uiDataParamRangeFirst = (dirtyFlags & 0x1000L) != 0 ? ViewDataBinding.safeUnbox(uiDataValueRange != null ? uiDataValueRange.getFirst() : null) : 0.0f;
        } else {
            uiDataParamRangeFirst = 0.0f;
            uiDataParamRangeSecond = 0.0f;
        }

        float uiDataParamStep = (dirtyFlags & 0x400L) != 0 && uiData != null ? uiData.getStep() : 0.0f;

        long uiDataDirty2 = dirtyFlags & 0x24L;
        float uiDataRangeStart;
        if (uiDataDirty2 != 0) {
            // Example: setLightParams(null) sets 0x4, so uiDataIsNull stays 1 and the bar gets
            // start 0, end 100, step 0.1 and value 0. With data ranging from 10 to 50, step 1 and
            // value 20, those four numbers are passed instead.
            if (uiDataIsNull != 0) {
                uiDataParamValue = 0.0f;
            }
            if (uiDataIsNull != 0) {
                uiDataParamStep = 0.1f;
            }
            uiDataRangeStart = uiDataIsNull != 0 ? 0.0f : uiDataParamRangeFirst;
            if (uiDataIsNull != 0) {
                uiDataParamRangeSecond = 100.0f;
            }
        } else {
            uiDataParamStep = 0.0f;
            uiDataParamValue = 0.0f;
            uiDataRangeStart = 0.0f;
            uiDataParamRangeSecond = 0.0f;
        }

        if (seekBarTypeDirty2 != 0) {
            CommonSeekBarKt.setBarType(this.lightSeekBar, seekBarType);
        }

        if (uiDataDirty2 != 0) {
            CommonSeekBarKt.setProgress(this.lightSeekBar
                    , uiDataRangeStart
                    , uiDataParamRangeSecond
                    , uiDataParamStep
                    , uiDataParamValue
                    , false);
            // The included control's selected state follows canDecrease and its enabled state
            // follows canIncrease. Without data both are false and the value text is null.
            this.increaseLayout.setSelected(uiDataCanDecrease);
            this.increaseLayout.setEnabled(uiDataCanIncrease);
            TextViewBindingAdapter.setText(this.valueText, hasValueStringFormatValue);
            this.valueText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        }

        if (eventDirty != 0) {
            // The second listener argument is always null here.
            CommonSeekBarKt.onProgressListener(this.lightSeekBar, lightStatusProgressListener, null);
            this.increaseLayout.setValueItem(lightStatusHueInfo);
            this.increaseLayout.setStepHandler(lightStatusTouchListener);
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // The drawable is loaded only on a full invalidation, because no setter affects it.
            this.increaseLayout.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), AppResources.ColorIds.M));
        }

        if (nameDirty != 0) {
            // The name string goes to the label as given. It is null after setLightName(null) and
            // before any name has been set.
            TextViewBindingAdapter.setText(this.nameText, uiDataNameKey);
        }

        // Runs the included binding's pending work after its variables have been set above, so it
        // renders in the same pass.
        executeBindingsOn(this.increaseLayout);
    }

    @Override
    public void setLightName(@Nullable String paramName) {
        this.mLightName = paramName;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setSeekBarType(@Nullable SeekBarType sbType) {
        this.mSeekBarType = sbType;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setLightParams(@Nullable LightPointParamUi uiData) {
        this.mLightParams = uiData;
        synchronized (this) {
            // Bit 0x4 also drives the value text's font size, the included control's state and the
            // seek bar's range.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(132);
        super.requestRebind();
    }

}
