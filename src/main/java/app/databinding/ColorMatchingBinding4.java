/*
 * Drives the color-matching screen's radio buttons and labels from five StateFlows of a
 * ColorMatchingViewModel. A flow change reported with field id 0, or a model swap, sets a bit in
 * mDirtyFlags and leads to a rebind. executeBindings then snapshots and clears those bits under
 * the instance lock, re-reads and re-registers only the flows whose bits (or the model or
 * full-refresh bits) are set, and pushes checked, enabled, gone and text values to the views. Bits
 * 0x1 to 0x10 follow the assign-mode, GM, CCT-hue link, HSI and GM-sat link flows, 0x20 the model
 * and 0x40 a full refresh; higher bits are set only inside executeBindings to choose branches.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel;
import com.dorratec.vega.widget.CustomRadioGroup;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import binding.BindingAdapterKt;

/**
 * FragmentColorMatchingBinding 的 DataBinding 实现类
 */
public class ColorMatchingBinding4 extends FragmentColorMatchingBinding {

    /**
     * Passed to mapBindings; null means no included layouts are resolved.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 11 to 14 of the bindings array; executeBindings never writes
     * these views, and the constructor does not clear their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_first, 11);
        sViewsWithIds.put(R.id.mode_group, 12);
        sViewsWithIds.put(R.id.image, 13);
        sViewsWithIds.put(R.id.cct_hue_link_group, 14);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Pending-update bits; it starts at -1 (all bits set) but the constructor's invalidateAll
     * immediately replaces it with 0x40. Every access in this class happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ColorMatchingBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 15 slots, whose indices are the ones the other
        // constructor reads; slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ColorMatchingBinding4(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 5 is the number of observed local fields, matching the five cases of onFieldChange;
        // each cast relies on the slot at that index holding that view type.
        super(bindingComponent, root, 5
                , (ImageView) bindings[13]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[3]
                , (RadioGroup) bindings[14]
                , (CustomRadioGroup) bindings[12]
                , (RadioGroup) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[7]);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.cctHueLinkButton.setTag(null);
        this.cctHueNotLinkButton.setTag(null);

        this.gmSatLinkButton.setTag(null);
        this.gmSatNotLinkButton.setTag(null);
        this.modeCustomButton.setTag(null);

        this.modeDefaultButton.setTag(null);
        this.modeRandomButton.setTag(null);
        this.gmSatLinkGroup.setTag(null);

        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial 0x40, means executeBindings still has work to do.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 151 is accepted, the same id that setColorMatchingViewModel announces. Any other
        // id returns false, telling the caller that this binding has no such variable.
        if (151 == variableId) {
            setColorMatchingViewModel((ColorMatchingViewModel) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 is part of every mask that guards a view write (0x61,
            // 0x64, 0x68, 0x6a, 0x70), so one full pass refreshes every bound view and covers any
            // bits it drops.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings: 0
        // assign mode, 1 GM, 2 CCT-hue link, 3 HSI, 4 GM-sat link. An unknown slot returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onLiveColorAssignmentModeChanged((StateFlow<Integer>) object, fieldId);
            case 1:
                return onLiveEnableGmChanged((StateFlow<Boolean>) object, fieldId);
            case 2:
                return onLiveCctHueLinkChanged((StateFlow<Boolean>) object, fieldId);
            case 3:
                return onLiveEnableHsiChanged((StateFlow<Boolean>) object, fieldId);
            case 4:
                return onLiveGmSatLinkChanged((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onLiveColorAssignmentModeChanged(
            StateFlow<Integer> liveColorAssignmentMode, int fieldId) {
        // Only field id 0 counts. Bit 0x1 then makes the 0x61 branch re-read the mode and rewrite
        // the three mode buttons.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLiveEnableGmChanged(
            StateFlow<Boolean> liveEnableGm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is part of mask 0x6a, so a GM change reruns the HSI/GM block that
                // decides visibility and the third label's text.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLiveCctHueLinkChanged(
            StateFlow<Boolean> liveCctHueLink, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 feeds mask 0x64: the checked state of both CCT-hue buttons and the
                // enabled state of both GM-sat buttons.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLiveEnableHsiChanged(
            StateFlow<Boolean> liveEnableHsi, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 is in both 0x68 and 0x6a, so an HSI change refreshes the second label as
                // well as the HSI/GM visibility and the third label.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLiveGmSatLinkChanged(
            StateFlow<Boolean> liveGmSatLink, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 feeds only mask 0x70, the checked state of the two GM-sat buttons.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColorMatchingViewModel(@Nullable ColorMatchingViewModel colorMatchingViewModel) {
        // Bit 0x20 is in every view mask, so a new model, or null, re-reads and re-registers all
        // five flows. With null, every boolean falls back to false and the mode to 0, which checks
        // the default mode button.
        this.colorMatchingViewModel = colorMatchingViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Announces property 151 to listeners, then requestRebind schedules executeBindings.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ColorMatchingViewModel colorMatchingViewModel = this.colorMatchingViewModel;
        boolean modeCustomChecked;
        boolean modeDefaultChecked;
        boolean cctHueLink;
        boolean cctHueNotLink;
        boolean enableHsi;
        boolean enableHsiNot;
        String textSecondText;
        boolean gmSatLink;
        boolean gmSatNotLink;
        boolean modeRandomChecked;
        // 0x7f covers bits 0x1 to 0x40, every bit that is set from outside this method.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                StateFlow<Integer> liveColorAssignmentMode;
                if (colorMatchingViewModel != null) {
                    liveColorAssignmentMode = colorMatchingViewModel.getAssignMode();
                } else {
                    liveColorAssignmentMode = null;
                }
                // Registering slot 0 routes later emissions of the mode flow to onFieldChange case
                // 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveColorAssignmentMode);
                // safeUnbox turns a missing flow or a null value into 0. Example: mode 2 gives
                // custom false, random true and default false; any value other than 0, 1 or 2
                // leaves all three unchecked.
                int colorAssignmentModeValue = ViewDataBinding.safeUnbox(
                        liveColorAssignmentMode != null ? liveColorAssignmentMode.getValue() : null);
                modeCustomChecked = colorAssignmentModeValue == 1;
                modeRandomChecked = colorAssignmentModeValue == 2;
                modeDefaultChecked = colorAssignmentModeValue == 0;
            } else {
                modeDefaultChecked = false;
                modeCustomChecked = false;
                modeRandomChecked = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                StateFlow<Boolean> liveCctHueLink;
                if (colorMatchingViewModel != null) {
                    liveCctHueLink = colorMatchingViewModel.isLinked();
                } else {
                    liveCctHueLink = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, liveCctHueLink);
                cctHueLink = ViewDataBinding.safeUnbox(liveCctHueLink != null ? liveCctHueLink.getValue() : null);
                // The two CCT-hue buttons always receive opposite checked values.
                cctHueNotLink = !cctHueLink;
            } else {
                cctHueLink = false;
                cctHueNotLink = false;
            }
            // Runs on HSI, GM, model or full-refresh bits. Besides reading HSI, it sets 0x1000
            // when HSI is on and 0x10000 when it is off, so the GM block below runs whenever this
            // one did.
            long hsiDirtyFlags = dirtyFlags & 0x6aL;
            if (hsiDirtyFlags != 0L) {
                StateFlow<Boolean> liveEnableHsi;
                if (colorMatchingViewModel != null) {
                    liveEnableHsi = colorMatchingViewModel.getHsiSupported();
                } else {
                    liveEnableHsi = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, liveEnableHsi);
                enableHsi = ViewDataBinding.safeUnbox(liveEnableHsi != null ? liveEnableHsi.getValue() : null);
                if (hsiDirtyFlags != 0L) {
                    dirtyFlags |= enableHsi ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    dirtyFlags |= enableHsi ? 0x4000L : 0x2000L;
                }
                enableHsiNot = !enableHsi;
                if ((dirtyFlags & 0x6aL) != 0L) {
                    if (!enableHsi) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    // The second label shows num_2_radio_button when HSI is supported and
                    // any_no_text otherwise. It is resolved only under the 0x68 bits, so a GM-only
                    // change (0x2) leaves it null and unwritten.
                    textSecondText = this.textTwo.getResources().getString(
                            enableHsi ? R.string.num_2_radio_button : R.string.any_no_text);
                } else {
                    textSecondText = null;
                }
            } else {
                enableHsi = false;
                enableHsiNot = false;
                textSecondText = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                StateFlow<Boolean> liveGmSatLink;
                if (colorMatchingViewModel != null) {
                    liveGmSatLink = colorMatchingViewModel.isLocked();
                } else {
                    liveGmSatLink = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, liveGmSatLink);
                gmSatLink = ViewDataBinding.safeUnbox(liveGmSatLink != null ? liveGmSatLink.getValue() : null);
                // GM-sat link and its negation drive the two GM-sat buttons as an opposite pair.
                gmSatNotLink = !gmSatLink;
            } else {
                gmSatLink = false;
                gmSatNotLink = false;
            }
        } else {
            cctHueLink = false;
            modeDefaultChecked = false;
            cctHueNotLink = false;
            modeCustomChecked = false;
            enableHsi = false;
            enableHsiNot = false;
            textSecondText = null;
            gmSatLink = false;
            gmSatNotLink = false;
            modeRandomChecked = false;
        }
        StateFlow<Boolean> liveEnableGm;
        Boolean enableGmValue;
        boolean enableGm;
        boolean enableGmNot;
        // Entered only after the HSI block has set 0x1000 or 0x10000, so the GM flow is read and
        // registered in slot 1 on the same passes as HSI.
        if ((dirtyFlags & 0x11000L) != 0L) {
            if (colorMatchingViewModel != null) {
                liveEnableGm = colorMatchingViewModel.getGmSupported();
            } else {
                liveEnableGm = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveEnableGm);
            if (liveEnableGm != null) {
                enableGmValue = liveEnableGm.getValue();
            } else {
                enableGmValue = null;
            }
            enableGm = ViewDataBinding.safeUnbox(enableGmValue);
            if ((dirtyFlags & 0x80L) != 0L) {
                if (enableGm) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // enableGmNot is computed only when HSI is off (bit 0x10000). With HSI on it stays
            // false, which does not matter because hsiAndGmDisabled ignores it in that case.
            if ((dirtyFlags & 0x10000L) != 0L) {
                enableGmNot = !enableGm;
            } else {
                enableGmNot = false;
            }
        } else {
            liveEnableGm = null;
            enableGmValue = null;
            enableGm = false;
            enableGmNot = false;
        }
        long linkDirtyFlags = dirtyFlags & 0x6aL;
        // true only when both HSI and GM are disabled
        boolean hsiAndGmDisabled;
        // From here on, enableGm means HSI and GM are both supported. hsiAndGmDisabled is true
        // only when both are off. Example: HSI false and GM false give true; HSI false and GM true
        // give false; HSI true gives false whatever GM is.
        if (linkDirtyFlags != 0L) {
            if (!enableHsi) {
                enableGm = false;
            }
            hsiAndGmDisabled = enableHsiNot ? enableGmNot : false;
            if (linkDirtyFlags != 0L) {
                if (enableGm) {
                    dirtyFlags |= 0x100L;
                } else {
                    // 0x80 marks a false combined flag, which makes the next block choose the
                    // third label's text from GM alone.
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            hsiAndGmDisabled = false;
            enableGm = false;
        }
        long gmTextDirtyFlags = dirtyFlags & 0x80L;
        String textThirdText;
        // Runs only when the combined HSI-and-GM flag is false. It re-reads GM and picks
        // live_tag_3 when GM is supported, all_text otherwise; with no model the fallback value is
        // null, which unboxes to false and gives all_text.
        if (gmTextDirtyFlags != 0L) {
            if (colorMatchingViewModel != null) {
                liveEnableGm = colorMatchingViewModel.getGmSupported();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveEnableGm);
            boolean enableGmChecked = ViewDataBinding.safeUnbox(
                    liveEnableGm != null ? liveEnableGm.getValue() : enableGmValue);
            if (gmTextDirtyFlags != 0L) {
                if (enableGmChecked) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            Resources resources;
            int textRes;
            if (enableGmChecked) {
                resources = this.textThree.getResources();
                textRes = R.string.live_tag_3;
            } else {
                resources = this.textThree.getResources();
                textRes = R.string.all_text;
            }
            textThirdText = resources.getString(textRes);
        } else {
            textThirdText = null;
        }
        long bindingDirtyFlags = dirtyFlags & 0x6aL;
        // When HSI and GM are both supported, greater_than overrides the GM-only choice. Example:
        // HSI and GM both true give greater_than; HSI false with GM true gives live_tag_3; HSI
        // true with GM false gives all_text.
        if (bindingDirtyFlags != 0L) {
            if (enableGm) {
                textThirdText = this.textThree.getResources().getString(R.string.greater_than);
            }
        } else {
            textThirdText = null;
        }

        // The GM-sat buttons are enabled only while CCT-hue link is on; their checked state is
        // written separately under 0x70.
        if ((dirtyFlags & 0x64L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.cctHueLinkButton, cctHueLink);
            CompoundButtonBindingAdapter.setChecked(this.cctHueNotLinkButton, cctHueNotLink);
            this.gmSatLinkButton.setEnabled(cctHueLink);
            this.gmSatNotLinkButton.setEnabled(cctHueLink);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.gmSatLinkButton, gmSatLink);
            CompoundButtonBindingAdapter.setChecked(this.gmSatNotLinkButton, gmSatNotLink);
        }
        // The three mode buttons are written together from one mode value, so at most one of them
        // is checked.
        if ((dirtyFlags & 0x61L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.modeCustomButton, modeCustomChecked);
            CompoundButtonBindingAdapter.setChecked(this.modeDefaultButton, modeDefaultChecked);
            CompoundButtonBindingAdapter.setChecked(this.modeRandomButton, modeRandomChecked);
        }
        if (bindingDirtyFlags != 0L) {
            // The link group and the third label are hidden only while both HSI and GM are off.
            BindingAdapterKt.bindGone(this.gmSatLinkGroup, hsiAndGmDisabled);
            BindingAdapterKt.bindGone(this.textThree, hsiAndGmDisabled);
            // The text is written in the same pass as the visibility, so a hidden third label
            // still receives all_text.
            TextViewBindingAdapter.setText(this.textThree, textThirdText);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // Written only on HSI, model or full-refresh changes, so a GM-only change leaves the
            // second label as it was.
            TextViewBindingAdapter.setText(this.textTwo, textSecondText);
        }
    }
}
