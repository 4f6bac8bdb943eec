/*
 * Wraps one inflated effect item for the data binding runtime. The public constructor has
 * mapBindings collect the layout's tagged views into a three-slot array, and the private
 * constructor takes the icon and the name out of it. The only state is a dirty flag that records
 * whether a rebind is pending, and executeBindings does nothing but clear it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

/**
 * Binding of item_fx_effect: the icon and name of one built-in auto FX effect in the carousel.
 * It has no variables; AutoFxConfigAdapter fills and tints the views from code.
 */
public class ItemFxEffectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the array that mapBindings returns, and slot 0 is the root. That
        // makes three slots, the count passed in the constructor.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    /**
     * -1 sets every bit, so a new binding reports pending bindings until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemFxEffectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFxEffectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivIcon = (ImageView) bindings[1];
        this.tvName = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so that a later lookup of the root's binding finds
        // this object.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views here. Clearing the flag is enough to end the pending
        // state that invalidateAll began.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
