/*
 * Gives typed access to the nine views of the device_status layout: five ImageView fields, one
 * SearchLightLottieView, one LinearLayout and two TextView fields. It declares no bindable
 * variables, so callers set view content directly through these fields. Every inflate overload
 * resolves to ViewDataBinding.inflateInternal with R.layout.device_status. bind wraps a view
 * already inflated from that layout, using the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.widget.SearchLightLottieView;

public abstract class DeviceStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBattery;

  /**
   * Typed as SearchLightLottieView rather than ImageView despite the iv prefix, so that class's
   * own methods are reachable without a cast.
   */
  @NonNull
  public final SearchLightLottieView ivLight;

  @NonNull
  public final ImageView ivMaster;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNeedUpdate;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvAc;

  @NonNull
  public final TextView tvDeviceName;

  public DeviceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBattery, SearchLightLottieView ivLight, ImageView ivMaster, ImageView ivMax,
      ImageView ivMenu, ImageView ivNeedUpdate, LinearLayout llStatus, TextView tvAc,
      TextView tvDeviceName) {
    // The base constructor runs before the nine views are assigned in parameter order. Nothing is
    // read from the root view here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBattery = ivBattery;
    this.ivLight = ivLight;
    this.ivMaster = ivMaster;
    this.ivMax = ivMax;
    this.ivMenu = ivMenu;
    this.ivNeedUpdate = ivNeedUpdate;
    this.llStatus = llStatus;
    this.tvAc = tvAc;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static DeviceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through inflate(inflater, component) with the default component, which gives a root
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used as given. With attachToRoot false it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.device_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.device_status, null, false, component);
  }

  public static DeviceStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on device_status producing a binding of this type.
    return (DeviceStatusBinding)bind(component, view, R.layout.device_status);
  }
}
