/*
 * Binds a dialog layout whose views mapBindings sorts into eight slots, which the constructor
 * hands to the FailedDialogBinding superclass. The binding takes no variables and observes no
 * fields. Its only work is an item-spacing call on rvList. That call runs when invalidateAll sets
 * the single dirty bit and a later executeBindings reads and clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingAdapterKt;
import com.dorratec.vega.R;

public class ContentGuidelineBinding extends FailedDialogBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds;

    static {
        // Maps the layout ids of untagged views to slots 2 through 7 of the bindings array. Slot 0
        // is the root and slot 1 is rvList, which is found by its tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline_start, 2);
        viewIds.put(R.id.guideline_end, 3);
        viewIds.put(R.id.tv_failed_title, 4);
        viewIds.put(R.id.tv_failed_message, 5);
        viewIds.put(R.id.iv_failed_icon, 6);
        viewIds.put(R.id.btn_failed_confirm, 7);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, the only bit
     * executeBindings tests.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public ContentGuidelineBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 8 is the size of the bindings array: the root, rvList and the six views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    public ContentGuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[7], (Guideline) bindings[2], (Guideline) bindings[3], (ImageView) bindings[6], (RecyclerView) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Reports every variable id as handled without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags inside the lock, so a rebind requested while binding
            // sets fresh bits instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 was set by invalidateAll, so later passes with no new flag
            // leave the spacing alone.
            BindingAdapterKt.bindRecyclerItemSpacing(this.rvList, 0, 0, 12);
        }
    }

}
