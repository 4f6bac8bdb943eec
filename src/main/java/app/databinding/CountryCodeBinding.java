/*
 * Exposes the views of the country_code layout: a LinearLayout container and two text views, one
 * for a code and one for a name. There are no bindable variables, so callers fill the text views
 * directly after inflate or bind.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CountryCodeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout countryLayout;
    @NonNull
    public final TextView countryCodeText;
    @NonNull
    public final TextView countryNameText;

    public CountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout countryLayout, TextView countryCodeText, TextView countryNameText) {
        // The base constructor runs first with the root and component. The three final view fields
        // are then each assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.countryLayout = countryLayout;
        this.countryCodeText = countryCodeText;
        this.countryNameText = countryNameText;
    }

    @NonNull
    public static CountryCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent, so the returned root still has to be
        // attached by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountryCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate and bind path uses the same country_code id, so each binding returned here
        // refers to views from that one layout.
        return ViewDataBinding.<CountryCodeBinding>inflateInternal(inflater, R.layout.country_code, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CountryCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CountryCodeBinding>inflateInternal(inflater, R.layout.country_code, null, false, component);
    }

    public static CountryCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result to this type. This is the route for wrapping a view that was
        // inflated elsewhere instead of creating a new one.
        return (CountryCodeBinding)bind(component, view, R.layout.country_code);
    }
}
