/*
 * Wraps the fragment_simple_web_view layout and exposes its MaterialToolbar and its JSWebView.
 * Each static factory ends in ViewDataBinding.inflateInternal or bind for that layout, using the
 * default data binding component when the caller passes none. The result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.JSWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WebViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final JSWebView webView;

    /**
     * The concrete subclass supplies both views; the web argument is stored as webView and the
     * toolbar under its own name.
     */
    public WebViewBinding(Object bindingComponent, View root, int localFieldCount
        ,MaterialToolbar toolbar, JSWebView web) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = web;
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if this layout's binding is of another type.
        return (WebViewBinding)ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.R.layout.fragment_simple_web_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (WebViewBinding)ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.R.layout.fragment_simple_web_view, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated fragment_simple_web_view layout.
     */
    public static WebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (WebViewBinding)ViewDataBinding.bind(component, view, com.dorratec.vega.R.layout.fragment_simple_web_view);
    }
}
