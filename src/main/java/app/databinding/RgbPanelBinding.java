/*
 * Binds an RGB colour panel to an RgbViewModel and an RgbFragment.ClickHandler. State flows on the
 * model for enable, red, green, blue, lightness and presets drive the labels, preview images,
 * colour list, cover and four included slider bindings. Each flow is registered under a local
 * field id. Its changes come back through onFieldChange, which sets one dirty bit. executeBindings
 * takes and clears those bits, re-reads only the affected flows, updates the views, then runs the
 * included bindings. User slider moves flow back into the model through four listener stubs, and
 * label clicks reach the handler through ClickCallback.
 */
package app.databinding;

import android.util.SparseIntArray;
import app.listener.ClickCallback;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.regulate.BindingAdapters;
import binding.BindingAdapterKt;
import colors.ColorListBindings;
import com.dorratec.vega.R;
import com.dorratec.vega.regulate.colors.rgb.RgbFragment;
import com.dorratec.vega.regulate.colors.rgb.RgbViewModel;
import com.dorratec.vega.regulate.colors.widget.ColorListView;
import com.dorratec.vega.widget.CoverView;
import com.dorratec.vega.widget.SeekBarType;
import model.OnProgressListener;

public class RgbPanelBinding extends RgbColorBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are fifteen binding slots. The layout at slot 1 (rootLayout) includes one
        // item_seek_bar and three channel_row layouts, whose bindings land in slots 9 to 12 in
        // that order.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(1, new String[]{"item_seek_bar", "channel_row", "channel_row", "channel_row"},
            new int[]{9, 10, 11, 12},
            new int[]{R.layout.item_seek_bar, R.layout.channel_row, R.layout.channel_row, R.layout.channel_row});
        // The two guidelines are the only views found by id, at slots 13 and 14. The other slots
        // come from the layout's binding tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guideline_end, 13);
        VIEWS_WITH_IDS.put(R.id.guideline_start, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    // variables
    public RedListener redListener;
    public GreenListener greenListener;
    public BlueListener blueListener;
    public HueListener hueListener;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    public RgbPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Passes 10 as the count of local field ids, matching ids 0 to 9 in onFieldChange. The casts
     * fix which slot feeds each view field of RgbColorBinding.
     */
    public RgbPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (ChannelRowLayout) bindings[12]
            , (ChannelRowLayout) bindings[11]
            , (SeekBarItemBinding) bindings[9]
            , (ChannelRowLayout) bindings[10]
            , (ColorListView) bindings[6]
            , (CoverView) bindings[7]
            );
        this.currentImage.setTag(null);
        this.switchImage.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.blueText.setTag(null);
        this.greenText.setTag(null);
        this.redText.setTag(null);
        // Registers each included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.blueSlider);
        setContainedBinding(this.greenSlider);
        setContainedBinding(this.lightnessSlider);
        setContainedBinding(this.redSlider);
        this.colorList.setTag(null);
        this.cover.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 2);
        mCallback2 = new ClickCallback(this, 3);
        mCallback3 = new ClickCallback(this, 1);
        mCallback4 = new ClickCallback(this, 4);
        // The first pass attaches these callbacks to the views, so invalidateAll comes after they
        // are built.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included binding so they observe under the same lifecycle as
        // the panel.
        super.setLifecycleOwner(lifecycleOwner);
        this.lightnessSlider.setLifecycleOwner(lifecycleOwner);
        this.redSlider.setLifecycleOwner(lifecycleOwner);
        this.greenSlider.setLifecycleOwner(lifecycleOwner);
        this.blueSlider.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x1000 is part of every mask tested in
            // executeBindings, so the next pass redoes all work. Each included binding is
            // invalidated too, so its own pass also repeats.
            dirtyFlags = 4096;
        }
        this.lightnessSlider.invalidateAll();
        this.redSlider.invalidateAll();
        this.greenSlider.invalidateAll();
        this.blueSlider.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of the four included ones still has bits waiting. Only this
        // binding's own flags are read under the lock.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.lightnessSlider.hasPendingBindings()) {
            return true;
        }
        if (this.redSlider.hasPendingBindings()) {
            return true;
        }
        if (this.greenSlider.hasPendingBindings()) {
            return true;
        }
        if (this.blueSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 160 is the one setViewModel announces and 32 the one setListener announces. Any other
        // id returns false, signalling the variable is not part of this layout.
        if (160 == variableId) {
            setViewModel((RgbViewModel) variable);
        }
        else if (32 == variableId) {
            setListener((RgbFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // The handler is read into a local once. With no handler set, every click is ignored.
        RgbFragment.ClickHandler listener = this.mListener;
        switch (sourceId) {
            // Cases 1 to 3 come from the red, green and blue labels and all call onRgbInputClick.
            // Case 4 comes from the switch image and passes its view to onClick.
            case 1:
                if (listener != null) {
                    listener.onRgbInputClick();
                }
                break;
            case 2:
                if (listener != null) {
                    listener.onRgbInputClick();
                }
                break;
            case 3:
                if (listener != null) {
                    listener.onRgbInputClick();
                }
                break;
            case 4:
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its handler. Flows registered in executeBindings use ids 0,
        // 1, 3, 4, 5 and 6, and the included bindings use 2, 7, 8 and 9. An unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onEnableChanged((kotlinx.coroutines.flow.MutableStateFlow<Boolean>) object, fieldId);
            case 1 :
                return onGreenLiveChanged((kotlinx.coroutines.flow.StateFlow<Integer>) object, fieldId);
            case 2 :
                return onBlueSliderChanged((ChannelRowLayout) object, fieldId);
            case 3 :
                return onRedLiveChanged((kotlinx.coroutines.flow.StateFlow<Integer>) object, fieldId);
            case 4 :
                return onPresetColorsChanged((kotlinx.coroutines.flow.MutableStateFlow<Integer[]>) object, fieldId);
            case 5 :
                return onBlueLiveChanged((kotlinx.coroutines.flow.StateFlow<Integer>) object, fieldId);
            case 6 :
                return onLightnessLiveChanged((kotlinx.coroutines.flow.MutableStateFlow<Float>) object, fieldId);
            case 7 :
                return onLightnessSliderChanged((SeekBarItemBinding) object, fieldId);
            case 8 :
                return onGreenSliderChanged((ChannelRowLayout) object, fieldId);
            case 9 :
                return onRedSliderChanged((ChannelRowLayout) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler counts only field id 0, a change of the whole value, and returns true so a
     * rebind follows. The bits are: enable 0x1, green 0x2, blue slider 0x4, red 0x8, presets 0x10,
     * blue 0x20, lightness 0x40, lightness slider 0x80, green slider 0x100 and red slider 0x200.
     * setViewModel adds 0x400 and invalidateAll uses 0x1000.
     */
    public final boolean onEnableChanged(kotlinx.coroutines.flow.MutableStateFlow<Boolean> EnableChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGreenLiveChanged(kotlinx.coroutines.flow.StateFlow<Integer> GreenLiveChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBlueSliderChanged(ChannelRowLayout BlueSliderChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRedLiveChanged(kotlinx.coroutines.flow.StateFlow<Integer> RedLiveChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 falls only in masks 0x147b and 0x1410, so a new preset array re-reads the preset flow
     * and rebinds just the colour list.
     */
    public final boolean onPresetColorsChanged(kotlinx.coroutines.flow.MutableStateFlow<Integer[]> PresetColorsChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 reaches masks 0x142a and 0x1420. The preview colour is recomputed from all three
     * channels, but only the blue label and blue slider value are reset.
     */
    public final boolean onBlueLiveChanged(kotlinx.coroutines.flow.StateFlow<Integer> BlueLiveChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 falls in masks 0x147b and 0x1440, so a lightness change refreshes only the lightness
     * slider's step size.
     */
    public final boolean onLightnessLiveChanged(kotlinx.coroutines.flow.MutableStateFlow<Float> LightnessLiveChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onLightnessSliderChanged(SeekBarItemBinding LightnessSliderChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onGreenSliderChanged(ChannelRowLayout GreenSliderChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onRedSliderChanged(ChannelRowLayout RedSliderChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RgbViewModel ViewModel) {
        // Stores the model before marking 0x400, which is in every model-related mask. The next
        // pass therefore re-registers all flows against the new model and rebinds the listener
        // stubs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable RgbFragment.ClickHandler Listener) {
        // Clicks read mListener when they happen, so storing it is enough for a new handler to
        // take effect.
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while this pass runs
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start as null, zero or false. A skipped branch leaves them that way, and each
        // view update below uses the same mask as the branch that fills its values.
        RgbViewModel viewModel = this.mViewModel;
        java.lang.Boolean viewModelEnable = null;
        boolean viewModelEnableIsNull = false;
        java.lang.Integer viewModelRed = null;
        java.lang.Integer viewModelGreen = null;
        java.lang.Integer viewModelBlue = null;
        int viewModelRedInt = 0;
        int viewModelGreenInt = 0;
        int viewModelBlueInt = 0;
        java.lang.String redLabel = null;
        java.lang.String greenLabel = null;
        java.lang.String blueLabel = null;
        HueListener viewModelHueListener = null;
        BlueListener viewModelBlueListener = null;
        GreenListener viewModelGreenListener = null;
        RedListener viewModelRedListener = null;
        java.lang.Integer[] viewModelPresetColors = null;
        java.lang.Float viewModelLightness = null;
        boolean viewModelLightnessIsNull = false;
        float viewModelLightnessValue = 0;
        boolean viewModelEnableValue = false;
        float switchImageCrossfade = 0;

        // 0x147b is the union of the model-related masks below. Because 0x1000 and 0x400 are in
        // each of them, invalidateAll or a new model enters every branch.
        if ((dirtyFlags & 0x147bL) != 0) {
            if ((dirtyFlags & 0x1401L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> viewModelLiveEnable = (viewModel != null) ? viewModel.liveEnable : null;
                // Registering under id 0 replaces any earlier enable flow, and with a null flow
                // nothing is observed under that id. Later emissions come back through
                // onEnableChanged.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLiveEnable);
                viewModelEnable = (viewModelLiveEnable != null) ? viewModelLiveEnable.getValue() : null;
                viewModelEnableIsNull = viewModelEnable == null;
                if ((dirtyFlags & 0x1401L) != 0) {
                    if (viewModelEnableIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x142aL) != 0) {
                kotlinx.coroutines.flow.StateFlow<Integer> viewModelLiveGreen = null;
                kotlinx.coroutines.flow.StateFlow<Integer> viewModelLiveRed = null;
                kotlinx.coroutines.flow.StateFlow<Integer> viewModelLiveBlue = null;
                if (viewModel != null) {
                    viewModelLiveGreen = viewModel.liveGreen;
                    viewModelLiveRed = viewModel.liveRed;
                    viewModelLiveBlue = viewModel.liveBlue;
                }
                // Ids 1, 3 and 5 match the green, red and blue handlers in onFieldChange. All
                // three values are re-read when any one changes, because the preview needs every
                // channel.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLiveGreen);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelLiveRed);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelLiveBlue);
                viewModelGreen = (viewModelLiveGreen != null) ? viewModelLiveGreen.getValue() : null;
                viewModelRed = (viewModelLiveRed != null) ? viewModelLiveRed.getValue() : null;
                viewModelBlue = (viewModelLiveBlue != null) ? viewModelLiveBlue.getValue() : null;
                if ((dirtyFlags & 0x1402L) != 0) {
                    // With green 128 the label is the green string followed by ": 128". A null
                    // value prints ": null".
                    greenLabel = this.greenText.getResources().getString(R.string.green) + ": " + viewModelGreen;
                }
                // safeUnbox turns a null channel into 0, so with no model the preview is
                // Color.rgb(0, 0, 0), which is 0xFF000000.
                viewModelGreenInt = ViewDataBinding.safeUnbox(viewModelGreen);
                viewModelRedInt = ViewDataBinding.safeUnbox(viewModelRed);
                viewModelBlueInt = ViewDataBinding.safeUnbox(viewModelBlue);
                if ((dirtyFlags & 0x1408L) != 0) {
                    redLabel = this.redText.getResources().getString(R.string.red) + ": " + viewModelRed;
                }
                if ((dirtyFlags & 0x1420L) != 0) {
                    blueLabel = this.blueText.getResources().getString(R.string.blue) + ": " + viewModelBlue;
                }
            }
            // This block needs a model. Without one, the listener locals stay null and null is
            // handed to the sliders below.
            if ((dirtyFlags & 0x1400L) != 0 && viewModel != null) {
                // listener objects are created once and rebound to the current view model
                if (this.hueListener == null) {
                    this.hueListener = new HueListener(0);
                }
                // setValue returns the stub itself here, since the model is not null.
                viewModelHueListener = this.hueListener.setValue(viewModel);
                if (this.blueListener == null) {
                    this.blueListener = new BlueListener(0);
                }
                viewModelBlueListener = this.blueListener.setValue(viewModel);
                if (this.greenListener == null) {
                    this.greenListener = new GreenListener(0);
                }
                viewModelGreenListener = this.greenListener.setValue(viewModel);
                if (this.redListener == null) {
                    this.redListener = new RedListener(0);
                }
                viewModelRedListener = this.redListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<Integer[]> viewModelLivePresetColors = (viewModel != null) ? viewModel.liveRgbPresetColors : null;
                // Registered under id 4, so a new preset array lands in onPresetColorsChanged.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelLivePresetColors);
                viewModelPresetColors = (viewModelLivePresetColors != null) ? viewModelLivePresetColors.getValue() : null;
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<Float> viewModelLiveLightness = (viewModel != null) ? viewModel.liveLightness : null;
                // Registered under id 6, so lightness emissions land in onLightnessLiveChanged.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelLiveLightness);
                if (viewModelLiveLightness != null) {
                    viewModelLightness = viewModelLiveLightness.getValue();
                }
                viewModelLightnessIsNull = viewModelLightness == null;
                if ((dirtyFlags & 0x1440L) != 0) {
                    if (viewModelLightnessIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            // A missing flow or a null value falls back to 20.0f. For example, a flow holding 5.5f
            // gives a step size of 5.5.
            viewModelLightnessValue = viewModelLightnessIsNull ? 20.0f : viewModelLightness.floatValue();
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // a missing enable value counts as enabled
            viewModelEnableValue = viewModelEnableIsNull ? true : viewModelEnable;
            if ((dirtyFlags & 0x1401L) != 0) {
                if (viewModelEnableValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Enabled gives a crossfade of 1.0 and disabled gives 0.0. The same boolean is passed
            // to bindGone for the cover.
            switchImageCrossfade = viewModelEnableValue ? 1.0f : 0.0f;
        }
        if ((dirtyFlags & 0x142aL) != 0) {
            // Red 255, green 128 and blue 0 give Color.rgb = 0xFFFF8000 for the colour list. The
            // same ints go to bindRgb for the current image.
            BindingAdapters.bindRgb(this.currentImage, viewModelRedInt, viewModelGreenInt, viewModelBlueInt);
            this.colorList.setColor(android.graphics.Color.rgb(viewModelRedInt, viewModelGreenInt, viewModelBlueInt));
        }
        // 0x1000 is the only bit in this mask, so this runs only on the first pass or after
        // invalidateAll. It wires the click callbacks, fixes each channel row's index (red 0,
        // green 1, blue 2) and sets up the lightness slider's range, label format and type.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.switchImage.setOnClickListener(mCallback4);
            this.blueText.setOnClickListener(mCallback2);
            this.greenText.setOnClickListener(mCallback1);
            this.redText.setOnClickListener(mCallback3);
            this.blueSlider.setValueInt(2);
            this.blueSlider.setValueText(getRoot().getResources().getString(R.string.blue));
            this.greenSlider.setValueInt(1);
            this.greenSlider.setValueText(getRoot().getResources().getString(R.string.green));
            this.lightnessSlider.setEnabled(Boolean.FALSE);
            this.lightnessSlider.setMax(100f);
            this.lightnessSlider.setDefaultValue(0f);
            this.lightnessSlider.setLabel("%.1f%%");
            this.lightnessSlider.setCurrent(0.1f);
            this.lightnessSlider.setUnit(getRoot().getResources().getString(R.string.lightness));
            this.lightnessSlider.setType(SeekBarType.NORMAL);
            this.redSlider.setValueInt(0);
            this.redSlider.setValueText(getRoot().getResources().getString(R.string.red));
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.switchImage.setCrossfade(switchImageCrossfade);
            BindingAdapterKt.bindGone(this.cover, viewModelEnableValue);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            TextViewBindingAdapter.setText(this.blueText, blueLabel);
            // The raw Integer, which may be null, goes to the slider. Only the preview uses the
            // unboxed value.
            this.blueSlider.setValueNumber(viewModelBlue);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            TextViewBindingAdapter.setText(this.greenText, greenLabel);
            this.greenSlider.setValueNumber(viewModelGreen);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            TextViewBindingAdapter.setText(this.redText, redLabel);
            this.redSlider.setValueNumber(viewModelRed);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Rebound whenever the model changes, so user slider moves reach the current model.
            // With no model these listeners are null.
            this.blueSlider.setValueUnit(viewModelBlueListener);
            this.greenSlider.setValueUnit(viewModelGreenListener);
            // The lightness slider gets the HueListener, which passes the float to setLightness
            // without rounding.
            this.lightnessSlider.setValueParser(viewModelHueListener);
            this.redSlider.setValueUnit(viewModelRedListener);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            this.lightnessSlider.setStepSize(viewModelLightnessValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            ColorListBindings.bindColorList(this.colorList, viewModelPresetColors);
        }
        // Included bindings run last, so values set on them above are bound in this same pass.
        executeBindingsOn(this.lightnessSlider);
        executeBindingsOn(this.redSlider);
        executeBindingsOn(this.greenSlider);
        executeBindingsOn(this.blueSlider);
    }
    // Listener Stub Implementations
    public static class HueListener implements OnProgressListener{
        public RgbViewModel value;
        public HueListener() {
        }
        public HueListener(int unused) {
        }
        @Override
        public void onValueChanged(float value, boolean fromUser){ if (fromUser) this.value.setLightness(value); }
        public HueListener setValue(RgbViewModel viewModel) {
            this.value = viewModel;
            // Returns null for a null model, so the caller binds no listener rather than one
            // without a target.
            return value == null ? null : this;
        }
    }
    public static class BlueListener implements OnProgressListener{
        public RgbViewModel value;
        public BlueListener() {
        }
        public BlueListener(int unused) {
        }
        @Override
        public void onValueChanged(float value, boolean fromUser){ if (fromUser) this.value.setBlue(Math.round(value)); }
        public BlueListener setValue(RgbViewModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
    }
    public static class GreenListener implements OnProgressListener{
        public RgbViewModel value;
        public GreenListener() {
        }
        public GreenListener(int unused) {
        }
        /**
         * Same rounding as the blue stub, applied to setGreen.
         */
        @Override
        public void onValueChanged(float value, boolean fromUser){ if (fromUser) this.value.setGreen(Math.round(value)); }
        public GreenListener setValue(RgbViewModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
    }
    public static class RedListener implements OnProgressListener{
        public RgbViewModel value;
        public RedListener() {
        }
        public RedListener(int unused) {
        }
        /**
         * Same rounding as the blue stub, applied to setRed.
         */
        @Override
        public void onValueChanged(float value, boolean fromUser){ if (fromUser) this.value.setRed(Math.round(value)); }
        public RedListener setValue(RgbViewModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffff_ffff_ffff_ffffL;
}
