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

/**
 * Binding for the layoutControlFragment layout. The view fields are final and set once in the
 * constructor.
 */
public abstract class LayoutControlFragmentBinding extends ViewDataBinding {
  @NonNull
  public final InterceptConstraintLayout contentLayout;

  @NonNull
  public final InterceptConstraintLayout rootLayout;

  @NonNull
  public final DeviceGridLayout deviceGrid;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ImageButton settingButton;

  @NonNull
  public final FrameLayout deleteArea;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView deleteText;

  /**
   * A ViewStubProxy, not a view: what it holds may only exist once the stub is inflated, so
   * callers go through the proxy.
   */
  @NonNull
  public final ViewStubProxy settingStub;

  /**
   * Written through setPresenter so the subclass can react; a direct field write is never seen by
   * the binding.
   */
  @Bindable
  public LayoutControlFragment.DeviceDialogActions presenter;

  @Bindable
  public LayoutViewModel layoutData;

  /**
   * Both InterceptConstraintLayout arguments share one type; swapping contentLayout and rootLayout
   * still compiles, so the order here must match the caller.
   */
  public LayoutControlFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InterceptConstraintLayout contentLayout, InterceptConstraintLayout rootLayout,
      DeviceGridLayout deviceGrid, ImageButton clearButton, ImageButton settingButton,
      FrameLayout deleteArea, RecyclerView deviceList, NestedScrollView contentScroll,
      MaterialToolbar toolbar, TextView deleteText, ViewStubProxy settingStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.deviceGrid = deviceGrid;
    this.clearButton = clearButton;
    this.settingButton = settingButton;
    this.deleteArea = deleteArea;
    this.deviceList = deviceList;
    this.contentScroll = contentScroll;
    this.toolbar = toolbar;
    this.deleteText = deleteText;
    this.settingStub = settingStub;
  }

  /**
   * Null is accepted; the getter then also returns null.
   */
  public abstract void setPresenter(
      @Nullable LayoutControlFragment.DeviceDialogActions presenter);

  public abstract void setLayoutData(@Nullable LayoutViewModel layoutData);

  @Nullable
  public LayoutControlFragment.DeviceDialogActions getPresenter() {
    return presenter;
  }

  @Nullable
  public LayoutViewModel getLayoutData() {
    return layoutData;
  }

  @NonNull
  public static LayoutControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutControlFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null root with attachToRoot true leaves nothing to attach to, so the view stays
   * unattached.
   */
  @NonNull
  @Deprecated
  public static LayoutControlFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_control_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutControlFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_control_fragment, null, false, component);
  }

  public static LayoutControlFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails if the view belongs to a layout other than layoutControlFragment.
   */
  @Deprecated
  public static LayoutControlFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutControlFragmentBinding)bind(component, view, R.layout.layout_control_fragment);
  }
}
