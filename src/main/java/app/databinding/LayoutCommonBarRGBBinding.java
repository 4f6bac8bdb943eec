/*
 * Drives one slider row: it tints the seek bar's progress red, green or blue from an integer type,
 * sets its progress from a number, attaches a progress listener and shows a title. Each setter
 * stores its value, marks a bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings later snapshots the bits and updates only the views whose inputs changed. Bits
 * 0x1, 0x2, 0x4 and 0x10 belong to the listener, number, type and title. Bit 0x20 marks a full
 * rebind, and every update block also accepts it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorratec.vega.R;
import com.dorratec.vega.widget.SeekBarType;
import model.CommonSeekBarKt;
import model.OnProgressListener;
import model.ShowAction;

public class LayoutCommonBarRGBBinding extends ChannelRowLayout  {
    
    // views for binding
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slider, 3);
        sViewsWithIds.put(R.id.title_left, 4);
        sViewsWithIds.put(R.id.title_right, 5);
    }
    public long mDirtyFlags = -1L;

    public LayoutCommonBarRGBBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, and slot 0 holds the root, which becomes layoutRoot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutCommonBarRGBBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor takes, so an index that points at a
        // view of another type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.dorratec.vega.widget.CommonSeekBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.slider.setTag(null);
        this.titleText.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first
        // executeBindings finds all of them set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits instead of ORing them in. 0x20 alone is enough, because each
            // update block in executeBindings tests a mask that includes it.
            mDirtyFlags = 0x20L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for its id throws ClassCastException at the cast, and unknown
        // ids return false.
        if (77 == variableId) {
            setValueUnit((OnProgressListener) variable);
        }
        else if (91 == variableId) {
            setValueNumber((Number) variable);
        }
        else if (96 == variableId) {
            setValueInt((Integer) variable);
        }
        else if (107 == variableId) {
            setValueMode((ShowAction) variable);
        }
        else if (130 == variableId) {
            setValueText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValueUnit(@Nullable OnProgressListener OnProgressListener) {
        this.mValueUnit = OnProgressListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setValueNumber(@Nullable Number Progress) {
        this.mValueNumber = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setValueInt(@Nullable Integer RgbType) {
        this.mValueInt = RgbType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setValueMode(@Nullable ShowAction ShowFormat) {
        this.mValueMode = ShowFormat;
    }
    @Override
    public void setValueText(@Nullable String Title) {
        this.mValueString = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setter that marks a bit afterwards
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean valueIntOne = false;
        final OnProgressListener valueUnit = mValueUnit;
        final Number valueNumber = mValueNumber;
        final Integer valueInt = mValueInt;
        final String valueText = mValueString;
        boolean valueIntZero = false;
        int colorEndColorStart = 0;

        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns a null type into 0, so a missing type tints red. With type 1,
            // valueIntZero is false and 0x40 is set; the next block then picks "#00ff00", and
            // parseColor yields opaque green.
            valueIntZero = (ViewDataBinding.safeUnbox(valueInt)) == (0);
            if ((dirtyFlags & 0x24L) != 0) {
                if (valueIntZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        java.lang.String valueInt00FF00 = null;
        // Bit 0x40 is set only in the block above, so the green-or-blue string is computed only
        // for a non-zero type. For type 0 it stays null and is never parsed.
        if ((dirtyFlags & 0x40L) != 0) {
            valueIntOne = (ViewDataBinding.safeUnbox(valueInt)) == (1);
            if ((dirtyFlags & 0x40L) != 0) {
                if (valueIntOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                if (valueIntOne) {
                    valueInt00FF00 = "#00ff00";
                }
                else {
                    valueInt00FF00 = "#0000ff";
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // type 0 tints red, 1 green, any other value blue
                colorEndColorStart = android.graphics.Color.parseColor(valueIntZero ? "#ff0000" : valueInt00FF00);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                    CommonSeekBarKt.setBarType(this.slider, SeekBarType.NORMAL);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                    // setProgressTintList exists from API 21, so on older devices the bar keeps
                    // its default tint.
                    if (ViewDataBinding.getBuildSdkInt() >= 21) {
                        this.slider.setProgressTintList(android.content.res.ColorStateList.valueOf(colorEndColorStart));
                    }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                    // Runs on a new number or a full rebind, and passes the fixed values 0, 255
                    // and 1 along with the number.
                    CommonSeekBarKt.setProgress(this.slider, 0, 255, 1, valueNumber, false);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                    // Rebinds the listener whenever it changes; the second listener argument here
                    // is always null.
                    CommonSeekBarKt.onProgressListener(this.slider, valueUnit, (model.OnProgressByUserListener) null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                    // The title text is updated only when the title changed or on a full rebind.
                    TextViewBindingAdapter.setText(this.titleText, valueText);
        }
    }
}
