/*
 * Declares the binding for the content layout, which exposes no views or variables. Its static
 * inflate and bind overloads create it through ViewDataBinding, using the default
 * DataBindingComponent when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorratec.vega.R;

public abstract class ContentBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Passes the component, the root view and the number of observable slots straight to the base
   * class.
   */
  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static ContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates R.layout.content and casts the returned binding to this type.
    return (ContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.content, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.content, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from the content layout.
   */
  public static ContentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (ContentBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.content);
  }

  /**
   * Builds the binding like the three-argument constructor; only the first three arguments reach
   * the base class.
   */
  public ContentBinding(Object bindingComponent, View root, int localFieldCount, int unused) {
    super(bindingComponent, root, localFieldCount);
  }
}
