/*
 * Declares the view references and bindable inputs for the light settings layout and leaves every
 * setter to a concrete subclass. The constructor stores the views it receives, including two
 * nested bindings. The static inflate and bind methods create or attach an instance for
 * R.layout.light_settings. Each getter returns its public field as it stands, so writing a field
 * directly skips the subclass setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.R;
import com.dorratec.vega.widget.CommonSeekBar;
import com.dorratec.vega.widget.RangeSeekBar;

import effect.ui.LightRangeParamUi;
import ui.slider.ColorStateBinder;

public abstract class LightSettingsBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lightOneParams;

  @NonNull
  public final CommonSeekBar lightSeekBar;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final IncreaseDecreaseBinding layoutIncrease;

  @NonNull
  public final OptionsBarBinding layoutOptions;

  @NonNull
  public final RangeSeekBar lightRangeSeekBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @Bindable
  public ColorStateBinder config;

  @Bindable
  public Integer min;

  @Bindable
  public Integer max;

  @Bindable
  public Integer step;

  @Bindable
  public Integer defaultValue;

  @Bindable
  public String title;

  @Bindable
  public LightRangeParamUi light;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * are stored exactly as given, with no null checks.
   */
  public LightSettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lightOneParams, CommonSeekBar lightSeekBar, Guideline guideEnd,
      Guideline guideStart, IncreaseDecreaseBinding layoutIncrease, OptionsBarBinding layoutOptions,
      RangeSeekBar lightRangeSeekBar, TextView nameText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lightOneParams = lightOneParams;
    this.lightSeekBar = lightSeekBar;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.layoutIncrease = layoutIncrease;
    this.layoutOptions = layoutOptions;
    this.lightRangeSeekBar = lightRangeSeekBar;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  public abstract void setConfig(@Nullable ColorStateBinder config);

  /**
   * Returns the field directly, with no copy; like every field here, it stays null until something
   * assigns it.
   */
  @Nullable
  public ColorStateBinder getConfig() {
    return config;
  }

  public abstract void setMin(@Nullable Integer min);

  @Nullable
  public Integer getMin() {
    return min;
  }

  public abstract void setMax(@Nullable Integer max);

  @Nullable
  public Integer getMax() {
    return max;
  }

  public abstract void setStep(@Nullable Integer step);

  @Nullable
  public Integer getStep() {
    return step;
  }

  public abstract void setDefaultValue(@Nullable Integer defaultValue);

  @Nullable
  public Integer getDefaultValue() {
    return defaultValue;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setLight(@Nullable LightRangeParamUi light);

  @Nullable
  public LightRangeParamUi getLight() {
    return light;
  }

  /**
   * Uses the default component registered through DataBindingUtil, which is null unless one was
   * set. The view is created without a parent and is not attached.
   */
  @NonNull
  public static LightSettingsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LightSettingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LightSettingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below. Both inflate
    // R.layout.light_settings, and root and attachToRoot behave as they do in LayoutInflater.
    return ViewDataBinding.<LightSettingsBinding2>inflateInternal(inflater, R.layout.light_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LightSettingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LightSettingsBinding2>inflateInternal(inflater, R.layout.light_settings, null, false, component);
  }

  /**
   * Expects a view that was inflated from R.layout.light_settings. The result is cast to this
   * type.
   */
  public static LightSettingsBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LightSettingsBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (LightSettingsBinding2)bind(component, view, R.layout.light_settings);
  }
}
