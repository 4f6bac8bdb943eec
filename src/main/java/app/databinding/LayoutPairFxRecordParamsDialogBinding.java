/*
 * Binds six light parameters from a RentaRen view model to six included slider rows, and shows or
 * hides each row. The setters and the onFieldChange handlers only record work as bits in
 * dirtyFlags and ask for a rebind. executeBindings() later takes and clears those bits under the
 * lock, reads the current flow values and re-registers the flow observers. It then pushes names,
 * callbacks, parameter data and visibility into the rows and runs each row's own bindings.
 * Lightness and speed rows show whenever their data is non-null; cct and gm also need colour mode
 * 1, while hue and the saturation-fed sustain row need colour mode 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import binding.BindingAdapterKt;
import ui.slider.ColorStateBinder;
import com.dorratec.vega.R;
import com.dorratec.vega.regulate.rentaren.RentaRenViewModel;
import com.dorratec.vega.widget.SeekBarType;
import effect.ui.LightParamUiModel;
import effect.ui.LightPointParamUi;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding for a dialog layout with six included parameter rows (lightness, cct, gm, hue, sustain,
 * speed). One long, dirtyFlags, records what needs rebinding. Bits 0x1-0x800 mark a single
 * observed source, 0x1000 the colour-mode flow, 0x2000 the view model and 0x4000 a full rebind.
 * Bits 0x8000-0x400000 are set only inside executeBindings(), as "has value" or "no value" branches of four
 * rows.
 */
public class LayoutPairFxRecordParamsDialogBinding extends LightParamsBinding5  {

    /**
     * Describes the included layouts. Passed to mapBindings() so it can find the six rows under
     * the root view.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES;
    /**
     * Null because no views with ids are bound beyond the root and the six includes.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The size 7 is one slot for the root LinearLayout plus one for each of the six included
        // rows. It matches the count passed to mapBindings().
        INCLUDES = new IncludedLayouts(7);
        // All six includes use the same small point-param layout. Each row gets its name and seek
        // bar type in executeBindings(), not from its layout.
        INCLUDES.setIncludes(0, new String[]{"light_fx_point_param_small", "light_fx_point_param_small", "light_fx_point_param_small", "light_fx_point_param_small", "light_fx_point_param_small", "light_fx_point_param_small"},
            new int[]{1, 2, 3, 4, 5, 6},
            new int[]{R.layout.light_fx_point_param_small,
                R.layout.light_fx_point_param_small,
                R.layout.light_fx_point_param_small,
                R.layout.light_fx_point_param_small,
                R.layout.light_fx_point_param_small,
                R.layout.light_fx_point_param_small});
        // With no id map, mapBindings() fills only the seven slots described by INCLUDES.
        VIEWS_WITH_IDS = null;
    }

    /**
     * The root LinearLayout that holds all six included rows. It comes from slot 0 of the mapped
     * bindings.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * mapBindings() walks the inflated view tree once and returns a seven-slot array: index 0 is
     * the root layout and indexes 1 to 6 are the included row bindings.
     */
    public LayoutPairFxRecordParamsDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * The 13 passed to the superclass is the number of local observable ids, 0 to 12, that
     * onFieldChange() dispatches on. The six casts follow the superclass constructor's parameter
     * order, not the include order, so swapping two of them would wire a row to the wrong field.
     */
    public LayoutPairFxRecordParamsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (LightParamsBinding3) bindings[2]
            , (LightParamsBinding3) bindings[3]
            , (LightParamsBinding3) bindings[4]
            , (LightParamsBinding3) bindings[1]
            , (LightParamsBinding3) bindings[6]
            , (LightParamsBinding3) bindings[5]
            );
        // Registers each row as contained in this binding, so that binding the whole dialog also
        // covers the rows.
        setContainedBinding(this.cctItem);
        setContainedBinding(this.gmItem);
        setContainedBinding(this.hueItem);
        setContainedBinding(this.lightnessItem);
        setContainedBinding(this.speedItem);
        setContainedBinding(this.sustainItem);
        // Clears the tag that mapBindings() used to locate the root view, so the view is not
        // mapped a second time.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit, so the first
        // executeBindings() sets every row's name, seek bar type, callbacks and data.
        invalidateAll();
    }

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll() overwrites it.
     * Always read and written under the lock on this, except for the local copy inside
     * executeBindings().
     */
    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the
                // full-rebind bit 0x4000. Every mask checked in executeBindings() contains 0x4000, so nothing is
                // skipped.
                this.dirtyFlags = 0x4000L;
        }
        // Each row is invalidated too, so its own pending state is complete when executeBindings()
        // later runs it through executeBindingsOn().
        this.lightnessItem.invalidateAll();
        this.cctItem.invalidateAll();
        this.gmItem.invalidateAll();
        this.hueItem.invalidateAll();
        this.sustainItem.invalidateAll();
        this.speedItem.invalidateAll();
        // Schedules a single executeBindings() pass rather than binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock. Each row is then asked in turn, and the first
        // one with work ends the scan.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.lightnessItem.hasPendingBindings()) {
            return true;
        }
        if (this.cctItem.hasPendingBindings()) {
            return true;
        }
        if (this.gmItem.hasPendingBindings()) {
            return true;
        }
        if (this.hueItem.hasPendingBindings()) {
            return true;
        }
        if (this.sustainItem.hasPendingBindings()) {
            return true;
        }
        if (this.speedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to every row so their own observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.lightnessItem.setLifecycleOwner(lifecycleOwner);
        this.cctItem.setLifecycleOwner(lifecycleOwner);
        this.gmItem.setLifecycleOwner(lifecycleOwner);
        this.hueItem.setLifecycleOwner(lifecycleOwner);
        this.sustainItem.setLifecycleOwner(lifecycleOwner);
        this.speedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the id a source was registered under. StateFlows use 0 (gm), 3
        // (speed), 4 (hue), 7 (cct), 8 (lightness) and 9 (saturation) in executeBindings(), and 12
        // (colour mode) in setValueFlow(). An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onGmUiDataChanged((StateFlow<LightPointParamUi>) object, fieldId);
            case 1 :
                return onGmParamChanged((LightParamsBinding3) object, fieldId);
            case 2 :
                return onCctParamChanged((LightParamsBinding3) object, fieldId);
            case 3 :
                return onSpeedUiDataChanged((StateFlow<LightPointParamUi>) object, fieldId);
            case 4 :
                return onHueUiDataChanged((StateFlow<LightPointParamUi>) object, fieldId);
            case 5 :
                return onLightnessParamChanged((LightParamsBinding3) object, fieldId);
            case 6 :
                return onHueParamChanged((LightParamsBinding3) object, fieldId);
            case 7 :
                return onCctUiDataChanged((StateFlow<LightPointParamUi>) object, fieldId);
            case 8 :
                return onLightnessUiDataChanged((StateFlow<LightPointParamUi>) object, fieldId);
            case 9 :
                return onSaturationUiDataChanged((StateFlow<LightPointParamUi>) object, fieldId);
            case 10 :
                return onSpeedParamChanged((LightParamsBinding3) object, fieldId);
            case 11 :
                return onSustainParamChanged((LightParamsBinding3) object, fieldId);
            case 12 :
                return onColorModeChanged((StateFlow<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * The row-change handlers set bits 0x2, 0x4, 0x20, 0x40, 0x400 and 0x800. No mask in executeBindings() tests
     * these bits, so they only make hasPendingBindings() report pending work.
     */
    public final boolean onGmParamChanged(LightParamsBinding3 gmParam, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, is treated as a change. Any other
        // fieldId returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCctParamChanged(LightParamsBinding3 cctParam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHueParamChanged(LightParamsBinding3 hueParam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLightnessParamChanged(LightParamsBinding3 lightnessParam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSpeedParamChanged(LightParamsBinding3 speedParam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSustainParamChanged(LightParamsBinding3 sustainParam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each UI-data handler sets one bit that executeBindings() does test: gm 0x1, speed 0x8, hue
     * 0x10, cct 0x80, lightness 0x100 and saturation 0x200.
     */
    public final boolean onGmUiDataChanged(StateFlow<LightPointParamUi> gmUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCctUiDataChanged(StateFlow<LightPointParamUi> cctUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHueUiDataChanged(StateFlow<LightPointParamUi> hueUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLightnessUiDataChanged(StateFlow<LightPointParamUi> lightnessUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSpeedUiDataChanged(StateFlow<LightPointParamUi> speedUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSaturationUiDataChanged(StateFlow<LightPointParamUi> saturationUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Colour-mode changes set 0x1000, which reruns the saturation, cct, gm and hue blocks because
     * their visibility depends on the mode. The lightness and speed blocks do not test this bit.
     */
    public final boolean onColorModeChanged(StateFlow<Integer> colorMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 154 and 19 are the only ones accepted. The casts throw ClassCastException
        // if a caller passes the wrong type for either id.
        boolean variableSet = true;
        if (154 == variableId) {
            setRentaRen((RentaRenViewModel) variable);
        }
        else if (19 == variableId) {
            setValueFlow((StateFlow<Integer>) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRentaRen(@Nullable RentaRenViewModel rentaRen) {
        // Setting 0x2000 makes the next pass refetch every parameter model, its flow and its
        // callbacks from the new view model, or clear them all if it is null.
        this.mRentaRen = rentaRen;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(154);
        // Only schedules the rebind; the view updates once executeBindings() runs.
        super.requestRebind();
    }

    @Override
    public void setValueFlow(@Nullable StateFlow<Integer> valueFlow) {
        // Re-registers under local id 12 before the field is stored, so later emissions of the new
        // flow reach onColorModeChanged() and the old flow is no longer observed.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 12, valueFlow);
        this.mValueFlow = valueFlow;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RentaRenViewModel rentaRen = this.mRentaRen;
        StateFlow<Integer> colorMode = this.mValueFlow;
        Integer colorModeValue = null;
        ColorStateBinder hueCallbacks = null;
        LightPointParamUi hueUiDataValue = null;
        boolean hueHasValue = false;
        ColorStateBinder gmCallbacks = null;
        LightPointParamUi gmUiDataValue = null;
        boolean gmHasValue = false;
        ColorStateBinder cctCallbacks = null;
        LightPointParamUi cctUiDataValue = null;
        boolean cctHasValue = false;
        ColorStateBinder saturationCallbacks = null;
        LightPointParamUi saturationUiDataValue = null;
        boolean saturationHasValue = false;
        ColorStateBinder lightnessCallbacks = null;
        LightPointParamUi lightnessUiDataValue = null;
        boolean lightnessVisible = false;
        ColorStateBinder speedCallbacks = null;
        LightPointParamUi speedUiDataValue = null;
        boolean speedVisible = false;
        boolean colorModeIsTwo = false;
        boolean colorModeIsOne = false;

        // 0x7399 is the union of the full, view-model and colour-mode bits with the six UI-data
        // bits. If none of these is set, the parameter blocks below are skipped and their locals
        // stay null or false.
        if ((dirtyFlags & 0x7399L) != 0) {
                // Lightness tests only its own data bit plus the view-model and full bits, because
                // its visibility does not depend on colour mode.
                if ((dirtyFlags & 0x6100L) != 0) {
                        LightParamUiModel<LightPointParamUi> lightness = null;
                        if (rentaRen != null) {
                                lightness = rentaRen.getIntensityParam();
                        }
                        // Callbacks depend only on which view model is set, so they are refetched
                        // only on the view-model or full bits, not on each flow emission.
                        if ((dirtyFlags & 0x6000L) != 0 && lightness != null) {
                                lightnessCallbacks = lightness.getCallbacks();
                        }
                        StateFlow<LightPointParamUi> lightnessUiData = null;
                        if (lightness != null) {
                                lightnessUiData = lightness.getStateFlow();
                        }
                        // Moves the id-8 observer to the current flow. A null flow, from a missing
                        // view model or model, unregisters the id, and the row then gets null data
                        // and is hidden.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 8, lightnessUiData);
                        if (lightnessUiData != null) {
                                lightnessUiDataValue = lightnessUiData.getValue();
                        }
                        // A row is shown only when its flow holds a non-null value; a null value
                        // hides it.
                        lightnessVisible = (lightnessUiDataValue) != (null);
                }
                // 0x7200 also includes colour mode 0x1000, because the sustain row, fed by
                // saturation data, is shown only in colour mode 2.
                if ((dirtyFlags & 0x7200L) != 0) {
                        LightParamUiModel<LightPointParamUi> saturation = null;
                        if (rentaRen != null) {
                                saturation = rentaRen.getSaturationParam();
                        }
                        StateFlow<LightPointParamUi> saturationUiData = null;
                        if (saturation != null) {
                                saturationUiData = saturation.getStateFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 9, saturationUiData);
                        if (saturationUiData != null) {
                                saturationUiDataValue = saturationUiData.getValue();
                        }
                        saturationHasValue = (saturationUiDataValue) != (null);
                    // Records a has-value (0x10000) or no-value (0x8000) branch bit. Only the
                    // has-value bits feed the colour-mode mask below, so the mode is read only
                    // when at least one mode-dependent row has data.
                    if((dirtyFlags & 0x7200L) != 0) {
                        if(saturationHasValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // Saturation callbacks go to the sustain row further down, together with the
                    // saturation data.
                    if ((dirtyFlags & 0x6000L) != 0 && saturation != null) {
                                saturationCallbacks = saturation.getCallbacks();
                    }
                }
                if ((dirtyFlags & 0x7080L) != 0) {
                        LightParamUiModel<LightPointParamUi> cct = null;
                        if (rentaRen != null) {
                                cct = rentaRen.getCctParam();
                        }
                        StateFlow<LightPointParamUi> cctUiData = null;
                        if (cct != null) {
                                cctUiData = cct.getStateFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, cctUiData);
                        if (cctUiData != null) {
                                cctUiDataValue = cctUiData.getValue();
                        }
                        cctHasValue = (cctUiDataValue) != (null);
                    if((dirtyFlags & 0x7080L) != 0) {
                        if(cctHasValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if ((dirtyFlags & 0x6000L) != 0 && cct != null) {
                                cctCallbacks = cct.getCallbacks();
                    }
                }
                if ((dirtyFlags & 0x7001L) != 0) {
                        LightParamUiModel<LightPointParamUi> gm = null;
                        if (rentaRen != null) {
                                gm = rentaRen.getGmParam();
                        }
                        StateFlow<LightPointParamUi> gmUiData = null;
                        if (gm != null) {
                                gmUiData = gm.getStateFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, gmUiData);
                        if (gmUiData != null) {
                                gmUiDataValue = gmUiData.getValue();
                        }
                        gmHasValue = (gmUiDataValue) != (null);
                    if((dirtyFlags & 0x7001L) != 0) {
                        if(gmHasValue) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if ((dirtyFlags & 0x6000L) != 0 && gm != null) {
                                gmCallbacks = gm.getCallbacks();
                    }
                }
                // Speed, like lightness, ignores colour mode: mask 0x6008 covers only the view
                // model, a full rebind and the speed data bit.
                if ((dirtyFlags & 0x6008L) != 0) {
                        LightParamUiModel<LightPointParamUi> speed = null;
                        if (rentaRen != null) {
                                speed = rentaRen.getSpeedParam();
                        }
                        StateFlow<LightPointParamUi> speedUiData = null;
                        if (speed != null) {
                                speedUiData = speed.getStateFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, speedUiData);
                        if (speedUiData != null) {
                                speedUiDataValue = speedUiData.getValue();
                        }
                        speedVisible = (speedUiDataValue) != (null);
                    if ((dirtyFlags & 0x6000L) != 0 && speed != null) {
                                speedCallbacks = speed.getCallbacks();
                    }
                }
                if ((dirtyFlags & 0x7010L) != 0) {
                        LightParamUiModel<LightPointParamUi> hue = null;
                        if (rentaRen != null) {
                                hue = rentaRen.getHueParam();
                        }
                        StateFlow<LightPointParamUi> hueUiData = null;
                        if (hue != null) {
                                hueUiData = hue.getStateFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, hueUiData);
                        if (hueUiData != null) {
                                hueUiDataValue = hueUiData.getValue();
                        }
                        hueHasValue = (hueUiDataValue) != (null);
                    if((dirtyFlags & 0x7010L) != 0) {
                        if(hueHasValue) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if ((dirtyFlags & 0x6000L) != 0 && hue != null) {
                                hueCallbacks = hue.getCallbacks();
                    }
                }
        }
        // Saturation and hue rows show in colour mode 2, cct and gm rows in colour mode 1
        if ((dirtyFlags & 0x550000L) != 0) {
                if (colorMode != null) {
                        colorModeValue = colorMode.getValue();
                }
                // safeUnbox turns a null flow or null value into 0, which matches neither mode 1
                // nor mode 2, so the cct, gm, hue and sustain rows all stay hidden.
                int colorModeInt = ViewDataBinding.safeUnbox(colorModeValue);
                // For example, with saturation non-null, cct null and mode 2, bits 0x10000 and
                // 0x20000 are set. 0x550000 matches through 0x10000 and 0x410000 also matches, so
                // colorModeIsTwo is true and the sustain row shows. colorModeIsOne stays false,
                // because 0x140000 does not match and the mode is not 1.
                colorModeIsTwo = (dirtyFlags & 0x410000L) != 0 && colorModeInt == 2;
                colorModeIsOne = (dirtyFlags & 0x140000L) != 0 && colorModeInt == 1;
        }

        boolean sustainVisible = false;
        if ((dirtyFlags & 0x7200L) != 0) {
                // A row with no data stays hidden whatever the mode; a row with data follows the
                // matching mode flag.
                sustainVisible = saturationHasValue ? colorModeIsTwo : false;
        }
        boolean cctVisible = false;
        if ((dirtyFlags & 0x7080L) != 0) {
                cctVisible = cctHasValue ? colorModeIsOne : false;
        }
        boolean gmVisible = false;
        if ((dirtyFlags & 0x7001L) != 0) {
                gmVisible = gmHasValue ? colorModeIsOne : false;
        }
        // Parsed as ((mask matches) && hueHasValue) ? colorModeIsTwo : false, which gives the same
        // result as the if-blocks above for the other rows.
        boolean hueVisible = (dirtyFlags & 0x7010L) != 0 && hueHasValue ? colorModeIsTwo : false;
        if ((dirtyFlags & 0x7080L) != 0) {
                BindingAdapterKt.bindVisible(this.cctItem.getRoot(), cctVisible);
        }
        // All six callbacks are pushed together on a view-model change. Null callbacks are pushed
        // when the view model or one of its models is missing.
        if ((dirtyFlags & 0x6000L) != 0) {
                this.cctItem.setLightStatus(cctCallbacks);
                this.gmItem.setLightStatus(gmCallbacks);
                this.hueItem.setLightStatus(hueCallbacks);
                this.lightnessItem.setLightStatus(lightnessCallbacks);
                this.speedItem.setLightStatus(speedCallbacks);
                this.sustainItem.setLightStatus(saturationCallbacks);
        }
        // Names and seek bar types never change after construction, so they are set only on the
        // full rebind. Only the gm row uses SeekBarType.GM.
        if ((dirtyFlags & 0x4000L) != 0) {
                this.cctItem.setLightName(getRoot().getResources().getString(R.string.light_name));
                SeekBarType normalSeekBarType = SeekBarType.NORMAL;
                this.cctItem.setSeekBarType(normalSeekBarType);
                this.gmItem.setLightName(getRoot().getResources().getString(R.string.gm_name));
                this.gmItem.setSeekBarType(SeekBarType.GM);
                this.hueItem.setLightName(getRoot().getResources().getString(R.string.hue_name));
                this.hueItem.setSeekBarType(normalSeekBarType);
                this.lightnessItem.setLightName(getRoot().getResources().getString(R.string.lightness_name));
                this.lightnessItem.setSeekBarType(normalSeekBarType);
                this.speedItem.setLightName(getRoot().getResources().getString(R.string.speed_name));
                this.speedItem.setSeekBarType(normalSeekBarType);
                this.sustainItem.setLightName(getRoot().getResources().getString(R.string.sustain_name));
                this.sustainItem.setSeekBarType(normalSeekBarType);
        }
        // Row data masks leave out the colour-mode bit. A mode change alters visibility but never
        // re-sends the same parameter values.
        if ((dirtyFlags & 0x6080L) != 0) {
                this.cctItem.setLightParams(cctUiDataValue);
        }
        if ((dirtyFlags & 0x7001L) != 0) {
                BindingAdapterKt.bindVisible(this.gmItem.getRoot(), gmVisible);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
                this.gmItem.setLightParams(gmUiDataValue);
        }
        if ((dirtyFlags & 0x7010L) != 0) {
                BindingAdapterKt.bindVisible(this.hueItem.getRoot(), hueVisible);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
                this.hueItem.setLightParams(hueUiDataValue);
        }
        // Lightness visibility and data share one mask because neither depends on colour mode.
        if ((dirtyFlags & 0x6100L) != 0) {
                BindingAdapterKt.bindVisible(this.lightnessItem.getRoot(), lightnessVisible);
                this.lightnessItem.setLightParams(lightnessUiDataValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
                BindingAdapterKt.bindVisible(this.speedItem.getRoot(), speedVisible);
                this.speedItem.setLightParams(speedUiDataValue);
        }
        if ((dirtyFlags & 0x7200L) != 0) {
                BindingAdapterKt.bindVisible(this.sustainItem.getRoot(), sustainVisible);
        }
        // The sustain row receives the saturation data value, and it is refreshed only when that
        // data, the view model or a full rebind changes.
        if ((dirtyFlags & 0x6200L) != 0) {
                this.sustainItem.setLightParams(saturationUiDataValue);
        }
        // Runs each row's pending bindings after its new values are set, so the rows show them in
        // this same pass rather than on a later frame.
        executeBindingsOn(lightnessItem);
        executeBindingsOn(cctItem);
        executeBindingsOn(gmItem);
        executeBindingsOn(hueItem);
        executeBindingsOn(sustainItem);
        executeBindingsOn(speedItem);
    }
}
