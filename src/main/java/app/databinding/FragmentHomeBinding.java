/*
 * Binds a home screen layout to a StudioStateViewModel. It keeps a LiveData<Boolean> sortAble
 * observed and shows or hides sortImage from its value. It also applies the status bar top margin
 * to homeTabs on a full invalidation. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later snapshots and clears those bits under the object
 * lock and touches just the views whose bits were set. Bit 0x1 tracks the sortAble LiveData, 0x2
 * the view model and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import binding.BindingAdapterKt;

import com.dorratec.vega.R;

public class FragmentHomeBinding extends HomeTabBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by resource id, and each number is the slot
        // in the bindings array that the second constructor casts, so these indexes must match the
        // casts there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.home_scroll_view, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // status bit flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the view tree under root and fills a six-slot array, indexes 0 to 5,
        // from layout tags and the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 given to super is the count of observed local fields; slot 0 is the sortAble
        // LiveData, whose changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.dorratec.vega.widget.TagView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clearing the tags on bound views removes the markers mapBindings used; setRootTag then
        // attaches this binding to the root, and invalidateAll schedules the first pass.
        this.sortImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.homeTabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value with only the full
                // bit 0x4, which the 0x7 masks in executeBindings include, so everything is
                // rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value before the constructor's
            // invalidateAll, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 117 is the only id handled here; any other id leaves state untouched and returns false.
        if (117 == variableId) {
            setViewModel((com.dorratec.vega.studio.StudioStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorratec.vega.studio.StudioStateViewModel StudioUIViewModel) {
        this.viewModel = StudioUIViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read sortAble from the new view model and redo the
            // LiveData registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the sortAble LiveData registered in executeBindings; any other
                // local field id is ignored.
                return onChangeViewModelSortAble((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSortAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StudioUIViewModelSortAble, int fieldId) {
        // Only field id 0 marks bit 0x1; returning true reports the change so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter running during the
            // pass sets fresh bits for the next pass instead of having them cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSortAble = null;
        boolean viewModelSortAbleGetValueBoolean = false;
        int viewModelSortAbleVisibilityInt8View0 = 0;
        com.dorratec.vega.studio.StudioStateViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData viewModelSortAble1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sortAble
                    viewModelSortAble1 = viewModel.sortAble;
                }
                // Registration is redone on every matching pass; when viewModel or its sortAble is
                // null, null is passed and slot 0 stops observing.
                updateLiveDataRegistration(0, viewModelSortAble1);

                if (viewModelSortAble1 != null) {
                    // read viewModel.sortAble.getValue()
                    viewModelSortAble = (java.lang.Boolean) viewModelSortAble1.getValue();
                }


                // read safeUnbox(viewModel.sortAble.getValue())
                viewModelSortAbleGetValueBoolean = safeUnbox(viewModelSortAble);
            // Bits 0x10 and 0x8 record which branch the visibility conditional took; they are set
            // only on the local snapshot, never on mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSortAbleGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.sortAble.getValue()) ? 0 : 8
                viewModelSortAbleVisibilityInt8View0 = ((viewModelSortAbleGetValueBoolean) ? (0) : (8));
        }
        // A null view model or null value unboxes to false, giving 8 (GONE); true gives 0
        // (VISIBLE).
        if ((dirtyFlags & 0x7L) != 0) {

            this.sortImage.setVisibility(viewModelSortAbleVisibilityInt8View0);
        }
        // The margin is applied only on a full invalidation, not when sortAble or the view model
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapterKt.bindStatusBarTopMargin(this.homeTabs, 0);
        }
    }
}
