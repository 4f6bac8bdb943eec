/*
 * Holds the views of the badge_item layout (a background view, a FrameLayout container and a
 * number TextView) together with three bindable values: a selected flag, a click listener and a
 * badge number. The static inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated;
 * the overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * setters are abstract, so a concrete subclass applies selected, clickListener or badgeNumber to
 * the views, while the getters only return the stored fields.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final View numBackground;

    @androidx.annotation.NonNull
    public final FrameLayout container;

    @androidx.annotation.NonNull
    public final TextView numText;

    /**
     * Boxed Boolean, so it stays null until a subclass setter stores a value; getSelected hands
     * back that null unchanged.
     */
    @Bindable
    public Boolean selected;

    @Bindable
    public android.view.View.OnClickListener clickListener;

    /**
     * Boxed Integer for the same reason: a badge with no number set reads back as null, not 0.
     */
    @Bindable
    public Integer badgeNumber;

    /**
     * ivNumBg, layout and tvNum go into numBackground, container and numText in that order, and
     * _localFieldCount goes to ViewDataBinding as the number of observable local fields this
     * binding tracks.
     */
    public BadgeItemBinding(java.lang.Object _bindingComponent, android.view.View _root,
            int _localFieldCount, android.view.View ivNumBg, FrameLayout layout, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numBackground = ivNumBg;
        this.container = layout;
        this.numText = tvNum;
    }

    public abstract void setSelected(@androidx.annotation.Nullable java.lang.Boolean selected);

    public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener);

    public abstract void setBadgeNumber(@androidx.annotation.Nullable java.lang.Integer badgeNumber);
    @androidx.annotation.Nullable
    public java.lang.Boolean getSelected() {
        return selected;
    }

    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    @androidx.annotation.Nullable
    public java.lang.Integer getBadgeNumber() {
        return badgeNumber;
    }

    @androidx.annotation.NonNull
    public static BadgeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; with attachToRoot true the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static BadgeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.badge_item, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static BadgeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static BadgeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // A null parent and attachToRoot false return a detached root view that the caller must
        // add to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.badge_item, null, false, component);
    }

    public static BadgeItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BadgeItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast holds only for a view inflated from badge_item, the layout id
        // ViewDataBinding.bind is asked for.
        return (BadgeItemBinding) ViewDataBinding.bind(component, view, R.layout.badge_item);
    }
}
