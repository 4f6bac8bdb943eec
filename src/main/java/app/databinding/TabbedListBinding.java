/*
 * Gives typed access to the views of the tabbed_list layout and has no bindable variables. The
 * views are a constraint layout, a tab layout, a text view and a ViewPager2. The bind and inflate
 * overloads resolve to ViewDataBinding using the layout id from AppResources.LayoutIds and, when
 * no component is passed, DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import com.dorratec.vega.AppResources;

/**
 * tab 页、列表布局
 */
public abstract class TabbedListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout llToolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final ViewPager2 vpList;

    /**
     * Hands the component, root and local field count to ViewDataBinding, then fixes the four view
     * references in final fields.
     */
    public TabbedListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llToolbar, TabLayout tabLayout,
                                TextView tvFinish, ViewPager2 vpList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llToolbar = llToolbar;
        this.tabLayout = tabLayout;
        this.tvFinish = tvFinish;
        this.vpList = vpList;
    }

    public static TabbedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabbedListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view under the tabbed_list id; the cast assumes the view came
        // from that layout.
        return (TabbedListBinding) bind(component, view, AppResources.LayoutIds.tabbed_list);
    }

    @NonNull
    public static TabbedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabbedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabbedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only lends layout parameters to the inflated root;
        // with true the tree is added to it.
        return (TabbedListBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.tabbed_list
                , root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TabbedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller receives a detached root to attach itself.
        return (TabbedListBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.tabbed_list
                , null, false, component);
    }
}
