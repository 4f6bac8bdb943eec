/*
 * Holds typed references to the views of the account_edit layout, plus four bindable variables
 * that the layout's expressions read: two Boolean flags and two view models. Callers get an
 * instance from the static bind or inflate factories. Each factory ends in ViewDataBinding.bind or
 * inflateInternal with the account_edit layout id, using DataBindingUtil's default component
 * unless a component is passed. The class is abstract: the getters only read the protected fields,
 * and storing a value is left to the subclass that implements the setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.accountcoreui.widget.MeGetCodeView;
import com.dorratec.vega.me.account.AccountCodeViewModel;
import com.dorratec.vega.me.account.AccountSetViewModel;
import com.dorratec.vega.R;
import com.dorratec.vega.widget.NameView;

/**
 * <p>Binding for {@link com.dorratec.vega.AppResources.LayoutIds#account_edit}.</p>
 */
public abstract class AccountEditBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so it can stay null until a value is stored, and getLoginEnabled then returns
   * null rather than false; the same holds for codeEnabled.
   */
  @Bindable
  protected Boolean loginEnabled;

  @Bindable
  protected Boolean codeEnabled;

  /**
   * Protected, so only a subclass can write it; outside code reads it through getUserInfo.
   */
  @Bindable
  protected AccountCodeViewModel userInfo;

  @Bindable
  protected AccountSetViewModel accountState;

  /**
   * <p>MeGetCodeView {@code cvCode}.</p>
   */
  @NonNull
  public final MeGetCodeView codeView;

  /**
   * <p>DividerBinding {@code deviderTwo}.</p>
   */
  @NonNull
  public final DividerBinding dividerTwo;

  /**
   * <p>DividerBinding {@code dividerOne}.</p>
   */
  @NonNull
  public final DividerBinding dividerOne;

  /**
   * <p>NameView {@code mnvName}.</p>
   */
  @NonNull
  public final NameView nameView;

  /**
   * <p>MaterialToolbar {@code toolbar}.</p>
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * <p>TextView {@code tvCommit}.</p>
   */
  @NonNull
  public final TextView commitText;

  /**
   * <p>Object <i>_bindingComponent</i>, View <i>_root</i>, int <i>_localFieldCount</i>,
   * MeGetCodeView <i>cvCode</i>, DividerBinding <i>deviderTwo</i>, DividerBinding <i>dividerOne</i>,
   * NameView <i>mnvName</i>, MaterialToolbar <i>toolbar</i>, TextView <i>tvCommit</i></p>
   */
  public AccountEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MeGetCodeView cvCode, DividerBinding deviderTwo, DividerBinding dividerOne, NameView mnvName,
      MaterialToolbar toolbar, TextView tvCommit) {
    // The component, root view and local field count go to ViewDataBinding first. Each parameter
    // is named after its view id in the layout but stored under another name, e.g. cvCode becomes
    // codeView and deviderTwo becomes dividerTwo.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = cvCode;
    // dividerTwo and dividerOne are DividerBinding instances for included layouts, not plain
    // views, so their own views are reached through them.
    this.dividerTwo = deviderTwo;
    this.dividerOne = dividerOne;
    this.nameView = mnvName;
    this.toolbar = toolbar;
    this.commitText = tvCommit;
  }

  @Nullable
  public AccountSetViewModel getAccountState() {
    return accountState;
  }

  /**
   * Abstract: the subclass decides how the model is stored and which bound views change; the same
   * applies to the other three setters.
   */
  public abstract void setAccountState(@Nullable AccountSetViewModel accountState);

  @Nullable
  public Boolean getLoginEnabled() {
    return loginEnabled;
  }

  public abstract void setLoginEnabled(@Nullable Boolean loginEnabled);

  @Nullable
  public Boolean getCodeEnabled() {
    return codeEnabled;
  }

  public abstract void setCodeEnabled(@Nullable Boolean codeEnabled);

  @Nullable
  public AccountCodeViewModel getUserInfo() {
    return userInfo;
  }

  public abstract void setUserInfo(@Nullable AccountCodeViewModel userInfo);

  /**
   * <p>AccountEditBinding bind(View)
   * for {@link com.dorratec.vega.AppResources.LayoutIds#account_edit}.</p>
   */
  public static AccountEditBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, passing DataBindingUtil's default component, which
    // may be null if none was ever set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Marked deprecated; the one-argument bind forwards here, so a custom binding component is
    // only supplied by calling this overload directly.
    return (AccountEditBinding) ViewDataBinding.<AccountEditBinding>bind(bindingComponent, view, R.layout.account_edit);
  }

  /**
   * <p>AccountEditBinding inflate(LayoutInflater)
   * from {@link com.dorratec.vega.AppResources.LayoutIds#account_edit}.</p>
   */
  @NonNull
  public static AccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the two-argument overload passes a null root and attachToRoot false, so
    // the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AccountEditBinding>inflateInternal(inflater, R.layout.account_edit, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AccountEditBinding>inflateInternal(inflater, R.layout.account_edit, null, false, bindingComponent);
  }
}
