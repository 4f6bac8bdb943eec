/*
 * Typed binding for the device_progress layout. It holds the layout's background ConstraintLayout,
 * two images, a RingProgressBar and two text views, plus a bindable MxUpgradeDeviceUi view model.
 * The view model can be read back through getViewModel, but setting it is left to a concrete
 * subclass. Instances come from the inflate and bind factories; the overloads without a component
 * use DataBindingUtil's default component and forward to the component-taking overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.widget.RingProgressBar;
import upgrade.ui.MxUpgradeDeviceUi;

public abstract class DeviceProgressBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ConstraintLayout background;

  @androidx.annotation.NonNull
  public final ImageView progressImage;

  @androidx.annotation.NonNull
  public final ImageView resultImage;

  @androidx.annotation.NonNull
  public final RingProgressBar progressBar;

  @androidx.annotation.NonNull
  public final TextView deviceName;

  @androidx.annotation.NonNull
  public final TextView deviceVersion;

  /**
   * Nothing in this class assigns this field, and getViewModel returns it unchanged, so callers
   * must expect null.
   */
  @Bindable
  public MxUpgradeDeviceUi viewModel;

  /**
   * Each view argument is stored once in a final field, and the parameter order decides the
   * mapping; for example, the fourth view argument, rpbProgress, becomes progressBar.
   */
  public DeviceProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, ImageView ivProgress, ImageView ivResult,
      RingProgressBar rpbProgress, TextView tvDeviceName, TextView tvDeviceVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = clBg;
    this.progressImage = ivProgress;
    this.resultImage = ivResult;
    this.progressBar = rpbProgress;
    this.deviceName = tvDeviceName;
    this.deviceVersion = tvDeviceVersion;
  }

  /**
   * The implementation is left to a concrete subclass; this class only reads viewModel back
   * through the getter.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable MxUpgradeDeviceUi viewModel);

  @androidx.annotation.Nullable
  public MxUpgradeDeviceUi getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static DeviceProgressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DeviceProgressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Detached inflate: root is null and attachToRoot is false, so the returned binding's root
    // view has no parent yet.
    return (DeviceProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_progress, null, false, component);
  }

  @androidx.annotation.NonNull
  public static DeviceProgressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DeviceProgressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters, following LayoutInflater's usual contract.
    return (DeviceProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_progress, root, attachToRoot, component);
  }

  public static DeviceProgressBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceProgressBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Binds view against device_progress and casts the result, so view should come from that
    // layout.
    return (DeviceProgressBinding) ViewDataBinding.bind(component, view, R.layout.device_progress);
  }
}
