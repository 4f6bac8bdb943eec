/*
 * Binds a layout with a message text, a progress bar and an action button to a binding that has no
 * variables or expressions. The views are found once through the id table and handed to the parent
 * constructor; after that the binding only tracks a single full-rebind flag, which executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.R;

public class ButtonProgressBinding extends LoadingDialogBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views without expressions to their slots in the array mapBindings fills;
        // slot 0 holds the root ConstraintLayout, so the three ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.btn_action, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // dirty flag bits: 0x1 full rebind
    public long mDirtyFlags = -1L;

    public ButtonProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ButtonProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding-lookup tag the layout left on the root view.
        this.constraintLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here; any id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so running the bindings only clears the flag that
        // invalidateAll raised.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
