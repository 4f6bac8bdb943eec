/*
 * Holds the SCROLL_TOOLBAR layout's Material toolbar, a scroll view and a content label, with no
 * bindable variables. Callers set the toolbar and text through these fields after inflate or bind.
 * Each factory method passes the SCROLL_TOOLBAR layout id to ViewDataBinding, and overloads
 * without a component use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ScrollToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView contentText;

  public ScrollToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollViewContent, MaterialToolbar toolbar, TextView tvContent) {
    // _localFieldCount sizes the array of listeners ViewDataBinding keeps for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter scrollViewContent is stored as scrollView.
    this.scrollView = scrollViewContent;
    this.toolbar = toolbar;
    this.contentText = tvContent;
  }

  @NonNull
  public static ScrollToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return ScrollToolbarBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScrollToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot then has no effect and no parent layout parameters apply.
    return ScrollToolbarBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScrollToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScrollToolbarBinding>inflateInternal(inflater, AppResources.LayoutIds.SCROLL_TOOLBAR, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScrollToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ScrollToolbarBinding>inflateInternal(inflater, AppResources.LayoutIds.SCROLL_TOOLBAR, null, false, component);
  }

  public static ScrollToolbarBinding bind(@NonNull View view) {
    return ScrollToolbarBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing SCROLL_TOOLBAR view instead of inflating a new one.
    return (ScrollToolbarBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.SCROLL_TOOLBAR);
  }
}
