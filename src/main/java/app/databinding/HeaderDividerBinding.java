/*
 * Holds references to the heading text and the divider view of the header_divider layout, with no
 * bindable variables. The static inflate and bind overloads that lack a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.header_divider to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

public abstract class HeaderDividerBinding extends ViewDataBinding {
  @NonNull
  public final TextView headText;

  /**
   * Held as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View divider;

  public HeaderDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHead, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headText = tvHead;
    this.divider = viewDivider;
  }

  @NonNull
  public static HeaderDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the layout root's layout_ attributes are not turned into layout parameters,
    // so the caller supplies them when adding getRoot() to a parent.
    return (HeaderDividerBinding) inflateInternal(inflater, R.layout.header_divider, null, false, component);
  }

  @NonNull
  public static HeaderDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HeaderDividerBinding) inflateInternal(inflater, R.layout.header_divider, root, attachToRoot, component);
  }

  public static HeaderDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from header_divider; a view from any other layout makes the
    // cast fail.
    return (HeaderDividerBinding) bind(component, view, R.layout.header_divider);
  }
}
