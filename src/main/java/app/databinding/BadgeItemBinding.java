package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the badge item layout. The three view fields are fixed when the binding is built;
 * selected, clickListener and badgeNumber are bindable variables that subclasses store and push to
 * the views.
 */
public abstract class BadgeItemBinding extends ViewDataBinding {

    @g.N_2
    public final View numBackground;

    @g.N_2
    public final FrameLayout container;

    @g.N_2
    public final TextView numText;

    @Bindable
    public Boolean selected;

    @Bindable
    public android.view.View.OnClickListener clickListener;

    @Bindable
    public Integer badgeNumber;

    /**
     * The view arguments are kept in the order given: ivNumBg becomes numBackground, layout
     * becomes container and tvNum becomes numText.
     */
    public BadgeItemBinding(java.lang.Object _bindingComponent, android.view.View _root,
            int _localFieldCount, android.view.View ivNumBg, FrameLayout layout, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numBackground = ivNumBg;
        this.container = layout;
        this.numText = tvNum;
    }

    /**
     * Subclasses store the value and schedule a rebind. Null is accepted, so the getters can
     * return null.
     */
    public abstract void setSelected(@g.P_2 java.lang.Boolean selected);

    public abstract void setClickListener(@g.P_2 android.view.View.OnClickListener clickListener);

    public abstract void setBadgeNumber(@g.P_2 java.lang.Integer badgeNumber);
    @g.P_2
    public java.lang.Boolean getSelected() {
        return selected;
    }

    @g.P_2
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    @g.P_2
    public java.lang.Integer getBadgeNumber() {
        return badgeNumber;
    }

    /**
     * Inflates with the default binding component. With attachToRoot true the inflated view is
     * added to root; with false, root only supplies layout parameters.
     */
    @g.N_2
    public static BadgeItemBinding inflate(@g.N_2 LayoutInflater inflater, @g.P_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @g.N_2
    @Deprecated
    public static BadgeItemBinding inflate(@g.N_2 LayoutInflater inflater, @g.P_2 ViewGroup root, boolean attachToRoot, @g.P_2 java.lang.Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.badgeItem, root, attachToRoot, component);
    }

    @g.N_2
    public static BadgeItemBinding inflate(@g.N_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @g.N_2
    @Deprecated
    public static BadgeItemBinding inflate(@g.N_2 LayoutInflater inflater, @g.P_2 java.lang.Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.badgeItem, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The cast in the two-argument overload holds only for
     * views inflated from the badgeItem layout.
     */
    public static BadgeItemBinding bind(@g.N_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BadgeItemBinding bind(@g.N_2 View view, @g.P_2 java.lang.Object component) {
        return (BadgeItemBinding) ViewDataBinding.bind(component, view, com.dorratec.vega.AppResources.LayoutIds.badgeItem);
    }
}
