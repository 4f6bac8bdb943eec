/*
 * Holds typed references to the views of the color_matching_add_device layout and to two bindable
 * variables, a fragment event proxy and a device view model. Instances come from the static
 * inflate overloads, which build a new view tree from that layout, or from bind, which wraps a
 * view tree already inflated from it. Each overload ends in the library's inflateInternal or bind
 * with the same layout id. The setters are abstract, so a concrete subclass decides how a new
 * handler or device reaches the views; the getters just return the protected fields.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingAddDeviceFragment;
import com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingAddDeviceViewModel;

public abstract class ColorMatchingAddDeviceBinding extends androidx.databinding.ViewDataBinding {


    // bindings
    @androidx.databinding.Bindable
    protected ColorMatchingAddDeviceFragment.EventProxy handler;
    @androidx.databinding.Bindable
    protected ColorMatchingAddDeviceViewModel device;
    // views
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RecyclerView deviceList;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView addDeviceText;
    @NonNull
    public final TextView addGroupText;

    /**
     * Takes views already located in the inflated tree and keeps them in final fields, so each
     * reference is fixed for the binding's lifetime; _bindingComponent, _root and _localFieldCount
     * pass unchanged to ViewDataBinding.
     */
    public ColorMatchingAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guidelineEnd, Guideline guidelineStart, ImageView addIcon, ImageView backIcon
        , RecyclerView deviceList, TextView textOne, TextView textTwo, TextView textThree
        , TextView addDeviceText, TextView addGroupText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.addIcon = addIcon;
        this.backIcon = backIcon;
        this.deviceList = deviceList;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.addDeviceText = addDeviceText;
        this.addGroupText = addGroupText;
    }
    /**
     * Abstract, so the effect of a new proxy on the views is defined by the concrete subclass; the
     * annotation allows null.
     */
    public abstract void setHandler(@Nullable ColorMatchingAddDeviceFragment.EventProxy Handler);
    @Nullable
    public ColorMatchingAddDeviceFragment.EventProxy getHandler() {
        return handler;
    }
    public abstract void setDevice(@Nullable ColorMatchingAddDeviceViewModel Device);
    @Nullable
    public ColorMatchingAddDeviceViewModel getDevice() {
        return device;
    }

    @NonNull
    public static ColorMatchingAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorMatchingAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ColorMatchingAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path meets here; the layout id decides which binding class the library
        // builds, so it must stay color_matching_add_device.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.color_matching_add_device
                , root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ColorMatchingAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.color_matching_add_device, null, false, component);
    }
    public static ColorMatchingAddDeviceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ColorMatchingAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from color_matching_add_device; bind(View)
        // above forwards here with the default component.
        return (ColorMatchingAddDeviceBinding)bind(component, view, R.layout.color_matching_add_device);
    }
}
