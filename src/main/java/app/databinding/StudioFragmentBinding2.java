/*
 * Shows or hides the studio list and its empty-state layout according to the hasStudios LiveData
 * of a StudioStateViewModel. Three dirty bits drive the pass: 0x1 fires when the observed LiveData
 * changes, 0x2 when a new view model is set, and 0x4 on full invalidation. executeBindings
 * re-registers the observer for the current view model's LiveData in local field slot 0. It then
 * passes the unboxed value to the empty layout and its negation to the list. LiveData callbacks
 * reach onFieldChange, which sets 0x1 so that the next pass rereads the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorratec.vega.R;
import com.dorratec.vega.studio.StudioStateViewModel;

import binding.BindingAdapterKt;

public class StudioFragmentBinding2 extends StudioListBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by these ids. Slot 0 is the root, and slots 1 and 2 hold the
        // empty-list layout and the floating button.
        sViewsWithIds.put(R.id.rv_studio, 3);
        sViewsWithIds.put(R.id.iv_menu, 4);
        sViewsWithIds.put(R.id.tv_tap_me, 5);
        sViewsWithIds.put(R.id.ll_blank, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    // Internal Data
    public long mDirtyFlags = -1L;

    public StudioFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public StudioFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which updateLiveDataRegistration uses
        // for hasStudios.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (FloatingActionButton) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the tags on the two views whose visibility is bound, and below on the root.
        this.clEmptyList.setTag(null);
        this.rvList.setTag(null);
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
        // Only variable id 134 is accepted and cast to StudioStateViewModel. Other ids return
        // false.
        if (134 == variableId) {
            setStudio((StudioStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x4, dropping any pending 0x1 or 0x2. The 0x7 test still triggers a full
                // pass, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUiViewModelHasStudios((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUiViewModelHasStudios(androidx.lifecycle.MutableLiveData<Boolean> UiViewModelHasStudios, int fieldId) {
        // Only field id 0 from the LiveData sets bit 0x1 and returns true. Other ids leave the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStudio(@Nullable StudioStateViewModel UiViewModel) {
        this.studio = UiViewModel;
        synchronized(this) {
            // ORs in 0x2 so that a pending LiveData change bit survives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // the pass sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.LiveData<Boolean> UiViewModelHasStudios = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUiViewModelGetHasStudios = false;
        boolean UiViewModelGetHasStudiosBoolean = false;
        // studio
        StudioStateViewModel studio = this.studio;

        // 0x7 means any bit, so a new view model, a LiveData change or an invalidation all
        // recompute both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {
                if (studio != null) {
                    // read studio.hasStudios
                    UiViewModelHasStudios = studio.hasStudios;
                }
                // Runs even when studio is null. Registering null drops the observer of an earlier
                // view model's LiveData, so a replaced view model no longer triggers rebinds.
                updateLiveDataRegistration(0, UiViewModelHasStudios);

                // read safeUnbox(studio.hasStudios.getValue())
                androidxDatabindingViewDataBindingSafeUnboxUiViewModelGetHasStudios = androidx.databinding.ViewDataBinding.safeUnbox(UiViewModelHasStudios != null ? UiViewModelHasStudios.getValue() : null);
                // read !safeUnbox(studio.hasStudios.getValue())
                UiViewModelGetHasStudiosBoolean = !androidxDatabindingViewDataBindingSafeUnboxUiViewModelGetHasStudios;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The two calls always receive opposite values. If hasStudios holds true, clEmptyList
            // gets true and rvList gets false. If studio or its value is null, clEmptyList gets
            // false and rvList gets true.
            BindingAdapterKt.bindGone(this.clEmptyList, androidxDatabindingViewDataBindingSafeUnboxUiViewModelGetHasStudios);
            BindingAdapterKt.bindGone(this.rvList, UiViewModelGetHasStudiosBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): studio.hasStudios
        flag 1 (0x2L): studio
        flag 2 (0x4L): null
    flag mapping end*/
}
