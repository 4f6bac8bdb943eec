/*
 * Holds the views of the account_password layout for data binding: a MePassView, a toolbar, a
 * commit label, a hint label and a divider, plus a bindable AccountSetViewModel. Every static bind
 * and inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.account_password. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass supplies
 * setAccount and decides how the model reaches the views.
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
import com.dorratec.accountcoreui.widget.MePassView;
import com.dorratec.vega.R;
import com.dorratec.vega.me.account.AccountSetViewModel;

/** 账号 的 密码输入页面 */
public abstract class AccountPasswordBinding2 extends ViewDataBinding {

    @NonNull
    public final MePassView passView;

    /**
     * Returned as is by getAccount, so it stays null until something assigns a model.
     */
    @Bindable
    protected AccountSetViewModel account;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView commitText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final View divider;

    /**
     * Each view argument is stored once in a final field and cannot be swapped later, so the
     * subclass must pass them in exactly this order: pass view, toolbar, commit text, hint text,
     * divider.
     */
    public AccountPasswordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   MePassView mpvPass, MaterialToolbar toolbar, TextView tvCommit, TextView tvHint,
                                   View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passView = mpvPass;

        this.toolbar = toolbar;
        this.commitText = tvCommit;

        this.hintText = tvHint;
        this.divider = viewDivider;
    }

    public static AccountPasswordBinding2 bind(@NonNull View view) {
        // Uses the default binding component, for callers that have no component of their own.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountPasswordBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the account_password layout id on an already inflated view and
        // casts it to this type.
        return (AccountPasswordBinding2) ViewDataBinding.bind(component, view, R.layout.account_password);
    }

    @NonNull
    public static AccountPasswordBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountPasswordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountPasswordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters; with true the
        // inflated view is also added to it.
        return (AccountPasswordBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.account_password, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AccountPasswordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attach, so the root view gets no
        // parent-derived layout parameters.
        return (AccountPasswordBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.account_password, null, false, component);
    }

    /**
     * 账号逻辑 VM 相关
     */
    @Nullable
    public AccountSetViewModel getAccount() {
        return account;
    }

    /**
     * Left abstract: the concrete binding decides how a new model is stored and pushed to the
     * views.
     */
    public abstract void setAccount(@Nullable AccountSetViewModel account);
}
