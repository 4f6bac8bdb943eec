/*
 * Wraps the item_color_matching_style layout, whose one bound view is an ImageFilterView exposed
 * as imageView. The static factories route to ViewDataBinding.inflateInternal or bind for that
 * layout, using the default data binding component when none is passed. They cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.R;

public abstract class ImageFilterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageFilterView imageView;

    /**
     * Called by the concrete subclass with the located ImageFilterView, which is stored as
     * imageView.
     */
    public ImageFilterBinding(Object bindingComponent, View root, int localFieldCount
        ,ImageFilterView iv) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = iv;
    }
    @NonNull
    public static ImageFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if this layout maps to another binding type.
        return (ImageFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_color_matching_style, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ImageFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ImageFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_color_matching_style, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated item_color_matching_style layout.
     */
    public static ImageFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ImageFilterBinding)ViewDataBinding.bind(component, view, R.layout.item_color_matching_style);
    }
}
