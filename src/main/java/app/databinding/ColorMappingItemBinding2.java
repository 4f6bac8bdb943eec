/*
 * Gives typed access to the single ColorMappingItemView in the color_mapping_item_2 layout. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and casts the result to this type. Overloads that take no component fill in
 * DataBindingUtil's default one.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dorratec.vega.regulate.sound.widget.ColorMappingItemView;

public abstract class ColorMappingItemBinding2 extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ColorMappingItemView colorItemView;

  /**
   * The local field count goes straight to the parent; cvItemColor is kept as colorItemView.
   */
  public ColorMappingItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ColorMappingItemView cvItemColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorItemView = cvItemColor;
  }

  @NonNull
  public static ColorMappingItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.getDefaultComponent(), with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorMappingItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, then goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorMappingItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this type, so the object it returns for this layout
    // must be a ColorMappingItemBinding2 or the cast throws ClassCastException.
    return (ColorMappingItemBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.color_mapping_item_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ColorMappingItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with a null parent and attachToRoot false fixed.
    return (ColorMappingItemBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.color_mapping_item_2, null, false, component);
  }

  public static ColorMappingItemBinding2 bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorMappingItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first and the view second, the reverse of this method's own parameter
    // order.
    return (ColorMappingItemBinding2)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.color_mapping_item_2);
  }
}
