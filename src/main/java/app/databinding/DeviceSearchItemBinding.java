/*
 * Binds one device_search_item entry. Four views are fixed at construction, and two variables, a
 * LayoutDeviceUi option and an ObservableBoolean search flag, are exposed through getters and set
 * through abstract setters. Because searchEnabled is an ObservableBoolean, the layout's
 * expressions can observe later changes to its value without a new setter call, whereas replacing
 * layoutOption takes one. Creation uses the same inflate and bind overloads as the other bindings,
 * keyed by R.layout.device_search_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.studio.layout.LayoutDeviceUi;
import com.dorratec.vega.widget.SearchLightLottieView;

public abstract class DeviceSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final SearchLightLottieView searchLightView;

  @NonNull
  public final CheckedTextView deviceNameText;

  @Nullable
  public LayoutDeviceUi getLayoutOption() {
    return this.layoutOption;
  }

  @Bindable
  protected LayoutDeviceUi layoutOption;

  /**
   * Returns the holder object itself, so null means no flag holder was set, not false.
   */
  @Nullable
  public ObservableBoolean getSearchEnabled() {
    return this.searchEnabled;
  }

  @Bindable
  protected ObservableBoolean searchEnabled;

  /**
   * Views are assigned one to one from the arguments, and _localFieldCount goes to
   * ViewDataBinding.
   */
  public DeviceSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImage, ImageView checkedImage, SearchLightLottieView searchLightView,
      CheckedTextView deviceNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.checkedImage = checkedImage;
    this.searchLightView = searchLightView;
    this.deviceNameText = deviceNameText;
  }

  public abstract void setLayoutOption(@Nullable LayoutDeviceUi layoutOption);

  /**
   * Takes the holder rather than a boolean, so the caller and the binding share one
   * ObservableBoolean.
   */
  public abstract void setSearchEnabled(@Nullable ObservableBoolean searchEnabled);

  @NonNull
  public static DeviceSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.device_search_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.device_search_item, null, false, component);
  }

  public static DeviceSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for the device_search_item layout.
    return (DeviceSearchItemBinding)ViewDataBinding.bind(component, view, R.layout.device_search_item);
  }
}
