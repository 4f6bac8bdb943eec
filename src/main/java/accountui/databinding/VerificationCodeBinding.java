/*
 * Declares the binding for a verification-code input: an EditText for the code and a button for
 * requesting it, with no bindable variables. The static inflate and bind overloads resolve to the
 * layoutMeGetCodeView layout and supply DataBindingUtil's default component when none is given.
 * They cast the result to this type, so callers reach both widgets through the public final
 * fields.
 */
package accountui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.dorratec.accountcoreui.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 验证码输入布局绑定
 */
public abstract class VerificationCodeBinding extends ViewDataBinding {

  /**
   * Nothing in the binding sets a listener on this button; whoever holds the binding must attach
   * one.
   */
  @NonNull
  public final Button btGetCode;

  @NonNull
  public final EditText etCode;

  /**
   * Both widgets are located by id in the subclass and handed in here.
   */
  public VerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGetCode, EditText etCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetCode = btGetCode;
    this.etCode = etCode;
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VerificationCodeBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.layoutMeGetCodeView, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (VerificationCodeBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.layoutMeGetCodeView, null, false, component);
  }

  public static VerificationCodeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (VerificationCodeBinding)ViewDataBinding.bind(component, view, ResourceIds.Layout2.layoutMeGetCodeView);
  }
}
