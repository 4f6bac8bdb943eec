/*
 * Binds the style dialog's 21-slot layout to two view models and an event proxy. Setters and
 * flow-change callbacks each set a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * takes those bits, re-reads only the flows whose bits are set, re-registers them in listener
 * slots 0 to 5, and pushes the results to the views. The manual/random state read from
 * cctColorsStyleViewModel adds higher bits that decide which layer, text and cover are shown.
 * Clicks on three views go through handleClick to the proxy, and the included seek-bar binding
 * countGroup is invalidated, lifecycle-owned and executed together with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import binding.BindingAdapterKt;
import cct.widget.CctPalettePoints;
import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.widget.ColorScheme;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Fills the views declared by CctColorsStyleDialogBinding and serves as the ClickHandler for its
 * own three ClickCallback listeners, each built with a distinct source id.
 */
public class CctColorsStyleBinding extends app.databinding.CctColorsStyleDialogBinding implements app.listener.ClickCallback.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 21 binding slots; the include under slot 3 puts the
        // item_seek_bar layout's binding into slot 16, which the constructor passes on as
        // countGroup.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(3, 
            new String[] {"item_seek_bar"},
            new int[] {16},
            new int[] {com.dorratec.vega.R.layout.item_seek_bar});
        // Views that have ids but no bound values still get slots 17 to 20 here, so the
        // constructor can pass the guidelines and dot images to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.vega.R.id.guideline_4, 17);
        sViewsWithIds.put(com.dorratec.vega.R.id.guideline_3, 18);
        sViewsWithIds.put(com.dorratec.vega.R.id.top_dot, 19);
        sViewsWithIds.put(com.dorratec.vega.R.id.bottom_dot, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Parent of the included item_seek_bar layout, the slot 3 named in sIncludes.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Layer whose invisibility executeBindings derives from the manual/random state and enableGm.
     */
    @NonNull
    public final androidx.constraintlayout.helper.widget.Layer mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback58;
    /**
     * Close-icon listener with source id 1, which handleClick routes to onCancel.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback56;
    /**
     * Refresh-text listener with source id 3, which handleClick routes to onRandomize.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback59;

    /**
     * Finds the 21 views through their layout tags and the id table with mapBindings, then hands
     * the array to the second constructor.
     */
    public CctColorsStyleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public CctColorsStyleBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 7 is the number of observable local field slots, matching ids 0 to 6 in
        // onFieldChange; each cast below must match the view type found at that slot index.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dorratec.vega.widget.CommonSeekBar) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.dorratec.vega.widget.CoverView) bindings[12]
            , (app.databinding.SeekBarItemBinding) bindings[16]
            , (com.dorratec.vega.controlcenter.widget.cct.CctPalette) bindings[6]
            );
        // Tags used to locate the bound views are cleared once the views are mapped.
        this.closeIcon.setTag(null);
        this.confirmIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.helper.widget.Layer) bindings[9];
        this.mboundView9.setTag(null);
        this.manualRadio.setTag(null);
        this.randomRadio.setTag(null);
        this.manualOrRandomGroup.setTag(null);
        this.styleList.setTag(null);
        this.gmSeekBar.setTag(null);
        this.titleText.setTag(null);
        this.gmText.setTag(null);
        this.refreshText.setTag(null);
        this.styleNameText.setTag(null);
        this.coverView.setTag(null);
        // Registers countGroup as a child binding so it is tracked and rebound along with this
        // one.
        setContainedBinding(this.countGroup);
        this.palette.setTag(null);
        // Tags the root view with this binding so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback58 = new app.listener.ClickCallback(this, 2);
        mCallback56 = new app.listener.ClickCallback(this, 1);
        mCallback59 = new app.listener.ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x400 alone. Every mask in executeBindings
                // includes 0x400 except the 0xc084000 check, which the manual/random step reaches
                // through its derived bits, so one pass refreshes every view.
                mDirtyFlags = 0x400L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        countGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either this binding or the included countGroup still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (countGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches the id against the three ids the setters notify with; any other id stores
        // nothing and returns false, so the caller can tell the variable was not handled.
        boolean variableSet = true;
        if (151 == variableId) {
            setColorMatchingViewModel((com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel) variable);
        }
        else if (145 == variableId) {
            setCctColorsStyleViewModel((com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsStyleViewModel) variable);
        }
        else if (32 == variableId) {
            setCctColorsStyleEventProxy((com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsStyleDialogFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorMatchingViewModel(@Nullable com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel ColorMatchingViewModel) {
        // Each setter keeps the same order: store the reference, set its bit under the lock,
        // notify with the same id setVariable matched, then request a rebind; setting the same
        // object again still marks it dirty.
        this.mColorMatchingViewModel = ColorMatchingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setCctColorsStyleViewModel(@Nullable com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsStyleViewModel CctColorsStyleViewModel) {
        // Bit 0x100 is in every mask that reads a flow from this view model, so all five of its
        // flows are re-read and re-registered on the next pass.
        this.mCctColorsStyleViewModel = CctColorsStyleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setCctColorsStyleEventProxy(@Nullable com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsStyleDialogFragment.EventProxy CctColorsStyleEventProxy) {
        // The proxy is read only inside handleClick at click time, and no mask in executeBindings
        // contains 0x200, so this bit selects no block there.
        this.mCctColorsStyleEventProxy = CctColorsStyleEventProxy;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to countGroup so the included binding observes with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        countGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateStateFlowRegistration in
        // executeBindings (0 to 5), or 6 for the included SeekBarItemBinding; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveEnableGm((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeLiveIsManual((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveGm((StateFlow<Integer>) object, fieldId);
            case 3 :
                return onChangeLiveDotCount((StateFlow<Integer>) object, fieldId);
            case 4 :
                return onChangeLiveMatchingStyle((StateFlow<ColorScheme>) object, fieldId);
            case 5 :
                return onChangeLivePoint((StateFlow<CctPalettePoints>) object, fieldId);
            case 6 :
                return onChangeCount((app.databinding.SeekBarItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true; any other fieldId leaves the flags alone. The
     * five handlers below keep the same rule, each with its own bit.
     */
    public final boolean onChangeLiveEnableGm(StateFlow<Boolean> LiveEnableGm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiveIsManual(StateFlow<Boolean> LiveIsManual, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiveGm(StateFlow<Integer> LiveGm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiveDotCount(StateFlow<Integer> LiveDotCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiveMatchingStyle(StateFlow<ColorScheme> LiveMatchingStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLivePoint(StateFlow<CctPalettePoints> LivePoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings includes 0x40, so this bit makes a rebind pending without
     * selecting any block there.
     */
    private boolean onChangeCount(app.databinding.SeekBarItemBinding Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and clearing them under the lock means a change that arrives mid-pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel colorMatchingViewModel = mColorMatchingViewModel;
        com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsStyleViewModel cctColorsStyleViewModel = mCctColorsStyleViewModel;
        StateFlow<Boolean> liveEnableGm;
        Boolean liveEnableGmValue;
        boolean enableGm;
        // 0x481 covers liveEnableGm, the colorMatchingViewModel setter and invalidateAll; a null
        // view model, flow or value unboxes to false, which hides the gm controls.
        if ((dirtyFlags & 0x481L) != 0) {
            // read colorMatchingViewModel.liveEnableGm
            if (colorMatchingViewModel != null) {
                liveEnableGm = colorMatchingViewModel.getGmSupported();
            } else {
                liveEnableGm = null;
            }
            // Re-registering slot 0 swaps the observed flow when the view model changed, so later
            // emissions reach onChangeLiveEnableGm.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveEnableGm);
            if (liveEnableGm != null) {
                liveEnableGmValue = liveEnableGm.getValue();
            } else {
                liveEnableGmValue = null;
            }
            enableGm = safeUnbox(liveEnableGmValue);
        } else {
            enableGm = false;
            liveEnableGm = null;
            liveEnableGmValue = null;
        }
        float randomRadioTextSize = 0.0F;
        boolean isManual;
        int manualRadioTextColor;
        boolean isRandom;
        int randomRadioTextColor;
        float manualRadioTextSize;
        Drawable manualRadioDrawable;
        Drawable randomRadioDrawable;
        Integer liveGmValue;
        int checkedRadioId;
        int countDefaultValue;
        Integer liveDotCountValue;
        String styleName;
        // 0x5bf is the union of every bit that feeds this block: the flow bits 0x1 to 0x20, both
        // view models and invalidateAll.
        if ((dirtyFlags & 0x5bfL) != 0) {
            if ((dirtyFlags & 0x583L) != 0) {
                // read cctColorsStyleViewModel.liveIsManual
                StateFlow<Boolean> liveIsManual;
                if (cctColorsStyleViewModel != null) {
                    liveIsManual = cctColorsStyleViewModel.liveIsManual;
                } else {
                    liveIsManual = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveIsManual);
                // A missing view model, flow or value counts as random mode.
                isManual = safeUnbox(liveIsManual != null ? liveIsManual.getValue() : null);
                if ((dirtyFlags & 0x502L) != 0) {
                    // These derived bits, all above 0x400 and never set by a setter or field
                    // handler, record which branch the later checks should take.
                    dirtyFlags |= isManual ? 4312010752L : 2156005376L;
                }
                if ((dirtyFlags & 0x583L) != 0) {
                    // With isManual true this adds 0x104000, whose 0x4000 lies in the 0xc084000
                    // mask; with it false it adds 0x82000, whose 0x80000 lies there too, so the
                    // enableGm re-read below runs either way.
                    dirtyFlags |= isManual ? 1064960L : 532480L;
                }
                if ((dirtyFlags & 0x502L) != 0) {
                    if (isManual) {
                        checkedRadioId = R.id.manualRadio;
                    } else {
                        checkedRadioId = R.id.randomRadio;
                    }
                    // The radio for the current mode gets the regular text size, primary color and
                    // radio_selected_bg drawable; the other gets the medium size, secondary color
                    // and no drawable.
                    manualRadioTextSize = this.manualRadio.getResources()
                            .getDimension(isManual ? R.dimen.text_size_body_regular : R.dimen.text_size_body_medium);
                    if (isManual) {
                        manualRadioTextColor = getColorFromResource(this.manualRadio, R.color.text_for_dark_primary);
                    } else {
                        manualRadioTextColor = getColorFromResource(this.manualRadio, R.color.text_for_dark_secondary);
                    }
                    if (isManual) {
                        manualRadioDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.manualRadio.getContext(), R.drawable.radio_selected_bg);
                    } else {
                        manualRadioDrawable = null;
                    }
                } else {
                    manualRadioTextColor = 0;
                    checkedRadioId = 0;
                    manualRadioTextSize = 0.0F;
                    manualRadioDrawable = null;
                }
                isRandom = !isManual;
                if ((dirtyFlags & 0x502L) != 0) {
                    dirtyFlags |= isRandom ? 1078001664L : 539000832L;
                }
                if ((dirtyFlags & 0x583L) != 0) {
                    // isRandom false adds 0xA000000, whose 0x8000000 is in the 0x8080000 mask, and
                    // isManual false already added 0x80000, so after a mode pass layerInvisible
                    // always starts as !enableGm.
                    dirtyFlags |= isRandom ? 335544320L : 167772160L;
                }
                if ((dirtyFlags & 0x502L) != 0) {
                    randomRadioTextSize = this.randomRadio.getResources()
                            .getDimension(isRandom ? R.dimen.text_size_body_regular : R.dimen.text_size_body_medium);
                    if (isRandom) {
                        randomRadioDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.randomRadio.getContext(), R.drawable.radio_selected_bg);
                    } else {
                        randomRadioDrawable = null;
                    }
                    randomRadioTextColor = isRandom ? getColorFromResource(this.randomRadio, R.color.text_for_dark_primary)
                            : getColorFromResource(this.randomRadio, R.color.text_for_dark_secondary);
                } else {
                    randomRadioDrawable = null;
                    randomRadioTextColor = 0;
                }
            } else {
                manualRadioTextSize = 0.0F;
                manualRadioTextColor = 0;
                manualRadioDrawable = null;
                isRandom = false;
                randomRadioDrawable = null;
                randomRadioTextColor = 0;
                isManual = false;
                checkedRadioId = 0;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                // read cctColorsStyleViewModel.liveGm
                StateFlow<Integer> liveGm;
                if (cctColorsStyleViewModel != null) {
                    liveGm = cctColorsStyleViewModel.liveGm;
                } else {
                    liveGm = null;
                }
                // Slot 2; the Integer stays boxed and may reach the seek bar as null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, liveGm);
                if (liveGm != null) {
                    liveGmValue = liveGm.getValue();
                } else {
                    liveGmValue = null;
                }
            } else {
                liveGmValue = null;
            }
            if ((dirtyFlags & 0x508L) != 0) {
                // read cctColorsStyleViewModel.liveDotCount
                StateFlow<Integer> liveDotCount;
                if (cctColorsStyleViewModel != null) {
                    liveDotCount = cctColorsStyleViewModel.liveDotCount;
                } else {
                    liveDotCount = null;
                }
                // Slot 3; the boxed value may reach setStepSize as null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, liveDotCount);
                if (liveDotCount != null) {
                    liveDotCountValue = liveDotCount.getValue();
                } else {
                    liveDotCountValue = null;
                }
            } else {
                liveDotCountValue = null;
            }
            if ((dirtyFlags & 0x510L) != 0) {
                // read cctColorsStyleViewModel.liveMatchingStyle
                StateFlow<ColorScheme> liveMatchingStyle;
                if (cctColorsStyleViewModel != null) {
                    liveMatchingStyle = cctColorsStyleViewModel.liveMatchingStyle;
                } else {
                    liveMatchingStyle = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, liveMatchingStyle);
                ColorScheme matchingStyle;
                if (liveMatchingStyle != null) {
                    matchingStyle = liveMatchingStyle.getValue();
                } else {
                    matchingStyle = null;
                }
                // The shown name needs a Context, taken from the root view; with no style the text
                // is set to null.
                if (matchingStyle != null) {
                    styleName = matchingStyle.getShowName(getRoot().getContext());
                } else {
                    styleName = null;
                }
            } else {
                styleName = null;
            }
            if ((dirtyFlags & 0x520L) != 0) {
                // read cctColorsStyleViewModel.livePoint
                StateFlow<CctPalettePoints> livePoint;
                if (cctColorsStyleViewModel != null) {
                    livePoint = cctColorsStyleViewModel.getPalettePointsFlow();
                } else {
                    livePoint = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, livePoint);
                // read cctColorsStyleViewModel.livePoint.getValue() != null
                if ((livePoint != null ? livePoint.getValue() : null) != null) {
                    countDefaultValue = 2;
                } else {
                    countDefaultValue = 0;
                }
            } else {
                countDefaultValue = 0;
            }
        } else {
            manualRadioTextSize = 0.0F;
            randomRadioTextSize = 0.0F;
            checkedRadioId = 0;
            styleName = null;
            manualRadioTextColor = 0;
            liveDotCountValue = null;
            randomRadioDrawable = null;
            isRandom = false;
            manualRadioDrawable = null;
            randomRadioTextColor = 0;
            isManual = false;
            countDefaultValue = 0;
            liveGmValue = null;
        }
        boolean layerInvisible;
        // Reached through the derived manual/random bits rather than 0x1; a null
        // colorMatchingViewModel keeps whatever flow the first block found, which may be null.
        if ((dirtyFlags & 0xc084000L) != 0) {
            // read colorMatchingViewModel.liveEnableGm
            if (colorMatchingViewModel != null) {
                liveEnableGm = colorMatchingViewModel.getGmSupported();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveEnableGm);
            // With no flow, this falls back to the value read in the first block, which is null
            // after its else branch and unboxes to false.
            enableGm = safeUnbox(liveEnableGm != null ? liveEnableGm.getValue() : liveEnableGmValue);
            if ((dirtyFlags & 0x8080000L) != 0) {
                layerInvisible = !enableGm;
            } else {
                layerInvisible = false;
            }
        } else {
            layerInvisible = false;
        }
        // Worked result: manual with enableGm true shows gmText, hides refreshText and coverView,
        // and keeps the layer visible. Random with enableGm true hides the layer and gmText and
        // shows refreshText and coverView. With enableGm false, random also hides refreshText and
        // coverView, and manual hides the layer.
        boolean modeChanged = (dirtyFlags & 0x583L) != 0;
        boolean manualGmVisible;
        boolean refreshInvisible;
        boolean randomGmVisible;
        if (modeChanged) {
            manualGmVisible = isManual ? enableGm : false;
            // Computed before the isRandom override below, so in random mode the refresh text
            // follows !enableGm rather than the forced true.
            refreshInvisible = isManual ? true : layerInvisible;
            randomGmVisible = isRandom ? enableGm : false;
            if (isRandom) {
                layerInvisible = true;
            }
        } else {
            layerInvisible = false;
            randomGmVisible = false;
            manualGmVisible = false;
            refreshInvisible = false;
        }

        // Runs only on a pass after invalidateAll: it attaches the click listeners, clears the
        // style list's animation and configures the included count seek bar as disabled, with max
        // 12, current 1 and a label format without decimals.
        if ((dirtyFlags & 0x400L) != 0) {
            this.closeIcon.setOnClickListener(mCallback56);
            this.confirmIcon.setOnClickListener(mCallback58);
            BindingAdapterKt.bindClearAnimation(this.styleList, true);
            this.refreshText.setOnClickListener(mCallback59);
            this.countGroup.setEnabled(Boolean.FALSE);
            this.countGroup.setMax(12);
            this.countGroup.setLabel("%.0f");
            this.countGroup.setCurrent(1);
            this.countGroup.setUnit(getRoot().getResources().getString(com.dorratec.vega.R.string.piece));
            this.countGroup.setType(com.dorratec.vega.widget.SeekBarType.NORMAL);
        }
        if (modeChanged) {
            BindingAdapterKt.bindInvisible(this.mboundView9, layerInvisible);
            BindingAdapterKt.bindVisible(this.gmText, manualGmVisible);
            BindingAdapterKt.bindInvisible(this.refreshText, refreshInvisible);
            BindingAdapterKt.bindVisible(this.coverView, randomGmVisible);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.manualRadio, manualRadioDrawable);
            this.manualRadio.setTextColor(manualRadioTextColor);
            // getDimension already returns pixels, so the size is set in px units to avoid scaling
            // it a second time.
            this.manualRadio.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, manualRadioTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.randomRadio, randomRadioDrawable);
            this.randomRadio.setTextColor(randomRadioTextColor);
            this.randomRadio.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, randomRadioTextSize);
            // checkedRadioId is 0 only when this block is skipped, since 0x502 lies inside the
            // 0x583 check, so a real radio id always reaches the group here.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.manualOrRandomGroup, checkedRadioId);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // enableGm shows or hides the mode group, gm seek bar and title together, and toggles
            // the palette's gm mode.
            BindingAdapterKt.bindVisible(this.manualOrRandomGroup, enableGm);
            BindingAdapterKt.bindVisible(this.gmSeekBar, enableGm);
            BindingAdapterKt.bindVisible(this.titleText, enableGm);
            cct.widget.CctPaletteBindingsKt.setEnableGm(this.palette, enableGm);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            model.CommonSeekBarKt.setProgress(this.gmSeekBar, null, null, null, liveGmValue, false);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.styleNameText, styleName);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            this.countGroup.setDefaultValue(countDefaultValue);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            this.countGroup.setStepSize(liveDotCountValue);
        }
        // Runs the included countGroup's pending bindings after this pass has set its values,
        // including the one-time setup above.
        executeBindingsOn(countGroup);
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback in the constructor: 1 close, 2 confirm, 3
        // refresh. A click while no proxy is set does nothing.
        switch(sourceId) {
            case 3: {
                // cctColorsStyleEventProxy != null
                boolean cctColorsStyleEventProxyJavaLangObjectNull = false;
                // cctColorsStyleEventProxy
                com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsStyleDialogFragment.EventProxy cctColorsStyleEventProxy = mCctColorsStyleEventProxy;

                cctColorsStyleEventProxyJavaLangObjectNull = (cctColorsStyleEventProxy) != (null);
                if (cctColorsStyleEventProxyJavaLangObjectNull) {
                    cctColorsStyleEventProxy.onRandomize();
                }
                break;
            }
            case 2: {
                // cctColorsStyleEventProxy != null
                boolean cctColorsStyleEventProxyJavaLangObjectNull = false;
                // cctColorsStyleEventProxy
                com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsStyleDialogFragment.EventProxy cctColorsStyleEventProxy = mCctColorsStyleEventProxy;

                cctColorsStyleEventProxyJavaLangObjectNull = (cctColorsStyleEventProxy) != (null);
                if (cctColorsStyleEventProxyJavaLangObjectNull) {
                    cctColorsStyleEventProxy.onConfirm();
                }
                break;
            }
            case 1: {
                // cctColorsStyleEventProxy != null
                boolean cctColorsStyleEventProxyJavaLangObjectNull = false;
                // cctColorsStyleEventProxy
                com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsStyleDialogFragment.EventProxy cctColorsStyleEventProxy = mCctColorsStyleEventProxy;

                cctColorsStyleEventProxyJavaLangObjectNull = (cctColorsStyleEventProxy) != (null);
                if (cctColorsStyleEventProxyJavaLangObjectNull) {
                    cctColorsStyleEventProxy.onCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveEnableGm
        flag 1 (0x2L): liveIsManual
        flag 2 (0x4L): liveGm
        flag 3 (0x8L): liveDotCount
        flag 4 (0x10L): liveMatchingStyle
        flag 5 (0x20L): livePoint
        flag 6 (0x40L): count
        flag 7 (0x80L): colorMatchingViewModel
        flag 8 (0x100L): cctColorsStyleViewModel
        flag 9 (0x200L): cctColorsStyleEventProxy
        flag 10 (0x400L): invalidateAll
        higher flags: derived from the manual/random state
    flag mapping end*/
}
