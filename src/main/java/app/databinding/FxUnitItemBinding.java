/*
 * Binds an FxUnit to an item whose FrameLayout root holds an ImageView showing a drawable chosen
 * from the unit's state. setFxUnit stores the unit, sets flag 0x1 and asks for a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears both flags under the binding's monitor,
 * then resolves the drawable and sets it on the image. Because flags are read and reset only under
 * that lock, a change that arrives during a rebind is kept for the next one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.data.effect.bean.FxUnit;
import com.dorratec.vega.preset.RecyclerViewKt;
import com.dorratec.vega.regulate.melnoza.MelnozaResourceKt;

public class FxUnitItemBinding extends EffectItemBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id here; both slots come from the layout's binding tags.
        sViewsWithIds = null;
    }
    // one bit per binding expression that still has to be executed
    public long mDirtyFlags = -1L;

    public FxUnitItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FxUnitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.background.setTag(null);
        this.container.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (22 == variableId) {
            setFxUnit((FxUnit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setFxUnit(@androidx.annotation.Nullable FxUnit Data) {
        this.fxUnit = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of property 22 before the rebind is requested. The new image
        // itself is applied later, in executeBindings.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FxUnit fxUnit = this.fxUnit;
        int fxUnitIsNewInt = 0;
        Drawable androidxDatabindingAdapterAndroidGraphicsDrawableDrawableFxUnitIsNewInt = null;

        // Mask 0x3 covers both the unit flag and the invalidateAll flag, so either one makes the
        // drawable be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // The unit's state colour (statusTextRes); with no unit set the image is cleared,
                // since statusTextRes takes no null.
                if (fxUnit != null) {
                fxUnitIsNewInt = MelnozaResourceKt.statusTextRes(fxUnit);


                androidxDatabindingAdapterAndroidGraphicsDrawableDrawableFxUnitIsNewInt = RecyclerViewKt.resolveDrawable(getRoot().getContext(), fxUnitIsNewInt);
                }
        }

        // Example: setFxUnit(u) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero. So
        // statusTextRes(u) is resolved against the root's context and the resulting drawable is
        // set on the image here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.background.setImageDrawable(androidxDatabindingAdapterAndroidGraphicsDrawableDrawableFxUnitIsNewInt);
        }
    }
}
