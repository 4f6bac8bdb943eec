/*
 * Abstract binding for the fade_row layout. It keeps final references to the row's views,
 * including two nested bindings, and declares bindable variables whose setters a concrete subclass
 * must implement. Every static bind and inflate overload ends in a ViewDataBinding call tied to
 * R.layout.fade_row, and the result is cast to this type. The getters only read the backing
 * fields, so a value shows up there only after something has stored it, normally a subclass
 * setter.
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

public abstract class FadeRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout paramsLayout;

  @NonNull
  public final CommonSeekBar seekBar;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  /**
   * Nested bindings for the included layouts, handed in already built by the subclass constructor.
   */
  @NonNull
  public final IncreaseDecreaseBinding increaseLayout;

  @NonNull
  public final OptionsBarBinding optionsLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  /**
   * The backing fields are null by default, and each getter below returns whatever was last stored
   * in its field.
   */
  @Bindable
  public ColorStateBinder mParamData;

  @Bindable
  public Integer mHue;

  @Bindable
  public Integer mSaturation;

  @Bindable
  public Integer mLightness;

  @Bindable
  public Integer mSensitivity;

  @Bindable
  public String mLabel;

  @Bindable
  public SeekBarType mSeekBarType;

  @Bindable
  public LightFourParamUi mUiState;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The subclass passes
   * every view argument after it has mapped the layout.
   */
  public FadeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout paramsLayout, CommonSeekBar seekBar, Guideline guideEnd,
      Guideline guideStart, IncreaseDecreaseBinding increaseLayout, OptionsBarBinding optionsLayout,
      TextView nameText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paramsLayout = paramsLayout;
    this.seekBar = seekBar;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.increaseLayout = increaseLayout;
    this.optionsLayout = optionsLayout;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  public abstract void setParamData(@Nullable ColorStateBinder paramData);

  public abstract void setHue(@Nullable Integer hue);

  public abstract void setSaturation(@Nullable Integer saturation);

  public abstract void setLightness(@Nullable Integer lightness);

  public abstract void setSensitivity(@Nullable Integer sensitivity);

  public abstract void setLabel(@Nullable String label);

  public abstract void setSeekBarType(@Nullable SeekBarType seekBarType);

  public abstract void setUiState(@Nullable LightFourParamUi uiState);

  @Nullable
  public ColorStateBinder getParamData() {
    return mParamData;
  }

  @Nullable
  public Integer getHue() {
    return mHue;
  }

  @Nullable
  public Integer getSaturation() {
    return mSaturation;
  }

  @Nullable
  public Integer getLightness() {
    return mLightness;
  }

  @Nullable
  public Integer getSensitivity() {
    return mSensitivity;
  }

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @Nullable
  public SeekBarType getSeekBarType() {
    return mSeekBarType;
  }

  @Nullable
  public LightFourParamUi getUiState() {
    return mUiState;
  }

  public static FadeRowBinding bind(@NonNull View view) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FadeRowBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the fade_row layout. The cast assumes that
    // layout's binding class extends this one.
    return (FadeRowBinding) ViewDataBinding.bind(component, view, R.layout.fade_row);
  }

  @NonNull
  public static FadeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FadeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FadeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FadeRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fade_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FadeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false create the row detached and without parent layout params, so the
    // caller has to place it in a container.
    return (FadeRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fade_row, null, false, component);
  }
}
