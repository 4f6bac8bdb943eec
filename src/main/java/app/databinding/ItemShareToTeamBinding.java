/*
 * Wraps a member card layout whose six views are reached through the parent class but have no
 * binding expressions. Variables are never stored, and a pass writes no view. The dirty-bit
 * bookkeeping still runs, so invalidateAll and hasPendingBindings behave as in the other bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dorratec.vega.R;

public class ItemShareToTeamBinding extends MemberCardBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five child views are found by id into slots 1 to 5; slot 0, the card root, comes from
        // its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.first_detail_text, 2);
        sViewsWithIds.put(R.id.second_detail_text, 3);
        sViewsWithIds.put(R.id.first_icon, 4);
        sViewsWithIds.put(R.id.second_icon, 5);
    }
    // status bit flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShareToTeamBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemShareToTeamBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts follow the ids above: slots 5 and 4 are the icons, 2 and 3 the detail texts, 1
        // the title.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x1 is ever set here, and executeBindings clears it without testing it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags ends the pending state reported by hasPendingBindings; no view is
        // changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
