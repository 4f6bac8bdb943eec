/*
 * Wraps a frame layout that includes a device-list layout and an empty-state layout, and chooses
 * between them from an integer count. The constructor registers both included bindings as
 * children. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings pass through
 * to the children as well as handling this binding's own flags. Setting the count raises bit 0x4.
 * executeBindings calls bindGone on the empty root with count > 0 and on the list root with count
 * <= 0, then runs both children's bindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.ListContentBinding;
import com.dorratec.vega.AppResources;

import binding.BindingAdapterKt;

public class LayoutPresetContentBinding extends ListContentBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes two layouts: device_list into slot 1 and empty_state into
        // slot 2. 3 is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"device_list", "empty_state"}, new int[]{1, 2}, new int[]{com.dorratec.vega.R.layout.device_list, com.dorratec.vega.R.layout.empty_state});
        sViewsWithIds = null;
    }

    public LayoutPresetContentBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutPresetContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two observed local fields, ids 0 and 1, which onFieldChange maps to the list
        // binding and the empty-state binding.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (app.databinding.EmptyStateBinding) bindings[2]
            , (app.databinding.DeviceListBinding2) bindings[1]
            );
        this.content.setTag(null);
        // Makes this binding the container of both included bindings, whose work then runs through
        // executeBindingsOn below.
        setContainedBinding(this.empty);
        setContainedBinding(this.list);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full refresh also rebinds the included layouts.
        list.invalidateAll();
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here even when this binding's own flags
        // are zero.
        if (list.hasPendingBindings()) {
            return true;
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            // Id 23 takes the count as an Integer; any other id returns false.
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@androidx.annotation.Nullable java.lang.Integer DataSize) {
        this.index = DataSize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings use the same lifecycle owner as this one.
        list.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLRv((app.databinding.DeviceListBinding2) object, fieldId);
            case 1 :
                return onChangeLEmpty((app.databinding.EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1 and 0x2 are not in the 0xc mask below. A child change only causes a pass that runs
     * the children and leaves visibility alone.
     */
    public final boolean onChangeLRv(app.databinding.DeviceListBinding2 LRv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLEmpty(app.databinding.EmptyStateBinding LEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Integer dataSize = null;
        boolean dataSizeSafeUnbox0 = false;
        boolean dataSizeSafeUnbox0Not = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dataSize = this.index;

        if ((dirtyFlags & 0xcL) != 0) {
            // A null count unboxes to 0. For example, 5 gives dataSizeSafeUnbox0 true and
            // dataSizeSafeUnbox0Not false, while 0, null or -2 give the reverse.
            int dataSizeSafeUnbox = ViewDataBinding.safeUnbox(dataSize);
            // read androidx.databinding.ViewDataBinding.safeUnbox(dataSize) <= 0
            dataSizeSafeUnbox0Not = dataSizeSafeUnbox <= 0;
            // read androidx.databinding.ViewDataBinding.safeUnbox(dataSize) > 0
            dataSizeSafeUnbox0 = dataSizeSafeUnbox > 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapterKt.bindGone(this.empty.getRoot(), dataSizeSafeUnbox0);
            BindingAdapterKt.bindGone(this.list.getRoot(), dataSizeSafeUnbox0Not);
        }
        // These calls sit outside the flag checks, so the children are executed on every pass,
        // including one caused only by a child change.
        executeBindingsOn(list);
        executeBindingsOn(empty);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): empty
        flag 2 (0x4L): dataSize
        flag 3 (0x8L): null
    flag mapping end*/
}
