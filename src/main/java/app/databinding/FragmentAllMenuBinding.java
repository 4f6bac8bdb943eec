/*
 * Gives typed access to the single list view of the fragment_all_menu layout and has no bindable
 * variables. Instances come from the static inflate or bind factories. All of them end in
 * ViewDataBinding with the fragment_all_menu id, and they use the default component when none is
 * passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.R;

public abstract class FragmentAllMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allMenuList;

  /**
   * Stores the list view passed in. There are no observable variables, yet the local field count
   * still goes to ViewDataBinding unchanged.
   */
  public FragmentAllMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAllMenuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMenuList = rvAllMenuList;
  }

  @NonNull
  public static FragmentAllMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false lets the root take layout params from that parent
   * without being added to it.
   */
  @NonNull
  public static FragmentAllMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllMenuBinding>inflateInternal(inflater, R.layout.fragment_all_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAllMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllMenuBinding>inflateInternal(inflater, R.layout.fragment_all_menu, null, false, component);
  }

  public static FragmentAllMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllMenuBinding)bind(component, view, R.layout.fragment_all_menu);
  }
}
