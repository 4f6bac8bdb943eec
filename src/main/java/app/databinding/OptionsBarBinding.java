/*
 * Gives typed access to the options bar layout: a LinearLayout of four option images separated by
 * three divider views. It also carries six bindable values: four Integer option values, an
 * OptionEvent state and the selected option. Each value has an abstract setter for a subclass to
 * supply and a getter that only reads the public field. The static inflate and bind overloads use
 * the layout id from AppResources.LayoutIds and route through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import ui.slider.OptionEvent;

public abstract class OptionsBarBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final ImageView option1View;

  @NonNull
  public final ImageView option2View;

  @NonNull
  public final ImageView option3View;

  @NonNull
  public final ImageView option4View;

  /**
   * A boxed Integer, so null is a legal value, and it is what getOption1Value returns before
   * anything is set; the same holds for the other three option values.
   */
  @androidx.databinding.Bindable
  public Integer option1Value;

  @androidx.databinding.Bindable
  public Integer option2Value;

  @androidx.databinding.Bindable
  public Integer option3Value;

  @androidx.databinding.Bindable
  public Integer option4Value;

  /**
   * Holds an OptionEvent rather than a number and, like the other bindable fields, can be assigned
   * directly without the setter.
   */
  @androidx.databinding.Bindable
  public OptionEvent optionState;

  /**
   * Nullable like the option values; nothing in this class checks it against the four options.
   */
  @androidx.databinding.Bindable
  public Integer selectedOption;

  /**
   * The three dividers share the type View and the four options share ImageView, so swapping two
   * of them would still compile; callers must keep this order of dividers, layout, then options 1
   * to 4.
   */
  public OptionsBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, View divider3, LinearLayout llOptions, ImageView option1,
      ImageView option2, ImageView option3, ImageView option4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.optionsLayout = llOptions;
    this.option1View = option1;
    this.option2View = option2;
    this.option3View = option3;
    this.option4View = option4;
  }

  /**
   * Each setter is abstract while its getter only returns the field, so the subclass must assign
   * the field for the getter to see the new value.
   */
  public abstract void setOption1Value(@Nullable Integer option1Value);

  @Nullable
  public Integer getOption1Value() {
    return option1Value;
  }

  public abstract void setOption2Value(@Nullable Integer option2Value);

  @Nullable
  public Integer getOption2Value() {
    return option2Value;
  }

  public abstract void setOption3Value(@Nullable Integer option3Value);

  @Nullable
  public Integer getOption3Value() {
    return option3Value;
  }

  public abstract void setOption4Value(@Nullable Integer option4Value);

  @Nullable
  public Integer getOption4Value() {
    return option4Value;
  }

  /**
   * Same contract as the option value setters, for the OptionEvent state.
   */
  public abstract void setOptionState(@Nullable OptionEvent optionState);

  @Nullable
  public OptionEvent getOptionState() {
    return optionState;
  }

  /**
   * Same contract, for the selected option; null is accepted.
   */
  public abstract void setSelectedOption(@Nullable Integer selectedOption);

  @Nullable
  public Integer getSelectedOption() {
    return selectedOption;
  }

  @NonNull
  public static OptionsBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent(), with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionsBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The object inflateInternal returns is cast to this type, so it throws ClassCastException if
    // it is of another binding type.
    return (OptionsBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.options_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OptionsBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return (OptionsBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.options_bar, null, false, component);
  }

  public static OptionsBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view with the given component instead of inflating a new one.
    return (OptionsBarBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.dorratec.vega.AppResources.LayoutIds.options_bar);
  }
}
