/*
 * Binds a row layout whose LinearLayout root holds two text views, and fills the country-code text
 * view from a string resource. There are no variables. The constructor calls invalidateAll, which
 * sets flag 0x1 and requests a rebind, and executeBindings then pushes the fixed text and clears
 * the flags. The text is bound again only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import text.ResourceTextAdapter;

public class CountryAddBinding extends CountryCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the text view found by id in slot 2. Slot 0 is the root and slot 1 the country-code
        // text, which gives the three slots passed to mapBindings.
        sViewsWithIds.put(R.id.ud, 2);
    }

    public long mDirtyFlags = -1;

    public CountryAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CountryAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.countryLayout.setTag(null);
        this.countryCodeText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. An invalidateAll that
            // runs at the same moment then marks a fresh rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only invalidateAll sets bit 0x1, so the resource text is applied once per invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            ResourceTextAdapter.bindText(this.countryCodeText
                    , "@string/country_add"
                    , true
                    , null);
        }
    }

}
