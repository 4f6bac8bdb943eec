/*
 * Binds the views of a CCT color-matching screen to three sources: a ColorMatchingViewModel, a
 * ColorMatchingFragment.EventProxy, and the ObservableField<Integer> passed to
 * setColorTemperature. The setters and the seven observed-field callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock. It re-reads only the StateFlow values whose bits are set and re-registers them
 * under local slots 0 to 6. It then pushes the results into the seek bars, palette, cover views,
 * image and count text. Taps on cctModeLayout reach EventProxy.onAddCctClick through handleClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingAdapterKt;
import app.listener.ClickCallback;
import cct.widget.CctPaletteBindingsKt;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingFragment;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel;
import com.dorratec.vega.controlcenter.widget.ColorScheme;
import com.dorratec.vega.controlcenter.widget.cct.CctPalette;
import com.dorratec.vega.widget.CommonSeekBar;
import com.dorratec.vega.widget.CoverView;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.palette.CctDevicePoint;
import kotlin.ranges.ClosedRange;
import model.CommonSeekBarKt;

import java.util.List;

/**
 * Implements ClickHandler so that the ClickCallback built in the constructor with source id 1
 * calls back into handleClick.
 */
public class CctColorMatchingBinding extends ColorMatchingBinding2 implements ClickCallback.ClickHandler {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps resource ids of views to fixed slots 13 to 27 of the bindings array, which mapBindings
     * fills by id; slots 0 to 12 are the views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dorratec.vega.R.id.guideline_top, 13);
        viewsWithIds.put(com.dorratec.vega.R.id.guideline_start, 14);
        viewsWithIds.put(com.dorratec.vega.R.id.tv_cct_label, 15);
        viewsWithIds.put(com.dorratec.vega.R.id.tv_gm_label, 16);
        viewsWithIds.put(com.dorratec.vega.R.id.tv_lightness_label, 17);
        viewsWithIds.put(com.dorratec.vega.R.id.iv_cct_up, 18);
        viewsWithIds.put(com.dorratec.vega.R.id.iv_gm_up, 19);
        viewsWithIds.put(com.dorratec.vega.R.id.iv_lightness_up, 20);
        viewsWithIds.put(com.dorratec.vega.R.id.guideline_end, 21);
        viewsWithIds.put(com.dorratec.vega.R.id.iv_cct_down, 22);
        viewsWithIds.put(com.dorratec.vega.R.id.iv_gm_down, 23);
        viewsWithIds.put(com.dorratec.vega.R.id.iv_lightness_down, 24);
        viewsWithIds.put(com.dorratec.vega.R.id.tv_title, 25);
        viewsWithIds.put(com.dorratec.vega.R.id.tv_subtitle, 26);
        viewsWithIds.put(com.dorratec.vega.R.id.space_bottom, 27);
    }

    /**
     * Created once in the constructor, but attached to cctModeLayout only during a pass that
     * carries the full-invalidation bit 0x200.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    @NonNull
    public final Group group;
    @NonNull
    public final CoverView coverView;
    @NonNull
    public final CoverView coverViewAlt;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textCount;
    /**
     * Pending-work bits, guarded by synchronized(this): 0x1 color scheme flow, 0x2 color
     * temperature field, 0x4 getGmSupported flow, 0x8 lightness, 0x10 selected CCT, 0x20 selected
     * point, 0x40 point list, 0x80 view model, 0x100 event handler, 0x200 full invalidation.
     */
    public long dirtyFlags;
    // views
    @NonNull
    public final ConstraintLayout rootConstraintLayout;

    public CctColorMatchingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the bindings array length, one slot past the highest index 27 used in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
    }

    public CctColorMatchingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local observable count, matching slots 0 to 6 in onFieldChange; each array slot
        // is cast to the type the superclass constructor expects, so layout and index must agree
        // or the cast throws.
        super(bindingComponent, root, 7
                , (Flow) bindings[5], (Guideline) bindings[21], (Guideline) bindings[14], (Guideline) bindings[13]
                , (Space) bindings[27], (ImageView) bindings[22], (ImageView) bindings[18], (ImageView) bindings[23]
                , (ImageView) bindings[19], (ImageView) bindings[24], (ImageView) bindings[20], (RecyclerView) bindings[11]
                , (CommonSeekBar) bindings[2], (CommonSeekBar) bindings[3], (CommonSeekBar) bindings[4], (TextView) bindings[25]
                , (TextView) bindings[26], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17]
                , (LinearLayout) bindings[7], (CctPalette) bindings[10]);
        this.cctFlow.setTag(null);
        // Marks every bit pending until invalidateAll below narrows the value to 0x200, which
        // every mask in executeBindings contains.
        this.dirtyFlags = -1L;
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.group = (Group) bindings[1];
        this.group.setTag(null);
        this.coverView = (CoverView) bindings[12];
        this.coverView.setTag(null);
        this.coverViewAlt = (CoverView) bindings[6];
        this.coverViewAlt.setTag(null);
        this.imageView = (ImageView) bindings[8];
        this.imageView.setTag(null);
        this.textCount = (TextView) bindings[9];
        this.textCount.setTag(null);
        this.colorsList.setTag(null);
        this.cctSeekBar.setTag(null);
        this.gmSeekBar.setTag(null);
        this.lightnessSeekBar.setTag(null);
        this.cctModeLayout.setTag(null);
        this.palette.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        // Schedules the first full pass; no view receives data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 1, the field registered by setColorTemperature; bit
     * 0x2 reruns the guide-step work under mask 0x202. Only fieldId 0 marks the bit; any other id
     * returns false and requests nothing.
     */
    private boolean onChangeGuideStep(ObservableField<Integer> GuideStep, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the getGmSupported flow: bit 0x4 reruns the mask 0x284 work, which is the Flow
     * style, the group visibility and the palette GM flag.
     */
    private boolean onChangeEnableGm(StateFlow<Boolean> XColorMatchingViewModelLiveEnableGm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true while any bit is set, including right after construction, before the first
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter; a value of the wrong type makes the cast throw
     * ClassCastException, and an unknown id returns false without touching any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            setColorTemperature((ObservableField<Integer>) variable);
        } else if (151 == variableId) {
            setViewModel((ColorMatchingViewModel) variable);
        } else if (32 == variableId) {
            setEventHandler((ColorMatchingFragment.EventProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the flags with 0x200 rather than ORing into them; because every mask checked in
     * executeBindings contains 0x200, the next pass re-reads every source and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reads mEventHandler once into a local, so a concurrent setEventHandler cannot clear it
     * between the null check and the call; with no handler set, the click is dropped.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // eventHandler
        ColorMatchingFragment.EventProxy eventHandler = mEventHandler;


        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {


            eventHandler.onAddCctClick();
        }
    }

    /**
     * Routes a change from slot 0 to 6 to its onChange method; the slot numbers are the ones
     * passed to updateRegistration and updateStateFlowRegistration, so both places must stay in
     * step. Any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCctMatchingStyle((StateFlow<ColorScheme>) object, fieldId);
            case 1:
                return onChangeGuideStep((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeEnableGm((StateFlow<Boolean>) object, fieldId);
            case 3:
                return onChangeShowingCctLightness((StateFlow<Float>) object, fieldId);
            case 4:
                return onChangeShowingCct((StateFlow<Integer>) object, fieldId);
            case 5:
                return onChangeCctCheckedPoint((StateFlow<CctDevicePoint>) object, fieldId);
            case 6:
                return onChangeCctPoints((StateFlow<List<CctDevicePoint>>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x100 lies inside mask 0x381, so a new handler rebuilds the scheme image even when the
     * color scheme itself is unchanged.
     */
    @Override
    public void setEventHandler(@Nullable ColorMatchingFragment.EventProxy EventProxy) {
        this.mEventHandler = EventProxy;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setColorTemperature(@Nullable ObservableField<Integer> GuideStep) {
        // Registers the field under slot 1 before storing it, so later changes to the field reach
        // onChangeGuideStep and set bit 0x2.
        updateRegistration(1, GuideStep);
        this.mColorTemperature = GuideStep;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Copies dirtyFlags and clears them under the lock, so a change that arrives during the pass
     * schedules a new pass instead of being lost. Each block runs only when its mask meets the
     * copy: setViewModel alone leaves 0x80, which meets 0x381, 0x284, 0x288, 0x290, 0x2a0 and
     * 0x2c0 but not 0x202. All flows are then re-read while coverView and the elevation stay as
     * they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        ObservableField<Integer> GuideStep = mColorTemperature;
        ColorMatchingViewModel viewModel = this.mViewModel;
        ColorMatchingFragment.EventProxy eventHandler = mEventHandler;
        // bits 0x202: the guide step changed
        long guideStepDirtyFlags = dirtyFlags & 0x202L;
        int highlightCctMode;
        // safeUnbox turns a null field or null value into 0, so only a stored 1 turns the
        // highlight on; a step of 2, or an unset field, gives 0.
        if (guideStepDirtyFlags != 0L) {
            // guide step 1 highlights the CCT mode entry
            if (safeUnbox(GuideStep != null ? GuideStep.get() : null) == 1) {
                highlightCctMode = 1;
            } else {
                highlightCctMode = 0;
            }
            if (guideStepDirtyFlags != 0L) {
                dirtyFlags |= highlightCctMode != 0 ? 0x800L : 0x400L;
            }
        } else {
            highlightCctMode = 0;
        }
        boolean cctCheckedPointNull;
        Integer gmMax;
        Integer cctMax;
        int cctHorizontalStyle;
        Integer showingCct;
        Integer gmValueObj;
        Integer cctMin;
        Integer gmMin;
        int enableGm;
        String cctPointsText;
        ColorScheme colorScheme;
        Float showingCctLightness;
        // 0x3fd is every input bit except 0x2, since the color temperature field is handled above;
        // when none of them is set, all derived values fall back to null or 0 and the matching
        // view blocks below are skipped.
        if ((dirtyFlags & 0x3fdL) != 0L) {
            if ((dirtyFlags & 0x381L) != 0L) {
                StateFlow<ColorScheme> viewModelColorScheme;
                if (viewModel != null) {
                    viewModelColorScheme = viewModel.getCctColorScheme();
                } else {
                    viewModelColorScheme = null;
                }
                // Re-registers slot 0 on each pass so that the flow of a newly set view model is
                // observed; with no view model a null flow is passed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelColorScheme);
                if (viewModelColorScheme != null) {
                    colorScheme = viewModelColorScheme.getValue();
                } else {
                    colorScheme = null;
                }
            } else {
                colorScheme = null;
            }
            long enableGmDirtyFlags = dirtyFlags & 0x284L;
            if (enableGmDirtyFlags != 0L) {
                StateFlow<Boolean> viewModelEnableGm;
                if (viewModel != null) {
                    viewModelEnableGm = viewModel.getGmSupported();
                } else {
                    viewModelEnableGm = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelEnableGm);
                // A missing flow or a null value becomes 0, so the GM group stays hidden and the
                // palette GM flag stays off until the flow reports true.
                enableGm = safeUnbox(viewModelEnableGm != null ? viewModelEnableGm.getValue() : null) ? 1 : 0;
                if (enableGmDirtyFlags != 0L) {
                    dirtyFlags |= enableGm != 0 ? 0x2000L : 0x1000L;
                }
            } else {
                enableGm = 0;
            }
            if ((dirtyFlags & 0x288L) != 0L) {
                StateFlow<Float> viewModelShowingCctLightness;
                if (viewModel != null) {
                    viewModelShowingCctLightness = viewModel.getSelectedCctLightness();
                } else {
                    viewModelShowingCctLightness = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelShowingCctLightness);
                if (viewModelShowingCctLightness != null) {
                    showingCctLightness = viewModelShowingCctLightness.getValue();
                } else {
                    showingCctLightness = null;
                }
            } else {
                showingCctLightness = null;
            }
            if ((dirtyFlags & 0x290L) != 0L) {
                StateFlow<Integer> viewModelShowingCct;
                if (viewModel != null) {
                    viewModelShowingCct = viewModel.getSelectedCct();
                } else {
                    viewModelShowingCct = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelShowingCct);
                if (viewModelShowingCct != null) {
                    showingCct = viewModelShowingCct.getValue();
                } else {
                    showingCct = null;
                }
            } else {
                showingCct = null;
            }
            if ((dirtyFlags & 0x2a0L) != 0L) {
                StateFlow<CctDevicePoint> viewModelCctCheckedPoint;
                if (viewModel != null) {
                    viewModelCctCheckedPoint = viewModel.getSelectedCctPoint();
                } else {
                    viewModelCctCheckedPoint = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelCctCheckedPoint);
                CctDevicePoint cctCheckedPoint;
                if (viewModelCctCheckedPoint != null) {
                    cctCheckedPoint = viewModelCctCheckedPoint.getValue();
                } else {
                    cctCheckedPoint = null;
                }
                ClosedRange<Integer> cctCheckedPointCctRange;
                ClosedRange<Integer> cctCheckedPointGmRange;
                // Without a selected point, both ranges and the GM value stay null, and
                // cctCheckedPointNull later makes coverViewAlt visible.
                if (cctCheckedPoint != null) {
                    cctCheckedPointCctRange = cctCheckedPoint.getCctRange();
                    cctCheckedPointGmRange = cctCheckedPoint.getGmRange();
                    gmValueObj = cctCheckedPoint.getGm();
                } else {
                    gmValueObj = null;
                    cctCheckedPointCctRange = null;
                    cctCheckedPointGmRange = null;
                }
                cctCheckedPointNull = cctCheckedPoint == null;
                // Range ends are inclusive, so a range of 2700..6500 hands min 2700 and max 6500
                // to setAvailableRange.
                if (cctCheckedPointCctRange != null) {
                    cctMin = cctCheckedPointCctRange.getStart();
                    cctMax = cctCheckedPointCctRange.getEndInclusive();
                } else {
                    cctMax = null;
                    cctMin = null;
                }
                if (cctCheckedPointGmRange != null) {
                    gmMin = cctCheckedPointGmRange.getStart();
                    gmMax = cctCheckedPointGmRange.getEndInclusive();
                } else {
                    gmMax = null;
                    gmMin = null;
                }
            } else {
                // These defaults are never applied, because the block that writes them to views
                // checks the same mask 0x2a0.
                cctCheckedPointNull = false;
                gmValueObj = null;
                cctMax = null;
                gmMax = null;
                cctMin = null;
                gmMin = null;
            }
            if ((dirtyFlags & 0x2c0L) != 0L) {
                StateFlow<List<CctDevicePoint>> viewModelCctPoints;
                if (viewModel != null) {
                    viewModelCctPoints = viewModel.getCctDevicePoints();
                } else {
                    viewModelCctPoints = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelCctPoints);
                List<CctDevicePoint> cctPoints;
                if (viewModelCctPoints != null) {
                    cctPoints = viewModelCctPoints.getValue();
                } else {
                    cctPoints = null;
                }
                // The count text is the list size, or "0" when the flow or the list is null; three
                // points give "3".
                cctPointsText = String.valueOf(cctPoints != null ? cctPoints.size() : 0);
                // The Flow style copies enableGm, so it is 1 when GM is supported and 0 otherwise.
                cctHorizontalStyle = enableGm;
            } else {
                cctHorizontalStyle = enableGm;
                cctPointsText = null;
            }
        } else {
            colorScheme = null;
            cctPointsText = null;
            enableGm = 0;
            cctHorizontalStyle = 0;
            cctMax = null;
            cctMin = null;
            cctCheckedPointNull = false;
            gmMin = null;
            showingCctLightness = null;
            gmMax = null;
            showingCct = null;
            gmValueObj = null;
        }
        // The scheme image depends on both the color scheme and the handler, hence a mask covering
        // the scheme flow, view model, handler and full-invalidation bits; with no handler the
        // image is set to null.
        long colorSchemeDirtyFlags = dirtyFlags & 0x381L;
        Drawable eventHandlerColorSchemeEventProxyCtxJavaLangObject;
        if (colorSchemeDirtyFlags != 0L && eventHandler != null) {
            // Resolves the drawable through the handler with the root view's Context; colorScheme
            // is null here when the view model or its flow is missing.
            eventHandlerColorSchemeEventProxyCtxJavaLangObject = eventHandler.schemeImg(getRoot().getContext(), colorScheme);
        } else {
            eventHandlerColorSchemeEventProxyCtxJavaLangObject = null;
        }
        if ((dirtyFlags & 0x284L) != 0L) {
            // The Flow style, group visibility and palette GM state all follow the one flag, so
            // they switch together.
            BindingAdapterKt.bindFlowHorizontalStyle(this.cctFlow, cctHorizontalStyle);
            BindingAdapterKt.bindVisible(this.group, enableGm != 0);
            CctPaletteBindingsKt.setEnableGm(this.palette, enableGm != 0);
        }
        if ((dirtyFlags & 0x202L) != 0L) {
            BindingAdapterKt.bindVisible(this.coverView, highlightCctMode != 0);
            // setElevation exists only from API 21, so older builds skip it; the value is 1 when
            // highlighted and 0 otherwise.
            if (getBuildSdkInt() >= 21) {
                this.cctModeLayout.setElevation(highlightCctMode);
            }
        }
        if ((dirtyFlags & 0x2a0L) != 0L) {
            // coverViewAlt is visible exactly when no point is selected, and both seek bar ranges
            // come from the selected point, null without one.
            BindingAdapterKt.bindVisible(this.coverViewAlt, cctCheckedPointNull);
            CommonSeekBarKt.setAvailableRange(this.cctSeekBar, cctMin, cctMax);
            CommonSeekBarKt.setAvailableRange(this.gmSeekBar, gmMin, gmMax);
            CommonSeekBarKt.setProgress(this.gmSeekBar, null, null, null, gmValueObj, false);
        }
        if (colorSchemeDirtyFlags != 0L) {
            this.imageView.setImageDrawable(eventHandlerColorSchemeEventProxyCtxJavaLangObject);
        }
        if ((dirtyFlags & 0x2c0L) != 0L) {
            TextViewBindingAdapter.setText(this.textCount, cctPointsText);
        }
        // One-time setup that runs only on a full invalidation: the recycler's animation and item
        // spacing, and the click listener on cctModeLayout.
        if ((0x200L & dirtyFlags) != 0L) {
            BindingAdapterKt.bindClearAnimation(this.colorsList, true);
            BindingAdapterKt.bindRecyclerItemSpacing(this.colorsList, 8, 20, 20);
            this.cctModeLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x290L) != 0L) {
            // cctSeekBar and lightnessSeekBar each have their own bit, so a lightness change does
            // not move the CCT bar and vice versa.
            CommonSeekBarKt.setProgress(this.cctSeekBar, null, null, null, showingCct, false);
        }
        if ((dirtyFlags & 0x288L) != 0L) {
            CommonSeekBarKt.setProgress(this.lightnessSeekBar, null, null, null, showingCctLightness, false);
        }
    }

    /**
     * Registers no flow itself; bit 0x80 is in every flow mask, so the next pass re-reads and
     * re-registers all six view-model flows.
     */
    @Override
    public void setViewModel(@Nullable ColorMatchingViewModel XColorMatchingViewModel) {
        this.mViewModel = XColorMatchingViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * Slot 5, the selected-point flow: bit 0x20 reruns the ranges, the GM progress and
     * coverViewAlt under mask 0x2a0.
     */
    public final boolean onChangeCctCheckedPoint(StateFlow<CctDevicePoint> XColorMatchingViewModelLiveCctCheckedPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, the color scheme flow: bit 0x1 rebuilds only the scheme image, under mask 0x381.
     */
    public final boolean onChangeCctMatchingStyle(StateFlow<ColorScheme> XColorMatchingViewModelLiveCctMatchingStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, the point-list flow: bit 0x40 refreshes only the count text.
     */
    public final boolean onChangeCctPoints(StateFlow<List<CctDevicePoint>> XColorMatchingViewModelLiveCctPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, the selected-CCT flow: bit 0x10 moves only cctSeekBar.
     */
    public final boolean onChangeShowingCct(StateFlow<Integer> XColorMatchingViewModelLiveShowingCct, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, the lightness flow: bit 0x8 moves only lightnessSeekBar.
     */
    public final boolean onChangeShowingCctLightness(StateFlow<Float> XColorMatchingViewModelLiveShowingCctLightness, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

}
