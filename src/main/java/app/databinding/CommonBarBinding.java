/*
 * Binds a layout that has no data variables. The static table maps six view ids to slots 1 to 6 of
 * the binding array, with slot 0 holding the root constraint layout, and the constructor hands
 * those six views to the superclass in a fixed order. The dirty logic tracks only one full-rebind
 * bit: invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommonBarBinding extends ReplaceUnbindBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // These slot numbers decide which index of bindings[] the constructor reads for each view,
        // so changing one means changing the matching cast there.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dorratec.vega.R.id.gl_start, 1);
        viewsWithIds.put(com.dorratec.vega.R.id.gl_end, 2);
        viewsWithIds.put(com.dorratec.vega.R.id.tv_content, 3);
        viewsWithIds.put(com.dorratec.vega.R.id.tv_message, 4);
        viewsWithIds.put(com.dorratec.vega.R.id.line, 5);
        viewsWithIds.put(com.dorratec.vega.R.id.tv_title, 6);
    }

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommonBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the root plus the six ids in viewsWithIds; includes is null
        // because nothing is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public CommonBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 2, 1, 5, 3, 4, 6, so the gl_end view comes
        // before gl_start; the 0 is the local field count, since nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with the single rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id even though no variable exists, so setting a variable on this
        // binding is never refused.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
