/*
 * Concrete binding for a layout with a root ConstraintLayout, a RecyclerView and a text view that
 * applies two fixed adapters to the list. The constructor maps the three views, passes the list
 * and text to OptionListBinding, clears their tags and calls invalidateAll. executeBindings then
 * snapshots and clears dirtyFlags under a lock and runs the adapters only when bit 0 is set.
 * Within this class only invalidateAll sets that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapterKt;

import com.dorratec.vega.AppResources;

public class RecyclerTextBinding extends OptionListBinding {

    /**
     * Null means the layout declares no included bindings for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives the text view slot 2 of the bindings array. Slots 0 and 1 have no id entry and are the
     * two views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ViewIds.optionText, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // bit 0 stays set until the static bindings have been applied
    public long dirtyFlags = -1;

    public RecyclerTextBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 3 is the length of the bindings array, one slot for each view the other constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public RecyclerTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts assume slot 0 is the root, 1 the list and 2 the text; a layout in a different
        // order throws ClassCastException here.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionList.setTag(null);
        // After the tags are cleared, the root receives this binding's own tag, which is how later
        // bind lookups find this object.
        setRootTag(root);
        // The -1 initializer holds only from the super call until here; invalidateAll replaces it
        // with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this like invalidateAll and executeBindings, because a long field is not read
        // atomically without it.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Returns true for every id without storing the value, so nothing passed here reaches
        // executeBindings.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 0 is the only bit executeBindings tests.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed zero local fields, so there is never an observed field to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: after construction the flags are 0x1. The first call reads 0x1, clears it and
        // runs both adapters; a second call reads 0 and does nothing. An invalidateAll during the
        // adapter calls sets the bit again for a fresh pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapterKt.bindClearAnimation(this.optionList, true);
            BindingAdapterKt.bindRecyclerItemSpacing(this.optionList, 12, 20, 20);
        }
    }
}
