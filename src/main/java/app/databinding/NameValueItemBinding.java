package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;

/**
 * Base binding for the name/value item layout; subclasses supply the setters that record a
 * variable and schedule a rebind.
 */
public abstract class NameValueItemBinding extends ViewDataBinding {

    /**
     * Binds the layout for a NameValueItem to the provided view using the default
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param root a view which is a root of the layout.
     * @return The binding of the layout.
     */
    public static NameValueItemBinding bind(@androidx.annotation.NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout for a NameValueItem to the provided view and the optional
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param root a view which is a root of the layout.
     * @param component The bindings to use or {@code null} for the default bindings.
     * @return The binding of the layout.
     */
    @Deprecated
    public static NameValueItemBinding bind(@androidx.annotation.NonNull View root,
            @androidx.annotation.Nullable Object component) {
        // The cast holds only while the layout registered under NAME_VALUE_ITEM is bound by a
        // subclass of this type; pointing it at another layout fails here with a
        // ClassCastException.
        return (NameValueItemBinding)ViewDataBinding.bind(component, root, AppResources.LayoutIds.NAME_VALUE_ITEM);
    }

    /**
     * Inflates the layout for a NameValueItem with the layout inflater and the default
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The layout inflater used to inflate the layout.
     * @return The binding of the inflated layout.
     */
    @androidx.annotation.NonNull
    public static NameValueItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout for a NameValueItem with the layout inflater and the default
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param root The parent to attach the inflated layout to or {@code null} to skip attach.
     * @param attachToRoot Whether to attach the inflated view to the parent or not.
     * @return The binding of the inflated layout.
     */
    @androidx.annotation.NonNull
    public static NameValueItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a NameValueItem with the layout inflater and the optional
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param root The parent to attach the inflated layout or {@code null} to skip attach.
     * @param attachToRoot Whether to attach the inflated view to the parent or not.
     * @param component The bindings to use or {@code null} for the default bindings.
     * @return The binding of the inflated layout.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static NameValueItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With a null root nothing is attached whatever attachToRoot says, and the layout params
        // from a parent are not applied.
        return (NameValueItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.NAME_VALUE_ITEM,
            root, attachToRoot, component);
    }

    /**
     * Inflates and binds the layout for a NameValueItem with the layout inflater and the optional
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param component The bindings to use or {@code null} for the default bindings.
     * @return The binding of the inflated layout.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static NameValueItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy itself.
        return (NameValueItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.NAME_VALUE_ITEM,
            null, false, component);
    }

    /**
     * Implementations store the name and request a rebind; assigning the field directly changes
     * what getName returns but does not refresh the view.
     */
    public abstract void setName(@androidx.annotation.Nullable String name);
    @androidx.annotation.Nullable
    public String getName() {
        return name;
    }
    @Bindable
    public String name;
    /**
     * Same contract as setName: null is accepted, and only the setter triggers a rebind.
     */
    public abstract void setValue(@androidx.annotation.Nullable String value);
    @androidx.annotation.Nullable
    public String getValue() {
        return value;
    }
    @Bindable
    public String value;

    @androidx.annotation.NonNull
    public final ConstraintLayout layout;

    @androidx.annotation.NonNull
    public final TextView tvName;

    @androidx.annotation.NonNull
    public final TextView tvValue;
    /**
     * The views are supplied by the subclass from the mapped binding array, so each reference is
     * fixed for the life of the binding.
     */
    public NameValueItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout layout, TextView tvName,
            TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }
}
