/*
 * Binds the light_params_5 layout. Its six parameter rows are each exposed as a nested
 * LightParamsBinding3, not as plain views. Two bindable variables feed it: a StateFlow<Integer>
 * and a RentaRenViewModel. Every inflate and bind overload resolves to ViewDataBinding with the
 * light_params_5 layout id, and the component defaults to DataBindingUtil's unless one is passed.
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
import com.dorratec.vega.regulate.rentaren.RentaRenViewModel;
import kotlinx.coroutines.flow.StateFlow;

public abstract class LightParamsBinding5 extends ViewDataBinding {
  /**
   * Each row is a whole LightParamsBinding3, so a view inside a row is reached through that row's
   * own fields, for example through cctItem, never directly on this class.
   */
  @NonNull
  public final LightParamsBinding3 cctItem;

  @NonNull
  public final LightParamsBinding3 gmItem;

  @NonNull
  public final LightParamsBinding3 hueItem;

  @NonNull
  public final LightParamsBinding3 lightnessItem;

  @NonNull
  public final LightParamsBinding3 speedItem;

  @NonNull
  public final LightParamsBinding3 sustainItem;

  /**
   * A StateFlow always carries a current value once it exists, but this field itself is nullable
   * and reads null until assigned.
   */
  @Bindable
  public StateFlow<Integer> mValueFlow;

  @Bindable
  public RentaRenViewModel mRentaRen;

  /**
   * The six row bindings are stored in parameter order; all share one type, so a swapped argument
   * would compile yet attach, for instance, the hue row to gmItem.
   */
  public LightParamsBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      LightParamsBinding3 lCct, LightParamsBinding3 lGm, LightParamsBinding3 lHue,
      LightParamsBinding3 lLightness, LightParamsBinding3 lSpeed, LightParamsBinding3 lSustain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cctItem = lCct;
    this.gmItem = lGm;
    this.hueItem = lHue;
    this.lightnessItem = lLightness;
    this.speedItem = lSpeed;
    this.sustainItem = lSustain;
  }

  public abstract void setValueFlow(@Nullable StateFlow<Integer> valueFlow);

  @Nullable
  public StateFlow<Integer> getValueFlow() {
    return mValueFlow;
  }

  public abstract void setRentaRen(@Nullable RentaRenViewModel rentaRen);

  @Nullable
  public RentaRenViewModel getRentaRen() {
    return mRentaRen;
  }

  @NonNull
  public static LightParamsBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LightParamsBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LightParamsBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates light_params_5 into root, attaching only when attachToRoot is true, and returns the
    // binding for the new tree.
    return ViewDataBinding.<LightParamsBinding5>inflateInternal(inflater, R.layout.light_params_5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LightParamsBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LightParamsBinding5>inflateInternal(inflater, R.layout.light_params_5, null, false, component);
  }

  public static LightParamsBinding5 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LightParamsBinding5 bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view under the light_params_5 id; the cast expects a view inflated from
    // that layout.
    return (LightParamsBinding5)bind(component, view, R.layout.light_params_5);
  }
}
