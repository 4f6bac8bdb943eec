/*
 * Binds a share-screen layout to ShareStudioBinding. mapBindings fills four slots, and the
 * constructor passes llToolbar, the list and the title on to the superclass. The only binding work
 * is applying a status-bar top margin to llToolbar. No variable or observed field can set a dirty
 * bit, so that margin is applied only after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingAdapterKt;
import com.dorratec.vega.R;

public class ListBinding2 extends ShareStudioBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds;

    static {
        // Slots 2 and 3 hold the untagged title and list, found by id. Slot 1 is llToolbar,
        // located by its tag, and slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_share_title, 2);
        viewIds.put(R.id.rv_share_list, 3);
    }

    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public ListBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 4 is the slot count: the root, llToolbar and the two views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    public ListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.llToolbar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the sole dirty bit. Setting it and calling requestRebind schedules
            // executeBindings to reapply the margin.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Guarded by bit 0x1, so repeated executeBindings calls without a new invalidateAll
            // leave the margin untouched.
            BindingAdapterKt.bindStatusBarTopMargin(this.llToolbar, 0);
        }
    }

}
