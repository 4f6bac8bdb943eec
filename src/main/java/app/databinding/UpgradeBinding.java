/*
 * Abstract data-binding holder for the upgrade layout. The constructor stores its four views: a
 * close button, a container, a device list and a text view. The static inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or the base bind lookup for R.layout.upgrade. There
 * are no bindable variables, so callers set up the list and text directly through the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.R;

public abstract class UpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout upgradeLayout;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView upgradeText;

  /**
   * Fields are assigned by parameter position. The caller must pass the views in this order, or
   * they end up in the wrong fields.
   */
  public UpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibCloseUpgrade, LinearLayout llUpgrade, RecyclerView rvDeviceList,
      TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = ibCloseUpgrade;
    this.upgradeLayout = llUpgrade;
    this.deviceList = rvDeviceList;
    this.upgradeText = tvUpgrade;
  }

  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.upgrade fixes the layout that every inflate overload here produces.
    return ViewDataBinding.<UpgradeBinding>inflateInternal(inflater, R.layout.upgrade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpgradeBinding>inflateInternal(inflater, R.layout.upgrade, null, false, component);
  }

  public static UpgradeBinding bind(@NonNull View view) {
    // Binds a view already inflated from the upgrade layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by R.layout.upgrade, and its result is cast to this type.
    return (UpgradeBinding)bind(component, view, R.layout.upgrade);
  }
}
