/*
 * Keeps a light-settings panel in step with two inputs: a MelnoZaUnitUiModel color source and a
 * LiveData of LightMode. The setters and onFieldChange only record what changed as bits in
 * mDirtyFlags, under this object's lock, and then ask for a rebind. executeBindings later takes
 * and clears those bits, pulls each parameter model from the color source, registers on its
 * StateFlow, and pushes its current value and callbacks into nine included child bindings. The
 * mode decides which of the hue, saturation, CCT and green sliders are visible, and the radio
 * buttons mirror it. The constructor ends with invalidateAll, so the first pass is always a full
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.BindingAdapterKt;
import com.dorratec.vega.R;
import com.dorratec.vega.data.effect.bean.LightMode;
import com.dorratec.vega.widget.SeekBarType;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import lang.adapters.MelnoZaUnitUiModel;
import ui.slider.ColorStateBinder;
import app.effect.light.LightParam;
import effect.ui.LightFourParamUi;
import effect.ui.LightParamUiModel;
import effect.ui.LightPointParamUi;
import effect.ui.LightRangeParamUi;

/**
 * The view and child-binding fields used below, such as lCct, rbHsi and modeGroup, are not
 * declared here and come from LightSettingsBinding. This class supplies the dirty-bit bookkeeping
 * and the rebind logic over those inherited fields.
 */
public class LightPanelBinding extends LightSettingsBinding  {

    /**
     * Sized 17 to match the slot count passed to mapBindings. It records which slots hold included
     * sub-layouts rather than plain views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    /**
     * Views that carry an id but no binding expression, mapped to fixed slots 14, 15 and 16 so the
     * constructor can cast them out of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * One bit per input or observed source, guarded by synchronized(this). It starts with every
     * bit set, so hasPendingBindings reports true even before the constructor's invalidateAll
     * narrows it to the full-rebind bit 0x100000.
     */
    public long mDirtyFlags = -1L;
    /**
     * The ConstraintLayout found in slot 1. All nine included sub-layouts are registered against
     * this slot in the static block.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Parallel to indexes and layoutIds: entry i names the include whose binding lands in slot
        // indexes[i]. The pattern is five range includes, then two four-param includes, then two
        // point includes.
        String[] layouts = {"layout_light_fx_range_param", "layout_light_fx_range_param", "layout_light_fx_range_param",
                "layout_light_fx_range_param", "layout_light_fx_range_param", "layout_light_fx_four_param",
                "layout_light_fx_four_param", "layout_light_fx_point_param", "layout_light_fx_point_param"};
        // These indexes must match the bindings[n] casts in the three-argument constructor. For
        // example, index 5 is the first range param include and is passed on as a
        // LightParamsBinding4.
        int[] indexes = {5, 6, 7, 8, 9, 10, 11, 12, 13};
        // Filled in the same order as layouts, so each slot gets the matching layout id;
        // reordering one array without the others would make mapBindings inflate the wrong binding
        // type for a slot.
        int[] layoutIds = new int[9];
        int rangeParamLayout = R.layout.layout_light_fx_range_param;
        int fourParamLayout = R.layout.layout_light_fx_four_param;
        int pointParamLayout = R.layout.layout_light_fx_point_param;
        layoutIds[0] = rangeParamLayout;
        layoutIds[1] = rangeParamLayout;
        layoutIds[2] = rangeParamLayout;
        layoutIds[3] = rangeParamLayout;
        layoutIds[4] = rangeParamLayout;
        layoutIds[5] = fourParamLayout;
        layoutIds[6] = fourParamLayout;
        layoutIds[7] = pointParamLayout;
        layoutIds[8] = pointParamLayout;
        // The first argument 1 says these includes live inside the view at slot 1, which is
        // mboundView0.
        sIncludes.setIncludes(1, layouts, indexes, layoutIds);
        // These three views are only positioned by the layout; they get slots so the superclass
        // can receive them, but no binding code touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 14);
        sViewsWithIds.put(R.id.guideline_end, 15);
        sViewsWithIds.put(R.id.barrier, 16);
    }

    /**
     * mapBindings walks the inflated root once and fills a 17-slot array from the include and id
     * tables above; the three-argument constructor then casts the slots by index.
     */
    public LightPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the slot tables in the static block: slots 5 to 9 hold range-param
     * bindings, 10 and 11 four-param, 12 and 13 point-param, and 14 to 16 the guidelines and
     * barrier.
     */
    public LightPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 equals the number of local field ids, 0 through 18, that onFieldChange can
        // dispatch.
        super(bindingComponent, root, 19
            , (Barrier) bindings[16]
            , (Guideline) bindings[15]
            , (Guideline) bindings[14]
            , (LightParamsBinding4) bindings[9]
            , (LightParamsBinding4) bindings[5]
            , (LightOneParamsBinding) bindings[10]
            , (LightOneParamsBinding) bindings[11]
            , (LightParamsBinding4) bindings[6]
            , (LightParamsBinding4) bindings[7]
            , (LightParamsBinding4) bindings[8]
            , (LightParamsBinding2) bindings[13]
            , (LightParamsBinding2) bindings[12]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[2]
            , (NestedScrollView) bindings[0]
            );
        // Marks each child as contained by this binding, so a rebind request from a child is
        // routed through this binding and the child is executed from executeBindings instead of on
        // its own schedule.
        setContainedBinding(this.lBrightness);
        setContainedBinding(this.lCct);
        setContainedBinding(this.lFadeIn);
        setContainedBinding(this.lFadeOut);
        setContainedBinding(this.lGreen);
        setContainedBinding(this.lHue);
        setContainedBinding(this.lSaturation);
        setContainedBinding(this.lStrobe);
        setContainedBinding(this.lSustain);
        // Slot 1 is kept in a field of this class because the superclass does not receive it.
        this.mboundView0 = (ConstraintLayout) bindings[1];
        // Clears the view tags that mapBindings used to locate these views, so the tags are free
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.rbCct.setTag(null);
        this.rbHsi.setTag(null);
        this.modeGroup.setTag(null);
        this.scrollView.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Must run last: it calls into the children stored above and schedules the first full
        // pass.
        invalidateAll();
    }

    /**
     * Forwards the same owner to all nine children so their observed data follows the same
     * lifecycle as this binding's LightMode LiveData and StateFlows.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.lCct.setLifecycleOwner(lifecycleOwner);
        this.lGreen.setLifecycleOwner(lifecycleOwner);
        this.lHue.setLifecycleOwner(lifecycleOwner);
        this.lSaturation.setLifecycleOwner(lifecycleOwner);
        this.lBrightness.setLifecycleOwner(lifecycleOwner);
        this.lFadeIn.setLifecycleOwner(lifecycleOwner);
        this.lFadeOut.setLifecycleOwner(lifecycleOwner);
        this.lSustain.setLifecycleOwner(lifecycleOwner);
        this.lStrobe.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Forces a complete pass here and in every child. Use it when the whole panel must be redrawn,
     * not only the parts tied to a changed source.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask tested in
                // executeBindings includes 0x100000, so no block can be skipped while this bit is
                // set.
                mDirtyFlags = 0x100000L;
        }
        // Children get their own full invalidation because their bindings are flushed separately
        // at the end of executeBindings.
        this.lCct.invalidateAll();
        this.lGreen.invalidateAll();
        this.lHue.invalidateAll();
        this.lSaturation.invalidateAll();
        this.lBrightness.invalidateAll();
        this.lFadeIn.invalidateAll();
        this.lFadeOut.invalidateAll();
        this.lSustain.invalidateAll();
        this.lStrobe.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the nine children still has work; the first true
     * answer ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of mDirtyFlags needs the lock. The child checks run outside it, so a
            // child cannot block while this binding's lock is held.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lCct.hasPendingBindings()) {
            return true;
        }
        if (lGreen.hasPendingBindings()) {
            return true;
        }
        if (lHue.hasPendingBindings()) {
            return true;
        }
        if (lSaturation.hasPendingBindings()) {
            return true;
        }
        if (lBrightness.hasPendingBindings()) {
            return true;
        }
        if (lFadeIn.hasPendingBindings()) {
            return true;
        }
        if (lFadeOut.hasPendingBindings()) {
            return true;
        }
        if (lSustain.hasPendingBindings()) {
            return true;
        }
        if (lStrobe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point used when a variable is set by numeric id: 135 goes to setColorSource
     * and 56 to setLightMode. Any other id leaves all state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (135 == variableId) {
            setColorSource((MelnoZaUnitUiModel) variable);
        } else if (56 == variableId) {
            setLightMode((androidx.lifecycle.LiveData<LightMode>) variable);
        } else {
            // An unknown id is reported back to the caller rather than thrown, so a caller can try
            // this binding with ids it does not handle.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new color source and marks bit 0x80000. Together with 0x100000 this bit forms the
     * 0x180000 mask that gates every re-fetch of parameter models and callbacks in
     * executeBindings.
     */
    @Override
    public void setColorSource(@Nullable MelnoZaUnitUiModel Unit) {
        this.mColorSource = Unit;
        synchronized(this) {
            // Set under the lock so it cannot interleave with executeBindings taking and clearing
            // the flags.
            mDirtyFlags |= 0x80000L;
        }
        // Notifies listeners with the same id that setVariable uses for this input, then schedules
        // a pass.
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    /**
     * Stores the mode LiveData and marks bit 0x2, the bit that drives radio-button state and the
     * mode-dependent slider visibility.
     */
    @Override
    public void setLightMode(@Nullable androidx.lifecycle.LiveData<LightMode> LightMode) {
        // Moves observation under local id 1 to the new LiveData, so later value changes arrive
        // through onFieldChange case 1 and set the same 0x2 bit.
        updateLiveDataRegistration(1, LightMode);
        this.mLightMode = LightMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Called when an observed object under local id localFieldId reports a change. Each id maps to
     * one dirty bit; returning true requests a rebind, while false means the change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 3, 5, 6, 7, 9, 11, 12 and 14 are the StateFlows and LiveData registered in
        // this class. The rest name child bindings and only set their own bits.
        switch (localFieldId) {
            case 0 :
                return onChangeUnitSaturationUiData((MutableStateFlow<LightRangeParamUi>) object, fieldId);
            case 1 :
                return onChangeLightMode((androidx.lifecycle.LiveData<LightMode>) object, fieldId);
            case 2 :
                return onChangeFadeOut((LightOneParamsBinding) object, fieldId);
            case 3 :
                return onChangeUnitHueUiData((MutableStateFlow<LightRangeParamUi>) object, fieldId);
            case 4 :
                return onChangeHue((LightParamsBinding4) object, fieldId);
            case 5 :
                return onChangeUnitCctUiData((MutableStateFlow<LightRangeParamUi>) object, fieldId);
            case 6 :
                return onChangeUnitFadeOutUiData((MutableStateFlow<LightFourParamUi>) object, fieldId);
            case 7 :
                return onChangeUnitStrobeUiData((MutableStateFlow<LightPointParamUi>) object, fieldId);
            case 8 :
                return onChangeStrobe((LightParamsBinding2) object, fieldId);
            case 9 :
                return onChangeUnitGmUiData((MutableStateFlow<LightRangeParamUi>) object, fieldId);
            case 10 :
                return onChangeCct((LightParamsBinding4) object, fieldId);
            case 11 :
                return onChangeUnitLightnessUiData((MutableStateFlow<LightRangeParamUi>) object, fieldId);
            case 12 :
                return onChangeUnitFadeInUiData((MutableStateFlow<LightFourParamUi>) object, fieldId);
            case 13 :
                return onChangeGreen((LightParamsBinding4) object, fieldId);
            case 14 :
                return onChangeUnitSustainUiData((MutableStateFlow<LightPointParamUi>) object, fieldId);
            case 15 :
                return onChangeBrightness((LightParamsBinding4) object, fieldId);
            case 16 :
                return onChangeSustain((LightParamsBinding2) object, fieldId);
            case 17 :
                return onChangeFadeIn((LightOneParamsBinding) object, fieldId);
            case 18 :
                return onChangeSaturation((LightParamsBinding4) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change to the whole object, the only kind this panel reacts to. For
     * example, a saturation StateFlow emission arrives as (0, flow, 0) and sets bit 0x1.
     */
    private boolean onChangeUnitSaturationUiData(MutableStateFlow<LightRangeParamUi> UiData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the others: sets bit 0x2, the bit setLightMode also sets, so a value change
     * and a replaced LiveData trigger the same work.
     */
    public final boolean onChangeLightMode(androidx.lifecycle.LiveData<LightMode> LightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Child-binding changes only record a bit. None of the bits from this method or the other
     * child handlers appears in any mask tested by executeBindings.
     */
    private boolean onChangeFadeOut(LightOneParamsBinding FadeOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitHueUiData(MutableStateFlow<LightRangeParamUi> UiData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHue(LightParamsBinding4 Hue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitCctUiData(MutableStateFlow<LightRangeParamUi> UiData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitFadeOutUiData(MutableStateFlow<LightFourParamUi> UiData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitStrobeUiData(MutableStateFlow<LightPointParamUi> UiData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrobe(LightParamsBinding2 Strobe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200; executeBindings tests it in 0x180200 to reload green data and in 0x180202 to
     * recheck green visibility.
     */
    public final boolean onChangeUnitGmUiData(MutableStateFlow<LightRangeParamUi> UiData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCct(LightParamsBinding4 Cct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitLightnessUiData(MutableStateFlow<LightRangeParamUi> UiData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitFadeInUiData(MutableStateFlow<LightFourParamUi> UiData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGreen(LightParamsBinding4 Green, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitSustainUiData(MutableStateFlow<LightPointParamUi> UiData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrightness(LightParamsBinding4 Brightness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSustain(LightParamsBinding2 Sustain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFadeIn(LightOneParamsBinding FadeIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaturation(LightParamsBinding4 Saturation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass: it takes the dirty bits, rebuilds whatever data those bits touch,
     * writes it into the views and children, and finally flushes each child.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits and leads to another pass, and is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals, so a setter running during the pass cannot change
        // the values mid-pass.
        MelnoZaUnitUiModel unit = mColorSource;
        androidx.lifecycle.LiveData<LightMode> lightMode = mLightMode;
        // Stays null. When no LightMode LiveData is set, the current mode is null, so neither CCT
        // nor HSI matches and both radio buttons end up unchecked.
        LightMode lightModeGetValue = null;
        boolean strobeVisible;
        ColorStateBinder saturationOption;
        ColorStateBinder fadeOutOption;
        ColorStateBinder gmOption;
        LightRangeParamUi lightnessData;
        ColorStateBinder strobeOption;
        int hueValue;
        LightPointParamUi sustainData;
        ColorStateBinder hueOption;
        ColorStateBinder cctOption;
        ColorStateBinder sustainOption;
        boolean sustainVisible;
        ColorStateBinder fadeInOption;
        boolean hueEnabled;
        ColorStateBinder lightnessOption;
        LightPointParamUi strobeData;
        boolean hueDataNotNull;
        LightFourParamUi fadeOutData;
        boolean fadeOutVisible;
        LightParamUiModel cctParam;
        StateFlow cctUiDataFlow;
        LightParamUiModel gmParam;
        StateFlow gmUiDataFlow;
        LightParamUiModel hueParam;
        StateFlow hueUiDataFlow;
        LightRangeParamUi hueData;
        LightRangeParamUi cctData;
        LightRangeParamUi gmData;
        LightParamUiModel saturationParam;
        StateFlow saturationUiDataFlow;
        LightFourParamUi fadeInData;
        LightRangeParamUi saturationData;
        boolean fadeInVisible;
        // 0x185ae9 is the union of every StateFlow bit plus color source and full rebind. A pass
        // caused only by lightMode (0x2) skips this whole section and leaves the data locals null.
        if ((dirtyFlags & 0x185ae9L) != 0L) {
            // Each parameter group has the same shape: get the model from the color source, get
            // its StateFlow, register on it under that flow's local id, and read its current
            // value. Here cct uses id 5 and bit 0x20.
            if ((dirtyFlags & 0x180020L) != 0L) {
                if (unit != null) {
                    cctParam = unit.getKelvinItems();
                } else {
                    cctParam = null;
                }
                if (cctParam != null) {
                    cctUiDataFlow = cctParam.getStateFlow();
                } else {
                    cctUiDataFlow = null;
                }
                // Registering with a null flow drops any earlier listener under id 5, so swapping
                // the color source to one without CCT items stops updates from the old flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, cctUiDataFlow);
                if (cctUiDataFlow != null) {
                    cctData = (LightRangeParamUi) cctUiDataFlow.getValue();
                } else {
                    cctData = null;
                }
                // Callbacks are fetched only when the color source changed or on a full rebind; a
                // mere emission of the flow does not replace them, and the 0x180000 block near the
                // end applies them under the same condition.
                if ((dirtyFlags & 0x180000L) != 0L && cctParam != null) {
                    cctOption = cctParam.getCallbacks();
                } else {
                    cctOption = null;
                }
            } else {
                cctParam = null;
                cctUiDataFlow = null;
                cctData = null;
                cctOption = null;
            }
            // Green group: model from getRatioItems, flow registered under id 9, change bit 0x200.
            if ((dirtyFlags & 0x180200L) != 0L) {
                if (unit != null) {
                    gmParam = unit.getRatioItems();
                } else {
                    gmParam = null;
                }
                if (gmParam != null) {
                    gmUiDataFlow = gmParam.getStateFlow();
                } else {
                    gmUiDataFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, gmUiDataFlow);
                if (gmUiDataFlow != null) {
                    gmData = (LightRangeParamUi) gmUiDataFlow.getValue();
                } else {
                    gmData = null;
                }
                if ((dirtyFlags & 0x180000L) != 0L && gmParam != null) {
                    gmOption = gmParam.getCallbacks();
                } else {
                    gmOption = null;
                }
            } else {
                gmOption = null;
                gmParam = null;
                gmUiDataFlow = null;
                gmData = null;
            }
            // Hue group. Its mask 0x180009 includes the saturation bit 0x1 as well as the hue bit
            // 0x8, because the mode-group visibility depends on both.
            long hueFlags = dirtyFlags & 0x180009L;
            if (hueFlags != 0L) {
                if (unit != null) {
                    hueParam = unit.getHueItems();
                } else {
                    hueParam = null;
                }
                if (hueParam != null) {
                    hueUiDataFlow = hueParam.getStateFlow();
                } else {
                    hueUiDataFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, hueUiDataFlow);
                if (hueUiDataFlow != null) {
                    hueData = (LightRangeParamUi) hueUiDataFlow.getValue();
                } else {
                    hueData = null;
                }
                // Remembered as a flag because later steps need the null check even when the data
                // itself is not written.
                if (hueData != null) {
                    hueDataNotNull = true;
                } else {
                    hueDataNotNull = false;
                }
                if (hueFlags != 0L) {
                    // Bit 0x400000 is set only here and in the mode-dependent hue reload, and only
                    // when hue data exists. It asks the later step to read saturation data as
                    // well, since the mode group needs both.
                    if (hueDataNotNull) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // Narrower than hueFlags: a change in the saturation flow alone does not re-read
                // the hue point values.
                if ((dirtyFlags & 0x180008L) != 0L) {
                    float hueRangeValue;
                    if (hueData != null) {
                        LightParam hueRange = hueData.getParam();
                        hueEnabled = hueRange.getCheckedPointOption();
                        hueRangeValue = hueRange.getPointValue();
                    } else {
                        hueRangeValue = 0.0F;
                        hueEnabled = false;
                    }
                    // The cast truncates, so a point value of 12.9 becomes 12. With no hue data
                    // the value is 0 and the range mode is off.
                    hueValue = (int) hueRangeValue;
                } else {
                    hueValue = 0;
                    hueEnabled = false;
                }
                // The same 0x180000 gate as the other groups, so callbacks are replaced only
                // together with the color source.
                if ((dirtyFlags & 0x180000L) != 0L && hueParam != null) {
                    hueOption = hueParam.getCallbacks();
                } else {
                    hueOption = null;
                }
            } else {
                hueOption = null;
                hueData = null;
                hueParam = null;
                hueUiDataFlow = null;
                hueDataNotNull = false;
                hueValue = 0;
                hueEnabled = false;
            }
            // Fade-out group: model from getDurationItems, flow registered under id 6, change bit
            // 0x40.
            if ((dirtyFlags & 0x180040L) != 0L) {
                LightParamUiModel fadeOutParam;
                if (unit != null) {
                    fadeOutParam = unit.getDurationItems();
                } else {
                    fadeOutParam = null;
                }
                StateFlow fadeOutUiDataFlow;
                if (fadeOutParam != null) {
                    fadeOutUiDataFlow = fadeOutParam.getStateFlow();
                } else {
                    fadeOutUiDataFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, fadeOutUiDataFlow);
                if (fadeOutUiDataFlow != null) {
                    fadeOutData = (LightFourParamUi) fadeOutUiDataFlow.getValue();
                } else {
                    fadeOutData = null;
                }
                // The fade-out section is shown exactly when its flow currently holds a value; a
                // null value or a missing model hides it.
                if (fadeOutData != null) {
                    fadeOutVisible = true;
                } else {
                    fadeOutVisible = false;
                }
                if ((dirtyFlags & 0x180000L) != 0L && fadeOutParam != null) {
                    fadeOutOption = fadeOutParam.getCallbacks();
                } else {
                    fadeOutOption = null;
                }
            } else {
                fadeOutOption = null;
                fadeOutData = null;
                fadeOutVisible = false;
            }
            // Brightness group: model from getPercentItems, flow registered under id 11. It has no
            // visibility flag here, so its data is updated but it is never hidden.
            if ((dirtyFlags & 0x180800L) != 0L) {
                LightParamUiModel lightnessParam;
                if (unit != null) {
                    lightnessParam = unit.getPercentItems();
                } else {
                    lightnessParam = null;
                }
                // Here the callbacks are read before the flow. The order does not matter, because
                // both reads depend only on lightnessParam.
                if ((dirtyFlags & 0x180000L) != 0L && lightnessParam != null) {
                    lightnessOption = lightnessParam.getCallbacks();
                } else {
                    lightnessOption = null;
                }
                StateFlow lightnessUiDataFlow;
                if (lightnessParam != null) {
                    lightnessUiDataFlow = lightnessParam.getStateFlow();
                } else {
                    lightnessUiDataFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, lightnessUiDataFlow);
                if (lightnessUiDataFlow != null) {
                    lightnessData = (LightRangeParamUi) lightnessUiDataFlow.getValue();
                } else {
                    lightnessData = null;
                }
            } else {
                lightnessData = null;
                lightnessOption = null;
            }
            // Fade-in group: model from getEffectItems, flow registered under id 12, change bit
            // 0x1000.
            if ((dirtyFlags & 0x181000L) != 0L) {
                LightParamUiModel fadeInParam;
                if (unit != null) {
                    fadeInParam = unit.getEffectItems();
                } else {
                    fadeInParam = null;
                }
                StateFlow fadeInUiDataFlow;
                if (fadeInParam != null) {
                    fadeInUiDataFlow = fadeInParam.getStateFlow();
                } else {
                    fadeInUiDataFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, fadeInUiDataFlow);
                if (fadeInUiDataFlow != null) {
                    fadeInData = (LightFourParamUi) fadeInUiDataFlow.getValue();
                } else {
                    fadeInData = null;
                }
                if (fadeInData != null) {
                    fadeInVisible = true;
                } else {
                    fadeInVisible = false;
                }
                if ((dirtyFlags & 0x180000L) != 0L && fadeInParam != null) {
                    fadeInOption = fadeInParam.getCallbacks();
                } else {
                    fadeInOption = null;
                }
            } else {
                fadeInOption = null;
                fadeInData = null;
                fadeInVisible = false;
            }
            // Strobe group: model from getMotionItems, flow registered under id 7, change bit
            // 0x80.
            if ((dirtyFlags & 0x180080L) != 0L) {
                LightParamUiModel strobeParam;
                if (unit != null) {
                    strobeParam = unit.getMotionItems();
                } else {
                    strobeParam = null;
                }
                if ((dirtyFlags & 0x180000L) != 0L && strobeParam != null) {
                    strobeOption = strobeParam.getCallbacks();
                } else {
                    strobeOption = null;
                }
                StateFlow strobeUiDataFlow;
                if (strobeParam != null) {
                    strobeUiDataFlow = strobeParam.getStateFlow();
                } else {
                    strobeUiDataFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, strobeUiDataFlow);
                if (strobeUiDataFlow != null) {
                    strobeData = (LightPointParamUi) strobeUiDataFlow.getValue();
                } else {
                    strobeData = null;
                }
                // As with the fade sections, strobe is visible only while its flow holds a
                // non-null value.
                strobeVisible = strobeData != null;
            } else {
                strobeData = null;
                strobeOption = null;
                strobeVisible = false;
            }
            // Saturation group: model from getSaturationItems, flow registered under id 0, change
            // bit 0x1.
            if ((dirtyFlags & 0x180001L) != 0L) {
                if (unit != null) {
                    saturationParam = unit.getSaturationItems();
                } else {
                    saturationParam = null;
                }
                if (saturationParam != null) {
                    saturationUiDataFlow = saturationParam.getStateFlow();
                } else {
                    saturationUiDataFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, saturationUiDataFlow);
                if (saturationUiDataFlow != null) {
                    saturationData = (LightRangeParamUi) saturationUiDataFlow.getValue();
                } else {
                    saturationData = null;
                }
                if ((dirtyFlags & 0x180000L) != 0L && saturationParam != null) {
                    saturationOption = saturationParam.getCallbacks();
                } else {
                    saturationOption = null;
                }
            } else {
                saturationParam = null;
                saturationUiDataFlow = null;
                saturationOption = null;
                saturationData = null;
            }
            // Sustain group: model from getTimeItems, flow registered under id 14, change bit
            // 0x4000.
            if ((dirtyFlags & 0x184000L) != 0L) {
                LightParamUiModel sustainParam;
                if (unit != null) {
                    sustainParam = unit.getTimeItems();
                } else {
                    sustainParam = null;
                }
                if ((dirtyFlags & 0x180000L) != 0L && sustainParam != null) {
                    sustainOption = sustainParam.getCallbacks();
                } else {
                    sustainOption = null;
                }
                StateFlow sustainUiDataFlow;
                if (sustainParam != null) {
                    sustainUiDataFlow = sustainParam.getStateFlow();
                } else {
                    sustainUiDataFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, sustainUiDataFlow);
                if (sustainUiDataFlow != null) {
                    sustainData = (LightPointParamUi) sustainUiDataFlow.getValue();
                } else {
                    sustainData = null;
                }
                sustainVisible = sustainData != null;
            } else {
                sustainOption = null;
                sustainData = null;
                sustainVisible = false;
            }
        } else {
            // Nothing relevant changed, so every local gets a neutral value. All later writes are
            // guarded by masks that also failed, so these values are never pushed to a view.
            hueOption = null;
            fadeOutOption = null;
            lightnessData = null;
            fadeInOption = null;
            cctOption = null;
            gmOption = null;
            lightnessOption = null;
            strobeOption = null;
            sustainOption = null;
            fadeInData = null;
            fadeOutData = null;
            saturationOption = null;
            sustainData = null;
            cctParam = null;
            hueData = null;
            hueParam = null;
            cctUiDataFlow = null;
            cctData = null;
            strobeData = null;
            gmParam = null;
            gmUiDataFlow = null;
            gmData = null;
            hueUiDataFlow = null;
            saturationData = null;
            saturationParam = null;
            saturationUiDataFlow = null;
            fadeInVisible = false;
            fadeOutVisible = false;
            sustainVisible = false;
            hueDataNotNull = false;
            hueValue = 0;
            hueEnabled = false;
            strobeVisible = false;
        }
        int fadeSensitivityColor;
        int rangeTitleColor;
        int fadeLightnessColor;
        int rangeProgressColor;
        int fadeHueColor;
        int rangeValueColor;
        int fadeSaturationColor;
        int rangeTrackColor;
        // The drawable ids are applied only on a full rebind, since nothing else in this binding
        // changes them. Otherwise the locals stay 0, and the block that would use them is skipped
        // by the same test.
        if ((dirtyFlags & 0x100000L) != 0L) {
            fadeSensitivityColor = R.drawable.fx_four_sensitivity;
            rangeTitleColor = R.drawable.fx_range_min;
            fadeLightnessColor = R.drawable.fx_four_lightness;
            rangeProgressColor = R.drawable.fx_range_progress;
            fadeHueColor = R.drawable.fx_four_hue;
            rangeValueColor = R.drawable.fx_range_default_value;
            fadeSaturationColor = R.drawable.fx_four_saturation;
            rangeTrackColor = R.drawable.fx_range_min_value;
        } else {
            fadeSensitivityColor = 0;
            rangeTitleColor = 0;
            fadeLightnessColor = 0;
            rangeProgressColor = 0;
            fadeHueColor = 0;
            rangeValueColor = 0;
            fadeSaturationColor = 0;
            rangeTrackColor = 0;
        }
        // Which sliders apply depends on the selected light mode.
        boolean isHsi;
        boolean isCct;
        // 0x18022b covers the mode bit and the saturation, hue, CCT and green flow bits, the four
        // sliders whose visibility depends on the mode.
        if ((dirtyFlags & 0x18022bL) != 0L) {
            // When no LiveData is set, this falls back to the null local, which matches neither
            // mode.
            LightMode currentMode = lightMode != null ? lightMode.getValue() : lightModeGetValue;
            // 0x180222 limits the CCT test to passes where the mode, the CCT flow or the green
            // flow changed.
            if ((dirtyFlags & 0x180222L) != 0L) {
                if (currentMode == LightMode.CCT) {
                    isCct = true;
                } else {
                    isCct = false;
                }
                // The high bits set from here on exist only in this local copy and are never
                // stored back. 0x4000000 asks for green data to be loaded in CCT mode; 0x2000000
                // marks the opposite case.
                if ((dirtyFlags & 0x180202L) != 0L) {
                    if (isCct) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // 0x40000000 asks for CCT data to be loaded because CCT mode is active; 0x20000000
                // marks the opposite case.
                if ((dirtyFlags & 0x180022L) != 0L) {
                    if (isCct) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                isCct = false;
            }
            // The HSI test runs only when the mode, the hue flow or the saturation flow changed.
            if ((dirtyFlags & 0x18000bL) != 0L) {
                if (currentMode == LightMode.HSI) {
                    isHsi = true;
                } else {
                    isHsi = false;
                }
                // 0x1000000 asks for hue data to be loaded in HSI mode; the matching request for
                // saturation follows with 0x10000000.
                if ((dirtyFlags & 0x18000aL) != 0L) {
                    if (isHsi) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x180003L) != 0L) {
                    if (isHsi) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                isHsi = false;
            }
        } else {
            // Neither mode applies when nothing mode-related changed, and the visibility blocks
            // below are skipped in that case too.
            isCct = false;
            isHsi = false;
        }
        boolean cctDataNotNull;
        boolean gmDataNotNull;
        boolean saturationDataNotNull;
        // 0x55000000 is the union of the four load requests. This second section fetches data that
        // the first section skipped, for example after a mode-only change, when the first section
        // left every model null.
        if ((dirtyFlags & 0x55000000L) != 0L) {
            // If the first section already fetched the CCT model, this fetches it again and
            // registers the same flow under id 5 once more. Each local id holds one listener, so
            // no duplicate is added.
            if ((dirtyFlags & 0x40000000L) != 0L) {
                if (unit != null) {
                    cctParam = unit.getKelvinItems();
                }
                if (cctParam != null) {
                    cctUiDataFlow = cctParam.getStateFlow();
                }
                // The registration is renewed here because in a mode-only pass this is the first
                // point where the flow is known.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, cctUiDataFlow);
                if (cctUiDataFlow != null) {
                    cctData = (LightRangeParamUi) cctUiDataFlow.getValue();
                }
                if (cctData != null) {
                    cctDataNotNull = true;
                } else {
                    cctDataNotNull = false;
                }
            } else {
                cctDataNotNull = false;
            }
            // Green is loaded only in CCT mode, and gmDataNotNull stays false otherwise, so green
            // cannot become visible in any other mode.
            if ((dirtyFlags & 0x4000000L) != 0L) {
                if (unit != null) {
                    gmParam = unit.getRatioItems();
                }
                if (gmParam != null) {
                    gmUiDataFlow = gmParam.getStateFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, gmUiDataFlow);
                if (gmUiDataFlow != null) {
                    gmData = (LightRangeParamUi) gmUiDataFlow.getValue();
                }
                if (gmData != null) {
                    gmDataNotNull = true;
                } else {
                    gmDataNotNull = false;
                }
            } else {
                gmDataNotNull = false;
            }
            // Hue is loaded only in HSI mode. hueDataNotNull keeps whatever the first section
            // computed when this step does not run.
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (unit != null) {
                    hueParam = unit.getHueItems();
                }
                if (hueParam != null) {
                    hueUiDataFlow = hueParam.getStateFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, hueUiDataFlow);
                if (hueUiDataFlow != null) {
                    hueData = (LightRangeParamUi) hueUiDataFlow.getValue();
                }
                if (hueData != null) {
                    hueDataNotNull = true;
                } else {
                    hueDataNotNull = false;
                }
                // Repeats the 0x400000 marking, so that a hue load in this section also triggers
                // the saturation read needed by the mode group.
                if ((dirtyFlags & 0x180009L) != 0L) {
                    if (hueDataNotNull) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            // Saturation is loaded here only in HSI mode; in other modes the 0x400000 step below
            // can still load it for the mode group.
            if ((dirtyFlags & 0x10000000L) != 0L) {
                if (unit != null) {
                    saturationParam = unit.getSaturationItems();
                }
                if (saturationParam != null) {
                    saturationUiDataFlow = saturationParam.getStateFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, saturationUiDataFlow);
                if (saturationUiDataFlow != null) {
                    saturationData = (LightRangeParamUi) saturationUiDataFlow.getValue();
                }
                saturationDataNotNull = saturationData != null;
            } else {
                saturationDataNotNull = false;
            }
        } else {
            saturationDataNotNull = false;
            cctDataNotNull = false;
            gmDataNotNull = false;
        }
        // Visible only when the mode is HSI and hue data exists. For example, a hue emission while
        // in CCT mode gives isHsi false, so the hue slider is hidden.
        long hueVisibilityFlags = dirtyFlags & 0x18000aL;
        boolean hueVisible = hueVisibilityFlags != 0L ? isHsi ? hueDataNotNull : false : false;
        long gmVisibilityFlags = dirtyFlags & 0x180202L;
        boolean gmVisible;
        // Green is visible only in CCT mode with green data present; in HSI mode or with no data
        // it is hidden.
        if (gmVisibilityFlags != 0L) {
            gmVisible = !isCct ? false : gmDataNotNull;
        } else {
            gmVisible = false;
        }
        long saturationVisibilityFlags = dirtyFlags & 0x180003L;
        // Same rule as hue: the saturation slider shows only in HSI mode and only while its data
        // exists.
        boolean saturationVisible = saturationVisibilityFlags != 0L ? isHsi ? saturationDataNotNull : false : false;
        long cctVisibilityFlags = dirtyFlags & 0x180022L;
        boolean cctVisible;
        // CCT is visible only in CCT mode with CCT data present.
        if (cctVisibilityFlags != 0L) {
            cctVisible = !isCct ? false : cctDataNotNull;
        } else {
            cctVisible = false;
        }
        boolean modeGroupVisible;
        // Set only when hue data exists. Saturation is then read whatever the mode, because the
        // mode group needs it; when hue data is missing the group is hidden anyway, so saturation
        // is not needed.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (unit != null) {
                saturationParam = unit.getSaturationItems();
            }
            if (saturationParam != null) {
                saturationUiDataFlow = saturationParam.getStateFlow();
            }
            // A default that stays in place unless the mode-group mask below matches.
            modeGroupVisible = false;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, saturationUiDataFlow);
            if (saturationUiDataFlow != null) {
                saturationData = (LightRangeParamUi) saturationUiDataFlow.getValue();
            }
            saturationDataNotNull = saturationData != null;
        } else {
            modeGroupVisible = false;
        }
        // The mode selector is shown only when both hue and saturation data are present.
        long modeGroupFlags = dirtyFlags & 0x180009L;
        if (modeGroupFlags != 0L) {
            // For example, with hue data present and a null saturation value, the result is false
            // and the radio group is hidden.
            modeGroupVisible = !hueDataNotNull ? false : saturationDataNotNull;
        }
        // Static appearance: the drawable ids chosen above, the names read from string resources,
        // and a slider type for each range slider. It runs only on a full rebind.
        if ((dirtyFlags & 0x100000L) != 0L) {
            this.lBrightness.setRangeStart(rangeTitleColor);
            this.lBrightness.setRangeEnd(rangeValueColor);
            this.lBrightness.setMinValue(rangeTrackColor);
            this.lBrightness.setProgress(rangeProgressColor);
            // The names are read from resources through the root view on each full rebind, so they
            // follow the current configuration.
            this.lBrightness.setName(getRoot().getResources().getString(R.string.brightness));
            this.lCct.setRangeStart(rangeTitleColor);
            this.lCct.setRangeEnd(rangeValueColor);
            this.lCct.setMinValue(rangeTrackColor);
            this.lCct.setProgress(rangeProgressColor);
            this.lCct.setName(getRoot().getResources().getString(R.string.cct));
            this.lCct.setSeekBarType(SeekBarType.CCT);
            this.lFadeIn.setHue(fadeHueColor);
            this.lFadeIn.setSaturation(fadeSaturationColor);
            this.lFadeIn.setLightness(fadeLightnessColor);
            this.lFadeIn.setSensitivity(fadeSensitivityColor);
            this.lFadeIn.setLabel(getRoot().getResources().getString(R.string.fade_in));
            this.lFadeOut.setHue(fadeHueColor);
            this.lFadeOut.setSaturation(fadeSaturationColor);
            this.lFadeOut.setLightness(fadeLightnessColor);
            this.lFadeOut.setSensitivity(fadeSensitivityColor);
            this.lFadeOut.setLabel(getRoot().getResources().getString(R.string.fade_out));
            this.lGreen.setRangeStart(rangeTitleColor);
            this.lGreen.setRangeEnd(rangeValueColor);
            this.lGreen.setMinValue(rangeTrackColor);
            this.lGreen.setProgress(rangeProgressColor);
            this.lGreen.setName(getRoot().getResources().getString(R.string.green));
            this.lGreen.setSeekBarType(SeekBarType.GM);
            this.lHue.setRangeStart(rangeTitleColor);
            this.lHue.setRangeEnd(rangeValueColor);
            this.lHue.setMinValue(rangeTrackColor);
            this.lHue.setProgress(rangeProgressColor);
            this.lHue.setName(getRoot().getResources().getString(R.string.hue));
            this.lHue.setSeekBarType(SeekBarType.HUE);
            this.lSaturation.setRangeStart(rangeTitleColor);
            this.lSaturation.setRangeEnd(rangeValueColor);
            this.lSaturation.setMinValue(rangeTrackColor);
            this.lSaturation.setProgress(rangeProgressColor);
            this.lSaturation.setName(getRoot().getResources().getString(R.string.saturation));
            this.lSaturation.setSeekBarType(SeekBarType.SATURATION);
            this.lStrobe.setLabel(getRoot().getResources().getString(R.string.strobe));
            this.lSustain.setLabel(getRoot().getResources().getString(R.string.sustain));
        }
        // Brightness data is written whenever its flow or the color source changes. No visibility
        // call goes with it.
        if ((dirtyFlags & 0x180800L) != 0L) {
            this.lBrightness.setLightType(lightnessData);
        }
        // Each child receives its callbacks under the same condition that fetched them, so a
        // callback is never replaced by a null that merely stood for "not fetched".
        if ((dirtyFlags & 0x180000L) != 0L) {
            this.lBrightness.setOption(lightnessOption);
            this.lCct.setOption(cctOption);
            this.lFadeIn.setParamData(fadeInOption);
            this.lFadeOut.setParamData(fadeOutOption);
            this.lGreen.setOption(gmOption);
            this.lHue.setOption(hueOption);
            this.lSaturation.setOption(saturationOption);
            this.lStrobe.setValueModel(strobeOption);
            this.lSustain.setValueModel(sustainOption);
        }
        // The visibility masks computed earlier are reused, so a slider's visibility is rewritten
        // only when its own flow or the mode changed.
        if (cctVisibilityFlags != 0L) {
            BindingAdapterKt.bindVisible(this.lCct.getRoot(), cctVisible);
        }
        if ((dirtyFlags & 0x180020L) != 0L) {
            this.lCct.setLightType(cctData);
        }
        // The section's visibility and its data are written together, because both come from the
        // same flow value.
        if ((dirtyFlags & 0x181000L) != 0L) {
            BindingAdapterKt.bindVisible(this.lFadeIn.getRoot(), fadeInVisible);
            this.lFadeIn.setUiState(fadeInData);
        }
        if ((dirtyFlags & 0x180040L) != 0L) {
            BindingAdapterKt.bindVisible(this.lFadeOut.getRoot(), fadeOutVisible);
            this.lFadeOut.setUiState(fadeOutData);
        }
        if (gmVisibilityFlags != 0L) {
            BindingAdapterKt.bindVisible(this.lGreen.getRoot(), gmVisible);
        }
        if ((dirtyFlags & 0x180200L) != 0L) {
            this.lGreen.setLightType(gmData);
        }
        if (hueVisibilityFlags != 0L) {
            BindingAdapterKt.bindVisible(this.lHue.getRoot(), hueVisible);
        }
        // The hue point value is also passed on to the saturation slider, as its maximum value and
        // its range mode, so a hue emission updates both children.
        if ((dirtyFlags & 0x180008L) != 0L) {
            this.lHue.setLightType(hueData);
            this.lSaturation.setMaxValue(hueValue);
            this.lSaturation.setRangeMode(hueEnabled);
        }
        if (saturationVisibilityFlags != 0L) {
            BindingAdapterKt.bindVisible(this.lSaturation.getRoot(), saturationVisible);
        }
        if ((dirtyFlags & 0x180001L) != 0L) {
            this.lSaturation.setLightType(saturationData);
        }
        if ((dirtyFlags & 0x180080L) != 0L) {
            BindingAdapterKt.bindVisible(this.lStrobe.getRoot(), strobeVisible);
            this.lStrobe.setLightParams(strobeData);
        }
        if ((dirtyFlags & 0x184000L) != 0L) {
            BindingAdapterKt.bindVisible(this.lSustain.getRoot(), sustainVisible);
            this.lSustain.setLightParams(sustainData);
        }
        // The radio buttons are set when the mode changes or on a full rebind; they are not
        // rewritten on a color-source change alone.
        if ((dirtyFlags & 0x100002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.rbCct, isCct);
            CompoundButtonBindingAdapter.setChecked(this.rbHsi, isHsi);
        }
        // Uses the hue-and-saturation mask so the group's visibility is rewritten whenever either
        // flow changes.
        if (modeGroupFlags != 0L) {
            BindingAdapterKt.bindVisible(this.modeGroup, modeGroupVisible);
        }
        // The children are flushed last, after every value has been written to them, so each
        // applies its new variables in the same pass; a child with nothing pending simply has
        // nothing to apply.
        executeBindingsOn(this.lCct);
        executeBindingsOn(this.lGreen);
        executeBindingsOn(this.lHue);
        executeBindingsOn(this.lSaturation);
        executeBindingsOn(this.lBrightness);
        executeBindingsOn(this.lFadeIn);
        executeBindingsOn(this.lFadeOut);
        executeBindingsOn(this.lSustain);
        executeBindingsOn(this.lStrobe);
    }
}
