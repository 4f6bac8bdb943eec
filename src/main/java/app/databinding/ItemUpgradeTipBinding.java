/*
 * Binds one expandable firmware entry: a title from the model's firmware, a note text, and an
 * expand icon whose rotation reflects the expanded state, plus a Layer that takes clicks. The
 * model and the ActionHandler are plain variables marked by bits 1 and 2, and invalidateAll sets
 * bit 4, the only time the click callback is attached. On a click, onClicked hands the current
 * model to the listener's selectFirmware, reading both fields at that moment.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.ActionListener;
import binding.BindingAdapterKt;
import app.listener.PreventFastClickCallback;
import com.dorratec.vega.upgrade.tip.DeviceUpgradeTipDialog;
import upgrade.ui.DeviceUpgradeInfo;
import upgrade.ui.FirmwareUi;

public class ItemUpgradeTipBinding extends DeviceUpgradeTipBinding implements PreventFastClickCallback.ClickListener {
    @androidx.annotation.Nullable
    public final ActionListener mCallback;
    public long mDirtyFlags;
    @androidx.annotation.NonNull
    public final Layer mboundView3;
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two guidelines are located by id and stored at slots 5 and 6 of the bindings array,
        // which the constructor hands to the base class.
        sViewsWithIds.put(R.id.upgrade_guide_end, 5);
        sViewsWithIds.put(R.id.upgrade_guide_start, 6);
    }

    public ItemUpgradeTipBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemUpgradeTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[6], (Guideline) bindings[5], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        // Immediately replaced by the full-rebind bit that invalidateAll sets.
        this.mDirtyFlags = -1L;
        this.background.setTag(null);
        this.expandIcon.setTag(null);
        Layer layer = (Layer) bindings[3];
        this.mboundView3 = layer;
        layer.setTag(null);
        this.deviceModelText.setTag(null);
        this.upgradeNoteText.setTag(null);
        setRootTag(root);
        this.mCallback = new PreventFastClickCallback(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Each accepted id is the same one its setter passes to notifyPropertyChanged; unknown ids
        // return false.
        if (69 == variableId) {
            setModel((DeviceUpgradeInfo) variable);
            return true;
        } else if (92 == variableId) {
            setListener((DeviceUpgradeTipDialog.ActionHandler) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind marker; mask 5 includes it, so the content is redrawn too.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // callback.PreventFastClickCallback.ClickListener
    public final void onClicked(int sourceId, View callbackArg_0) {
        // Both fields are read at click time, so the latest values are used; a null listener drops
        // the click, while a null model is still passed on.
        DeviceUpgradeInfo model = this.model;
        DeviceUpgradeTipDialog.ActionHandler listener = this.listener;
        if (listener != null) {
            listener.selectFirmware(model);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding.DeviceUpgradeTipBinding
    public void setModel(@androidx.annotation.Nullable DeviceUpgradeInfo model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override // app.databinding.DeviceUpgradeTipBinding
    public void setListener(@androidx.annotation.Nullable DeviceUpgradeTipDialog.ActionHandler listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 2 is in neither mask used by executeBindings, because the listener is only read
            // when a click arrives.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        boolean isExpand;
        long dirtyFlags;
        int expandResId = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DeviceUpgradeInfo model = this.model;
        // 5 = 1|4: a new model or a full rebind.
        long dirtyFlags3 = 5 & dirtyFlags;
        String upgradeNote = null;
        String modelName;
        if (dirtyFlags3 != 0) {
            FirmwareUi firmware;
            String note;
            // A null model gives the collapsed state with no title and no note.
            if (model != null) {
                firmware = model.getFirmwareUi();
                note = model.getUpgradeNote();
                isExpand = model.isExpanded();
            } else {
                isExpand = false;
                firmware = null;
                note = null;
            }
            if (dirtyFlags3 != 0) {
                dirtyFlags |= isExpand ? 16 : 8;
            }
            if (firmware != null) {
                upgradeNote = firmware.getTitle();
            }
            // Example: collapsed sets a rotation of 270, while expanded keeps 0.
            if (!isExpand) {
                expandResId = 270;
            }
            // upgradeNote briefly holds the firmware title; this swap leaves the title in
            // modelName and the note in upgradeNote.
            modelName = upgradeNote;
            upgradeNote = note;
        } else {
            isExpand = false;
            modelName = null;
        }
        if ((5 & dirtyFlags) != 0) {
            // View.setRotation exists from API level 11 onward, hence the guard.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.expandIcon.setRotation(expandResId);
            }
            TextViewBindingAdapter.setText(this.deviceModelText, modelName);
            // The note is visible only while the entry is expanded.
            BindingAdapterKt.bindVisible(this.upgradeNoteText, isExpand);
            TextViewBindingAdapter.setText(this.upgradeNoteText, upgradeNote);
        }
        if ((dirtyFlags & 4) != 0) {
            // Attached once per full rebind, because mCallback never changes.
            BindingAdapterKt.bindPreventFastClick(this.mboundView3, this.mCallback);
        }
    }
}
