/*
 * Drives a CCT setting panel from a CctViewModel and a DialogActions listener. Setting either
 * variable, a full invalidate, or a change in one of six StateFlows that executeBindings registers
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * flags and re-reads only the flows and DeviceConfig values whose bits are set. It writes seek-bar
 * bounds and progress, group visibility, a cover view, the switch icon crossfade and the adjust
 * text. Clicks on the close and switch icons go through ClickCallback ids 1 and 2 to handleClick,
 * which reads the listener at click time.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingAdapterKt;
import app.listener.ClickCallback;
import com.dorratec.vega.R;
import com.dorratec.vega.data.device.bean.DeviceConfig;
import com.dorratec.vega.regulate.cct.CctViewModel;
import com.dorratec.vega.studio.layout.LayoutControlCctSettingDialog;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.flow.StateFlow;
import model.CommonSeekBarKt;

public class LayoutControlCctSettingBinding extends CctSettingBinding implements ClickCallback.ClickHandler {

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views that have an id but no binding expression, mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 11 to 27 follow slots 0 to 10, which hold the views that have binding
        // expressions; together they make the 28 entries mapBindings allocates in the constructor.
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_gm_name, 12);
        sViewsWithIds.put(R.id.iv_cct_icon, 13);
        sViewsWithIds.put(R.id.tv_cct_max, 14);
        sViewsWithIds.put(R.id.tv_lightness_name, 15);
        sViewsWithIds.put(R.id.iv_lightness_sub, 16);
        sViewsWithIds.put(R.id.iv_lightness_add, 17);
        sViewsWithIds.put(R.id.tv_gm_min, 18);
        sViewsWithIds.put(R.id.iv_cct_sub, 19);
        sViewsWithIds.put(R.id.iv_cct_add, 20);
        sViewsWithIds.put(R.id.tv_gm_max, 21);
        sViewsWithIds.put(R.id.tv_lightness_max, 22);
        sViewsWithIds.put(R.id.iv_gm_sub, 23);
        sViewsWithIds.put(R.id.iv_gm_add, 24);
        sViewsWithIds.put(R.id.rb_level_low, 25);
        sViewsWithIds.put(R.id.rb_level_mid, 26);
        sViewsWithIds.put(R.id.rb_level_high, 27);
    }

    /**
     * Root of the layout at bindings[0]; it is clipped to its outline on a full rebind.
     */
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * Cover view at bindings[10], passed to bindGone with the switch-state result.
     */
    @NonNull
    public final com.dorratec.vega.widget.CoverView mboundView10;
    /**
     * Pending-change bits. Bits 0x1 to 0x20 stand for the cct range, enable, standard-CCT,
     * lightness, GM and cct flows in registration slots 0 to 5. Bit 0x40 marks the view model,
     * 0x80 the listener and 0x100 a full invalidate. Higher bits up to 0x40000 are set only on the
     * local copy inside executeBindings, where they record which branch a value took. The field
     * starts at -1, but the constructor's invalidateAll replaces it with 0x100.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created once in the constructor; the ids 2 and 1 they carry select the branch in
     * handleClick.
     */
    @Nullable
    public final View.OnClickListener confirmClickListener;
    @Nullable
    public final View.OnClickListener cancelClickListener;

    public LayoutControlCctSettingBinding(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // Allocates 28 view slots and fills them from the layout's tags and from sViewsWithIds
        // before the main constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28,
                sIncludes, sViewsWithIds));
    }

    public LayoutControlCctSettingBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The 6 is the number of observable slots, matching registration ids 0 to 5 in
        // executeBindings and the cases in onFieldChange. Each array index must match the view
        // type at that position in the layout, or the casts fail during construction.
        super(bindingComponent, root, 6,
                (androidx.constraintlayout.widget.Group) bindings[7],
                (androidx.constraintlayout.widget.Group) bindings[8],
                (android.widget.ImageView) bindings[20],
                (android.widget.ImageView) bindings[13],
                (android.widget.ImageView) bindings[19],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[24],
                (android.widget.ImageView) bindings[23],
                (android.widget.ImageView) bindings[17],
                (android.widget.ImageView) bindings[16],
                (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2],
                (android.widget.RadioButton) bindings[27],
                (android.widget.RadioButton) bindings[25],
                (android.widget.RadioButton) bindings[26],
                (android.widget.RadioGroup) bindings[9],
                (com.dorratec.vega.widget.CommonSeekBar) bindings[5],
                (com.dorratec.vega.widget.CommonSeekBar) bindings[6],
                (com.dorratec.vega.widget.CommonSeekBar) bindings[3],
                (android.widget.TextView) bindings[14],
                (com.dorratec.vega.widget.AdjustTextview) bindings[4],
                (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[11]);
        // Clears the layout tags by which mapBindings found the bound views.
        this.cctGroup.setTag(null);
        this.gmGroup.setTag(null);
        this.closeIcon.setTag(null);
        this.switchIcon.setTag(null);
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.mboundView10 = (com.dorratec.vega.widget.CoverView) bindings[10];
        this.mboundView10.setTag(null);
        this.lightnessRadioGroup.setTag(null);
        this.cctSeekBar.setTag(null);
        this.gmSeekBar.setTag(null);
        this.lightnessSeekBar.setTag(null);
        this.adjustText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them under bit 0x100.
        this.confirmClickListener = new ClickCallback(this, 2);
        this.cancelClickListener = new ClickCallback(this, 1);
        // Schedules the first full bind; 0x100 is part of every section mask in executeBindings
        // that reads the view model, so every value is read once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags holds.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 142 and 13 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false, which tells the caller the variable does not belong to this layout.
        if (142 == variableId) {
            setCctViewModel((CctViewModel) variable);
        } else if (13 == variableId) {
            setSettingListener((LayoutControlCctSettingDialog.DialogActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x100 alone; that bit is in every view-model section mask,
            // so no pending section is skipped.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to ClickCallback: 1 comes from closeIcon, 2 from switchIcon.
        switch (sourceId) {
            case 1: {
                // Reads the current listener, so a listener set after binding still receives
                // clicks; with none set, the click is dropped.
                LayoutControlCctSettingDialog.DialogActions settingListener = mSettingListener;
                boolean settingListenerJavaLangObjectNull = false;
                settingListenerJavaLangObjectNull = (settingListener) != (null);
                if (settingListenerJavaLangObjectNull) {
                    settingListener.onClose();
                }
                break;
            }
            case 2: {
                LayoutControlCctSettingDialog.DialogActions settingListener = mSettingListener;
                boolean settingListenerJavaLangObjectNull = false;
                settingListenerJavaLangObjectNull = (settingListener) != (null);
                if (settingListenerJavaLangObjectNull) {
                    // The clicked view is passed through to onPowerClick.
                    settingListener.onPowerClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings; a true
        // result tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onCctRangeChanged((StateFlow<IntRange>) object, fieldId);

            case 1:
                return onLiveEnableChanged((StateFlow<Boolean>) object, fieldId);

            case 2:
                return onLiveIsStdCctChanged((StateFlow<Boolean>) object, fieldId);

            case 3:
                return onLiveLightnessChanged((StateFlow<Float>) object, fieldId);

            case 4:
                return onLiveGmChanged((StateFlow<Integer>) object, fieldId);

            case 5:
                return onCctChanged((StateFlow<Integer>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }

    @Override
    public void setSettingListener(@Nullable LayoutControlCctSettingDialog.DialogActions SettingListener) {
        // Bit 0x80 is in none of executeBindings' masks; the listener matters only when
        // handleClick reads it.
        this.mSettingListener = SettingListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setCctViewModel(@Nullable CctViewModel CctViewModel) {
        // 0x40 is in every view-model section mask, so a new view model makes executeBindings
        // re-read all values and re-register each slot against the new flows.
        this.mCctViewModel = CctViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    public final boolean onCctChanged(StateFlow<Integer> VmLiveCct,
                                      int fieldId) {
        // Only fieldId 0 is handled; it sets 0x20, which the cct seek-bar mask 0x161 includes.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears under the lock, so bits set while binding runs go to the next pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CctViewModel viewModel = mCctViewModel;
        String defaultText = null;
        Integer cctMax;
        Boolean enableValue;
        boolean enableIsNull;
        boolean enableGm;
        boolean gmHidden;
        boolean enableExtCct;
        Float lightnessValue;
        Integer gmValue;
        Integer gmMin;
        Integer gmMax;
        Integer cctValue;
        Integer cctMin;
        boolean enableCct;
        // 0x17f covers every source bit except the listener's 0x80; when only the listener
        // changed, all values fall to the defaults in the else branch and no view is written
        // below.
        if ((dirtyFlags & 0x17fL) != 0) {
            // Cct range or value changed: re-registers slots 0 and 5 and reads both flows. For
            // example, a range of 2700..6500 gives cctMin 2700 and cctMax 6500 through getFirst
            // and getLast. A null view model or flow leaves all three values null.
            if ((dirtyFlags & 0x161L) != 0) {
                StateFlow<IntRange> liveCctRange;
                StateFlow<Integer> liveCct;
                if (viewModel != null) {
                    liveCctRange = viewModel.getUiStateFlow();
                    liveCct = viewModel.getCctFlow();
                } else {
                    liveCctRange = null;
                    liveCct = null;
                }
                // Registering null unsubscribes the slot, so replacing or clearing the view model
                // stops updates from the old flows.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveCctRange);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, liveCct);
                IntRange cctRange;
                if (liveCctRange != null) {
                    cctRange = liveCctRange.getValue();
                } else {
                    cctRange = null;
                }
                if (liveCct != null) {
                    cctValue = liveCct.getValue();
                } else {
                    cctValue = null;
                }
                if (cctRange != null) {
                    cctMax = cctRange.getLast();
                    cctMin = cctRange.getFirst();
                } else {
                    cctMin = null;
                    cctMax = null;
                }
            } else {
                cctMin = null;
                cctValue = null;
                cctMax = null;
            }
            // Enable section: it records whether the switch value is null by setting bit 0x40000
            // or 0x20000 on the local copy, for the cover logic below.
            long enableDirty = dirtyFlags & 0x142L;
            if (enableDirty != 0) {
                StateFlow<Boolean> liveEnable;
                if (viewModel != null) {
                    liveEnable = viewModel.getSwitchState();
                } else {
                    liveEnable = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveEnable);
                if (liveEnable != null) {
                    enableValue = liveEnable.getValue();
                } else {
                    enableValue = null;
                }
                enableIsNull = enableValue == null;
                if (enableDirty != 0) {
                    dirtyFlags |= enableIsNull ? 0x40000L : 0x20000L;
                }
            } else {
                enableValue = null;
                enableIsNull = false;
            }
            // Lightness is read from slot 3 when 0x8 or a view-model bit is set.
            if ((dirtyFlags & 0x148L) != 0) {
                StateFlow<Float> liveLightness;
                if (viewModel != null) {
                    liveLightness = viewModel.getLightnessState();
                } else {
                    liveLightness = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, liveLightness);
                if (liveLightness != null) {
                    lightnessValue = liveLightness.getValue();
                } else {
                    lightnessValue = null;
                }
            } else {
                lightnessValue = null;
            }
            // GM value comes from slot 4; mask 0x150 is shared with the GM range read from
            // DeviceConfig below.
            if ((dirtyFlags & 0x150L) != 0) {
                StateFlow<Integer> liveGm;
                if (viewModel != null) {
                    liveGm = viewModel.getGmFlow();
                } else {
                    liveGm = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, liveGm);
                if (liveGm != null) {
                    gmValue = liveGm.getValue();
                } else {
                    gmValue = null;
                }
            } else {
                gmValue = null;
            }
            // DeviceConfig is not a flow, so it is read again only when a view-model bit, the GM
            // flow bit 0x10 or the standard-CCT bit 0x4 is set.
            if ((dirtyFlags & 0x154L) != 0) {
                DeviceConfig deviceConfig;
                if (viewModel != null) {
                    deviceConfig = viewModel.getDeviceConfig();
                } else {
                    deviceConfig = null;
                }
                // enableCct and enableGm depend only on the view model; a null config counts both
                // features as off, so gmHidden becomes true.
                long configDirty = dirtyFlags & 0x140L;
                if (configDirty != 0) {
                    if (deviceConfig != null) {
                        enableCct = deviceConfig.getEnableCct();
                        enableGm = deviceConfig.getEnableGm();
                    } else {
                        enableCct = false;
                        enableGm = false;
                    }
                    if (configDirty != 0) {
                        dirtyFlags |= enableCct ? 0x400L : 0x200L;
                    }
                    gmHidden = !enableGm;
                } else {
                    gmHidden = false;
                    enableCct = false;
                    enableGm = false;
                }
                // 0x4 is in this mask, so a change of the standard-CCT flow re-reads enableExtCct;
                // when that value is true, bit 0x1000 lets the text section below re-read the
                // flow.
                long extCctConfigDirty = dirtyFlags & 0x144L;
                if (extCctConfigDirty != 0) {
                    if (deviceConfig != null) {
                        enableExtCct = deviceConfig.getEnableExtCct();
                    } else {
                        enableExtCct = false;
                    }
                    if (extCctConfigDirty != 0) {
                        if (enableExtCct) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                } else {
                    enableExtCct = false;
                }
                // Bounds for the GM seek bar; they are null when there is no config or no range.
                if ((dirtyFlags & 0x150L) != 0) {
                    IntRange gmRange;
                    if (deviceConfig != null) {
                        gmRange = deviceConfig.getGmRange();
                    } else {
                        gmRange = null;
                    }
                    if (gmRange != null) {
                        gmMax = gmRange.getLast();
                        gmMin = gmRange.getFirst();
                    } else {
                        gmMin = null;
                        gmMax = null;
                    }
                } else {
                    gmMin = null;
                    gmMax = null;
                }
            } else {
                gmMin = null;
                gmMax = null;
                gmHidden = false;
                enableGm = false;
                enableExtCct = false;
                enableCct = false;
            }
        } else {
            enableValue = null;
            cctMin = null;
            cctMax = null;
            cctValue = null;
            lightnessValue = null;
            gmMin = null;
            gmMax = null;
            gmValue = null;
            enableCct = false;
            gmHidden = false;
            enableIsNull = false;
            enableGm = false;
            enableExtCct = false;
        }
        // The level radio group is hidden when the device supports CCT or GM
        boolean radioGroupHidden = (dirtyFlags & 0x140L) != 0 ? enableCct ? true : enableGm : false;
        // 0x1000 is set only above, when enableExtCct is true, so the standard-CCT flow in slot 2
        // is registered and read only when the device supports extended CCT.
        long extSettingDirty = dirtyFlags & 0x1000L;
        String extCctText;
        if (extSettingDirty != 0) {
            StateFlow<Boolean> liveIsStdCct;
            if (viewModel != null) {
                liveIsStdCct = viewModel.getCctEnabledFlow();
            } else {
                liveIsStdCct = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, liveIsStdCct);
            // safeUnbox turns a null flow or value into false, so the second option text is used.
            boolean isStdCct = ViewDataBinding.safeUnbox(liveIsStdCct != null ? liveIsStdCct.getValue() : null);
            if (extSettingDirty != 0) {
                dirtyFlags |= isStdCct ? 0x4000L : 0x2000L;
            }
            Resources resources;
            int textId;
            if (isStdCct) {
                resources = adjustText.getResources();
                textId = R.string.cct_menu_option_first;
            } else {
                resources = adjustText.getResources();
                textId = R.string.cct_menu_option_second;
            }
            extCctText = resources.getString(textId);
        } else {
            extCctText = null;
        }
        // Cover and crossfade share the enable mask 0x142. For example, a false switch value gives
        // coverHidden false and crossfade 0, while true or a missing value gives coverHidden true
        // and crossfade 1.
        long coverDirty = dirtyFlags & 0x142L;
        float crossfade = 0.0F;
        boolean coverHidden;
        if (coverDirty != 0) {
            // A missing enable value counts as enabled
            if (enableIsNull) {
                coverHidden = true;
            } else {
                coverHidden = enableValue;
            }
            if (coverDirty != 0) {
                dirtyFlags |= coverHidden ? 0x10000L : 0x8000L;
            }
            if (coverHidden) {
                crossfade = 1.0F;
            }
        } else {
            coverHidden = false;
        }
        // Without extended CCT the text is the plain cct string; otherwise it is the option text
        // chosen above. defaultText stays null but is never applied, because setText runs only
        // under the same mask.
        long cctTextDirty = dirtyFlags & 0x144L;
        String cctText = cctTextDirty != 0 ? !enableExtCct ? adjustText.getResources().getString(R.string.cct) : extCctText : defaultText;
        // Visibility of the cct, GM and level groups depends only on DeviceConfig, so it is redone
        // only for view-model or full-invalidate bits.
        if ((dirtyFlags & 0x140L) != 0) {
            BindingAdapterKt.bindVisible(this.cctGroup, enableCct);
            BindingAdapterKt.bindGone(this.gmGroup, gmHidden);
            BindingAdapterKt.bindGone(this.lightnessRadioGroup, radioGroupHidden);
        }
        // Bit 0x100 is set only by invalidateAll, so the listeners and outline clipping are
        // applied once per full invalidate.
        if ((dirtyFlags & 0x100L) != 0) {
            this.closeIcon.setOnClickListener(cancelClickListener);
            this.switchIcon.setOnClickListener(confirmClickListener);

            // setClipToOutline exists from API 21.
            if (getBuildSdkInt() >= 21) {
                this.frameContainer.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.switchIcon.setCrossfade(crossfade);
            BindingAdapterKt.bindGone(this.mboundView10, coverHidden);
        }
        if ((dirtyFlags & 0x161L) != 0) {
            // Min and max come from the cct range flow; all three values may be null when the view
            // model is missing.
            CommonSeekBarKt.setProgress(this.cctSeekBar, cctMin, cctMax, null, cctValue, false);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // The GM seek bar takes its bounds from DeviceConfig and its progress from the GM
            // flow.
            CommonSeekBarKt.setProgress(this.gmSeekBar, gmMin, gmMax, null, gmValue, false);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // The lightness bar takes its 0..100 bounds from the layout, only a progress value
            // here. A null lightness is passed on as is.
            CommonSeekBarKt.setProgress(this.lightnessSeekBar, null, null, null, lightnessValue, false);
        }
        if (cctTextDirty != 0) {
            TextViewBindingAdapter.setText(this.adjustText, cctText);
        }
    }

    /**
     * Slot 0 handler: it marks 0x1 so the cct seek-bar section re-reads the range.
     */
    public final boolean onCctRangeChanged(StateFlow<IntRange> VmLiveCctRange, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1: 0x2 re-runs the cover and crossfade section.
     */
    public final boolean onLiveEnableChanged(StateFlow<Boolean> VmLiveEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4: 0x10 refreshes the GM seek bar and re-reads DeviceConfig.
     */
    public final boolean onLiveGmChanged(StateFlow<Integer> VmLiveGm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2: 0x4 re-reads enableExtCct and, when it is true, the option text.
     */
    public final boolean onLiveIsStdCctChanged(StateFlow<Boolean> VmLiveIsStdCct, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3: 0x8 refreshes only the lightness seek bar.
     */
    public final boolean onLiveLightnessChanged(StateFlow<Float> VmLiveLightness, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
}
