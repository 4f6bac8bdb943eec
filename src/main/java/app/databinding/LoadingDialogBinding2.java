/*
 * Gives typed access to the three views of the studio_loading_dialog layout: a cancel button, a
 * progress bar and a hint text. It declares no bindable variables. The bind and inflate overloads
 * fetch the default binding component, pass the fixed layout id to ViewDataBinding and cast the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

public abstract class LoadingDialogBinding2 extends ViewDataBinding {

    @NonNull
    public final Button btCancel;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView tvLoadingHint;

    /**
     * Only stores the views that were already found; _localFieldCount is handed straight to
     * ViewDataBinding.
     */
    public LoadingDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button btCancel, ProgressBar pbLoading, TextView tvLoadingHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.pbLoading = pbLoading;
        this.tvLoadingHint = tvLoadingHint;
    }

    /**
     * Forwards with the default component; the view must be the root of an inflated
     * studio_loading_dialog layout.
     */
    public static LoadingDialogBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root keeps no parent-based layout
     * params.
     */
    @NonNull
    public static LoadingDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingDialogBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (LoadingDialogBinding2) ViewDataBinding.bind(component, view, R.layout.studio_loading_dialog);
    }

    /**
     * The root supplies layout params, and the view is added to it only when attachToRoot is true.
     */
    @NonNull
    public static LoadingDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal. This only holds because the layout id is always
        // R.layout.studio_loading_dialog.
        return (LoadingDialogBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.studio_loading_dialog, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static LoadingDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LoadingDialogBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.studio_loading_dialog, null, false, component);
    }
}
