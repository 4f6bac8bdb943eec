/*
 * Declares the binding for a country-list section header: a header text view, a divider view, and
 * three bindable inputs (header text, position index and a selected flag). A subclass implements
 * their setters so that changes are tracked and redrawn. The static inflate and bind overloads
 * supply DataBindingUtil's default component when none is given. They resolve to the
 * layoutMeCountryHeadItem layout and cast the result to this type.
 */
package accountui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorratec.accountcoreui.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 国家列表头部的布局绑定
 */
public abstract class CountryHeadBinding extends ViewDataBinding {

  /**
   * Shown as HTML by the subclass; null is handed to the text adapter as is.
   */
  @androidx.databinding.Bindable
  public String headText;

  /**
   * Position of the header; the subclass hides the divider when it is 0.
   */
  @androidx.databinding.Bindable
  public int index;

  /**
   * Chooses between the two header color schemes in the subclass; assign it through setSelected so
   * the change is marked dirty.
   */
  @androidx.databinding.Bindable
  public boolean selected;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final View viewDivider;

  /**
   * tvHead and viewDivider come from the inflated tree in the slot order the subclass maps.
   */
  public CountryHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHead, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHead = tvHead;
    this.viewDivider = viewDivider;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return index;
  }

  public abstract void setSelected(boolean selected);

  public boolean isSelected() {
    return selected;
  }

  public abstract void setHeadText(@Nullable String headText);

  @Nullable
  public String getHeadText() {
    return headText;
  }

  @NonNull
  public static CountryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CountryHeadBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.layoutMeCountryHeadItem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CountryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; use the three-argument overload when the
    // header should take layout parameters from a container.
    return (CountryHeadBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.layoutMeCountryHeadItem, null, false, component);
  }

  public static CountryHeadBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (CountryHeadBinding)ViewDataBinding.bind(component, view, ResourceIds.Layout2.layoutMeCountryHeadItem);
  }
}
