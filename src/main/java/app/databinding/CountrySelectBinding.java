/*
 * Wraps the country_select layout. The constructor keeps its country list, side bar and toolbar in
 * final fields, and the static factories either inflate that layout or bind an existing view of it
 * through ViewDataBinding. There are no @Bindable variables, so nothing is pushed into the layout
 * from here, and callers work with the three views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.accountcoreui.widget.SideBar;
import com.dorratec.vega.R;

public abstract class CountrySelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final SideBar indicatorSideBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount is handed to ViewDataBinding untouched, and the three views are kept as
   * given.
   */
  public CountrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView countryList, SideBar indicatorSideBar, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryList = countryList;
    this.indicatorSideBar = indicatorSideBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument overload, filling in DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.country_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, leaving the caller to place the returned
    // root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.country_select, null, false, component);
  }

  public static CountrySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountrySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for country_select to this type.
    return (CountrySelectBinding)ViewDataBinding.bind(component, view, R.layout.country_select);
  }
}
