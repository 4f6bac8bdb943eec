/*
 * Binds a screen whose ConstraintLayout root holds a ViewPager2, a RadioGroup with two radio
 * buttons and two cover views, and applies the status bar top margin to the pager. The superclass
 * takes these views in its own parameter order, so the constructor casts each binding slot to the
 * type expected at that position. With no variables, invalidateAll sets flag 0x1 and
 * executeBindings applies the margin once per invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import binding.BindingAdapterKt;
import com.dorratec.vega.R;
import com.dorratec.vega.widget.CoverView;

public class CoverSelectBinding extends DeviceTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 hold the views found by id. Slot 0 is the root and slot 1 the pager, the
        // only view with an expression, which gives the count of 7 passed to mapBindings.
        sViewsWithIds.put(R.id.za, 2);
        sViewsWithIds.put(R.id.deviceListRadio, 3);
        sViewsWithIds.put(R.id.controlCenterRadio, 4);
        sViewsWithIds.put(R.id.s2, 5);
        sViewsWithIds.put(R.id.t2, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * All bits are set, the same as -1, so the binding reports pending work until the first
     * executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CoverSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CoverSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the slots differs from the order of the parameters: the cover views in
        // slots 5 and 6 come first and the pager in slot 1 comes last.
        super(bindingComponent, root, 0
                , (CoverView) bindings[5]
                , (CoverView) bindings[6]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[3]
                , (RadioGroup) bindings[2]
                , (ViewPager2) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.devicePager.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // The margin runs only when flag 0x1 is set, and only invalidateAll sets that flag.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterKt.bindStatusBarTopMargin(this.devicePager, 0);
        }
    }

}
