/*
 * Binds the color_execute_dialog layout to a color-matching view model and a callbacks object from
 * the execute dialog fragment. The binding exposes three views, an icon, a button text and an
 * overlay, as final fields. Each inflate path ends in inflateInternal with that layout id, and
 * bind wraps a view that is already inflated. Both variables are public fields that the getters
 * return directly, and a subclass implements the abstract setters.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel;
import com.dorratec.vega.controlcenter.colormatching.dialog.ColorExecuteDialogFragment;

public abstract class ColorExecuteDialogBinding extends ViewDataBinding {
  @Bindable
  public ColorMatchingViewModel mViewModel;

  /**
   * Callbacks object the layout can reach; it is null until setExecuteHandler stores one.
   */
  @Bindable
  public ColorExecuteDialogFragment.ExecuteCallbacks mExecuteHandler;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final View overlayView;

  /**
   * iv, tvButton and v1 are stored as iconView, buttonText and overlayView, in that order, so
   * callers must pass them in this order.
   */
  public ColorExecuteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvButton, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iv;
    this.buttonText = tvButton;
    this.overlayView = v1;
  }

  public abstract void setViewModel(@Nullable ColorMatchingViewModel viewModel);

  @Nullable
  public ColorMatchingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setExecuteHandler(
      @Nullable ColorExecuteDialogFragment.ExecuteCallbacks executeHandler);

  @Nullable
  public ColorExecuteDialogFragment.ExecuteCallbacks getExecuteHandler() {
    return mExecuteHandler;
  }

  @NonNull
  public static ColorExecuteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent; the deprecated overload below then inflates with
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorExecuteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the returned binding's root is the inflated layout, which is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorExecuteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColorExecuteDialogBinding>inflateInternal(inflater, R.layout.color_execute_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ColorExecuteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorExecuteDialogBinding>inflateInternal(inflater, R.layout.color_execute_dialog, null, false, component);
  }

  public static ColorExecuteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorExecuteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from color_execute_dialog; the layout id passed here must
    // match the one used by inflate.
    return (ColorExecuteDialogBinding)bind(component, view, R.layout.color_execute_dialog);
  }
}
