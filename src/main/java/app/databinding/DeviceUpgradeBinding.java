/*
 * Abstract binding for the fragment_device_upgrade layout. It holds final references to the
 * layout's buttons, guidelines, images, scroll view and text views, plus two bindable variables:
 * the upgrade state flow and the action handler. The setters for those variables are abstract, so
 * a concrete subclass decides how a new value is stored and whether a rebind follows. The getters
 * here read the m-fields directly. Static inflate and bind factories resolve the layout and the
 * default component and return the binding cast to this type.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.upgrade.one.DeviceUpgradeFragment;

import kotlinx.coroutines.flow.StateFlow;
import upgrade.ui.OneUpgradeUi;

public abstract class DeviceUpgradeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button btIgnore;

  @androidx.annotation.NonNull
  public final Button btUpgrade;

  @androidx.annotation.NonNull
  public final Guideline glEnd;

  @androidx.annotation.NonNull
  public final Guideline glStart;

  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final ImageView imageAnimation;

  @androidx.annotation.NonNull
  public final ImageView ivBack;

  @androidx.annotation.NonNull
  public final ScrollView svTvUpgradeNote;

  @androidx.annotation.NonNull
  public final TextView tvDeviceModel;

  @androidx.annotation.NonNull
  public final TextView tvNewVersionNumber;

  @androidx.annotation.NonNull
  public final TextView tvNewVersionTitle;

  @androidx.annotation.NonNull
  public final TextView tvProgressTip;

  @androidx.annotation.NonNull
  public final TextView tvProgressTipVersion;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  @androidx.annotation.NonNull
  public final TextView tvUpgradeNote;

  @androidx.annotation.NonNull
  public final TextView tvUpgradeNoteTitle;

  @androidx.annotation.NonNull
  public final TextView tvUpgradeOptionTip;

  @androidx.annotation.NonNull
  public final TextView tvUpgradeOptionTip5;

  @androidx.annotation.NonNull
  public final TextView tvUpgradeVersion;

  @androidx.annotation.NonNull
  public final TextView tvVersion;

  @androidx.annotation.NonNull
  public final TextView vOption;

  @androidx.annotation.NonNull
  public final FrameLayout vOptionBg;

  /**
   * Null until a value is set; getUpgradeState returns it unchanged.
   */
  @Bindable
  public StateFlow<OneUpgradeUi> mUpgradeState;

  /**
   * Null until setHandler supplies an actions object; getHandler returns it as is.
   */
  @Bindable
  public DeviceUpgradeFragment.UpgradeActions mHandler;

  /**
   * The views arrive in the order the concrete subclass pulls them from its mapped bindings. iv
   * and ivAnim are stored as image and imageAnimation, so any change to the parameter order must
   * be matched in the subclass call.
   */
  public DeviceUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btIgnore, Button btUpgrade,
      Guideline glEnd, Guideline glStart, ImageView iv,
      ImageView ivAnim, ImageView ivBack,
      ScrollView svTvUpgradeNote, TextView tvDeviceModel,
      TextView tvNewVersionNumber, TextView tvNewVersionTitle,
      TextView tvProgressTip, TextView tvProgressTipVersion,
      TextView tvTitle, TextView tvUpgradeNote,
      TextView tvUpgradeNoteTitle, TextView tvUpgradeOptionTip,
      TextView tvUpgradeOptionTip5, TextView tvUpgradeVersion,
      TextView tvVersion, TextView vOption,
      FrameLayout vOptionBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btIgnore = btIgnore;
    this.btUpgrade = btUpgrade;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.image = iv;
    this.imageAnimation = ivAnim;
    this.ivBack = ivBack;
    this.svTvUpgradeNote = svTvUpgradeNote;
    this.tvDeviceModel = tvDeviceModel;
    this.tvNewVersionNumber = tvNewVersionNumber;
    this.tvNewVersionTitle = tvNewVersionTitle;
    this.tvProgressTip = tvProgressTip;
    this.tvProgressTipVersion = tvProgressTipVersion;
    this.tvTitle = tvTitle;
    this.tvUpgradeNote = tvUpgradeNote;
    this.tvUpgradeNoteTitle = tvUpgradeNoteTitle;
    this.tvUpgradeOptionTip = tvUpgradeOptionTip;
    this.tvUpgradeOptionTip5 = tvUpgradeOptionTip5;
    this.tvUpgradeVersion = tvUpgradeVersion;
    this.tvVersion = tvVersion;
    this.vOption = vOption;
    this.vOptionBg = vOptionBg;
  }

  /**
   * This class gives no body. A concrete subclass supplies the behaviour, and getUpgradeState only
   * returns mUpgradeState.
   */
  public abstract void setUpgradeState(@androidx.annotation.Nullable StateFlow<OneUpgradeUi> upgradeState);

  @androidx.annotation.Nullable
  public StateFlow<OneUpgradeUi> getUpgradeState() {
    // Returns the field as is, which is null when no state has been set.
    return mUpgradeState;
  }

  public abstract void setHandler(@androidx.annotation.Nullable DeviceUpgradeFragment.UpgradeActions handler);

  @androidx.annotation.Nullable
  public DeviceUpgradeFragment.UpgradeActions getHandler() {
    return mHandler;
  }

  @androidx.annotation.NonNull
  public static DeviceUpgradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DeviceUpgradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DeviceUpgradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal both inflates the layout and creates the binding. root supplies layout
    // params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_upgrade, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DeviceUpgradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_upgrade, null, false, component);
  }

  public static DeviceUpgradeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceUpgradeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Returns the binding for a view inflated from fragment_device_upgrade, cast to this type.
    return (DeviceUpgradeBinding)bind(component, view, R.layout.fragment_device_upgrade);
  }
}
