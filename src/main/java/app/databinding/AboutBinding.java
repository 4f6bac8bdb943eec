/*
 * Holds typed references to the views of the about screen and declares two bindable values, a
 * nullable Boolean and a nullable String, whose setters are left abstract for a concrete subclass.
 * Callers get an instance through the static inflate or bind methods. These route to
 * ViewDataBinding with R.layout.fragment_about and use the default binding component unless one is
 * passed. The constructor only stores the views it is handed, and the variables are read back
 * through plain getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.R;

/**
 * Base binding for R.layout.fragment_about, exposing twelve views and two bindable variables.
 */
public abstract class AboutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView copyrightText;
    @NonNull
    public final TextView evaluateText;
    @NonNull
    public final View viewLine;
    @NonNull
    public final TextView tvIcp;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView privacyText;
    @NonNull
    public final TextView versionNameText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final LinearLayout versionCheckLayout;
    // variables
    @Bindable
    public Boolean agreementChecked;
    @Bindable
    public String versionString;

    /**
     * The views arrive positionally in an order that differs from the field declaration order, so
     * a caller must pass them in exactly this sequence. Each one is stored under the field of the
     * same name after the base class has been set up with the component, root view and local field
     * count.
     */
    public AboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLogo
        , LinearLayout versionCheckLayout
        , MaterialToolbar toolbar
        , TextView tvAppName
        , TextView copyrightText
        , TextView evaluateText
        , TextView tvIcp
        , TextView privacyText
        , TextView agreementText
        , TextView versionText
        , TextView versionNameText
        , View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.versionCheckLayout = versionCheckLayout;
        this.toolbar = toolbar;
        this.tvAppName = tvAppName;
        this.copyrightText = copyrightText;
        this.evaluateText = evaluateText;
        this.tvIcp = tvIcp;
        this.privacyText = privacyText;
        this.agreementText = agreementText;
        this.versionText = versionText;
        this.versionNameText = versionNameText;
        this.viewLine = viewLine;
    }
    public abstract void setAgreementChecked(@Nullable Boolean AgreementChecked);
    /**
     * Returns whatever the field last held, which is null until a subclass setter has written a
     * value or when null was set.
     */
    @Nullable
    public Boolean getAgreementChecked() {
        return agreementChecked;
    }
    public abstract void setVersionString(@Nullable String VersionString);
    @Nullable
    public String getVersionString() {
        return versionString;
    }

    /**
     * Both non-deprecated inflate overloads supply DataBindingUtil's default component and forward
     * to the deprecated variants, which do the actual inflation.
     */
    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the new root is returned without being
        // added to any view group.
        return inflateInternal(inflater, R.layout.fragment_about, null, false, component);
    }
    @NonNull
    @Deprecated
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
    }
    public static AboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base call looks the binding up for this view under R.layout.fragment_about, and the
        // result is cast to this type.
        return (AboutBinding)bind(component, view, R.layout.fragment_about);
    }
}
