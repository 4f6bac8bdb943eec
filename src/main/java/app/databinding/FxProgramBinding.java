/*
 * Declares the binding for the fx_program layout, exposing its up-arrow view and its
 * FxProgramLayout. The inflate and bind overloads create the binding through ViewDataBinding,
 * defaulting to DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.widget.program.FxProgramLayout;

public abstract class FxProgramBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Typed as a plain View, so callers get no ImageView-specific methods through this field.
   */
  @androidx.annotation.NonNull
  public final View upArrow;

  @androidx.annotation.NonNull
  public final FxProgramLayout programLayout;

  /**
   * Stores the two views handed over by the caller's mapping; they are final and fixed for the
   * binding's life.
   */
  public FxProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivUpArrow, FxProgramLayout vLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upArrow = ivUpArrow;
    this.programLayout = vLayout;
  }

  @androidx.annotation.NonNull
  public static FxProgramBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FxProgramBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FxProgramBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates fx_program and returns its binding, cast to this type.
    return (FxProgramBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fx_program, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FxProgramBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (FxProgramBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fx_program, null, false, component);
  }

  /**
   * Binds a view already inflated from fx_program, using the default component.
   */
  public static FxProgramBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FxProgramBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (FxProgramBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fx_program);
  }
}
