/*
 * Gives typed access to a seek bar row from the light_params layout: a root ConstraintLayout, a
 * CommonSeekBar, two guidelines, a nested IncreaseDecreaseBinding and name and value texts. Seven
 * @Bindable properties carry the row's data and state. Each has an abstract setter left to a
 * subclass and a getter that only returns the matching field, so a getter returns null until its
 * setter has run. Factories without a component forward to DataBindingUtil.getDefaultComponent()
 * and end in inflateInternal or bind with R.layout.light_params.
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

import effect.ui.LightPointParamUi;
import ui.slider.ColorStateBinder;

public abstract class LightParamsBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CommonSeekBar seekBar;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final Guideline startGuide;

  /**
   * Nested binding of an included layout; its views are reached through its own fields.
   */
  @NonNull
  public final IncreaseDecreaseBinding increaseLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @Bindable
  public LightPointParamUi mLightParams;

  @Bindable
  public ColorStateBinder mValueModel;

  /**
   * The boxed Integer and Boolean types let these properties be null, so code that reads the
   * getters must check for null before unboxing or it throws NullPointerException.
   */
  @Bindable
  public Integer mProgress;

  @Bindable
  public String mLabel;

  @Bindable
  public Boolean mEnabled;

  @Bindable
  public Boolean mShowValue;

  @Bindable
  public SeekBarType mSeekBarType;

  public LightParamsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLightOneParams, CommonSeekBar csbLight, Guideline glEnd, Guideline glStart,
      IncreaseDecreaseBinding layoutIncrease, TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clLightOneParams;
    this.seekBar = csbLight;
    this.endGuide = glEnd;
    this.startGuide = glStart;
    this.increaseLayout = layoutIncrease;
    this.nameText = tvName;
    this.valueText = tvValue;
  }

  /**
   * Abstract, like the six other setters below; the getters never change the fields themselves.
   */
  public abstract void setLightParams(@Nullable LightPointParamUi lightParams);

  @Nullable
  public LightPointParamUi getLightParams() {
    return mLightParams;
  }

  public abstract void setValueModel(@Nullable ColorStateBinder valueModel);

  @Nullable
  public ColorStateBinder getValueModel() {
    return mValueModel;
  }

  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setShowValue(@Nullable Boolean showValue);

  @Nullable
  public Boolean getShowValue() {
    return mShowValue;
  }

  public abstract void setSeekBarType(@Nullable SeekBarType seekBarType);

  @Nullable
  public SeekBarType getSeekBarType() {
    return mSeekBarType;
  }

  @NonNull
  public static LightParamsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LightParamsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only when light_params yields a LightParamsBinding2; with a null root the
    // result is left detached.
    return (LightParamsBinding2) inflateInternal(inflater, R.layout.light_params, null, false, component);
  }

  @NonNull
  public static LightParamsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LightParamsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root supplies layout parameters but the row is
    // not added to it.
    return (LightParamsBinding2) inflateInternal(inflater, R.layout.light_params, root, attachToRoot, component);
  }

  public static LightParamsBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LightParamsBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    return (LightParamsBinding2) bind(component, view, R.layout.light_params);
  }
}
