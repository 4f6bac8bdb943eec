/*
 * This concrete binding serves a one-view layout whose single variable, enabled, chooses the
 * view's background color. The setter marks bit 0 dirty and requests a rebind. executeBindings
 * later copies and clears the flags under the object's lock, then paints focusView with
 * R.color.focused when enabled is true and R.color.unfocused otherwise.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FocusIndicatorBinding extends DividerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    public final android.view.View focusView;

    // bit 0: enabled, bit 1: full rebind
    public long dirtyFlags = -1L;

    public FocusIndicatorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of one is enough because the layout has neither included layouts nor extra views
        // with ids, so focusView sits in slot 0 by itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public FocusIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , 0
            );
        this.focusView = (android.view.View) bindings[0];
        this.focusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Only property id 35 is handled, and any other id returns false. A value for id 35 that
        // is not a Boolean throws ClassCastException.
        if (35 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Focus) {
        // The field enabled is written before the lock is taken. The dirty bit set under the lock
        // is what makes the next executeBindings pick up the new value.
        this.enabled = Focus;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
            // Setters take the same lock, so a change that arrives after this copy leaves its bit
            // set for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        int DraggingColorPORColorPO = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null enabled unboxes to false, so an unset variable shows the unfocused color.
            boolean focusValue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x3L) != 0) {
                if (focusValue) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            DraggingColorPORColorPO = getColorFromResource(focusView, focusValue ? R.color.focused : R.color.unfocused);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.focusView.setBackground(new android.graphics.drawable.ColorDrawable(DraggingColorPORColorPO));
        }
    }
}
