/*
 * Abstract binding for the `empty_state` layout that exposes its container, icon and text views as
 * final fields. Every inflate or bind overload without a component passes
 * `DataBindingUtil.getDefaultComponent()` to its component-taking overload, which asks the library
 * to create the binding for `R.layout.empty_state`.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

public abstract class EmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView emptyText;

  /**
   * The local field count is forwarded unchanged to `ViewDataBinding`, which uses it to size its
   * observable registrations.
   */
  public EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, ImageView iv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = clEmpty;
    this.icon = iv;
    this.emptyText = tv;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyStateBinding>inflateInternal(inflater, R.layout.empty_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<EmptyStateBinding>inflateInternal(inflater, R.layout.empty_state, null, false, component);
  }

  public static EmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes `view` is the root of an `empty_state` layout.
    return (EmptyStateBinding)bind(component, view, R.layout.empty_state);
  }
}
