/*
 * Declares the binding for the light_group_header layout, exposing a SearchLightLottieView, a menu
 * icon, and the device count and group name texts, with no bindable variables. Instances come from
 * the static bind and inflate methods, which go through ViewDataBinding with the default component
 * unless another is given. The views are fixed at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.widget.SearchLightLottieView;

public abstract class LightGroupHeaderBinding extends ViewDataBinding {

  @NonNull
  public final SearchLightLottieView lightView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView deviceCountText;

  @NonNull
  public final TextView groupNameText;

  /**
   * Stores views already found in the root; the local field count from the caller goes straight to
   * ViewDataBinding.
   */
  public LightGroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchLightLottieView lightView, ImageView menuIcon, TextView deviceCountText,
      TextView groupNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lightView = lightView;
    this.menuIcon = menuIcon;
    this.deviceCountText = deviceCountText;
    this.groupNameText = groupNameText;
  }

  public static LightGroupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LightGroupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it came from light_group_header.
    return (LightGroupHeaderBinding) ViewDataBinding.bind(component, view, R.layout.light_group_header);
  }

  @NonNull
  public static LightGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LightGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LightGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LightGroupHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.light_group_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LightGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, no parent layout parameters apply, and the caller attaches the
    // returned root.
    return (LightGroupHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.light_group_header, null, false, component);
  }
}
