/*
 * Binds one item_color_mapping row: a single custom item view plus one bindable ColorMapping
 * value. Rows are created through inflate, or wrapped around an existing view through bind. The
 * colorMapping field is public, so code can assign it without calling setColorMapping.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.data.sound.bean.ColorMapping;
import com.dorratec.vega.regulate.sound.widget.ColorMappingItemView;

public abstract class ColorMappingItemBinding4 extends ViewDataBinding {
  @NonNull
  public final ColorMappingItemView itemView;

  /**
   * A direct write to this public field skips setColorMapping, so nothing the setter does on
   * change takes place; getColorMapping still returns the written value.
   */
  @Bindable
  public ColorMapping colorMapping;

  public ColorMappingItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ColorMappingItemView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  public abstract void setColorMapping(@Nullable ColorMapping colorMapping);

  @Nullable
  public ColorMapping getColorMapping() {
    return colorMapping;
  }

  @NonNull
  public static ColorMappingItemBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the list parent with false lets LayoutInflater apply the parent's layout parameters to
   * the row without adding the row to that parent.
   */
  @NonNull
  public static ColorMappingItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorMappingItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_color_mapping, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ColorMappingItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row's root-level layout_ attributes are ignored by LayoutInflater.
    return inflateInternal(inflater, R.layout.item_color_mapping, null, false, component);
  }

  public static ColorMappingItemBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorMappingItemBinding4 bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of item_color_mapping.
    return (ColorMappingItemBinding4)bind(component, view, R.layout.item_color_mapping);
  }
}
