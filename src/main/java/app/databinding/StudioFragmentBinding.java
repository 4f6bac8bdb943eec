/*
 * Binds a studio list screen to a StudioStateViewModel and switches between an empty layout and
 * the list with its add button, based on one LiveData<Boolean>. setStudio stores the model and
 * sets bit 0x2, a change of the LiveData arrives through onFieldChange and sets 0x1, and
 * invalidateAll sets 0x4. Any of these makes executeBindings re-read the value, re-register the
 * observer and pass the flag, or its negation, to bindGone on three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingAdapterKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorratec.vega.R;
import com.dorratec.vega.studio.StudioStateViewModel;
import com.dorratec.vega.widget.RefreshLoadingLayout;

public class StudioFragmentBinding extends StudioListBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 are looked up by view id and slots 0 to 3 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.icon_empty, 5);
        sViewsWithIds.put(R.id.title_content, 6);
        sViewsWithIds.put(R.id.desc_content, 7);
    }
    // one bit per binding expression that still has to be executed
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView0;

    public StudioFragmentBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public StudioFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; field 0 is the hasShareStudios LiveData.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (FloatingActionButton) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[7]
            , (RefreshLoadingLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            );
        this.emptyLayout.setTag(null);
        this.addButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStudioHasShareStudios((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStudioHasShareStudios(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UiViewModelHasShareStudios, int fieldId) {
        // A fieldId of 0 is a change of the whole LiveData value. Setting 0x1 and returning true
        // asks the binding for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStudio(@androidx.annotation.Nullable StudioStateViewModel UiViewModel) {
        this.studio = UiViewModel;
        synchronized(this) {
            // Sets 0x2 so that the next rebind reads hasShareStudios from the new model and moves
            // the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData studioHasShareStudios = null;
        boolean studioHasShareStudiosbindingDataIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStudioHasShareStudios = false;
        java.lang.Boolean studioHasShareStudiosbindingDataIsEmpty1 = null;
        StudioStateViewModel studio = this.studio;

        // Mask 0x7 joins all three bits, since every bound view depends on the same single value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (studio != null) {
                    // read studio.hasShareStudios
                    studioHasShareStudios = studio.hasShareStudios;
                }
                // Observes the LiveData as local field 0, or drops the old observer when there is
                // no model or no field. LiveData is only observed once a lifecycle owner is set on
                // the binding.
                updateLiveDataRegistration(0, studioHasShareStudios);


                if (studioHasShareStudios != null) {
                    // read studio.hasShareStudios.getValue()
                    studioHasShareStudiosbindingDataIsEmpty1 = (java.lang.Boolean) studioHasShareStudios.getValue();
                }


                // safeUnbox gives false for a null value, so with no model the empty layout gets
                // false and the other two views get true.
                androidxDatabindingViewDataBindingSafeUnboxStudioHasShareStudios = androidx.databinding.ViewDataBinding.safeUnbox(studioHasShareStudiosbindingDataIsEmpty1);
                studioHasShareStudiosbindingDataIsEmpty = !androidxDatabindingViewDataBindingSafeUnboxStudioHasShareStudios;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // emptyLayout always receives the opposite flag to addButton and refreshLayout.
            // Example: hasShareStudios true passes true for emptyLayout and false for the other
            // two.
            BindingAdapterKt.bindGone(this.emptyLayout, androidxDatabindingViewDataBindingSafeUnboxStudioHasShareStudios);
            BindingAdapterKt.bindGone(this.addButton, studioHasShareStudiosbindingDataIsEmpty);
            BindingAdapterKt.bindGone(this.refreshLayout, studioHasShareStudiosbindingDataIsEmpty);
        }
    }
}
