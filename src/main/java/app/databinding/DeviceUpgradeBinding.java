package app.databinding;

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

import kotlinx.coroutines.flow.H_2;
import upgrade.ui.OneUpgradeUi;

/**
 * Binding base for the device upgrade screen, exposing its views plus the upgrade state and action
 * handler variables.
 */
public abstract class DeviceUpgradeBinding extends ViewDataBinding {
  @annotations.NonNull
  public final Button btIgnore;

  @annotations.NonNull
  public final Button btUpgrade;

  @annotations.NonNull
  public final Guideline glEnd;

  @annotations.NonNull
  public final Guideline glStart;

  @annotations.NonNull
  public final ImageView image;

  @annotations.NonNull
  public final ImageView imageAnimation;

  @annotations.NonNull
  public final ImageView ivBack;

  @annotations.NonNull
  public final ScrollView svTvUpgradeNote;

  @annotations.NonNull
  public final TextView tvDeviceModel;

  @annotations.NonNull
  public final TextView tvNewVersionNumber;

  @annotations.NonNull
  public final TextView tvNewVersionTitle;

  @annotations.NonNull
  public final TextView tvProgressTip;

  @annotations.NonNull
  public final TextView tvProgressTipVersion;

  @annotations.NonNull
  public final TextView tvTitle;

  @annotations.NonNull
  public final TextView tvUpgradeNote;

  @annotations.NonNull
  public final TextView tvUpgradeNoteTitle;

  @annotations.NonNull
  public final TextView tvUpgradeOptionTip;

  @annotations.NonNull
  public final TextView tvUpgradeOptionTip5;

  @annotations.NonNull
  public final TextView tvUpgradeVersion;

  @annotations.NonNull
  public final TextView tvVersion;

  @annotations.NonNull
  public final TextView vOption;

  @annotations.NonNull
  public final FrameLayout vOptionBg;

  /**
   * Holds the upgrade UI state stream; the subclass's setUpgradeState writes it.
   */
  @Bindable
  public H_2<OneUpgradeUi> mUpgradeState;

  @Bindable
  public DeviceUpgradeFragment.UpgradeActions mHandler;

  /**
   * Parameters iv and ivAnim are stored as image and imageAnimation; the order of parameters must
   * match the order the subclass passes its views in.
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
    // The local field count is how many observable values the subclass may register for change
    // tracking.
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
   * Implemented by the generated subclass, which stores the value and requests a rebind.
   */
  public abstract void setUpgradeState(@annotations.Nullable H_2<OneUpgradeUi> upgradeState);

  @annotations.Nullable
  public H_2<OneUpgradeUi> getUpgradeState() {
    return mUpgradeState;
  }

  /**
   * Abstract for the same reason as setUpgradeState; getHandler reads the stored field.
   */
  public abstract void setHandler(@annotations.Nullable DeviceUpgradeFragment.UpgradeActions handler);

  @annotations.Nullable
  public DeviceUpgradeFragment.UpgradeActions getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component when none is passed.
   */
  @annotations.NonNull
  public static DeviceUpgradeBinding inflate(@annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @annotations.NonNull
  public static DeviceUpgradeBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @annotations.NonNull
  @Deprecated
  public static DeviceUpgradeBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable ViewGroup root, boolean attachToRoot, @annotations.Nullable Object component) {
    // Inflates with the device upgrade layout id; attachToRoot applies only when root is not null.
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.deviceUpgrade, root, attachToRoot, component);
  }

  @annotations.NonNull
  @Deprecated
  public static DeviceUpgradeBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable Object component) {
    // Null root and no attaching, so the caller must add the returned root view to a parent.
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.deviceUpgrade, null, false, component);
  }

  public static DeviceUpgradeBinding bind(@annotations.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceUpgradeBinding bind(@annotations.NonNull View view, @annotations.Nullable Object component) {
    // Casts to this type; the view must come from the device upgrade layout or the cast fails.
    return (DeviceUpgradeBinding)bind(component, view, com.dorratec.vega.AppResources.LayoutIds.deviceUpgrade);
  }
}
