/*
 * Binds the views of the fragment_fx_unit layout to typed fields and carries an FxUnitUiModel in
 * the bindable field named listener. Most sliders are held as nested binding objects of three
 * kinds: LightParamsBinding4, LightOneParamsBinding and LightParamsBinding2. Alongside them sit
 * the mode radio buttons and group and a total time text. Callers create an instance by inflating
 * the layout through the static inflate methods or by wrapping an existing root with bind. The
 * short forms pass DataBindingUtil's default component to the deprecated component-taking forms.
 * setListener is abstract, so the concrete subclass must store the model in listener for
 * getListener to return it.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fx.FxUnitUiModel;

public abstract class LightEditBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    /**
     * Each slider field is typed by its own binding class. Code that reaches a slider's child
     * views must therefore go through that type, and moving a slider to another row layout changes
     * its field type.
     */
    @NonNull
    public final LightParamsBinding4 brightnessSlider;

    @NonNull
    public final LightParamsBinding4 cctSlider;

    @NonNull
    public final LightOneParamsBinding fadeInSlider;

    @NonNull
    public final LightOneParamsBinding fadeOutSlider;

    @NonNull
    public final LightParamsBinding4 greenSlider;

    @NonNull
    public final LightParamsBinding4 hueSlider;

    @NonNull
    public final LightParamsBinding4 saturationSlider;

    @NonNull
    public final LightParamsBinding2 strobeSlider;

    @NonNull
    public final LightParamsBinding2 strobeCountSlider;

    @NonNull
    public final LightParamsBinding2 sustainSlider;

    @NonNull
    public final LightParamsBinding2 timeSlider;

    @NonNull
    public final RadioButton cctRadio;

    @NonNull
    public final RadioButton cmRadio;

    @NonNull
    public final RadioGroup modeGroup;

    @NonNull
    public final TextView totalTimeText;

    /**
     * Public, so it can be read or written directly without going through setListener; writing it
     * that way bypasses whatever the subclass's setter does beyond storing it.
     */
    @Bindable
    public FxUnitUiModel listener;

    /**
     * Each view argument goes to the field of the same name, so callers must pass views in this
     * exact order; the mix of slider binding types makes a mismatch fail the type check.
     */
    public LightEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier barrier, Guideline guidelineEnd, Guideline guidelineStart,
            LightParamsBinding4 brightnessSlider, LightParamsBinding4 cctSlider,
            LightOneParamsBinding fadeInSlider, LightOneParamsBinding fadeOutSlider,
            LightParamsBinding4 greenSlider, LightParamsBinding4 hueSlider,
            LightParamsBinding4 saturationSlider, LightParamsBinding2 strobeSlider,
            LightParamsBinding2 strobeCountSlider, LightParamsBinding2 sustainSlider,
            LightParamsBinding2 timeSlider, RadioButton cctRadio, RadioButton cmRadio,
            RadioGroup modeGroup, TextView totalTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.brightnessSlider = brightnessSlider;
        this.cctSlider = cctSlider;
        this.fadeInSlider = fadeInSlider;
        this.fadeOutSlider = fadeOutSlider;
        this.greenSlider = greenSlider;
        this.hueSlider = hueSlider;
        this.saturationSlider = saturationSlider;
        this.strobeSlider = strobeSlider;
        this.strobeCountSlider = strobeCountSlider;
        this.sustainSlider = sustainSlider;
        this.timeSlider = timeSlider;
        this.cctRadio = cctRadio;
        this.cmRadio = cmRadio;
        this.modeGroup = modeGroup;
        this.totalTimeText = totalTimeText;
    }

    @NonNull
    public static LightEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root has no container layout
        // params until it is added.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LightEditBinding inflateWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; attachToRoot decides whether the inflated root joins the
        // given parent immediately.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LightEditBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared end point for the root-taking path. inflateWithComponent and bindWithComponent
        // name the same layout id, and all three must agree.
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_fx_unit, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LightEditBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_fx_unit, null, false, component);
    }

    public static LightEditBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LightEditBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of a fragment_fx_unit inflation, so the binding found
        // for that layout id is a LightEditBinding.
        return (LightEditBinding) ViewDataBinding.bind(component, view, R.layout.fragment_fx_unit);
    }

    /**
     * Abstract; the implementation must assign listener, otherwise getListener keeps returning
     * whatever the field already holds.
     */
    public abstract void setListener(@Nullable FxUnitUiModel listener);

    @Nullable
    public FxUnitUiModel getListener() {
        return this.listener;
    }
}
