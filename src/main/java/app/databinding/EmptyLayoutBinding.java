/*
 * Binds a layout that holds only a root ConstraintLayout and has no variables or expressions, so a
 * binding pass does nothing beyond clearing the pending flag. invalidateAll sets bit 1 and
 * requests a rebind, and hasPendingBindings reports true until executeBindings resets the flags to
 * 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyLayoutBinding extends ContentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public EmptyLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public EmptyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zeros tell the parent that no observable fields are tracked.
        super(bindingComponent, root, 0, 0);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no views to update, clearing the flags is all a pass does.
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled, yet nothing is stored.
        return true;
    }
}
