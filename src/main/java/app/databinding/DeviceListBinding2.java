/*
 * Typed binding for the device_list layout that exposes its RecyclerView as rvContent. The inflate
 * overloads build the view tree from that layout, and the bind overloads wrap a view that already
 * exists. Overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the component-taking forms, which make the actual ViewDataBinding call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.R;

public abstract class DeviceListBinding2 extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final RecyclerView rvContent;

  /**
   * _localFieldCount goes straight to the superclass, and rvContent is stored once in a final
   * field.
   */
  public DeviceListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  @androidx.annotation.NonNull
  public static DeviceListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DeviceListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root view to a hierarchy itself.
    return (DeviceListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.device_list, null, false, component);
  }

  @androidx.annotation.NonNull
  public static DeviceListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DeviceListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (DeviceListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.device_list, root, attachToRoot, component);
  }

  public static DeviceListBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceListBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Passes device_list as the expected layout id and casts the result to this type, so view
    // should come from that layout.
    return (DeviceListBinding2) ViewDataBinding.bind(component, view, R.layout.device_list);
  }
}
