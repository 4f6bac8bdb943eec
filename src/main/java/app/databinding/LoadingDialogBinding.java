package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import g.N_2;
import g.P_2;

/**
 * Base binding for the loading dialog, with its cancel button, loading image and waiting text.
 */
public abstract class LoadingDialogBinding extends androidx.databinding.ViewDataBinding {
    @N_2
    public final Button cancelButton;
    @N_2
    public final ImageView loadingImage;
    @N_2
    public final TextView waitingText;
    public LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel, ImageView ivLoading, TextView waitingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = btnCancel;
        this.loadingImage = ivLoading;
        this.waitingText = waitingTv;
    }
    @N_2
    public static LoadingDialogBinding inflate(@N_2 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @N_2
    public static LoadingDialogBinding inflate(@N_2 LayoutInflater inflater,
        @P_2 Object bindingComponent) {
        // The layout is inflated detached with a null parent, so the caller must add the root to a
        // window or view.
        return (LoadingDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.loadingDialog, null, false, bindingComponent);
    }
    @N_2
    public static LoadingDialogBinding inflateAttached(@N_2 LayoutInflater inflater,
        @P_2 ViewGroup root, boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @N_2
    @Deprecated
    public static LoadingDialogBinding inflateAttached(@N_2 LayoutInflater inflater,
        @P_2 ViewGroup root, boolean attachToRoot, @P_2 Object bindingComponent) {
        // The root is attached to the parent only when attachToRoot is true.
        return (LoadingDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.loadingDialog, root, attachToRoot, bindingComponent);
    }
    public static LoadingDialogBinding bind(@N_2 View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadingDialogBinding bind(@N_2 View view, @P_2 Object bindingComponent) {
        // The cast requires the view to have been inflated from the loadingDialog layout.
        return (LoadingDialogBinding)bind(bindingComponent, view, com.dorratec.vega.AppResources.LayoutIds.loadingDialog);
    }
}
