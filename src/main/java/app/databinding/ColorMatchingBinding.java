/*
 * Declares typed references to twelve views of the device or group info dialog layout, including
 * two guidelines, a Flow helper and five linear layouts. It also declares two bindable values: an
 * event proxy from DeviceOrGroupInfoDialogFragment and a ColorMatchingViewModel. Both variables
 * are protected, so outside code reaches them only through the getters and the abstract setters.
 * The static inflate and bind methods all end in ViewDataBinding calls keyed to
 * R.layout.dialog_device_or_group_info, and they supply the default binding component when none is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel;
import com.dorratec.vega.controlcenter.colormatching.devices.DeviceOrGroupInfoDialogFragment;

/**
 * Base binding for R.layout.dialog_device_or_group_info. The concrete subclass implements both setters and runs
 * the bindings.
 */
public abstract class ColorMatchingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Flow flow;
    @NonNull
    public final Guideline glEnd;
    @NonNull
    public final Guideline glStart;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View v1;
    @NonNull
    public final LinearLayout vg1;
    @NonNull
    public final LinearLayout vg2;
    @NonNull
    public final LinearLayout vg3;
    @NonNull
    public final LinearLayout vg4;
    @NonNull
    public final LinearLayout vg5;
    // variables
    @Bindable
    protected DeviceOrGroupInfoDialogFragment.EventProxy deviceInfo;
    @Bindable
    protected ColorMatchingViewModel viewModel;

    /**
     * Views arrive positionally in the same order as the field declarations and are stored one to
     * one. _localFieldCount is forwarded to the base class, which uses it as the number of
     * observable fields this binding may track.
     */
    public ColorMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Flow flow
        , Guideline glEnd
        , Guideline glStart
        , TextView tv1
        , TextView tv2
        , TextView tvName
        , View v1
        , LinearLayout vg1
        , LinearLayout vg2
        , LinearLayout vg3
        , LinearLayout vg4
        , LinearLayout vg5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flow = flow;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvName = tvName;
        this.v1 = v1;
        this.vg1 = vg1;
        this.vg2 = vg2;
        this.vg3 = vg3;
        this.vg4 = vg4;
        this.vg5 = vg5;
    }
    public abstract void setDeviceInfo(@Nullable DeviceOrGroupInfoDialogFragment.EventProxy DeviceInfo);
    /**
     * Each getter returns the stored field as is. It is null until the matching setter has run, or
     * when null was passed to it.
     */
    @Nullable
    public DeviceOrGroupInfoDialogFragment.EventProxy getDeviceInfo() {
        return deviceInfo;
    }
    public abstract void setViewModel(@Nullable ColorMatchingViewModel ViewModel);
    @Nullable
    public ColorMatchingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Forwards with the default component. The deprecated four-argument form performs the
     * inflation against the dialog layout.
     */
    @NonNull
    public static ColorMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ColorMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflation with no parent and attachToRoot false returns a root view that is not attached
        // to any container.
        return inflateInternal(inflater, R.layout.dialog_device_or_group_info, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ColorMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.dialog_device_or_group_info, root, attachToRoot, component);
    }
    public static ColorMatchingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ColorMatchingBinding bind(@NonNull View view, @Nullable Object component) {
        // The base call looks the binding up for an already inflated view under the dialog layout
        // id, and the result is cast to this type.
        return (ColorMatchingBinding)bind(component, view, R.layout.dialog_device_or_group_info);
    }
}
