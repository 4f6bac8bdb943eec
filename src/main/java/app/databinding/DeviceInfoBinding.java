/*
 * Gives typed access to the views of layout_device_info and to three bindable variables: a
 * ResetDeviceFragment.ClickProxy, a DeviceEntity and a StudioDetailViewModel. Static methods bind
 * an existing view or inflate the layout. The plain entry points add DataBindingUtil's default
 * component and forward to the component-taking overloads, which call ViewDataBinding and cast the
 * result. Each variable has an abstract setter left to a subclass and a getter that returns the
 * protected field, which this class never writes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.data.studio.bean.DeviceEntity;
import com.dorratec.vega.studio.StudioDetailViewModel;
import com.dorratec.vega.studio.device.ResetDeviceFragment;

public abstract class DeviceInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout updateLayout;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline startGuideline;
    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references in the
     * layout, so those views are shown or hidden together.
     */
    @NonNull
    public final Group masterGroup;
    @NonNull
    public final ImageView needUpdateImage;
    @NonNull
    public final ImageView updateImage;
    @NonNull
    public final View firstLine;
    @NonNull
    public final View secondLine;
    @NonNull
    public final View thirdLine;
    @NonNull
    public final View fourthLine;
    @NonNull
    public final LinearLayout deleteDeviceLayout;
    @NonNull
    public final LinearLayout renameLayout;
    @NonNull
    public final LinearLayout setMasterLayout;
    @NonNull
    public final LinearLayout tempShareLayout;
    @NonNull
    public final TextView modelText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView versionText;
    /**
     * The three variables stay null until a subclass setter stores them, because nothing in this
     * class assigns them.
     */
    @Bindable
    protected ResetDeviceFragment.ClickProxy resetHandler;
    @Bindable
    protected DeviceEntity device;
    @Bindable
    protected StudioDetailViewModel updateHandler;

    public DeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clUpdate
            , Guideline glEnd
            , Guideline glStart
            , Group groupSetMaster
            , ImageView ivNeedUpdate
            , ImageView ivUpdate
            , View line1
            , View line2
            , View line3
            , View line4
            , LinearLayout llDeleteDevice
            , LinearLayout llRename
            , LinearLayout llSetMaster
            , LinearLayout llTempShare
            , TextView tvDeviceModel
            , TextView tvDeviceName
            , TextView tvDeviceVersion
    ) {
        // Arguments are matched to fields by position, and the parameter names (clUpdate, glEnd,
        // line1 and so on) differ from the fields they fill. Many share a type, such as the two
        // Guidelines, the four Views and the four LinearLayouts. Reordering them would still
        // compile but store the wrong view, so keep this list and the assignments below in the
        // same order.
        super(_bindingComponent, _root, _localFieldCount);
        this.updateLayout = clUpdate;
        this.endGuideline = glEnd;
        this.startGuideline = glStart;
        this.masterGroup = groupSetMaster;
        this.needUpdateImage = ivNeedUpdate;
        this.updateImage = ivUpdate;
        this.firstLine = line1;
        this.secondLine = line2;
        this.thirdLine = line3;
        this.fourthLine = line4;
        this.deleteDeviceLayout = llDeleteDevice;
        this.renameLayout = llRename;
        this.setMasterLayout = llSetMaster;
        this.tempShareLayout = llTempShare;
        this.modelText = tvDeviceModel;
        this.nameText = tvDeviceName;
        this.versionText = tvDeviceVersion;
    }

    public abstract void setResetHandler(@Nullable ResetDeviceFragment.ClickProxy resetHandler);

    @Nullable
    public ResetDeviceFragment.ClickProxy getResetHandler() {
        return resetHandler;
    }

    public abstract void setDevice(@Nullable DeviceEntity device);

    @Nullable
    public DeviceEntity getDevice() {
        return device;
    }

    public abstract void setUpdateHandler(@Nullable StudioDetailViewModel updateHandler);

    @Nullable
    public StudioDetailViewModel getUpdateHandler() {
        return updateHandler;
    }

    public static DeviceInfoBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceInfoBinding bindViewWithComponent(@NonNull View view
            , @Nullable Object component) {
        // Looks up the binding for view under the layout id and casts it. A binding of another
        // class throws ClassCastException, and a null result is returned as null, since this
        // method has no @NonNull promise.
        return (DeviceInfoBinding) ViewDataBinding.bind(component, view, R.layout.layout_device_info);
    }

    @NonNull
    public static DeviceInfoBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Uses the default component, then inflates with no parent.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceInfoBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceInfoBinding inflateLayoutWithRootAndComponent(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false lets root supply only layout
        // parameters. When root is null the flag has no effect.
        return (DeviceInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_device_info
                , root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DeviceInfoBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // A null parent leaves the view detached and its root layout attributes unresolved against
        // any container.
        return (DeviceInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_device_info
                , null, false, component);
    }
}
