/*
 * Binds the toolbar_logout layout, looked up through AppResources.LayoutIds, to a Button, a
 * ComposeView and a MaterialToolbar, with no bindable variables. Inflate overloads end in
 * ViewDataBinding.inflateInternal, and bind attaches to an existing view. The variants without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.AppResources;

public abstract class ToolbarLogoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogout;

  /**
   * Hosts Jetpack Compose content inside this View hierarchy. The binding only holds the
   * reference, so any content must be set on it by the caller.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ToolbarLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogout, ComposeView composeView, MaterialToolbar toolbar) {
    // The superclass records the component, root and field count before the three views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogout = btLogout;
    this.composeView = composeView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters for
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.toolbar_logout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.toolbar_logout, null, false, component);
  }

  public static ToolbarLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on toolbar_logout producing a binding of this type.
    return (ToolbarLogoutBinding)bind(component, view, AppResources.LayoutIds.toolbar_logout);
  }
}
