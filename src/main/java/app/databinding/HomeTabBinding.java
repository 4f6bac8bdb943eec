/*
 * Exposes the views of fragment_home_tab (two ImageViews, a TagView, a TabLayout and a ViewPager2)
 * together with a bindable StudioStateViewModel. Callers get an instance through the static
 * inflate or bind overloads. These pass the layout id and the default component to ViewDataBinding
 * and cast the result back. The constructor keeps each located view in a final field. Storing the
 * view model is left to a concrete subclass, and reads go through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.vega.R;
import com.dorratec.vega.studio.StudioStateViewModel;
import com.dorratec.vega.widget.TagView;

public abstract class HomeTabBinding extends ViewDataBinding {

    @NonNull
    public final ImageView sortImage;

    @NonNull
    public final ImageView teamImage;

    @NonNull
    public final TagView notReadTag;

    @NonNull
    public final TabLayout homeTabs;

    @NonNull
    public final ViewPager2 homePager;

    /**
     * This field is public, so writing it directly bypasses whatever the subclass's setViewModel
     * does; getViewModel returns the field in either case.
     */
    @Bindable
    public StudioStateViewModel viewModel;

    /**
     * The two ImageViews come first and must stay in this order, because swapping them compiles
     * but crosses sortImage and teamImage.
     */
    public HomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount, 
                             ImageView ivSort,
                             ImageView ivTeam,
                             TagView tgNotRead,
                             TabLayout tlHome,
                             ViewPager2 vpHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortImage = ivSort;
        this.teamImage = ivTeam;
        this.notReadTag = tgNotRead;
        this.homeTabs = tlHome;
        this.homePager = vpHome;
    }

    public abstract void setViewModel(@Nullable StudioStateViewModel viewModel);

    public @Nullable StudioStateViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static HomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates fragment_home_tab with no parent, so the root is returned detached.
        return (HomeTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tab, null, false, component);
    }

    @NonNull
    public static HomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeTabBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tab, root, attachToRoot, component);
    }

    public static HomeTabBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeTabBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_tab);
    }
}
