/*
 * Abstract binding for R.layout.loading that holds its ImageView and a bindable Integer
 * loadingCode, plus static inflate and bind helpers. Because setLoadingCode is abstract, only a
 * concrete subclass can apply a new value. getLoadingCode just returns the field as stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingImage;

  /**
   * Declared public, so it can also be assigned directly without going through setLoadingCode;
   * null is allowed.
   */
  @Bindable
  public Integer loadingCode;

  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = loadingImage;
  }

  public abstract void setLoadingCode(@Nullable Integer loadingCode);

  @Nullable
  public Integer getLoadingCode() {
    return loadingCode;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), as the other two non-deprecated overloads
    // also do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, R.layout.loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, and the root element's
    // layout params are not applied.
    return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, R.layout.loading, null, false, component);
  }

  @Deprecated
  public static LoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as R.layout.loading and casts the result, so the view must come from that
    // layout.
    return (LoadingBinding)ViewDataBinding.bind(component, view, R.layout.loading);
  }
}
