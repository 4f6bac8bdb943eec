/*
 * Declares typed fields for the views of the main screen layout: the container, the divider, the
 * navigation host, the bottom navigation bar and its background. It also provides the static entry
 * points that create a binding for that layout. Every inflate overload ends in inflateInternal
 * with R.layout.main, and every bind overload ends in ViewDataBinding.bind. Whatever concrete
 * binding those calls return fills the fields. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorratec.vega.R;

/**
 * The class is abstract, so instances come only from inflate or bind, which cast the binding they
 * get back to this type.
 */
public abstract class MainBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final FragmentContainerView navHostContainer;
    @NonNull
    public final BottomNavigationView navView;
    @NonNull
    public final View vNavBackground;

    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , View divider
        , FragmentContainerView navHostContainer
        , BottomNavigationView navView
        , View vNavBackground
    ) {
        // The local field count goes to the base class, which sizes its tracking of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.navHostContainer = navHostContainer;
        this.navView = navView;
        this.vNavBackground = vNavBackground;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. As the four-argument overload shows, the view is then neither
        // attached to a parent nor given layout parameters from one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This cast succeeds only if the binding created for R.layout.main extends this class.
        // When attachToRoot is true, the view is added to root.
        return (MainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main, null, false, bindingComponent);
    }

    public static MainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view tree that has already been inflated, instead of inflating a new one. The
        // view is expected to come from R.layout.main.
        return (MainBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.main);
    }

}
