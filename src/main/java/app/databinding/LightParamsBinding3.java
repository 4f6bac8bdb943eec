/*
 * Binds the light_fx_point_param_small layout: a ConstraintLayout holding a name text, a value
 * text, a CommonSeekBar and a nested IncreaseDecreaseBinding. Four bindable variables feed it: a
 * ColorStateBinder status, a String name, a SeekBarType and a LightPointParamUi object. Each
 * variable has an abstract setter implemented by a subclass and a getter returning the stored
 * field. All four stay null until set. Inflate creates a fresh tree, and bind wraps one already
 * inflated from the same layout.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.widget.CommonSeekBar;
import com.dorratec.vega.widget.SeekBarType;

import effect.ui.LightPointParamUi;
import ui.slider.ColorStateBinder;

public abstract class LightParamsBinding3 extends ViewDataBinding {

    /**
     * Container view for the row. It is distinct from the root passed to the constructor, which
     * the base class keeps separately.
     */
    @NonNull
    public final ConstraintLayout lightLayout;
    @NonNull
    public final CommonSeekBar lightSeekBar;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline startGuideline;
    /**
     * Child binding for the increase and decrease controls. Its views are reached through its own
     * fields.
     */
    @NonNull
    public final IncreaseDecreaseBinding increaseLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    /**
     * The four bindable fields below are written only by the subclass setters. Reading them before
     * those setters run yields null.
     */
    @Bindable
    public ColorStateBinder mLightStatus;
    @Bindable
    public String mLightName;
    @Bindable
    public SeekBarType mSeekBarType;
    @Bindable
    public LightPointParamUi mLightParams;

    public LightParamsBinding3(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout lightLayout, CommonSeekBar lightSeekBar,
            Guideline endGuideline, Guideline startGuideline,
            IncreaseDecreaseBinding increaseLayout, TextView nameText, TextView valueText) {
        // The base constructor takes the root and observable field count first. Then the seven
        // final references are set once each.
        super(_bindingComponent, _root, _localFieldCount);
        this.lightLayout = lightLayout;
        this.lightSeekBar = lightSeekBar;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.increaseLayout = increaseLayout;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    /**
     * Each setter covers one variable. Because getLightStatus reads mLightStatus, the
     * implementation must store into that field for the getter to match.
     */
    public abstract void setLightStatus(@Nullable ColorStateBinder lightStatus);

    @Nullable
    public ColorStateBinder getLightStatus() {
        return mLightStatus;
    }

    public abstract void setLightName(@Nullable String lightName);

    @Nullable
    public String getLightName() {
        return mLightName;
    }

    public abstract void setSeekBarType(@Nullable SeekBarType seekBarType);

    @Nullable
    public SeekBarType getSeekBarType() {
        return mSeekBarType;
    }

    /**
     * Same rule as the other setters: getLightParams returns mLightParams, so that is the field
     * the implementation must assign.
     */
    public abstract void setLightParams(@Nullable LightPointParamUi lightParams);

    @Nullable
    public LightPointParamUi getLightParams() {
        return mLightParams;
    }

    @NonNull
    public static LightParamsBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LightParamsBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent view, so the inflated row has no layout parameters from a container until
        // the caller adds it to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LightParamsBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's root and attach flag through unchanged. With attachToRoot true, the
        // row is added to root during inflation.
        return ViewDataBinding.<LightParamsBinding3>inflateInternal(inflater, R.layout.light_fx_point_param_small, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LightParamsBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LightParamsBinding3>inflateInternal(inflater, R.layout.light_fx_point_param_small, null, false, component);
    }

    public static LightParamsBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LightParamsBinding3 bind(@NonNull View view, @Nullable Object component) {
        // The base bind is given light_fx_point_param_small, and the cast assumes the view belongs
        // to that layout.
        return (LightParamsBinding3)bind(component, view, R.layout.light_fx_point_param_small);
    }
}
