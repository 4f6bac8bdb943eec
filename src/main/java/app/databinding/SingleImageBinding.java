/*
 * Wraps the layout whose id is AppResources.LayoutIds.layoutSingleImage and exposes its one
 * ImageView. Static methods bind an existing view or inflate the layout using DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;

public abstract class SingleImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    public SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView image
    ) {
        // With no bindable variables there are no setters; the class only carries the image
        // reference.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public static SingleImageBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleImageBinding bindViewWithComponent(@NonNull View view
            , @Nullable Object component) {
        // Casts the binding looked up for view. A binding of another class throws
        // ClassCastException, and a null result is returned unchanged.
        return (SingleImageBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.layoutSingleImage);
    }

    @NonNull
    public static SingleImageBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleImageBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is defaulted; root and attachToRoot pass through.
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleImageBinding inflateLayoutWithRootAndComponent(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return (SingleImageBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.layoutSingleImage
                , root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SingleImageBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // No parent and no attach, so the image layout comes back detached.
        return (SingleImageBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.layoutSingleImage
                , null, false, component);
    }
}
