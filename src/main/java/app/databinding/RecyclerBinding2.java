/*
 * Concrete binding for a layout with one RecyclerView and no bindable variables. The constructor
 * maps that view from the root, clears its tag and schedules a first rebind. Because
 * executeBindings has nothing to push into views, the dirty flags only record whether that rebind
 * is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding2 extends RecyclerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    public long mDirtyFlags = -1L;

    public RecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for a single view slot, with no included layouts and no extra id
        // mappings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Clears the binding tag the layout placed on the view once the view has been mapped.
        this.contentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and setting it marks the whole layout for a rebind.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
