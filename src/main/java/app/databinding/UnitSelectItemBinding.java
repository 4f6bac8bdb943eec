/*
 * Binds three variables, dragging, duration and label, to a unit item built from two cards, two
 * icons and three texts. Each setter stores its value, ORs its bit into dirtyFlags under the lock,
 * notifies its property id and requests a rebind. executeBindings then copies and clears the flags
 * and updates only the views whose mask has a set bit. Dragging chooses the card colors, duration
 * chooses which cards, icons and count label are passed true for visibility, and label fills both
 * time texts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;

import binding.BindingAdapterKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UnitSelectItemBinding extends DraggingGroupUnitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    public final android.widget.ImageView iconLeft;
    @NonNull
    public final android.widget.ImageView iconRight;
    @NonNull
    public final android.widget.TextView labelText;

    // bit 0: dragging, bit 1: duration, bit 2: label, bit 3: full rebind
    public long dirtyFlags = -1L;

    public UnitSelectItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0, 1, 2, 5 and 6 go to the superclass, and slots 3, 4 and 7 go to the fields
        // declared here, which makes eight slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public UnitSelectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // container, draggingLayout, multipleDraggingLayout, firstTimeText and timeText are
        // inherited fields set by the super call, so their tags can only be cleared after that
        // call.
        this.container.setTag(null);
        this.draggingLayout.setTag(null);
        this.multipleDraggingLayout.setTag(null);
        this.iconLeft = (android.widget.ImageView) bindings[3];
        this.iconLeft.setTag(null);
        this.iconRight = (android.widget.ImageView) bindings[4];
        this.iconRight.setTag(null);
        this.labelText = (android.widget.TextView) bindings[7];
        this.labelText.setTag(null);
        this.firstTimeText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of every mask in executeBindings, so the
                // first pass after construction updates every view.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 136 and 128 go to the dragging, duration and label setters, and any other id
        // returns false. A value of the wrong boxed type throws ClassCastException.
        if (2 == variableId) {
            setDragging((java.lang.Boolean) variable);
        }
        else if (136 == variableId) {
            setDuration((java.lang.Integer) variable);
        }
        else if (128 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDragging(@Nullable java.lang.Boolean Active) {
        this.dragging = Active;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable java.lang.Integer UnitSize) {
        this.duration = UnitSize;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String TextString) {
        this.label = TextString;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean dragging = this.dragging;
        java.lang.Integer duration = this.duration;
        java.lang.String label = this.label;
        boolean AtFourth = false;
        boolean AtSecond = false;
        int DraggingDraggingOT = 0;
        boolean AtThird = false;
        int DraggingColorPORColorPT = 0;
        java.lang.String StringValueOfDuration = null;
        boolean IntDurationGT1IntDurationGT2 = false;

        // The mask 0x9 means dragging or full rebind. A null dragging unboxes to false, so both
        // cards get the inactive color.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean draggingValue = ViewDataBinding.safeUnbox(dragging);
            if ((dirtyFlags & 0x9L) != 0) {
                if (draggingValue) {
                    dirtyFlags |= 0xa0L;
                }
                else {
                    dirtyFlags |= 0x50L;
                }
            }

            // both cards use the same pair of colors
            DraggingColorPORColorPT = getColorFromResource(multipleDraggingLayout, draggingValue ? AppResources.ColorRes.active : AppResources.ColorRes.inactive);
            DraggingDraggingOT = getColorFromResource(draggingLayout, draggingValue ? AppResources.ColorRes.active : AppResources.ColorRes.inactive);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // String concatenation turns a null duration into the text "null". safeUnbox then
            // gives 0 for it, every bindVisible flag below is false, and labelText gets false too.
            StringValueOfDuration = ("") + (duration);

            int durationValue = ViewDataBinding.safeUnbox(duration);
            // With duration 1, only draggingLayout gets true from bindVisible. With 2,
            // multipleDraggingLayout, labelText and iconLeft get true. With 3 or more,
            // multipleDraggingLayout, labelText and iconRight get true. With 0 or less, none of
            // them do.
            AtFourth = durationValue == 1;
            IntDurationGT1IntDurationGT2 = durationValue > 1;
            AtSecond = durationValue == 2;
            AtThird = durationValue > 2;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.draggingLayout.setCardBackgroundColor(DraggingDraggingOT);
            this.multipleDraggingLayout.setCardBackgroundColor(DraggingColorPORColorPT);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapterKt.bindVisible(this.draggingLayout, AtFourth);
            BindingAdapterKt.bindVisible(this.multipleDraggingLayout, IntDurationGT1IntDurationGT2);
            BindingAdapterKt.bindVisible(this.iconLeft, AtSecond);
            BindingAdapterKt.bindVisible(this.iconRight, AtThird);
            TextViewBindingAdapter.setText(this.labelText, StringValueOfDuration);
            BindingAdapterKt.bindVisible(this.labelText, IntDurationGT1IntDurationGT2);
        }
        // The mask 0xc means label or full rebind, and the same label text goes to both
        // firstTimeText and timeText.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.firstTimeText, label);
            TextViewBindingAdapter.setText(this.timeText, label);
        }
    }
}
