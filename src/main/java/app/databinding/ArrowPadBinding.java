/*
 * Drives a four-arrow pad from six nullable Integer inputs: a tint colour, a drawable resource id
 * for each arrow, and a direction. Each setter stores its input, marks a dirty bit and requests a
 * rebind. executeBindings() takes and clears the bits under the lock, then loads drawables only
 * for arrows whose own bit or the initial-bind bit is set. It also shows the single arrow that
 * matches the direction and applies one tint list to all four backgrounds. invalidateAll(), called
 * from the constructor, makes the first pass apply every input.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

/**
 * Binding for a four-arrow pad. Dirty bits: 0x1 tint, 0x2 up, 0x4 left, 0x8 direction, 0x10 down,
 * 0x20 right, 0x40 initial bind. Bits above 0x40 are branch markers set during executeBindings().
 */
public class ArrowPadBinding extends DirectionPadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The frame has an id but no bound expression, so it is found by id and placed in slot 5,
        // after the tagged views.
        sViewsWithIds.put(R.id.pad_frame, 5);
    }

    public ArrowPadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped. Slot 0 is the root layout, slots 1 to 4 are the arrow image views
        // found by their binding tags, and slot 5 is the frame found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ArrowPadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            );
        // Once the views are held in fields, the binding tags that mapBindings used to find them
        // are cleared.
        this.constraintRoot.setTag(null);
        this.downArrow.setTag(null);
        this.leftArrow.setTag(null);
        this.rightArrow.setTag(null);
        this.upArrow.setTag(null);

        setRootTag(root);
        // Sets only the initial-bind bit, which every mask in executeBindings() includes, so the
        // first pass applies all six inputs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset use the same lock as the setters. A setter that runs after the
        // reset leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // All six fields are read after the snapshot. A value set in between can be applied now
        // and then again in the next pass, because its bit is still pending.
        Integer tintColor = secondValue;
        Integer arrowUp = thirdValue;
        Integer arrowLeft = fourthValue;
        Integer direction = firstValue;
        Integer arrowDown = sixthValue;
        Integer arrowRight = fifthValue;
        // 0x41 combines the tint bit with the initial-bind bit. Every other input below is guarded
        // the same way: 0x42, 0x44, 0x48, 0x50 and 0x60.
        long tintFlags = dirtyFlags & 0x41L;
        int tintColorValue;
        boolean noTint;
        if (tintFlags != 0L) {
            // safeUnbox turns a null tint into 0, so an unset tint counts as the colour value 0
            // rather than as -1, and it is tinted rather than left untinted.
            tintColorValue = ViewDataBinding.safeUnbox(tintColor);
            // -1 means the arrows keep their own colour
            noTint = tintColorValue == -1;
            if (tintFlags != 0L) {
                if (noTint) {
                    // Records which branch was taken: 0x400 for no tint and 0x200 for a tint. Only
                    // 0x200 is read again, when the tint list is built.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            tintColorValue = 0;
            noTint = false;
        }
        Drawable upDrawable;
        // The up drawable is reloaded only when its resource id changed or on the initial bind. A
        // null id is unboxed to 0 before the lookup.
        if ((dirtyFlags & 0x42L) != 0L) {
            int upResId = ViewDataBinding.safeUnbox(arrowUp);
            upDrawable = AppCompatResources.getDrawable(getRoot().getContext(), upResId);
        } else {
            upDrawable = null;
        }
        Drawable leftDrawable;
        if ((dirtyFlags & 0x44L) != 0L) {
            int leftResId = ViewDataBinding.safeUnbox(arrowLeft);
            leftDrawable = AppCompatResources.getDrawable(getRoot().getContext(), leftResId);
        } else {
            leftDrawable = null;
        }
        long directionFlags = dirtyFlags & 0x48L;
        int upVisibility;
        int downVisibility;
        int leftVisibility;
        int rightVisibility;
        // The mapping is 0 up, 1 right, 2 down and 3 left. For example, direction 2 makes only the
        // down arrow VISIBLE and the other three GONE, while a value such as 4 hides all four. A
        // null direction unboxes to 0 and shows the up arrow.
        if (directionFlags != 0L) {
            int directionValue = ViewDataBinding.safeUnbox(direction);
            boolean up = directionValue == 0;
            boolean down = directionValue == 2;
            boolean left = directionValue == 3;
            boolean right = directionValue == 1;
            if (directionFlags != 0L) {
                dirtyFlags |= up ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x48L) != 0L) {
                dirtyFlags |= down ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x48L) != 0L) {
                dirtyFlags |= left ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x48L) != 0L) {
                dirtyFlags |= right ? 0x100L : 0x80L;
            }
            upVisibility = up ? View.VISIBLE : View.GONE;
            downVisibility = down ? View.VISIBLE : View.GONE;
            leftVisibility = left ? View.VISIBLE : View.GONE;
            rightVisibility = right ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never applied, because the visibility calls below run under the
            // same 0x48 mask that computes the real values.
            rightVisibility = 0;
            downVisibility = 0;
            leftVisibility = 0;
            upVisibility = 0;
        }
        long downFlags = dirtyFlags & 0x50L;
        Drawable downDrawable;
        if (downFlags != 0L) {
            int downResId = ViewDataBinding.safeUnbox(arrowDown);
            downDrawable = AppCompatResources.getDrawable(getRoot().getContext(), downResId);
        } else {
            downDrawable = null;
        }
        long rightFlags = dirtyFlags & 0x60L;
        Drawable rightDrawable;
        if (rightFlags != 0L) {
            int rightResId = ViewDataBinding.safeUnbox(arrowRight);
            rightDrawable = AppCompatResources.getDrawable(getRoot().getContext(), rightResId);
        } else {
            rightDrawable = null;
        }
        // Example: tint 0xFF00FF00 sets 0x200 and gives a single-colour list of that value. Tint
        // -1 sets 0x400 instead, so the list stays null.
        ColorStateList tintList = (dirtyFlags & 0x200L) != 0L ? ColorStateList.valueOf(tintColorValue) : null;
        long tintDirty = dirtyFlags & 0x41L;
        // Null when the tint is unchanged or is -1. In the -1 case the null is still applied below
        // and removes any earlier tint. Because -1 is the same int as 0xFFFFFFFF, opaque white is
        // handled as no tint.
        ColorStateList backgroundTint = tintDirty != 0L && !noTint ? tintList : null;
        // Each arrow's background is replaced only when its own bit or the initial-bind bit is
        // set, which leaves the other arrows' drawables as they are.
        if (downFlags != 0L) {
            this.downArrow.setBackground(downDrawable);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            this.downArrow.setVisibility(downVisibility);
            this.leftArrow.setVisibility(leftVisibility);
            this.rightArrow.setVisibility(rightVisibility);
            this.upArrow.setVisibility(upVisibility);
        }
            if (tintDirty != 0L) {
                // View.setBackgroundTintList exists from API 21, so below that level the arrows
                // keep their untinted backgrounds.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    this.downArrow.setBackgroundTintList(backgroundTint);
                    this.leftArrow.setBackgroundTintList(backgroundTint);
                    this.rightArrow.setBackgroundTintList(backgroundTint);
                    this.upArrow.setBackgroundTintList(backgroundTint);
                }
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                this.leftArrow.setBackground(leftDrawable);
            }
            if (rightFlags != 0L) {
                this.rightArrow.setBackground(rightDrawable);
            }
            if ((dirtyFlags & 0x42L) != 0L) {
                this.upArrow.setBackground(upDrawable);
            }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: any pending bits are replaced by the initial-bind bit,
            // which already covers every input.
            mDirtyFlags = 0x40L;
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

    /**
     * No observable inputs are registered, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Maps each variable id to its setter, using the same id that setter passes to
     * notifyPropertyChanged. An unknown id returns false, so the caller knows this layout lacks
     * that variable. A non-Integer value for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            setSecondValue((Integer) variable);
        }
        else if (7 == variableId) {
            setThirdValue((Integer) variable);
        }
        else if (5 == variableId) {
            setFourthValue((Integer) variable);
        }
        else if (25 == variableId) {
            setFirstValue((Integer) variable);
        }
        else if (4 == variableId) {
            setSixthValue((Integer) variable);
        }
        else if (6 == variableId) {
            setFifthValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the down arrow's drawable resource id and marks bit 0x10, so the next pass reloads
     * only that arrow's background.
     */
    @Override
    public void setSixthValue(@Nullable Integer ArrowDown) {
        this.sixthValue = ArrowDown;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        // Each setter only sets its own bit and schedules a pass. executeBindings() later reads all six fields
        // together.
        super.requestRebind();
    }
    /**
     * Stores the left arrow's resource id under bit 0x4. setVariable routes id 5 here.
     */
    @Override
    public void setFourthValue(@Nullable Integer ArrowLeft) {
        this.fourthValue = ArrowLeft;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stores the right arrow's resource id under bit 0x20. setVariable routes id 6 here.
     */
    @Override
    public void setFifthValue(@Nullable Integer ArrowRight) {
        this.fifthValue = ArrowRight;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Stores the up arrow's resource id under bit 0x2. setVariable routes id 7 here.
     */
    @Override
    public void setThirdValue(@Nullable Integer ArrowUp) {
        this.thirdValue = ArrowUp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Stores the direction under bit 0x8. The next pass recomputes all four visibilities but
     * reloads no drawables.
     */
    @Override
    public void setFirstValue(@Nullable Integer Direction) {
        this.firstValue = Direction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Stores the tint under bit 0x1. The next pass rebuilds the tint list and reapplies it to all
     * four arrows on API 21 and above.
     */
    @Override
    public void setSecondValue(@Nullable Integer TintColor) {
        this.secondValue = TintColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    // Pending binding updates; -1 marks everything as dirty.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
