/*
 * Binds a search light item. The root ConstraintLayout stays here as mRootLayout, while the text,
 * Lottie view and icon go to the parent binding. There are no variables or observed fields, so
 * executeBindings only clears the single dirty bit set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.SearchLightLottieView;

public class SearchLightBinding2 extends SearchLightItemBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The id map places the search text in slot 1, the Lottie view in slot 2 and the icon in
        // slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.searchText, 1);
        sViewsWithIds.put(AppResources.ViewIds.searchLottie, 2);
        sViewsWithIds.put(AppResources.ViewIds.searchIcon, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;

    public SearchLightBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the three id-mapped views plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchLightBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in reverse slot order: icon, Lottie view, then text.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (SearchLightLottieView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // The root was found by its tag, which is cleared once mapping is done.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings as changed and requests a rebind
     */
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
            // The binding is pending from construction, because mDirtyFlags starts with every bit
            // set, until executeBindings zeros it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
