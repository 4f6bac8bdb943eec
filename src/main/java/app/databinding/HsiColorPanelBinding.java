/*
 * Drives the HSI colour panel from an HsiViewModel. Five state flows (hue, saturation, enable,
 * lightness and preset colours) are observed in registration slots 1, 2, 3, 5 and 7. Their values
 * go to the colour image, colour list, colour picker, the two labels, the cover view and three
 * included seek-bar bindings. Those seek bars are child bindings, and invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to them. Clicks and slider value
 * formatting come back through handleClick and formatValue, told apart by the source id each
 * callback object was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.regulate.BindingAdapters;
import binding.BindingAdapterKt;
import app.listener.BindingSliderListener;
import app.listener.ClickCallback;
import colors.ColorListBindings;
import colors.ColorPickerBindings;
import com.dorratec.vega.R;
import com.dorratec.vega.regulate.colors.hsi.HsiFragment;
import com.dorratec.vega.regulate.colors.hsi.HsiViewModel;
import com.dorratec.vega.widget.SeekBarType;
import model.ShowAction;

/**
 * Data-binding class for the HSI colour panel: it tracks pending work as bits in mDirtyFlags and
 * applies only the changed parts in executeBindings().
 */
public class HsiColorPanelBinding extends HsiFragmentBinding implements BindingSliderListener.FormatCallback, ClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen binding slots in all. The same item_seek_bar layout is included three times
        // inside slot 1, the root ConstraintLayout, and its bindings fill slots 9, 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"item_seek_bar", "item_seek_bar", "item_seek_bar"}, new int[]{9, 10, 11}, new int[]{R.layout.item_seek_bar, R.layout.item_seek_bar, R.layout.item_seek_bar});
        sViewsWithIds = new SparseIntArray();
        // These guidelines have ids but no binding expressions. They map to slots 12 and 13 and
        // are passed first to the superclass constructor.
        sViewsWithIds.put(R.id.second_guideline, 12);
        sViewsWithIds.put(R.id.first_guideline, 13);
    }

    /**
     * Starts with every bit set so that nothing counts as clean before the first pass. invalidateAll() then
     * narrows it to the first-pass bit alone.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final ShowAction mPercentFormatter;
    @Nullable
    public final View.OnClickListener mClickHue;
    @Nullable
    public final View.OnClickListener mClickSaturation;
    @Nullable
    public final View.OnClickListener mClickLightness;

    public HsiColorPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public HsiColorPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, matching the ids 0 to 7 that onFieldChange dispatches on.
        super(bindingComponent, root, 8
                , (androidx.constraintlayout.widget.Guideline) bindings[13], (androidx.constraintlayout.widget.Guideline) bindings[12], (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]
                , (SeekBarItemBinding) bindings[10], (SeekBarItemBinding) bindings[9], (SeekBarItemBinding) bindings[11]
                , (com.dorratec.vega.regulate.colors.widget.ColorListView) bindings[5], (com.dorratec.vega.widget.CoverView) bindings[7], (com.dorratec.vega.regulate.colors.widget.ColorPickerView) bindings[6]
        );
        this.currentImage.setTag(null);
        this.switchImage.setTag(null);
        this.scrollContainer = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.hueText.setTag(null);
        this.saturationText.setTag(null);
        // Registers each included seek-bar binding as a child of this binding.
        setContainedBinding(this.hueSlider);
        setContainedBinding(this.lightnessSlider);
        setContainedBinding(this.saturationSlider);
        this.colorListView.setTag(null);
        this.coverView.setTag(null);
        this.colorPicker.setTag(null);
        setRootTag(root);
        // Each callback holds this binding and a source id, and handleClick and formatValue use
        // that id to tell the sources apart. Id 4 leads to onToggleClicked, ids 1 and 2 lead to
        // onInputClicked, and id 3 is the slider formatter.
        this.mPercentFormatter = new BindingSliderListener(this, 3);
        this.mClickHue = new ClickCallback(this, 4);
        this.mClickSaturation = new ClickCallback(this, 1);
        this.mClickLightness = new ClickCallback(this, 2);
        // Runs after the callbacks are built, because the first pass attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites all other bits on purpose. A full rebind is driven by the 0x400 bit,
            // which is part of every mask that executeBindings() tests.
            mDirtyFlags = 1024L;
        }
        // Each child binding keeps its own dirty bits. It must be invalidated on its own for a
        // full rebind to reach the seek bars.
        lightnessSlider.invalidateAll();
        hueSlider.invalidateAll();
        saturationSlider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts too, since executeBindings flushes every child at its
        // end.
        if (lightnessSlider.hasPendingBindings()) {
            return true;
        }
        if (hueSlider.hasPendingBindings()) {
            return true;
        }
        if (saturationSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 156 and 32 are this layout's ids for the view model and the handler. Any other id
        // returns false.
        if (156 == variableId) {
            setViewModel((HsiViewModel) variable);
        } else if (32 == variableId) {
            setHandler((HsiFragment.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that each included seek-bar binding shares this binding's lifecycle owner.
        lightnessSlider.setLifecycleOwner(lifecycleOwner);
        hueSlider.setLifecycleOwner(lifecycleOwner);
        saturationSlider.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the registration index given to updateStateFlowRegistration in executeBindings(). Each
     * case sets its own dirty bit, 0x1 to 0x80.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slots 0, 4 and 6 are the seek-bar bindings. Their bits 0x1, 0x10 and 0x40 appear
                // in none of the masks executeBindings tests. They only cause a pass whose visible
                // work is the trailing executeBindingsOn calls.
                return onChangeHue((SeekBarItemBinding) object, fieldId);
            case 1:
                return onChangeLiveSaturation((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2:
                return onChangeLiveSaturationEnable((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 3:
                return onChangeLiveLightness((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 4:
                return onChangeSaturation((SeekBarItemBinding) object, fieldId);
            case 5:
                return onChangeLiveHue((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 6:
                return onChangeLightness((SeekBarItemBinding) object, fieldId);
            case 7:
                return onChangeLivePresetColors((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHue(SeekBarItemBinding VgHue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLiveSaturation(kotlinx.coroutines.flow.MutableStateFlow<Float> XHsiViewModelLiveSaturation, int fieldId) {
        // Field id 0 is a change of the flow's value. Every handler here ignores any other id and
        // returns false, so that change alone requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLiveSaturationEnable(kotlinx.coroutines.flow.MutableStateFlow<Boolean> XHsiViewModelLiveEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLiveLightness(kotlinx.coroutines.flow.MutableStateFlow<Float> XHsiViewModelLiveLightness, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSaturation(SeekBarItemBinding VgSaturation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLiveHue(kotlinx.coroutines.flow.MutableStateFlow<Integer> XHsiViewModelLiveHue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLightness(SeekBarItemBinding VgLightness, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLivePresetColors(kotlinx.coroutines.flow.MutableStateFlow<Integer[]> XHsiViewModelLiveHsiPresetColors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HsiViewModel XHsiViewModel) {
        // Sets 0x100, which is in every combined mask in executeBindings(). A new view model therefore re-reads
        // and re-registers all of its flows.
        this.viewModel = XHsiViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable HsiFragment.ClickHandler EventProxy) {
        this.handler = EventProxy;
        synchronized (this) {
            // Sets 0x200, which no mask in executeBindings tests. handleClick reads the handler
            // field at click time, so no view needs rebinding.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under one lock means changes made during this pass set
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HsiViewModel viewModel = this.viewModel;
        Float saturationValue;
        Integer hueValue;
        float saturation;
        String saturationLabel;
        String hueLabel;
        Boolean enableValue;
        boolean enableMissing;
        Float lightnessValue;
        boolean lightnessMissing;
        Integer[] presetColors;
        int hue;
        // Outer gate: any flow bit (0x2, 0x4, 0x8, 0x20, 0x80), a new view model (0x100) or the
        // first pass (0x400). When none is set, every local gets a default below, and only the
        // child flushes do any work.
        if ((0x5aeL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x522L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<Float> liveSaturation;
                kotlinx.coroutines.flow.MutableStateFlow<Integer> liveHue;
                if (viewModel != null) {
                    liveSaturation = viewModel.liveSaturation;
                    liveHue = viewModel.liveHue;
                } else {
                    liveSaturation = null;
                    liveHue = null;
                }
                // Hue and saturation are read together because every HSV consumer below needs
                // both. A null view model passes null, which drops any earlier registration in
                // that slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveSaturation);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, liveHue);
                if (liveSaturation != null) {
                    saturationValue = liveSaturation.getValue();
                } else {
                    saturationValue = null;
                }
                if (liveHue != null) {
                    hueValue = liveHue.getValue();
                } else {
                    hueValue = null;
                }
                // safeUnbox turns a missing value into 0 or 0.0f. With no view model, the HSV
                // views are bound with hue 0 and saturation 0.
                saturation = ViewDataBinding.safeUnbox(saturationValue);
                hue = ViewDataBinding.safeUnbox(hueValue);
                // Each label is built only when its own narrower mask is set. Example:
                // liveSaturation 0.45 with bit 0x2 gives 45, printed with no decimals, so the text
                // is S, a full-width colon, then 45%. liveHue 120 with bit 0x20 gives H, the
                // colon, 120 and a degree sign. Formatting uses the default locale.
                saturationLabel = (dirtyFlags & 0x502L) != 0L ? String.format("S\uff1a%.0f%%", Float.valueOf(saturation * 100.0F)) : null;
                hueLabel = (dirtyFlags & 0x520L) != 0L ? String.format("H\uff1a%d\u00b0", hueValue) : null;
            } else {
                saturationLabel = null;
                saturationValue = null;
                hueValue = null;
                hueLabel = null;
                hue = 0;
                saturation = 0.0F;
            }
            long enableDirty = dirtyFlags & 0x504L;
            if (enableDirty != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> liveEnable;
                if (viewModel != null) {
                    liveEnable = viewModel.liveEnable;
                } else {
                    liveEnable = null;
                }
                // Slot 2 matches onChangeLiveSaturationEnable, which sets the 0x4 bit tested here.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, liveEnable);
                if (liveEnable != null) {
                    enableValue = liveEnable.getValue();
                } else {
                    enableValue = null;
                }
                // Null is tracked on its own because the enable value is unboxed later only when
                // it is present.
                enableMissing = enableValue == null;
                if (enableDirty != 0L) {
                    dirtyFlags |= enableMissing ? 4096L : 2048L;
                }
            } else {
                enableValue = null;
                enableMissing = false;
            }
            long lightnessDirty = dirtyFlags & 0x508L;
            if (lightnessDirty != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<Float> liveLightness;
                if (viewModel != null) {
                    liveLightness = viewModel.liveLightness;
                } else {
                    liveLightness = null;
                }
                // Slot 3 matches onChangeLiveLightness and its 0x8 bit.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, liveLightness);
                if (liveLightness != null) {
                    lightnessValue = liveLightness.getValue();
                } else {
                    lightnessValue = null;
                }
                lightnessMissing = lightnessValue == null;
                if (lightnessDirty != 0L) {
                    dirtyFlags |= lightnessMissing ? 16384L : 8192L;
                }
            } else {
                lightnessValue = null;
                lightnessMissing = false;
            }
            if ((dirtyFlags & 0x580L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<Integer[]> livePresetColors;
                if (viewModel != null) {
                    livePresetColors = viewModel.liveHsiPresetColors;
                } else {
                    livePresetColors = null;
                }
                // Slot 7 matches onChangeLivePresetColors. The array, null included, is passed on
                // as it is to bindColorList.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, livePresetColors);
                if (livePresetColors != null) {
                    presetColors = livePresetColors.getValue();
                } else {
                    presetColors = null;
                }
            } else {
                presetColors = null;
            }
        } else {
            presetColors = null;
            saturationLabel = null;
            saturationValue = null;
            hueValue = null;
            hueLabel = null;
            enableValue = null;
            lightnessValue = null;
            hue = 0;
            enableMissing = false;
            lightnessMissing = false;
            saturation = 0.0F;
        }
        long enableDirty = dirtyFlags & 0x504L;
        boolean enabled;
        float crossfade;
        if (enableDirty != 0L) {
            // a missing enable state counts as enabled
            if (enableMissing) {
                enabled = true;
            } else {
                // Unboxing is reached only when enableMissing is false. That flag came from this
                // same enableValue, so the value cannot be null here.
                enabled = enableValue;
            }
            if (enableDirty != 0L) {
                dirtyFlags |= enabled ? 65536L : 32768L;
            }
            // Worked example: liveEnable false gives crossfade 0 on switchImage and passes false
            // to bindGone on coverView. True or null gives crossfade 1 and passes true.
            if (enabled) {
                crossfade = 1.0F;
            } else {
                crossfade = 0.0F;
            }
        } else {
            enabled = false;
            crossfade = 0.0F;
        }
        // The lightness value below is unboxed only when lightnessMissing is false, which was set
        // from the same read, so it is never null there. Example: liveLightness 65.5 with bit 0x8
        // sets the lightness slider's step size to 65.5.
        long lightnessDirty = dirtyFlags & 0x508L;
        // a missing lightness falls back to 20
        float lightness = lightnessDirty != 0L ? lightnessMissing ? 20.0F : lightnessValue.floatValue() : 0.0F;
        if ((dirtyFlags & 0x522L) != 0L) {
            // Mask 0x522 covers both the hue bit and the saturation bit. A change to either one
            // rebinds all three HSV views with the latest pair.
            BindingAdapters.bindHsvBrightness(this.currentImage, hue, saturation, null);
            ColorListBindings.bindHsv(this.colorListView, hue, saturation);
            ColorPickerBindings.bindHsv(this.colorPicker, hue, saturation);
        }
        // one-time setup on the first binding pass
        if ((dirtyFlags & 0x400L) != 0L) {
            // switchImage gets source 4, which calls onToggleClicked. hueText and saturationText
            // get sources 1 and 2, and both call onInputClicked.
            this.switchImage.setOnClickListener(this.mClickHue);
            this.hueText.setOnClickListener(this.mClickSaturation);
            this.saturationText.setOnClickListener(this.mClickLightness);
            SeekBarItemBinding hueBinding = hueSlider;
            Boolean sliderEnabled = Boolean.FALSE;
            // All three sliders are set disabled in this first pass.
            hueBinding.setEnabled(sliderEnabled);
            // Hue is given a maximum of 360, a default of 0 and a whole-number degree label
            // format. Lightness gets a maximum of 100 with a one-decimal percent format.
            // Saturation gets a maximum of 1.0, with mPercentFormatter as its tick formatter.
            hueSlider.setMax(360);
            hueSlider.setDefaultValue(0);
            hueSlider.setLabel("%.0f\u00b0");
            hueSlider.setCurrent(1);
            hueSlider.setUnit(getRoot().getResources().getString(R.string.hue));
            hueSlider.setType(SeekBarType.HUE);
            lightnessSlider.setEnabled(sliderEnabled);
            lightnessSlider.setMax(100.0F);
            lightnessSlider.setDefaultValue(0.0F);
            lightnessSlider.setLabel("%.1f%%");
            lightnessSlider.setCurrent(0.1F);
            lightnessSlider.setUnit(getRoot().getResources().getString(R.string.lightness));
            lightnessSlider.setType(SeekBarType.NORMAL);
            saturationSlider.setEnabled(sliderEnabled);
            saturationSlider.setMax(1.0F);
            saturationSlider.setDefaultValue(0.0F);
            saturationSlider.setShowValue(Boolean.TRUE);
            saturationSlider.setTickFormatter(mPercentFormatter);
            saturationSlider.setCurrent(0.01F);
            saturationSlider.setUnit(getRoot().getResources().getString(R.string.saturation));
            saturationSlider.setType(SeekBarType.SATURATION);
        }
        if ((dirtyFlags & 0x504L) != 0L) {
            // Uses the crossfade and enabled values computed under the same 0x504 mask above.
            this.switchImage.setCrossfade(crossfade);
            BindingAdapterKt.bindGone(this.coverView, enabled);
        }
        // A hue change, a new view model or the first pass updates the hue text. It also feeds
        // hueValue into the hue slider's step size and the saturation slider's precision.
        if ((dirtyFlags & 0x520L) != 0L) {
            TextViewBindingAdapter.setText(this.hueText, hueLabel);
            hueSlider.setStepSize(hueValue);
            saturationSlider.setPrecision(hueValue);
        }
        if ((dirtyFlags & 0x502L) != 0L) {
            TextViewBindingAdapter.setText(this.saturationText, saturationLabel);
            saturationSlider.setStepSize(saturationValue);
        }
        if (lightnessDirty != 0L) {
            lightnessSlider.setStepSize(lightness);
        }
        if ((dirtyFlags & 0x580L) != 0L) {
            // The colour list gets the preset array whenever bit 0x80, 0x100 or 0x400 is set.
            ColorListBindings.bindColorList(this.colorListView, presetColors);
        }
        // The children are flushed last, so their own passes see the values this pass has just
        // pushed into them.
        executeBindingsOn(lightnessSlider);
        executeBindingsOn(hueSlider);
        executeBindingsOn(saturationSlider);
    }

    @Override
    public final String formatValue(int sourceId, float percent) {

        // Example: 0.456 becomes 45.6 and prints as 46%, with no decimals. sourceId is ignored, so
        // every formatter callback gets the same output.
        return String.format("%.0f%%", Float.valueOf(percent * 100.0F));
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // The handler is read once into a local. With no handler the click is dropped, and an
        // unknown source id makes no call.
        HsiFragment.ClickHandler handler = this.handler;
        if (handler == null) {
            return;
        }
        switch (sourceId) {
            case 4: {
                handler.onToggleClicked(view);
                break;
            }
            case 1: {
                handler.onInputClicked(view);
                break;
            }
            case 2: {
                handler.onInputClicked(view);
                break;
            }
        }
    }
}
