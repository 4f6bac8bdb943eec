/*
 * Binds a count option row made of a value text, decrease and increase icons, a description text
 * and a seek bar, all fed by a CountOption. The row observes three LiveData values from that
 * option: the count, the range and whether the seek bar is shown. Setters and LiveData callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. Clicks on the two icons
 * arrive through onCallbackClick and the click on mboundView1 through handleClick; each reads the
 * current countOption at click time and invokes its lambda if present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fx.CountOption;
import app.fx.CountRange;
import binding.BindingAdapterKt;
import binding.HapticClickListener;
import app.listener.ClickCallback;
import app.listener.HapticClickCallback;
import com.dorratec.vega.widget.CommonSeekBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import model.CommonSeekBarKt;
import kotlin.ranges.IntRange;

public class ItemFxLayoutCountOptionBinding extends CountOptionBinding implements HapticClickCallback.ClickCallbackListener, ClickCallback.ClickHandler {
    /**
     * Created with source id 3 and bound to decreaseIcon, so its clicks reach the onDecrement
     * branch of onCallbackClick.
     */
    @androidx.annotation.Nullable
    public final HapticClickListener mCallback1;
    /**
     * Created with source id 2 and bound to increaseIcon, so its clicks reach the onIncrement
     * branch of onCallbackClick.
     */
    @androidx.annotation.Nullable
    public final HapticClickListener mCallback2;
    /**
     * Attached to mboundView1 on a full rebind; its clicks go to handleClick.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickListener;
    /**
     * Bit 1 means the count LiveData changed, 2 the show-seekbar LiveData, 4 the range LiveData, 8
     * a new countOption and 16 a full rebind. Higher bits only record, within one executeBindings
     * pass, which side of a condition was taken.
     */
    public long mDirtyFlags;
    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    public final View mboundView1;
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemFxLayoutCountOptionBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a seven-slot array; both static tables are null, so no view is located
        // by id alone.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemFxLayoutCountOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching the three LiveData slots used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3, (ImageView) bindings[5], (ImageView) bindings[3], (CommonSeekBar) bindings[6], (TextView) bindings[4], (TextView) bindings[2]);
        // -1 marks everything dirty, but invalidateAll at the end of the constructor replaces it
        // with the full-rebind bit 16.
        this.mDirtyFlags = -1L;
        this.decreaseIcon.setTag(null);
        this.increaseIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        View view = (View) bindings[1];
        this.mboundView1 = view;
        view.setTag(null);
        this.countSeekBar.setTag(null);
        this.countText.setTag(null);
        this.decreaseText.setTag(null);
        setRootTag(root);
        this.mCallback2 = new HapticClickCallback(this, 2);
        this.mCallback1 = new HapticClickCallback(this, 3);
        this.mClickListener = new ClickCallback(this, 1);
        // Schedules the first bind, which is also when the click listeners get attached, because
        // they are only set when bit 16 is present.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, meaning a setter or LiveData change happened since the
            // last executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the countOption variable is accepted, under the same id that setCountOption passes
        // to notifyPropertyChanged; any other id returns false.
        if ( 85 == variableId) {
            setCountOption((CountOption) variable);
            return true;
        }
        return false;
    }

    @Override // callback.HapticClickCallback.ClickCallbackListener
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        Unit executeUnit;
        Unit executeUnit2;
        // Source 2 (increaseIcon) falls through to the onIncrement code at the end, source 3
        // (decreaseIcon) runs onDecrement, and any other id does nothing. A null option or a null
        // lambda is ignored.
        if (sourceId != 2) {
            if (sourceId == 3) {
                CountOption optionUi = this.countOption;
                if (optionUi != null) {
                    Function0<Unit> action1 = optionUi.getOnDecrement();
                    if (action1 != null) {
                        executeUnit2 = action1.invoke();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            return;
        }
        CountOption optionUi2 = this.countOption;
        if (optionUi2 != null) {
            Function0<Unit> action = optionUi2.getOnIncrement();
            if (action != null) {
                executeUnit = action.invoke();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing; bit 16 is part of the masks 29, 28, 26, 25 and 24, so
            // the next pass recomputes every view.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // callback.ClickCallback.ClickHandler
    public final void handleClick(int sourceId, View callbackArg_0) {
        Unit executeUnit;
        // sourceId is not checked, since only mClickListener (id 1) leads here; collapseItemClick
        // runs only if both the option and the lambda are non-null.
        CountOption optionUi = this.countOption;
        if (optionUi != null) {
            Function0<Unit> action = optionUi.getCollapseItemClick();
            if (action != null) {
                executeUnit = action.invoke();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the count LiveData, 1 the show-seekbar LiveData and 2 the range
        // LiveData, the same slots registered in executeBindings.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeOptionUiCountRange((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            return onChangeOptionUiShowSeekbar((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return onChangeOptionUiCount((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    @Override // app.databinding.CountOptionBinding
    public void setCountOption(@androidx.annotation.Nullable CountOption optionUi) {
        // The field is stored before the flag so the requested bind reads the new option; bit 8
        // makes executeBindings re-read all three LiveData objects and the seek listener.
        this.countOption = optionUi;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public final boolean onChangeOptionUiCount(androidx.lifecycle.MutableLiveData<Integer> OptionUiCount, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks bit 1; returning true asks
        // the base class to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOptionUiCountRange(androidx.lifecycle.MutableLiveData<CountRange> OptionUiCountRange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOptionUiShowSeekbar(androidx.lifecycle.MutableLiveData<Boolean> OptionUiShowSeekbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CountOption optionUi = this.countOption;
        CountRange dataRange;
        boolean isRangeData;
        int min;
        int max;
        boolean enableDecrease;
        boolean enableIncrease;
        boolean showSeekbar;
        Integer countValue;
        Function2<Float, Boolean, Unit> countChangedListener;
        String countString;
        boolean clickable;
        int paddingTop;
        int paddingBottom;
        boolean gone;
        // 31 covers all five input bits; with none set, every value keeps its default and no view
        // is touched.
        if ((dirtyFlags & 31) != 0) {
            // 29 = 16|8|4|1: the count or the range changed, which affects the count text, icon
            // enablement, seek-bar progress and the row's gone state.
            long dirtyFlags2 = dirtyFlags & 29;
            if (dirtyFlags2 != 0) {
                androidx.lifecycle.LiveData countData;
                androidx.lifecycle.LiveData rangeData;
                if (optionUi != null) {
                    countData = optionUi.getPosition();
                    rangeData = optionUi.getExpandedItem();
                } else {
                    countData = null;
                    rangeData = null;
                }
                // Re-registering on each such pass moves the observer to whatever LiveData the
                // current option returns, or drops it when the option is null.
                updateLiveDataRegistration(0, countData);
                updateLiveDataRegistration(2, rangeData);
                if (countData != null) {
                    countValue = (Integer) countData.getValue();
                } else {
                    countValue = null;
                }
                if (rangeData != null) {
                    dataRange = (CountRange) rangeData.getValue();
                } else {
                    dataRange = null;
                }
                // A null count unboxes to 0.
                int safeUnbox = ViewDataBinding.safeUnbox(countValue);
                isRangeData = dataRange != null;
                if (dirtyFlags2 != 0) {
                    // Bit 64 (range present) or 32 (no range) is only consulted later, when
                    // choosing the seek-bar step.
                    dirtyFlags = isRangeData ? dirtyFlags | 64 : dirtyFlags | 32;
                }
                IntRange range = dataRange != null ? dataRange.getRange() : null;
                if ((dirtyFlags & 25) != 0) {
                    countString = String.valueOf(safeUnbox);
                } else {
                    countString = null;
                }
                Integer rangeLowerValue;
                Integer rangeUpperValue;
                if (range != null) {
                    min = range.getFirst();
                    rangeLowerValue = min;
                    max = range.getLast();
                    rangeUpperValue = max;
                } else {
                    max = 0;
                    min = 0;
                    rangeLowerValue = null;
                    rangeUpperValue = null;
                }
                int rangeLower = ViewDataBinding.safeUnbox(rangeLowerValue);
                int rangeUpper = ViewDataBinding.safeUnbox(rangeUpperValue);
                // Example: count 5 with range 1..10 enables decrease (5 > 1) and increase (5 <
                // 10); at count 10 increase turns off. With no range both bounds are 0, so
                // decrease is enabled only for a positive count and increase only for a negative
                // one.
                enableDecrease = safeUnbox > rangeLower;
                enableIncrease = safeUnbox < rangeUpper;
                // 28 = 16|8|4: the range or the option changed. gone is true when there is no
                // range, and bit 512 (range present) later allows loading the description string.
                long dirtyFlags4 = dirtyFlags & 28;
                if (dirtyFlags4 != 0) {
                    gone = dataRange == null;
                    if (dirtyFlags4 != 0) {
                        dirtyFlags = gone ? dirtyFlags | 1024 : dirtyFlags | 512;
                    }
                } else {
                    gone = false;
                }
            } else {
                countValue = null;
                max = 0;
                dataRange = null;
                enableIncrease = false;
                min = 0;
                enableDecrease = false;
                gone = false;
                isRangeData = false;
                countString = null;
            }
            // 24 = 16|8: the seek listener only changes along with the option itself.
            if ((dirtyFlags & 24) != 0 && optionUi != null) {
                countChangedListener = optionUi.getOnSeek();
            } else {
                countChangedListener = null;
            }
            // 26 = 16|8|2: seek-bar visibility changed; a null option or null value unboxes to
            // false.
            long dirtyFlags5 = dirtyFlags & 26;
            if (dirtyFlags5 != 0) {
                androidx.lifecycle.LiveData showSeekbarData = optionUi != null ? optionUi.getExpanded() : null;
                updateLiveDataRegistration(1, showSeekbarData);
                showSeekbar = ViewDataBinding.safeUnbox(showSeekbarData != null ? (Boolean) showSeekbarData.getValue() : null);
                if (dirtyFlags5 != 0) {
                    dirtyFlags = showSeekbar ? dirtyFlags | 4352 : dirtyFlags | 2176;
                }
                // Example: when the seek bar is shown, the container is not clickable and gets top
                // padding 12 and bottom padding 8; when it is hidden, the container is clickable
                // with 6 and 6.
                clickable = !showSeekbar;
                paddingTop = showSeekbar ? 12 : 6;
                paddingBottom = showSeekbar ? 8 : 6;
            } else {
                showSeekbar = false;
                clickable = false;
                paddingTop = 0;
                paddingBottom = 0;
            }
        } else {
            showSeekbar = false;
            countChangedListener = null;
            max = 0;
            countString = null;
            dataRange = null;
            enableIncrease = false;
            min = 0;
            enableDecrease = false;
            countValue = null;
            gone = false;
            clickable = false;
            paddingTop = 0;
            isRangeData = false;
            paddingBottom = 0;
        }
        String descText;
        // Loaded only when bit 512 marks a present range, so getString is not reached when there
        // is no range.
        if ((dirtyFlags & 512) != 0) {
            int descResId = dataRange != null ? dataRange.getDescRes() : 0;
            descText = getRoot().getContext().getString(descResId);
        } else {
            descText = null;
        }
        // The range's step applies only when bit 64 marks a present range; in passes where mask 29
        // is clear, step is reset to 0 and not used.
        int step = (dirtyFlags & 64) != 0 && dataRange != null ? dataRange.getStep() : 0;
        long rangeFlags = dirtyFlags & 29;
        if (rangeFlags != 0) {
            // without a range the seek bar moves in steps of one
            if (!isRangeData) {
                step = 1;
            }
        } else {
            step = 0;
        }
        long goneFlags = dirtyFlags & 28;
        if (goneFlags != 0) {
            // With no range, the description text becomes an empty string; when mask 28 is clear,
            // the text is left null and not set.
            if (gone) {
                descText = "";
            }
        } else {
            descText = null;
        }
        if (rangeFlags != 0) {
            this.decreaseIcon.setEnabled(enableDecrease);
            this.increaseIcon.setEnabled(enableIncrease);
            // Progress is pushed with the computed bounds, the step and the possibly null count.
            CommonSeekBarKt.setProgress(this.countSeekBar, min, max, step, countValue, false);
        }
        // The click handlers never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 16) != 0) {
            BindingAdapterKt.bindVibrateClick(this.decreaseIcon, this.mCallback1);
            BindingAdapterKt.bindVibrateClick(this.increaseIcon, this.mCallback2);
            this.mboundView1.setOnClickListener(this.mClickListener);
        }
        if (goneFlags != 0) {
            BindingAdapterKt.bindGone(this.mboundView0, gone);
            TextViewBindingAdapter.setText(this.decreaseText, descText);
        }
        if ((dirtyFlags & 26) != 0) {
            this.mboundView0.setClickable(clickable);
            BindingAdapterKt.bindPadding(this.mboundView0, null, paddingTop, null, paddingBottom);
            // The same showSeekbar flag is passed both to bindGone for mboundView1 and to
            // bindVisible for the seek bar.
            BindingAdapterKt.bindGone(this.mboundView1, showSeekbar);
            BindingAdapterKt.bindVisible(this.countSeekBar, showSeekbar);
        }
        if ((dirtyFlags & 24) != 0) {
            // Replaces the seek bar's progress callback with the option's onSeek, or with null
            // when there is no option.
            this.countSeekBar.setOnProgressChanged(countChangedListener);
        }
        if ((dirtyFlags & 25) != 0) {
            // countString is String.valueOf of the unboxed count, so a null count shows "0".
            TextViewBindingAdapter.setText(this.countText, countString);
        }
    }
}
