/*
 * Drives a seek bar item that contains both a plain CommonSeekBar and a RangeSeekBar and shows one
 * or the other. Each setter stores its value, raises one bit in mDirtyFlags, notifies observers
 * and asks for a rebind. The SeekBarItemBinding setters used by including layouts forward into
 * these setters. executeBindings snapshots and clears the flags, then calls each binding adapter
 * only when a bit that adapter reads is set. Bit 0x20000, set by invalidateAll, is in every mask
 * and forces every adapter to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.BindingAdapterKt;
import model.CommonSeekBarKt;
import model.OnProgressByUserListener;
import model.OnProgressListener;
import model.OnRangeProgressListener;
import model.RangeSeekBarBindingKt;
import model.RangeShowAction;
import model.ShowAction;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.SeekBarType;

public class SeekBarBinding2 extends SeekBarItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three views without binding expressions are found by id, in slots 4 to 6. Slots 0
     * to 3 are found through the layout's binding tags, which the constructor then clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.ViewIds.seekItemText4, 4);
        sViewsWithIds.put(AppResources.ViewIds.seekItemImage5, 5);
        sViewsWithIds.put(AppResources.ViewIds.seekItemImage6, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // the layout's variables, under the names the layout gives them
    private Integer mHue;
    /**
     * Each of these fields has its own dirty bit, set by its setter. For example, mIsRange uses
     * 0x10 and mMaxRange uses 0x10000, so the flags record exactly which fields changed since the
     * last pass.
     */
    private Boolean mIsRange;
    private Number mMaxProgress;
    private Number mMaxRange;
    private Number mMinProgress;
    private Number mMinRange;
    private OnProgressByUserListener mOnProgressByUserListener;
    private OnProgressListener mOnProgressListener;
    private OnRangeProgressListener mOnRangeProgressListener;
    private Number mProgress;
    private RangeShowAction mRangeShowAction;
    private Boolean mRelateToHue;
    private ShowAction mShowAction;
    private String mShowFormat;
    private Number mStep;
    private String mTitle;

    // SeekBarItemBinding's setters, as the including layouts call them, onto the layout's variables
    @Override
    public void setPrecision(@Nullable Integer precision) { mPrecision = precision; setHue(precision); }

    /**
     * Like setPrecision above, each override keeps the superclass field and forwards the same
     * value to one of this layout's setters, which is how the value reaches the views. For
     * example, setEnabled(true) stores mEnabled and calls setIsRange(true), raising bit 0x10.
     */
    @Override
    public void setEnabled(@Nullable Boolean enabled) { mEnabled = enabled; setIsRange(enabled); }

    @Override
    public void setMax(@Nullable Number max) { mMax = max; setMaxRange(max); }

    /**
     * setStepSize feeds setProgress, not setStep; the step value comes from setCurrent below.
     */
    @Override
    public void setStepSize(@Nullable Number stepSize) { mStepSize = stepSize; setProgress(stepSize); }

    @Override
    public void setMin(@Nullable Number min) { mMin = min; setMinProgress(min); }

    @Override
    public void setDefaultValue(@Nullable Number defaultValue) { mDefaultValue = defaultValue; setMinRange(defaultValue); }

    @Override
    public void setValueFormatter(@Nullable OnProgressByUserListener value) { mValueFormatter = value; setOnProgressByUserListener(value); }

    @Override
    public void setValueParser(@Nullable OnProgressListener value) { mValueParser = value; setOnProgressListener(value); }

    @Override
    public void setRangeProvider(@Nullable OnRangeProgressListener provider) { mRangeProvider = provider; setOnRangeProgressListener(provider); }

    @Override
    public void setCurrent(@Nullable Number current) { mCurrent = current; setStep(current); }

    @Override
    public void setChangeListener(@Nullable RangeShowAction changeListener) { mChangeListener = changeListener; setRangeShowAction(changeListener); }

    @Override
    public void setShowValue(@Nullable Boolean showValue) { mShowValue = showValue; setRelateToHue(showValue); }

    @Override
    public void setTickFormatter(@Nullable ShowAction tickFormatter) { mTickFormatter = tickFormatter; setShowAction(tickFormatter); }

    @Override
    public void setUnit(@Nullable String unit) { mUnit = unit; setTitle(unit); }

    /**
     * setScale feeds setMaxProgress, while setMax above feeds setMaxRange.
     */
    @Override
    public void setScale(@Nullable Number scale) { mScale = scale; setMaxProgress(scale); }

    @Override
    public void setLabel(@Nullable String label) { mLabel = label; setShowFormat(label); }

    /**
     * Dispatches on the variable id. An unknown id returns false and leaves every field unchanged,
     * and a value of the wrong type fails its cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (93 == variableId) {
            setRangeShowAction((RangeShowAction) variable);
        } else if (77 == variableId) {
            setOnProgressListener((OnProgressListener) variable);
        } else if (91 == variableId) {
            setProgress((Number) variable);
        } else if (94 == variableId) {
            setRelateToHue((Boolean) variable);
        } else if (53 == variableId) {
            setIsRange((Boolean) variable);
        } else if (66 == variableId) {
            setMinProgress((Number) variable);
        } else if (115 == variableId) {
            setStep((Number) variable);
        } else if (42 == variableId) {
            setHue((Integer) variable);
        } else if (76 == variableId) {
            setOnProgressByUserListener((OnProgressByUserListener) variable);
        } else if (107 == variableId) {
            setShowFormat((String) variable);
        } else if (78 == variableId) {
            setOnRangeProgressListener((OnRangeProgressListener) variable);
        } else if (130 == variableId) {
            setTitle((String) variable);
        } else if (131 == variableId) {
            // The type is held in the superclass field mType, so it goes through the overriding
            // setType below.
            setType((SeekBarType) variable);
        } else if (67 == variableId) {
            setMinRange((Number) variable);
        } else if (104 == variableId) {
            setShowAction((ShowAction) variable);
        } else if (63 == variableId) {
            setMaxProgress((Number) variable);
        } else if (64 == variableId) {
            setMaxRange((Number) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, mark its bit under the lock so
     * executeBindings sees a consistent set, notify listeners of the property id, then schedule a
     * rebind. Repeated calls before the next pass set the same bit again, and the fields keep only
     * the last value, so the pass applies that value.
     */
    public void setHue(@Nullable Integer Hue) {
        this.mHue = Hue;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public void setIsRange(@Nullable Boolean IsRange) {
        this.mIsRange = IsRange;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setMaxProgress(@Nullable Number MaxProgress) {
        this.mMaxProgress = MaxProgress;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setMaxRange(@Nullable Number MaxRange) {
        this.mMaxRange = MaxRange;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public void setMinProgress(@Nullable Number MinProgress) {
        this.mMinProgress = MinProgress;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public void setMinRange(@Nullable Number MinRange) {
        this.mMinRange = MinRange;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public void setOnProgressByUserListener(@Nullable OnProgressByUserListener OnProgressByUserListener) {
        this.mOnProgressByUserListener = OnProgressByUserListener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    public void setOnProgressListener(@Nullable OnProgressListener OnProgressListener) {
        this.mOnProgressListener = OnProgressListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setOnRangeProgressListener(@Nullable OnRangeProgressListener OnRangeProgressListener) {
        this.mOnRangeProgressListener = OnRangeProgressListener;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setProgress(@Nullable Number Progress) {
        this.mProgress = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    public void setRangeShowAction(@Nullable RangeShowAction RangeShowAction) {
        this.mRangeShowAction = RangeShowAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    public void setRelateToHue(@Nullable Boolean RelateToHue) {
        this.mRelateToHue = RelateToHue;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public void setShowAction(@Nullable ShowAction ShowAction) {
        this.mShowAction = ShowAction;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    public void setShowFormat(@Nullable String ShowFormat) {
        this.mShowFormat = ShowFormat;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    public void setStep(@Nullable Number Step) {
        this.mStep = Step;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable SeekBarType Type) {
        // Writes the superclass field mType, then marks 0x1000, which executeBindings reads to
        // reapply the bar type to both bars.
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    public SeekBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, a TextView at 1, the CommonSeekBar at 2, the RangeSeekBar at
        // 3, and the three id-mapped views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SeekBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's order. For example, slot 6 comes first
        // and slot 4 comes last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (com.dorratec.vega.widget.RangeSeekBar) bindings[3]
                , (com.dorratec.vega.widget.CommonSeekBar) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these four views. setRootTag then
        // ties the root to this binding.
        this.rootLayout.setTag(null);
        this.rangeSeekBar.setTag(null);
        this.seekBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x20000, so the first pass runs every adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20000 appears in every mask in executeBindings. A full invalidation therefore
            // reapplies all views, while a setter touches only the adapters that read its own bit.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, matching the 0 passed as the local field
        // count.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the lock. A setter that runs during this pass sets a
            // fresh bit that schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RangeShowAction rangeShowAction = this.mRangeShowAction;
        OnProgressListener onProgressListener = this.mOnProgressListener;
        Number progress = this.mProgress;
        Boolean relateToHue = this.mRelateToHue;
        Boolean isRange = this.mIsRange;
        Number minProgress = this.mMinProgress;
        Number step = this.mStep;
        Integer hue = this.mHue;
        OnProgressByUserListener onProgressByUserListener = this.mOnProgressByUserListener;
        String showFormat = this.mShowFormat;
        OnRangeProgressListener onRangeProgressListener = this.mOnRangeProgressListener;
        String title = this.mTitle;
        SeekBarType type = this.mType;
        Number minRange = this.mMinRange;
        ShowAction showAction = this.mShowAction;
        Number maxProgress = this.mMaxProgress;
        Number maxRange = this.mMaxRange;
        boolean relateToHueUnbox = false;
        int hueUnbox = 0;
        // These values are unboxed only when hue, relateToHue or a full rebind is flagged, which
        // is the same mask that guards their use below. safeUnbox turns null into false and 0.
        if ((dirtyFlags & 0x20088L) != 0) {
            relateToHueUnbox = ViewDataBinding.safeUnbox(relateToHue);
            hueUnbox = ViewDataBinding.safeUnbox(hue);
        }
        boolean isRangeUnbox = false;
        boolean isRangeInverted = false;
        // A null isRange unboxes to false, which makes isRangeInverted true. The two bars always
        // receive opposite flags in the call below.
        if ((dirtyFlags & 0x20010L) != 0) {
            isRangeUnbox = ViewDataBinding.safeUnbox(isRange);
            isRangeInverted = !isRangeUnbox;
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            RangeSeekBarBindingKt.setBarType(this.rangeSeekBar, type);
            CommonSeekBarKt.setBarType(this.seekBar, type);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            // For example, isRange true gives the range bar false and the plain bar true; isRange
            // null or false gives the reverse.
            BindingAdapterKt.bindInvisible(this.rangeSeekBar, isRangeInverted);
            BindingAdapterKt.bindInvisible(this.seekBar, isRangeUnbox);
        }
        if ((dirtyFlags & 0x20400L) != 0) {
            RangeSeekBarBindingKt.setProgressListener(this.rangeSeekBar, onRangeProgressListener);
        }
        // 0x3a060 combines minProgress 0x20, step 0x40, minRange 0x2000, maxProgress 0x8000,
        // maxRange 0x10000 and the full-rebind bit, which are exactly the five values passed to
        // setRangeData.
        if ((dirtyFlags & 0x3a060L) != 0) {
            RangeSeekBarBindingKt.setRangeData(this.rangeSeekBar, minRange, maxRange, minProgress, maxProgress, step);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            RangeSeekBarBindingKt.bindShowViews(this.rangeSeekBar, rangeShowAction, showFormat);
        }
        // Mask 0x32044 covers progress, step, minRange and maxRange, the plain bar's arguments
        // here. For example, after only setTitle, bit 0x800 misses this mask and every other mask
        // except the title's, so only the title text is set.
        if ((dirtyFlags & 0x32044L) != 0) {
            CommonSeekBarKt.setProgress(this.seekBar, minRange, maxRange, step, progress, false);
        }
        if ((dirtyFlags & 0x20088L) != 0) {
            CommonSeekBarKt.relateToHue(this.seekBar, relateToHueUnbox, hueUnbox);
        }
        // Both listeners are passed together, so changing either one reapplies both.
        if ((dirtyFlags & 0x20102L) != 0) {
            CommonSeekBarKt.onProgressListener(this.seekBar, onProgressListener, onProgressByUserListener);
        }
        // showFormat (0x200) feeds this call and bindShowViews above, so setting it updates both
        // bars.
        if ((dirtyFlags & 0x24200L) != 0) {
            CommonSeekBarKt.showViewsWhenProgress(this.seekBar, showAction, showFormat);
        }
        if ((dirtyFlags & 0x20800L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
