/*
 * Abstract binding for the server list screen. It exposes a RecyclerView for the entries, a
 * MaterialToolbar and an error TextView, and it has no bindable variables. Its layout id comes
 * from AppResources.LayoutIds.server_list, not R.layout, and every inflate overload and bind
 * passes that same id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.AppResources;

public abstract class ServerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView serverList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView errorText;

  /**
   * Stores the three views, all final.
   */
  public ServerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView serverList, MaterialToolbar toolbar, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverList = serverList;
    this.toolbar = toolbar;
    this.errorText = errorText;
  }

  @NonNull
  public static ServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as bind, so a view produced here can later be resolved by bind.
    return ViewDataBinding.<ServerListBinding>inflateInternal(inflater, AppResources.LayoutIds.server_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent. The caller attaches the screen.
    return ViewDataBinding.<ServerListBinding>inflateInternal(inflater, AppResources.LayoutIds.server_list, null, false, component);
  }

  /**
   * Resolves an already inflated server list view with the default component.
   */
  public static ServerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServerListBinding)bind(component, view, AppResources.LayoutIds.server_list);
  }
}
