/*
 * Drives the preset dialog. It maps an 18-slot view array, one slot of which is an included
 * list_content binding, observes a LiveData of PresetDialogUi, and forwards clicks on five views
 * to a ClickProxy. setPresets and setClickProxy store their values, set a dirty bit and request a
 * rebind, and changes to the LiveData's value reach onFieldChange and set the presets bit.
 * executeBindings takes and clears the flags under the lock and updates only the views whose bits
 * are set. The included binding shares this binding's lifecycle owner, pending state and
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.ActionListener;
import binding.BindingAdapterKt;
import app.listener.PreventFastClickCallback;
import app.preset.ui.PresetDialogUi;

import com.dorratec.common.util.DensityUtils;
import com.dorratec.vega.R;
import com.dorratec.vega.data.preset.bean.LightMode;
import com.dorratec.vega.preset.PresetDialog;

@SuppressWarnings("all")
public class PresetDialogBinding2 extends PresetDialogBinding implements PreventFastClickCallback.ClickListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ActionListener mCallback4;
    @Nullable
    public final ActionListener mCallback5;
    @Nullable
    public final ActionListener mCallback2;
    @Nullable
    public final ActionListener mCallback3;
    @Nullable
    public final ActionListener mCallback1;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final TextView mboundView10;

    static {
        // The included list_content layout sits inside the view in slot 1, and its own binding
        // takes slot 11 of the shared array.
        sIncludes.setIncludes(1, new String[] {"list_content"}, new int[] {11},
                new int[] {R.layout.list_content});
        // Slots 12 to 17 hold views that are found by id and carry no bound values. Together with
        // slots 0 to 11, they make up the 18 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 12);
        sViewsWithIds.put(R.id.guideline_start, 13);
        sViewsWithIds.put(R.id.preset_divider, 14);
        sViewsWithIds.put(R.id.tv_preset_label, 15);
        sViewsWithIds.put(R.id.tv_preset_caption, 16);
        sViewsWithIds.put(R.id.rv_presets, 17);
    }

    public PresetDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public PresetDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: the presets LiveData is observed as field 0 and the included
        // binding as field 1, which match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[14]
            , (Button) bindings[7]
            , (FrameLayout) bindings[9]
            , (Guideline) bindings[13]
            , (Guideline) bindings[12]
            , (ImageButton) bindings[3]
            , (ImageFilterView) bindings[6]
            , (ListContentBinding) bindings[11]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        this.btnSave.setTag(null);
        this.flParams.setTag(null);
        this.ibClose.setTag(null);
        this.ivColor.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.contentLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvDetail.setTag(null);
        this.tvAll.setTag(null);
        this.tvSaveTip.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PreventFastClickCallback(this, 5);
        mCallback2 = new PreventFastClickCallback(this, 3);
        mCallback5 = new PreventFastClickCallback(this, 1);
        mCallback3 = new PreventFastClickCallback(this, 4);
        mCallback1 = new PreventFastClickCallback(this, 2);
        // Sets bit 0x8. On the first pass this wires the click handlers, and because 0x8 is also
        // inside the 0x9 mask, it renders the preset-driven views.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so any LiveData it observes follows the same
        // lifecycle.
        this.contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is run from executeBindings through executeBindingsOn, so any work
        // it has pending counts as pending here.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For any id other than these two, the method returns false and leaves both fields
        // unchanged.
        if (69 == variableId) {
            setPresets((androidx.lifecycle.LiveData<PresetDialogUi>) variable);
        }
        else if (92 == variableId) {
            setClickProxy((PresetDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits with 0x8 instead of adding to them. Both binding
                // sections in executeBindings test the 0x8 bit.
                mDirtyFlags = 0x8L;
        }
        // Invalidating this binding also invalidates the included one, so both redraw completely.
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field ids match the index given to updateLiveDataRegistration (0) and
                // the position of the included binding (1).
                return onChangePresets((androidx.lifecycle.LiveData<PresetDialogUi>) object, fieldId);
            case 1 :
                return onChangeContentLayout((ListContentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePresets(androidx.lifecycle.LiveData<PresetDialogUi> Presets, int fieldId) {
        // Field id 0 is the whole-object change that a LiveData reports when its value is set, and
        // any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContentLayout(ListContentBinding contentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresets(@Nullable androidx.lifecycle.LiveData<PresetDialogUi> Presets) {
        // Registering at local field 0 moves observation from the previous LiveData to this one,
        // so later value changes arrive through onFieldChange case 0. Passing null leaves nothing
        // observed.
        updateLiveDataRegistration(0, Presets);
        this.mPresets = Presets;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable PresetDialog.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x4 is outside both masks in executeBindings because every click reads
            // mClickProxy at the moment it happens, so swapping the proxy needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that lands during
            // the pass sets fresh bits and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<PresetDialogUi> presetsLiveData = this.mPresets;
        // 0x9 combines the presets bit 0x1 with the invalidate bit 0x8, and either one means the
        // preset-driven views must be refreshed.
        long presetsDirtyFlags = dirtyFlags & 0x9L;
        LightMode presetsValueLightMode = null;
        String presetsValueTitle = null;
        boolean lightModeIsColor = false;
        int saveButtonSize = 0;
        int paramsMinHeight = 0;
        boolean presetsValueIsMatchedPreset = false;
        boolean presetsValueHasNoPresets = false;
        boolean presetsValueHasParams = false;
        boolean presetsValueIsTitleVisible = false;
        boolean presetsValueIsNotMultipleColor = false;

        // If the LiveData or its value is null, every boolean stays false and the title stays
        // null. In that case lightModeIsColor is false, the save button gets a 16 dp margin and is
        // disabled, the params frame gets a 40 dp minimum height, and bindVisible receives false
        // for each view it controls.
        if (presetsDirtyFlags != 0) {
            PresetDialogUi presetsValue = null;
            if (presetsLiveData != null) {
                // read presets.value
                presetsValue = presetsLiveData.getValue();
            }

            if (presetsValue != null) {
                presetsValueIsNotMultipleColor = presetsValue.isMultipleNotColor();
                presetsValueTitle = presetsValue.title(getRoot().getContext());
                presetsValueIsMatchedPreset = presetsValue.isMatched();
                presetsValueHasNoPresets = presetsValue.isEmpty();
                presetsValueHasParams = presetsValue.hasColorOrEffect();
                // The title is shown unless the preset reports that it is effects-only.
                presetsValueIsTitleVisible = !presetsValue.isFxOnly();
                presetsValueLightMode = presetsValue.getLightMode();
            }

            if (presetsValueLightMode != null) {
                // A null light mode counts as not being a color mode.
                lightModeIsColor = presetsValueLightMode.isColor();
            }
            dirtyFlags |= lightModeIsColor ? 0xa0L : 0x50L;

            // sizes in dp depend on whether the light mode is a color mode
            saveButtonSize = DensityUtils.dpToPx(lightModeIsColor ? 28 : 16);
            // For example, a color light mode gives a 28 dp top margin on the save button and a 4
            // dp minimum height for the params frame. Any other mode gives 16 dp and 40 dp.
            paramsMinHeight = DensityUtils.dpToPx(lightModeIsColor ? 4 : 40);
        }

        // This uses the same mask as the compute block, so the locals are applied only on a pass
        // that computed them.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapterKt.bindMarginTop(this.btnSave, saveButtonSize);
            // The save button is enabled only when isMatched returns true.
            this.btnSave.setEnabled(presetsValueIsMatchedPreset);
            BindingAdapterKt.bindMinimumHeight(this.flParams, paramsMinHeight);
            BindingAdapterKt.bindVisible(this.ivColor, presetsValueIsNotMultipleColor);
            BindingAdapterKt.bindVisible(this.mboundView10, presetsValueHasParams);
            TextViewBindingAdapter.setText(this.tvAll, presetsValueTitle);
            BindingAdapterKt.bindVisible(this.tvAll, presetsValueIsTitleVisible);
            // The save tip is tied to the preset list being empty.
            BindingAdapterKt.bindVisible(this.tvSaveTip, presetsValueHasNoPresets);
        }
        // Only invalidateAll sets 0x8, so the handlers are bound after construction and after
        // later invalidations, not on preset changes.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapterKt.bindPreventFastClick(this.btnSave, mCallback4);
            BindingAdapterKt.bindPreventFastClick(this.ibClose, mCallback1);
            BindingAdapterKt.bindPreventFastClick(this.tvDetail, mCallback3);
            BindingAdapterKt.bindPreventFastClick(this.tvAll, mCallback2);
            BindingAdapterKt.bindPreventFastClick(this.tvTitle, mCallback5);
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // views.
        executeBindingsOn(this.contentLayout);
    }

    @Override
    public final void onClicked(int callbackId, View callbackArg_0) {
        // Each id runs one ClickProxy action, and a null proxy turns every click into a no-op.
        switch(callbackId) {
            case 5: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                PresetDialog.ClickProxy clickProxy = this.mClickProxy;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.onClickSavePreset();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                PresetDialog.ClickProxy clickProxy = this.mClickProxy;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.openPresetTab();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                PresetDialog.ClickProxy clickProxy = this.mClickProxy;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.onPlaceholderClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                PresetDialog.ClickProxy clickProxy = this.mClickProxy;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.openSceneEditor();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                PresetDialog.ClickProxy clickProxy = this.mClickProxy;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.navigateBack();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
