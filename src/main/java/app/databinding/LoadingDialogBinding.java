/*
 * Holds references to the cancel button, loading image and waiting text of the loading_dialog
 * layout. It declares no bindable variables, so callers work with these views directly. Every
 * factory passes R.layout.loading_dialog to ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LoadingDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ImageView loadingImage;
    @NonNull
    public final TextView waitingText;
    /**
     * btnCancel, ivLoading and waitingTv are stored as cancelButton, loadingImage and waitingText.
     */
    public LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel, ImageView ivLoading, TextView waitingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = btnCancel;
        this.loadingImage = ivLoading;
        this.waitingText = waitingTv;
    }
    /**
     * Inflates without a parent and with the default component, so the caller must attach the root
     * view.
     */
    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LoadingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading_dialog, null, false, bindingComponent);
    }
    @NonNull
    public static LoadingDialogBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * If root is non-null and attachToRoot is false, root only lends layout parameters; if
     * attachToRoot is true, the views are added to it.
     */
    @NonNull
    @Deprecated
    public static LoadingDialogBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LoadingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading_dialog, root, attachToRoot, bindingComponent);
    }
    public static LoadingDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from loading_dialog for the cast to this type to hold.
     */
    @Deprecated
    public static LoadingDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LoadingDialogBinding)bind(bindingComponent, view, R.layout.loading_dialog);
    }
}
