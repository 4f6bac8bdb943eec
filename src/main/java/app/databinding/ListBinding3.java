/*
 * Abstract data-binding class for the layout_list layout that holds its RecyclerView and offers
 * static factories to inflate that layout or bind it onto an existing view. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads, and those make
 * the actual inflateInternal or bind call with the layout id.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Stores the RecyclerView found by the concrete subclass and passes the component, root and
   * local field count on to ViewDataBinding.
   */
  public ListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static ListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_list and returns the binding the data-binding framework
    // creates for it; the view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ListBinding3>inflateInternal(inflater, R.layout.layout_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached view
    // hierarchy.
    return ViewDataBinding.<ListBinding3>inflateInternal(inflater, R.layout.layout_list, null, false, component);
  }

  public static ListBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework returning a ListBinding3 for a view whose layout is
    // layout_list.
    return (ListBinding3)bind(component, view, R.layout.layout_list);
  }
}
