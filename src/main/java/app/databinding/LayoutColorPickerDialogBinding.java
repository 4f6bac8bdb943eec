/*
 * Acts as a concrete data binding for a color picker layout whose root holds three included
 * seek-bar bindings, driven by a ColorPickerViewModel from which it reads seven state flows.
 * Setting the view model, a flow emitting, or an included binding changing sets a bit in
 * dirtyFlags and leads to a rebind. executeBindings then takes and clears those bits, recomputes
 * only the values whose masks match, pushes them to the seek bars, and runs the included bindings.
 * Each observed object sits in a fixed local slot whose dirty bit is 1 shifted left by the slot
 * number, so onFieldChange, the onChange methods and executeBindings must keep that mapping in
 * step. Three small listener classes, cached in fields and re-pointed at the current view model,
 * forward user seek-bar moves back to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import range.CctOffsetRange;
import model.OnProgressByUserListener;

import com.dorratec.vega.regulate.colorpick.ColorPickerViewModel;
import com.dorratec.vega.widget.SeekBarType;

import kotlinx.coroutines.flow.MutableStateFlow;

public class LayoutColorPickerDialogBinding extends ColorPickerViewBinding {

    /**
     * Describes which binding slots are filled by included layouts; it is built once in the static
     * block and shared by every instance.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Null, so mapBindings finds only tagged views and includes, with no extra lookups by view id.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    /**
     * Created on first need and re-pointed at each new view model by executeBindings, so one
     * listener object serves the whole life of the binding.
     */
    public HueChangeListener hueListener;

    public LightnessChangeListener lightnessListener;

    public SaturationChangeListener saturationListener;

    /**
     * The starting value of -1 marks every bit dirty until invalidateAll() narrows it. Bits 1, 2, 4, 16, 32,
     * 256 and 512 follow the view model's flows. Bits 8, 64 and 128 follow the included bindings.
     * 1024 means the view model was replaced, and 2048 means a full first pass.
     */
    public long dirtyFlags = -1L;

    static {
        // Three includes of the same item_seek_bar layout fill binding indices 1, 2 and 3.
        String[] includes = {"item_seek_bar", "item_seek_bar", "item_seek_bar"};
        int[] layouts = {1, 2, 3};
        int[] layoutIds = {com.dorratec.vega.R.layout.item_seek_bar, com.dorratec.vega.R.layout.item_seek_bar, com.dorratec.vega.R.layout.item_seek_bar};
        // 4 is the size of the bindings array mapBindings must allocate: the root plus three
        // includes.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the root view whose children carry the include tags.
        INCLUDES.setIncludes(0, includes, layouts, layoutIds);
        VIEW_IDS = null;
    }

    public LayoutColorPickerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns four entries, indexed as INCLUDES
        // describes, which the other constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public LayoutColorPickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local slots, one for each onFieldChange case from 0 to 9.
        // The includes are passed in the order 2, 1, 3, which must match the parameter order of
        // the ColorPickerViewBinding constructor.
        super(bindingComponent, root, 10, (ConstraintLayout) bindings[0], (SeekBarItemBinding) bindings[2], (SeekBarItemBinding) bindings[1], (SeekBarItemBinding) bindings[3]);
        // Clears the tag the layout left on the root view; setRootTag then stores this binding on
        // the root so it can be looked up from the view later.
        this.pickerView.setTag(null);
        // Makes each include a child of this binding so that its pending state and rebinds run
        // under this binding.
        setContainedBinding(this.hueOffsetView);
        setContainedBinding(this.lightnessView);
        setContainedBinding(this.saturationOffsetView);
        setRootTag(root);
        // Forces a first full pass, bit 2048, even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings keep their own lifecycle owner, so each is given the same one.
        // State flows registered in executeBindings are collected in the owner's lifecycle scope.
        super.setLifecycleOwner(lifecycleOwner);
        this.lightnessView.setLifecycleOwner(lifecycleOwner);
        this.hueOffsetView.setLifecycleOwner(lifecycleOwner);
        this.saturationOffsetView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Any own dirty bit answers true without asking the children.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.lightnessView.hasPendingBindings() || this.hueOffsetView.hasPendingBindings() || this.saturationOffsetView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 20 is the only variable accepted and is the same id setViewModel announces. Returning
        // false tells the caller the variable is not used here, and an object of the wrong type
        // for id 20 fails at the cast.
        if (20 != variableId) {
            return false;
        }
        setViewModel((ColorPickerViewModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 2048 bit. Every mask in executeBindings() includes 2048, so this one bit still makes
            // the pass recompute each value and re-register each flow.
            this.dirtyFlags = 2048L;
        }
        // Resets the children too. requestRebind then schedules executeBindings instead of running
        // it immediately.
        this.lightnessView.invalidateAll();
        this.hueOffsetView.invalidateAll();
        this.saturationOffsetView.invalidateAll();
        requestRebind();
    }

    /**
     * fieldId 0 means the whole flow value changed; any other id is ignored, and false keeps the
     * base class from scheduling a rebind. Slot 1 maps to bit 2, the same bit executeBindings
     * tests together with 3072.
     */
    public final boolean onChangeLiveHueOffset(MutableStateFlow<Integer> liveHueOffset, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 9 maps to bit 512, or 1 shifted left by 9.
     */
    public final boolean onChangeLiveHueOffsetRange(MutableStateFlow<CctOffsetRange> liveHueOffsetRange, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 8 maps to bit 256.
     */
    public final boolean onChangeLiveLightness(MutableStateFlow<Float> liveLightness, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 4 maps to bit 16.
     */
    public final boolean onChangeLiveSaturationOffset(MutableStateFlow<Integer> liveSaturationOffset, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 2 maps to bit 4.
     */
    public final boolean onChangeLiveSaturationOffsetRange(MutableStateFlow<CctOffsetRange> liveSaturationOffsetRange, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 0 maps to bit 1.
     */
    public final boolean onChangeLiveScanHue(MutableStateFlow<Integer> liveScanHue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 5 maps to bit 32.
     */
    public final boolean onChangeLiveScanSaturation(MutableStateFlow<Float> liveScanSaturation, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 7 is an included seek-bar binding and maps to bit 128, which no value mask in
     * executeBindings contains.
     */
    public final boolean onChangeVgHueOffset(SeekBarItemBinding vgHueOffset, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 6 is an included seek-bar binding and maps to bit 64.
     */
    private boolean onChangeVgLightness(SeekBarItemBinding vgLightness, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 3 is an included seek-bar binding and maps to bit 8.
     */
    public final boolean onChangeVgSaturationOffset(SeekBarItemBinding vgSaturationOffset, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * ViewDataBinding calls this when an observed slot reports a change, and a true result makes
     * it request a rebind. Each cast assumes the slot was registered with an object of that type.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId here must match the slot passed to updateStateFlowRegistration in executeBindings().
        // For example, slot 0 is liveScanHue and is registered with id 0.
        switch (localFieldId) {
            case 0:
                return onChangeLiveScanHue((MutableStateFlow<Integer>) object, fieldId);
            case 1:
                return onChangeLiveHueOffset((MutableStateFlow<Integer>) object, fieldId);
            case 2:
                return onChangeLiveSaturationOffsetRange((MutableStateFlow<CctOffsetRange>) object, fieldId);
            case 3:
                return onChangeVgSaturationOffset((SeekBarItemBinding) object, fieldId);
            case 4:
                return onChangeLiveSaturationOffset((MutableStateFlow<Integer>) object, fieldId);
            case 5:
                return onChangeLiveScanSaturation((MutableStateFlow<Float>) object, fieldId);
            case 6:
                return onChangeVgLightness((SeekBarItemBinding) object, fieldId);
            case 7:
                return onChangeVgHueOffset((SeekBarItemBinding) object, fieldId);
            case 8:
                return onChangeLiveLightness((MutableStateFlow<Float>) object, fieldId);
            case 9:
                return onChangeLiveHueOffsetRange((MutableStateFlow<CctOffsetRange>) object, fieldId);
            // Any slot above 9 is not observed, so it never marks this binding dirty.
            default:
                return false;
        }
    }

    /**
     * Stores the model before setting bit 1024, so a pass started by the request sees the new
     * model. Because 1024 is in every value mask, swapping the model refreshes all flow
     * registrations and listeners. notifyPropertyChanged(20) tells observers of this binding that
     * its viewModel variable changed.
     */
    @Override
    public void setViewModel(@Nullable ColorPickerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reads and clears the bits in one locked step. A flow that fires later in this pass sets
        // fresh bits and causes another pass, so the change is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ColorPickerViewModel colorPickerViewModel = this.mViewModel;
        ColorPickerViewModel.HueLabelFormatter hueLabelFormatter;
        HueChangeListener hueChangeListener;
        LightnessChangeListener lightnessChangeListener;
        SaturationChangeListener saturationChangeListener;
        Integer saturationOffsetStart;
        Integer saturationOffsetEnd;
        Float lightness;
        Integer hueOffsetStart;
        Integer hueOffsetEnd;
        Integer hueOffset;
        ColorPickerViewModel.SaturationLabelFormatter saturationLabelFormatter;
        Integer saturationOffset;
        // 3895 holds every flow bit plus 1024 and 2048, but not 8, 64 or 128. For example, when
        // flags equals 64 because only an include changed, nothing below is recomputed and only
        // the child passes at the end run.
        if ((flags & 3895L) != 0) {
            // Each block tests 3072, which is 1024 plus 2048, together with its own flow bit; here
            // 3073 adds bit 1 for slot 0. With a null model, null is registered, which drops any
            // earlier flow in that slot.
            if ((flags & 3073L) != 0) {
                MutableStateFlow<Integer> liveScanHue = colorPickerViewModel != null ? colorPickerViewModel.liveScanHue : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveScanHue);
                // safeUnbox turns a missing value into 0. The formatter itself is built only when
                // a model exists.
                int scanHue = ViewDataBinding.safeUnbox(liveScanHue != null ? liveScanHue.getValue() : null);
                if (colorPickerViewModel != null) {
                    hueLabelFormatter = new ColorPickerViewModel.HueLabelFormatter(scanHue);
                } else {
                    hueLabelFormatter = null;
                }
            } else {
                hueLabelFormatter = null;
            }
            // 3074 is 3072 plus 2, for slot 1.
            if ((flags & 3074L) != 0) {
                MutableStateFlow<Integer> liveHueOffset = colorPickerViewModel != null ? colorPickerViewModel.liveHueOffset : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveHueOffset);
                hueOffset = liveHueOffset != null ? liveHueOffset.getValue() : null;
            } else {
                hueOffset = null;
            }
            // The listeners depend only on which model is bound, so they are refreshed only on a
            // model swap or a full pass, never on a flow change. With a null model all three stay
            // null, and null is what the seek bars receive.
            if ((flags & 3072L) != 0 && colorPickerViewModel != null) {
                HueChangeListener cachedHueListener = this.hueListener;
                if (cachedHueListener == null) {
                    cachedHueListener = new HueChangeListener(0);
                    this.hueListener = cachedHueListener;
                }
                // bind returns this here, because the model was checked for null above.
                hueChangeListener = cachedHueListener.bind(colorPickerViewModel);
                LightnessChangeListener cachedLightnessListener = this.lightnessListener;
                if (cachedLightnessListener == null) {
                    cachedLightnessListener = new LightnessChangeListener(0);
                    this.lightnessListener = cachedLightnessListener;
                }
                lightnessChangeListener = cachedLightnessListener.bind(colorPickerViewModel);
                SaturationChangeListener cachedSaturationListener = this.saturationListener;
                if (cachedSaturationListener == null) {
                    cachedSaturationListener = new SaturationChangeListener(0);
                    this.saturationListener = cachedSaturationListener;
                }
                saturationChangeListener = cachedSaturationListener.bind(colorPickerViewModel);
            } else {
                hueChangeListener = null;
                lightnessChangeListener = null;
                saturationChangeListener = null;
            }
            // 3076 is 3072 plus 4, for slot 2. The range splits into start and end, and if either
            // the flow or its value is null, both stay null.
            if ((flags & 3076L) != 0) {
                MutableStateFlow<CctOffsetRange> liveSaturationOffsetRange = colorPickerViewModel != null ? colorPickerViewModel.liveSaturationOffsetRange : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, liveSaturationOffsetRange);
                CctOffsetRange saturationOffsetRange;
                if (liveSaturationOffsetRange != null) {
                    saturationOffsetRange = liveSaturationOffsetRange.getValue();
                } else {
                    saturationOffsetRange = null;
                }
                if (saturationOffsetRange != null) {
                    saturationOffsetStart = saturationOffsetRange.getStart();
                    saturationOffsetEnd = saturationOffsetRange.getEnd();
                } else {
                    saturationOffsetEnd = null;
                    saturationOffsetStart = null;
                }
            } else {
                saturationOffsetEnd = null;
                saturationOffsetStart = null;
            }
            // 3088 is 3072 plus 16, for slot 4.
            if ((flags & 3088L) != 0) {
                MutableStateFlow<Integer> liveSaturationOffset = colorPickerViewModel != null ? colorPickerViewModel.liveSaturationOffset : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, liveSaturationOffset);
                saturationOffset = liveSaturationOffset != null ? liveSaturationOffset.getValue() : null;
            } else {
                saturationOffset = null;
            }
            // 3104 is 3072 plus 32, for slot 5; a missing value unboxes to 0.0f.
            if ((flags & 3104L) != 0) {
                MutableStateFlow<Float> liveScanSaturation = colorPickerViewModel != null ? colorPickerViewModel.liveScanSaturation : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, liveScanSaturation);
                float scanSaturation = ViewDataBinding.safeUnbox(liveScanSaturation != null ? liveScanSaturation.getValue() : null);
                if (colorPickerViewModel != null) {
                    saturationLabelFormatter = new ColorPickerViewModel.SaturationLabelFormatter(scanSaturation);
                } else {
                    saturationLabelFormatter = null;
                }
            } else {
                saturationLabelFormatter = null;
            }
            // 3328 is 3072 plus 256, for slot 8.
            if ((flags & 3328L) != 0) {
                MutableStateFlow<Float> liveLightness = colorPickerViewModel != null ? colorPickerViewModel.liveLightness : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, liveLightness);
                lightness = liveLightness != null ? liveLightness.getValue() : null;
            } else {
                lightness = null;
            }
            // 3584 is 3072 plus 512, for slot 9, and is handled the same way as the saturation
            // range.
            if ((flags & 3584L) != 0) {
                MutableStateFlow<CctOffsetRange> liveHueOffsetRange = colorPickerViewModel != null ? colorPickerViewModel.liveHueOffsetRange : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, liveHueOffsetRange);
                CctOffsetRange hueOffsetRange;
                if (liveHueOffsetRange != null) {
                    hueOffsetRange = liveHueOffsetRange.getValue();
                } else {
                    hueOffsetRange = null;
                }
                if (hueOffsetRange != null) {
                    hueOffsetStart = hueOffsetRange.getStart();
                    hueOffsetEnd = hueOffsetRange.getEnd();
                } else {
                    hueOffsetEnd = null;
                    hueOffsetStart = null;
                }
            } else {
                hueOffsetEnd = null;
                hueOffsetStart = null;
            }
        } else {
            // These nulls never reach a view, because every later setter tests a mask that lies
            // inside 3895, so none of them runs on this branch.
            hueOffset = null;
            hueChangeListener = null;
            hueOffsetEnd = null;
            hueLabelFormatter = null;
            lightnessChangeListener = null;
            saturationChangeListener = null;
            saturationOffsetEnd = null;
            saturationOffsetStart = null;
            saturationOffset = null;
            lightness = null;
            saturationLabelFormatter = null;
            hueOffsetStart = null;
        }
        // Fixed settings are applied only on a full pass and before the flow-driven values, so
        // those values land after them in the same pass. The one Boolean.FALSE keeps all three
        // bars disabled.
        if ((flags & 2048) != 0) {
            SeekBarItemBinding hueOffsetBinding = this.hueOffsetView;
            Boolean bool = Boolean.FALSE;
            hueOffsetBinding.setEnabled(bool);
            this.hueOffsetView.setCurrent(1);
            this.hueOffsetView.setUnit(getRoot().getResources().getString(com.dorratec.vega.R.string.hue_offset));
            this.hueOffsetView.setType(SeekBarType.NORMAL);
            this.lightnessView.setEnabled(bool);
            // Lightness gets a fixed maximum of 100 and a default of 0, while the hue and
            // saturation bars take their range from the view model's flows.
            this.lightnessView.setMax(100.0f);
            this.lightnessView.setDefaultValue(0.0f);
            // Read as a Java format pattern, this gives one decimal and a literal percent sign, so
            // 42.5f would read 42.5%.
            this.lightnessView.setLabel("%.1f%%");
            this.lightnessView.setCurrent(0.1f);
            this.lightnessView.setUnit(getRoot().getResources().getString(com.dorratec.vega.R.string.lightness));
            this.lightnessView.setType(SeekBarType.NORMAL);
            this.saturationOffsetView.setEnabled(bool);
            this.saturationOffsetView.setCurrent(1);
            this.saturationOffsetView.setUnit(getRoot().getResources().getString(com.dorratec.vega.R.string.saturation_offset));
            this.saturationOffsetView.setType(SeekBarType.NORMAL);
        }
        // The range end becomes the maximum and the start becomes the default value; a null range
        // passes null to both.
        if ((flags & 3584L) != 0) {
            this.hueOffsetView.setMax(hueOffsetEnd);
            this.hueOffsetView.setDefaultValue(hueOffsetStart);
        }
        // Runs under the same 3072 mask that computed the listeners, so the bars get new
        // formatters only when the model changes or on a full pass.
        if ((flags & 3072L) != 0) {
            this.hueOffsetView.setValueFormatter(hueChangeListener);
            this.lightnessView.setValueFormatter(lightnessChangeListener);
            this.saturationOffsetView.setValueFormatter(saturationChangeListener);
        }
        if ((flags & 3074L) != 0) {
            this.hueOffsetView.setStepSize(hueOffset);
        }
        // The formatter carries the scan hue it was built with, so a new one is installed each
        // time slot 0 fires.
        if ((flags & 3073L) != 0) {
            this.hueOffsetView.setTickFormatter(hueLabelFormatter);
        }
        if ((flags & 3328L) != 0) {
            this.lightnessView.setStepSize(lightness);
        }
        if ((flags & 3076L) != 0) {
            this.saturationOffsetView.setMax(saturationOffsetEnd);
            this.saturationOffsetView.setDefaultValue(saturationOffsetStart);
        }
        if ((flags & 3088L) != 0) {
            this.saturationOffsetView.setStepSize(saturationOffset);
        }
        if ((flags & 3104L) != 0) {
            this.saturationOffsetView.setTickFormatter(saturationLabelFormatter);
        }
        // The included bindings run their own pending work on every pass, whatever this binding's
        // flags were.
        executeBindingsOn(this.lightnessView);
        executeBindingsOn(this.hueOffsetView);
        executeBindingsOn(this.saturationOffsetView);
    }

    /**
     * Passes progress the user makes on a seek bar to the bound view model's updateHueOffset.
     */
    public static class HueChangeListener implements OnProgressByUserListener {
        /**
         * Set by bind, and onProgressByUser needs it to be non-null.
         */
        public ColorPickerViewModel viewModel;

        public HueChangeListener() {
        }

        /**
         * The int only selects this overload, which executeBindings uses when it first creates the
         * listener.
         */
        public HueChangeListener(int ignored) {
        }

        @Override
        public void onProgressByUser(float progress) {
            this.viewModel.updateHueOffset(progress);
        }

        /**
         * Stores even a null model, replacing the old one, and returns null in that case so the
         * result can go straight to a seek bar as "no listener".
         */
        public HueChangeListener bind(ColorPickerViewModel colorPickerViewModel) {
            this.viewModel = colorPickerViewModel;
            if (colorPickerViewModel == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Follows the same pattern as HueChangeListener but forwards progress to updateLightness.
     */
    public static class LightnessChangeListener implements OnProgressByUserListener {
        public ColorPickerViewModel viewModel;

        public LightnessChangeListener() {
        }

        public LightnessChangeListener(int ignored) {
        }

        @Override
        public void onProgressByUser(float progress) {
            this.viewModel.updateLightness(progress);
        }

        public LightnessChangeListener bind(ColorPickerViewModel colorPickerViewModel) {
            this.viewModel = colorPickerViewModel;
            if (colorPickerViewModel == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Follows the same pattern as HueChangeListener but forwards progress to
     * updateSaturationOffset.
     */
    public static class SaturationChangeListener implements OnProgressByUserListener {
        public ColorPickerViewModel viewModel;

        public SaturationChangeListener() {
        }

        public SaturationChangeListener(int ignored) {
        }

        @Override
        public void onProgressByUser(float progress) {
            this.viewModel.updateSaturationOffset(progress);
        }

        public SaturationChangeListener bind(ColorPickerViewModel colorPickerViewModel) {
            this.viewModel = colorPickerViewModel;
            if (colorPickerViewModel == null) {
                return null;
            }
            return this;
        }
    }
}
