/*
 * Gives typed access to the two views of the item_icon_name layout, ivIcon and tvName, and
 * declares no bindable variables, so there are no setters or getters. Each bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal for item_icon_name, and the shorter
 * ones substitute DataBindingUtil's default component.
 */
package app.databinding;

import com.dorratec.vega.R;

/**
 * Abstract like the other bindings here; the concrete subclass needs no variable setters, only the
 * binding step.
 */
public abstract class IconNameItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    /**
     * ivIcon and tvName are stored in argument order after the base constructor takes the root and
     * the local field count.
     */
    public IconNameItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivIcon, android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }



    /**
     * Uses the default component and defers to the deprecated overload for the actual lookup.
     */
    public static IconNameItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static IconNameItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (IconNameItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_icon_name);
    }

    @androidx.annotation.NonNull
    public static IconNameItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    /**
     * When attachToRoot is false, root only provides layout parameters, as LayoutInflater defines.
     */
    @androidx.annotation.NonNull
    public static IconNameItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    @androidx.annotation.NonNull
    public static IconNameItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return (IconNameItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_icon_name, root, attachToRoot, component);
    }



    @Deprecated
    @androidx.annotation.NonNull
    public static IconNameItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // A null parent and false return an unattached root without parent layout parameters.
        return (IconNameItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_icon_name, null, false, component);
    }
}
