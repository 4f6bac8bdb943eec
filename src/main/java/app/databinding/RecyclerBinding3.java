package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import annotation.NonNull;
import annotation.Nullable;

/**
 * Binding whose single view, the root RecyclerView, is slot 0. It has no variables or ids.
 */
@SuppressWarnings("all")
public class RecyclerBinding3 extends RecyclerContentBinding {

    @Nullable
    public static final androidx.databinding.C_2.i_2 sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public RecyclerBinding3(@Nullable androidx.databinding.l_2 bindingComponent, @NonNull View root) {
        // sViewsWithIds is null because there is no id-only view; one slot holds just the root.
        this(bindingComponent, root, androidx.databinding.C_2.f0(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public RecyclerBinding3(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.content.setTag(null);
        G0(root);
        b0();
    }

    @Override
    public boolean Z() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean Z0(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public void b0() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        u0();
    }

    @Override
    public boolean h0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void s() {
        // Only resets the flags, so Z() returns false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
