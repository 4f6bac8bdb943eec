/*
 * Binds a device settings layout to a device entity, a studio detail view model and a click
 * handler, and routes row taps back to that handler. The studio LiveData of the view model is
 * observed in slot 0; when the studio type is 1, most action rows and separators get the flag
 * passed to bindGone. The device supplies the name text, a formatted model line and a formatted
 * firmware version. Five click callbacks are created once in the constructor and bound only on
 * full invalidation; each carries a fixed source id that onClicked turns into a handler call with
 * the current device.
 */
package app.databinding;

import android.view.View;
import binding.ActionListener;
import app.listener.PreventFastClickCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResetDeviceBinding extends DeviceInfoBinding implements PreventFastClickCallback.ClickListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * One PreventFastClickCallback per clickable row; each routes back to onClicked with its
     * fixed source id.
     */
    @Nullable
    public final binding.ActionListener clickListener4;
    @Nullable
    public final binding.ActionListener clickListener2;
    @Nullable
    public final binding.ActionListener clickListener5;
    @Nullable
    public final binding.ActionListener clickListener3;
    @Nullable
    public final binding.ActionListener clickListener1;
    /**
     * Bits: 0x1 studio data changed, 0x2 reset handler, 0x4 update handler, 0x8 device, 0x10 full
     * invalidation; 0x20/0x40 record whether the model name was non-null or null.
     */
    public long dirtyFlags = -1L;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.guideline_start, 13);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.guideline_end, 14);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.device_info_group, 15);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.device_icon, 16);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.arrow_icon, 17);
    }

    public ResetDeviceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an 18-slot array; the five ids in viewsWithIds take slots 13 to 17.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    public ResetDeviceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the studio LiveData in slot 0.
        super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.constraintlayout.widget.Group) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[16]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
        this.updateLayout.setTag(null);
        this.firstLine.setTag(null);
        this.secondLine.setTag(null);
        this.thirdLine.setTag(null);
        this.fourthLine.setTag(null);
        this.deleteDeviceLayout.setTag(null);
        this.renameLayout.setTag(null);
        this.setMasterLayout.setTag(null);
        this.tempShareLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.modelText.setTag(null);
        this.nameText.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, so the first pass binds
        // listeners that already exist.
        clickListener4 = new PreventFastClickCallback(this, 4);
        clickListener2 = new PreventFastClickCallback(this, 2);
        clickListener5 = new PreventFastClickCallback(this, 5);
        clickListener3 = new PreventFastClickCallback(this, 3);
        clickListener1 = new PreventFastClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Only a whole-value change (field id 0) marks bit 0x1.
     */
    private boolean onChangeUpdateHandlerStudioInfo(androidx.lifecycle.LiveData<com.dorratec.vega.data.studio.bean.Studio> UpdateHandlerStudioInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13, 141 and 100 select the reset handler, update handler and device; any other id
        // returns false and stores nothing.
        if (13 == variableId) {
            setResetHandler((com.dorratec.vega.studio.device.ResetDeviceFragment.ClickProxy) variable);
        }
        else if (141 == variableId) {
            setUpdateHandler((com.dorratec.vega.studio.StudioDetailViewModel) variable);
        }
        else if (100 == variableId) {
            setDevice((com.dorratec.vega.data.studio.bean.DeviceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResetHandler(@Nullable com.dorratec.vega.studio.device.ResetDeviceFragment.ClickProxy ResetHandler) {
        this.resetHandler = ResetHandler;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings: onClicked reads the handler at click
            // time, so no view needs rebinding.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setUpdateHandler(@Nullable com.dorratec.vega.studio.StudioDetailViewModel UpdateHandler) {
        this.updateHandler = UpdateHandler;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch the studio LiveData from the new model and
            // re-register slot 0.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setDevice(@Nullable com.dorratec.vega.data.studio.bean.DeviceEntity Device) {
        this.device = Device;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read alias, model and version.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings uses, so a full pass also rebinds the
                // click listeners.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateHandlerStudioInfo((androidx.lifecycle.LiveData<com.dorratec.vega.data.studio.bean.Studio>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.dorratec.vega.data.studio.bean.Studio> updateHandlerStudioLiveData = null;
        boolean updateHandlerStudioInfoGetValueGet = false;
        int studioType = 0;
        com.dorratec.vega.studio.StudioDetailViewModel updateHandler = this.updateHandler;
        com.dorratec.vega.data.studio.bean.Studio updateHandlerStudioInfoGetValue = null;
        java.lang.String selectDeviceAliasS = null;
        com.dorratec.vega.data.studio.bean.DeviceEntity selectDevice = this.device;
        com.dorratec.vega.data.device.bean.LightModel deviceTypeI = null;
        java.lang.String selectDeviceAlias = null;
        boolean deviceModelNameLength = false;
        java.lang.String selectDeviceModel = null;
        java.lang.String selectDeviceVersion = null;
        java.lang.String deviceVAndroidStringSV = null;
        java.lang.String deviceModelNameStrings = null;

        // 0x15 covers studio data, the update handler or a full rebind. A null handler, LiveData
        // or studio leaves type 0, so the flag is false; only type 1 makes it true.
        if ((dirtyFlags & 0x15L) != 0) {


                if (updateHandler != null) {
                    // read updateHandler.studioInfo
                    updateHandlerStudioLiveData = updateHandler.getStudioLiveData();
                }
                // Replaces whatever LiveData slot 0 observed before; passing null drops the
                // observation.
                updateLiveDataRegistration(0, updateHandlerStudioLiveData);


                if (updateHandlerStudioLiveData != null) {
                    // read updateHandler.studioInfo.getValue()
                    updateHandlerStudioInfoGetValue = updateHandlerStudioLiveData.getValue();
                }


                if (updateHandlerStudioInfoGetValue != null) {
                    // read updateHandler.studioInfo.getValue().getStudioType()
                    studioType = updateHandlerStudioInfoGetValue.getStudioType();
                }


                // read updateHandler.studioInfo.getValue().getStudioType() == 1
                updateHandlerStudioInfoGetValueGet = (studioType) == (1);
        }
        // 0x18 covers the device or a full rebind. With a null device, alias, model and version
        // stay null, so the name text is set to null and the lookup receives null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (selectDevice != null) {
                    // read device.alias
                    selectDeviceAlias = selectDevice.getAlias();
                    // read device.model
                    selectDeviceModel = selectDevice.getModel();
                    // read device.version
                    selectDeviceVersion = selectDevice.getVersion();
                }


                // read LightModel.valueOfOrNull(device.model)
                deviceTypeI = com.dorratec.vega.data.device.bean.LightModel.valueOfOrNull(selectDeviceModel);


                // The version goes into a format string from versionText's resources, even when it
                // is null.
                deviceVAndroidStringSV = versionText.getResources().getString(com.dorratec.vega.AppResources.StringIds.firmware_version_format, selectDeviceVersion);


                // read LightModel.valueOfOrNull(device.model).getModelName(); a model the table lacks shows its own code
                deviceModelNameStrings = deviceTypeI != null && deviceTypeI != com.dorratec.vega.data.device.bean.LightModel.UNKNOWN ? deviceTypeI.getModelName() : selectDeviceModel;


                // read LightModel.valueOfOrNull(device.model).getModelName() == null
                deviceModelNameLength = (deviceModelNameStrings) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(deviceModelNameLength) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // the model name, or an empty string when the device has no model
                selectDeviceAliasS = deviceModelNameLength ? "" : deviceModelNameStrings;


                // The local that held the raw model is reused for the formatted line, so modelText
                // receives this text and not the raw code. A model whose lookup gives null or
                // UNKNOWN is shown as its own code, and if that code is null too, the empty string
                // is formatted.
                selectDeviceModel = modelText.getResources().getString(com.dorratec.vega.AppResources.StringIds.device_model_format, selectDeviceAliasS);
        }
        // The same studio-type flag goes to each listed row and separator; the set-master row is
        // not among them.
        if ((dirtyFlags & 0x15L) != 0) {
            binding.BindingAdapterKt.bindGone(this.updateLayout, updateHandlerStudioInfoGetValueGet);
            binding.BindingAdapterKt.bindGone(this.firstLine, updateHandlerStudioInfoGetValueGet);
            binding.BindingAdapterKt.bindGone(this.secondLine, updateHandlerStudioInfoGetValueGet);
            binding.BindingAdapterKt.bindGone(this.thirdLine, updateHandlerStudioInfoGetValueGet);
            binding.BindingAdapterKt.bindGone(this.fourthLine, updateHandlerStudioInfoGetValueGet);
            binding.BindingAdapterKt.bindGone(this.deleteDeviceLayout, updateHandlerStudioInfoGetValueGet);
            binding.BindingAdapterKt.bindGone(this.renameLayout, updateHandlerStudioInfoGetValueGet);
            binding.BindingAdapterKt.bindGone(this.tempShareLayout, updateHandlerStudioInfoGetValueGet);
        }
        // Only a full invalidation binds the listeners, since the callback objects never change.
        // updateLayout gets id 4, deleteDeviceLayout 5, renameLayout 1, setMasterLayout 3 and
        // tempShareLayout 2.
        if ((dirtyFlags & 0x10L) != 0) {
            binding.BindingAdapterKt.bindPreventFastClick(this.updateLayout, clickListener4);
            binding.BindingAdapterKt.bindPreventFastClick(this.deleteDeviceLayout, clickListener5);
            binding.BindingAdapterKt.bindPreventFastClick(this.renameLayout, clickListener1);
            binding.BindingAdapterKt.bindPreventFastClick(this.setMasterLayout, clickListener3);
            binding.BindingAdapterKt.bindPreventFastClick(this.tempShareLayout, clickListener2);
        }
        // modelText gets the formatted model line, nameText the raw alias and versionText the
        // formatted version.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelText, selectDeviceModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, selectDeviceAlias);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, deviceVAndroidStringSV);
        }
    }

    /**
     * Called by the callbacks with their fixed ids. Handler and device are read when the tap
     * happens, so later setters take effect without rebinding; a null handler ignores the tap, and
     * a null device is passed on as null.
     */
    @Override
    public final void onClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorratec.vega.studio.device.ResetDeviceFragment.ClickProxy click = this.resetHandler;
        com.dorratec.vega.data.studio.bean.DeviceEntity selectDevice = this.device;



        // Example: a tap on tempShareLayout arrives with id 2 and calls selectDevice, while id 4
        // from updateLayout calls openDeviceDetail.
        switch(sourceId) {
            case 1: {

                if (click != null) {
                    click.rename(selectDevice);
                }
                break;
            }
            case 2: {

                if (click != null) {
                    click.selectDevice(selectDevice);
                }
                break;
            }
            case 3: {

                if (click != null) {
                    click.setMaster(selectDevice);
                }
                break;
            }
            case 4: {

                if (click != null) {
                    click.openDeviceDetail(selectDevice);
                }
                break;
            }
            case 5: {

                if (click != null) {
                    click.deleteDevice(selectDevice);
                }
                break;
            }
        }
    }
}
