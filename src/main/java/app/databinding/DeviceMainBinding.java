/*
 * Declares the abstract data-binding class for the device_main layout. It holds final references
 * to an empty-state ConstraintLayout with its images and hint text, the layout-control and sort
 * image buttons, a TabLayout, a toolbar and a ViewPager2. It also holds two bindable variables, a
 * DeviceMainFragment.ActionHandler and a StudioDetailViewModel, whose setters are abstract and
 * whose getters return the stored fields. Every inflate and bind overload resolves to
 * R.layout.device_main, and the short forms pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.dorratec.vega.R;
import com.dorratec.vega.studio.StudioDetailViewModel;
import com.dorratec.vega.studio.device.DeviceMainFragment;

public abstract class DeviceMainBinding extends ViewDataBinding {
    /**
     * Action handler returned by getDeviceMainHandler; null until assigned.
     */
    @Bindable
    public DeviceMainFragment.ActionHandler mDeviceMainHandler;
    /**
     * View model returned by getViewModel; null until assigned.
     */
    @Bindable
    public StudioDetailViewModel mViewModel;

    @NonNull
    public final ConstraintLayout emptyDeviceLayout;
    @NonNull
    public final ImageView addImage;
    @NonNull
    public final ImageView emptyGuideImage;
    @NonNull
    public final ImageButton layoutControlButton;
    @NonNull
    public final ImageButton sortButton;
    @NonNull
    public final TabLayout deviceTabs;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView addHintText;
    @NonNull
    public final ViewPager2 devicePager;

    /**
     * Takes the nine views in a fixed order and stores each in its field; swapping two arguments
     * of the same type, such as the two ImageViews or the two ImageButtons, would still compile
     * but bind the wrong view.
     */
    public DeviceMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout clEmptyDevice, ImageView ivAdd, ImageView ivEmptyGuide,
                             ImageButton ivLayoutControl, ImageButton ivSort, TabLayout tabDevice, MaterialToolbar toolbar, TextView tvAddHint, ViewPager2 vpDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyDeviceLayout = clEmptyDevice;
        this.addImage = ivAdd;
        this.emptyGuideImage = ivEmptyGuide;
        this.layoutControlButton = ivLayoutControl;
        this.sortButton = ivSort;
        this.deviceTabs = tabDevice;
        this.toolbar = toolbar;
        this.addHintText = tvAddHint;
        this.devicePager = vpDevice;
    }

    /**
     * Abstract: the concrete subclass decides how the handler is stored and applied.
     */
    public abstract void setDeviceMainHandler(@Nullable DeviceMainFragment.ActionHandler deviceMainHandler);

    @Nullable
    public DeviceMainFragment.ActionHandler getDeviceMainHandler() {
        return mDeviceMainHandler;
    }

    public abstract void setViewModel(@Nullable StudioDetailViewModel viewModel);

    @Nullable
    public StudioDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; root supplies layout parameters and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static DeviceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceMainBinding bind(@NonNull View view) {
        // Wraps an already inflated device_main view instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceMainBinding>inflateInternal(inflater, R.layout.device_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DeviceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the root view gets no parent layout parameters.
        return ViewDataBinding.<DeviceMainBinding>inflateInternal(inflater, R.layout.device_main, null, false, component);
    }

    @Deprecated
    public static DeviceMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the device_main layout.
        return (DeviceMainBinding)bind(component, view, R.layout.device_main);
    }
}
