package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the device error layout: two text views and no variables, so it has no setters.
 */
public abstract class DeviceErrorBinding extends ViewDataBinding {
  @annotations.NonNull
  public final TextView tvDeviceName;

  @annotations.NonNull
  public final TextView tvError;

  public DeviceErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDeviceName, TextView tvError) {
    // The local field count is how many observable values the subclass may register for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceName = tvDeviceName;
    this.tvError = tvError;
  }

  /**
   * Uses the default binding component when none is passed.
   */
  @annotations.NonNull
  public static DeviceErrorBinding inflate(@annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @annotations.NonNull
  public static DeviceErrorBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @annotations.NonNull
  @Deprecated
  public static DeviceErrorBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable ViewGroup root, boolean attachToRoot, @annotations.Nullable Object component) {
    // Inflates with the device error layout id; attachToRoot applies only when root is not null.
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.deviceError, root, attachToRoot, component);
  }

  @annotations.NonNull
  @Deprecated
  public static DeviceErrorBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable Object component) {
    // Null root and no attaching, so the caller must add the returned root view to a parent.
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.deviceError, null, false, component);
  }

  public static DeviceErrorBinding bind(@annotations.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceErrorBinding bind(@annotations.NonNull View view, @annotations.Nullable Object component) {
    // The cast holds only for a view inflated from the device error layout.
    return (DeviceErrorBinding)bind(component, view, com.dorratec.vega.AppResources.LayoutIds.deviceError);
  }
}
