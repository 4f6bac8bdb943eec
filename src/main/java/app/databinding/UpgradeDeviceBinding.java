/*
 * Abstract binding for the device-upgrade layout, holding a container, a divider, a device list
 * and six text views. It also holds two bindable variables: the upgrade UI model and a dialogs
 * listener. Setters for both are abstract, while the getters simply return the fields. Inflate and
 * bind overloads without a component pass the default component to overloads that create the
 * binding from `AppResources.LayoutIds.upgrade_device`.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeFragment;

import upgrade.ui.MxUpgradeUi;

public abstract class UpgradeDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView deviceModelText;

  @NonNull
  public final TextView newVersionText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView upgradeDeviceText;

  @NonNull
  public final TextView upgradeNoteText;

  @NonNull
  public final TextView upgradeNoteTitleText;

  /**
   * Public and bindable, and returned as-is by `getDeviceModel`; null until set.
   */
  @Bindable
  public MxUpgradeUi deviceModel;

  /**
   * Listener the layout's bindings can call for upgrade dialogs; null until set.
   */
  @Bindable
  public MxDeviceUpgradeFragment.UpgradeDialogs upgradeListener;

  /**
   * Constructor parameters map one-to-one onto fields in order: `clBg` to `container`, `rvDevice`
   * to `deviceList`, `tvNewVersionNumber` to `newVersionText`, and so on through
   * `tvUpgradeNoteTitle`.
   */
  public UpgradeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, View divider, RecyclerView rvDevice, TextView tvDeviceModel,
      TextView tvNewVersionNumber, TextView tvOpen, TextView tvUpgradeDevice,
      TextView tvUpgradeNote, TextView tvUpgradeNoteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = clBg;
    this.divider = divider;
    this.deviceList = rvDevice;
    this.deviceModelText = tvDeviceModel;
    this.newVersionText = tvNewVersionNumber;
    this.openText = tvOpen;
    this.upgradeDeviceText = tvUpgradeDevice;
    this.upgradeNoteText = tvUpgradeNote;
    this.upgradeNoteTitleText = tvUpgradeNoteTitle;
  }

  /**
   * Left to the concrete binding, which is expected to store the model and schedule a rebind.
   */
  public abstract void setDeviceModel(@Nullable MxUpgradeUi deviceModel);

  @Nullable
  public MxUpgradeUi getDeviceModel() {
    return deviceModel;
  }

  public abstract void setUpgradeListener(
      @Nullable MxDeviceUpgradeFragment.UpgradeDialogs upgradeListener);

  @Nullable
  public MxDeviceUpgradeFragment.UpgradeDialogs getUpgradeListener() {
    return upgradeListener;
  }

  @NonNull
  public static UpgradeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpgradeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpgradeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for the `upgrade_device` layout id, attaching to `root` only when
    // `attachToRoot` is true.
    return ViewDataBinding.<UpgradeDeviceBinding>inflateInternal(inflater, AppResources.LayoutIds.upgrade_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UpgradeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<UpgradeDeviceBinding>inflateInternal(inflater, AppResources.LayoutIds.upgrade_device, null, false, component);
  }

  public static UpgradeDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects `view` to be the root of the `upgrade_device` layout.
    return (UpgradeDeviceBinding)bind(component, view, AppResources.LayoutIds.upgrade_device);
  }
}
