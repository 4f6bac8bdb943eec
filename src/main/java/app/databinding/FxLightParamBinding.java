/*
 * Binds the light-effect parameter panel. One selected unit, given as LiveData, supplies items
 * that each carry a StateFlow of UI state plus a callbacks object, and these feed twelve included
 * parameter rows. A view model supplies the group list, current index, assign mode, preview
 * colors, selection and layout shape for the header and the program layout view. Each observed
 * LiveData or StateFlow is registered under a local id, and a change sets the matching bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, refreshes only
 * the views their masks touch, then flushes the included rows.
 */
package app.databinding;

import app.listener.ClickCallback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.BindingAdapterKt;
import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.program.data.FxAssignMode;
import com.dorratec.vega.controlcenter.program.data.FxLayoutShape;
import com.dorratec.vega.controlcenter.program.fx.FxGroupViewModel;
import com.dorratec.vega.controlcenter.widget.program.FxProgramLayout;
import com.dorratec.vega.data.base.bean.LanguageText;
import com.dorratec.vega.data.effect.bean.LightMode;
import com.dorratec.vega.data.fxprogram.bean.FxGroupConfig;
import com.dorratec.vega.data.fxprogram.bean.FxUnitType;
import com.dorratec.vega.widget.PressLayer;
import com.dorratec.vega.widget.SeekBarType;
import app.fx.FxLayoutParams;
import app.fx.FxUnitUiModel;
import ui.slider.ColorStateBinder;
import effect.ui.LightFourParamUi;
import effect.ui.LightParamUiModel;
import effect.ui.LightPointParamUi;
import effect.ui.LightRangeParamUi;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;
import java.util.Set;

/**
 * Extends the shared group binding, which receives the rows and views that the constructor passes
 * up. As a ClickCallback.ClickHandler it gets both arrow clicks and tells them apart by the source
 * id each ClickCallback was built with.
 */
public class FxLightParamBinding extends FxGroupBinding implements ClickCallback.ClickHandler {

    /**
     * Describes which bound slots are filled by inflating included layouts. It is built once in
     * the static block and handed to mapBindings by the two-argument constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots for views that are found by id rather than by
     * binding tag; these are slots 22 to 36.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0; the constructor clears its binding tag.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Body container from slot 6, the parent under which the twelve included parameter layouts are
     * inflated.
     */
    @NonNull
    public final ConstraintLayout layoutBody;
    /**
     * Click listener for the next arrow. It is built with source id 2, so handleClick routes it to
     * selectNext.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    /**
     * Click listener for the previous arrow. It is built with source id 1, so handleClick routes
     * it to selectPrevious.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * Pending-change bits, read and written only under this object's lock. Bits 0 to 31 match the
     * local field ids in onFieldChange, bit 32 marks a new view model and bit 33 forces a full
     * pass. Bits 34 to 43 are set only inside executeBindings, from the light mode and the
     * indicator text. Bit 33 is part of every mask except those testing the derived bits 34 to 43,
     * so setting it alone rebuilds everything.
     */
    public long mDirtyFlags;

    // Included parameter layouts (by binding index) and plain views looked up by id.
    static {
        // Thirty-seven slots, numbered 0 to 36, one for each bound object, whether it is a tagged
        // view, an included layout or a view looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Slot 6 is the parent layout. The three parallel arrays line up by position, so the name
        // and resource at position n fill slot 10 plus n. For example, position 6, the first
        // four-param layout, fills slot 16.
        sIncludes.setIncludes(6,
                new String[]{"layout_light_fx_range_param", "layout_light_fx_range_param", "layout_light_fx_range_param", "layout_light_fx_range_param", "layout_light_fx_range_param", "layout_light_fx_point_param", "layout_light_fx_four_param", "layout_light_fx_four_param", "layout_light_fx_point_param", "layout_light_fx_point_param", "layout_light_fx_point_param", "layout_light_fx_point_param"},
                new int[]{10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
                new int[]{R.layout.layout_light_fx_range_param, R.layout.layout_light_fx_range_param, R.layout.layout_light_fx_range_param, R.layout.layout_light_fx_range_param, R.layout.layout_light_fx_range_param, R.layout.layout_light_fx_point_param, R.layout.layout_light_fx_four_param, R.layout.layout_light_fx_four_param, R.layout.layout_light_fx_point_param, R.layout.layout_light_fx_point_param, R.layout.layout_light_fx_point_param, R.layout.layout_light_fx_point_param});
        // Views that carry no binding expression are reached by id. Their slot numbers continue
        // after the included layouts, from 22 to 36, so the array size of 37 has to grow if
        // another is added.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 22);
        sViewsWithIds.put(R.id.tv_mode_title, 23);
        sViewsWithIds.put(R.id.iv_setting, 24);
        sViewsWithIds.put(R.id.tv_title, 25);
        sViewsWithIds.put(R.id.v_gradient_left, 26);
        sViewsWithIds.put(R.id.v_gradient_right, 27);
        sViewsWithIds.put(R.id.iv_back, 28);
        sViewsWithIds.put(R.id.group_indicator, 29);
        sViewsWithIds.put(R.id.press_layer, 30);
        sViewsWithIds.put(R.id.scroll_root, 31);
        sViewsWithIds.put(R.id.guideline_start, 32);
        sViewsWithIds.put(R.id.guideline_end, 33);
        sViewsWithIds.put(R.id.rg_mode, 34);
        sViewsWithIds.put(R.id.barrier_bottom, 35);
        sViewsWithIds.put(R.id.barrier_top, 36);
    }

    /**
     * Inflation-time entry point. mapBindings walks the root's view tree and fills a 37-slot array
     * using the include and id tables, then the array constructor wires the fields from it.
     */
    public FxLightParamBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to the type the parent binding expects and passes it up in the
     * parent's parameter order. Slot numbers here must therefore stay in step with sIncludes and
     * sViewsWithIds.
     */
    public FxLightParamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 32 is the number of observable local field ids this binding uses, matching cases 0 to 31
        // in onFieldChange.
        super(bindingComponent, root, 32
                , (androidx.constraintlayout.widget.Barrier) bindings[35]
                , (androidx.constraintlayout.widget.Barrier) bindings[36]
                , (androidx.constraintlayout.widget.Guideline) bindings[33]
                , (androidx.constraintlayout.widget.Guideline) bindings[32]
                , (androidx.constraintlayout.widget.Group) bindings[29]
                , (ImageView) bindings[22]
                , (ImageView) bindings[28]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[24]
                , (LightParamsBinding4) bindings[14]
                , (LightParamsBinding4) bindings[10]
                , (LightParamsBinding2) bindings[21]
                , (LightOneParamsBinding) bindings[16]
                , (LightOneParamsBinding) bindings[17]
                , (LightParamsBinding4) bindings[11]
                , (LightParamsBinding4) bindings[12]
                , (LightParamsBinding4) bindings[13]
                , (LightParamsBinding2) bindings[15]
                , (LightParamsBinding2) bindings[19]
                , (LightParamsBinding2) bindings[20]
                , (LightParamsBinding2) bindings[18]
                , (PressLayer) bindings[30]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[8]
                , (RadioGroup) bindings[34]
                , (NestedScrollView) bindings[31]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[25]
                , (TextView) bindings[23]
                , (View) bindings[26]
                , (View) bindings[27]
                , (FxProgramLayout) bindings[1]
        );

        // This starting value is replaced by the invalidateAll call at the end of the constructor,
        // which leaves only bit 33 set.
        this.mDirtyFlags = -1L;

        // Clears the binding tags that mapBindings used to find these views; the views stay
        // reachable through their fields.
        this.ivLast.setTag(null);
        this.ivNext.setTag(null);
        // Marks each included row as contained by this binding. A rebind that a row requests is
        // then forwarded to this binding instead of being scheduled on its own.
        this.setContainedBinding(lBrightness);
        this.setContainedBinding(this.lCct);
        this.setContainedBinding(this.lCirculate);
        this.setContainedBinding(this.lFadeIn);
        this.setContainedBinding(this.lFadeOut);
        this.setContainedBinding(this.lGreen);
        this.setContainedBinding(this.lHue);
        this.setContainedBinding(this.lSaturation);
        this.setContainedBinding(lSpeed);
        this.setContainedBinding(lStrobe);
        this.setContainedBinding(lStrobeCount);
        this.setContainedBinding(lSustain);
        // Slots 0 and 6 are kept in this class rather than passed to the parent.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutBody = (ConstraintLayout) bindings[6];
        this.layoutBody.setTag(null);
        this.rbCct.setTag(null);
        this.rbCm.setTag(null);
        this.tvAssignMode.setTag(null);
        this.tvGroupTitle.setTag(null);
        this.tvIndicator.setTag(null);
        this.vLayout.setTag(null);

        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Each ClickCallback carries a source id that handleClick switches on, so these ids must
        // stay in step with the cases there.
        this.mCallback6 = new ClickCallback(this, 2);
        this.mCallback5 = new ClickCallback(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Bit 33 is part of nearly every mask in executeBindings, so every
     * section reruns, and each included row is invalidated too so that its own bindings are
     * redone.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits already pending are dropped. This is harmless
            // because bit 33 reruns every section those bits would have triggered.
            this.mDirtyFlags = 8589934592L;
        }
        // Included rows keep their own flags, so invalidating this binding alone would not redo
        // their bindings.
        this.lCct.invalidateAll();
        this.lGreen.invalidateAll();
        this.lHue.invalidateAll();
        this.lSaturation.invalidateAll();
        lBrightness.invalidateAll();
        lSpeed.invalidateAll();
        this.lFadeIn.invalidateAll();
        this.lFadeOut.invalidateAll();
        lSustain.invalidateAll();
        lStrobe.invalidateAll();
        lStrobeCount.invalidateAll();
        this.lCirculate.invalidateAll();
        // Schedules executeBindings; setting flags alone does not start a pass.
        requestRebind();
    }

    /**
     * Reports true if this binding or any included row still has work. Its own flags are checked
     * under the lock first, then each row in turn, stopping at the first row with pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.lCct.hasPendingBindings()) {
            return true;
        }
        if (this.lGreen.hasPendingBindings()) {
            return true;
        }
        if (this.lHue.hasPendingBindings()) {
            return true;
        }
        if (this.lSaturation.hasPendingBindings()) {
            return true;
        }
        if (lBrightness.hasPendingBindings()) {
            return true;
        }
        if (lSpeed.hasPendingBindings()) {
            return true;
        }
        if (this.lFadeIn.hasPendingBindings()) {
            return true;
        }
        if (this.lFadeOut.hasPendingBindings()) {
            return true;
        }
        if (lSustain.hasPendingBindings()) {
            return true;
        }
        if (lStrobe.hasPendingBindings()) {
            return true;
        }
        if (lStrobeCount.hasPendingBindings()) {
            return true;
        }
        // The last row's answer becomes the result, so false means no own flag and no row is
        // pending.
        return this.lCirculate.hasPendingBindings();
    }

    /**
     * Forwards the owner to every included row, so their LiveData and StateFlow observers follow
     * the same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.lCct.setLifecycleOwner(lifecycleOwner);
        this.lGreen.setLifecycleOwner(lifecycleOwner);
        this.lHue.setLifecycleOwner(lifecycleOwner);
        this.lSaturation.setLifecycleOwner(lifecycleOwner);
        lBrightness.setLifecycleOwner(lifecycleOwner);
        lSpeed.setLifecycleOwner(lifecycleOwner);
        this.lFadeIn.setLifecycleOwner(lifecycleOwner);
        this.lFadeOut.setLifecycleOwner(lifecycleOwner);
        lSustain.setLifecycleOwner(lifecycleOwner);
        lStrobe.setLifecycleOwner(lifecycleOwner);
        lStrobeCount.setLifecycleOwner(lifecycleOwner);
        this.lCirculate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered under localFieldId changes, and turns that id into a dirty
     * bit. The id is the one passed to a registration call; for example, id 7 is the cct row's
     * StateFlow registered in executeBindings, which gives bit 0x80. Each case casts the object to
     * the type registered under that id.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return tells the caller that this binding became dirty and needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSpeedUi((MutableStateFlow) object, fieldId);
            case 1:
                return onChangeSelectedUnit((LiveData) object, fieldId);
            case 2:
                return onChangeSaturationUi((MutableStateFlow) object, fieldId);
            case 3:
                return onChangeFadeOut((LightOneParamsBinding) object, fieldId);
            case 4:
                return onChangeShowHsiMode((MutableLiveData) object, fieldId);
            case 5:
                return onChangeHueUi((MutableStateFlow) object, fieldId);
            case 6:
                return onChangeHue((LightParamsBinding4) object, fieldId);
            case 7:
                return onChangeCctUi((MutableStateFlow) object, fieldId);
            case 8:
                return onChangeCirculateUi((MutableStateFlow) object, fieldId);
            case 9:
                return onChangeCirculate((LightParamsBinding2) object, fieldId);
            case 10:
                return onChangePointColors((LiveData) object, fieldId);
            case 11:
                return onChangeFadeOutUi((MutableStateFlow) object, fieldId);
            case 12:
                return onChangeSpeed((LightParamsBinding2) object, fieldId);
            case 13:
                return onChangeStrobeUi((MutableStateFlow) object, fieldId);
            case 14:
                return onChangeStrobe((LightParamsBinding2) object, fieldId);
            case 15:
                return onChangeStrobeCountUi((MutableStateFlow) object, fieldId);
            case 16:
                return onChangeLightMode((MutableLiveData) object, fieldId);
            case 17:
                return onChangeAssignMode((MutableLiveData) object, fieldId);
            case 18:
                return onChangeCct((LightParamsBinding4) object, fieldId);
            case 19:
                return onChangeGroupList((LiveData) object, fieldId);
            case 20:
                return onChangeCurrentIndex((LiveData) object, fieldId);
            case 21:
                return onChangeLightnessUi((MutableStateFlow) object, fieldId);
            case 22:
                return onChangeFadeInUi((MutableStateFlow) object, fieldId);
            case 23:
                return onChangeStrobeCount((LightParamsBinding2) object, fieldId);
            case 24:
                return onChangeSelectedPoints((LiveData) object, fieldId);
            case 25:
                return onChangeGreen((LightParamsBinding4) object, fieldId);
            case 26:
                return onChangeSustainUi((MutableStateFlow) object, fieldId);
            case 27:
                return onChangeGreenUi((MutableStateFlow) object, fieldId);
            case 28:
                return onChangeBrightness((LightParamsBinding4) object, fieldId);
            case 29:
                return onChangeSustain((LightParamsBinding2) object, fieldId);
            case 30:
                return onChangeFadeIn((LightOneParamsBinding) object, fieldId);
            case 31:
                return onChangeSaturation((LightParamsBinding4) object, fieldId);
            // Unknown ids leave the flags alone and report no change.
            default:
                return false;
        }
    }

    /**
     * Sets bit 0 when the StateFlow under local id 0, which feeds the lSpeed row, emits. LiveData
     * and StateFlow listeners report a whole-value change as field id 0, so any other field id is
     * ignored.
     */
    public final boolean onChangeSpeedUi(MutableStateFlow<LightPointParamUi> unitSpeedUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 marks the selected-unit LiveData itself. Every unit section in executeBindings
     * includes bit 1, so a new unit refreshes every row and its callbacks.
     */
    public final boolean onChangeSelectedUnit(LiveData<FxUnitUiModel> unit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 follows the saturation row's StateFlow. It is also in the mask that re-derives the HSI
     * bits used for saturation visibility.
     */
    public final boolean onChangeSaturationUi(MutableStateFlow<LightRangeParamUi> unitSaturationUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 3 when local id 3 reports a change; the object is typed as the fade-out row
     * binding.
     */
    public final boolean onChangeFadeOut(LightOneParamsBinding lFadeOut, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 follows the unit's enabled LiveData, which decides the visibility of both mode radio
     * buttons.
     */
    public final boolean onChangeShowHsiMode(MutableLiveData<Boolean> unitShowHsiMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 follows the hue row's StateFlow. Besides the hue row, it drives the saturation row's
     * maximum and range mode, and it is part of the mask that re-evaluates the HSI check.
     */
    public final boolean onChangeHueUi(MutableStateFlow<LightRangeParamUi> unitHueUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHue(LightParamsBinding4 lHue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 follows the cct row's StateFlow and is also part of the mask that re-derives the
     * CCT-mode bits.
     */
    public final boolean onChangeCctUi(MutableStateFlow<LightRangeParamUi> unitCctUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 follows lCirculate's StateFlow, which is read from the unit's step item.
     */
    public final boolean onChangeCirculateUi(MutableStateFlow<LightPointParamUi> unitCirculateUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCirculate(LightParamsBinding2 lCirculate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 follows the view model's preview-color LiveData, which feeds the program layout's
     * point colors.
     */
    public final boolean onChangePointColors(LiveData<List<Integer>> vmPointPreviewColors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 follows the fade-out row's StateFlow, which comes from the unit's time-B item.
     */
    public final boolean onChangeFadeOutUi(MutableStateFlow<LightFourParamUi> unitFadeOutUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSpeed(LightParamsBinding2 lSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13 follows lStrobe's StateFlow, which is read from the unit's rate item.
     */
    public final boolean onChangeStrobeUi(MutableStateFlow<LightPointParamUi> unitStrobeUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStrobe(LightParamsBinding2 lStrobe, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 15 follows lStrobeCount's StateFlow, which is read from the unit's delay item.
     */
    public final boolean onChangeStrobeCountUi(MutableStateFlow<LightPointParamUi> unitStrobeCountUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 follows the unit's light-mode LiveData. It is in every visibility mask for the hue,
     * saturation, cct and green rows and in the mask for the two mode radio buttons, so a mode
     * switch re-evaluates all of them.
     */
    public final boolean onChangeLightMode(MutableLiveData<LightMode> unitLightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 17 follows the view model's assign-mode LiveData and only affects the assign-mode label
     * text.
     */
    public final boolean onChangeAssignMode(MutableLiveData<FxAssignMode> vmFxAssignMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCct(LightParamsBinding4 lCct, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 19 and 20, for the group list and the current index, are tested together. Either one
     * recomputes the title, the indicator text and the assign-mode label's visibility.
     */
    public final boolean onChangeGroupList(LiveData<List<FxGroupConfig>> vmFxGroupList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCurrentIndex(LiveData<Integer> vmCurrentIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 21 follows the lBrightness row's StateFlow, which is read from the unit's tint item.
     */
    public final boolean onChangeLightnessUi(MutableStateFlow<LightRangeParamUi> unitLightnessUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 22 follows the fade-in row's StateFlow, which comes from the unit's time-A item.
     */
    public final boolean onChangeFadeInUi(MutableStateFlow<LightFourParamUi> unitFadeInUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStrobeCount(LightParamsBinding2 lStrobeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 24 follows the view model's selected-points LiveData, which is passed unchanged to the
     * program layout.
     */
    public final boolean onChangeSelectedPoints(LiveData<Set<Integer>> vmSelectedPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGreen(LightParamsBinding4 lGreen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 26 follows lSustain's StateFlow, which is read from the unit's fade item.
     */
    public final boolean onChangeSustainUi(MutableStateFlow<LightPointParamUi> unitSustainUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 27 follows the green row's StateFlow, read from the unit's cct-offset item. Like bit 7,
     * it also feeds the mask that re-derives the CCT-mode bits.
     */
    public final boolean onChangeGreenUi(MutableStateFlow<LightRangeParamUi> unitGreenUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBrightness(LightParamsBinding4 lBrightness, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSustain(LightParamsBinding2 lSustain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFadeIn(LightOneParamsBinding lFadeIn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSaturation(LightParamsBinding4 lSaturation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter. 135 goes to setFxGroupLiveData and 142 to setViewModel,
     * the same ids those setters pass to notifyPropertyChanged. Any other id returns false so the
     * caller knows this layout has no such variable. A non-null value of the wrong type makes the
     * cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (135 == variableId) {
            setFxGroupLiveData((LiveData) variable);
        } else if (142 == variableId) {
            setViewModel((FxGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swaps the unit source. updateLiveDataRegistration drops the observer on the previous
     * LiveData under local id 1 and observes the new one, so later emissions reach
     * onChangeSelectedUnit. Passing null clears the registration, and on the next pass every row
     * receives null state and a false visibility flag.
     */
    @Override
    public void setFxGroupLiveData(@Nullable LiveData<FxUnitUiModel> unit) {
        this.updateLiveDataRegistration(1, unit);
        // Stored before the flag is set, so the pass that the flag triggers reads the new source.
        this.mFxGroupLiveData = unit;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(135);
        // Schedules the pass; bit 1 selects every unit section.
        super.requestRebind();
    }

    /**
     * Stores the view model and sets bit 32. Unlike the unit, the view model itself is not
     * observed; only the LiveData it exposes are, and executeBindings registers those under ids
     * 10, 17, 19, 20 and 24.
     */
    @Override
    public void setViewModel(@Nullable FxGroupViewModel vm) {
        this.mViewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    /**
     * Runs one binding pass in three stages. First it resolves the unit and view-model data
     * selected by the dirty bits and derives the mode bits. Next it resolves the rows whose
     * visibility depends on those derived bits. Last it writes to views section by section and
     * flushes every included row. Values for skipped sections stay null, false or 0, but each view
     * write is guarded by the same mask as the computation it uses.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them under the lock means a change that arrives during the
        // pass sets bits for the next pass, instead of being lost or cleared with this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are read once into locals, so the whole pass uses one unit source and one view
        // model.
        LiveData<FxUnitUiModel> unitLiveData = this.mFxGroupLiveData;
        FxGroupViewModel vm = this.mViewModel;
        // Starts true because the later saturation step only ever lowers it. It stays true only
        // when the HSI saturation step ran and found state.
        boolean hasSaturationUi = true;
        // Stays null. It is the indicator value for passes where the group mask is not hit, and in
        // those passes the indicator is not written.
        String noIndicator = null;
        int hueValue;
        boolean isHsi;
        LightPointParamUi circulateUi;
        boolean hasFadeInUi;
        LightPointParamUi strobeCountUi;
        boolean hasStrobeCountUi;
        ColorStateBinder lightnessCallback;
        boolean hasFadeOutUi;
        LightPointParamUi speedUi;
        boolean hasCirculateUi;
        boolean hasStrobeUi;
        LightPointParamUi sustainUi;
        boolean isCct;
        ColorStateBinder fadeOutCallback;
        ColorStateBinder speedCallback;
        LightPointParamUi strobeUi;
        boolean hasSustainUi;
        ColorStateBinder saturationCallback;
        boolean hueEnabled;
        ColorStateBinder hueCallback;
        LightFourParamUi fadeOutUi;
        LightFourParamUi fadeInUi;
        ColorStateBinder cctCallback;
        LightRangeParamUi lightnessUi;
        ColorStateBinder circulateCallback;
        ColorStateBinder greenCallback;
        ColorStateBinder fadeInCallback;
        FxUnitUiModel unit;
        boolean hasSpeedUi;
        ColorStateBinder sustainCallback;
        ColorStateBinder strobeCountCallback;
        ColorStateBinder strobeCallback;
        LightParamUiModel cctParam;
        StateFlow cctUiFlow;
        LightRangeParamUi cctUi;
        LightParamUiModel greenParam;
        StateFlow greenUiFlow;
        LightParamUiModel hueParam;
        StateFlow hueUiFlow;
        LightParamUiModel saturationParam;
        StateFlow saturationUiFlow;
        LightRangeParamUi saturationUi;
        LightRangeParamUi hueUi;
        LightRangeParamUi greenUi;
        boolean showHsiMode;
        // Combines bit 33, the unit bit, every unit StateFlow bit, the enabled bit and the
        // light-mode bit. If none of these is set, the whole unit stage is skipped and the else
        // branch at its end supplies the defaults.
        if ((dirtyFlags & 0x20c61a9b7L) != 0L) {
            if (unitLiveData != null) {
                // The current value is read directly, so a LiveData that has never been set gives
                // null here and every row resolves to empty state.
                unit = unitLiveData.getValue();
            } else {
                unit = null;
            }
            // Cct row: runs on a new unit, on bit 7, or on full invalidation.
            if ((dirtyFlags & 0x200000082L) != 0L) {
                if (unit != null) {
                    cctParam = unit.getCctItem();
                } else {
                    cctParam = null;
                }
                if (cctParam != null) {
                    cctUiFlow = cctParam.getStateFlow();
                } else {
                    cctUiFlow = null;
                }
                // Re-registering under id 7 moves the observer onto the current flow, so a new
                // unit's cct flow replaces the old one; a null flow only removes the observer.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, cctUiFlow);
                if (cctUiFlow != null) {
                    cctUi = (LightRangeParamUi) cctUiFlow.getValue();
                } else {
                    cctUi = null;
                }
                // Callbacks are taken only when the unit itself changed or on full invalidation. A
                // plain StateFlow emission leaves the row's callbacks as they were, because they
                // come from the item and not from its emitted state.
                cctCallback = (dirtyFlags & 0x200000002L) != 0L && cctParam != null ? cctParam.getCallbacks() : null;
            } else {
                cctParam = null;
                cctUiFlow = null;
                cctUi = null;
                cctCallback = null;
            }
            // Enabled state of the unit. safeUnbox turns a missing value into false, so the mode
            // radio buttons get a false visibility flag when the unit or its LiveData is absent.
            if ((dirtyFlags & 0x200000012L) != 0L) {
                LiveData showHsiModeLiveData;
                if (unit != null) {
                    showHsiModeLiveData = unit.getEnabledLive();
                } else {
                    showHsiModeLiveData = null;
                }
                updateLiveDataRegistration(4, showHsiModeLiveData);
                showHsiMode = ViewDataBinding.safeUnbox(showHsiModeLiveData != null ? (Boolean) showHsiModeLiveData.getValue() : null);
            } else {
                showHsiMode = false;
            }
            // Green row, fed from the unit's cct-offset item. Its mask adds bit 27 to the unit and
            // full-invalidation bits.
            if ((dirtyFlags & 0x208000002L) != 0L) {
                if (unit != null) {
                    greenParam = unit.getCctOffsetItem();
                } else {
                    greenParam = null;
                }
                greenCallback = (dirtyFlags & 0x200000002L) != 0L && greenParam != null ? greenParam.getCallbacks() : null;
                if (greenParam != null) {
                    greenUiFlow = greenParam.getStateFlow();
                } else {
                    greenUiFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 27, greenUiFlow);
                greenUi = greenUiFlow != null ? (LightRangeParamUi) greenUiFlow.getValue() : null;
            } else {
                greenCallback = null;
                greenUiFlow = null;
                greenParam = null;
                greenUi = null;
            }
            // Hue row; its state also supplies the saturation row's maximum and range mode.
            if ((dirtyFlags & 0x200000022L) != 0L) {
                if (unit != null) {
                    hueParam = unit.getHueItem();
                } else {
                    hueParam = null;
                }
                if (hueParam != null) {
                    hueUiFlow = hueParam.getStateFlow();
                } else {
                    hueUiFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, hueUiFlow);
                if (hueUiFlow != null) {
                    hueUi = (LightRangeParamUi) hueUiFlow.getValue();
                } else {
                    hueUi = null;
                }
                float hueCurrent;
                if (hueUi != null) {
                    // The hue state's point-mode flag becomes the saturation row's range mode, and
                    // the hue state's value becomes the saturation maximum.
                    hueEnabled = hueUi.isPointMode();
                    hueCurrent = hueUi.getValue();
                } else {
                    hueCurrent = 0.0F;
                    hueEnabled = false;
                }
                // The float is truncated toward zero: a hue value of 240.9 gives a saturation
                // maximum of 240, and missing state gives 0.
                hueValue = (int) hueCurrent;
                if ((dirtyFlags & 0x200000002L) != 0L && hueParam != null) {
                    hueCallback = hueParam.getCallbacks();
                } else {
                    hueCallback = null;
                }
            } else {
                hueCallback = null;
                hueUi = null;
                hueParam = null;
                hueUiFlow = null;
                hueValue = 0;
                hueEnabled = false;
            }
            // lStrobeCount row, read from the unit's delay item. Its visibility flag is simply
            // whether the flow currently holds state.
            if ((dirtyFlags & 0x200008002L) != 0L) {
                LightParamUiModel strobeCountParam;
                if (unit != null) {
                    strobeCountParam = unit.getDelayItem();
                } else {
                    strobeCountParam = null;
                }
                StateFlow strobeCountUiFlow;
                if (strobeCountParam != null) {
                    strobeCountUiFlow = strobeCountParam.getStateFlow();
                } else {
                    strobeCountUiFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, strobeCountUiFlow);
                if (strobeCountUiFlow != null) {
                    strobeCountUi = (LightPointParamUi) strobeCountUiFlow.getValue();
                } else {
                    strobeCountUi = null;
                }
                if (strobeCountUi != null) {
                    hasStrobeCountUi = true;
                } else {
                    hasStrobeCountUi = false;
                }
                if ((dirtyFlags & 0x200000002L) != 0L && strobeCountParam != null) {
                    strobeCountCallback = strobeCountParam.getCallbacks();
                } else {
                    strobeCountCallback = null;
                }
            } else {
                strobeCountCallback = null;
                strobeCountUi = null;
                hasStrobeCountUi = false;
            }
            // Light-mode stage. It runs if anything that the HSI or CCT checks depend on has
            // changed, registers the mode LiveData under id 16, and reads its value once for both
            // checks.
            if ((dirtyFlags & 0x2080100a6L) != 0L) {
                LiveData lightModeLiveData;
                if (unit != null) {
                    lightModeLiveData = unit.getLightModeLive();
                } else {
                    lightModeLiveData = null;
                }
                updateLiveDataRegistration(16, lightModeLiveData);
                LightMode lightMode;
                if (lightModeLiveData != null) {
                    lightMode = (LightMode) lightModeLiveData.getValue();
                } else {
                    lightMode = null;
                }
                // HSI check for the hue and saturation rows. Bits 2 and 5 are in its mask, so a
                // saturation or hue emission also recomputes it.
                if ((dirtyFlags & 0x200010026L) != 0L) {
                    // Modes are compared by identity, so a null mode, such as before the LiveData
                    // has a value, counts as neither HSI nor CCT.
                    if (lightMode == LightMode.HSI) {
                        isHsi = true;
                    } else {
                        isHsi = false;
                    }
                    // Picks exactly one of bits 34 and 35 for the hue row. Bit 35 means HSI, so
                    // the hue state is resolved later; with bit 34 the hue row's show flag stays
                    // false.
                    if ((dirtyFlags & 0x200010022L) != 0L) {
                        if (isHsi) {
                            dirtyFlags |= 0x800000000L;
                        } else {
                            dirtyFlags |= 0x400000000L;
                        }
                    }
                    // Makes the same choice for the saturation row with bits 42 and 43. For
                    // example, a unit in HSI mode sets bit 43, and the saturation state is then
                    // read after this stage.
                    if ((dirtyFlags & 0x200010006L) != 0L) {
                        if (isHsi) {
                            dirtyFlags |= 0x80000000000L;
                        } else {
                            dirtyFlags |= 0x40000000000L;
                        }
                    }
                } else {
                    isHsi = false;
                }
                // CCT check for the cct and green rows. Bits 7 and 27 are in its mask, so their
                // emissions recompute it.
                if ((dirtyFlags & 0x208010082L) != 0L) {
                    if (lightMode == LightMode.CCT) {
                        isCct = true;
                    } else {
                        isCct = false;
                    }
                    // Bit 37 in CCT mode makes the cct row resolve later; bit 36 is set otherwise.
                    if ((dirtyFlags & 0x200010082L) != 0L) {
                        if (isCct) {
                            dirtyFlags |= 0x2000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // Bit 39 in CCT mode makes the green row resolve later; bit 38 is set
                    // otherwise.
                    if ((dirtyFlags & 0x208010002L) != 0L) {
                        if (isCct) {
                            dirtyFlags |= 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                        }
                    }
                } else {
                    isCct = false;
                }
            } else {
                isCct = false;
                isHsi = false;
            }
            // lFadeOut row, fed from the unit's time-B item. It is a four-param row, which takes
            // state through setUiState and callbacks through setParamData.
            if ((dirtyFlags & 0x200000802L) != 0L) {
                LightParamUiModel fadeOutParam;
                if (unit != null) {
                    fadeOutParam = unit.getTimeBItem();
                } else {
                    fadeOutParam = null;
                }
                StateFlow fadeOutUiFlow;
                if (fadeOutParam != null) {
                    fadeOutUiFlow = fadeOutParam.getStateFlow();
                } else {
                    fadeOutUiFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, fadeOutUiFlow);
                if (fadeOutUiFlow != null) {
                    fadeOutUi = (LightFourParamUi) fadeOutUiFlow.getValue();
                } else {
                    fadeOutUi = null;
                }
                if (fadeOutUi != null) {
                    hasFadeOutUi = true;
                } else {
                    hasFadeOutUi = false;
                }
                if ((dirtyFlags & 0x200000002L) != 0L && fadeOutParam != null) {
                    fadeOutCallback = fadeOutParam.getCallbacks();
                } else {
                    fadeOutCallback = null;
                }
            } else {
                fadeOutCallback = null;
                fadeOutUi = null;
                hasFadeOutUi = false;
            }
            // lBrightness row, fed from the unit's tint item; the locals named lightness carry it.
            if ((dirtyFlags & 0x200200002L) != 0L) {
                LightParamUiModel lightnessParam;
                if (unit != null) {
                    lightnessParam = unit.getTintItem();
                } else {
                    lightnessParam = null;
                }
                if ((dirtyFlags & 0x200000002L) != 0L && lightnessParam != null) {
                    lightnessCallback = lightnessParam.getCallbacks();
                } else {
                    lightnessCallback = null;
                }
                StateFlow lightnessUiFlow;
                if (lightnessParam != null) {
                    lightnessUiFlow = lightnessParam.getStateFlow();
                } else {
                    lightnessUiFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 21, lightnessUiFlow);
                if (lightnessUiFlow != null) {
                    lightnessUi = (LightRangeParamUi) lightnessUiFlow.getValue();
                } else {
                    lightnessUi = null;
                }
            } else {
                lightnessUi = null;
                lightnessCallback = null;
            }
            // lFadeIn row from the time-A item, handled like the fade-out row.
            if ((dirtyFlags & 0x200400002L) != 0L) {
                LightParamUiModel fadeInParam;
                if (unit != null) {
                    fadeInParam = unit.getTimeAItem();
                } else {
                    fadeInParam = null;
                }
                StateFlow fadeInUiFlow;
                if (fadeInParam != null) {
                    fadeInUiFlow = fadeInParam.getStateFlow();
                } else {
                    fadeInUiFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 22, fadeInUiFlow);
                if (fadeInUiFlow != null) {
                    fadeInUi = (LightFourParamUi) fadeInUiFlow.getValue();
                } else {
                    fadeInUi = null;
                }
                if (fadeInUi != null) {
                    hasFadeInUi = true;
                } else {
                    hasFadeInUi = false;
                }
                if ((dirtyFlags & 0x200000002L) != 0L && fadeInParam != null) {
                    fadeInCallback = fadeInParam.getCallbacks();
                } else {
                    fadeInCallback = null;
                }
            } else {
                fadeInCallback = null;
                fadeInUi = null;
                hasFadeInUi = false;
            }
            // lSpeed row, fed from the unit's brightness item under StateFlow id 0; its mask adds
            // bit 0.
            if ((dirtyFlags & 0x200000003L) != 0L) {
                LightParamUiModel speedParam;
                if (unit != null) {
                    speedParam = unit.getBrightnessItem();
                } else {
                    speedParam = null;
                }
                StateFlow speedUiFlow;
                if (speedParam != null) {
                    speedUiFlow = speedParam.getStateFlow();
                } else {
                    speedUiFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, speedUiFlow);
                if (speedUiFlow != null) {
                    speedUi = (LightPointParamUi) speedUiFlow.getValue();
                } else {
                    speedUi = null;
                }
                hasSpeedUi = speedUi != null;
                if ((dirtyFlags & 0x200000002L) != 0L && speedParam != null) {
                    speedCallback = speedParam.getCallbacks();
                } else {
                    speedCallback = null;
                }
            } else {
                hasSpeedUi = false;
                speedCallback = null;
                speedUi = null;
            }
            // lCirculate row from the step item, under StateFlow id 8.
            if ((dirtyFlags & 0x200000102L) != 0L) {
                LightParamUiModel circulateParam;
                if (unit != null) {
                    circulateParam = unit.getStepItem();
                } else {
                    circulateParam = null;
                }
                StateFlow circulateUiFlow;
                if (circulateParam != null) {
                    circulateUiFlow = circulateParam.getStateFlow();
                } else {
                    circulateUiFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, circulateUiFlow);
                if (circulateUiFlow != null) {
                    circulateUi = (LightPointParamUi) circulateUiFlow.getValue();
                } else {
                    circulateUi = null;
                }
                if (circulateUi != null) {
                    hasCirculateUi = true;
                } else {
                    hasCirculateUi = false;
                }
                if ((dirtyFlags & 0x200000002L) != 0L && circulateParam != null) {
                    circulateCallback = circulateParam.getCallbacks();
                } else {
                    circulateCallback = null;
                }
            } else {
                circulateUi = null;
                circulateCallback = null;
                hasCirculateUi = false;
            }
            // lStrobe row from the rate item, under StateFlow id 13.
            if ((dirtyFlags & 0x200002002L) != 0L) {
                LightParamUiModel strobeParam;
                if (unit != null) {
                    strobeParam = unit.getRateItem();
                } else {
                    strobeParam = null;
                }
                if ((dirtyFlags & 0x200000002L) != 0L && strobeParam != null) {
                    strobeCallback = strobeParam.getCallbacks();
                } else {
                    strobeCallback = null;
                }
                StateFlow strobeUiFlow;
                if (strobeParam != null) {
                    strobeUiFlow = strobeParam.getStateFlow();
                } else {
                    strobeUiFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, strobeUiFlow);
                if (strobeUiFlow != null) {
                    strobeUi = (LightPointParamUi) strobeUiFlow.getValue();
                } else {
                    strobeUi = null;
                }
                hasStrobeUi = strobeUi != null;
            } else {
                strobeUi = null;
                strobeCallback = null;
                hasStrobeUi = false;
            }
            // Saturation row. This step registers the flow and reads the state for setLightType;
            // whether the row is shown is decided separately from the HSI bits.
            if ((dirtyFlags & 0x200000006L) != 0L) {
                if (unit != null) {
                    saturationParam = unit.getSaturationItem();
                } else {
                    saturationParam = null;
                }
                if (saturationParam != null) {
                    saturationUiFlow = saturationParam.getStateFlow();
                } else {
                    saturationUiFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, saturationUiFlow);
                if (saturationUiFlow != null) {
                    saturationUi = (LightRangeParamUi) saturationUiFlow.getValue();
                } else {
                    saturationUi = null;
                }
                if ((dirtyFlags & 0x200000002L) != 0L && saturationParam != null) {
                    saturationCallback = saturationParam.getCallbacks();
                } else {
                    saturationCallback = null;
                }
            } else {
                saturationParam = null;
                saturationUiFlow = null;
                saturationCallback = null;
                saturationUi = null;
            }
            // lSustain row from the fade item, under StateFlow id 26.
            if ((dirtyFlags & 0x204000002L) != 0L) {
                LightParamUiModel sustainParam;
                if (unit != null) {
                    sustainParam = unit.getFadeItem();
                } else {
                    sustainParam = null;
                }
                if ((dirtyFlags & 0x200000002L) != 0L && sustainParam != null) {
                    sustainCallback = sustainParam.getCallbacks();
                } else {
                    sustainCallback = null;
                }
                StateFlow sustainUiFlow;
                if (sustainParam != null) {
                    sustainUiFlow = sustainParam.getStateFlow();
                } else {
                    sustainUiFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 26, sustainUiFlow);
                if (sustainUiFlow != null) {
                    sustainUi = (LightPointParamUi) sustainUiFlow.getValue();
                } else {
                    sustainUi = null;
                }
                hasSustainUi = sustainUi != null;
            } else {
                sustainCallback = null;
                sustainUi = null;
                hasSustainUi = false;
            }
        } else {
            // No unit-related bit is set, so every unit value takes its empty default. The
            // unit-row and radio-button writes are all guarded by masks built only from bits this
            // branch shows to be clear.
            unit = null;
            sustainCallback = null;
            cctCallback = null;
            hueCallback = null;
            strobeCountCallback = null;
            fadeOutCallback = null;
            fadeInCallback = null;
            speedCallback = null;
            greenCallback = null;
            saturationCallback = null;
            circulateCallback = null;
            lightnessCallback = null;
            strobeCallback = null;
            saturationUiFlow = null;
            sustainUi = null;
            fadeOutUi = null;
            fadeInUi = null;
            hueUi = null;
            hueParam = null;
            cctParam = null;
            circulateUi = null;
            hueUiFlow = null;
            greenUiFlow = null;
            cctUiFlow = null;
            cctUi = null;
            greenParam = null;
            greenUi = null;
            lightnessUi = null;
            saturationUi = null;
            saturationParam = null;
            speedUi = null;
            strobeCountUi = null;
            hasSpeedUi = false;
            hasSustainUi = false;
            hueValue = 0;
            hasCirculateUi = false;
            hueEnabled = false;
            isCct = false;
            isHsi = false;
            hasFadeInUi = false;
            hasFadeOutUi = false;
            hasStrobeCountUi = false;
            showHsiMode = false;
            hasStrobeUi = false;
            strobeUi = null;
        }
        int indicatorNull;
        Set<Integer> selectedPoints;
        String indicatorText;
        List<Integer> pointColors;
        FxLayoutShape layoutShape;
        String groupTitle;
        boolean continuous;
        int assignModeResId;
        // View-model stage: runs on bit 32 or 33, or on any of the view model's LiveData bits 10,
        // 17, 19, 20 and 24.
        if ((dirtyFlags & 0x3011a0400L) != 0L) {
            // Preview colors are registered under id 10 and passed as a list to the program
            // layout.
            if ((dirtyFlags & 0x300000400L) != 0L) {
                LiveData<List<Integer>> pointPreviewColors;
                if (vm != null) {
                    pointPreviewColors = (LiveData) vm.getPreviewLightValues();
                } else {
                    pointPreviewColors = null;
                }
                updateLiveDataRegistration(10, pointPreviewColors);
                if (pointPreviewColors != null) {
                    pointColors = pointPreviewColors.getValue();
                } else {
                    pointColors = null;
                }
            } else {
                pointColors = null;
            }
            // The layout state is read without registering an observer, so the shape only updates
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300000000L) != 0L) {
                FxLayoutParams layoutParams;
                if (vm != null) {
                    layoutParams = vm.getLayoutState();
                } else {
                    layoutParams = null;
                }
                if (layoutParams != null) {
                    layoutShape = layoutParams.getShape();
                } else {
                    layoutShape = null;
                }
            } else {
                layoutShape = null;
            }
            // The assign mode is registered under id 17 and reduced to a string resource id for
            // the label.
            if ((dirtyFlags & 0x300020000L) != 0L) {
                LiveData fxAssignModeLiveData;
                if (vm != null) {
                    fxAssignModeLiveData = vm.getAssignMode();
                } else {
                    fxAssignModeLiveData = null;
                }
                updateLiveDataRegistration(17, fxAssignModeLiveData);
                FxAssignMode fxAssignMode;
                if (fxAssignModeLiveData != null) {
                    fxAssignMode = (FxAssignMode) fxAssignModeLiveData.getValue();
                } else {
                    fxAssignMode = null;
                }
                if (fxAssignMode != null) {
                    // A missing assign mode yields resource id 0. Passing 0 to setText would fail
                    // to resolve, so the text is cleared instead when the id is 0.
                    assignModeResId = fxAssignMode.getResId();
                } else {
                    assignModeResId = 0;
                }
            } else {
                assignModeResId = 0;
            }
            // Group list and current-index section. The sign computation reduces to a nonzero
            // test: the mask has no sign bit, so the result cannot be negative.
            long groupMask = dirtyFlags & 0x300180000L;
            int groupSign = groupMask < 0L ? -1 : groupMask == 0L ? 0 : 1;
            if (groupSign != 0) {
                LiveData<Integer> currentIndexLiveData;
                LiveData<List<FxGroupConfig>> groupListLiveData;
                if (vm != null) {
                    // Both LiveData are registered, under ids 19 and 20, so a change to either the
                    // list or the index brings the pass back here.
                    groupListLiveData = vm.getFxGroupConfigs();
                    currentIndexLiveData = vm.getCurrentIndex();
                } else {
                    groupListLiveData = null;
                    currentIndexLiveData = null;
                }
                updateLiveDataRegistration(19, groupListLiveData);
                updateLiveDataRegistration(20, currentIndexLiveData);
                List<FxGroupConfig> groupList;
                if (groupListLiveData != null) {
                    groupList = groupListLiveData.getValue();
                } else {
                    groupList = null;
                }
                // For example, an index of 2 in a five-item list gives position 3, the config at
                // index 2, and indicator text 3/5. A missing index unboxes to 0 and a missing list
                // counts as 0 items, which gives 1/0 with no config.
                Integer currentIndex = currentIndexLiveData != null ? currentIndexLiveData.getValue() : null;
                int groupCount = groupList != null ? groupList.size() : 0;
                int index = ViewDataBinding.safeUnbox(currentIndex);
                int position = index + 1;
                FxGroupConfig config;
                if (groupList != null && index >= 0 && index < groupList.size()) {
                    // List.get throws if the index is outside the list, so an index outside
                    // 0..size-1, or an empty list, falls back to no config.
                    config = groupList.get(index);
                } else {
                    config = null;
                }
                // The text is built as position, slash, count, so with index -1 and five groups it
                // reads 0/5 and no config is found.
                String positionPrefix = position + "/";
                FxUnitType type;
                LanguageText title;
                if (config != null) {
                    type = config.getType();
                    title = config.getTitle();
                } else {
                    type = null;
                    title = null;
                }
                indicatorText = positionPrefix + groupCount;
                // The unit type's continuous flag decides whether the assign-mode label is shown;
                // with no config it is false.
                if (type != null) {
                    continuous = type.isContinuous();
                } else {
                    continuous = false;
                }
                // The title text comes from the config's LanguageText; without a config the group
                // title is null.
                if (title != null) {
                    groupTitle = title.getText();
                } else {
                    groupTitle = null;
                }
                // Read by the indicator choice below, where 1 selects the literal 0 text and 0
                // selects the composed position text.
                if (indicatorText == null) {
                    indicatorNull = 1;
                } else {
                    indicatorNull = 0;
                }
                if (groupSign != 0) {
                    dirtyFlags |= indicatorNull != 0 ? 2199023255552L : 1099511627776L;
                }
            } else {
                indicatorText = null;
                groupTitle = null;
                continuous = false;
                indicatorNull = 0;
            }
            // Selected points are registered under id 24 and passed as a set to the program
            // layout.
            if ((dirtyFlags & 0x301000000L) != 0L) {
                LiveData<Set<Integer>> selectedPointsLiveData;
                if (vm != null) {
                    selectedPointsLiveData = (LiveData) vm.getSelectedLights();
                } else {
                    selectedPointsLiveData = null;
                }
                updateLiveDataRegistration(24, selectedPointsLiveData);
                if (selectedPointsLiveData != null) {
                    selectedPoints = selectedPointsLiveData.getValue();
                } else {
                    selectedPoints = null;
                }
            } else {
                selectedPoints = null;
            }
        } else {
            groupTitle = null;
            pointColors = null;
            layoutShape = null;
            assignModeResId = 0;
            continuous = false;
            indicatorNull = 0;
            indicatorText = null;
            selectedPoints = null;
        }
        // Bit 33 alone, which only invalidateAll sets. Static row setup, such as drawables, names,
        // labels, seek bar types and the arrow click listeners, is written only on a full rebind.
        long initialBindingMask = dirtyFlags & 0x200000000L;
        int fourSensitivityRes;
        int rangeMinRes;
        int fourLightnessRes;
        int rangeProgressRes;
        int fourHueRes;
        int rangeDefaultValueRes;
        int fourSaturationRes;
        int rangeMinValueRes;
        if (initialBindingMask != 0L) {
            // Drawable resource ids for the range and four-param rows. Outside a full rebind they
            // hold 0, but they are then not written.
            fourSensitivityRes = R.drawable.fx_four_sensitivity;
            rangeMinRes = R.drawable.fx_range_min;
            fourLightnessRes = R.drawable.fx_four_lightness;
            rangeProgressRes = R.drawable.fx_range_progress;
            fourHueRes = R.drawable.fx_four_hue;
            rangeDefaultValueRes = R.drawable.fx_range_default_value;
            fourSaturationRes = R.drawable.fx_four_saturation;
            rangeMinValueRes = R.drawable.fx_range_min_value;
        } else {
            fourSensitivityRes = 0;
            rangeMinRes = 0;
            fourLightnessRes = 0;
            rangeProgressRes = 0;
            fourHueRes = 0;
            rangeDefaultValueRes = 0;
            fourSaturationRes = 0;
            rangeMinValueRes = 0;
        }
        // The flags above bit 33 are set earlier in this method from the current light mode.
        boolean hasCctUi;
        // Second look at the cct row, only in CCT mode. The earlier cct step may have been
        // skipped, for instance when only the light mode changed, leaving cctParam null. So the
        // item is fetched again, its flow re-registered under id 7, and hasCctUi set from whether
        // the flow holds state.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            if (unit != null) {
                cctParam = unit.getCctItem();
            }
            if (cctParam != null) {
                cctUiFlow = cctParam.getStateFlow();
            }
            // Registering the same flow again under the same id keeps the existing observer when
            // the earlier step already registered it.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 7, cctUiFlow);
            if (cctUiFlow != null) {
                cctUi = (LightRangeParamUi) cctUiFlow.getValue();
            }
            if (cctUi != null) {
                hasCctUi = true;
            } else {
                hasCctUi = false;
            }
        } else {
            hasCctUi = false;
        }
        boolean hasGreenUi;
        // The same second look for the green row in CCT mode, through the cct-offset item and id
        // 27.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (unit != null) {
                greenParam = unit.getCctOffsetItem();
            }
            if (greenParam != null) {
                greenUiFlow = greenParam.getStateFlow();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 27, greenUiFlow);
            if (greenUiFlow != null) {
                greenUi = (LightRangeParamUi) greenUiFlow.getValue();
            }
            if (greenUi != null) {
                hasGreenUi = true;
            } else {
                hasGreenUi = false;
            }
        } else {
            hasGreenUi = false;
        }
        boolean hasHueUi;
        // The same for the hue row in HSI mode, through the hue item and id 5.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (unit != null) {
                hueParam = unit.getHueItem();
            }
            if (hueParam != null) {
                hueUiFlow = hueParam.getStateFlow();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, hueUiFlow);
            if (hueUiFlow != null) {
                hueUi = (LightRangeParamUi) hueUiFlow.getValue();
            }
            if (hueUi != null) {
                hasHueUi = true;
            } else {
                hasHueUi = false;
            }
        } else {
            hasHueUi = false;
        }
        long indicatorMask2 = dirtyFlags & 0x300180000L;
        // Indicator text is used only when the group mask is hit. The literal 0 is chosen when
        // indicatorNull is 1; otherwise the composed position text, such as 3/5, is used.
        String indicator = indicatorMask2 != 0L ? indicatorNull != 0 ? "0" : indicatorText : noIndicator;
        // Saturation check in HSI mode. It re-fetches the saturation item as the cct step does,
        // and lowers hasSaturationUi to false when the flow holds no state.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            if (unit != null) {
                saturationParam = unit.getSaturationItem();
            }
            if (saturationParam != null) {
                saturationUiFlow = saturationParam.getStateFlow();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, saturationUiFlow);
            if (saturationUiFlow != null) {
                saturationUi = (LightRangeParamUi) saturationUiFlow.getValue();
            }
            if (saturationUi == null) {
                hasSaturationUi = false;
            }
        } else {
            hasSaturationUi = false;
        }
        // The hue row is shown only when the mode is HSI and the hue flow holds state. Example: a
        // unit switched from CCT to HSI with hue state present sets bit 16; isHsi becomes true,
        // bit 35 is set, hasHueUi becomes true and showHue is true.
        long hueVisibilityMask = dirtyFlags & 0x200010022L;
        int hueVisibilitySign = hueVisibilityMask < 0L ? -1 : hueVisibilityMask == 0L ? 0 : 1;
        boolean showHue;
        if (hueVisibilitySign != 0) {
            showHue = !isHsi ? false : hasHueUi;
        } else {
            showHue = false;
        }
        // The cct row needs both CCT mode and cct state to be shown.
        long cctVisibilityMask = dirtyFlags & 0x200010082L;
        boolean showCct;
        if (cctVisibilityMask != 0L) {
            showCct = !isCct ? false : hasCctUi;
        } else {
            showCct = false;
        }
        // The green row shares the CCT condition with the cct row but checks its own state.
        long greenVisibilityMask = dirtyFlags & 0x208010002L;
        boolean showGreen;
        if (greenVisibilityMask != 0L) {
            showGreen = !isCct ? false : hasGreenUi;
        } else {
            showGreen = false;
        }
        // The saturation row needs HSI mode and saturation state. hasSaturationUi is only still
        // true here when bit 43 led to a flow value.
        long saturationVisibilityMask = dirtyFlags & 0x200010006L;
        boolean showSaturation = saturationVisibilityMask != 0L ? !isHsi ? false : hasSaturationUi : false;
        // Full-rebind setup for the arrows and rows. Names and labels come from string resources
        // of the root's Resources; the range rows share one set of drawables and the four-param
        // rows share another.
        if (initialBindingMask != 0L) {
            // ivLast gets mCallback5, with source id 1 for previous, and ivNext gets mCallback6,
            // with source id 2 for next.
            this.ivLast.setOnClickListener(this.mCallback5);
            this.ivNext.setOnClickListener(mCallback6);
            this.lBrightness.setRangeStart(rangeMinRes);
            this.lBrightness.setRangeEnd(rangeDefaultValueRes);
            this.lBrightness.setMinValue(rangeMinValueRes);
            this.lBrightness.setProgress(rangeProgressRes);
            this.lBrightness.setName(getRoot().getResources().getString(R.string.fx_brightness));
            this.lCct.setRangeStart(rangeMinRes);
            this.lCct.setRangeEnd(rangeDefaultValueRes);
            this.lCct.setMinValue(rangeMinValueRes);
            this.lCct.setProgress(rangeProgressRes);
            this.lCct.setName(getRoot().getResources().getString(R.string.fx_cct));
            // Each range row except lBrightness gets a seek bar type: CCT, GM, HUE or SATURATION.
            this.lCct.setSeekBarType(SeekBarType.CCT);
            this.lCirculate.setLabel(getRoot().getResources().getString(R.string.fx_circulate));
            this.lFadeIn.setHue(fourHueRes);
            this.lFadeIn.setSaturation(fourSaturationRes);
            this.lFadeIn.setLightness(fourLightnessRes);
            this.lFadeIn.setSensitivity(fourSensitivityRes);
            this.lFadeIn.setLabel(getRoot().getResources().getString(R.string.fx_fade_in));
            this.lFadeOut.setHue(fourHueRes);
            this.lFadeOut.setSaturation(fourSaturationRes);
            this.lFadeOut.setLightness(fourLightnessRes);
            this.lFadeOut.setSensitivity(fourSensitivityRes);
            this.lFadeOut.setLabel(getRoot().getResources().getString(R.string.fx_fade_out));
            this.lGreen.setRangeStart(rangeMinRes);
            this.lGreen.setRangeEnd(rangeDefaultValueRes);
            this.lGreen.setMinValue(rangeMinValueRes);
            this.lGreen.setProgress(rangeProgressRes);
            this.lGreen.setName(getRoot().getResources().getString(R.string.fx_green));
            this.lGreen.setSeekBarType(SeekBarType.GM);
            this.lHue.setRangeStart(rangeMinRes);
            this.lHue.setRangeEnd(rangeDefaultValueRes);
            this.lHue.setMinValue(rangeMinValueRes);
            this.lHue.setProgress(rangeProgressRes);
            this.lHue.setName(getRoot().getResources().getString(R.string.fx_hue));
            this.lHue.setSeekBarType(SeekBarType.HUE);
            this.lSaturation.setRangeStart(rangeMinRes);
            this.lSaturation.setRangeEnd(rangeDefaultValueRes);
            this.lSaturation.setMinValue(rangeMinValueRes);
            this.lSaturation.setProgress(rangeProgressRes);
            this.lSaturation.setName(getRoot().getResources().getString(R.string.fx_saturation));
            this.lSaturation.setSeekBarType(SeekBarType.SATURATION);
            this.lSpeed.setLabel(getRoot().getResources().getString(R.string.fx_speed));
            this.lStrobe.setLabel(getRoot().getResources().getString(R.string.fx_strobe));
            this.lStrobeCount.setLabel(getRoot().getResources().getString(R.string.fx_strobe_count));
            this.lSustain.setLabel(getRoot().getResources().getString(R.string.fx_sustain));
        }
        // Callbacks are rebound only for a new unit or a full rebind. This mask is contained in
        // every row section's mask, so each callback here was computed in the same pass.
        if ((dirtyFlags & 0x200000002L) != 0L) {
            this.lBrightness.setOption(lightnessCallback);
            this.lCct.setOption(cctCallback);
            this.lCirculate.setValueModel(circulateCallback);
            this.lFadeIn.setParamData(fadeInCallback);
            this.lFadeOut.setParamData(fadeOutCallback);
            this.lGreen.setOption(greenCallback);
            this.lHue.setOption(hueCallback);
            this.lSaturation.setOption(saturationCallback);
            this.lSpeed.setValueModel(speedCallback);
            this.lStrobe.setValueModel(strobeCallback);
            this.lStrobeCount.setValueModel(strobeCountCallback);
            this.lSustain.setValueModel(sustainCallback);
        }
        // lBrightness state comes from the tint item's flow.
        if ((dirtyFlags & 0x200200002L) != 0L) {
            this.lBrightness.setLightType(lightnessUi);
        }
        // Visibility writes for the mode-dependent rows use the same masks under which their show
        // flags were computed, so a flag from a skipped computation is not applied.
        if (cctVisibilityMask != 0L) {
            BindingAdapterKt.bindVisible(this.lCct.getRoot(), showCct);
        }
        if ((dirtyFlags & 0x200000082L) != 0L) {
            this.lCct.setLightType(cctUi);
        }
        // For point and four-param rows, the visibility flag is just whether state is present. The
        // state is still passed, possibly as null, to the row.
        if ((dirtyFlags & 0x200000102L) != 0L) {
            BindingAdapterKt.bindVisible(this.lCirculate.getRoot(), hasCirculateUi);
            this.lCirculate.setLightParams(circulateUi);
        }
        if ((dirtyFlags & 0x200400002L) != 0L) {
            BindingAdapterKt.bindVisible(this.lFadeIn.getRoot(), hasFadeInUi);
            this.lFadeIn.setUiState(fadeInUi);
        }
        if ((dirtyFlags & 0x200000802L) != 0L) {
            BindingAdapterKt.bindVisible(this.lFadeOut.getRoot(), hasFadeOutUi);
            this.lFadeOut.setUiState(fadeOutUi);
        }
        if (greenVisibilityMask != 0L) {
            BindingAdapterKt.bindVisible(this.lGreen.getRoot(), showGreen);
        }
        if ((dirtyFlags & 0x208000002L) != 0L) {
            this.lGreen.setLightType(greenUi);
        }
        if (hueVisibilitySign != 0) {
            BindingAdapterKt.bindVisible(this.lHue.getRoot(), showHue);
        }
        // Hue emissions also reach the saturation row: the hue value sets its maximum and the
        // point-mode flag sets its range mode.
        if ((dirtyFlags & 0x200000022L) != 0L) {
            this.lHue.setLightType(hueUi);
            this.lSaturation.setMaxValue(hueValue);
            this.lSaturation.setRangeMode(hueEnabled);
        }
        if (saturationVisibilityMask != 0L) {
            BindingAdapterKt.bindVisible(this.lSaturation.getRoot(), showSaturation);
        }
        if ((dirtyFlags & 0x200000006L) != 0L) {
            this.lSaturation.setLightType(saturationUi);
        }
        if ((dirtyFlags & 0x200000003L) != 0L) {
            BindingAdapterKt.bindVisible(this.lSpeed.getRoot(), hasSpeedUi);
            this.lSpeed.setLightParams(speedUi);
        }
        if ((dirtyFlags & 0x200002002L) != 0L) {
            BindingAdapterKt.bindVisible(this.lStrobe.getRoot(), hasStrobeUi);
            this.lStrobe.setLightParams(strobeUi);
        }
        if ((dirtyFlags & 0x200008002L) != 0L) {
            BindingAdapterKt.bindVisible(this.lStrobeCount.getRoot(), hasStrobeCountUi);
            this.lStrobeCount.setLightParams(strobeCountUi);
        }
        if ((dirtyFlags & 0x204000002L) != 0L) {
            BindingAdapterKt.bindVisible(this.lSustain.getRoot(), hasSustainUi);
            this.lSustain.setLightParams(sustainUi);
        }
        // rbCct is checked in CCT mode and rbCm in HSI mode; a null or any other mode leaves both
        // unchecked.
        if ((dirtyFlags & 0x200010002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.rbCct, isCct);
            CompoundButtonBindingAdapter.setChecked(this.rbCm, isHsi);
        }
        // Both mode buttons take their visibility from the unit's enabled flag.
        if ((dirtyFlags & 0x200000012L) != 0L) {
            BindingAdapterKt.bindVisible(this.rbCct, showHsiMode);
            BindingAdapterKt.bindVisible(this.rbCm, showHsiMode);
        }
        // Written on the assign-mode bit, a new view model, or a full rebind.
        if ((dirtyFlags & 0x300020000L) != 0L) {
            if (assignModeResId != 0) {
                this.tvAssignMode.setText(assignModeResId);
            } else {
                this.tvAssignMode.setText((CharSequence) null);
            }
        }
        // Group section writes: the assign-mode label's visibility from the continuous flag, the
        // title, and the indicator text.
        if (indicatorMask2 != 0L) {
            BindingAdapterKt.bindVisible(this.tvAssignMode, continuous);
            TextViewBindingAdapter.setText(this.tvGroupTitle, groupTitle);
            TextViewBindingAdapter.setText(this.tvIndicator, indicator);
        }
        // Shape, preview colors and selection each have their own mask, so a selection change does
        // not resend colors or shape.
        if ((dirtyFlags & 0x300000000L) != 0L) {
            this.vLayout.setLayoutShape(layoutShape);
        }
        if ((dirtyFlags & 0x300000400L) != 0L) {
            this.vLayout.setPointColors(pointColors);
        }
        if ((dirtyFlags & 0x301000000L) != 0L) {
            this.vLayout.setSelectedPoints(selectedPoints);
        }
        // Included rows run their pending bindings inside this pass, so values just pushed into
        // them are applied now rather than in a separate pass.
        executeBindingsOn(this.lCct);
        executeBindingsOn(this.lGreen);
        executeBindingsOn(this.lHue);
        executeBindingsOn(this.lSaturation);
        executeBindingsOn(lBrightness);
        executeBindingsOn(lSpeed);
        executeBindingsOn(this.lFadeIn);
        executeBindingsOn(this.lFadeOut);
        executeBindingsOn(lSustain);
        executeBindingsOn(lStrobe);
        executeBindingsOn(lStrobeCount);
        executeBindingsOn(this.lCirculate);
    }

    /**
     * Dispatches clicks from the two ClickCallbacks by source id. With no view model set, the
     * click does nothing, and the clicked view argument is not used.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                FxGroupViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Source id 1, from ivLast.
                    viewModel.selectPrevious();
                }
                break;
            }
            case 2: {
                FxGroupViewModel viewModel1 = this.mViewModel;
                if (viewModel1 != null) {
                    // Source id 2, from ivNext.
                    viewModel1.selectNext();
                }
                break;
            }
        }
    }
}
