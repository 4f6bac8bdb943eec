/*
 * Binds a member card whose ConstraintLayout root holds a round avatar image, two text views and
 * an image view, and exposes them through the superclass fields. The view ids come from
 * AppResources.ViewIds rather than R.id. There are no variables or expressions. The constructor
 * calls invalidateAll, which only sets flag 0x1 and requests a rebind, and executeBindings clears
 * that flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.RoundCircleImageView;

public class ProfileCardBinding extends MemberBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.Ba, 1);
        sViewsWithIds.put(AppResources.ViewIds.Y8, 2);
        sViewsWithIds.put(AppResources.ViewIds.vd, 3);
        // Slots 1 to 4 hold the views found by id and slot 0 is the root, which gives the count of
        // 5 passed to mapBindings. The superclass receives these slots in its own parameter order.
        sViewsWithIds.put(AppResources.ViewIds.r5, 4);
    }

    public long mDirtyFlags = -1;

    public ProfileCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (RoundCircleImageView) bindings[1]
                , (TextView) bindings[3]
        );
        this.memberLayout.setTag(null);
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
        // Returns true for any id without storing the value.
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
