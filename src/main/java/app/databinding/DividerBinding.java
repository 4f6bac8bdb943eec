/*
 * Binds the divider_view layout, which exposes no child views, only one bindable enabled flag.
 * Other bindings, such as the account edit binding, hold instances of it for their included
 * dividers. It can also be inflated or bound on its own through the static helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

public abstract class DividerBinding extends ViewDataBinding {
  /**
   * Public and boxed: a direct write bypasses setEnabled, and null stays distinct from false.
   */
  @Bindable
  public Boolean enabled;

  /**
   * Only the component, root and local field count are passed up; no view fields are stored.
   */
  public DividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.divider_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate, so the root has no parent and loses its root-level layout_ attributes.
    return inflateInternal(inflater, R.layout.divider_view, null, false, component);
  }

  public static DividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of divider_view.
    return (DividerBinding)bind(component, view, R.layout.divider_view);
  }

  // The trailing int is accepted but ignored.
  public DividerBinding(Object _bindingComponent, View _root, int _localFieldCount, int ignoredFlag) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
