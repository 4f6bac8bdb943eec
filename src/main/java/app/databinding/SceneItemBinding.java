/*
 * Maps a six-view scene item layout (the root plus five id-mapped views) and hands the child views
 * to the superclass. It binds no variable and observes nothing. executeBindings only clears
 * mDirtyFlags, so every rebind after invalidateAll changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.R;

public class SceneItemBinding extends DetailItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found by these ids. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.item_image, 1);
        sViewsWithIds.put(R.id.iv_scene, 2);
        sViewsWithIds.put(R.id.text_scene_sub1, 3);
        sViewsWithIds.put(R.id.text_scene_sub2, 4);
        sViewsWithIds.put(R.id.btn_apply, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    // Internal Data
    public long mDirtyFlags = -1L;

    public SceneItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the array length, covering indexes 0 to 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SceneItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the superclass constructor. Slots 2, 3, 5,
        // 4 and 1 are passed in that order, not in index order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
            // Returns true for every id, including unknown ones, without storing the value or
            // setting any flag.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag. It makes hasPendingBindings report true until the next
                // executeBindings.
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
            // Clearing the flags is the whole pass, and it is what turns hasPendingBindings back
            // to false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
