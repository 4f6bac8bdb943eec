/*
 * Base class of the add_device_or_group binding. inflate and bind both go through the data binding
 * library's default component and return the generated subclass. That subclass fills the two card
 * fields and implements setProxy, and getProxy hands back whatever setProxy stored in proxy.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.studio.device.AddDeviceOrGroupDialogFragment;

/**
 * Typed access to the two cards of the add-device-or-group sheet, plus the bindable action proxy.
 */
public abstract class AddDeviceOrGroupBinding extends ViewDataBinding {

    /**
     * The subclass's setProxy writes this field; it stays null until a proxy is set.
     */
    @Bindable
    protected AddDeviceOrGroupDialogFragment.ActionProxy proxy;

    @NonNull
    public final CardView cardAddDevice;

    @NonNull
    public final CardView cardAddGroup;

    /**
     * The cards arrive already looked up, so both final fields are fixed here for the binding's
     * lifetime.
     */
    public AddDeviceOrGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardAddDevice, CardView cardAddGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAddDevice = cardAddDevice;
        this.cardAddGroup = cardAddGroup;
    }

    @NonNull
    public static AddDeviceOrGroupBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_or_group, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view is expected to be the root of an inflated add_device_or_group layout; the binding found
     * for it is cast to this type.
     */
    public static AddDeviceOrGroupBinding bind(@NonNull View view) {
        return (AddDeviceOrGroupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.add_device_or_group);
    }

    public abstract void setProxy(@Nullable AddDeviceOrGroupDialogFragment.ActionProxy proxy);

    /**
     * Returns the last proxy handed to setProxy, or null before any.
     */
    @Nullable
    public AddDeviceOrGroupDialogFragment.ActionProxy getProxy() {
        return this.proxy;
    }
}
