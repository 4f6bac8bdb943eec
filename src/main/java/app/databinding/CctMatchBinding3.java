/*
 * Binds a cct-match screen layout to a CctMatchViewModel and to an included picker binding.
 * Setters and flow observers record what changed as bits in dirtyFlags under the object lock.
 * requestRebind then leads to executeBindings, which takes and clears those bits, reads only the
 * state flows they name, and pushes the values into the views. Bits 0x1 to 0x10 mark a change in
 * observer slots 0 to 4, 0x20 marks a new view model and 0x40 a full invalidation; higher bits
 * record which side of a null or boolean check a pass took. The picker gets the same lifecycle
 * owner, view model and invalidation, and its own pending work runs at the end of each pass.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CctMatchBinding3 extends CctMatchBinding2 {

    /**
     * The root in slot 0 includes the picker layout into slot 9 of the 13-entry binding array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    /**
     * Views that have an id but no expression get slots 10 to 12, so the constructor can hand them
     * to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;
    static {
        includes.setIncludes(0, new String[]{"cct_match_picker"}, new int[]{9}, new int[]{R.layout.cct_match_picker});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.flow, 10);
        viewsWithIds.put(R.id.cct_match_layout, 11);
        viewsWithIds.put(R.id.cct_match_title, 12);
    }

    public CctMatchBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill a 13-slot array indexed as in the static tables, then
        // delegates to the array constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    public CctMatchBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, matching onFieldChange slots 0 to 4; the order
        // of the casts must match the superclass constructor's parameters.
        super(bindingComponent, root, 5
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.helper.widget.Flow) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
        , (app.databinding.ColorPickerBinding2) bindings[9]
        , (androidx.camera.view.PreviewView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (com.dorratec.vega.widget.CoverView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        );
        // Clears the tags that the mapping step used to find these views.
        this.colorImage.setTag(null);
        this.frameFocusImage.setTag(null);
        this.switchImage.setTag(null);
        // Makes the picker a child of this binding, so its rebind requests pass through this one.
        setContainedBinding(this.picker);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.previewView.setTag(null);
        this.cctValueText.setTag(null);
        this.pickText.setTag(null);
        this.coverView.setTag(null);
        this.selectColorImage.setTag(null);
        setRootTag(root);
        // Sets bit 0x40 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers inside the picker follow the same lifecycle.
        this.picker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock the setters use; the picker is asked outside it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (picker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only variable this layout accepts; any other id returns false and stores
        // nothing.
        if (10 == variableId) {
            setViewModel((com.dorratec.vega.regulate.cctmatch.CctMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorratec.vega.regulate.cctmatch.CctMatchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read and re-register every flow of the new model and
            // pass the model on to the picker.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone matches every mask in executeBindings, so
                // older bits add nothing.
                dirtyFlags = 0x40L;
        }
        picker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registration calls in executeBindings: 0 liveCct, 2 pickFinished, 3
        // liveEnable, 4 liveGm; slot 1 is the picker.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveCct((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLPicker((app.databinding.ColorPickerBinding2) object, fieldId);
            case 2 :
                return onChangeViewModelPickFinished((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLiveEnable((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLiveGm((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelLiveCct(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelLiveCct, int fieldId) {
        // Only field id 0, a change of the whole value, marks a bit; any other id returns false
        // and leaves the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLPicker(app.databinding.ColorPickerBinding2 LPicker, int fieldId) {
        // Same pattern for the picker, marking bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelPickFinished(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelPickFinished, int fieldId) {
        // Same pattern, marking bit 0x4 for pickFinished.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLiveEnable(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelLiveEnable, int fieldId) {
        // Same pattern, marking bit 0x8 for liveEnable.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLiveGm(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelLiveGm, int fieldId) {
        // Same pattern, marking bit 0x10 for liveGm.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // mid-pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dorratec.vega.regulate.cctmatch.CctMatchViewModel viewModel = this.viewModel;
        java.lang.String viewModelValueGetResourc = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelLiveCct = null;
        java.lang.Integer viewModelLiveCctGetValue = null;
        java.lang.Integer viewModelLiveGmGetValue = null;
        boolean viewModelLiveCctGetValueIsNull = false;
        boolean viewModelPickFinishedBoolean = false;
        boolean notViewModelPickFinishedBoolean = false;
        java.lang.String viewModelValueLabel = null;
        java.lang.Boolean viewModelLiveEnableGetValue = null;
        boolean viewModelLiveEnableGetValueIsNull = false;

        // 0x7d covers every source bit except the picker's 0x2, so a change in the picker alone
        // skips all view-model reads and only runs the picker's bindings at the end.
        if ((dirtyFlags & 0x7dL) != 0) {
            // Runs for a cct or gm change, a new model or invalidation. With a null view model
            // both flows stay null, null is passed to the slot 0 and 4 registrations, and both
            // values stay null.
            if ((dirtyFlags & 0x71L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelLiveGm = null;
                if (viewModel != null) {
                    // read viewModel.liveCct
                    viewModelLiveCct = viewModel.liveCct;
                    // read viewModel.liveGm
                    viewModelLiveGm = viewModel.liveGm;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLiveCct);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelLiveGm);

                if (viewModelLiveCct != null) {
                    // read viewModel.liveCct.getValue()
                    viewModelLiveCctGetValue = viewModelLiveCct.getValue();
                }
                if (viewModelLiveGm != null) {
                    // read viewModel.liveGm.getValue()
                    viewModelLiveGmGetValue = viewModelLiveGm.getValue();
                }
                // Only cct-related bits (0x1, 0x20, 0x40) choose the null branch: 0x400 for a null
                // value, 0x200 otherwise. A gm-only change (0x10) skips this, leaving the null
                // flag false.
                if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.liveCct.getValue() == null
                    viewModelLiveCctGetValueIsNull = viewModelLiveCctGetValue == null;
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelLiveCctGetValueIsNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
            }
            // Example: pickFinished holding true sets bit 0x4000, selects the finished-tip label
            // and gives the picker root a negated flag of false. A null flow or null value unboxes
            // to false.
            if ((dirtyFlags & 0x64L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelPickFinished = null;
                if (viewModel != null) {
                    // read viewModel.pickFinished
                    viewModelPickFinished = viewModel.pickFinished;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPickFinished);

                // read safeUnbox(viewModel.pickFinished.getValue())
                viewModelPickFinishedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPickFinished != null ? viewModelPickFinished.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelPickFinishedBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                notViewModelPickFinishedBoolean = !viewModelPickFinishedBoolean;
                // The label text is resolved from pickText's resources, choosing between the
                // finished tip and the pick tip.
                viewModelValueLabel = this.pickText.getResources().getString(viewModelPickFinishedBoolean ? R.string.cct_match_pick_finished_tip : R.string.cct_match_pick_tip);
            }
            // Runs for a liveEnable change and also for a liveCct change (0x1), because the color
            // image's visibility depends on both.
            if ((dirtyFlags & 0x69L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelLiveEnable = null;
                if (viewModel != null) {
                    // read viewModel.liveEnable
                    viewModelLiveEnable = viewModel.liveEnable;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelLiveEnable);

                if (viewModelLiveEnable != null) {
                    // read viewModel.liveEnable.getValue()
                    viewModelLiveEnableGetValue = viewModelLiveEnable.getValue();
                }

                // read viewModel.liveEnable.getValue() == null
                viewModelLiveEnableGetValueIsNull = viewModelLiveEnableGetValue == null;
                if((dirtyFlags & 0x69L) != 0) {
                    if(viewModelLiveEnableGetValueIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        // Bit 0x200 is set in this pass only when the cct value was non-null; the flow and its
        // value are read again and slot 0 stays registered.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                // read viewModel.liveCct
                viewModelLiveCct = viewModel.liveCct;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLiveCct);

            if (viewModelLiveCct != null) {
                // read viewModel.liveCct.getValue()
                viewModelLiveCctGetValue = viewModelLiveCct.getValue();
            }
        }
        // The crossfade stays 0 unless the screen counts as enabled, which makes it 1.
        float viewModelShowPickerGetResourC = 0f;
        boolean viewModelLiveEnableOrTrue = false;
        // A missing enable value counts as enabled: a null flow or a null value both give true.
        if ((dirtyFlags & 0x69L) != 0) {
            // read viewModel.liveEnable.getValue() == null ? true : viewModel.liveEnable.getValue()
            viewModelLiveEnableOrTrue = viewModelLiveEnableGetValueIsNull ? true : viewModelLiveEnableGetValue;
            if((dirtyFlags & 0x69L) != 0) {
                if(viewModelLiveEnableOrTrue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The 0x1000/0x800 bits are chosen only when the enable bit, a new model or a full
            // rebind is pending, not on a cct-only change.
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelLiveEnableOrTrue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0 && viewModelLiveEnableOrTrue) {
                viewModelShowPickerGetResourC = 1f;
            }
        }
        // A null cct is formatted as 0; a value of 5600 is passed as Integer 5600 to the
        // cct_value_format string.
        if ((dirtyFlags & 0x61L) != 0) {
            // read viewModel.liveCct.getValue() == null ? 0 : viewModel.liveCct.getValue()
            int viewModelLiveCctGetValueUnboxInt = viewModelLiveCctGetValueIsNull ? 0 : viewModelLiveCctGetValue.intValue();
            viewModelValueGetResourc = this.cctValueText.getResources().getString(R.string.cct_value_format, java.lang.Integer.valueOf(viewModelLiveCctGetValueUnboxInt));
        }
        boolean colorImageVisible = false;
        boolean viewModelLiveCctGetValueNotNull = false;
        // The 0x100 bit is set above only when the enable value resolves to true, so the cct null
        // check happens only then; otherwise the not-null flag stays false.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                // read viewModel.liveCct
                viewModelLiveCct = viewModel.liveCct;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLiveCct);

            if (viewModelLiveCct != null) {
                // read viewModel.liveCct.getValue()
                viewModelLiveCctGetValue = viewModelLiveCct.getValue();
            }
            viewModelLiveCctGetValueNotNull = viewModelLiveCctGetValue != null;
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // the color image is shown only while enabled and a cct value is present
            colorImageVisible = viewModelLiveEnableOrTrue ? viewModelLiveCctGetValueNotNull : false;
        }
        if ((dirtyFlags & 0x69L) != 0) {
            binding.BindingAdapterKt.bindVisible(this.colorImage, colorImageVisible);
        }
        // Both images get the same cct and gm pair; either value may be null when the model or its
        // flows are null.
        if ((dirtyFlags & 0x71L) != 0) {
            app.regulate.BindingAdapters.bindCctGm(this.colorImage, viewModelLiveCctGetValue, viewModelLiveGmGetValue);
            app.regulate.BindingAdapters.bindCctGm(this.selectColorImage, viewModelLiveCctGetValue, viewModelLiveGmGetValue);
        }
        // bindGone gets the finished flag for the focus frame and its negation for the picker
        // root, so those two always get opposite flags.
        if ((dirtyFlags & 0x64L) != 0) {
            binding.BindingAdapterKt.bindGone(this.frameFocusImage, viewModelPickFinishedBoolean);
            binding.BindingAdapterKt.bindGone(this.picker.getRoot(), notViewModelPickFinishedBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickText, viewModelValueLabel);
            binding.BindingAdapterKt.bindVisible(this.selectColorImage, viewModelPickFinishedBoolean);
        }
        // The preview and the cover get the same enable flag through opposite adapters.
        if ((dirtyFlags & 0x68L) != 0) {
            this.switchImage.setCrossfade(viewModelShowPickerGetResourC);
            binding.BindingAdapterKt.bindVisible(this.previewView, viewModelLiveEnableOrTrue);
            binding.BindingAdapterKt.bindGone(this.coverView, viewModelLiveEnableOrTrue);
        }
        // Only a new model or a full invalidation hands the model on; changes to flows inside the
        // model do not.
        if ((dirtyFlags & 0x60L) != 0) {
            this.picker.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cctValueText, viewModelValueGetResourc);
        }
        // Runs last, so the picker's pending bindings, including a model just set, are applied in
        // the same pass.
        executeBindingsOn(this.picker);
    }
}
