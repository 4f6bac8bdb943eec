/*
 * Keeps a layout's play/pause and stop icons, divider, mode radio group and two mode-specific
 * groups in step with a view model, and sends icon clicks to a handler. The setters and the
 * StateFlow change callbacks set bits in a shared dirty mask while holding the object lock, then
 * request a rebind. executeBindings later swaps the mask for zero and updates only the views whose
 * bits were set. The view model supplies four flows, each registered in its own local slot so that
 * a new value comes back through onFieldChange. Clicks come into onCallbackClick, which reads the
 * current flow values at click time and passes them to the handler.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.databinding.AutoFxBinding;
import binding.BindingAdapterKt;
import binding.HapticClickListener;
import app.listener.HapticClickCallback;
import androidx.appcompat.content.res.AppCompatResources;

import com.dorratec.vega.R;
import com.dorratec.vega.data.effect.model.EffectPlayState;
import com.dorratec.vega.regulate.autofx.AutoFxConfigBean;
import com.dorratec.vega.regulate.autofx.AutoFxFragment;
import com.dorratec.vega.regulate.autofx.AutoFxViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements ClickCallbackListener so the two HapticClickCallback instances can send clicks back
 * to onCallbackClick along with their source id.
 */
public class FragmentAutoFxBinding extends AutoFxBinding implements HapticClickCallback.ClickCallbackListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids take slots 7 to 17 of the 18-slot array built by mapBindings. The
     * three-argument constructor casts each slot to the view type the superclass expects.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_start_guide, 7);
        sViewsWithIds.put(R.id.center_guideline, 8);
        sViewsWithIds.put(R.id.center_horizontal_guideline, 9);
        sViewsWithIds.put(R.id.tab_guide, 10);
        sViewsWithIds.put(R.id.mode_fx, 11);
        sViewsWithIds.put(R.id.mode_color, 12);
        sViewsWithIds.put(R.id.radial_guide, 13);
        sViewsWithIds.put(R.id.cct_group, 14);
        sViewsWithIds.put(R.id.viewpager2, 15);
        sViewsWithIds.put(R.id.settingContainer, 16);
        sViewsWithIds.put(R.id.hsiContainer, 17);
    }

    @NonNull
    public final ConstraintLayout mRootLayout;

    @NonNull
    public final View mDivider;

    @Nullable
    public final HapticClickListener mCallback1;

    @Nullable
    public final HapticClickListener mCallback2;

    /**
     * Bits 0x1 to 0x8 mark a changed flow value in slots 0 to 3, 0x10 a new view model, 0x20 a new
     * listener and 0x40 a full rebind. Every read and write happens while synchronized on this.
     * The invalidateAll call in the constructor replaces the all-ones start value with 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAutoFxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public FragmentAutoFxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots. It matches the four cases in onFieldChange
        // and the four indexes passed to updateStateFlowRegistration.
        super(bindingComponent, root, 4
            , (Barrier) bindings[13]
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[16]
            , (ImageView) bindings[5]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[12]
            , (RadioGroup) bindings[1]
            , (ViewPager2) bindings[15]
            , (NestedScrollView) bindings[7]
            , (CardView) bindings[17]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            );
        // Each bound view's tag is cleared once the view has been mapped, and setRootTag then
        // links the root view to this binding.
        this.playPauseIcon.setTag(null);
        this.stopIcon.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDivider = (View) bindings[6];
        this.mDivider.setTag(null);
        this.modeGroup.setTag(null);
        this.cctGroup.setTag(null);
        this.hsiGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new HapticClickCallback(this, 1);
        mCallback2 = new HapticClickCallback(this, 2);
        // Runs after both callbacks are created, so the first rebind has them ready to attach to
        // the icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the mask instead of OR-ing into it. Every view mask in
                // executeBindings includes 0x40, so this bit alone sets all views and registers
                // all four flows again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings clears the mask, and
        // again after any setter call or flow change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends each known variable id to its setter and returns false for any other id, so the
        // caller can tell this layout does not declare that variable. An object of the wrong type
        // for a known id fails with a ClassCastException.
        boolean variableSet = true;
        if (143 == variableId) {
            setAutoFxParams((AutoFxViewModel) variable);
        }
        else if (32 == variableId) {
            setAutoFxListener((AutoFxFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoFxParams(@Nullable AutoFxViewModel XAutoFxViewModel) {
        this.autoFxParams = XAutoFxViewModel;
        synchronized(this) {
            // 0x10 is part of every view mask, so a new view model updates every view it feeds and
            // registers all four flows against it. A null model registers null flows, and every
            // value falls back to its default.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setAutoFxListener(@Nullable AutoFxFragment.ClickHandler EventProxy) {
        this.autoFxListener = EventProxy;
        synchronized(this) {
            // 0x20 is in none of the view masks, so a new listener changes no view.
            // onCallbackClick reads autoFxListener at click time instead.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings. The
        // cast in each case relies on that slot holding the matching flow.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentFx((StateFlow<AutoFxConfigBean>) object, fieldId);
            case 1 :
                return onChangeVmShowModeTab((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPlayStatus((StateFlow<EffectPlayState>) object, fieldId);
            case 3 :
                return onChangeVmMode((StateFlow<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmCurrentFx(StateFlow<AutoFxConfigBean> XAutoFxViewModelLiveCurrentFx, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets a dirty bit. Returning false for any
        // other id tells the caller that no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 feeds only the visibility of the mode group.
     */
    public final boolean onChangeVmShowModeTab(StateFlow<Boolean> XAutoFxViewModelLiveShowModeTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 feeds the play/pause drawable and the stop icon's alpha and enabled state.
     */
    public final boolean onChangeVmPlayStatus(StateFlow<EffectPlayState> XAutoFxViewModelLiveFxPlayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 feeds the checked mode button and the visibility of the two mode groups.
     */
    public final boolean onChangeVmMode(StateFlow<Integer> XAutoFxViewModelLiveMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is taken and cleared under the lock, so a change that arrives while views are
        // being set marks a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AutoFxViewModel autoFxParams = this.autoFxParams;
        boolean stoppable = true;
        boolean showPauseIcon = false;
        float stopIconAlpha = 0.0F;
        StateFlow<AutoFxConfigBean> vmCurrentFx;
        AutoFxConfigBean vmCurrentFxValue;
        boolean vmShowModeTab;
        boolean isPlaying;
        boolean isNotIdle;
        boolean isModeTwo;
        boolean isModeOne;
        int checkedModeId;
        boolean cannotStop;
        // 0x5f covers every bit except the listener's 0x20. When only the listener changed, every
        // value keeps its default and none of the view blocks below run.
        if ((dirtyFlags & 0x5fL) != 0L) {
            if ((dirtyFlags & 0x51L) != 0L) {
                if (autoFxParams != null) {
                    vmCurrentFx = autoFxParams.getCurrentConfigFlow();
                } else {
                    vmCurrentFx = null;
                }
                // Slot 0 is registered again whenever the model or the config changes, so the
                // binding always observes the current model's flow. A null config gives a
                // cannotStop of false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmCurrentFx);
                if (vmCurrentFx != null) {
                    vmCurrentFxValue = vmCurrentFx.getValue();
                } else {
                    vmCurrentFxValue = null;
                }
                if (vmCurrentFxValue != null) {
                    cannotStop = vmCurrentFxValue.getCannotStop();
                } else {
                    cannotStop = false;
                }
            } else {
                cannotStop = false;
                vmCurrentFx = null;
                vmCurrentFxValue = null;
            }
            if ((dirtyFlags & 0x52L) != 0L) {
                StateFlow<Boolean> vmShowModeTabFlow;
                if (autoFxParams != null) {
                    vmShowModeTabFlow = autoFxParams.getColorModuleEnabledFlow();
                } else {
                    vmShowModeTabFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmShowModeTabFlow);
                // A null flow or a null value unboxes to false, which hides the mode group.
                vmShowModeTab = ViewDataBinding.safeUnbox(vmShowModeTabFlow != null ? vmShowModeTabFlow.getValue() : null);
            } else {
                vmShowModeTab = false;
            }
            // This mask also includes 0x1 because the play/pause icon depends on the config's
            // cannotStop as well as on the play state.
            long playStatusFlags = dirtyFlags & 0x55L;
            if (playStatusFlags != 0L) {
                StateFlow<EffectPlayState> vmPlayStatus;
                if (autoFxParams != null) {
                    vmPlayStatus = autoFxParams.getPlayStateFlow();
                } else {
                    vmPlayStatus = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmPlayStatus);
                EffectPlayState vmPlayStatusValue;
                if (vmPlayStatus != null) {
                    vmPlayStatusValue = vmPlayStatus.getValue();
                } else {
                    vmPlayStatusValue = null;
                }
                // Marks 0x400 when playing and 0x200 otherwise, in the local copy only. The step
                // after this block checks 0x400 to decide whether to read cannotStop.
                isPlaying = vmPlayStatusValue == EffectPlayState.PLAYING;
                if (playStatusFlags != 0L) {
                    if (isPlaying) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                long stopIconFlags = dirtyFlags & 0x54L;
                if (stopIconFlags != 0L) {
                    // IDLE gives an alpha of 0.3 and a disabled stop icon. PLAYING or any other
                    // value, including null when there is no view model, gives an alpha of 1.0 and
                    // an enabled stop icon.
                    isNotIdle = vmPlayStatusValue != EffectPlayState.IDLE;
                    if (stopIconFlags != 0L) {
                        dirtyFlags |= isNotIdle ? 0x4000L : 0x2000L;
                    }
                    stopIconAlpha = isNotIdle ? 1.0F : 0.3F;
                } else {
                    isNotIdle = false;
                }
            } else {
                isNotIdle = false;
                isPlaying = false;
            }
            long modeFlags = dirtyFlags & 0x58L;
            if (modeFlags != 0L) {
                StateFlow<Integer> vmModeFlow;
                if (autoFxParams != null) {
                    vmModeFlow = autoFxParams.getTabIndexFlow();
                } else {
                    vmModeFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmModeFlow);
                // A null tab index unboxes to 0. A value of 1 checks mode_fx and shows cctGroup. A
                // value of 2 checks mode_color and shows hsiGroup. A value of 0 checks mode_color
                // and hides both groups.
                int vmMode = ViewDataBinding.safeUnbox(vmModeFlow != null ? vmModeFlow.getValue() : null);
                isModeTwo = vmMode == 2;
                isModeOne = vmMode == 1;
                if (modeFlags != 0L) {
                    dirtyFlags |= isModeOne ? 0x1000L : 0x800L;
                }
                checkedModeId = isModeOne ? R.id.mode_fx : R.id.mode_color;
            } else {
                checkedModeId = 0;
                isModeTwo = false;
                isModeOne = false;
            }
        } else {
            vmShowModeTab = false;
            checkedModeId = 0;
            isModeTwo = false;
            isNotIdle = false;
            isPlaying = false;
            isModeOne = false;
            cannotStop = false;
            stopIconAlpha = 0.0F;
            vmCurrentFx = null;
            vmCurrentFxValue = null;
        }
        // Runs only when playing. If the config block above was skipped because only the play
        // state changed, the config flow is fetched and registered here so that cannotStop matches
        // the current effect. For example, PLAYING with cannotStop false keeps stoppable true,
        // while cannotStop true clears it.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (autoFxParams != null) {
                vmCurrentFx = autoFxParams.getCurrentConfigFlow();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmCurrentFx);
            if (vmCurrentFx != null) {
                vmCurrentFxValue = vmCurrentFx.getValue();
            }
            cannotStop = vmCurrentFxValue != null ? vmCurrentFxValue.getCannotStop() : cannotStop;
            if (cannotStop) {
                stoppable = false;
            }
        } else {
            // When not playing, stoppable does not matter, because showPauseIcon stays false.
            stoppable = false;
        }
        long playPauseFlags = dirtyFlags & 0x55L;
        Drawable playPauseDrawable;
        if (playPauseFlags != 0L) {
            // the pause icon is shown only while an effect that can be stopped is playing
            if (isPlaying) {
                showPauseIcon = stoppable;
            }
            if (playPauseFlags != 0L) {
                dirtyFlags |= showPauseIcon ? 0x100L : 0x80L;
            }
            // The drawable is loaded from the icon's own context: ic_fx_pause while showPauseIcon
            // is true, ic_fx_play otherwise.
            playPauseDrawable = AppCompatResources.getDrawable(this.playPauseIcon.getContext(), showPauseIcon ? R.drawable.ic_fx_pause : R.drawable.ic_fx_play);
        } else {
            playPauseDrawable = null;
        }
        // Runs only on a full rebind. The play/pause icon's alpha is set to 1.0, and each icon
        // gets its haptic click callback; both callbacks are created once in the constructor.
        if ((dirtyFlags & 0x40L) != 0L) {
            BindingAdapterKt.bindImageAlpha(this.playPauseIcon, 1.0F);
            BindingAdapterKt.bindVibrateClick(this.playPauseIcon, mCallback1);
            BindingAdapterKt.bindVibrateClick(this.stopIcon, mCallback2);
        }
        if ((dirtyFlags & 0x55L) != 0L) {
            this.playPauseIcon.setImageDrawable(playPauseDrawable);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            BindingAdapterKt.bindImageAlpha(this.stopIcon, stopIconAlpha);
            this.stopIcon.setEnabled(isNotIdle);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            // A true cannotStop hides both the stop icon and the divider.
            BindingAdapterKt.bindGone(this.stopIcon, cannotStop);
            BindingAdapterKt.bindGone(this.mDivider, cannotStop);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            BindingAdapterKt.bindVisible(this.modeGroup, vmShowModeTab);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            // checkedModeId is 0 only when this block is skipped, so 0 is never passed to
            // setCheckedButton.
            RadioGroupBindingAdapter.setCheckedButton(this.modeGroup, checkedModeId);
            BindingAdapterKt.bindVisible(this.cctGroup, isModeOne);
            BindingAdapterKt.bindVisible(this.hsiGroup, isModeTwo);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId , View callbackArg_0) {
        // Click ids match those given to HapticClickCallback in the constructor.
        switch(sourceId) {
            case 1: {
                AutoFxViewModel autoFxParams = this.autoFxParams;
                AutoFxFragment.ClickHandler autoFxListener = this.autoFxListener;
                // Nothing happens unless the listener, the view model, both flows and the config
                // value are all present. The play state value itself may still be null and is
                // passed on unchanged.
                if (autoFxListener != null && autoFxParams != null) {
                    StateFlow<EffectPlayState> autoFxParamsPlayStatus = autoFxParams.getPlayStateFlow();
                    if (autoFxParamsPlayStatus != null) {
                        EffectPlayState autoFxParamsPlayStatusValue = autoFxParamsPlayStatus.getValue();
                        StateFlow<AutoFxConfigBean> autoFxParamsCurrentFx = autoFxParams.getCurrentConfigFlow();
                        if (autoFxParamsCurrentFx != null) {
                            AutoFxConfigBean autoFxParamsCurrentFxValue = autoFxParamsCurrentFx.getValue();
                            if (autoFxParamsCurrentFxValue != null) {
                                autoFxListener.togglePlay(autoFxParamsPlayStatusValue, autoFxParamsCurrentFxValue.getCannotStop());
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // Stop needs only the listener, not the view model.
                AutoFxFragment.ClickHandler autoFxListener = this.autoFxListener;
                if (autoFxListener != null) {
                    autoFxListener.stop();
                }
                break;
            }
        }
    }
}
