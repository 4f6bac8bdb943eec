/*
 * Maps a ten-view card for a search light (battery, wifi, brightness, reset, deviation, animation
 * and max controls) and passes the child views to the superclass. No variable is bound and no
 * field is observed, so executeBindings only clears mDirtyFlags. The dirty flag exists only so
 * that hasPendingBindings reports true between invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.R;
import com.dorratec.vega.widget.SearchLightLottieView;

public class SearchLightItemBinding4 extends DeviceStatusBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are found by these ids, and slot 0 is the CardView root. The mapBindings
        // size of 10 below must cover index 9.
        sViewsWithIds.put(R.id.layout_handle, 1);
        sViewsWithIds.put(R.id.iv_battery, 2);
        sViewsWithIds.put(R.id.tv_battery, 3);
        sViewsWithIds.put(R.id.ic_wifi, 4);
        sViewsWithIds.put(R.id.layout_brightness, 5);
        sViewsWithIds.put(R.id.iv_reset, 6);
        sViewsWithIds.put(R.id.layout_deviation, 7);
        sViewsWithIds.put(R.id.lav_search, 8);
        sViewsWithIds.put(R.id.iv_max, 9);
    }
    // views
    @NonNull
    public final CardView mboundView0;

    // Internal Data
    public long mDirtyFlags = -1L;

    public SearchLightItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SearchLightItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the superclass constructor, not index order. For
        // example, the first argument is slot 4 as an ImageView and the second is slot 8 as a
        // SearchLightLottieView. A mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (SearchLightLottieView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Only the root's tag is cleared, because no child view has a binding expression here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id and reports success, but keeps nothing and requests no
            // rebind.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The single flag 0x1 marks a full invalidation. requestRebind then schedules a
                // pass that just clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is all this pass does. After it, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
