/*
 * Binds a color-mapping list row: mapBindings places the root ConstraintLayout in slot 0 and the
 * view with id color_who, a ColorMappingItemView, in slot 1. Variable id 18 stores a ColorMapping,
 * but no view reads it here, so setting it marks nothing dirty and requests no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.data.sound.bean.ColorMapping;
import com.dorratec.vega.regulate.sound.widget.ColorMappingItemView;

public class ColorMappingItemBinding extends ColorMappingItemBinding4  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Pending-change bits
    public long dirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-to-slot entry lets mapBindings find the item view by its id and put it at
        // bindings[1].
        sViewsWithIds.put(R.id.color_who, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ColorMappingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ColorMappingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, which is why onFieldChange has nothing to dispatch
        // and returns false.
        super(bindingComponent, root, 0
            , (ColorMappingItemView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setColorMapping((ColorMapping) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 only makes hasPendingBindings report true until the next executeBindings
            // clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setColorMapping(@Nullable ColorMapping ColorMapping) {
        // The value is only stored; no dirty bit, property notice or rebind request follows.
        this.colorMapping = ColorMapping;
    }

    @Override
    public void executeBindings() {
        // Nothing in this layout is bound; only the pending bits are cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
