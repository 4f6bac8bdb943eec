/*
 * Binding for a layout with no view fields and no variables. Its id is looked up through
 * AppResources.LayoutIds.placeholder instead of the R class. It offers the same inflate and bind
 * factories as the other bindings, and both constructors only forward to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;

public abstract class PlaceholderBinding extends ViewDataBinding {
  /**
   * No fields to set, so only the ViewDataBinding state is initialised.
   */
  public PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflate and bind all read the layout id from AppResources, so they agree only as long as
    // that stored id names the intended layout.
    return ViewDataBinding.<PlaceholderBinding>inflateInternal(inflater, AppResources.LayoutIds.placeholder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaceholderBinding>inflateInternal(inflater, AppResources.LayoutIds.placeholder, null, false, component);
  }

  public static PlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlaceholderBinding)bind(component, view, AppResources.LayoutIds.placeholder);
  }

  /**
   * The fourth argument is not used. This constructor behaves the same as the three-argument one.
   */
  public PlaceholderBinding(Object bindingComponent, View root, int localFieldCount, int ignored) {
    super(bindingComponent, root, localFieldCount);
  }
}
