/*
 * Declares the binding for the cct_match_picker layout: a picker ConstraintLayout, three included
 * SeekBarItemBinding sliders and one bindable CctMatchViewModel. The view model is set through an
 * abstract setter left to a subclass and read back by getViewModel. The static bind and inflate
 * methods build instances through ViewDataBinding, using the default component unless one is
 * supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.regulate.cctmatch.CctMatchViewModel;

public abstract class ColorPickerBinding2 extends ViewDataBinding {

  /**
   * Public and nullable. getViewModel returns it as stored, so it reads null until assigned.
   */
  @Bindable
  public CctMatchViewModel viewModel;

  @NonNull
  public final ConstraintLayout pickerLayout;

  /**
   * Each slider is a nested binding with its own views, so their fields are reached through these
   * references.
   */
  @NonNull
  public final SeekBarItemBinding cctSlider;

  @NonNull
  public final SeekBarItemBinding gmSlider;

  @NonNull
  public final SeekBarItemBinding lightnessSlider;

  /**
   * Only stores the given views; callers must pass bindings that belong to _root.
   */
  public ColorPickerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout pickerLayout, SeekBarItemBinding cctSlider, SeekBarItemBinding gmSlider,
      SeekBarItemBinding lightnessSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerLayout = pickerLayout;
    this.cctSlider = cctSlider;
    this.gmSlider = gmSlider;
    this.lightnessSlider = lightnessSlider;
  }

  public static ColorPickerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorPickerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cct_match_picker.
    return (ColorPickerBinding2) ViewDataBinding.bind(component, view, R.layout.cct_match_picker);
  }

  @NonNull
  public static ColorPickerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorPickerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorPickerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters; with true, the inflated view
    // is added to root.
    return (ColorPickerBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.cct_match_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ColorPickerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return (ColorPickerBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.cct_match_picker, null, false, component);
  }

  /**
   * Left to a subclass; this class never pushes the model into views itself.
   */
  public abstract void setViewModel(
      @Nullable CctMatchViewModel viewModel);

  @Nullable
  public CctMatchViewModel getViewModel() {
    return viewModel;
  }
}
