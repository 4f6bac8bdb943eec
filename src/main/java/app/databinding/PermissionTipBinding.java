/*
 * Binds the layout named by AppResources.LayoutIds.PERMISSION_TIP, taking its id from that
 * constant rather than from R.layout. It holds an icon ImageView, a title TextView and one
 * bindable PermissionTip. The inflate overloads create the tree and the bind overloads wrap an
 * existing one. All of them pass the same layout id to ViewDataBinding, with DataBindingUtil's
 * default component unless one is given.
 */
package app.databinding;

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

import com.dorratec.vega.AppResources;
import com.dorratec.vega.privacy.PermissionTip;

public abstract class PermissionTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * The getter returns this field unchanged, so it stays null until a PermissionTip is assigned.
   */
  @Bindable
  public PermissionTip mPermissionTip;

  /**
   * Stores the two views in the order given; _localFieldCount is forwarded to ViewDataBinding
   * untouched.
   */
  public PermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = ivIcon;
    this.titleText = tvTitle;
  }

  public abstract void setPermissionTip(@Nullable PermissionTip permissionTip);

  @Nullable
  public PermissionTip getPermissionTip() {
    return mPermissionTip;
  }

  @NonNull
  public static PermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the PERMISSION_TIP layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<PermissionTipBinding>inflateInternal(inflater, AppResources.LayoutIds.PERMISSION_TIP, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionTipBinding>inflateInternal(inflater, AppResources.LayoutIds.PERMISSION_TIP, null, false, component);
  }

  public static PermissionTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view under the PERMISSION_TIP id; the cast expects a view from that
    // layout.
    return (PermissionTipBinding)bind(component, view, AppResources.LayoutIds.PERMISSION_TIP);
  }
}
