/*
 * Binds the layout named by AppResources.LayoutIds.melnoZaSortDevice: two guidelines, two
 * RecyclerViews, a done label and a title, plus a bindable
 * MelnoZaSortDeviceFragment.SortDeviceActions listener. The concrete subclass passes the views in
 * and implements setListener. The static factories inflate or bind that layout through
 * ViewDataBinding, use the default data binding component when none is given, and cast the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.regulate.melnoza.sortdevice.MelnoZaSortDeviceFragment;

public abstract class MelnoZaSortDeviceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final RecyclerView rvDevice;
    @NonNull
    public final RecyclerView numberList;
    @NonNull
    public final TextView doneText;
    @NonNull
    public final TextView titleText;
    // variables
    @Bindable
    public MelnoZaSortDeviceFragment.SortDeviceActions mListener;

    /**
     * Parameters are stored under other names: glEnd becomes endGuideline, glStart becomes
     * startGuideline, rvNum becomes numberList, tvDone becomes doneText and tvTitle becomes
     * titleText. rvDevice keeps its name.
     */
    public MelnoZaSortDeviceBinding(Object bindingComponent, View root, int localFieldCount
        , Guideline glEnd
        , Guideline glStart
        , RecyclerView rvDevice
        , RecyclerView rvNum
        , TextView tvDone
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.endGuideline = glEnd;
        this.startGuideline = glStart;
        this.rvDevice = rvDevice;
        this.numberList = rvNum;
        this.doneText = tvDone;
        this.titleText = tvTitle;
    }
    /**
     * Assign through this setter rather than the public mListener field so the implementation's
     * handling runs; getListener only returns the field.
     */
    public abstract void setListener(@Nullable MelnoZaSortDeviceFragment.SortDeviceActions Listener);
    @Nullable
    public MelnoZaSortDeviceFragment.SortDeviceActions getListener() {
        return mListener;
    }
    @NonNull
    public static MelnoZaSortDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MelnoZaSortDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MelnoZaSortDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding for this layout id is of another type.
        return (MelnoZaSortDeviceBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.melnoZaSortDevice, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MelnoZaSortDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MelnoZaSortDeviceBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.melnoZaSortDevice, null, false, bindingComponent);
    }
    /**
     * Expects the root view of an inflated melnoZaSortDevice layout.
     */
    public static MelnoZaSortDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MelnoZaSortDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (MelnoZaSortDeviceBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.melnoZaSortDevice);
    }
}
