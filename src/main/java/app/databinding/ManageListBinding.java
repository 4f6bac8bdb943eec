/*
 * Binds a list screen made of a toolbar, a recycler view and an empty-state text, with no
 * variables and no observed fields. Its single bit, 0x1, comes from invalidateAll in the
 * constructor. executeBindings swaps the flags out under the lock and, when that bit is present,
 * gives the toolbar a status-bar top margin.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.AppResources;

import binding.BindingAdapterKt;

public class ManageListBinding extends ServerListBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Root is slot 0, and the toolbar, whose tag the constructor clears, fills slot 1. The
        // recycler and the empty text are looked up by id into slots 2 and 3, matching the casts
        // below.
        sViewsWithIds.put(AppResources.ViewIds.recycler_view, 2);
        sViewsWithIds.put(AppResources.ViewIds.tv_empty, 3);
    }

    public ManageListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ManageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to route and returns false for every
        // id.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (MaterialToolbar) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any variable id is accepted and its value ignored, since there is nothing here to set.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing together under the lock means a rebind requested while this runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 is only set by invalidateAll(), so the margin is applied on the first bind and after a full
        // invalidate, never on other passes.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
        }
    }
}
