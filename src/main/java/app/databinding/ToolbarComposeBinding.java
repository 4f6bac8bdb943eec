/*
 * Gives typed access to the toolbar_compose layout, which pairs a MaterialToolbar with a
 * ComposeView. The static inflate and bind overloads forward the layout id and the default
 * component to ViewDataBinding and cast the result back to this type. The constructor stores both
 * views in final fields. The class declares no bindable variables, so filling the ComposeView with
 * content and setting up the toolbar fall to the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.R;

public abstract class ToolbarComposeBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView composeHost;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The ComposeView parameter comes first, the reverse of the field order above; the two types
   * differ, so a swapped call would not compile.
   */
  public ToolbarComposeBinding(Object _bindingComponent, View _root, int _localFieldCount, 
                                  ComposeView composeView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeHost = composeView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached.
    return (ToolbarComposeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_compose, null, false, component);
  }

  @NonNull
  public static ToolbarComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ToolbarComposeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_compose, root, attachToRoot, component);
  }
  
  public static ToolbarComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from toolbar_compose, whose id is passed
    // here.
    return (ToolbarComposeBinding) ViewDataBinding.bind(component, view, R.layout.toolbar_compose);
  }
}
