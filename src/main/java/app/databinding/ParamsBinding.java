/*
 * Abstract binding for the AppResources.LayoutIds.PARAMS layout that only holds view references: a
 * ConstraintLayout, a RecyclerView and two TextViews. With no bindable variables, callers fill
 * these views directly through the public final fields. The static inflate and bind helpers create
 * or attach the binding, and the short overloads supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.AppResources;

public abstract class ParamsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout paramsLayout;

  @NonNull
  public final RecyclerView paramsList;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView paramsText;

  /**
   * numText and paramsText share a type, so passing them in the wrong order still compiles but
   * swaps the two fields.
   */
  public ParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout paramsLayout, RecyclerView paramsList, TextView numText,
      TextView paramsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paramsLayout = paramsLayout;
    this.paramsList = paramsList;
    this.numText = numText;
    this.paramsText = paramsText;
  }

  @NonNull
  public static ParamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the component-taking overload with the default component; root and attachToRoot
    // follow the usual LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ParamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParamsBinding>inflateInternal(inflater, AppResources.LayoutIds.PARAMS, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ParamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must add the returned view to a parent.
    return ViewDataBinding.<ParamsBinding>inflateInternal(inflater, AppResources.LayoutIds.PARAMS, null, false, component);
  }

  @Deprecated
  public static ParamsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds under AppResources.LayoutIds.PARAMS, the same id the inflate methods use, and casts
    // the result to ParamsBinding.
    return (ParamsBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.PARAMS);
  }
}
