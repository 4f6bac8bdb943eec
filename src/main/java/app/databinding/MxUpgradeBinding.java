/*
 * Abstract binding for the AppResources.LayoutIds.MX_UPGRADE layout. It exposes the upgrade
 * button, back image, progress bar and progress text, title and a RecyclerView. It also holds two
 * bindable variables: a MutableStateFlow of UpgradeProgress and an
 * MxDeviceUpgradeFragment.UpgradeDialogs handler. Both setters are abstract, so a concrete
 * subclass applies them. The static helpers inflate the layout or bind an existing view, and the
 * shorter overloads fill in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.data.upgrade.bean.UpgradeProgress;
import com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class MxUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final Button btUpgrade;

  /**
   * The two Guidelines are invisible ConstraintLayout guides; they are exposed only so code can
   * reach them.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the flow object itself rather than a single UpgradeProgress value; null is allowed.
   */
  @Bindable
  protected MutableStateFlow<UpgradeProgress> progress;

  /**
   * Protected, so code outside the package and its subclasses reaches it only through
   * setUpgradeHandler and getUpgradeHandler.
   */
  @Bindable
  protected MxDeviceUpgradeFragment.UpgradeDialogs upgradeHandler;

  public MxUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btUpgrade, Guideline endGuideline, Guideline startGuideline, ImageView backImage,
      ProgressBar progressBar, RecyclerView recyclerView, TextView progressText,
      TextView titleText) {
    // Views are stored by position. The two Guidelines and the two TextViews share types, so
    // passing them in the wrong order still compiles but swaps the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpgrade = btUpgrade;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.backImage = backImage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.progressText = progressText;
    this.titleText = titleText;
  }

  public abstract void setProgress(@Nullable MutableStateFlow<UpgradeProgress> progress);

  @Nullable
  public MutableStateFlow<UpgradeProgress> getProgress() {
    return progress;
  }

  public abstract void setUpgradeHandler(@Nullable MxDeviceUpgradeFragment.UpgradeDialogs upgradeHandler);

  @Nullable
  public MxDeviceUpgradeFragment.UpgradeDialogs getUpgradeHandler() {
    return upgradeHandler;
  }

  @NonNull
  public static MxUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MxUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MxUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MxUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id comes from AppResources.LayoutIds. The inflate and bind methods all use this
    // same id, so they all produce the same binding type.
    return ViewDataBinding.<MxUpgradeBinding>inflateInternal(inflater, AppResources.LayoutIds.MX_UPGRADE, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MxUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: null parent and attachToRoot false.
    return ViewDataBinding.<MxUpgradeBinding>inflateInternal(inflater, AppResources.LayoutIds.MX_UPGRADE, null, false, component);
  }

  @Deprecated
  public static MxUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MxUpgradeBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.MX_UPGRADE);
  }
}
