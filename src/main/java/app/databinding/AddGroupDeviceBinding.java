/*
 * Abstract data-binding holder for the add_group_device layout. Its constructor stores the six
 * views the layout defines. A concrete subclass supplies setViewModel and setPresenter, which fill
 * the two bindable fields that the getters read back. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.add_group_device, and every bind overload ends in
 * the base bind lookup for that same layout. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.R;
import com.dorratec.vega.studio.group.AddGroupDeviceFragment;
import com.dorratec.vega.studio.group.AddGroupDeviceViewModel;

public abstract class AddGroupDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final ConstraintLayout deviceListLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds whatever the subclass's setViewModel last stored; it stays null until then, so
   * getViewModel can return null.
   */
  @Bindable
  public AddGroupDeviceViewModel mViewModel;

  /**
   * Click handler object from the fragment; it is null until the subclass's setPresenter assigns
   * it.
   */
  @Bindable
  public AddGroupDeviceFragment.ClickProxy mPresenter;

  /**
   * The six views are stored exactly as passed, in the parameter order shown; nothing here checks
   * them for null despite the NonNull markers on the fields.
   */
  public AddGroupDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAdd, ConstraintLayout clDeviceList, ImageView ivBack,
      RecyclerView rvDeviceList, TextView tvSelect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = btAdd;
    this.deviceListLayout = clDeviceList;
    this.backImage = ivBack;
    this.deviceList = rvDeviceList;
    this.selectText = tvSelect;
    this.titleText = tvTitle;
  }

  @Nullable
  public AddGroupDeviceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AddGroupDeviceViewModel viewModel);

  @Nullable
  public AddGroupDeviceFragment.ClickProxy getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable AddGroupDeviceFragment.ClickProxy presenter);

  @NonNull
  public static AddGroupDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddGroupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddGroupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddGroupDeviceBinding>inflateInternal(inflater, R.layout.add_group_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddGroupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddGroupDeviceBinding>inflateInternal(inflater, R.layout.add_group_device, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from add_group_device, again using the default
   * component.
   */
  public static AddGroupDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddGroupDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by R.layout.add_group_device, and its result is cast to this type.
    return (AddGroupDeviceBinding)bind(component, view, R.layout.add_group_device);
  }
}
