/*
 * Binds a search-light item layout into six slots. Slot 0 is the ConstraintLayout root, and slots
 * 1 through 5 hold the background, icon, name, info text and animation views passed to
 * SearchLightItemBinding. It binds no variables and observes nothing, so executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.SearchLightLottieView;

public class SearchLightBinding extends SearchLightItemBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds;

    static {
        // All five child views are found by id through this table, which is why the constructor
        // clears only the root's tag.
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.ifv_light_background, 1);
        viewIds.put(AppResources.id.iv_light, 2);
        viewIds.put(AppResources.id.tv_light_name, 3);
        viewIds.put(AppResources.id.tv_light_info, 4);
        viewIds.put(AppResources.id.lottie_search_light, 5);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll resets it to 0x1.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public SearchLightBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    public SearchLightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageFilterView) bindings[1], (SearchLightLottieView) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Reports any variable id as handled without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the entire binding pass. It ends the pending state reported by
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
