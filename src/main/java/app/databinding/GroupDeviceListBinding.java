/*
 * Binds the group_device_list layout. An empty-state guide image, the device RecyclerView and a
 * hint text are fixed at construction. A StudioDetailViewModel and a GroupViewModel are held as
 * @Bindable variables behind getters and abstract setters. The two view models are separate
 * nullable fields, so either may be null while the other is set. The shorter inflate and bind
 * overloads add DataBindingUtil's default component and defer to ViewDataBinding with
 * R.layout.group_device_list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.R;
import com.dorratec.vega.studio.StudioDetailViewModel;
import com.dorratec.vega.studio.group.GroupViewModel;

public abstract class GroupDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyGuideImage;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView addHintText;

  /**
   * The getter is named studioGroup but returns a StudioDetailViewModel; the name follows the layout
   * variable, not the type.
   */
  @Nullable
  public StudioDetailViewModel getStudioGroup() {
    return this.studioGroup;
  }

  @Bindable
  protected StudioDetailViewModel studioGroup;

  /**
   * Null until a GroupViewModel has been stored.
   */
  @Nullable
  public GroupViewModel getGroupViewModel() {
    return this.groupViewModel;
  }

  @Bindable
  protected GroupViewModel groupViewModel;

  /**
   * Stores the three views unchanged, and _localFieldCount is passed to ViewDataBinding.
   */
  public GroupDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyGuideImage, RecyclerView deviceList, TextView addHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGuideImage = emptyGuideImage;
    this.deviceList = deviceList;
    this.addHintText = addHintText;
  }

  /**
   * Counterpart of getStudioGroup; a subclass supplies how the value reaches the layout.
   */
  public abstract void setStudioGroup(@Nullable StudioDetailViewModel studioGroup);

  /**
   * Abstract, so setting this never touches studioGroup here.
   */
  public abstract void setGroupViewModel(@Nullable GroupViewModel groupViewModel);

  @NonNull
  public static GroupDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.group_device_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GroupDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.group_device_list, null, false, component);
  }

  public static GroupDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for group_device_list.
    return (GroupDeviceListBinding)ViewDataBinding.bind(component, view, R.layout.group_device_list);
  }
}
