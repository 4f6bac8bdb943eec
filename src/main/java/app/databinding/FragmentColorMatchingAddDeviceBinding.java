/*
 * Drives a device-selection screen from a view model that exposes two StateFlow lists: the devices
 * on offer and the devices that are checked. setDevice and setHandler store the two variables.
 * executeBindings subscribes to both flows and derives several values from the list sizes:
 * list-versus-empty visibility, the enabled state of the two add buttons, a selected-count label,
 * and a select-all or deselect-all label. Four ClickCallback listeners send taps back through
 * handleClick to the handler. Every path shares the mDirtyFlags bit set, which records which
 * inputs changed so that a pass rewrites just the view groups whose inputs are involved.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.ClickCallback;

import binding.BindingAdapterKt;

import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingAddDeviceFragment;
import com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingAddDeviceViewModel;

import colormatch.ColorMatchDevice;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class FragmentColorMatchingAddDeviceBinding extends ColorMatchingAddDeviceBinding implements ClickCallback.ClickHandler {


    @Nullable
    public final static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public final static SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions, mapped to slots 9 to 12. Slots 0 to 8 hold the root and the
        // bound views, which are located through their layout tags.
        sViewsWithIds.put(R.id.z3, 9);
        sViewsWithIds.put(R.id.w3, 10);
        sViewsWithIds.put(R.id.k4, 11);
        sViewsWithIds.put(R.id.dc, 12);
    }

    /**
     * The bits mean: 0x1 the offered-device flow emitted, 0x2 the checked-device flow emitted, 0x4
     * the view model was replaced, 0x8 the handler was replaced, and 0x10 a full refresh. Starting
     * at -1 makes the bindings pending from construction.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group deviceGroup;
    /**
     * Each callback carries a source id from 1 to 4, which handleClick switches on to choose the
     * action.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @NonNull
    public final androidx.constraintlayout.widget.Group emptyGroup;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentColorMatchingAddDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentColorMatchingAddDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields. Slot 0 is for the offered-device flow and slot
        // 1 is for the checked-device flow, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.backIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceGroup = (androidx.constraintlayout.widget.Group) bindings[4];
        this.deviceGroup.setTag(null);
        this.emptyGroup = (androidx.constraintlayout.widget.Group) bindings[8];
        this.emptyGroup.setTag(null);
        this.deviceList.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.addDeviceText.setTag(null);
        this.addGroupText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This leaves only the 0x10 bit, which every mask below includes. The pass
                // therefore reattaches listeners and spacing and recomputes every derived value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 149 and 32 select the view model and the handler. Any other id returns false.
            if (149 == variableId) {
                setDevice((ColorMatchingAddDeviceViewModel) variable);
            }
            else if (32 == variableId) {
                setHandler((ColorMatchingAddDeviceFragment.EventProxy) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDevice(@Nullable ColorMatchingAddDeviceViewModel Device) {
        this.device = Device;
        synchronized(this) {
            // The 0x4 bit falls inside the 0x17, 0x15 and 0x16 masks, so a new view model
            // re-subscribes both flows and refreshes every derived view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ColorMatchingAddDeviceFragment.EventProxy Handler) {
        this.handler = Handler;
        synchronized(this) {
            // The 0x8 handler bit is in none of the masks in executeBindings. handleClick reads
            // this.handler at tap time, so no view needs rebinding when the handler changes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registrations in executeBindings: 0 is the offered list and 1
        // is the checked list. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceList((StateFlow<List<ColorMatchDevice>>) object, fieldId);
            case 1 :
                return onChangeCheckedDeviceList((StateFlow<List<ColorMatchDevice>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDeviceList(StateFlow<List<ColorMatchDevice>> DeviceDeviceList, int fieldId) {
        // Only field id 0 sets the dirty bit and returns true, which tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCheckedDeviceList(StateFlow<List<ColorMatchDevice>> DeviceCheckedDeviceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xdeviceDeviceListNotEmpty = false;
        java.lang.String deviceTextThreeAndroidStringP0RdeviceTextThreeAndroidStringUb = null;
        boolean xdeviceCheckedDeviceListNotEmpty = false;
        java.lang.String androidStringE2 = null;
        ColorMatchingAddDeviceViewModel device = this.device;
        List<ColorMatchDevice> xdeviceCheckedDeviceListValue = null;
        int xdeviceCheckedDeviceListSize = 0;
        StateFlow<List<ColorMatchDevice>> deviceDeviceList = null;
        List<ColorMatchDevice> xdeviceDeviceListValue = null;
        boolean xdeviceCheckedDeviceListSizeEqualsDeviceListSize = false;
        int xdeviceDeviceListSize = 0;
        StateFlow<List<ColorMatchDevice>> deviceCheckedDeviceList = null;

        // The 0x17 mask covers both flows, the view model and a refresh. A change to the handler
        // alone, bit 0x8, skips all of this derivation.
        if ((dirtyFlags & 0x17L) != 0) {



                // A null view model leaves both flows null, so both values are null and both sizes
                // stay 0. Since 0 equals 0, the third label then shows the DESELECT_ALL string.
                if (device != null) {
                    // read device.deviceList
                    deviceDeviceList = device.getAvailableDevices();
                    // read device.checkedDeviceList
                    deviceCheckedDeviceList = device.getDevices();
                }

            // Registration runs on every pass, so slots 0 and 1 always watch the flows of the
            // current view model. Their emissions then arrive through onFieldChange as bits 0x1
            // and 0x2.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, deviceDeviceList);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, deviceCheckedDeviceList);


                // read device.deviceList.getValue()
                xdeviceDeviceListValue = deviceDeviceList != null ? deviceDeviceList.getValue() : null;
                // read device.checkedDeviceList.getValue()
                xdeviceCheckedDeviceListValue = deviceCheckedDeviceList != null ? deviceCheckedDeviceList.getValue() : null;


                if (xdeviceDeviceListValue != null) {
                    // read device.deviceList.getValue().size()
                    xdeviceDeviceListSize = xdeviceDeviceListValue.size();
                }
                if (xdeviceCheckedDeviceListValue != null) {
                    // read device.checkedDeviceList.getValue().size()
                    xdeviceCheckedDeviceListSize = xdeviceCheckedDeviceListValue.size();
                }
                // read device.deviceList.getValue().size() > 0
                xdeviceDeviceListNotEmpty = (dirtyFlags & 0x15L) != 0 && xdeviceDeviceListSize > 0;


                // read (device.checkedDeviceList.getValue().size()) == (device.deviceList.getValue().size())
                xdeviceCheckedDeviceListSizeEqualsDeviceListSize = (xdeviceCheckedDeviceListSize) == (xdeviceDeviceListSize);
            if((dirtyFlags & 0x17L) != 0) {
                if(xdeviceCheckedDeviceListSizeEqualsDeviceListSize) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read string p0 when everything is checked, otherwise ub
                deviceTextThreeAndroidStringP0RdeviceTextThreeAndroidStringUb = xdeviceCheckedDeviceListSizeEqualsDeviceListSize ? textThree.getResources().getString(R.string.DESELECT_ALL) : textThree.getResources().getString(R.string.SELECT_ALL);
            // The count-dependent values use the 0x16 mask. With 2 devices checked, the label is
            // the selected string formatted with 2 and the add buttons are enabled; with 0 checked
            // they are disabled.
            if((dirtyFlags & 0x16L) != 0) {
                // read (device.checkedDeviceList.getValue().size()) > (0)
                xdeviceCheckedDeviceListNotEmpty = (xdeviceCheckedDeviceListSize) > (0);
                androidStringE2 = textTwo.getResources().getString(R.string.selected, xdeviceCheckedDeviceListSize);
            }
        }
        // Setup that runs only on a full refresh: the status-bar margin, list spacing of 12 and
        // the four click listeners. The listeners need no rebinding because they read the current
        // handler when tapped.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapterKt.bindStatusBarTopMargin(this.backIcon, 0);
            this.backIcon.setOnClickListener(mCallback1);
            BindingAdapterKt.bindRecyclerItemSpacing(this.deviceList, 12, 0, 0);
            this.textThree.setOnClickListener(mCallback4);
            this.addDeviceText.setOnClickListener(mCallback3);
            this.addGroupText.setOnClickListener(mCallback2);
        }
        // deviceGroup and the two add texts follow whether any device is offered. emptyGroup
        // receives the same flag through bindGone.
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapterKt.bindVisible(this.deviceGroup, xdeviceDeviceListNotEmpty);
            BindingAdapterKt.bindGone(this.emptyGroup, xdeviceDeviceListNotEmpty);
            BindingAdapterKt.bindVisible(this.addDeviceText, xdeviceDeviceListNotEmpty);
            BindingAdapterKt.bindVisible(this.addGroupText, xdeviceDeviceListNotEmpty);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.textTwo, androidStringE2);
            this.addDeviceText.setEnabled(xdeviceCheckedDeviceListNotEmpty);
            this.addGroupText.setEnabled(xdeviceCheckedDeviceListNotEmpty);
        }
        // The select-all label depends on both sizes, so it uses the wider 0x17 mask. With 3 of 3
        // checked it shows DESELECT_ALL, and with 2 of 3 it shows SELECT_ALL.
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.textThree, deviceTextThreeAndroidStringP0RdeviceTextThreeAndroidStringUb);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // device
        ColorMatchingAddDeviceViewModel device = this.device;
        // handler
        ColorMatchingAddDeviceFragment.EventProxy handler = this.handler;
        // device.checkedDeviceList
        StateFlow<List<ColorMatchDevice>> deviceCheckedDeviceList = null;

        // The source ids are: 1 the back icon, 2 the add-group text, 3 the add-device text and 4
        // the select-all text. Every case needs a non-null handler, and cases 2 to 4 also need the
        // view model.
        switch(sourceId) {
            case 2: {
                // Passes the current value of the checked list, read at tap time, to onConfirm.
                if (handler != null && device != null) {
                    deviceCheckedDeviceList = device.getDevices();
                    if (deviceCheckedDeviceList != null) {
                        handler.onConfirm(deviceCheckedDeviceList.getValue());
                    }
                }
                break;
            }
            case 1: {
                if (handler != null) {
                    handler.onClose();
                }
                break;
            }
            // Passes true when some offered device is still unchecked, such as 2 of 3 checked.
            // Passes false when the counts match, such as 3 of 3. A null flow or list at any step
            // skips the call.
            case 4: {
                if (handler != null && device != null) {
                    deviceCheckedDeviceList = device.getDevices();
                    if (deviceCheckedDeviceList != null) {
                        List<ColorMatchDevice> xdeviceCheckedDeviceListValue = deviceCheckedDeviceList.getValue();
                        if (xdeviceCheckedDeviceListValue != null) {
                            int xdeviceCheckedDeviceListSize = xdeviceCheckedDeviceListValue.size();
                            StateFlow<List<ColorMatchDevice>> deviceDeviceList = device.getAvailableDevices();
                            if (deviceDeviceList != null) {
                                List<ColorMatchDevice> xdeviceDeviceListValue = deviceDeviceList.getValue();
                                if (xdeviceDeviceListValue != null) {
                                    // true unless every device is already checked
                                    handler.onLoadingChanged(xdeviceCheckedDeviceListSize != xdeviceDeviceListValue.size());
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // Passes the current value of the checked list, read at tap time, to onAddDevices.
                if (handler != null && device != null) {
                    deviceCheckedDeviceList = device.getDevices();
                    if (deviceCheckedDeviceList != null) {
                        handler.onAddDevices(deviceCheckedDeviceList.getValue());
                    }
                }
                break;
            }
        }
    }
}
