/*
 * Abstract binding for the device_error layout that exposes its two TextViews and a set of static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.device_error, and DataBindingUtil's default component is filled in when none is passed.
 * bind wraps a view that has already been inflated.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceErrorBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView tvDeviceName;

  @androidx.annotation.NonNull
  public final TextView tvError;

  /**
   * A concrete subclass passes in the two views it found in the inflated layout. The local field
   * count goes straight to ViewDataBinding.
   */
  public DeviceErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDeviceName, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceName = tvDeviceName;
    this.tvError = tvError;
  }

  @androidx.annotation.NonNull
  public static DeviceErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DeviceErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DeviceErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.device_error, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DeviceErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.device_error, null, false, component);
  }

  public static DeviceErrorBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceErrorBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Looks up the binding for a view inflated from device_error and casts it to this type.
    return (DeviceErrorBinding)bind(component, view, R.layout.device_error);
  }
}
