/*
 * Declares the abstract binding for the colour picker layout. It holds the root ConstraintLayout,
 * three nested SeekBarItemBinding rows and the bindable view model. Every inflate overload ends in
 * inflateInternal with the color_picker_view layout, and both bind overloads end in the library's
 * bind with that same layout. Each path uses the default component unless one is passed in.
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
import com.dorratec.vega.regulate.colorpick.ColorPickerViewModel;

public abstract class ColorPickerViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout pickerView;

  @NonNull
  public final SeekBarItemBinding hueOffsetView;

  @NonNull
  public final SeekBarItemBinding lightnessView;

  @NonNull
  public final SeekBarItemBinding saturationOffsetView;

  /**
   * Returned as is by getViewModel. Nothing in this class assigns it, so it stays null until set
   * from outside.
   */
  @Bindable
  public ColorPickerViewModel mViewModel;

  public ColorPickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPickerView, SeekBarItemBinding vgHueOffset, SeekBarItemBinding vgLightness,
      SeekBarItemBinding vgSaturationOffset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerView = clPickerView;
    this.hueOffsetView = vgHueOffset;
    this.lightnessView = vgLightness;
    this.saturationOffsetView = vgSaturationOffset;
  }

  /**
   * Left to the concrete subclass; this class only reads mViewModel back.
   */
  public abstract void setViewModel(@Nullable ColorPickerViewModel viewModel);

  @Nullable
  public ColorPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ColorPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColorPickerViewBinding>inflateInternal(inflater, R.layout.color_picker_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ColorPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ColorPickerViewBinding>inflateInternal(inflater, R.layout.color_picker_view, null, false, component);
  }

  public static ColorPickerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorPickerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast back
    // to this type.
    return (ColorPickerViewBinding)bind(component, view, R.layout.color_picker_view);
  }
}
