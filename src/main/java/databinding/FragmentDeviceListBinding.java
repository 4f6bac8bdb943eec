/*
 * Holds the device-list screen's view references without variables or observed data. The bindings
 * array is filled with the tagged root and four ID-only views, and a rebind only clears the
 * pending bit.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.UpgradeBinding;
import com.dorratec.vega.AppResources;

public class FragmentDeviceListBinding extends UpgradeBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Index 0 is the root and the ID-only views take 1 to 4, which is why mapBindings is asked
        // for 5 slots.
        sViewsWithIds.put(AppResources.ViewIds.device_list_recycler, 1);
        sViewsWithIds.put(AppResources.ViewIds.device_list_layout, 2);
        sViewsWithIds.put(AppResources.ViewIds.device_list_button, 3);
        sViewsWithIds.put(AppResources.ViewIds.device_list_title, 4);
    }

    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentDeviceListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentDeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local field slots exist, so there is nothing for onFieldChange to track.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; it marks a pending full pass.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view takes a bound value, so the pass just clears the bit, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
