/*
 * Declares a holder for the fragment_color_matching layout that keeps a final reference to each
 * view the layout exposes: guidelines, a flow helper, three seek bars with paired decrease and
 * increase buttons, their value labels, a colour list and a palette. Three bindable variables (a
 * colour temperature field, an event proxy and a view model) are read through concrete getters,
 * while their setters are left abstract for a subclass. Callers get an instance only through the
 * static inflate and bind factories, which pass the layout id to ViewDataBinding and cast the
 * result back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingFragment;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel;
import com.dorratec.vega.controlcenter.widget.cct.CctPalette;
import com.dorratec.vega.widget.CommonSeekBar;

/**
 * Abstract, so the view fields are filled only when a subclass calls the constructor below; each
 * factory returns whatever binding ViewDataBinding builds for the layout, cast to this type.
 */
public abstract class ColorMatchingBinding2 extends ViewDataBinding {

    @NonNull
    public final Flow cctFlow;

    @NonNull
    public final Guideline centerGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Space guideSpace;

    /**
     * CCT减少
     */
    @NonNull
    public final ImageView cctDecreaseButton;

    /**
     * CCT增加
     */
    @NonNull
    public final ImageView cctIncreaseButton;

    /**
     * G/M减少
     */
    @NonNull
    public final ImageView gmDecreaseButton;

    /**
     * G/M增加
     */
    @NonNull
    public final ImageView gmIncreaseButton;

    /**
     * 亮度减少
     */
    @NonNull
    public final ImageView lightnessDecreaseButton;

    /**
     * 亮度增加
     */
    @NonNull
    public final ImageView lightnessIncreaseButton;

    /**
     * 色卡
     */
    @NonNull
    public final RecyclerView colorsList;

    @NonNull
    public final CommonSeekBar cctSeekBar;

    @NonNull
    public final CommonSeekBar gmSeekBar;

    @NonNull
    public final CommonSeekBar lightnessSeekBar;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView cctText;

    @NonNull
    public final TextView gmText;

    @NonNull
    public final TextView lightnessText;

    @NonNull
    public final LinearLayout cctModeLayout;

    @NonNull
    public final CctPalette palette;

    /**
     * The three bindable variables are plain public fields; each getter further down returns its
     * field unchanged, so each reads null until something assigns it.
     */
    @Bindable
    public ObservableField<Integer> mColorTemperature;

    @Bindable
    public ColorMatchingFragment.EventProxy mEventHandler;

    @Bindable
    public ColorMatchingViewModel mViewModel;

    /**
     * Takes every view already looked up by the caller, in the same order as the fields, and
     * stores each one; the binding component, root view and local field count go straight to
     * ViewDataBinding, which sizes its table of observed fields from that count.
     */
    public ColorMatchingBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Flow cctFlow, Guideline centerGuideline, Guideline endGuideline, Guideline startGuideline
        , Space guideSpace, ImageView cctDecreaseButton, ImageView cctIncreaseButton
        , ImageView gmDecreaseButton, ImageView gmIncreaseButton
        , ImageView lightnessDecreaseButton, ImageView lightnessIncreaseButton
        , RecyclerView colorsList, CommonSeekBar cctSeekBar, CommonSeekBar gmSeekBar
        , CommonSeekBar lightnessSeekBar, TextView label1, TextView label2, TextView cctText
        , TextView gmText, TextView lightnessText, LinearLayout cctModeLayout, CctPalette palette) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cctFlow = cctFlow;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.guideSpace = guideSpace;
        this.cctDecreaseButton = cctDecreaseButton;
        this.cctIncreaseButton = cctIncreaseButton;
        this.gmDecreaseButton = gmDecreaseButton;
        this.gmIncreaseButton = gmIncreaseButton;
        this.lightnessDecreaseButton = lightnessDecreaseButton;
        this.lightnessIncreaseButton = lightnessIncreaseButton;
        this.colorsList = colorsList;
        this.cctSeekBar = cctSeekBar;
        this.gmSeekBar = gmSeekBar;
        this.lightnessSeekBar = lightnessSeekBar;
        this.label1 = label1;
        this.label2 = label2;
        this.cctText = cctText;
        this.gmText = gmText;
        this.lightnessText = lightnessText;
        this.cctModeLayout = cctModeLayout;
        this.palette = palette;
    }

    @NonNull
    public static ColorMatchingBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component from DataBindingUtil and ends in the
        // inflateInternal call that has no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColorMatchingBinding2 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Same default component, but the caller can give a parent for layout params and choose
        // whether the view is attached to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ColorMatchingBinding2 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        // The cast holds only while the binding built for fragment_color_matching is a subtype of
        // this class; otherwise it throws ClassCastException.
        return (ColorMatchingBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_color_matching, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ColorMatchingBinding2 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the returned root view is not attached
        // anywhere, so the caller must add it to a hierarchy.
        return (ColorMatchingBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_color_matching, null, false, bindingComponent);
    }

    public static ColorMatchingBinding2 bind(@NonNull View view) {
        // For a view already inflated from fragment_color_matching; uses the default component,
        // like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ColorMatchingBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding with the layout id, then casts the result in the same way
        // as the inflate methods.
        return (ColorMatchingBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_color_matching);
    }

    /**
     * How assigning the field affects rebinding is left to the subclass; the getter below only
     * reads the field.
     */
    public abstract void setColorTemperature(@Nullable ObservableField<Integer> colorTemperature);

    @Nullable
    public ObservableField<Integer> getColorTemperature() {
        return mColorTemperature;
    }

    public abstract void setEventHandler(@Nullable ColorMatchingFragment.EventProxy eventHandler);

    @Nullable
    public ColorMatchingFragment.EventProxy getEventHandler() {
        return mEventHandler;
    }

    public abstract void setViewModel(@Nullable ColorMatchingViewModel viewModel);

    @Nullable
    public ColorMatchingViewModel getViewModel() {
        return mViewModel;
    }
}
