/*
 * Gives typed access to the TabLayout and ViewPager2 of the fragment_color layout. The static
 * inflate and bind overloads forward the layout id and the default binding component to
 * ViewDataBinding, then cast the result back to this type. The constructor keeps both views in
 * final fields. The class declares no bindable variables, so it only exposes views and leaves it
 * to its callers to connect the tabs to the pager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.vega.R;

public abstract class ColorTabsBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout colorTabs;

    @NonNull
    public final ViewPager2 colorPager;

    /**
     * The two views have different types, so passing them in swapped order would not compile.
     */
    public ColorTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, 
                              TabLayout tlColor,
                              ViewPager2 vpColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorTabs = tlColor;
        this.colorPager = vpColor;
    }

    @NonNull
    public static ColorTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ColorTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns the root unattached, since no parent is given.
        return (ColorTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_color, null, false, component);
    }

    @NonNull
    public static ColorTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ColorTabsBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ColorTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_color, root, attachToRoot, component);
    }

    public static ColorTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ColorTabsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the cast
        // depends on that binding being of this type.
        return (ColorTabsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_color);
    }
}
