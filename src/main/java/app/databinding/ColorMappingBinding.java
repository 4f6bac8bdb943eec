/*
 * Holds typed references to the views of the dialog_color_mapping_setting layout and a bindable
 * SoundLightViewModel, and leaves the variable setter to a concrete subclass. Callers get an
 * instance from the static inflate and bind methods. Each of these narrows to a form that passes
 * the layout id to ViewDataBinding and casts the result back to this type. The constructor
 * receives every view already located and stores it in a final field, so callers can read the
 * views right after inflation and for the whole life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.regulate.sound.SoundLightViewModel;
import com.dorratec.vega.regulate.sound.widget.ColorMappingRecyclerView;
import com.dorratec.vega.widget.CoverView;

public abstract class ColorMappingBinding extends ViewDataBinding {

    @NonNull
    public final LightParamsBinding4 cctSlider;

    @NonNull
    public final ImageView addImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView confirmImage;

    @NonNull
    public final ImageView deleteAllImage;

    @NonNull
    public final ImageView deleteImage;

    @NonNull
    public final RadioButton cctRadio;

    @NonNull
    public final RadioButton colorRadio;

    @NonNull
    public final CoverView coverView;

    @NonNull
    public final LightParamsBinding4 hueSlider;

    @NonNull
    public final Guideline vb20Guideline;

    @NonNull
    public final ColorMappingRecyclerView rvColorMapping;

    @NonNull
    public final RadioGroup setModeGroup;

    @NonNull
    public final ConstraintLayout setLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Guideline ve20Guideline;

    @NonNull
    public final View listBackground;

    @NonNull
    public final LightParamsBinding4 saturationSlider;

    /**
     * Stays null until the subclass's setViewModel writes a value, and getViewModel simply returns
     * it.
     */
    @Bindable
    protected SoundLightViewModel viewModel;

    /**
     * A subclass must pass the views in exactly this order. Several share a type (five ImageViews,
     * three LightParamsBinding4 sliders, two Guidelines, two RadioButtons), so swapping two of
     * them still compiles but wires each field to the wrong view.
     */
    public ColorMappingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSet,
                                  Guideline glVB20, Guideline glVE20, ImageView ivAdd, ImageView ivClose, ImageView ivConfirm, ImageView ivDelete, ImageView ivDeleteAll, LightParamsBinding4 lCct, LightParamsBinding4 lHue, LightParamsBinding4 lSaturation,
                                  RadioButton rbCct,RadioButton rbColor,RadioGroup rgSetMode, ColorMappingRecyclerView rvColorMapping, TextView tvTitle, CoverView viewCover, View viewListBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.setLayout = clSet;
        this.vb20Guideline = glVB20;
        this.ve20Guideline = glVE20;
        this.addImage = ivAdd;
        this.closeImage = ivClose;
        this.confirmImage = ivConfirm;
        this.deleteImage = ivDelete;
        this.deleteAllImage = ivDeleteAll;
        this.cctSlider = lCct;
        this.hueSlider = lHue;
        this.saturationSlider = lSaturation;
        this.cctRadio = rbCct;
        this.colorRadio = rbColor;
        this.setModeGroup = rgSetMode;
        this.rvColorMapping = rvColorMapping;
        this.titleText = tvTitle;
        this.coverView = viewCover;
        this.listBackground = viewListBg;
    }

    /**
     * Left to the concrete subclass; getViewModel returns only what that implementation writes to
     * the viewModel field.
     */
    public abstract void setViewModel(@Nullable SoundLightViewModel viewModel);

    public @Nullable SoundLightViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ColorMappingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component from DataBindingUtil, so callers need
        // not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ColorMappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view is returned detached and no parent
        // layout params are applied to it.
        return (ColorMappingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_color_mapping_setting, null, false, component);
    }

    @NonNull
    public static ColorMappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ColorMappingBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; the binding is returned in
        // either case.
        return (ColorMappingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_color_mapping_setting, root, attachToRoot, component);
    }

    public static ColorMappingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ColorMappingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // dialog_color_mapping_setting, because that layout id is passed along.
        return (ColorMappingBinding)ViewDataBinding.bind(component, view, R.layout.dialog_color_mapping_setting);
    }
}
