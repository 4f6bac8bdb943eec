/*
 * Binds a screen whose ConstraintLayout root holds two guidelines and an included light-parameter
 * panel, and feeds that panel from a view model. The view model supplies an item whose StateFlow
 * is observed through local field 1. A flow emission, a new view model or invalidateAll recomputes
 * the panel's data and visibility. The panel's callbacks change only with a new view model or an
 * invalidation. Each pass ends by flushing the included binding with executeBindingsOn, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner are all forwarded to it so the two stay
 * in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import binding.BindingAdapterKt;
import com.dorratec.vega.R;
import ui.slider.ColorStateBinder;
import effect.ui.LightParamUiModel;
import effect.ui.LightPointParamUi;
import kotlinx.coroutines.flow.StateFlow;
import lang.adapters.MelnoZaUnitUiModel;

public class LightFxBinding extends SleepBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // One layout is included, at slot 1 of the root's group. Slot 0 is the root and slots 2
        // and 3 are the guidelines, four slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"light_params"}, new int[]{1}, new int[]{R.layout.light_params});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.z3, 2);
        sViewsWithIds.put(R.id.w3, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public LightFxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LightFxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable local fields: 0 for the included binding and 1 for the StateFlow
        // registered in executeBindings. These match the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (Guideline) bindings[3]
                , (Guideline) bindings[2]
                , (LightParamsBinding2) bindings[1]
        );
        // Marks the included binding as contained, so its rebinds are driven through this binding.
        this.setContainedBinding(this.sleepLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included panel's observers follow the same lifecycle as this
        // binding.
        this.sleepLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a single flush covers both.
        if (this.sleepLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (135 == variableId) {
            this.setViewModel((MelnoZaUnitUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x8 marks a full invalidation. It falls inside both the 0xe and 0xc masks, so
            // it reruns every step of executeBindings, including the label.
            this.mDirtyFlags = 8;
        }
        this.sleepLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludedLayout((LightParamsBinding2) object, fieldId);
            case 1:
                return this.onChangeUiSleepData((StateFlow<LightPointParamUi>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MelnoZaUnitUiModel unit) {
        this.mViewModel = unit;
        synchronized (this) {
            // Flag 0x4 falls inside both 0xe and 0xc, so a new view model refreshes the data, the
            // visibility and the callbacks, but not the label.
            this.mDirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(135);
        super.requestRebind();
    }

    public final boolean onChangeIncludedLayout(LightParamsBinding2 lSleep, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUiSleepData(StateFlow<LightPointParamUi> unitSleepUiData, int fieldId) {
        // Only field id 0 sets flag 0x2. Through the 0xe mask, that flag makes the next pass read
        // the flow's value again.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MelnoZaUnitUiModel viewModel = this.mViewModel;
        boolean uiSleepDataNotNull = false;
        LightParamUiModel uiSleepDataViewModelMotionItems = null;
        LightPointParamUi uiSleepDataGetValue = null;
        ColorStateBinder callbacksEvent = null;

        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                uiSleepDataViewModelMotionItems = viewModel.getSleepTimeItems();
            }

            StateFlow<LightPointParamUi> uiSleepData = null;
            if (uiSleepDataViewModelMotionItems != null) {
                uiSleepData = uiSleepDataViewModelMotionItems.getStateFlow();
            }
            // Registering again on every pass ties local field 1 to the current flow. Switching to
            // another view model therefore stops observing the old flow, and a null flow clears
            // the registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, uiSleepData);
            if (uiSleepData != null) {
                uiSleepDataGetValue = uiSleepData.getValue();
            }

            uiSleepDataNotNull = uiSleepDataGetValue != null;

            // Callbacks are read only for 0x4 or 0x8, so a flow emission (0x2) leaves the panel's
            // callbacks as they were.
            if ((dirtyFlags & 0xcL) != 0) {
                if (uiSleepDataViewModelMotionItems != null) {
                    callbacksEvent = uiSleepDataViewModelMotionItems.getCallbacks();
                }
            }
        }


        if ((dirtyFlags & 0xeL) != 0) {
            // The included parameter panel is only shown while its UI data is present
            BindingAdapterKt.bindVisible(this.sleepLayout.getRoot(), uiSleepDataNotNull);
            this.sleepLayout.setLightParams(uiSleepDataGetValue);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.sleepLayout.setValueModel(callbacksEvent);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The label is applied only on a full invalidation (0x8), because no setter affects
            // it.
            this.sleepLayout.setLabel(getRoot().getResources().getString(R.string.h8));
        }
        executeBindingsOn(sleepLayout);
    }

}
