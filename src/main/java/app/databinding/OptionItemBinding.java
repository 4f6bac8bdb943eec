/*
 * Binds one option_item row, which has a divider, an icon and a text view. It declares four
 * bindable variables: a check state, an icon drawable, a count and a label. The variables are
 * boxed or reference types, so each can be null. They are written through abstract setters that
 * the concrete subclass implements, and read through plain getters. Construction goes through the
 * static inflate or bind methods, which defer to ViewDataBinding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

public abstract class OptionItemBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView optionTextView;

    /**
     * A Boolean rather than a boolean, so null (never set) is a distinct state from false. Any
     * layout use must handle all three.
     */
    @Bindable
    public Boolean optionChecked;

    @Bindable
    public Drawable iconDrawable;

    /**
     * An Integer, so unboxing a null value for arithmetic would throw a NullPointerException.
     */
    @Bindable
    public Integer optionCount;

    @Bindable
    public String label;

    /**
     * The divider, ivIcon and tvOption arguments land in dividerView, iconView and optionTextView,
     * in that order.
     */
    public OptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView ivIcon, TextView tvOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = divider;
        this.iconView = ivIcon;
        this.optionTextView = tvOption;
    }

    /**
     * Each of the four setters is abstract. The subclass decides how the value reaches the views,
     * and each one accepts null.
     */
    public abstract void setOptionChecked(@Nullable Boolean optionChecked);

    public abstract void setIconDrawable(@Nullable Drawable iconDrawable);

    public abstract void setOptionCount(@Nullable Integer optionCount);

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public Boolean getOptionChecked() {
        return optionChecked;
    }

    @Nullable
    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    @Nullable
    public Integer getOptionCount() {
        return optionCount;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    /**
     * Uses the default component. When attachToRoot is true the row is added to root.
     */
    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (OptionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.option_item, root, attachToRoot, component);
    }

    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds a detached row with no parent layout parameters. The caller adds getRoot() to its
        // container.
        return (OptionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.option_item, null, false, component);
    }

    public static OptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // For a row inflated from option_item. Any other layout's view would not cast.
        return (OptionItemBinding) ViewDataBinding.bind(component, view, R.layout.option_item);
    }
}
