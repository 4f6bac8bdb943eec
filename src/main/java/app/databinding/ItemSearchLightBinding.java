/*
 * Holds the views of a search-result light item that has no bound variables or expressions. The
 * constructor maps the root card and four id-only views into a five-slot array and passes the four
 * views to the parent class. The dirty-flag methods only have to let the pending-binding checks
 * settle after one pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.R;

public class ItemSearchLightBinding extends LightGroupHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot its view takes in the array built by mapBindings; slot 0 is the
        // root card.
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.status_text, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.search_animation, 4);
    }

    // views
    @NonNull
    public final androidx.cardview.widget.CardView mRootCard;
    /**
     * Starts at -1 so hasPendingBindings reports true until executeBindings first clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemSearchLightBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemSearchLightBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.dorratec.vega.widget.SearchLightLottieView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mRootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.mRootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Every id is reported as set while the variable is discarded, since executeBindings reads
        // none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, as there is nothing to write to the views;
            // hasPendingBindings then returns false until invalidateAll sets bit 0x1 again.
            mDirtyFlags = 0;
        }
    }
}
