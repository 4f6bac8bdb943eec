/*
 * Exposes the light settings layout's views and nested parameter bindings, and declares two
 * @Bindable inputs: a LiveData<LightMode> and a MelnoZaUnitUiModel. The constructor receives every
 * view and child binding at once and keeps each in a final field for the binding's lifetime. The
 * two inputs are written through abstract setters that a concrete subclass provides, and read back
 * through getters that just return the fields. Overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads, which hand R.layout.light_settings to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.R;
import com.dorratec.vega.data.effect.bean.LightMode;

import lang.adapters.MelnoZaUnitUiModel;

/**
 * mLightMode holds the LiveData itself rather than a LightMode value. getLightMode can return a
 * non-null holder whose current value is still null, so callers must check both.
 */
public abstract class LightSettingsBinding extends ViewDataBinding {
    // variables
    @Bindable
    public LiveData<LightMode> mLightMode;
    /**
     * Starts null and stays null until setColorSource stores a model.
     */
    @Bindable
    public MelnoZaUnitUiModel mColorSource;


    /**
     * Sixteen arguments arrive by position, and several share a type: five LightParamsBinding4,
     * two LightOneParamsBinding, two LightParamsBinding2, two RadioButton and two Guideline.
     * Swapping two of the same type compiles and silently mis-wires the fields.
     */
    public LightSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, Guideline glEnd, Guideline glStart, LightParamsBinding4 lBrightness, LightParamsBinding4 lCct, LightOneParamsBinding lFadeIn, LightOneParamsBinding lFadeOut, LightParamsBinding4 lGreen, LightParamsBinding4 lHue, LightParamsBinding4 lSaturation, LightParamsBinding2 lStrobe, LightParamsBinding2 lSustain, RadioButton rbCct, RadioButton rbHsi, RadioGroup rgMode, NestedScrollView v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        // Renamed on the way in: glEnd, glStart, rgMode and v1 become guidelineEnd,
        // guidelineStart, modeGroup and scrollView. The other fields keep their parameter names.
        this.guidelineEnd = glEnd;
        this.guidelineStart = glStart;
        this.lBrightness = lBrightness;
        this.lCct = lCct;
        this.lFadeIn = lFadeIn;
        this.lFadeOut = lFadeOut;
        this.lGreen = lGreen;
        this.lHue = lHue;
        this.lSaturation = lSaturation;
        this.lStrobe = lStrobe;
        this.lSustain = lSustain;
        this.rbCct = rbCct;
        this.rbHsi = rbHsi;
        this.modeGroup = rgMode;
        this.scrollView = v1;
    }

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    /**
     * A child binding object; its own views are reached through its fields, not through this
     * class.
     */
    @NonNull
    public final LightParamsBinding4 lBrightness;

    @NonNull
    public final LightParamsBinding4 lCct;

    @NonNull
    public final LightOneParamsBinding lFadeIn;

    @NonNull
    public final LightOneParamsBinding lFadeOut;

    @NonNull
    public final LightParamsBinding4 lGreen;

    @NonNull
    public final LightParamsBinding4 lHue;

    @NonNull
    public final LightParamsBinding4 lSaturation;

    @NonNull
    public final LightParamsBinding2 lStrobe;

    @NonNull
    public final LightParamsBinding2 lSustain;

    @NonNull
    public final RadioButton rbCct;

    @NonNull
    public final RadioButton rbHsi;

    @NonNull
    public final RadioGroup modeGroup;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Abstract: storing the holder in mLightMode and refreshing views is the subclass's job.
     * Passing null is allowed by the annotation.
     */
    public abstract void setLightMode(@Nullable LiveData<LightMode> lightMode);

    @Nullable
    public LiveData<LightMode> getLightMode() {
        return mLightMode;
    }

    /**
     * Same pattern as setLightMode; getColorSource only returns what the implementation stored.
     */
    public abstract void setColorSource(@Nullable MelnoZaUnitUiModel colorSource);

    @Nullable
    public MelnoZaUnitUiModel getColorSource() {
        return mColorSource;
    }

    @NonNull
    public static LightSettingsBinding inflateLightSettings(@NonNull final LayoutInflater inflater) {
        // Delegates with the default component, which may be null if none was installed.
        return inflateLightSettings(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LightSettingsBinding inflateLightSettings(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                            final boolean attachToRoot) {
        // A parent with attachToRoot false lets the root take the parent's layout params without
        // being added to it.
        return inflateLightSettings(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LightSettingsBinding inflateLightSettings(@NonNull final LayoutInflater inflater,
                                                            @Nullable final Object component) {
        // Null root and attachToRoot false, so the returned root is detached and has no parent
        // layout params.
        return (LightSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.light_settings, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LightSettingsBinding inflateLightSettings(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                            final boolean attachToRoot, @Nullable final Object component) {
        return (LightSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.light_settings, root, attachToRoot, component);
    }

    public static LightSettingsBinding bindLightSettings(@NonNull final View view) {
        // For a view already inflated from light_settings; no new views are created.
        return bindLightSettings(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LightSettingsBinding bindLightSettings(@NonNull final View view,
                                                         @Nullable final Object component) {
        // The view must be the root of a light_settings layout, or the cast fails.
        return (LightSettingsBinding) ViewDataBinding.bind(component, view, R.layout.light_settings);
    }
}
