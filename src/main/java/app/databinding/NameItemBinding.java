/*
 * Wraps the name_item layout and exposes its single text view as nameText. The overloads without a
 * component take the default one from DataBindingUtil, then call inflateInternal or
 * ViewDataBinding.bind with the layout id from AppResources.LayoutIds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.AppResources;

public abstract class NameItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final TextView nameText;

  /**
   * The binding component and local field count pass unchanged to ViewDataBinding. This class adds
   * only the final nameText reference.
   */
  public NameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = tvName;
  }

  @NonNull
  public static NameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (NameItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.name_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root inflates the view detached, so the layout parameters on the XML root are not
    // resolved. The caller must add the returned root view to a parent itself.
    return (NameItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.name_item, null, false, component);
  }

  public static NameItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NameItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NameItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, AppResources.LayoutIds.name_item);
  }
}
