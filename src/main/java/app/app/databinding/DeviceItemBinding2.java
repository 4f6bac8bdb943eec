package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.SearchLightLottieView;

import g.N_2;
import g.P_2;

/**
 * Binding for the DEVICE_ITEM layout, holding four final view references and no bindable
 * variables.
 */
public abstract class DeviceItemBinding2 extends ViewDataBinding {
  @N_2
  public final CardView cardItem;

  @N_2
  public final SearchLightLottieView lightView;

  @N_2
  public final ImageView selectedIcon;

  @N_2
  public final TextView deviceName;

  public DeviceItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItemDevice, SearchLightLottieView ivLight, ImageView ivSelected,
      TextView tvDeviceName) {
    // The superclass records the root and field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItemDevice;
    this.lightView = ivLight;
    this.selectedIcon = ivSelected;
    this.deviceName = tvDeviceName;
  }

  @N_2
  public static DeviceItemBinding2 inflate(@N_2 LayoutInflater inflater) {
    return DeviceItemBinding2.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @N_2
  public static DeviceItemBinding2 inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup root, boolean attachToRoot) {
    return DeviceItemBinding2.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @N_2
  @Deprecated
  public static DeviceItemBinding2 inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup root, boolean attachToRoot, @P_2 Object component) {
    // With attachToRoot false, the parent supplies layout parameters only, so the view can then be
    // added by a list adapter.
    return ViewDataBinding.<DeviceItemBinding2>inflateInternal(inflater, AppResources.LayoutIds.DEVICE_ITEM, root, attachToRoot, component);
  }

  @N_2
  @Deprecated
  public static DeviceItemBinding2 inflate(@N_2 LayoutInflater inflater,
      @P_2 Object component) {
    // A null parent leaves the root's layout parameters from the layout file unresolved.
    return ViewDataBinding.<DeviceItemBinding2>inflateInternal(inflater, AppResources.LayoutIds.DEVICE_ITEM, null, false, component);
  }

  public static DeviceItemBinding2 bind(@N_2 View view) {
    return DeviceItemBinding2.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceItemBinding2 bind(@N_2 View view, @P_2 Object component) {
    // The cast fails for a view whose layout is not DEVICE_ITEM.
    return (DeviceItemBinding2) ViewDataBinding.bind(component, view, AppResources.LayoutIds.DEVICE_ITEM);
  }
}
