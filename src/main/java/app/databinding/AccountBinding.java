/*
 * Wraps the inflated account layout and exposes its one fragment container view as a field. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for the account
 * layout. When the caller gives no data binding component, the default one is filled in, and the
 * result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.R;

public abstract class AccountBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FragmentContainerView accountContainer;

    /**
     * The concrete subclass calls this with a view it has already located, and the container
     * argument is stored as accountContainer without any check.
     */
    public AccountBinding(Object bindingComponent, View root, int localFieldCount
        , FragmentContainerView fcvAccount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.accountContainer = fcvAccount;
    }
    @NonNull
    public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding made for the account layout is not an
        // AccountBinding.
        return (AccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated account layout for the lookup by layout id to
     * match.
     */
    public static AccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountBinding)ViewDataBinding.bind(component, view, R.layout.account);
    }
}
