/*
 * Declares the binding for the country-choose screen: five view references handed in by a subclass
 * constructor, two bindable inputs (a dark-background switch and a back-click handler), and static
 * factories. The setters are abstract so the subclass can mark each change dirty. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layoutMeCountryAct layout id. When no component is given, it uses DataBindingUtil's default
 * component. The result is cast to this type, so that layout must map to a subclass of it.
 */
package accountui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.accountcoreui.ResourceIds;
import com.dorratec.accountcoreui.country.CountryChooseActivity;
import com.dorratec.accountcoreui.widget.SideBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * {@link CountryChooseActivity} 的布局绑定
 */
public abstract class CountryChooseBinding extends ViewDataBinding {

  /**
   * Read by getBlackBackground; change it through setBlackBackground, since a direct write marks
   * nothing dirty and the views keep their old colors until something else triggers a rebind.
   */
  @androidx.databinding.Bindable
  public boolean blackBackground;

  /**
   * Same rule as above: assign through setClick, or the back icon keeps whatever listener the last
   * binding pass installed.
   */
  @androidx.databinding.Bindable
  public CountryChooseActivity.BackClickHandler click;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final SideBar sbIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTitle;

  /**
   * The view arguments arrive already located in the inflated tree; _localFieldCount counts
   * observable fields and is zero in CountryChooseBindingImpl.
   */
  public CountryChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvCountry, SideBar sbIndicator, TextView tvTitle,
      View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvCountry = rvCountry;
    this.sbIndicator = sbIndicator;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  public abstract void setBlackBackground(boolean blackBackground);

  public boolean getBlackBackground() {
    return blackBackground;
  }

  public abstract void setClick(@Nullable CountryChooseActivity.BackClickHandler click);

  @Nullable
  public CountryChooseActivity.BackClickHandler getClick() {
    return click;
  }

  @NonNull
  public static CountryChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountryChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CountryChooseBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.layoutMeCountryAct, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CountryChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CountryChooseBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.layoutMeCountryAct, null, false, component);
  }

  public static CountryChooseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (CountryChooseBinding)ViewDataBinding.bind(component, view, ResourceIds.Layout2.layoutMeCountryAct);
  }
}
