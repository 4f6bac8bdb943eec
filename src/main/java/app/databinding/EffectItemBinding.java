/*
 * Gives typed access to the background image and frame container of the effect_item layout, and
 * carries one bindable FxUnit. A subclass supplies setFxUnit, while getFxUnit only reads back the
 * public field. The static inflate and bind overloads route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the effect_item layout id.
 * Overloads without a component use DataBindingUtil's default one.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dorratec.vega.data.effect.bean.FxUnit;

public abstract class EffectItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout container;

  /**
   * Public and non-final, so code can assign it directly and skip setFxUnit entirely; it stays
   * null until something sets it.
   */
  @androidx.databinding.Bindable
  public FxUnit fxUnit;

  /**
   * ivBg is kept as background and layout as container, in that order.
   */
  public EffectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, FrameLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = ivBg;
    this.container = layout;
  }

  /**
   * Left to the subclass; because getFxUnit returns the field as is, an implementation that does
   * not assign fxUnit leaves the getter returning the previous value.
   */
  public abstract void setFxUnit(@Nullable FxUnit fxUnit);

  @Nullable
  public FxUnit getFxUnit() {
    return fxUnit;
  }

  @NonNull
  public static EffectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent(), with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EffectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The object inflateInternal returns for effect_item is cast to this type, so a mismatch
    // throws ClassCastException.
    return (EffectItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.effect_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EffectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return (EffectItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.effect_item, null, false, component);
  }

  public static EffectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EffectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout; the component goes first, ahead of the view.
    return (EffectItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.effect_item);
  }
}
