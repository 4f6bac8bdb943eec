/*
 * Binds the simple_layout layout from AppResources.LayoutIds without exposing any of its views, so
 * such a binding gives access only to getRoot(). Two constructors reach the same ViewDataBinding
 * state. The static inflate and bind overloads forward to the component-taking versions with
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;

public abstract class SimpleLayoutBinding extends ViewDataBinding {
  public SimpleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // The last argument is ignored.
  public SimpleLayoutBinding(Object bindingComponent, View root, int localFieldCount, int ignored) {
    // Produces the same state as the three-argument constructor above.
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout root's layout_ attributes are not applied, so the caller sets
    // parameters when attaching getRoot().
    return (SimpleLayoutBinding) inflateInternal(inflater, AppResources.LayoutIds.simple_layout, null, false, component);
  }

  @NonNull
  public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SimpleLayoutBinding) inflateInternal(inflater, AppResources.LayoutIds.simple_layout, root, attachToRoot, component);
  }

  public static SimpleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from simple_layout.
    return (SimpleLayoutBinding) bind(component, view, AppResources.LayoutIds.simple_layout);
  }
}
