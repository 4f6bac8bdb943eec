/*
 * Binds the fragment_control_center layout: a cover view, a back image, a tab strip, a title and a
 * ViewPager2, plus a bindable handler of type ControlCenterFragment.EventProxy. Callers inflate or
 * bind first, then call setHandler so layout expressions can reach the handler. getHandler reads
 * the field that the concrete subclass assigns. The deprecated overloads take an explicit binding
 * component, and the plain ones supply the library default.
 */
package app.databinding;

import com.dorratec.vega.R;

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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.vega.controlcenter.ControlCenterFragment;
import com.dorratec.vega.widget.CoverView;

public abstract class ControlCenterBinding extends ViewDataBinding {

    @NonNull
    public final CoverView coverView;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    public ControlCenterFragment.EventProxy mHandler;

    public ControlCenterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CoverView coverView, ImageView backImage, TabLayout tabLayout,
            TextView titleText, ViewPager2 viewPager) {
        // The base class receives the root view and the count of observable local fields before
        // the five view references are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
        this.backImage = backImage;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so a concrete subclass supplies the body. Because getHandler returns mHandler, the
     * implementation has to store into that field for the setter and getter to agree.
     */
    public abstract void setHandler(
            @Nullable ControlCenterFragment.EventProxy handler);

    @Nullable
    public ControlCenterFragment.EventProxy getHandler() {
        return mHandler;
    }

    @NonNull
    public static ControlCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControlCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whatever root and attachToRoot are passed here go straight to the inflater, so attaching
        // happens only when both are given.
        return ViewDataBinding.<ControlCenterBinding>inflateInternal(inflater, R.layout.fragment_control_center, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ControlCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ControlCenterBinding>inflateInternal(inflater, R.layout.fragment_control_center, null, false, component);
    }

    public static ControlCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ControlCenterBinding)bind(component, view, R.layout.fragment_control_center);
    }
}
