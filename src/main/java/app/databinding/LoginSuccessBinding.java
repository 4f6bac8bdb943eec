/*
 * Holds the icon and text views of the login_success layout. Its static helpers inflate that
 * layout, or bind an existing view to it, through ViewDataBinding, using DataBindingUtil's default
 * component unless a component is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoginSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView loginSuccessIcon;
    @NonNull
    public final TextView loginSuccessText;

    /**
     * Both views are stored once here and never reassigned.
     */
    public LoginSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivLoginSuccess, TextView tvLoginSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginSuccessIcon = ivLoginSuccess;
        this.loginSuccessText = tvLoginSuccess;
    }

    @NonNull
    public static LoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent, so the root view is left detached.
        return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot adds the inflated view to root only when a root is given.
        return inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginSuccessBinding inflateWithRootComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                               @Nullable Object component) {
        return (LoginSuccessBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.R.layout.login_success, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LoginSuccessBinding inflateComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LoginSuccessBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.R.layout.login_success, null, false, component);
    }

    /**
     * For views already inflated from login_success; the default component is passed along.
     */
    public static LoginSuccessBinding bind(@NonNull View view) {
        return bindComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginSuccessBinding bindComponent(@NonNull View view, @Nullable Object component) {
        return (LoginSuccessBinding) ViewDataBinding.bind(component, view, com.dorratec.vega.R.layout.login_success);
    }
}
