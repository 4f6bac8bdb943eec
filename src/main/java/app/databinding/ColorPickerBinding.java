/*
 * Gives typed access to the views of the color_picker layout and to one bindable view model. It
 * also offers static factories that either inflate that layout or attach to a view already
 * inflated from it. setPickerViewModel is abstract, while getPickerViewModel only reads the
 * mPickerViewModel field, so it returns whatever a subclass setter stored. Each factory overload
 * without a component argument forwards to the one that takes
 * DataBindingUtil.getDefaultComponent(), so inflation ends in inflateInternal and binding in
 * ViewDataBinding.bind, each with R.layout.color_picker.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.regulate.colorpick.ColorPickerViewModel;
import com.dorratec.vega.widget.CoverView;

public abstract class ColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView colorView;

  @NonNull
  public final ImageView frameFocusIcon;

  @NonNull
  public final ImageFilterView switchIcon;

  /**
   * A nested binding for an included layout rather than a plain View, so the views inside it are
   * reached through its own fields.
   */
  @NonNull
  public final ColorPickerViewBinding pickerPanel;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView hueText;

  @NonNull
  public final TextView pickText;

  @NonNull
  public final TextView saturationText;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ImageFilterView extraIcon;

  @NonNull
  public final ConstraintLayout hueLayout;

  @NonNull
  public final ConstraintLayout saturationLayout;

  @NonNull
  public final CoverView coverView;

  @NonNull
  public final ImageView selectColorIcon;

  @Bindable
  public ColorPickerViewModel mPickerViewModel;

  public ColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivColor, ImageView ivFrameFocus, ImageFilterView ivSwitch,
      ColorPickerViewBinding lPicker, PreviewView pvPicker, TextView tvH,
      TextView tvPick, TextView tvS, TextView v1, TextView v2,
      ImageFilterView v3, ConstraintLayout vgH, ConstraintLayout vgS,
      CoverView viewCover, ImageView viewSelectColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = ivColor;
    this.frameFocusIcon = ivFrameFocus;
    this.switchIcon = ivSwitch;
    this.pickerPanel = lPicker;
    this.previewView = pvPicker;
    this.hueText = tvH;
    this.pickText = tvPick;
    this.saturationText = tvS;
    this.labelOne = v1;
    this.labelTwo = v2;
    this.extraIcon = v3;
    this.hueLayout = vgH;
    this.saturationLayout = vgS;
    this.coverView = viewCover;
    this.selectColorIcon = viewSelectColor;
  }

  public abstract void setPickerViewModel(@Nullable ColorPickerViewModel pickerViewModel);

  @Nullable
  public ColorPickerViewModel getPickerViewModel() {
    return mPickerViewModel;
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast succeeds only if the layout's binding is a ColorPickerBinding; root is null and
    // attachToRoot false, so the caller must add getRoot() to a parent itself.
    return (ColorPickerBinding) inflateInternal(inflater, R.layout.color_picker, null, false, component);
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // new tree is left unattached.
    return (ColorPickerBinding) inflateInternal(inflater, R.layout.color_picker, root, attachToRoot, component);
  }

  public static ColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a color_picker layout for this cast to hold.
    return (ColorPickerBinding) bind(component, view, R.layout.color_picker);
  }
}
