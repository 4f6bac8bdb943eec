/*
 * Holds direct references to the seven views of the account_edit layout and three bindable values:
 * a save-enabled flag, a code-sent flag and the account view model. Two of the seven are nested
 * divider bindings rather than plain views. Callers get an instance from one of the static inflate
 * or bind methods and then pass state in through the abstract setters. The getters read the
 * protected fields straight back, so each returns null until something has assigned it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.accountcoreui.widget.MeGetCodeView;
import com.dorratec.vega.R;
import com.dorratec.vega.me.account.AccountSetViewModel;
import com.dorratec.vega.widget.NameView;

public abstract class AccountEditBinding2 extends ViewDataBinding {
  @NonNull
  public final CheckBox changeCheck;

  @NonNull
  public final MeGetCodeView codeView;

  @NonNull
  public final DividerBinding dividerTwo;

  @NonNull
  public final DividerBinding dividerOne;

  @NonNull
  public final NameView nameView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView commitText;

  /**
   * Boxed Boolean, so null is a third state next to true and false; unboxing a null result from
   * getSaveEnabled throws NullPointerException.
   */
  @Bindable
  protected Boolean saveEnabled;

  @Bindable
  protected Boolean codeSent;

  @Bindable
  protected AccountSetViewModel user;

  public AccountEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox changeCheck, MeGetCodeView codeView, DividerBinding dividerTwo,
      DividerBinding dividerOne, NameView nameView, MaterialToolbar toolbar, TextView commitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeCheck = changeCheck;
    this.codeView = codeView;
    this.dividerTwo = dividerTwo;
    this.dividerOne = dividerOne;
    this.nameView = nameView;
    this.toolbar = toolbar;
    this.commitText = commitText;
  }

  public abstract void setSaveEnabled(@Nullable Boolean saveEnabled);

  public abstract void setCodeSent(@Nullable Boolean codeSent);

  public abstract void setUser(@Nullable AccountSetViewModel user);

  @Nullable
  public Boolean getSaveEnabled() {
    return saveEnabled;
  }

  @Nullable
  public Boolean getCodeSent() {
    return codeSent;
  }

  @Nullable
  public AccountSetViewModel getUser() {
    return user;
  }

  @NonNull
  public static AccountEditBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which passes a null parent and false, so
    // LayoutInflater drops the layout root's own layout_ attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountEditBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountEditBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; when root is null the flag has no
    // effect.
    return inflateInternal(inflater, R.layout.account_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountEditBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.account_edit, null, false, component);
  }

  public static AccountEditBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountEditBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of account_edit.
    return (AccountEditBinding2)bind(component, view, R.layout.account_edit);
  }
}
