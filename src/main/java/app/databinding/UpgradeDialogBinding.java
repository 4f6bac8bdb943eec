/*
 * Shows one device's firmware upgrade entry: the title, the version-and-size text, an expandable
 * note and an expand/collapse toggle whose click goes to an UpgradeDialogs listener.
 * setDeviceModel sets bit 0x1, setUpgradeListener sets 0x2 and invalidateAll sets 0x4.
 * executeBindings refreshes text, icon and visibility when 0x1 or 0x4 is set, and it wires the
 * toggle's click only on 0x4. The model is read directly rather than observed, so a change to its
 * expand flag appears only after another setDeviceModel or invalidateAll. A click passes the
 * current model to the listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.ActionListener;
import binding.BindingAdapterKt;
import app.listener.PreventFastClickCallback;
import androidx.appcompat.content.res.AppCompatResources;
import upgrade.ui.FirmwareUi;
import upgrade.ui.MxUpgradeUi;

import com.dorratec.vega.R;
import com.dorratec.vega.data.upgrade.database.TextBean;
import com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeFragment;

@SuppressWarnings("all")
public class UpgradeDialogBinding extends UpgradeDeviceBinding implements PreventFastClickCallback.ClickListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final ActionListener mCallback1;

    static {
        // Slots 6 to 8 hold views that are found by id only. Slot 0 is the root, and slots 1 to 5
        // hold the views with bound values, which gives the 9 slots passed to mapBindings.
        sViewsWithIds.put(R.id.upgrade_divider, 6);
        sViewsWithIds.put(R.id.tv_upgrade_label, 7);
        sViewsWithIds.put(R.id.rv_upgrade_devices, 8);
    }

    public UpgradeDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public UpgradeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[6]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.container.setTag(null);
        this.deviceModelText.setTag(null);
        this.newVersionText.setTag(null);
        this.openText.setTag(null);
        this.upgradeNoteText.setTag(null);
        this.upgradeNoteTitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PreventFastClickCallback(this, 1);
        invalidateAll();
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
        // Returns false for any other id and leaves both fields unchanged.
        if (69 == variableId) {
            setDeviceModel((MxUpgradeUi) variable);
        }
        else if (92 == variableId) {
            setUpgradeListener((MxDeviceUpgradeFragment.UpgradeDialogs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits with 0x4, which starts a full redraw and rewires
                // the click.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDeviceModel(@Nullable MxUpgradeUi DeviceModel) {
        this.deviceModel = DeviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setUpgradeListener(@Nullable MxDeviceUpgradeFragment.UpgradeDialogs UpgradeListener) {
        this.upgradeListener = UpgradeListener;
        synchronized(this) {
            // Bit 0x2 is outside both masks because the listener is read only when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during the pass schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MxUpgradeUi deviceModel = this.deviceModel;
        boolean deviceModelExpand = false;
        Drawable openTextDrawable = null;
        String openTextString = null;
        String deviceModelFirmwareTitle = null;
        String deviceModelFirmwareVersionAndSize = null;
        String deviceModelFirmwareNoteText = null;

        // 0x5 means the model changed or the binding was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            FirmwareUi deviceModelFirmware = null;
            // With a null model, expand stays false and firmware stays null. The toggle then shows
            // the expand icon and string, the note and its title receive false visibility, and the
            // three texts are set to null.
            if (deviceModel != null) {
                // read deviceModel.expand
                deviceModelExpand = deviceModel.getExpand();
                // read deviceModel.firmware
                deviceModelFirmware = deviceModel.getFirmware();
            }
            dirtyFlags |= deviceModelExpand ? 0x50L : 0x28L;

            // For example, when expand is true the toggle shows ic_collapse with upgrade_collapse,
            // and when it is false it shows ic_expand with upgrade_expand.
            openTextDrawable = AppCompatResources.getDrawable(openText.getContext(), deviceModelExpand ? R.drawable.ic_collapse : R.drawable.ic_expand);
            openTextString = openText.getResources().getString(deviceModelExpand ? R.string.upgrade_collapse : R.string.upgrade_expand);

            TextBean deviceModelFirmwareFirmwareNote = null;
            // When the wrapper is present, this relies on getFirmware() returning non-null. Only
            // the note is null-checked afterwards.
            if (deviceModelFirmware != null) {
                // read deviceModel.firmware.firmware.getNote()
                deviceModelFirmwareFirmwareNote = deviceModelFirmware.getFirmware().getNote();
                // read deviceModel.firmware.getVersionAndSize()
                deviceModelFirmwareVersionAndSize = deviceModelFirmware.getVersionAndSize();
                // read deviceModel.firmware.firmware.getTitle()
                deviceModelFirmwareTitle = deviceModelFirmware.getFirmware().getTitle();
            }

            if (deviceModelFirmwareFirmwareNote != null) {
                // The note text is resolved through the root view's context.
                deviceModelFirmwareNoteText = deviceModelFirmwareFirmwareNote.text(getRoot().getContext());
            }
        }

        // This uses the same mask as the compute block, so the locals are applied only on a pass
        // that computed them.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.deviceModelText, deviceModelFirmwareTitle);
            TextViewBindingAdapter.setText(this.newVersionText, deviceModelFirmwareVersionAndSize);
            TextViewBindingAdapter.setDrawableEnd(this.openText, openTextDrawable);
            TextViewBindingAdapter.setText(this.openText, openTextString);
            // The note and its title share the expand flag, so they are shown or hidden together.
            BindingAdapterKt.bindVisible(this.upgradeNoteText, deviceModelExpand);
            TextViewBindingAdapter.setText(this.upgradeNoteText, deviceModelFirmwareNoteText);
            BindingAdapterKt.bindVisible(this.upgradeNoteTitleText, deviceModelExpand);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The toggle is wired only on invalidation, because the callback object stays the same
            // for the life of the binding.
            BindingAdapterKt.bindPreventFastClick(this.openText, mCallback1);
        }
    }

    @Override
    public final void onClicked(int callbackId, View callbackArg_0) {
        // localize variables for thread safety
        // deviceModel
        MxUpgradeUi deviceModel = this.deviceModel;
        // upgradeListener != null
        boolean upgradeListenerJavaLangObjectNull = false;
        // upgradeListener
        MxDeviceUpgradeFragment.UpgradeDialogs upgradeListener = this.upgradeListener;

        // Without a listener, the click does nothing. With one, the model is passed along even
        // when it is null.
        upgradeListenerJavaLangObjectNull = (upgradeListener) != (null);
        if (upgradeListenerJavaLangObjectNull) {
            upgradeListener.setProgressMapOf(deviceModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
