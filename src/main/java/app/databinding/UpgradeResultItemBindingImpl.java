/*
 * Fills the views declared by TipDialogBinding from a 10-slot view array and keeps them in step
 * with a StateFlow of MxUpgradeResultUi and an UpgradeProxy listener. Setters and StateFlow
 * emissions only set bits in dirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits under the object lock and refreshes only the view groups whose bits are set.
 * Two PreventFastClickCallback objects route clicks on cancel and ok back through onClicked, which
 * forwards them to whatever listener is current at that moment.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import binding.ActionListener;
import app.listener.PreventFastClickCallback;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public class UpgradeResultItemBindingImpl extends TipDialogBinding implements PreventFastClickCallback.ClickListener {

    /**
     * Both are passed to mapBindings as null, so it maps no included layouts and no extra
     * id-indexed views.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Filled from bindings[0] in the constructor and not by the base class, which takes slots 1 to
     * 9.
     */
    @androidx.annotation.NonNull
    public final CardView cardView;
    @androidx.annotation.Nullable
    public final binding.ActionListener callbackFirst;
    @androidx.annotation.Nullable
    public final binding.ActionListener callbackSecond;

    // dirty bits: 0x1 stateFlow, 0x2 listener, 0x4 full rebind
    public long dirtyFlags = -1L;

    /**
     * mapBindings collects 10 views from root into an array whose indices the other constructor
     * relies on.
     */
    public UpgradeResultItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    public UpgradeResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observable slot that setStateFlow registers
        // at index 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (View) bindings[7]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[6]
            );
        this.tipIcon.setTag(null);
        this.line.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.paramList.setTag(null);
        this.cancel.setTag(null);
        this.ok.setTag(null);
        this.tip.setTag(null);
        this.tipState.setTag(null);
        this.title.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so the first executeBindings, which sees
        // bit 0x4, can attach them.
        callbackFirst = new PreventFastClickCallback(this, 1);
        callbackSecond = new PreventFastClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids 22 and 92 are the same ones the two setters pass to notifyPropertyChanged; any other
     * id returns false and leaves state untouched, and a value of the wrong type fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setStateFlow((kotlinx.coroutines.flow.StateFlow<upgrade.ui.MxUpgradeResultUi>) variable);
        }
        else if (92 == variableId) {
            setListener((com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeResultDialog.UpgradeProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the flags with 0x4 instead of ORing it in; every mask tested in executeBindings
     * includes 0x4, so a full rebind refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((kotlinx.coroutines.flow.StateFlow<upgrade.ui.MxUpgradeResultUi>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the state dirty and returns true; any other fieldId is ignored and
     * returns false.
     */
    public final boolean onChangeData(kotlinx.coroutines.flow.StateFlow<upgrade.ui.MxUpgradeResultUi> Data, int fieldId) {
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

    /**
     * Registering at slot 0 first lets onFieldChange hear later emissions. Bit 0x1 then matches
     * 0x5 and 0x7 but not 0x6 or 0x4, so the state-driven block and the tipState highlight rerun,
     * while the tip highlight and the click wiring do not.
     */
    @Override
    public void setStateFlow(@androidx.annotation.Nullable kotlinx.coroutines.flow.StateFlow<upgrade.ui.MxUpgradeResultUi> StateFlow) {
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, StateFlow);
        this.stateFlow = StateFlow;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Sets only 0x2. Traced through executeBindings: 0x2 & 0x5 is 0, so the icon, visibility and
     * texts keep their values, and 0x2 & 0x4 is 0, so the click callbacks stay. 0x6 and 0x7 both
     * match, so both highlight clicks are rebuilt with the new listener's click listener.
     */
    @Override
    public void setListener(@androidx.annotation.Nullable com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeResultDialog.UpgradeProxy Listener) {
        this.listener = Listener;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and zeroing the field in one locked step means a bit set during the
        // rest of this method survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<upgrade.ui.MxUpgradeResultUi> stateFlow = this.stateFlow;
        com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeResultDialog.UpgradeProxy listener = this.listener;
        java.lang.String ToplistTitle = null;
        upgrade.ui.MxUpgradeResultUi stateFlowTo = null;
        Drawable tipIconDrawable = null;
        boolean showDetails = false;
        View.OnClickListener listenerClickListener = null;
        int okTextRes = 0;
        int titleTextRes = 0;
        int tipStateGravity = 0;

        // The listener and state are read whenever any bit is set, but the state-derived values
        // only under 0x5; when just 0x2 is set they keep their defaults, and the block that uses
        // them is skipped as well.
        if ((dirtyFlags & 0x7L) != 0) {
            if (stateFlow != null) {
                stateFlowTo = stateFlow.getValue();
            }
            if (listener != null) {
                listenerClickListener = listener.getClickListener();
            }
            if (stateFlowTo != null) {
                // ToplistTitle stays null when there is no state value, and that null is still
                // handed to the tipState highlight below.
                ToplistTitle = stateFlowTo.getMessage(getRoot().getContext());
            }
            if ((dirtyFlags & 0x5L) != 0) {
                int iconRes = 0;
                if (stateFlowTo != null) {
                    iconRes = stateFlowTo.getIconRes();
                    showDetails = stateFlowTo.isUnfinished();
                    okTextRes = stateFlowTo.getTitleRes();
                    titleTextRes = stateFlowTo.getSubtitleRes();
                    tipStateGravity = stateFlowTo.getGravity();
                }
                // the icon is resolved even without a state, using resource id 0
                tipIconDrawable = com.dorratec.vega.preset.RecyclerViewKt.getDrawableCompat(getRoot().getContext(), iconRes);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tipIcon.setImageDrawable(tipIconDrawable);
            binding.BindingAdapterKt.bindGone(this.tipIcon, showDetails);
            binding.BindingAdapterKt.bindVisible(this.line, showDetails);
            binding.BindingAdapterKt.bindVisible(this.paramList, showDetails);
            binding.BindingAdapterKt.bindVisible(this.cancel, showDetails);
            this.ok.setText(okTextRes);
            binding.BindingAdapterKt.bindVisible(this.tip, showDetails);
            binding.BindingAdapterKt.bindGone(this.tipState, showDetails);
            this.tipState.setGravity(tipStateGravity);
            this.title.setText(titleTextRes);
            binding.BindingAdapterKt.bindVisible(this.divider, showDetails);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Callbacks are attached only on a full rebind because the callback objects never
            // change; each one reads the current listener when it fires.
            binding.BindingAdapterKt.bindPreventFastClick(this.cancel, this.callbackFirst);
            binding.BindingAdapterKt.bindPreventFastClick(this.ok, this.callbackSecond);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            binding.BindingAdapterKt.bindHighlightClick(this.tip, this.tip.getResources().getString(com.dorratec.vega.AppResources.StringIds.upgrade_result_tip), this.tip.getResources().getString(com.dorratec.vega.AppResources.StringIds.upgrade_result_link), androidx.databinding.ViewDataBinding.getColorFromResource(this.tip, com.dorratec.vega.AppResources.ColorRes.highlight), listenerClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            binding.BindingAdapterKt.bindHighlightClick(this.tipState, ToplistTitle, this.tipState.getResources().getString(com.dorratec.vega.AppResources.StringIds.upgrade_result_link), androidx.databinding.ViewDataBinding.getColorFromResource(this.tipState, com.dorratec.vega.AppResources.ColorRes.highlight), listenerClickListener);
        }
    }

    // click callbacks: 1 is cancel, 2 is ok
    @Override
    public final void onClicked(int bindingCallbackId, View callbackField) {
        // Each case reads the listener at click time and does nothing if it is null; any other id
        // is ignored.
        switch (bindingCallbackId) {
            case 1: {
                com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeResultDialog.UpgradeProxy listener = this.listener;
                if (listener != null) {
                    listener.onPrimaryClick();
                }
                break;
            }
            case 2: {
                com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeResultDialog.UpgradeProxy listener = this.listener;
                if (listener != null) {
                    listener.onSecondaryClick();
                }
                break;
            }
        }
    }
}
