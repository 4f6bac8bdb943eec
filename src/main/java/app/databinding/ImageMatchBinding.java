/*
 * Shows or hides matchImage from one nullable Boolean set through setSelected. Nothing is
 * observed, so the only triggers are that setter and the first pass. Each marks a bit that
 * executeBindings tests with the 0x3 mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.BindingAdapterKt;
import com.dorratec.vega.R;

public class ImageMatchBinding extends ParamColorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // color_image has an id but no binding expression. Slot 2 becomes the ImageFilterView
        // passed to the superclass.
        sViewsWithIds.put(R.id.color_image, 2);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView matchImage;

    public ImageMatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ImageMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageFilterView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.matchImage = (ImageView) bindings[1];
        this.matchImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the first-pass bit. Together with the selected bit it makes up the 0x3 mask
            // that executeBindings() tests.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 109 sets the selected value. Any other id returns false.
        if (109 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelected(@Nullable Boolean ShowMatch) {
        this.selected = ShowMatch;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setSelected call made during this pass mark a new bit
            // for the next pass.
            mDirtyFlags = 0L;
        }
        Boolean selected = this.selected;
        long selectedDirty = dirtyFlags & 0x3L;
        // Worked example: setSelected(null) or setSelected(false) gives visible false, because
        // safeUnbox turns null into false, and setSelected(true) gives true. The value reaches
        // bindVisible only when bit 0x1 or 0x2 is set.
        boolean visible = selectedDirty != 0L ? ViewDataBinding.safeUnbox(selected) : false;

        if (selectedDirty != 0L) {
            BindingAdapterKt.bindVisible(this.matchImage, visible);
        }
    }
}
