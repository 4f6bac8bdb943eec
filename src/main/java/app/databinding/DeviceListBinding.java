/*
 * Concrete binding for a toolbar-style layout whose views are mapped into a four-slot array and
 * handed to SortToolbarBinding. It declares no variables, so its only binding work is a top-margin
 * adjustment on the toolbar layout. The constructor marks the binding dirty through invalidateAll,
 * requestRebind schedules executeBindings, and executeBindings takes and clears the flags under
 * the object lock before applying the margin.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingAdapterKt;

import com.dorratec.vega.R;

public class DeviceListBinding extends SortToolbarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: root goes to slot 2 and list to slot 3.
        // Slots 0 and 1 are filled by mapBindings without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Only bit 0x1 is ever tested. The all-ones start value is replaced by invalidateAll during
     * construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DeviceListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag left on these views by the mapping step.
        this.llToolbar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single flag, assigning 0x1 outright is enough to force the margin
                // adjustment to run again.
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
        // No variables exist for this layout, so every id is reported as set while nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a later invalidateAll sets the bit afresh
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Passes 0 to the adapter for the toolbar layout each time the 0x1 bit was
                // pending.
                BindingAdapterKt.bindStatusBarTopMargin(this.llToolbar, 0);
        }
    }
}
