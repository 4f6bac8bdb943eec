/*
 * Wraps a view tree built from R.layout.item_fx_group, exposing its image, its content
 * LinearLayout and its title text as final fields. It declares no bindable variables, so there are
 * no setters or getters. Views are set by calling code directly through the fields. Instances come
 * from inflate or bind, both routed through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

public abstract class ItemTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView picIcon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the three views by position: ivPic becomes picIcon, llContent becomes contentLayout,
     * tvTitle becomes titleText.
     */
    public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic, LinearLayout llContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picIcon = ivPic;
        this.contentLayout = llContent;
        this.titleText = tvTitle;
    }

    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.item_fx_group, not a layout named after this class. The cast works
        // because that layout is tied to this binding type.
        return (ItemTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fx_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fx_group, null, false, component);
    }

    public static ItemTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from item_fx_group. Views from other layouts
        // fail the cast.
        return (ItemTitleBinding) ViewDataBinding.bind(component, view, R.layout.item_fx_group);
    }
}
