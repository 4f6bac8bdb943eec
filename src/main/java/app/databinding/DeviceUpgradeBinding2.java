/*
 * Keeps an upgrade screen in step with a StateFlow of OneUpgradeUi and forwards its clicks to an
 * UpgradeActions handler. setUpgradeState registers the flow as observed field 0, so each emission
 * reaches onFieldChange and onModelChange, which set a dirty bit and request a rebind.
 * executeBindings reads the current state value once, derives every text, icon and visibility from
 * it, then writes them to the views, choosing which groups to redo from three bits in mDirtyFlags.
 * Four PreventFastClickCallback listeners send clicks to onClicked, which reads the handler at
 * click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dorratec.vega.R;
import com.dorratec.vega.data.upgrade.database.TextBean;
import com.dorratec.vega.upgrade.one.DeviceUpgradeFragment.UpgradeActions;

import binding.ActionListener;
import binding.BindingAdapterKt;
import app.listener.PreventFastClickCallback;
import kotlinx.coroutines.flow.StateFlow;
import upgrade.ui.FirmwareUi;
import upgrade.ui.DeviceUi;
import upgrade.ui.OneUpgradeUi;

public class DeviceUpgradeBinding2 extends DeviceUpgradeBinding implements PreventFastClickCallback.ClickListener {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 20 to 22 of the mapBindings array, after the root at 0 and the
        // bound views at 1 to 19.
        sViewsWithIds.put(R.id.gl_start, 20);
        sViewsWithIds.put(R.id.gl_end, 21);
        sViewsWithIds.put(R.id.tv_upgrade_note_title, 22);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.Nullable
    public final ActionListener mCallback7;
    @androidx.annotation.Nullable
    public final ActionListener mCallback8;
    @androidx.annotation.Nullable
    public final ActionListener mCallback5;
    @androidx.annotation.Nullable
    public final ActionListener mCallback6;

    public DeviceUpgradeBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 23 slots cover indices 0 through 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public DeviceUpgradeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the single one, index 0, holds the
        // upgrade-state flow.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            );
        // Clearing the tags left on bound views at inflation marks them as handled; setRootTag
        // then links the root view to this binding.
        this.btIgnore.setTag(null);
        this.btUpgrade.setTag(null);
        this.image.setTag(null);
        this.imageAnimation.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.svTvUpgradeNote.setTag(null);
        this.tvDeviceModel.setTag(null);
        this.tvNewVersionNumber.setTag(null);
        this.tvNewVersionTitle.setTag(null);
        this.tvProgressTip.setTag(null);
        this.tvProgressTipVersion.setTag(null);
        this.tvUpgradeNote.setTag(null);
        this.tvUpgradeNoteTitle.setTag(null);
        this.tvUpgradeOptionTip.setTag(null);
        this.tvUpgradeOptionTip5.setTag(null);
        this.tvUpgradeVersion.setTag(null);
        this.tvVersion.setTag(null);
        this.vOption.setTag(null);
        this.vOptionBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new PreventFastClickCallback(this, 3);
        mCallback8 = new PreventFastClickCallback(this, 4);
        mCallback5 = new PreventFastClickCallback(this, 1);
        mCallback6 = new PreventFastClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and it falls within both the 0x5 and 0x6 masks, so the next
                // pass redoes every group plus the listener setup that only this bit triggers.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the upgrade-state variable id and 92 the handler id; any other id stores nothing
        // and returns false.
        if (69 == variableId) {
            setUpgradeState((StateFlow<OneUpgradeUi>) variable);
        }
        else if (92 == variableId) {
            setHandler((UpgradeActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpgradeState(@androidx.annotation.Nullable StateFlow<OneUpgradeUi> UpgradeState) {
        // Registers this flow as observed field 0 before the field is replaced, so its emissions
        // reach onFieldChange with localFieldId 0.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, UpgradeState);
        this.mUpgradeState = UpgradeState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setHandler(@androidx.annotation.Nullable UpgradeActions Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 redoes only the highlight-link block; the four click callbacks read mHandler
            // when clicked and need no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onModelChange((StateFlow<OneUpgradeUi>) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChange(StateFlow<OneUpgradeUi> OnModelChange, int fieldId) {
        // fieldId 0 means the flow's value as a whole changed; any other id leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during binding sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        StateFlow<OneUpgradeUi> upgradeState = mUpgradeState;
        UpgradeActions handler = mHandler;
        // These defaults stand when the flow or its value is null: texts and icons null,
        // visibility flags false, and below progressGone becomes true, which hides the animation.
        String upgradeNoteText = null;
        String title = null;
        String deviceVersionText = null;
        boolean progressGone = false;
        String statusText = null;
        boolean tipsVisible = false;
        boolean statusVisible = false;
        boolean resetVisible = false;
        String firmwareInfoText = null;
        boolean deviceVersionVisible = false;
        Drawable statusIcon = null;
        boolean versionInfoVisible = false;
        boolean firmwareInfoVisible = false;
        String firmwareVersionText = null;
        boolean upgradeVisible = false;
        Drawable upgradeIcon = null;
        String upgradeText = null;
        // Bits 0x1 (state) or 0x4 (invalidateAll) trigger a recompute; a handler change alone
        // skips it.
        if ((dirtyFlags & 0x5L) != 0) {
            OneUpgradeUi value = null;
            if (upgradeState != null) {
                // Only the value current at binding time is read, so values emitted between two
                // passes are never bound on their own.
                value = upgradeState.getValue();
            }
            DeviceUi device = null;
            boolean upgrading = false;
            FirmwareUi firmware = null;
            if (value != null) {
                deviceVersionVisible = value.isDeviceVersionVisible();
                // Icon and text lookups need a Context, taken from the root view.
                statusIcon = value.getStatusIcon(this.getRoot().getContext());
                versionInfoVisible = value.isVersionInfoVisible();
                firmwareInfoVisible = value.isFirmwareInfoVisible();
                device = value.getDevice();
                tipsVisible = value.isTipsVisible();
                statusVisible = value.isStatusVisible();
                resetVisible = value.isIgnorable();
                upgrading = value.isDownloadingOrInstalling();
                statusText = value.getStatusText(this.getRoot().getContext());
                upgradeVisible = value.isUpgradeVisible();
                title = value.getTitle();
                firmware = value.getFirmware();
                upgradeIcon = value.getActionIcon(this.getRoot().getContext());
                upgradeText = value.getActionText(this.getRoot().getContext());
            }
            if (device != null) {
                // A null device leaves deviceVersionText null, so tvProgressTipVersion shows empty
                // text while its visibility still follows deviceVersionVisible.
                deviceVersionText = getRoot().getContext().getString(R.string.upgrade_current_version_format, device.getFormattedVersion());
            }
            // Example: isDownloadingOrInstalling true gives progressGone false, so bindGone leaves
            // imageAnimation shown; a null value keeps upgrading false, giving true, which hides
            // it.
            progressGone = !upgrading;
            TextBean note = null;
            // Null firmware leaves the version, info and note texts null; the note text also stays
            // null when the firmware has no note.
            if (firmware != null) {
                firmwareVersionText = firmware.getFormattedVersion();
                note = firmware.getNote();
                firmwareInfoText = firmware.getVersionAndSize();
            }
            if (note != null) {
                upgradeNoteText = note.text(this.getRoot().getContext());
            }
        }
        View.OnClickListener handlerClickListener = null;
        // With no handler this stays null, and null is passed to bindHighlightClick below.
        if ((dirtyFlags & 0x6L) != 0 && handler != null) {
            // read handler.clickListener
            handlerClickListener = handler.getClickListener();
        }
        // Only invalidateAll sets 0x4, so the four click callbacks and the back icon's status-bar
        // margin are applied on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapterKt.bindPreventFastClick(this.btIgnore, mCallback6);
            BindingAdapterKt.bindPreventFastClick(this.btUpgrade, mCallback7);
            BindingAdapterKt.bindPreventFastClick(this.ivBack, mCallback5);
            BindingAdapterKt.bindStatusBarTopMargin(this.ivBack, 0);
            BindingAdapterKt.bindPreventFastClick(this.vOptionBg, mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterKt.bindVisible(this.btIgnore, resetVisible);
            // The upgrade button, note area, device model and new-version views all follow
            // versionInfoVisible, while the ignore button follows isIgnorable.
            BindingAdapterKt.bindVisible(this.btUpgrade, versionInfoVisible);
            this.image.setImageDrawable(statusIcon);
            BindingAdapterKt.bindGone(this.imageAnimation, progressGone);
            BindingAdapterKt.bindVisible(this.svTvUpgradeNote, versionInfoVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceModel, title);
            BindingAdapterKt.bindVisible(this.tvDeviceModel, versionInfoVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewVersionNumber, firmwareVersionText);
            BindingAdapterKt.bindVisible(this.tvNewVersionNumber, versionInfoVisible);
            BindingAdapterKt.bindVisible(this.tvNewVersionTitle, versionInfoVisible);
            BindingAdapterKt.bindVisible(this.tvProgressTip, statusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressTip, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressTipVersion, deviceVersionText);
            BindingAdapterKt.bindVisible(this.tvProgressTipVersion, deviceVersionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradeNote, upgradeNoteText);
            BindingAdapterKt.bindVisible(this.tvUpgradeNoteTitle, versionInfoVisible);
            BindingAdapterKt.bindVisible(this.tvUpgradeOptionTip, firmwareInfoVisible);
            BindingAdapterKt.bindVisible(this.tvUpgradeOptionTip5, tipsVisible);
            BindingAdapterKt.bindVisible(this.tvUpgradeVersion, firmwareInfoVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, firmwareInfoText);
            BindingAdapterKt.bindVisible(this.tvVersion, firmwareInfoVisible);
            // vOption carries the action text and start drawable, while its background vOptionBg
            // holds the click callback and follows upgradeVisible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vOption, upgradeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.vOption, upgradeIcon);
            BindingAdapterKt.bindVisible(this.vOptionBg, upgradeVisible);
        }
        // Redone on a handler change (0x2) or invalidateAll (0x4) so the link uses the current
        // handler's click listener; a state change alone leaves it as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // tips text with a highlighted part that triggers the handler's listener
            TextView view = this.tvUpgradeOptionTip5;
            BindingAdapterKt.bindHighlightClick(view, view.getResources().getString(R.string.upgrade_tips),
                    this.tvUpgradeOptionTip5.getResources().getString(R.string.upgrade_tips_link),
                    ViewDataBinding.getColorFromResource(this.tvUpgradeOptionTip5, R.color.highlight),
                    handlerClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to PreventFastClickCallback in the constructor; an id
        // outside 1 to 4 does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // handler
                UpgradeActions Handler = mHandler;


                // handler != null
                boolean HandlerJavaLangObjectNull = false;



                // A handler that is null, or was set to null, makes the click do nothing; the same
                // check guards each case.
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {



                    Handler.checkUpgradeTips();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                UpgradeActions Handler = mHandler;


                // handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {



                    Handler.onUpgradeClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                UpgradeActions Handler = mHandler;


                // handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {



                    Handler.showUpgradeDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                UpgradeActions Handler = mHandler;


                // handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {



                    Handler.showResetDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): upgradeState
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
