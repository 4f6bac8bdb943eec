/*
 * Declares the binding for one row of the country list: a code text view, a name text view, and
 * two bindable inputs, the row's CountryInfo and a dark-background flag. A subclass implements
 * their setters to track changes. The static inflate and bind overloads resolve to the
 * layoutMeCountryLayoutItem layout. They fall back to DataBindingUtil's default component and cast
 * the result to this type.
 */
package accountui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorratec.accountcoreui.ResourceIds;
import com.dorratec.accountcoreui.country.CountryInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 国家列表项的布局绑定
 */
public abstract class CountryItemBinding extends ViewDataBinding {

  /**
   * Selects the dark or light text colors in the subclass; set it through setBlackBackground so
   * the change is marked dirty.
   */
  @androidx.databinding.Bindable
  public boolean blackBackground;

  /**
   * Source of the country, code and name shown in the row; when null the subclass passes null
   * strings to its text adapters.
   */
  @androidx.databinding.Bindable
  public CountryInfo info;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryName;

  /**
   * The code view and name view are passed in the slot order the subclass maps from the inflated
   * tree.
   */
  public CountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCountryCode, TextView tvCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
  }

  public abstract void setBlackBackground(boolean blackBackground);

  public boolean getBlackBackground() {
    return blackBackground;
  }

  public abstract void setInfo(@Nullable CountryInfo info);

  @Nullable
  public CountryInfo getInfo() {
    return info;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates against a parent so the row gets that parent's layout parameters; pass attachToRoot
   * false when the parent adds the view itself.
   */
  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CountryItemBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.layoutMeCountryLayoutItem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CountryItemBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.layoutMeCountryLayoutItem, null, false, component);
  }

  public static CountryItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row view that was already inflated from this layout.
    return (CountryItemBinding)ViewDataBinding.bind(component, view, ResourceIds.Layout2.layoutMeCountryLayoutItem);
  }
}
