/*
 * Concrete binding for a title layout: a ConstraintLayout root holding one TextView that
 * NameTextBinding exposes as tvName. setName stores a string, sets a dirty bit and requests a
 * rebind. executeBindings then copies the stored name into the text view. The constructor's
 * invalidateAll ensures the text is bound once even when no name is ever set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleBinding extends NameTextBinding {


    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means the name changed and 0x2 means a full rebind; executeBindings checks both
     * through the mask 0x3.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots without an id map: slot 0 is the root layout and slot 1 the name view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit so the first pass writes the current name, or null,
                // into the view.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only this id is accepted and routed to setName; any other id returns false.
        if (71 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the field so the value written matches the one read in this pass.
        java.lang.String name_ = name;
        if ((dirtyFlags & 0x3L) != 0) {
                // Runs on either bit, so a full rebind re-applies the current name even when it
                // has not changed.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name_);
        }
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.name = Name;
        synchronized(this) {
            // Marks the name dirty under the lock so a concurrent pass either sees the bit or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
}
