/*
 * Binds a color picker screen, with a camera preview and an included color_picker_view panel, to a
 * ColorPickerViewModel. The model's MutableStateFlow fields supply saturation, hue, color, an
 * enable flag and a pick-finished flag. Flow changes arrive in onFieldChange and set one dirty bit
 * each; setPickerViewModel sets bit 64, and bit 128 requests a full rebind. executeBindings()
 * takes a snapshot of the bits, then re-registers and reads only the flows whose masks are hit. It
 * derives labels, visibility and crossfade values, applies them, and runs the panel's bindings
 * last. The panel receives the same view model and lifecycle owner as this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorratec.vega.R;
import com.dorratec.vega.regulate.colorpick.ColorPickerViewModel;
import com.dorratec.vega.widget.CoverView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.regulate.BindingAdapters;
import binding.BindingAdapterKt;

/**
 * Local observation slots are 0 saturation, 1 color, 2 hue, 3 enable, 4 the included panel and 5
 * pick finished. Each slot owns dirty bit 1 << slot.
 */
public class ColorPickerFragmentBinding extends ColorPickerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP;
    // Bit set of bindings that still need to be re-evaluated.
    public long dirtyFlags = ((long) -1);
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Sixteen binding slots: the color_picker_view include sits at 13, and the two groups
        // found by id sit at 14 and 15.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(0, new String[]{"color_picker_view"}, new int[]{13}, new int[]{R.layout.color_picker_view});
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.group_first, 14);
        VIEW_INDEX_MAP.put(R.id.group_second, 15);
    }

    public ColorPickerFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_INDEX_MAP));
    }

    public ColorPickerFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six observation slots 0 to 5 in onFieldChange. Each cast relies on the
        // slot order that mapBindings produced.
        super(bindingComponent, root, 6, (ImageFilterView) bindings[8], (ImageView) bindings[9], (ImageFilterView) bindings[12], (ColorPickerViewBinding) bindings[13], (PreviewView) bindings[1], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (ImageFilterView) bindings[7], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[15], (CoverView) bindings[11], (ImageView) bindings[2]);
        this.colorView.setTag(null);
        this.frameFocusIcon.setTag(null);
        this.switchIcon.setTag(null);
        // Registers the panel include as a child of this binding.
        setContainedBinding(this.pickerPanel);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.previewView.setTag(null);
        this.hueText.setTag(null);
        this.pickText.setTag(null);
        this.saturationText.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.extraIcon.setTag(null);
        this.coverView.setTag(null);
        this.selectColorIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The panel gets the same owner, so its own observation follows this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pickerPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The panel is asked only when this binding's own flags are clear.
        return this.pickerPanel.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 20 belongs to this layout; any other id returns false and changes
        // nothing.
        if (20 != variableId) {
            return false;
        }
        setPickerViewModel((ColorPickerViewModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 (0x80) is the full-rebind bit; every mask in executeBindings() includes 0x80 and also the
            // view-model bit 0x40.
            this.dirtyFlags = 128;
        }
        // The panel is invalidated too, and its bindings run at the end of the next pass through
        // executeBindingsOn.
        this.pickerPanel.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 0, bit 1. Only fieldId 0 marks the change, and other ids return false. The bit is read
     * under masks 0xc5 and 0xc1.
     */
    public final boolean onLiveSaturationChanged(kotlinx.coroutines.flow.MutableStateFlow<Float> colorPickerViewModelLiveSaturation, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, bit 2, read under mask 0xc2 for colorView's color.
     */
    public final boolean onLiveColorChanged(kotlinx.coroutines.flow.MutableStateFlow<Integer> colorPickerViewModelLiveColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 5, bit 32, read under masks 0xe0 and 0xe8.
     */
    public final boolean onPickFinishedChanged(kotlinx.coroutines.flow.MutableStateFlow<Boolean> colorPickerViewModelPickFinished, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 2, bit 4, read under masks 0xc5 and 0xc4.
     */
    public final boolean onLiveHueChanged(kotlinx.coroutines.flow.MutableStateFlow<Integer> colorPickerViewModelLiveHue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, bit 8, read under masks 0xe8 and 0xc8.
     */
    public final boolean onLiveEnableChanged(kotlinx.coroutines.flow.MutableStateFlow<Boolean> colorPickerViewModelLiveEnable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4, bit 16. The bit is in no mask tested by executeBindings, so it only keeps
     * hasPendingBindings true, while the panel refreshes itself through executeBindingsOn.
     */
    public final boolean onPickerChanged(ColorPickerViewBinding lPicker, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLiveSaturationChanged((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1:
                return onLiveColorChanged((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2:
                return onLiveHueChanged((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 3:
                return onLiveEnableChanged((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 4:
                return onPickerChanged((ColorPickerViewBinding) object, fieldId);
            case 5:
                return onPickFinishedChanged((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setPickerViewModel(@Nullable ColorPickerViewModel colorPickerViewModel) {
        // Bit 64 is in every data mask, so the next pass re-reads all five flows from the new
        // model. With null, every flow is unregistered and every value unboxes to 0 or false. The
        // null enable flag then shows the preview.
        this.mPickerViewModel = colorPickerViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Copying and zeroing under the lock keeps bits set during this pass for the next one.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorPickerViewModel colorPickerViewModel = this.mPickerViewModel;
        float showPreFloatByShowFrameGetValue = 0.0f;
        float colorSatGetValue;
        int colorHueGetValue;
        String saturationLabel;
        String hueLabel;
        int pickerColor;
        Boolean colorEnableGetValue;
        boolean colorDisabled;
        boolean colorEnableIsNull;
        kotlinx.coroutines.flow.MutableStateFlow<Boolean> pickFinished;
        Boolean pickFinishedGetValue;
        String pickLabel;
        boolean isPickFinished;
        // 0xef covers every bit except the panel's 16. When none of them is set, the derived
        // values keep defaults, and each view update below uses a sub-mask of 0xef, so those
        // defaults are never applied.
        if ((0xefL & dirtyFlags2) != 0L) {
            // Saturation and hue are read together because bindHsvBrightness needs both. Each
            // label is built only when its own bit, 64 or 128 is set; otherwise it stays null and
            // is not applied.
            if ((dirtyFlags2 & 0xc5L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<Float> liveSaturation;
                kotlinx.coroutines.flow.MutableStateFlow<Integer> liveHue;
                if (colorPickerViewModel != null) {
                    liveSaturation = colorPickerViewModel.liveSaturation;
                    liveHue = colorPickerViewModel.liveHue;
                } else {
                    liveSaturation = null;
                    liveHue = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveSaturation);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, liveHue);
                Float saturationGetValue = liveSaturation != null ? liveSaturation.getValue() : null;
                Integer hueGetValue;
                if (liveHue != null) {
                    hueGetValue = liveHue.getValue();
                } else {
                    hueGetValue = null;
                }
                colorSatGetValue = androidx.databinding.ViewDataBinding.safeUnbox(saturationGetValue);
                colorHueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(hueGetValue);
                // Example: saturation 0.25 becomes 25.0 and is formatted as "25%". A hue of 120
                // becomes "120°".
                saturationLabel = (dirtyFlags2 & 0xc1L) != 0L ? String.format("%.0f%%", Float.valueOf(100.0f * colorSatGetValue)) : null;
                hueLabel = (dirtyFlags2 & 0xc4L) != 0L ? hueGetValue + "\u00b0" : null;
            } else {
                colorSatGetValue = 0.0f;
                saturationLabel = null;
                hueLabel = null;
                colorHueGetValue = 0;
            }
            if ((dirtyFlags2 & 0xc2L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<Integer> liveColor;
                if (colorPickerViewModel != null) {
                    liveColor = colorPickerViewModel.liveColor;
                } else {
                    liveColor = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveColor);
                // A null color unboxes to 0 before bindColor.
                pickerColor = androidx.databinding.ViewDataBinding.safeUnbox(liveColor != null ? liveColor.getValue() : null);
            } else {
                pickerColor = 0;
            }
            // 0xe8 also covers the pick-finished bit 32, so a pickFinished change re-reads the
            // enable flag as well, which extraIcon's visibility needs.
            long enableDirty = dirtyFlags2 & 0xe8L;
            if (enableDirty != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> liveEnable;
                if (colorPickerViewModel != null) {
                    liveEnable = colorPickerViewModel.liveEnable;
                } else {
                    liveEnable = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, liveEnable);
                if (liveEnable != null) {
                    colorEnableGetValue = liveEnable.getValue();
                } else {
                    colorEnableGetValue = null;
                }
                boolean colorEnabled = androidx.databinding.ViewDataBinding.safeUnbox(colorEnableGetValue);
                colorDisabled = !colorEnabled;
                if (enableDirty != 0L) {
                    if (!colorEnabled) {
                        dirtyFlags2 |= 0x800L;
                    } else {
                        dirtyFlags2 |= 0x400L;
                    }
                }
                // The preview mask 0xc8 leaves out bit 32. Whether the enable value was null is
                // recorded only when enable, the model or a full rebind is dirty.
                long previewDirty = dirtyFlags2 & 0xc8L;
                if (previewDirty != 0L) {
                    colorEnableIsNull = colorEnableGetValue == null;
                    if (previewDirty != 0L) {
                        if (colorEnableIsNull) {
                            dirtyFlags2 |= 8192L;
                        } else {
                            dirtyFlags2 |= 4096L;
                        }
                    }
                } else {
                    colorEnableIsNull = false;
                }
            } else {
                colorEnableGetValue = null;
                colorEnableIsNull = false;
                colorDisabled = false;
            }
            // Registers slot 5 and chooses pickText from two string resources. A null value counts
            // as not finished.
            long pickFinishedDirty = dirtyFlags2 & 0xe0L;
            if (pickFinishedDirty != 0L) {
                if (colorPickerViewModel != null) {
                    pickFinished = colorPickerViewModel.pickFinished;
                } else {
                    pickFinished = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, pickFinished);
                if (pickFinished != null) {
                    pickFinishedGetValue = pickFinished.getValue();
                } else {
                    pickFinishedGetValue = null;
                }
                isPickFinished = androidx.databinding.ViewDataBinding.safeUnbox(pickFinishedGetValue);
                if (pickFinishedDirty != 0L) {
                    if (isPickFinished) {
                        dirtyFlags2 |= 0x200L;
                    } else {
                        dirtyFlags2 |= 0x100L;
                    }
                }
                pickLabel = isPickFinished ? this.pickText.getResources().getString(R.string.pick_finished_text)
                        : this.pickText.getResources().getString(R.string.pick_start_text);
            } else {
                pickLabel = null;
                pickFinished = null;
                pickFinishedGetValue = null;
                isPickFinished = false;
            }
        } else {
            colorSatGetValue = 0.0f;
            saturationLabel = null;
            pickLabel = null;
            colorEnableGetValue = null;
            hueLabel = null;
            colorHueGetValue = 0;
            pickerColor = 0;
            colorEnableIsNull = false;
            colorDisabled = false;
            pickFinished = null;
            pickFinishedGetValue = null;
            isPickFinished = false;
        }
        // A null enable flag shows the preview; otherwise the flag decides. Example: liveEnable
        // false gives showPreview false and crossfade 0.0, while null or true gives 1.0.
        long previewDirty = dirtyFlags2 & 0xc8L;
        boolean showPreview;
        if (previewDirty != 0L) {
            if (colorEnableIsNull) {
                showPreview = true;
            } else {
                showPreview = colorEnableGetValue;
            }
            if (previewDirty != 0L) {
                dirtyFlags2 |= showPreview ? 32768L : 16384L;
            }
            if (showPreview) {
                showPreFloatByShowFrameGetValue = 1.0f;
            }
        } else {
            showPreview = false;
        }
        // Bit 0x400 is added above only when the enable flag is true. If only enable bit 8 was
        // dirty, the 0xe0 block was skipped and isPickFinished still holds false. This block reads
        // pickFinished again and re-registers slot 5, so extraIcon gets the real state.
        if ((dirtyFlags2 & 0x400L) != 0L) {
            if (colorPickerViewModel != null) {
                pickFinished = colorPickerViewModel.pickFinished;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, pickFinished);
            isPickFinished = androidx.databinding.ViewDataBinding.safeUnbox(pickFinished != null ? pickFinished.getValue() : pickFinishedGetValue);
            if ((dirtyFlags2 & 0xe0L) != 0L) {
                if (isPickFinished) {
                    dirtyFlags2 |= 0x200L;
                } else {
                    dirtyFlags2 |= 0x100L;
                }
            }
        }
        long extraIconDirty = dirtyFlags2 & 0xe8L;
        // extraIcon is hidden when picking is disabled or the pick is finished. For example,
        // enabled and not finished gives false.
        boolean hideExtraIcon = extraIconDirty != 0L ? (colorDisabled ? true : isPickFinished) : false;
        if ((dirtyFlags2 & 0xc2L) != 0L) {
            BindingAdapterKt.bindColor(this.colorView, pickerColor);
        }
        // One flag drives five views: colorView and frameFocusIcon through bindGone, the panel
        // root and selectColorIcon through bindVisible, and pickText gets the matching label.
        if ((dirtyFlags2 & 0xe0L) != 0L) {
            BindingAdapterKt.bindGone(this.colorView, isPickFinished);
            BindingAdapterKt.bindGone(this.frameFocusIcon, isPickFinished);
            BindingAdapterKt.bindVisible(this.pickerPanel.getRoot(), isPickFinished);
            TextViewBindingAdapter.setText(this.pickText, pickLabel);
            BindingAdapterKt.bindVisible(this.selectColorIcon, isPickFinished);
        }
        // The same showPreview flag goes to bindVisible for the preview and to bindGone for the
        // cover.
        if ((dirtyFlags2 & 0xc8L) != 0L) {
            this.switchIcon.setCrossfade(showPreFloatByShowFrameGetValue);
            BindingAdapterKt.bindVisible(this.previewView, showPreview);
            BindingAdapterKt.bindGone(this.coverView, showPreview);
        }
        // Hands the model to the panel whenever the model or the full-rebind bit changes; a null
        // model is passed on as well.
        if ((0xc0L & dirtyFlags2) != 0L) {
            this.pickerPanel.setViewModel(colorPickerViewModel);
        }
        if ((dirtyFlags2 & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.hueText, hueLabel);
        }
        if ((dirtyFlags2 & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.saturationText, saturationLabel);
        }
        // These labels rest only on string resources, so they are set on a full rebind alone.
        if ((0x80L & dirtyFlags2) != 0L) {
            TextViewBindingAdapter.setText(this.labelOne, this.labelOne.getResources().getString(R.string.color_one_label) + ":");
            TextViewBindingAdapter.setText(this.labelTwo, this.labelTwo.getResources().getString(R.string.color_two_label) + ":");
        }
        if (extraIconDirty != 0L) {
            BindingAdapterKt.bindInvisible(this.extraIcon, hideExtraIcon);
        }
        if ((dirtyFlags2 & 0xc5L) != 0L) {
            // Both icons get the same hue and saturation; with no model that is hue 0 and
            // saturation 0.0.
            BindingAdapters.bindHsvBrightness(this.extraIcon, colorHueGetValue, colorSatGetValue, null);
            BindingAdapters.bindHsvBrightness(this.selectColorIcon, colorHueGetValue, colorSatGetValue, null);
        }
        // The panel runs last, after it has received the view model above.
        executeBindingsOn(this.pickerPanel);
    }
}
