/*
 * Holds a layout with a ConstraintLayout root and a title TextView that is found by id only. No
 * variables or observables are bound, so each pass just clears the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorratec.vega.AppResources;

public class TitleTextBinding extends NameTextBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title view has an id but no binding expression. Slot 1 is handed to the superclass
        // as its TextView.
        sViewsWithIds.put(AppResources.ViewIds.titleText, 1);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TitleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit ever set. It keeps hasPendingBindings true until the next
            // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass only clears the pending flag that invalidateAll() set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
