/*
 * Binds one preset row in a dialog list. The preset's name and its locked and pinned states drive
 * the row's selection, the selected icon and the collected label. A tap on the row is passed to
 * the click proxy together with the current preset. setPreset marks bit 0x1 and triggers a pass
 * over those views, while the click listener is attached only on full passes (bit 0x4). The proxy
 * is read at click time, so setting it updates no view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.PresetItemBinding2;
import binding.ActionListener;
import app.listener.PreventFastClickCallback;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.preset.PresetDialog;
import app.preset.ui.PresetItem;

public class ItemDialogPresetParamsBinding extends PresetItemBinding2 implements PreventFastClickCallback.ClickListener {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the image is ID-only, at index 4. The background at 0 and the three bound views at
        // 1 to 3 are found by tag, giving 5 slots.
        sViewsWithIds.put(AppResources.ViewIds.preset_image, 4);
    }

    /**
     * Created with this binding as its listener and id 1, and attached to the background layout in
     * executeBindings.
     */
    @androidx.annotation.Nullable
    public final ActionListener clickCallback;
    public long mDirtyFlags = -1L;

    public ItemDialogPresetParamsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemDialogPresetParamsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.backgroundLayout.setTag(null);
        this.selectedIcon.setTag(null);
        this.collectedText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new PreventFastClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and it also lies in the 0x5 mask, so the preset views
            // are refreshed too.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. The two accepted ids are the ones the setters pass to
        // notifyPropertyChanged.
        if (88 == variableId) {
            setPreset((PresetItem) variable);
        } else if (92 == variableId) {
            setClickProxy((PresetDialog.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPreset(@androidx.annotation.Nullable PresetItem Preset) {
        this.mPreset = Preset;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@androidx.annotation.Nullable PresetDialog.ClickProxy Proxy) {
        this.mClickProxy = Proxy;
        synchronized (this) {
            // Bit 0x2 is in neither mask executeBindings tests, so no view is rebound; onClicked
            // reads the proxy when the row is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        boolean LastPrePinned = false;
        boolean lastPostLocked = false;
        boolean LastPostLocked = false;
        java.lang.String constraintLayout1 = null;
        PresetItem rPreset = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // With no preset, the name stays null and both flags stay false. After the swaps
            // below, the row is unselected and bindGone receives true.
            rPreset = mPreset;
            if (rPreset != null) {
                // read preset.name2
                constraintLayout1 = rPreset.getName();
                // read preset.locked
                LastPostLocked = rPreset.isLocked();
                // read preset.pinned
                LastPrePinned = rPreset.isPinned();
            }
            // The three assignments leave lastPostLocked holding pinned and LastPrePinned holding
            // the negation of locked. Example: locked true and pinned false give a selection of
            // false and a bindGone argument of false.
            LastPostLocked = !LastPostLocked;
            lastPostLocked = LastPrePinned;
            LastPrePinned = LastPostLocked;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Selection and the selected icon both follow pinned, while the collected label's
            // bindGone follows not-locked.
            this.backgroundLayout.setSelected(lastPostLocked);
            binding.BindingAdapterKt.bindVisible(this.selectedIcon, lastPostLocked);
            binding.BindingAdapterKt.bindGone(this.collectedText, LastPrePinned);
            TextViewBindingAdapter.setText(this.nameText, constraintLayout1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on full passes, since clickCallback is final and never replaced after
            // construction.
            binding.BindingAdapterKt.bindPreventFastClick(this.backgroundLayout, clickCallback);
        }
    }

    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // preset
        PresetItem preset = this.mPreset;
        // clickProxy
        PresetDialog.ClickProxy clickProxy = this.mClickProxy;


        boolean clickProxyJavaLangObjectNull = false;


        // The preset is passed as it stands, so onClickUse can receive null when none was set.
        // Without a proxy the click is dropped.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.onClickUse(preset);
        }
    }

}
