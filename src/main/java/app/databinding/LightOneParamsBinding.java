/*
 * Declares the abstract data-binding base for the layout_light_fx_four_param view tree, holding
 * its view references and the variables a generated subclass binds into them. The subclass's
 * constructor passes the views to this class once, and each variable stays null until its abstract
 * setter is called. Callers obtain an instance through inflate for a new view tree or bind for one
 * that already exists, and both use the default binding component.
 */
package app.databinding;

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

import com.dorratec.vega.R;
import com.dorratec.vega.widget.CommonSeekBar;
import com.dorratec.vega.widget.SeekBarType;

import effect.ui.LightFourParamUi;
import ui.slider.ColorStateBinder;

/**
 * Binding for layout_light_fx_four_param: one seek bar with its name and value texts, the included
 * increase/decrease buttons and the included four-option bar (the fade-in/fade-out rows of the FX
 * editor). SeekBarPanelBinding is its generated implementation.
 */
public abstract class LightOneParamsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout paramsLayout;
    @NonNull
    public final CommonSeekBar seekBar;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final IncreaseDecreaseBinding increaseLayout;
    @NonNull
    public final OptionsBarBinding optionsLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    /**
     * The bindable variables are stored here, but only the subclass's setters decide when and how
     * each value reaches the views.
     */
    @Bindable
    public SeekBarType mSeekBarType;
    @Bindable
    public String mLabel;
    @Bindable
    public ColorStateBinder mParamData;
    @Bindable
    public Integer mSaturation;
    @Bindable
    public Integer mHue;
    @Bindable
    public Integer mLightness;
    @Bindable
    public LightFourParamUi mUiState;
    @Bindable
    public Integer mSensitivity;

    /**
     * The localFieldCount argument tells ViewDataBinding how many observable fields the subclass
     * tracks, and the views arrive already resolved from the layout.
     */
    public LightOneParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout paramsLayout, CommonSeekBar seekBar, Guideline guidelineEnd,
            Guideline guidelineStart, IncreaseDecreaseBinding increaseLayout,
            OptionsBarBinding optionsLayout, TextView nameText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paramsLayout = paramsLayout;
        this.seekBar = seekBar;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.increaseLayout = increaseLayout;
        this.optionsLayout = optionsLayout;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    /**
     * Each setter is abstract, so whether it schedules a rebind depends on the implementing
     * subclass.
     */
    public abstract void setSeekBarType(@Nullable SeekBarType seekBarType);

    public abstract void setLabel(@Nullable String label);

    public abstract void setParamData(@Nullable ColorStateBinder paramData);

    public abstract void setSaturation(@Nullable Integer saturation);

    public abstract void setHue(@Nullable Integer hue);

    public abstract void setLightness(@Nullable Integer lightness);

    public abstract void setUiState(@Nullable LightFourParamUi uiState);

    public abstract void setSensitivity(@Nullable Integer sensitivity);

    /**
     * Returns the last value given to setParamData, which is null until that setter runs.
     */
    @Nullable
    public ColorStateBinder getParamData() {
        return mParamData;
    }

    /**
     * Returns the last value given to setUiState, which is null until that setter runs.
     */
    @Nullable
    public LightFourParamUi getUiState() {
        return mUiState;
    }

    @NonNull
    public static LightOneParamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root, and when it is false root
        // is used only to build the layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_light_fx_four_param, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LightOneParamsBinding bind(@NonNull View view) {
        // The cast assumes the view is the root of a layout_light_fx_four_param tree.
        return (LightOneParamsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_light_fx_four_param);
    }
}
