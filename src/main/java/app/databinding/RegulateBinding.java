/*
 * Exposes the REGULATE layout's icons, menu list, labels, divider and ViewPager2, plus two
 * bindable variables, a view model and an event proxy, that layout expressions read. Inflate or
 * bind produce the concrete subclass, and setViewModel and setEventProxy then store the variables.
 * Unlike bindable fields kept protected, both fields here are public, so assigning one directly
 * bypasses its abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.regulate.main.RegulateFragment;
import com.dorratec.vega.regulate.main.RegulateViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RegulateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView shadowIcon;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView presetText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 menuPager;

  /**
   * getViewModel reads this field as it stands, so it returns null until a value is set.
   */
  @Bindable
  public RegulateViewModel viewModel;

  /**
   * Same pattern as viewModel: public, read by getEventProxy and null until set.
   */
  @Bindable
  public RegulateFragment.EventProxy eventProxy;

  public RegulateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAll, ImageView ivBack, ImageView ivShadow, RecyclerView rvMenu,
      TextView tvPreset, TextView tvTitle, View v1, ViewPager2 vpMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allIcon = ivAll;
    this.backIcon = ivBack;
    this.shadowIcon = ivShadow;
    this.menuList = rvMenu;
    this.presetText = tvPreset;
    this.titleText = tvTitle;
    // The divider is typed as a plain View, so only View methods are available on it without a
    // cast.
    this.divider = v1;
    this.menuPager = vpMenu;
  }

  @NonNull
  public static RegulateBinding inflate(@NonNull LayoutInflater inflater) {
    return RegulateBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegulateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return RegulateBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegulateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegulateBinding>inflateInternal(inflater, AppResources.LayoutIds.REGULATE, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RegulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree.
    return ViewDataBinding.<RegulateBinding>inflateInternal(inflater, AppResources.LayoutIds.REGULATE, null, false, component);
  }

  public static RegulateBinding bind(@NonNull View view) {
    return RegulateBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegulateBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegulateBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.REGULATE);
  }

  /**
   * Going through this setter rather than the public field lets the concrete subclass act on the
   * new value.
   */
  public abstract void setViewModel(@Nullable RegulateViewModel viewModel);

  @Nullable
  public RegulateViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Accepts null per its annotation; the concrete subclass supplies the body.
   */
  public abstract void setEventProxy(@Nullable RegulateFragment.EventProxy eventProxy);

  @Nullable
  public RegulateFragment.EventProxy getEventProxy() {
    return eventProxy;
  }
}
