/*
 * Abstract binding for R.layout.linear_container that exposes its single LinearLayout and offers
 * static ways to inflate the layout or bind an already inflated view. It declares no bindable
 * variables. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the
 * component-taking overloads, which do the work through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

public abstract class LinearContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the caller supplies the container view
   * after the layout is mapped.
   */
  public LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LinearContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<LinearContainerBinding>inflateInternal(inflater, R.layout.linear_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached.
    return ViewDataBinding.<LinearContainerBinding>inflateInternal(inflater, R.layout.linear_container, null, false, component);
  }

  @Deprecated
  public static LinearContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so it relies on the binding for R.layout.linear_container being a
    // LinearContainerBinding.
    return (LinearContainerBinding)ViewDataBinding.bind(component, view, R.layout.linear_container);
  }
}
