/*
 * Gives typed access to the four views of the DEVICE_ITEM layout: a card, a light view, a
 * selection icon and a name label. It declares no bindable variables, so callers set view content
 * directly through these fields after inflate or bind. Each factory method passes the DEVICE_ITEM
 * layout id to ViewDataBinding and uses DataBindingUtil's default component when none is given.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DeviceItemBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final SearchLightLottieView lightView;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView deviceName;

  public DeviceItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItemDevice, SearchLightLottieView ivLight, ImageView ivSelected,
      TextView tvDeviceName) {
    // The views arrive already looked up, so the constructor only stores them; each field is final
    // and keeps the same view for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItemDevice;
    this.lightView = ivLight;
    this.selectedIcon = ivSelected;
    this.deviceName = tvDeviceName;
  }

  @NonNull
  public static DeviceItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return DeviceItemBinding2.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has no effect and no parent layout parameters
    // are applied.
    return DeviceItemBinding2.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceItemBinding2>inflateInternal(inflater, AppResources.LayoutIds.DEVICE_ITEM, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<DeviceItemBinding2>inflateInternal(inflater, AppResources.LayoutIds.DEVICE_ITEM, null, false, component);
  }

  public static DeviceItemBinding2 bind(@NonNull View view) {
    return DeviceItemBinding2.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating; the view is expected to be the root of a
    // DEVICE_ITEM layout so the fields line up with it.
    return (DeviceItemBinding2) ViewDataBinding.bind(component, view, AppResources.LayoutIds.DEVICE_ITEM);
  }
}
