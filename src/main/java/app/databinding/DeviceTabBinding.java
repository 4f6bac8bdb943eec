/*
 * Binds the device_tab layout: two cover views, a RadioGroup with two radio buttons, and a
 * ViewPager2. With no bindable variables, the owning code wires the radio group and the pager
 * itself after inflate or bind. The binding only supplies the view references, which are final and
 * set once in the constructor.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratec.vega.widget.CoverView;

public abstract class DeviceTabBinding extends ViewDataBinding {

    @NonNull
    public final CoverView coverView;
    @NonNull
    public final CoverView coverLoadingView;
    @NonNull
    public final RadioButton controlCenterRadio;
    @NonNull
    public final RadioButton deviceListRadio;
    /**
     * As a RadioGroup, it lets at most one of its RadioButton children be checked at a time.
     * Listening for selection changes is usually done here rather than on each button.
     */
    @NonNull
    public final RadioGroup tabGroup;
    /**
     * Paging container reached only through this field. The binding attaches no adapter, so the
     * caller must set one before pages appear.
     */
    @NonNull
    public final ViewPager2 devicePager;

    public DeviceTabBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CoverView coverView, CoverView coverLoadingView,
            RadioButton controlCenterRadio, RadioButton deviceListRadio, RadioGroup tabGroup,
            ViewPager2 devicePager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
        this.coverLoadingView = coverLoadingView;
        this.controlCenterRadio = controlCenterRadio;
        this.deviceListRadio = deviceListRadio;
        this.tabGroup = tabGroup;
        this.devicePager = devicePager;
    }

    @NonNull
    public static DeviceTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil last stored as the default, which is
        // null if none was set. These overloads accept null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceTabBinding>inflateInternal(inflater, R.layout.device_tab, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DeviceTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the result is detached whatever
        // component is passed.
        return ViewDataBinding.<DeviceTabBinding>inflateInternal(inflater, R.layout.device_tab, null, false, component);
    }

    public static DeviceTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from device_tab, the id handed to the
        // base bind.
        return (DeviceTabBinding)bind(component, view, R.layout.device_tab);
    }
}
