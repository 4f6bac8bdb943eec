/*
 * Binds the layout_control screen, which holds eleven view references. These are two intercepting
 * constraint layouts, a device grid and a device list, clear and setting buttons, a delete area
 * with its label, a nested scroll view, a toolbar and a lazily inflated settings stub. Two
 * bindable values, the fragment's action handler and the layout view model, arrive through the
 * abstract setters and are read back through the getters. Every static inflate and bind helper
 * resolves to the layout_control layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.R;
import com.dorratec.vega.studio.layout.DeviceGridLayout;
import com.dorratec.vega.studio.layout.InterceptConstraintLayout;
import com.dorratec.vega.studio.layout.LayoutControlFragment;
import com.dorratec.vega.studio.layout.LayoutViewModel;

public abstract class LayoutControlBinding extends ViewDataBinding {
  @NonNull
  public final InterceptConstraintLayout contentLayout;

  @NonNull
  public final InterceptConstraintLayout rootLayout;

  /**
   * The grid is a custom layout, while rvDevice is a RecyclerView that needs an adapter and layout
   * manager before items appear.
   */
  @NonNull
  public final DeviceGridLayout glDevice;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ImageButton settingButton;

  /**
   * The delete area and tvDelete are separate references, so hiding one leaves the other as it is.
   */
  @NonNull
  public final FrameLayout deleteArea;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDelete;

  /**
   * A ViewStubProxy, not a view: the stub's layout is inflated only when getViewStub().inflate()
   * runs, and getBinding() returns null until then.
   */
  @NonNull
  public final ViewStubProxy settingStub;

  /**
   * Written through setActions so the subclass can react; a direct field write is never seen by
   * the binding.
   */
  @Bindable
  protected LayoutControlFragment.LayoutActions actions;

  /**
   * Null until setVm is called, so getVm must be null-checked.
   */
  @Bindable
  protected LayoutViewModel vm;

  public LayoutControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InterceptConstraintLayout contentLayout, InterceptConstraintLayout rootLayout,
      DeviceGridLayout glDevice, ImageButton clearButton, ImageButton settingButton,
      FrameLayout deleteArea, RecyclerView rvDevice, NestedScrollView contentScroll,
      MaterialToolbar toolbar, TextView tvDelete, ViewStubProxy settingStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.glDevice = glDevice;
    this.clearButton = clearButton;
    this.settingButton = settingButton;
    this.deleteArea = deleteArea;
    this.rvDevice = rvDevice;
    this.contentScroll = contentScroll;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.settingStub = settingStub;
  }

  public abstract void setActions(
      @Nullable LayoutControlFragment.LayoutActions actions);

  public abstract void setVm(@Nullable LayoutViewModel vm);

  @Nullable
  public LayoutControlFragment.LayoutActions getActions() {
    // Returns the stored field as is; null before setActions has run.
    return actions;
  }

  @Nullable
  public LayoutViewModel getVm() {
    return vm;
  }

  @NonNull
  public static LayoutControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_control, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate: the root has no parent, and its root-level layout_ attributes are
    // dropped.
    return inflateInternal(inflater, R.layout.layout_control, null, false, component);
  }

  public static LayoutControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of layout_control.
    return (LayoutControlBinding)bind(component, view, R.layout.layout_control);
  }
}
