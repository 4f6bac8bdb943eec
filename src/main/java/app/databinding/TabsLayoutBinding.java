/*
 * Binds a layout with a toolbar container, a tab layout, a title and a ViewPager2; it has no
 * variables and observes nothing, so its only work is one adapter call on the toolbar container
 * whenever invalidateAll sets bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.BindingAdapterKt;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.vega.R;

public class TabsLayoutBinding extends TabPagerBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.tabs_title, 2);
        viewIdMap.put(R.id.tabs_tab_layout, 3);
        viewIdMap.put(R.id.tabs_view_pager, 4);
    }

    public TabsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public TabsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots, consistent with onFieldChange returning false for every slot.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (TabLayout) bindings[3], (TextView) bindings[2], (ViewPager2) bindings[4]);
        this.dirtyFlags = -1L;
        this.toolbarLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, as this class holds no variable fields.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The only bit this class uses; after construction, only this method sets dirtyFlags
            // to a nonzero value.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs on the first pass and after each invalidateAll; any other pass does nothing.
        if ((dirty & 1) != 0) {
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbarLayout, 0);
        }
    }
}
