/*
 * Wraps one inflated light-style option row. The public constructor maps the layout's tagged views
 * into an array of three slots, and the private constructor picks the name text and the options
 * list out of it. Because there are no variables, the single dirty flag only tracks whether a
 * rebind was requested, and executeBindings clears it without touching either view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.R;

/**
 * Binding of regulate_auto_fx_light_style_option_item: the option name and the list of options of
 * one auto FX light style. It has no variables; AutoFxFragment fills both views from code.
 */
public class RegulateAutoFxLightStyleOptionItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        // Slot numbers in the mapped array. Slot 0 is the root, which gives three slots in all,
        // the count the constructor passes.
        sViewsWithIds.put(R.id.rvOptions, 2);
    }

    @NonNull
    public final TextView tvName;

    @NonNull
    public final RecyclerView rvOptions;

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RegulateAutoFxLightStyleOptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RegulateAutoFxLightStyleOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvName = (TextView) bindings[1];
        this.rvOptions = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Links the root to this binding so that lookups from the root return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One bit stands for the whole row, because there are no separate variables to mark.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, since the layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
