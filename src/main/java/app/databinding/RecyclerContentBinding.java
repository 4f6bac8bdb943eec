/*
 * Abstract binding for the `recycler_content` layout, exposing its single `RecyclerView` as
 * `content`. Every inflate or bind overload without a component forwards to a component-taking
 * overload using the default component. Those overloads create the binding from
 * `AppResources.LayoutIds.recycler_content`.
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

import com.dorratec.vega.AppResources;

public abstract class RecyclerContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  /**
   * The local field count is passed to `ViewDataBinding`; the list view is stored as given.
   */
  public RecyclerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
     RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = rvContent;
  }

  @NonNull
  public static RecyclerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component shortcut for inflating under an optional parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library chooses the binding for this layout id; `attachToRoot` controls whether the view
    // joins `root`.
    return ViewDataBinding.<RecyclerContentBinding>inflateInternal(inflater, AppResources.LayoutIds.recycler_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, leaving the caller to add the root view.
    return ViewDataBinding.<RecyclerContentBinding>inflateInternal(inflater, AppResources.LayoutIds.recycler_content, null, false, component);
  }

  public static RecyclerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires `view` to be the root of `recycler_content`.
    return (RecyclerContentBinding)bind(component, view, AppResources.LayoutIds.recycler_content);
  }
}
