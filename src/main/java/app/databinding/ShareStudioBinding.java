/*
 * Binds the shareStudioLayout layout, exposing a ConstraintLayout toolbar container, a
 * RecyclerView and a finish text view; it has no bindable variables. Factory overloads without a
 * component argument pass DataBindingUtil's default component on. The component-taking overloads
 * hand the AppResources layout id to ViewDataBinding's bind or inflateInternal and cast what comes
 * back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.AppResources;

public abstract class ShareStudioBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout llToolbar;

    @NonNull
    public final RecyclerView rvShareStudioListSort;

    @NonNull
    public final TextView tvFinish;

    public ShareStudioBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout llToolbar,
            RecyclerView rvShareStudioListSort, TextView tvFinish) {
        // Views not passed to this constructor get no field, so code that needs them must look
        // them up from getRoot().
        super(_bindingComponent, _root, _localFieldCount);
        this.llToolbar = llToolbar;
        this.rvShareStudioListSort = rvShareStudioListSort;
        this.tvFinish = tvFinish;
    }

    public static ShareStudioBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareStudioBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShareStudioBinding)bind(component, view, AppResources.LayoutIds.shareStudioLayout);
    }

    @NonNull
    public static ShareStudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareStudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareStudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ShareStudioBinding)inflateInternal(inflater, AppResources.LayoutIds.shareStudioLayout, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ShareStudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument inflate with a null parent and attachToRoot false: the view
        // starts without a parent and gets no parent layout parameters.
        return (ShareStudioBinding)inflateInternal(inflater, AppResources.LayoutIds.shareStudioLayout, null, false, component);
    }
}
