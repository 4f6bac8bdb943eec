/*
 * Binds one MxUpgradeDeviceUi to a device_progress row. Setting the view model, directly or
 * through setVariable with BR.viewModel, sets bit 0x1 and asks for a rebind, and invalidateAll
 * sets bit 0x2. On either bit, executeBindings reads the item's device and UpgradeProgress in one
 * pass and sets the name, the version, the ring's visibility and value, and the waiting and result
 * marks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorratec.vega.data.upgrade.bean.UpgradeProgress;
import com.dorratec.vega.widget.RingProgressBar;

import binding.BR;
import upgrade.ui.MxUpgradeDeviceUi;

/**
 * Binding of device_progress: one light of a batch upgrade, its name and version, the ring with its
 * progress while it upgrades, the waiting mark before and the result mark after.
 */
@SuppressWarnings("all")
public class DeviceProgressBindingImpl extends DeviceProgressBinding {

    public DeviceProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, in the order the constructor casts them: 0 background, 1 progress image, 2
        // result image, 3 ring, 4 name, 5 version.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    public DeviceProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RingProgressBar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.background.setTag(null);
        this.progressImage.setTag(null);
        this.resultImage.setTag(null);
        this.progressBar.setTag(null);
        this.deviceName.setTag(null);
        this.deviceVersion.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first frame binds whatever view
        // model is set by then.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((MxUpgradeDeviceUi) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MxUpgradeDeviceUi viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MxUpgradeDeviceUi item = this.viewModel;
        // With neither bit set, or with no item yet, the views keep what they last showed; for
        // example, flags 0x2 with a null view model bind nothing.
        if ((dirtyFlags & 0x3L) == 0 || item == null) {
            return;
        }
        // The progress is read once so every view below reflects the same state.
        UpgradeProgress progress = item.getProgress();
        this.deviceName.setText(item.getDevice().getDeviceAlias());
        this.deviceVersion.setText(item.getDevice().getFormattedVersion());
        // The ring, the waiting mark and the result mark are each shown or hidden by their own
        // getter, so a progress where all three getters are false shows none of them.
        this.progressBar.setVisibility(progress.isUpgrading() ? View.VISIBLE : View.GONE);
        this.progressBar.setProgress(progress.getProgress(), 0);
        this.progressImage.setVisibility(progress.getShowWaiting() ? View.VISIBLE : View.GONE);
        this.resultImage.setVisibility(progress.getShowResult() ? View.VISIBLE : View.GONE);
        // The selected state carries isInstalled, so the result drawable can differ between an
        // installed and a not-installed outcome.
        this.resultImage.setSelected(progress.isInstalled());
    }

    // dirty flags: 1 the view model, 2 a full rebind
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
