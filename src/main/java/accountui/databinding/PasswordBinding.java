/*
 * Declares the binding for a password field paired with a see-password checkbox. It holds the two
 * views and offers static inflate and bind overloads that all target the same layout id. Overloads
 * without a component argument forward with DataBindingUtil's default component. No bindable
 * variables are declared, so the concrete subclass only has to locate the views.
 */
package accountui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PasswordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText password;

  /**
   * The subclass passes in views it has already found, and this constructor just stores them in
   * the final fields.
   */
  public PasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSee, EditText etPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = cbSee;
    this.password = etPass;
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // added to it.
    return ViewDataBinding.<PasswordBinding>inflateInternal(inflater, com.dorratec.accountcoreui.ResourceIds.Layout2.layoutMePassView, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PasswordBinding>inflateInternal(inflater, com.dorratec.accountcoreui.ResourceIds.Layout2.layoutMePassView, null, false, component);
  }

  public static PasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that was inflated from this same layout.
    return (PasswordBinding)bind(component, view, com.dorratec.accountcoreui.ResourceIds.Layout2.layoutMePassView);
  }
}
