/*
 * Binds one device row: a FxLayoutDeviceUi item and a checked key string drive a card point
 * marker, a search light indicator, two text views, and the root layout's clickable and selected
 * states. Each setter stores its value, ors a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes the flags under the lock and updates only the views whose inputs
 * changed. Bit 1 marks the item, bit 2 the key and bit 4 a full rebind, so a key change alone
 * updates only the selected state.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingAdapterKt;
import com.dorratec.vega.controlcenter.program.layout.FxLayoutDeviceUi;
import com.dorratec.vega.data.studio.bean.DeviceItemUI;
import com.dorratec.vega.widget.SearchLightLottieView;

public class DeviceItemBinding extends ItemProgramDeviceBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Every read and write of these bits happens inside synchronized (this).
     */
    public long mDirtyFlags;

    public DeviceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views for the other constructor, which unpacks them by index: 0
        // is the root layout, 1 the search light, 2 the device name, 3 the card point and 4 the
        // bind number text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked, which is why onFieldChange
        // below always returns false.
        super(bindingComponent, root, 0, (CardView) bindings[3], (SearchLightLottieView) bindings[1], (TextView) bindings[4], (CheckedTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.cardPoint.setTag(null);
        this.searchLightView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bindNumText.setTag(null);
        this.deviceNameView.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit 4 and schedules the first
        // pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass re-marks its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FxLayoutDeviceUi item = this.mProgramLayout;
        String checkedKey = this.mDeviceName;
        // 7 is 1|2|4, meaning the item, the key or a full rebind; the 5 below is 1|4, meaning the
        // item or a full rebind.
        long itemOrKeyDirty = 7L & dirtyFlags;
        String bindNumLabel = null;
        boolean showCardPoint = false;
        boolean selected;
        boolean clickable;
        String deviceLabel;
        boolean meshConnected;
        if (itemOrKeyDirty != 0L) {
            long itemDirty = dirtyFlags & 5L;
            // selected is cleared only when the device key and checkedKey differ. With no item and
            // a null key, both sides are null, TextUtils.equals treats them as equal, and the row
            // ends up selected.
            selected = true;
            String bindNum;
            boolean hasBindNum;
            if (itemDirty != 0L) {
                Integer bindIndex;
                if (item != null) {
                    clickable = item.getSupported();
                    bindIndex = item.getPointIndex();
                    bindNum = item.getPointLabel();
                } else {
                    bindIndex = null;
                    bindNum = null;
                    clickable = false;
                }

                // The card point is shown whenever the item has a point index, even if its label
                // is null.
                hasBindNum = bindIndex != null;
            } else {
                bindNum = null;
                clickable = false;
                hasBindNum = false;
            }

            DeviceItemUI device;
            if (item != null) {
                // The device is read even when only the key changed (flags 2), because the
                // selected check needs its key.
                device = item.getDeviceUi();
            } else {
                device = null;
            }

            // Keys are compared by content
            if (!TextUtils.equals(device != null ? device.getKey() : null, checkedKey)) {
                selected = false;
            }

            String name = null;
            boolean connected = false;
            // Name and connection state are read only on an item change; on a key-only pass they
            // stay unset, and the block that would apply them is skipped.
            if (itemDirty != 0L && device != null) {
                connected = device.getMeshConnected();
                name = device.getName();
            }

            deviceLabel = name;
            meshConnected = connected;
            showCardPoint = hasBindNum;
            bindNumLabel = bindNum;
        } else {
            deviceLabel = null;
            meshConnected = false;
            selected = false;
            clickable = false;
        }

        // Example: setDeviceName alone leaves flags at 2, so 2 & 5 is 0 and this block is skipped,
        // while the block below still updates selection.
        if ((dirtyFlags & 5L) != 0L) {
            BindingAdapterKt.bindVisible(this.cardPoint, showCardPoint);
            this.searchLightView.setAvailable(meshConnected);
            this.rootLayout.setClickable(clickable);
            TextViewBindingAdapter.setText(this.bindNumText, bindNumLabel);
            TextViewBindingAdapter.setText(this.deviceNameView, deviceLabel);
            // The name view's enabled state and the row's clickable state both follow
            // getSupported; a null item sets both to false.
            this.deviceNameView.setEnabled(clickable);
        }

        if (itemOrKeyDirty != 0L) {
            this.rootLayout.setSelected(selected);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDeviceName(@Nullable String checkedKey) {
        this.mDeviceName = checkedKey;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // 12 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setProgramLayout(@Nullable FxLayoutDeviceUi item) {
        this.mProgramLayout = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (54 == variableId) {
            // A value that is not a FxLayoutDeviceUi throws ClassCastException here; ids other
            // than 54 and 12 are refused with false.
            this.setProgramLayout((FxLayoutDeviceUi) variable);
        } else {
            if (12 != variableId) {
                return false;
            }

            this.setDeviceName((String) variable);
        }

        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
