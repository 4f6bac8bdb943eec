/*
 * Abstract binding for the layout_register layout. It holds final references to the layout's
 * checkboxes, code view, two included divider bindings, toolbar, image and text views, plus four
 * @Bindable variables whose setters a subclass must implement. Static inflate overloads fill in
 * DataBindingUtil's default component and end in inflateInternal with layout_register, while bind
 * attaches this type to a view already inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.accountcoreui.widget.MeGetCodeView;
import com.dorratec.vega.me.account.AccountViewModel;
import com.dorratec.vega.widget.NameView;

public abstract class RegisterBinding2 extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbChange;

  @NonNull
  public final MeGetCodeView cvCode;

  /**
   * Included divider layouts are exposed as their own bindings rather than as plain views.
   */
  @NonNull
  public final DividerBinding dividerTwo;

  @NonNull
  public final DividerBinding dividerOne;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final NameView mnvName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final View viewTermsClickableArea;

  /**
   * Backing values returned by the getters below; each stays null until assigned.
   */
  @Bindable
  public Boolean mChangeEnabled;

  @Bindable
  public Boolean mCodeEnabled;

  @Bindable
  public Boolean mAgreeTerms;

  @Bindable
  public AccountViewModel mAccount;

  /**
   * Stores views that a subclass has already located; parameter cbAgreeDorratec fills cbAgree and
   * deviderTwo fills dividerTwo, so callers must pass them in this exact positional order.
   */
  public RegisterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreeDorratec, CheckBox cbChange, MeGetCodeView cvCode, DividerBinding deviderTwo,
      DividerBinding dividerOne, ImageView ivTitle, NameView mnvName, MaterialToolbar toolbar,
      TextView tvAgree, TextView tvCommit, TextView tvTitleContent, TextView tvTopRight,
      View viewTermsClickableArea) {
    // The local field count is handed to ViewDataBinding along with the component and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgreeDorratec;
    this.cbChange = cbChange;
    this.cvCode = cvCode;
    this.dividerTwo = deviderTwo;
    this.dividerOne = dividerOne;
    this.ivTitle = ivTitle;
    this.mnvName = mnvName;
    this.toolbar = toolbar;
    this.tvAgree = tvAgree;
    this.tvCommit = tvCommit;
    this.tvTitleContent = tvTitleContent;
    this.tvTopRight = tvTopRight;
    this.viewTermsClickableArea = viewTermsClickableArea;
  }

  /**
   * Left abstract so a subclass decides how a new value reaches the views; the matching getter
   * only returns the stored field and triggers nothing.
   */
  public abstract void setChangeEnabled(@Nullable Boolean changeEnabled);

  @Nullable
  public Boolean getChangeEnabled() {
    return mChangeEnabled;
  }

  public abstract void setCodeEnabled(@Nullable Boolean codeEnabled);

  @Nullable
  public Boolean getCodeEnabled() {
    return mCodeEnabled;
  }

  public abstract void setAgreeTerms(@Nullable Boolean agreeTerms);

  @Nullable
  public Boolean getAgreeTerms() {
    return mAgreeTerms;
  }

  /**
   * Same pattern as the three Boolean variables, for the AccountViewModel used by the layout.
   */
  public abstract void setAccount(@Nullable AccountViewModel account);

  @Nullable
  public AccountViewModel getAccount() {
    return mAccount;
  }

  @NonNull
  public static RegisterBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegisterBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_register and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<RegisterBinding2>inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.layout_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RegisterBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the inflated hierarchy is returned detached.
    return ViewDataBinding.<RegisterBinding2>inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.layout_register, null, false, component);
  }

  public static RegisterBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework returning a RegisterBinding2 for a view inflated from
    // layout_register.
    return (RegisterBinding2)bind(component, view, com.dorratec.vega.AppResources.LayoutIds.layout_register);
  }
}
