/*
 * Binds a single ImageFilterView, exposed as ivParamColor, to an EffectItemModel variable. The
 * layout id comes from LayoutIds.paramColor, and both inflate paths and bind use it. The short
 * overloads add the default component and delegate to the deprecated ones. The getter returns the
 * public field, and a subclass implements the abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.preset.ui.EffectItemModel;
import com.dorratec.vega.AppResources.LayoutIds;

public abstract class ParamColorBinding2 extends ViewDataBinding {
  /**
   * Item the layout binds to; it is null until setParamColor stores one.
   */
  @Bindable
  public EffectItemModel mParamColor;

  @NonNull
  public final ImageFilterView ivParamColor;

  /**
   * The single view argument is stored unchanged in ivParamColor.
   */
  public ParamColorBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivParamColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivParamColor = ivParamColor;
  }

  public abstract void setParamColor(@Nullable EffectItemModel paramColor);

  @Nullable
  public EffectItemModel getParamColor() {
    return mParamColor;
  }

  @NonNull
  public static ParamColorBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParamColorBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamColorBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflate and bind both use LayoutIds.paramColor, so they must keep naming the same layout for
    // the cast in bind to hold.
    return ViewDataBinding.<ParamColorBinding2>inflateInternal(inflater, LayoutIds.paramColor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ParamColorBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ParamColorBinding2>inflateInternal(inflater, LayoutIds.paramColor, null, false, component);
  }

  public static ParamColorBinding2 bind(@NonNull View view) {
    // Uses the default component; the view must be the root of a paramColor inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParamColorBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (ParamColorBinding2)bind(component, view, LayoutIds.paramColor);
  }
}
