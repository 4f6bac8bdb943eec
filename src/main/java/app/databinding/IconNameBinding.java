/*
 * Binds the ICON_NAME layout's icon image and name label to two final fields. The inflate
 * overloads and the bind overload that take no component pass DataBindingUtil's default component
 * down to the deprecated overloads, which hand the layout id to ViewDataBinding. No bindable
 * variables exist, so callers fill the views themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IconNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  public IconNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = ivIcon;
    this.nameText = tvName;
  }

  @NonNull
  public static IconNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the result is detached and its root carries no layout parameters from
    // a parent.
    return IconNameBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return IconNameBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<IconNameBinding>inflateInternal(inflater, AppResources.LayoutIds.ICON_NAME, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IconNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IconNameBinding>inflateInternal(inflater, AppResources.LayoutIds.ICON_NAME, null, false, component);
  }

  public static IconNameBinding bind(@NonNull View view) {
    return IconNameBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing ICON_NAME view instead of inflating one.
    return (IconNameBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.ICON_NAME);
  }
}
