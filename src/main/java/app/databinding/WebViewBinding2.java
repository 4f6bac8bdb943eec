/*
 * Exposes a single JSWebView, webView, from the layout at AppResources.LayoutIds.webView, with no
 * bindable variables. Inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * bind and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.JSWebView;

public abstract class WebViewBinding2 extends ViewDataBinding {


    /**
     * The web argument is stored as webView once super returns.
     */
    public WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount, JSWebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = web;
    }

    /**
     * Nothing here loads a page or configures the view; the code holding the binding has to do
     * both.
     */
    @NonNull
    public final JSWebView webView;

    @NonNull
    public static WebViewBinding2 inflateWebView(@NonNull final LayoutInflater inflater) {
        // Uses the default component, which may be null.
        return inflateWebView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewBinding2 inflateWebView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                 final boolean attachToRoot) {
        // With attachToRoot false, the root gets the parent's layout params but is not added to
        // the parent.
        return inflateWebView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebViewBinding2 inflateWebView(@NonNull final LayoutInflater inflater,
                                                 @Nullable final Object component) {
        // No parent, so the returned root is detached and has no container layout params.
        return (WebViewBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.webView, null, false, component);
    }

    @Deprecated
    @NonNull
    public static WebViewBinding2 inflateWebView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                 final boolean attachToRoot, @Nullable final Object component) {
        return (WebViewBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.webView, root, attachToRoot, component);
    }

    public static WebViewBinding2 bindWebView(@NonNull final View view) {
        // Reuses an existing root view from the webView layout.
        return bindWebView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewBinding2 bindWebView(@NonNull final View view,
                                              @Nullable final Object component) {
        // The view must be the root of the webView layout, or the cast fails.
        return (WebViewBinding2) ViewDataBinding.bind(component, view, AppResources.LayoutIds.webView);
    }
}
