/*
 * Binds a layout to a view model's state flows: three color-space radio buttons, X and Y text
 * readouts, a switch image with a cover view, a current-value image and an included seek-bar
 * binding for lightness. Setters and flow callbacks OR bits into mDirtyFlags under the instance
 * lock and request a rebind. executeBindings then swaps the flags to zero, reads the flows those
 * bits select, re-registers their observers and writes the results to the views. Clicks pass
 * through three ClickCallback listeners into handleClick, which forwards them to the current
 * handler. The included seek-bar binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.listener.ClickCallback;

import com.dorratec.vega.R;
import com.dorratec.vega.regulate.colors.ciexy.CiexyViewModel;

import model.OnProgressListener;

public class CiexyFragmentBinding2 extends CiexyFragmentBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Makes room for 14 binding slots; the root in slot 0 includes item_seek_bar, and that
        // included binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"item_seek_bar"},
            new int[] {9},
            new int[] {R.layout.item_seek_bar});
        // Views without expressions take slots 10 to 13, after the bound views in slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 10);
        sViewsWithIds.put(R.id.guideline_start, 11);
        sViewsWithIds.put(R.id.ciexy_view, 12);
        sViewsWithIds.put(R.id.rg_color_space, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;
    /**
     * Reused across rebinds, so a changed view model only swaps the target inside the same
     * listener object.
     */
    public CiexyPointListener cachedPointListener;
    // dirty flag bits: 0x1 viewModel.spaceFlow, 0x2 viewModel.enableFlow, 0x4 viewModel.lightnessFlow,
    // 0x8 viewModel.pointFlow, 0x10 vgLightness, 0x20 viewModel, 0x40 handler, 0x80 full rebind
    public long mDirtyFlags = -1L;

    public CiexyFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CiexyFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observed local fields, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (app.databinding.SeekBarItemBinding) bindings[9]
            , (com.dorratec.vega.regulate.colors.widget.CiexyView) bindings[12]
            , (com.dorratec.vega.widget.CoverView) bindings[7]
            );
        // Clears the binding-lookup tags left on the views that carry expressions.
        this.ivCurrent.setTag(null);
        this.ivSwitch.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.rbAGamut.setTag(null);
        this.rbBt709.setTag(null);
        this.rbDciP3.setTag(null);
        this.tvCiexyX.setTag(null);
        this.tvCiexyY.setTag(null);
        // Registers the included seek-bar binding as a child, so it is tracked together with this
        // binding.
        setContainedBinding(this.vgLightness);
        this.viewCover.setTag(null);
        this.setRootTag(root);
        // listeners
        clickListener1 = new ClickCallback(this, 1);
        clickListener2 = new ClickCallback(this, 2);
        clickListener3 = new ClickCallback(this, 3);
        // Leaves only the full-rebind bit 0x80 set, so the first pass attaches the listeners and
        // seek-bar defaults as well as every value.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own observers follow the same
        // lifecycle.
        this.vgLightness.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included seek-bar binding also counts, even when this binding's own
        // flags are clear.
        if (vgLightness.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 148 and 32 are accepted; any other id returns false and leaves the binding
        // unchanged.
        if (148 == variableId) {
            setViewModel((com.dorratec.vega.regulate.colors.ciexy.CiexyViewModel) variable);
        }
        else if (32 == variableId) {
            setHandler((com.dorratec.vega.regulate.colors.ciexy.CiexyFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed, and 0x80 alone makes every mask in
            // executeBindings match.
            mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, so its values are reapplied when executeBindingsOn runs
        // it.
        vgLightness.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so a change that arrives during the pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // in the meantime.
        com.dorratec.vega.regulate.colors.ciexy.CiexyViewModel viewModel = this.viewModel;
        com.dorratec.sdk.device.ColorSpace viewModelSpaceFlowGetValue;
        java.lang.String tvCiexyXText;
        java.lang.String tvCiexyYText;
        CiexyPointListener viewModelPointListener;
        java.lang.Boolean viewModelEnableFlowGetValue;
        boolean viewModelEnableFlowGetValueIsNull;
        java.lang.Float viewModelLightnessFlowGetValue;
        boolean viewModelLightnessFlowGetValueIsNull;
        boolean availableTypesContainsDciP3;
        boolean availableTypesContainsAGamut;
        boolean availableTypesContainsBt709;
        boolean spaceIsAGamut;
        boolean spaceIsBt709;
        boolean spaceIsDciP3;
        float pointX;
        float pointY;

        // 0xaf covers every view-model bit plus viewModel (0x20) and full rebind (0x80). It leaves
        // out 0x10 from the seek-bar child, so a change in the child alone skips all reads here
        // and only reaches executeBindingsOn.
        if ((dirtyFlags & 0xafL) != 0) {
            // The space and point flows are read together under 0xa9. For example, a point change
            // (0x8) enters here, but because 0x8 misses 0xa1 the radio buttons keep their state
            // while the image and the X/Y texts are refreshed.
            if ((dirtyFlags & 0xa9L) != 0) {
                kotlinx.coroutines.flow.StateFlow<com.dorratec.sdk.device.ColorSpace> viewModelSpaceFlow;
                kotlinx.coroutines.flow.StateFlow<android.graphics.PointF> viewModelPointFlow;
                if (viewModel != null) {
                    // read viewModel.spaceFlow
                    viewModelSpaceFlow = viewModel.getSpaceFlow();
                    // read viewModel.pointFlow
                    viewModelPointFlow = viewModel.getPointFlow();
                } else {
                    viewModelSpaceFlow = null;
                    viewModelPointFlow = null;
                }
                // Registers observers under local ids 0 and 3, which call onFieldChange with the
                // same ids; passing null drops any earlier registration, so a removed view model
                // stops sending updates.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSpaceFlow);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelPointFlow);

                if (viewModelSpaceFlow != null) {
                    // read viewModel.spaceFlow.getValue()
                    viewModelSpaceFlowGetValue = viewModelSpaceFlow.getValue();
                } else {
                    viewModelSpaceFlowGetValue = null;
                }
                android.graphics.PointF viewModelPointFlowGetValue;
                if (viewModelPointFlow != null) {
                    // read viewModel.pointFlow.getValue()
                    viewModelPointFlowGetValue = viewModelPointFlow.getValue();
                } else {
                    viewModelPointFlowGetValue = null;
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    // These are enum identity comparisons; a null space leaves all three false, so
                    // no radio button is checked.
                    spaceIsBt709 = (viewModelSpaceFlowGetValue) == (com.dorratec.sdk.device.ColorSpace.BT709);
                    spaceIsDciP3 = (viewModelSpaceFlowGetValue) == (com.dorratec.sdk.device.ColorSpace.DCI_P3);
                    spaceIsAGamut = (viewModelSpaceFlowGetValue) == (com.dorratec.sdk.device.ColorSpace.A_GAMUT);
                } else {
                    spaceIsDciP3 = false;
                    spaceIsBt709 = false;
                    spaceIsAGamut = false;
                }
                // A missing point is shown as 0,0, for example "X:0.0000".
                if (viewModelPointFlowGetValue != null) {
                    // read viewModel.pointFlow.getValue().x and .y
                    pointX = viewModelPointFlowGetValue.x;
                    pointY = viewModelPointFlowGetValue.y;
                } else {
                    pointY = 0.0f;
                    pointX = 0.0f;
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                    // Four decimals in the default locale; a point (0.3127, 0.329) gives
                    // "X:0.3127" and "Y:0.3290".
                    tvCiexyXText = java.lang.String.format("X:%.4f", pointX);
                    tvCiexyYText = java.lang.String.format("Y:%.4f", pointY);
                } else {
                    tvCiexyXText = null;
                    tvCiexyYText = null;
                }
            } else {
                pointY = 0.0f;
                pointX = 0.0f;
                spaceIsDciP3 = false;
                viewModelSpaceFlowGetValue = null;
                spaceIsBt709 = false;
                spaceIsAGamut = false;
                tvCiexyXText = null;
                tvCiexyYText = null;
            }
            // The point listener and the list of available spaces depend only on the view model
            // itself, so only 0x20 or 0x80 recompute them.
            if ((dirtyFlags & 0xa0L) != 0) {
                java.util.List<com.dorratec.sdk.device.ColorSpace> viewModelAvailableTypes;
                if (viewModel != null) {
                    CiexyPointListener pointListener = cachedPointListener;
                    if (pointListener == null) {
                        pointListener = new CiexyPointListener(0);
                        cachedPointListener = pointListener;
                    }
                    // setValue returns null when given null, but this branch runs only with a
                    // non-null view model, so the seek bar receives the cached listener.
                    viewModelPointListener = pointListener.setValue(viewModel);
                    // read viewModel.getAvailableTypes()
                    viewModelAvailableTypes = viewModel.loadAvailableTypes();
                } else {
                    viewModelPointListener = null;
                    viewModelAvailableTypes = null;
                }
                // A null list yields false for all three, so all three buttons are passed false.
                if (viewModelAvailableTypes != null) {
                    availableTypesContainsDciP3 = viewModelAvailableTypes.contains(com.dorratec.sdk.device.ColorSpace.DCI_P3);
                    availableTypesContainsAGamut = viewModelAvailableTypes.contains(com.dorratec.sdk.device.ColorSpace.A_GAMUT);
                    availableTypesContainsBt709 = viewModelAvailableTypes.contains(com.dorratec.sdk.device.ColorSpace.BT709);
                } else {
                    availableTypesContainsBt709 = false;
                    availableTypesContainsAGamut = false;
                    availableTypesContainsDciP3 = false;
                }
            } else {
                availableTypesContainsBt709 = false;
                availableTypesContainsAGamut = false;
                viewModelPointListener = null;
                availableTypesContainsDciP3 = false;
            }
            long enableDirtyFlags = dirtyFlags & 0xa2L;
            if (enableDirtyFlags != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelEnableFlow;
                if (viewModel != null) {
                    // read viewModel.enableFlow
                    viewModelEnableFlow = viewModel.getSwitchState();
                } else {
                    viewModelEnableFlow = null;
                }
                // Local id 1 ties enableFlow emissions to onChangeViewModelEnableFlow, which sets
                // bit 0x2.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEnableFlow);
                if (viewModelEnableFlow != null) {
                    // read viewModel.enableFlow.getValue()
                    viewModelEnableFlowGetValue = viewModelEnableFlow.getValue();
                } else {
                    viewModelEnableFlowGetValue = null;
                }
                viewModelEnableFlowGetValueIsNull = (viewModelEnableFlowGetValue) == (null);
                if (enableDirtyFlags != 0) {
                    dirtyFlags |= viewModelEnableFlowGetValueIsNull ? 0x800L : 0x400L;
                }
            } else {
                viewModelEnableFlowGetValue = null;
                viewModelEnableFlowGetValueIsNull = false;
            }
            long lightnessDirtyFlags = dirtyFlags & 0xa4L;
            if (lightnessDirtyFlags != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Float> viewModelLightnessFlow;
                if (viewModel != null) {
                    // read viewModel.lightnessFlow
                    viewModelLightnessFlow = viewModel.getLightnessState();
                } else {
                    viewModelLightnessFlow = null;
                }
                // Local id 2 ties lightnessFlow emissions to onChangeViewModelLightnessFlow, which
                // sets bit 0x4.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLightnessFlow);
                if (viewModelLightnessFlow != null) {
                    // read viewModel.lightnessFlow.getValue()
                    viewModelLightnessFlowGetValue = viewModelLightnessFlow.getValue();
                } else {
                    viewModelLightnessFlowGetValue = null;
                }
                viewModelLightnessFlowGetValueIsNull = (viewModelLightnessFlowGetValue) == (null);
                if (lightnessDirtyFlags != 0) {
                    dirtyFlags |= viewModelLightnessFlowGetValueIsNull ? 0x2000L : 0x1000L;
                }
            } else {
                viewModelLightnessFlowGetValue = null;
                viewModelLightnessFlowGetValueIsNull = false;
            }
        } else {
            // No view-model bit is dirty, and every apply block below tests a subset of the same
            // bits, so these defaults are never written to a view.
            pointY = 0.0f;
            pointX = 0.0f;
            availableTypesContainsDciP3 = false;
            availableTypesContainsBt709 = false;
            availableTypesContainsAGamut = false;
            viewModelSpaceFlowGetValue = null;
            spaceIsDciP3 = false;
            spaceIsBt709 = false;
            spaceIsAGamut = false;
            tvCiexyXText = null;
            tvCiexyYText = null;
            viewModelPointListener = null;
            viewModelEnableFlowGetValue = null;
            viewModelLightnessFlowGetValueIsNull = false;
            viewModelLightnessFlowGetValue = null;
            viewModelEnableFlowGetValueIsNull = false;
        }
        float ivSwitchCrossfade;
        boolean viewModelEnabled;
        if ((dirtyFlags & 0xa2L) != 0) {
            // a missing enable value counts as enabled
            if (viewModelEnableFlowGetValueIsNull) {
                viewModelEnabled = true;
            } else {
                // The null case is handled above, so unboxing only sees a real Boolean; true gives
                // a crossfade of 1.0 and false gives 0.0.
                viewModelEnabled = viewModelEnableFlowGetValue;
            }
            dirtyFlags |= viewModelEnabled ? 0x200L : 0x100L;
            ivSwitchCrossfade = viewModelEnabled ? 1.0f : 0.0f;
        } else {
            ivSwitchCrossfade = 0.0f;
            viewModelEnabled = false;
        }
        // Computed once and reused at the step-size call; when no lightness bit is set, the value
        // stays 0 and is not applied.
        boolean lightnessChanged = (dirtyFlags & 0xa4L) != 0;
        // a missing lightness value falls back to 20
        float vgLightnessValue = lightnessChanged
                ? (viewModelLightnessFlowGetValueIsNull ? 20.0f : viewModelLightnessFlowGetValue.floatValue())
                : 0.0f;
        if ((dirtyFlags & 0xa9L) != 0) {

            // Redrawn whenever the space or the point changes, with the point components passed
            // separately; a null flow value arrives as null and 0,0.
            app.regulate.BindingAdapters.bindColorSpace(this.ivCurrent, viewModelSpaceFlowGetValue, pointX, pointY);
        }
        // Runs on a full rebind only, so the listeners and the fixed seek-bar settings are written
        // once per invalidateAll rather than on each flow change.
        if ((dirtyFlags & 0x80L) != 0) {

            // Listener 3 goes to the switch image and listeners 1 and 2 to the X and Y texts,
            // matching the cases in handleClick.
            this.ivSwitch.setOnClickListener(clickListener3);
            this.tvCiexyX.setOnClickListener(clickListener1);
            this.tvCiexyY.setOnClickListener(clickListener2);
            this.vgLightness.setEnabled(java.lang.Boolean.FALSE);
            this.vgLightness.setMax(100.0f);
            this.vgLightness.setDefaultValue(0.0f);
            this.vgLightness.setLabel("%.1f%%");
            this.vgLightness.setCurrent(0.1f);
            this.vgLightness.setUnit(getRoot().getResources().getString(R.string.lightness_unit));
            this.vgLightness.setType(com.dorratec.vega.widget.SeekBarType.NORMAL);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.ivSwitch.setCrossfade(ivSwitchCrossfade);
            // Driven by the same enabled value as the crossfade, so the cover and the switch image
            // change together.
            binding.BindingAdapterKt.bindGone(this.viewCover, viewModelEnabled);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            binding.BindingAdapterKt.bindVisible(this.rbAGamut, availableTypesContainsAGamut);
            binding.BindingAdapterKt.bindVisible(this.rbBt709, availableTypesContainsBt709);
            binding.BindingAdapterKt.bindVisible(this.rbDciP3, availableTypesContainsDciP3);
            // A null parser is passed only when the view model is null, which leaves the seek bar
            // with no target for value changes.
            this.vgLightness.setValueParser(viewModelPointListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbAGamut, spaceIsAGamut);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBt709, spaceIsBt709);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbDciP3, spaceIsDciP3);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCiexyX, tvCiexyXText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCiexyY, tvCiexyYText);
        }
        if (lightnessChanged) {

                // Receives the lightness value, for example 20 when the flow holds null.
                this.vgLightness.setStepSize(vgLightnessValue);
        }
        // Runs the child's pending bindings after the setters above, so the values written to it
        // in this pass reach its views in the same pass.
        executeBindingsOn(vgLightness);
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // Each branch copies handler into a local before the null check, so a setHandler(null)
        // between the check and the call cannot cause a null dereference; with no handler, a click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.dorratec.vega.regulate.colors.ciexy.CiexyFragment.ClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onInputClick(callbackArg_0);
                }
                break;
            }
            // Calls the same method as case 1; the clicked view it receives is the only thing that
            // differs.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.dorratec.vega.regulate.colors.ciexy.CiexyFragment.ClickHandler handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onInputClick(callbackArg_0);
                }
                break;
            }
            // A click on the switch image goes to onToggleClick instead.
            case 3: {
                // localize variables for thread safety
                // handler
                com.dorratec.vega.regulate.colors.ciexy.CiexyFragment.ClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onToggleClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match those given at registration: 0 space, 1 enable, 2 lightness, 3 point and
        // 4 the seek-bar child. Each handler sets one dirty bit and returns true only for fieldId
        // 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCiexyColorSpace((kotlinx.coroutines.flow.MutableStateFlow<com.dorratec.sdk.device.ColorSpace>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLightnessFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeViewModelCiexyPoint((kotlinx.coroutines.flow.MutableStateFlow<android.graphics.PointF>) object, fieldId);
            case 4 :
                return onChangeVgLightness((app.databinding.SeekBarItemBinding) object, fieldId);
        }
        return false;
    }
    // Property setters
    @Override
    public void setHandler(@Nullable com.dorratec.vega.regulate.colors.ciexy.CiexyFragment.ClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x40 matches no test in executeBindings; the listeners read handler when
            // clicked.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorratec.vega.regulate.colors.ciexy.CiexyViewModel ViewModel) {
        // Bit 0x20 is in every view-model mask, so a new view model makes the next pass re-read
        // all flows, re-register the observers and recompute the listener and the list of spaces.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public final boolean onChangeViewModelCiexyColorSpace(kotlinx.coroutines.flow.MutableStateFlow<com.dorratec.sdk.device.ColorSpace> ViewModelCiexyColorSpace, int fieldId) {
        // Only fieldId 0, the flow's value, sets the space bit; other ids are ignored and reported
        // as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnableFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelEnableFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLightnessFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Float> ViewModelLightnessFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCiexyPoint(kotlinx.coroutines.flow.MutableStateFlow<android.graphics.PointF> ViewModelCiexyPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the seek-bar child sets 0x10, which no value mask includes, so it only leads to
     * the child being executed again.
     */
    private boolean onChangeVgLightness(app.databinding.SeekBarItemBinding VgLightness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards seek-bar value changes to the view model held in value. setValue returns this for a
     * non-null model and null otherwise, so the caller passes null to the seek bar when there is
     * no model.
     */
    public static class CiexyPointListener implements OnProgressListener {
        public CiexyViewModel value;
        public CiexyPointListener() {
        }
        public CiexyPointListener(int ignored) {
        }
        public CiexyPointListener setValue(CiexyViewModel value) {
            this.value = value;
        if((value) == (null)) {
            return null;
        }
        return this;
        }
        @Override
        public void onValueChanged(float luminance, boolean fromUser) {
            // Both the luminance and the fromUser flag are passed unchanged to applyLuminance.
            this.value.applyLuminance(luminance, fromUser);
        }
    }
}
