/*
 * Declares the abstract data-binding class for the fragment_agreement layout. It keeps final
 * references to the agree and reject buttons, their container, the toolbar and a ScrollWebView,
 * plus one bindable ClickProxy variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_agreement, and the shorter forms
 * only add DataBindingUtil's default component. The concrete subclass must implement setAgreement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.privacy.AgreementFragment;

public abstract class AgreementBinding extends ViewDataBinding {
    /**
     * Bindable click proxy returned by getAgreement; it stays null until assigned, so callers of
     * the getter must handle null.
     */
    @Bindable
    public AgreementFragment.ClickProxy mAgreement;

    @NonNull
    public final Button agreeButton;
    @NonNull
    public final Button rejectButton;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final com.dorratec.vega.widget.ScrollWebView webAgree;

    /**
     * Stores the views the caller has already located in the inflated layout; _localFieldCount
     * goes to ViewDataBinding as the number of observable slots it tracks.
     */
    public AgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            Button btAgree, Button btReject, LinearLayout llButton, com.google.android.material.appbar.MaterialToolbar toolbar, com.dorratec.vega.widget.ScrollWebView wbAgree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = btAgree;
        this.rejectButton = btReject;
        this.buttonLayout = llButton;
        this.toolbar = toolbar;
        this.webAgree = wbAgree;
    }

    /**
     * Abstract: the concrete subclass decides how the proxy is stored and applied to the views.
     */
    public abstract void setAgreement(@Nullable AgreementFragment.ClickProxy agreement);

    @Nullable
    public AgreementFragment.ClickProxy getAgreement() {
        return mAgreement;
    }

    @NonNull
    public static AgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AgreementBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_agreement. With attachToRoot false and a null root, layout parameters
        // from a parent are not applied.
        return ViewDataBinding.<AgreementBinding>inflateInternal(inflater, R.layout.fragment_agreement, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AgreementBinding>inflateInternal(inflater, R.layout.fragment_agreement, null, false, component);
    }

    @Deprecated
    public static AgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (AgreementBinding)bind(component, view, R.layout.fragment_agreement);
    }
}
