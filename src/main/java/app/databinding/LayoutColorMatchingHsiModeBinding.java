/*
 * Binds the HSI colour-matching panel to a view model whose seven StateFlows drive the seek bars,
 * texts, preview and point count. It also binds to an event proxy that draws the scheme image and
 * receives two kinds of click. executeBindings registers each flow in its own local slot, 0 to 6.
 * An emission returns through onFieldChange, which turns the slot into one dirty bit, and the next
 * pass reruns only blocks whose mask holds that bit. Bit 7 marks a new view model, bit 8 a new
 * handler and bit 9 a full pass. Every flow mask includes bits 7 and 9.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.palette.HsiDevicePoint;
import binding.BindingAdapterKt;
import app.listener.ClickCallback;
import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingFragment;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel;
import com.dorratec.vega.controlcenter.widget.ColorScheme;
import com.dorratec.vega.controlcenter.widget.hsi.HSIPalette;
import com.dorratec.vega.widget.CommonSeekBar;
import com.dorratec.vega.widget.CoverView;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import model.CommonSeekBarKt;
import kotlin.ranges.ClosedRange;

import java.util.List;

/**
 * Implements ClickCallback.ClickHandler so that both layout click callbacks end in handleClick,
 * told apart by source id.
 */
public class LayoutColorMatchingHsiModeBinding extends HsiColorMatchingBinding implements ClickCallback.ClickHandler  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These fifteen views have no binding expressions and are found by id into slots 12 to 26.
        // Slots 0 to 11 hold the tagged views.
        sViewsWithIds.put(R.id.z3, 12);
        sViewsWithIds.put(R.id.w3, 13);
        sViewsWithIds.put(R.id.fe, 14);
        sViewsWithIds.put(R.id.vf, 15);
        sViewsWithIds.put(R.id.oe, 16);
        sViewsWithIds.put(R.id.n5, 17);
        sViewsWithIds.put(R.id.x6, 18);
        sViewsWithIds.put(R.id.y5, 19);
        sViewsWithIds.put(R.id.u3, 20);
        sViewsWithIds.put(R.id.o3, 21);
        sViewsWithIds.put(R.id.m5, 22);
        sViewsWithIds.put(R.id.w6, 23);
        sViewsWithIds.put(R.id.x5, 24);
        sViewsWithIds.put(R.id.dc, 25);
        sViewsWithIds.put(R.id.ri, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final CoverView coverView;
    @NonNull
    public final ImageView colorPreview;
    @NonNull
    public final TextView pointCountText;
    @NonNull
    public final ImageView dimImage;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback3 has source id 1 and is set on hsiModeLayout. mCallback2 has id 2 and is set on
     * hexLayout.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public LayoutColorMatchingHsiModeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 27 slots: 0 to 11 are tagged views and 12 to 26 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public LayoutColorMatchingHsiModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves seven local observer slots, one per StateFlow registered in
        // executeBindings. These slot numbers come back as localFieldId in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.helper.widget.Flow) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (CommonSeekBar) bindings[1]
            , (CommonSeekBar) bindings[3]
            , (CommonSeekBar) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (HSIPalette) bindings[26]
            );
        // Views the parent does not hold are kept here. Each tagged view has its layout tag
        // cleared once mapBindings has used it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverView = (CoverView) bindings[4];
        this.coverView.setTag(null);
        this.colorPreview = (ImageView) bindings[6];
        this.colorPreview.setTag(null);
        this.pointCountText = (TextView) bindings[7];
        this.pointCountText.setTag(null);
        this.dimImage = (ImageView) bindings[9];
        this.dimImage.setTag(null);
        this.colorsList.setTag(null);
        this.hueSeekBar.setTag(null);
        this.lightnessSeekBar.setTag(null);
        this.saturationSeekBar.setTag(null);
        this.colorHexText.setTag(null);
        this.hexLayout.setTag(null);
        this.hsiModeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 9 is set, yet it lies in every mask in executeBindings. The first pass
                // therefore reads all seven flows (all null while no view model is set) and
                // attaches both listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 151 and 32 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (151 == variableId) {
            setViewModel((com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel) variable);
        }
        else if (32 == variableId) {
            setColorMatchingHandler((com.dorratec.vega.controlcenter.colormatching.ColorMatchingFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel XColorMatchingViewModel) {
        this.viewModel = XColorMatchingViewModel;
        synchronized(this) {
            // Bit 0x80 is in every flow mask, so the next pass fetches each flow from the new
            // model and registers it, replacing the old model's flows in their slots.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setColorMatchingHandler(@Nullable com.dorratec.vega.controlcenter.colormatching.ColorMatchingFragment.EventProxy EventProxy) {
        this.colorMatchingHandler = EventProxy;
        synchronized(this) {
            // Bit 0x100 appears only in mask 0x3c0, so a new handler just recomputes the preview
            // drawable. Clicks read this field at tap time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration. For example, an emission
        // on the hue flow in slot 1 calls onChangeViewModelShowingHue, which raises 0x2. Returning
        // true tells the parent a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColorHex((StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowingHue((StateFlow<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHsiPoints((StateFlow<java.util.List<HsiDevicePoint>>) object, fieldId);
            case 3 :
                return onChangeViewModelHsiCheckedPoint((StateFlow<HsiDevicePoint>) object, fieldId);
            case 4 :
                return onChangeViewModelShowingHsiLightness((StateFlow<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeViewModelShowingSaturation((StateFlow<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeViewModelHsiMatchingStyle((StateFlow<com.dorratec.vega.controlcenter.widget.ColorScheme>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelColorHex(StateFlow<java.lang.String> XColorMatchingViewModelLiveColorHex, int fieldId) {
        // fieldId 0 is the whole-value change of a flow; any other id is ignored and returns
        // false. The six handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowingHue(StateFlow<java.lang.Integer> XColorMatchingViewModelLiveShowingHue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHsiPoints(StateFlow<java.util.List<HsiDevicePoint>> XColorMatchingViewModelLiveHsiPoints, int fieldId) {
        // Raises 0x4, which reruns only the point-count block under mask 0x284.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHsiCheckedPoint(StateFlow<HsiDevicePoint> XColorMatchingViewModelLiveHsiCheckedPoint, int fieldId) {
        // Raises 0x8, which reruns the selected-point block (mask 0x288) that drives six view
        // updates together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowingHsiLightness(StateFlow<java.lang.Float> XColorMatchingViewModelLiveShowingHsiLightness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowingSaturation(StateFlow<java.lang.Float> XColorMatchingViewModelLiveShowingSaturation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHsiMatchingStyle(StateFlow<com.dorratec.vega.controlcenter.widget.ColorScheme> XColorMatchingViewModelLiveHsiMatchingStyle, int fieldId) {
        // Bit 0x40 lies in mask 0x3c0, so a new scheme value also asks the handler for a fresh
        // preview drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so flow emissions during this pass set
            // fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are copied once, so the whole pass works with one model and one handler even
        // if a setter runs meanwhile.
        com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel viewModel = this.viewModel;
        com.dorratec.vega.controlcenter.colormatching.ColorMatchingFragment.EventProxy colorMatchingHandler = this.colorMatchingHandler;
        Drawable colorPreviewDrawable = null;
        java.lang.String pointCountString;
        int hexTextColor;
        java.lang.Float maxSaturation;
        ColorScheme viewModelHsiMatchingStyleGet;
        java.lang.Integer viewModelShowingHueGet;
        int checkedPointHue;
        float dimAlpha;
        java.lang.Float viewModelShowingHsiLightnessGet;
        java.lang.Float minSaturation;
        java.lang.String viewModelColorHexGet;
        boolean viewModelHsiCheckedPointNotNull;
        java.lang.Float viewModelShowingSaturationGet;
        boolean viewModelHsiCheckedPointNull;

        // 0x3ff covers bits 0 to 9, every bit that a setter, flow or full pass can raise. When
        // none of them is set, every value keeps the default below and no view is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x281 is flow bit 0x1 plus new-model bit 0x80 plus full-pass bit 0x200. The blocks
            // below use the same pattern with their own flow bit.
            if ((dirtyFlags & 0x281L) != 0) {
                StateFlow<java.lang.String> viewModelColorHex;
                if (viewModel != null) {
                    // read viewModel.getSelectedHsiColor()
                    viewModelColorHex = viewModel.getSelectedHsiColor();
                } else {
                    viewModelColorHex = null;
                }
                // Called even with null, so slot 0 always tracks the current model's flow; a null
                // argument drops the earlier registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelColorHex);
                if (viewModelColorHex != null) {
                    // read viewModel.getSelectedHsiColor().getValue()
                    viewModelColorHexGet = viewModelColorHex.getValue();
                } else {
                    viewModelColorHexGet = null;
                }
            } else {
                viewModelColorHexGet = null;
            }
            if ((dirtyFlags & 0x282L) != 0) {
                StateFlow<java.lang.Integer> viewModelShowingHue;
                if (viewModel != null) {
                    // read viewModel.getSelectedHue()
                    viewModelShowingHue = viewModel.getSelectedHue();
                } else {
                    viewModelShowingHue = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelShowingHue);
                if (viewModelShowingHue != null) {
                    // read viewModel.getSelectedHue().getValue()
                    viewModelShowingHueGet = viewModelShowingHue.getValue();
                } else {
                    viewModelShowingHueGet = null;
                }
            } else {
                viewModelShowingHueGet = null;
            }
            if ((dirtyFlags & 0x284L) != 0) {
                StateFlow<List<HsiDevicePoint>> viewModelHsiPoints;
                if (viewModel != null) {
                    // read viewModel.getHsiDevicePoints()
                    viewModelHsiPoints = viewModel.getHsiDevicePoints();
                } else {
                    viewModelHsiPoints = null;
                }
                // Slot 2 follows the point list, and only its size is used.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelHsiPoints);
                List<HsiDevicePoint> viewModelHsiPointsGet;
                if (viewModelHsiPoints != null) {
                    // read viewModel.getHsiDevicePoints().getValue()
                    viewModelHsiPointsGet = viewModelHsiPoints.getValue();
                } else {
                    viewModelHsiPointsGet = null;
                }
                // A missing list counts as empty: three points give "3", and a null list gives
                // "0".
                pointCountString = String.valueOf(viewModelHsiPointsGet != null ? viewModelHsiPointsGet.size() : 0);
            } else {
                pointCountString = null;
            }
            // 0x288 is selected-point bit 0x8 plus 0x80 and 0x200. One change here recomputes the
            // cover, dim alpha, saturation range, hue, hex text colour and hex enablement
            // together.
            long checkedPointDirty = dirtyFlags & 0x288L;
            if (checkedPointDirty != 0) {
                StateFlow<HsiDevicePoint> viewModelHsiCheckedPoint;
                if (viewModel != null) {
                    // read viewModel.getSelectedHsiPoint()
                    viewModelHsiCheckedPoint = viewModel.getSelectedHsiPoint();
                } else {
                    viewModelHsiCheckedPoint = null;
                }
                // Slot 3 follows the selected point. Each emission rereads that point's saturation
                // range and hue.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelHsiCheckedPoint);
                HsiDevicePoint viewModelHsiCheckedPointGet;
                if (viewModelHsiCheckedPoint != null) {
                    // read viewModel.getSelectedHsiPoint().getValue()
                    viewModelHsiCheckedPointGet = viewModelHsiCheckedPoint.getValue();
                } else {
                    viewModelHsiCheckedPointGet = null;
                }
                if (viewModelHsiCheckedPointGet != null) {
                    viewModelHsiCheckedPointNotNull = true;
                } else {
                    viewModelHsiCheckedPointNotNull = false;
                }
                viewModelHsiCheckedPointNull = viewModelHsiCheckedPointGet == null;
                if (checkedPointDirty != 0) {
                    dirtyFlags |= viewModelHsiCheckedPointNotNull ? 10240L : 5120L;
                }
                ClosedRange<java.lang.Float> viewModelHsiCheckedPointSaturationRange;
                if (viewModelHsiCheckedPointGet != null) {
                    viewModelHsiCheckedPointSaturationRange = viewModelHsiCheckedPointGet.getSaturationRange();
                    checkedPointHue = viewModelHsiCheckedPointGet.getHue();
                } else {
                    viewModelHsiCheckedPointSaturationRange = null;
                    checkedPointHue = 0;
                }
                // With a selected point, the hex text uses colour resource l1, otherwise a1. The
                // colour is read through colorHexText's context.
                hexTextColor = ViewDataBinding.getColorFromResource(this.colorHexText, viewModelHsiCheckedPointNotNull ? R.color.l1 : R.color.a1);
                // dimImage gets alpha 0.9 when a point is selected and 0.3 when none is.
                if (viewModelHsiCheckedPointNotNull) {
                    dimAlpha = 0.9F;
                } else {
                    dimAlpha = 0.3F;
                }
                // Without a point, or without a range, both bounds are passed to the saturation
                // bar as null and the hue is 0.
                if (viewModelHsiCheckedPointSaturationRange != null) {
                    minSaturation = viewModelHsiCheckedPointSaturationRange.getStart();
                    maxSaturation = viewModelHsiCheckedPointSaturationRange.getEndInclusive();
                } else {
                    maxSaturation = null;
                    minSaturation = null;
                }
            } else {
                // This branch runs only when 0x8, 0x80 and 0x200 are all clear, and the views that
                // use these values are then skipped too.
                maxSaturation = null;
                minSaturation = null;
                dimAlpha = 0.0F;
                checkedPointHue = 0;
                viewModelHsiCheckedPointNotNull = false;
                hexTextColor = 0;
                viewModelHsiCheckedPointNull = false;
            }
            if ((dirtyFlags & 0x290L) != 0) {
                StateFlow<java.lang.Float> viewModelShowingHsiLightness;
                if (viewModel != null) {
                    // read viewModel.getSelectedHsiLightness()
                    viewModelShowingHsiLightness = viewModel.getSelectedHsiLightness();
                } else {
                    viewModelShowingHsiLightness = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelShowingHsiLightness);
                if (viewModelShowingHsiLightness != null) {
                    // read viewModel.getSelectedHsiLightness().getValue()
                    viewModelShowingHsiLightnessGet = viewModelShowingHsiLightness.getValue();
                } else {
                    viewModelShowingHsiLightnessGet = null;
                }
            } else {
                viewModelShowingHsiLightnessGet = null;
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                StateFlow<java.lang.Float> viewModelShowingSaturation;
                if (viewModel != null) {
                    // read viewModel.getSelectedSat()
                    viewModelShowingSaturation = viewModel.getSelectedSat();
                } else {
                    viewModelShowingSaturation = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelShowingSaturation);
                if (viewModelShowingSaturation != null) {
                    // read viewModel.getSelectedSat().getValue()
                    viewModelShowingSaturationGet = viewModelShowingSaturation.getValue();
                } else {
                    viewModelShowingSaturationGet = null;
                }
            } else {
                viewModelShowingSaturationGet = null;
            }
            // 0x3c0 adds handler bit 0x100 to the usual set, because the scheme value only becomes
            // an image through the handler.
            if ((dirtyFlags & 0x3c0L) != 0) {
                StateFlow<ColorScheme> viewModelHsiMatchingStyle;
                if (viewModel != null) {
                    // read viewModel.getHsiColorScheme()
                    viewModelHsiMatchingStyle = viewModel.getHsiColorScheme();
                } else {
                    viewModelHsiMatchingStyle = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelHsiMatchingStyle);
                if (viewModelHsiMatchingStyle != null) {
                    // read viewModel.getHsiColorScheme().getValue()
                    viewModelHsiMatchingStyleGet = viewModelHsiMatchingStyle.getValue();
                } else {
                    viewModelHsiMatchingStyleGet = null;
                }
            } else {
                viewModelHsiMatchingStyleGet = null;
            }
        } else {
            viewModelHsiMatchingStyleGet = null;
            pointCountString = null;
            maxSaturation = null;
            viewModelShowingSaturationGet = null;
            viewModelColorHexGet = null;
            minSaturation = null;
            viewModelShowingHueGet = null;
            viewModelShowingHsiLightnessGet = null;
            dimAlpha = 0.0F;
            viewModelHsiCheckedPointNull = false;
            checkedPointHue = 0;
            viewModelHsiCheckedPointNotNull = false;
            hexTextColor = 0;
        }
        long matchingStyleDirty = dirtyFlags & 0x3c0L;
        // With no handler the drawable stays null, so a scheme change then clears colorPreview's
        // image.
        if (matchingStyleDirty != 0 && colorMatchingHandler != null) {
            colorPreviewDrawable = colorMatchingHandler.schemeImg(getRoot().getContext(), viewModelHsiMatchingStyleGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // coverView's visibility follows the no-point flag, and hexLayout is enabled only
            // while a point is selected.
            BindingAdapterKt.bindVisible(this.coverView, viewModelHsiCheckedPointNull);
            BindingAdapterKt.bindImageAlpha(this.dimImage, dimAlpha);
            // The saturation bar is limited to the point's range and tied to its hue here. Its
            // progress is set further down under mask 0x2a0.
            CommonSeekBarKt.setAvailableRange(this.saturationSeekBar, minSaturation, maxSaturation);
            CommonSeekBarKt.relateToHue(this.saturationSeekBar, true, checkedPointHue);
            this.colorHexText.setTextColor(hexTextColor);
            this.hexLayout.setEnabled(viewModelHsiCheckedPointNotNull);
        }
        if (matchingStyleDirty != 0) {
            this.colorPreview.setImageDrawable(colorPreviewDrawable);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.pointCountText, pointCountString);
        }
        // Animation clearing, item spacing and both click listeners depend on no variable, so they
        // are applied only on a full pass.
        if ((dirtyFlags & 0x200L) != 0) {
            BindingAdapterKt.bindClearAnimation(this.colorsList, true);
            BindingAdapterKt.bindRecyclerItemSpacing(this.colorsList, 8, 20, 20);
            this.hexLayout.setOnClickListener(mCallback2);
            this.hsiModeLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // Each seek bar updates only on its own flow bit, a new model or a full pass. With no
            // model the value passed is null.
            CommonSeekBarKt.setProgress(this.hueSeekBar, null, null, null, viewModelShowingHueGet, false);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            CommonSeekBarKt.setProgress(this.lightnessSeekBar, null, null, null, viewModelShowingHsiLightnessGet, false);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            CommonSeekBarKt.setProgress(this.saturationSeekBar, null, null, null, viewModelShowingSaturationGet, false);
        }
        // The hex text follows flow slot 0 and is null when no model is set.
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.colorHexText, viewModelColorHexGet);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // colorMatchingHandler
        com.dorratec.vega.controlcenter.colormatching.ColorMatchingFragment.EventProxy colorMatchingHandler = this.colorMatchingHandler;

        // Source id 1 comes from hsiModeLayout and calls onAddHsiClick. Id 2 comes from hexLayout
        // and calls onColorModifyClick. A null handler makes either tap do nothing.
        switch(sourceId) {
            case 1: {
                if(colorMatchingHandler != null) {
                    // invoke colorMatchingHandler.onAddHsiClick()
                    colorMatchingHandler.onAddHsiClick();
                }
                break;
            }
            case 2: {
                if(colorMatchingHandler != null) {
                    // invoke colorMatchingHandler.onColorModifyClick()
                    colorMatchingHandler.onColorModifyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSelectedHsiColor()
        flag 1 (0x2L): viewModel.getSelectedHue()
        flag 2 (0x4L): viewModel.getHsiDevicePoints()
        flag 3 (0x8L): viewModel.getSelectedHsiPoint()
        flag 4 (0x10L): viewModel.getSelectedHsiLightness()
        flag 5 (0x20L): viewModel.getSelectedSat()
        flag 6 (0x40L): viewModel.getHsiColorScheme()
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): colorMatchingHandler
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.getSelectedHsiPoint() == null
        flag 11 (0x800L): viewModel.getSelectedHsiPoint() != null
        flag 12 (0x1000L): viewModel.getSelectedHsiPoint() == null
        flag 13 (0x2000L): viewModel.getSelectedHsiPoint() != null
    flag mapping end*/
}
