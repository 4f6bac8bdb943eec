/*
 * Abstract binding for the item_cct_scene layout. It exposes two views, an ImageFilterView icon
 * and a name TextView, and declares no bindable variables. Its static inflate overloads and bind
 * all go through ViewDataBinding with that layout id and fill in the default component when the
 * caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

public abstract class IconNameBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final TextView nameText;

  /**
   * The icon parameter is stored in ivIcon, so the parameter and field names differ for the same
   * view.
   */
  public IconNameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView icon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = icon;
    this.nameText = nameText;
  }

  @NonNull
  public static IconNameBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller must add the
   * item to it.
   */
  @NonNull
  public static IconNameBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconNameBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconNameBinding2>inflateInternal(inflater, R.layout.item_cct_scene, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IconNameBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned item is detached until the caller places it.
    return ViewDataBinding.<IconNameBinding2>inflateInternal(inflater, R.layout.item_cct_scene, null, false, component);
  }

  /**
   * Binds an existing item view with the default component instead of inflating a new one.
   */
  public static IconNameBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconNameBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (IconNameBinding2)bind(component, view, R.layout.item_cct_scene);
  }
}
