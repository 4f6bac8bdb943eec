package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;

import g.N_2;
import g.P_2;

/**
 * Binding for the ICON_NAME layout: one icon and one name label, with no bindable variables.
 */
public abstract class IconNameBinding extends ViewDataBinding {
  @N_2
  public final ImageView icon;

  @N_2
  public final TextView nameText;

  public IconNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    // The superclass must store the root and field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = ivIcon;
    this.nameText = tvName;
  }

  @N_2
  public static IconNameBinding inflate(@N_2 LayoutInflater inflater) {
    return IconNameBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @N_2
  public static IconNameBinding inflate(@N_2 LayoutInflater inflater, @P_2 ViewGroup root,
      boolean attachToRoot) {
    return IconNameBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @N_2
  @Deprecated
  public static IconNameBinding inflate(@N_2 LayoutInflater inflater, @P_2 ViewGroup root,
      boolean attachToRoot, @P_2 Object component) {
    // If attachToRoot is false, the view is not added to root, which only shapes its layout
    // parameters.
    return ViewDataBinding.<IconNameBinding>inflateInternal(inflater, AppResources.LayoutIds.ICON_NAME, root, attachToRoot, component);
  }

  @N_2
  @Deprecated
  public static IconNameBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 Object component) {
    return ViewDataBinding.<IconNameBinding>inflateInternal(inflater, AppResources.LayoutIds.ICON_NAME, null, false, component);
  }

  public static IconNameBinding bind(@N_2 View view) {
    return IconNameBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconNameBinding bind(@N_2 View view, @P_2 Object component) {
    // Throws ClassCastException for a view inflated from any layout other than ICON_NAME.
    return (IconNameBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.ICON_NAME);
  }
}
