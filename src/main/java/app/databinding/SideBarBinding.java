/*
 * Binds the side bar screen, which holds a toolbar, a country list and an index side bar. It has
 * no variables or observed fields. Its only work is a full pass after construction or
 * invalidateAll, which applies a status-bar top margin to the toolbar. Every other pass finds no
 * bit set and does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.AppResources;

import binding.BindingAdapterKt;

@SuppressWarnings("unchecked")
public class SideBarBinding extends CountrySelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public SideBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 toolbar, 2 country list and 3 side bar. The last two are found
        // through viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public SideBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.dorratec.accountcoreui.widget.SideBar) bindings[3], (MaterialToolbar) bindings[1]);
        // All bits are set first, then invalidateAll narrows them to 0x1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and reports it as handled, without storing anything.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding ever sets.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Because only invalidateAll sets 0x1, the margin is reapplied once per invalidation
            // rather than on every rebind request.
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
        // These two views carry no binding expression, so their slots come from this id map.
        viewsWithIds.put(AppResources.ViewIds.countryList, 2);
        viewsWithIds.put(AppResources.ViewIds.indicatorSideBar, 3);
    }
}
