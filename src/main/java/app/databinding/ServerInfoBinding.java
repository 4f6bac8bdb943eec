/*
 * Binds a layout whose id comes from AppResources.LayoutIds.SERVER_INFO, keeping one text view and
 * one @Bindable ServerInfo variable. The getter returns the stored ServerInfo or null, and
 * setServerInfo is abstract. The inflate and bind factories pass that layout id to
 * ViewDataBinding, adding the default component where none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.server.ServerInfo;

public abstract class ServerInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView serverInfoText;

  @Nullable
  public ServerInfo getServerInfo() {
    return this.serverInfo;
  }

  @Bindable
  protected ServerInfo serverInfo;

  /**
   * Keeps serverInfoText as given, and _localFieldCount goes to ViewDataBinding.
   */
  public ServerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serverInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverInfoText = serverInfoText;
  }

  public abstract void setServerInfo(@Nullable ServerInfo serverInfo);

  @NonNull
  public static ServerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.SERVER_INFO, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so layout parameters come from the inflated view alone.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.SERVER_INFO, null, false, component);
  }

  public static ServerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from the SERVER_INFO layout and casts the result.
    return (ServerInfoBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.SERVER_INFO);
  }
}
