/*
 * Binds the CCT fragment's views to a CctViewModel and a CctFragment.ActionHandler. It maps the
 * inflated view tree, including two included seek-bar layouts, into fields, observes the view
 * model's StateFlows, and on each rebind pushes their values into visibility, alpha, text,
 * seek-bar and icon adapters. The setters and onFieldChange record each change as a bit in
 * mDirtyFlags under a lock on this object. executeBindings then takes and clears those bits and
 * updates only the views whose masks overlap them. Clicks on the switch and the layer return
 * through ClickCallback to handleClick, which forwards them to whatever listener is set at that
 * moment.
 */
package databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.databinding.CctBinding;
import binding.BindingAdapterKt;
import app.listener.ClickCallback;
import kotlinx.coroutines.flow.MutableStateFlow;
import model.CommonSeekBarKt;
import kotlinx.coroutines.flow.StateFlow;
import range.CctOffsetRange;
import app.regulate.BindingAdapters;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.data.device.bean.Content;
import com.dorratec.vega.data.device.bean.DeviceConfig;
import com.dorratec.vega.data.device.bean.RangeInt;
import com.dorratec.vega.regulate.cct.CctFragment;
import com.dorratec.vega.regulate.cct.CctScene;
import com.dorratec.vega.regulate.cct.CctViewModel;
import com.dorratec.vega.widget.SeekBarType;

import java.util.List;

/**
 * Extends CctBinding, which the constructor feeds the view fields and which holds the viewModel
 * and listener variables. Implements ClickCallback.ClickHandler so the two ClickCallback instances
 * can route clicks back through handleClick.
 */
public class FragmentCctBinding extends CctBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen binding slots. Slot 1 (mboundView1) hosts two item_seek_bar includes whose
        // bindings land in slots 12 and 13. The constructor passes these to the superclass as the
        // two SeekBarItemBinding arguments, slot 13 first.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"item_seek_bar", "item_seek_bar"},
            new int[] {12, 13},
            new int[] {com.dorratec.vega.R.layout.item_seek_bar, com.dorratec.vega.R.layout.item_seek_bar});
        // Views that have an id but no binding expression. mapBindings places them at slots 14 to
        // 17, from which the constructor takes the two guidelines and the two icons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.leftGuideline, 14);
        sViewsWithIds.put(AppResources.ViewIds.rightGuideline, 15);
        sViewsWithIds.put(AppResources.ViewIds.lightnessIcon, 16);
        sViewsWithIds.put(AppResources.ViewIds.gmIcon, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.helper.widget.Layer layer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 (source id 1) goes to switchView and mCallback3 (source id 2) goes to layer. Both
     * are created once, in the constructor.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // Dirty flags
    public long mDirtyFlags = -1L;
    /**
     * Inflation entry point: mapBindings walks root and fills an 18-slot array using sIncludes and
     * sViewsWithIds, then the array constructor below casts each slot to its view type.
     */
    public FragmentCctBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentCctBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the count of local observable field ids, matching cases 0 to 9 in
        // onFieldChange.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dorratec.vega.widget.CommonSeekBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (app.databinding.SeekBarItemBinding) bindings[13]
            , (app.databinding.SeekBarItemBinding) bindings[12]
            , (com.dorratec.vega.widget.CoverView) bindings[10]
            );
        // Bound views were tagged so mapBindings could find them; clearing the tags frees each
        // view's tag once mapping is done.
        this.cctGroup.setTag(null);
        this.imageView1.setTag(null);
        this.currentIcon.setTag(null);
        this.switchView.setTag(null);
        this.layer = (androidx.constraintlayout.helper.widget.Layer) bindings[6];
        this.layer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.sceneList.setTag(null);
        this.cctSeekBar.setTag(null);
        this.textView2.setTag(null);
        this.cctText.setTag(null);
        // Registering the included bindings as children lets this binding drive their
        // pending-binding checks and executeBindings runs.
        setContainedBinding(this.gmLayout);
        setContainedBinding(this.lightnessLayout);
        this.coverView.setTag(null);
        // Links root to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        // Both callbacks must exist before invalidateAll, because the first pass attaches
        // mCallback2 to switchView and hands mCallback3 to layer.
        mCallback3 = new ClickCallback(this, 2);
        // Replaces the initial -1 flags with just 0x1000. Every view-model mask in executeBindings
        // includes that bit, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: each view-model mask in executeBindings also
                // contains 0x1000, so any bits overwritten here are recomputed anyway.
                mDirtyFlags = 4096L;
        }
        // The included seek-bar layouts are invalidated too, so their values are redrawn when
        // executeBindingsOn runs them at the end of the pass.
        gmLayout.invalidateAll();
        lightnessLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the same lock the setters use. The included bindings are
            // then asked in turn, so pending work in either seek-bar layout also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gmLayout.hasPendingBindings()) {
            return true;
        }
        if (lightnessLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 147 selects the view model and id 32 the listener. Any other id returns false,
        // telling the caller this binding has no such variable.
        if (147 == variableId) {
            setViewModel((CctViewModel) variable);
        }
        else if (32 == variableId) {
            setListener((CctFragment.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CctViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every view-model mask. A new view model therefore makes
            // executeBindings re-read and re-register every flow, replacing the previous model's
            // registrations.
            mDirtyFlags |= 0x400L;
        }
        // Announces the change under the same id setVariable uses, then schedules executeBindings.
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable CctFragment.ActionHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x800 appears in no mask in executeBindings, so a new listener redraws nothing.
            // handleClick reads the listener field at click time instead.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so anything they observe follows the same
        // lifecycle as this binding.
        gmLayout.setLifecycleOwner(lifecycleOwner);
        lightnessLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to dirty bits: 0 preset-enabled flow 0x1, 1 lightness 0x2, 2 isStdCct 0x4,
        // 3 XLayout 0x8, 4 switch state 0x10, 5 scene list 0x20, 6 gm 0x40, 7 cct range 0x80, 8
        // cct 0x100, 9 YLayout 0x200. Ids 0–2 and 4–8 match those passed to
        // updateStateFlowRegistration in executeBindings. Returning true asks the library to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowPopup((MutableStateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelLightness((MutableStateFlow<Float>) object, fieldId);
            case 2 :
                return onChangeModelIsStdCct((MutableStateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeXLayout((app.databinding.SeekBarItemBinding) object, fieldId);
            case 4 :
                return onChangeModelEnable((MutableStateFlow<Boolean>) object, fieldId);
            case 5 :
                return onChangeModelCctSceneList((StateFlow<List<CctScene>>) object, fieldId);
            case 6 :
                return onChangeModelGm((MutableStateFlow<Integer>) object, fieldId);
            case 7 :
                return onChangeModelCctRange((StateFlow<CctOffsetRange>) object, fieldId);
            case 8 :
                return onChangeModelCct((MutableStateFlow<Integer>) object, fieldId);
            case 9 :
                return onChangeYLayout((app.databinding.SeekBarItemBinding) object, fieldId);
        }
        // Unknown local ids change no flag and request no rebind.
        return false;
    }
    public final boolean onChangeModelShowPopup(MutableStateFlow<Boolean> ModelShowPopup, int fieldId) {
        // Only fieldId 0, the whole-value change reported for an observed flow or binding, counts.
        // Other ids return false and leave the flags untouched. Each handler below follows this
        // pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelLightness(MutableStateFlow<Float> ModelLightness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelIsStdCct(MutableStateFlow<Boolean> ModelIsStdCct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXLayout(app.databinding.SeekBarItemBinding XLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelEnable(MutableStateFlow<Boolean> ModelEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelCctSceneList(StateFlow<List<CctScene>> ModelCctSceneList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelGm(MutableStateFlow<Integer> ModelGm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelCctRange(StateFlow<CctOffsetRange> ModelCctRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelCct(MutableStateFlow<Integer> ModelCct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYLayout(app.databinding.SeekBarItemBinding YLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works in three stages: read each value whose mask overlaps the dirty bits, derive
        // display values, then apply each adapter only when its mask overlaps. Skipped sections
        // leave defaults (null, false, 0). The matching apply masks keep those defaults from being
        // written to views.
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step. A change arriving while views are
        // updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model, even if setViewModel
        // runs meanwhile.
        CctViewModel viewModel = this.viewModel;
        float fullAlpha = 1.0f;
        float showPopupAlpha;
        boolean cctNotNull;
        boolean enableExtCct;
        Integer cctRangeMax;
        boolean enableIsNull;
        Boolean enableValue;
        boolean sceneListEmpty;
        Integer gmMax;
        boolean lightnessIsNull;
        Float lightnessValue;
        Integer gmMin;
        boolean enableCct;
        boolean enableGm;
        boolean gmIsNull;
        Integer cctRangeMin;
        Integer gmValue;
        DeviceConfig deviceConfig;
        Integer cctValue;
        // 0x15f7 combines bits 0x1 to 0x100 (except 0x8), 0x400 and 0x1000. When only 0x8, 0x200
        // or 0x800 are dirty, the else branch just assigns defaults.
        if ((dirtyFlags & 0x15f7L) != 0) {
            long showPopupFlags = dirtyFlags & 0x1401L;
            if (showPopupFlags != 0) {
                // Registering under local id 0 routes later emissions to onFieldChange case 0. A
                // null view model passes null in place of a flow.
                StateFlow<Boolean> showPopup = viewModel != null ? viewModel.getPresetEnabledFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, showPopup);
                // safeUnbox turns a null value into false. false gives alpha 1.0; true dims to
                // 0.4.
                boolean showPopupValue = ViewDataBinding.safeUnbox(showPopup != null ? showPopup.getValue() : null);
                if (showPopupFlags != 0) {
                    dirtyFlags |= showPopupValue ? 4194304L : 2097152L;
                }
                showPopupAlpha = showPopupValue ? 0.4f : 1.0f;
            } else {
                showPopupAlpha = 0.0f;
            }
            long lightnessFlags = dirtyFlags & 0x1402L;
            if (lightnessFlags != 0) {
                // A null flow or null value sets lightnessIsNull, which later makes the lightness
                // step value 20.
                MutableStateFlow<Float> lightness = viewModel != null ? viewModel.getLightnessState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, lightness);
                lightnessValue = lightness != null ? lightness.getValue() : null;
                lightnessIsNull = lightnessValue == null;
                if (lightnessFlags != 0) {
                    dirtyFlags |= lightnessIsNull ? 65536L : 32768L;
                }
            } else {
                lightnessIsNull = false;
                lightnessValue = null;
            }
            long deviceConfigFlags = dirtyFlags & 0x1404L;
            if (deviceConfigFlags != 0) {
                // deviceConfig is read directly, not observed, so it is re-read only when 0x4,
                // 0x400 or 0x1000 is dirty.
                deviceConfig = viewModel != null ? viewModel.getDeviceConfig() : null;
                if (deviceConfig != null) {
                    enableExtCct = deviceConfig.getEnableExtCct();
                } else {
                    enableExtCct = false;
                }
                if (deviceConfigFlags != 0) {
                    // Bit 0x100000 records that extended CCT is on. It later decides whether
                    // isStdCct is read and which text textView2 shows.
                    if (enableExtCct) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // The gm range and the enableCct/enableGm switches are taken only on a full pass
                // or a new view model, not when isStdCct alone changes.
                if ((dirtyFlags & 0x1400L) != 0) {
                    kotlin.ranges.IntRange gmRange;
                    if (deviceConfig != null) {
                        gmRange = deviceConfig.getGmRange();
                        enableCct = deviceConfig.getEnableCct();
                        enableGm = deviceConfig.getEnableGm();
                    } else {
                        enableCct = false;
                        enableGm = false;
                        gmRange = null;
                    }
                    if (gmRange != null) {
                        // For a range such as -10..10, gmMax is 10 and gmMin -10. These go to the
                        // gm layout's setMax and setDefaultValue.
                        gmMax = gmRange.getLast();
                        gmMin = gmRange.getFirst();
                    } else {
                        gmMin = null;
                        gmMax = null;
                    }
                } else {
                    enableCct = false;
                    enableGm = false;
                    gmMin = null;
                    gmMax = null;
                }
            } else {
                enableExtCct = false;
                enableCct = false;
                enableGm = false;
                deviceConfig = null;
                gmMin = null;
                gmMax = null;
            }
            long enableFlags = dirtyFlags & 0x1410L;
            if (enableFlags != 0) {
                MutableStateFlow<Boolean> enable = viewModel != null ? viewModel.getSwitchState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, enable);
                enableValue = enable != null ? enable.getValue() : null;
                // A null switch state is tracked separately so it can be counted as enabled
                // further down.
                enableIsNull = enableValue == null;
                if (enableFlags != 0) {
                    dirtyFlags |= enableIsNull ? 262144L : 131072L;
                }
            } else {
                enableIsNull = false;
                enableValue = null;
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                StateFlow<List<CctScene>> cctSceneList = viewModel != null ? viewModel.getScenesFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, cctSceneList);
                List<CctScene> sceneListValue = cctSceneList != null ? cctSceneList.getValue() : null;
                // A null list counts as size 0, so both a null and an empty list give
                // sceneListEmpty true.
                sceneListEmpty = (sceneListValue != null ? sceneListValue.size() : 0) <= 0;
            } else {
                sceneListEmpty = false;
            }
            long gmFlags = dirtyFlags & 0x1540L;
            if (gmFlags != 0) {
                // Registered under id 6. Its mask 0x1540 also holds the cct bit 0x100 because gm
                // and cct together drive currentIcon.
                StateFlow<Integer> gm = viewModel != null ? viewModel.getGmFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, gm);
                gmValue = gm != null ? gm.getValue() : null;
                gmIsNull = gmValue == null;
                if (gmFlags != 0) {
                    dirtyFlags |= gmIsNull ? 67108864L : 33554432L;
                }
            } else {
                gmValue = null;
                gmIsNull = false;
            }
            if ((dirtyFlags & 0x1580L) != 0) {
                // Registered under id 7. On a null range both bounds stay null and reach
                // setProgress as null.
                StateFlow<kotlin.ranges.IntRange> cctRange = viewModel != null ? viewModel.getUiStateFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, cctRange);
                kotlin.ranges.IntRange cctRangeValue = cctRange != null ? cctRange.getValue() : null;
                if (cctRangeValue != null) {
                    cctRangeMax = cctRangeValue.getLast();
                    cctRangeMin = cctRangeValue.getFirst();
                } else {
                    cctRangeMin = null;
                    cctRangeMax = null;
                }
            } else {
                cctRangeMin = null;
                cctRangeMax = null;
            }
            if ((dirtyFlags & 0x15c0L) != 0) {
                // Read for the seek bar under 0x15c0, but the null test runs only under 0x1540,
                // the icon mask. A null cct sets bit 0x8000000, which asks for the standard-range
                // fallback below.
                StateFlow<Integer> cct = viewModel != null ? viewModel.getCctFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, cct);
                cctValue = cct != null ? cct.getValue() : null;
                long cctGmFlags = dirtyFlags & 0x1540L;
                if (cctGmFlags != 0) {
                    cctNotNull = cctValue != null;
                    if (cctGmFlags != 0) {
                        if (cctNotNull) {
                            dirtyFlags |= 0x10000000L;
                        } else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                } else {
                    cctNotNull = false;
                }
            } else {
                cctNotNull = false;
                cctValue = null;
            }
        } else {
            // These defaults are never applied in this pass, since none of the apply masks overlap
            // the dirty bits.
            showPopupAlpha = 0.0f;
            enableExtCct = false;
            enableCct = false;
            enableGm = false;
            cctRangeMin = null;
            gmValue = null;
            cctValue = null;
            gmMin = null;
            lightnessValue = null;
            lightnessIsNull = false;
            gmMax = null;
            sceneListEmpty = false;
            enableValue = null;
            enableIsNull = false;
            cctRangeMax = null;
            deviceConfig = null;
            gmIsNull = false;
            cctNotNull = false;
        }
        // With lightness dirty, a null value gives 20.0 and a value such as 55.5 passes through.
        // Otherwise 0.0, which is not applied.
        float lightnessProgress = (dirtyFlags & 0x1402L) != 0 ? lightnessIsNull ? 20.0f : lightnessValue.floatValue() : 0.0f;
        long extCctFlags = dirtyFlags & 0x100000L;
        String cctModeText;
        // Runs only when extended CCT was found enabled above. Otherwise isStdCct is neither read
        // nor re-registered, and cctModeText stays null.
        if (extCctFlags != 0) {
            StateFlow<Boolean> isStdCct = viewModel != null ? viewModel.getCctEnabledFlow() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, isStdCct);
            boolean isStdCctValue = ViewDataBinding.safeUnbox(isStdCct != null ? isStdCct.getValue() : null);
            if (extCctFlags != 0) {
                dirtyFlags |= isStdCctValue ? 16384L : 8192L;
            }
            Resources resources;
            int textId;
            // true picks the standard-mode string and false the extended-mode one, both from
            // textView2's resources.
            if (isStdCctValue) {
                resources = this.textView2.getResources();
                textId = AppResources.Strings.cctModeStd;
            } else {
                resources = this.textView2.getResources();
                textId = AppResources.Strings.cctModeExt;
            }
            cctModeText = resources.getString(textId);
        } else {
            cctModeText = null;
        }
        long coverFlags = dirtyFlags & 0x1410L;
        boolean enabled;
        float enabledCrossfade;
        if (coverFlags != 0) {
            // a missing enable value counts as enabled
            enabled = enableIsNull ? true : enableValue;
            if (coverFlags != 0) {
                dirtyFlags |= enabled ? 16777216L : 8388608L;
            }
            // switchView's crossfade becomes 1.0 when enabled and 0.0 when disabled.
            enabledCrossfade = !enabled ? 0.0f : fullAlpha;
        } else {
            enabledCrossfade = 0.0f;
            enabled = false;
        }
        int stdLower;
        // The device config is fetched again because the deviceConfig section may have been
        // skipped this pass. For example, when only cct changed, that local is null.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (viewModel != null) {
                deviceConfig = viewModel.getDeviceConfig();
            }
            // Any null among content, cct and std gives stdLower 0.
            Content content = deviceConfig != null ? deviceConfig.getContent() : null;
            Content.Cct cctContent = content != null ? content.getCct() : null;
            RangeInt std = cctContent != null ? cctContent.getStd() : null;
            if (std != null) {
                stdLower = std.getLower();
            } else {
                stdLower = 0;
            }
        } else {
            stdLower = 0;
        }
        long gmCctFlags = dirtyFlags & 0x1540L;
        int gmInt;
        // gmIsNull guards the unboxing of gmValue; a null gm gives 0.
        if (gmCctFlags != 0 && !gmIsNull) {
            gmInt = gmValue;
        } else {
            gmInt = 0;
        }
        long cctTextFlags = dirtyFlags & 0x1404L;
        if (cctTextFlags != 0) {
            // With extended CCT off, the title string replaces the mode text, so mode strings
            // appear only when extended CCT is enabled.
            if (!enableExtCct) {
                cctModeText = this.textView2.getResources().getString(AppResources.Strings.cctTitle);
            }
        } else {
            cctModeText = null;
        }
        // without a cct value the standard range's lower bound is shown
        Integer cctColorValue = gmCctFlags != 0 ? Integer.valueOf(cctNotNull ? cctValue.intValue() : stdLower) : null;
        // Applies the device-config switches. For example, enableExtCct false passes false to
        // bindVisible for imageView1 and false as the layer's clickable flag.
        if ((dirtyFlags & 0x1400L) != 0) {
            BindingAdapterKt.bindVisible(this.cctGroup, enableCct);
            BindingAdapterKt.bindVisible(this.imageView1, enableExtCct);
            // The layer reports clicks (popup) only while extended cct is allowed.
            ViewBindingAdapter.setOnClick(this.layer, mCallback3, enableExtCct);
            BindingAdapterKt.bindVisible(this.gmLayout.getRoot(), enableGm);
            this.gmLayout.setMax(gmMax);
            this.gmLayout.setDefaultValue(gmMin);
        }
        // View.setAlpha needs API 11, hence the SDK check. Preset enabled dims all three views to
        // 0.4.
        if ((dirtyFlags & 0x1401L) != 0 && getBuildSdkInt() >= 11) {
            this.imageView1.setAlpha(showPopupAlpha);
            this.textView2.setAlpha(showPopupAlpha);
            this.cctText.setAlpha(showPopupAlpha);
        }
        if (gmCctFlags != 0) {
            // Example: cct 5600 and gm 3 give bindCctGm(currentIcon, 5600, 3). A null cct with std
            // lower 2700 and a null gm give bindCctGm(currentIcon, 2700, 0).
            BindingAdapters.bindCctGm(this.currentIcon, cctColorValue, gmInt);
        }
        // 0x1000 is set by invalidateAll, so these only run on a full rebind
        if ((dirtyFlags & 0x1000L) != 0) {
            // Settings that do not depend on the view model: the save click listener, item spacing
            // (0, 6, 6), and the seek-bar layouts' enabled state, labels, units and types. As
            // format patterns, %.0f gives a whole number, and %.1f%% gives one decimal followed by
            // a percent sign.
            this.switchView.setOnClickListener(mCallback2);
            BindingAdapterKt.bindRecyclerItemSpacing(this.sceneList, 0, 6, 6);
            this.gmLayout.setEnabled(Boolean.FALSE);
            this.gmLayout.setLabel("%.0f");
            this.gmLayout.setCurrent(1);
            this.gmLayout.setUnit(getRoot().getResources().getString(AppResources.Strings.gmLabel));
            this.gmLayout.setType(SeekBarType.GM);
            this.lightnessLayout.setEnabled(Boolean.FALSE);
            this.lightnessLayout.setMax(100.0f);
            this.lightnessLayout.setDefaultValue(0.0f);
            this.lightnessLayout.setLabel("%.1f%%");
            this.lightnessLayout.setCurrent(0.1f);
            this.lightnessLayout.setUnit(getRoot().getResources().getString(AppResources.Strings.lightnessLabel));
            this.lightnessLayout.setType(SeekBarType.NORMAL);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            // Both values come from the switch state, with a null state counted as enabled.
            this.switchView.setCrossfade(enabledCrossfade);
            BindingAdapterKt.bindGone(this.coverView, enabled);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            BindingAdapterKt.bindGone(this.sceneList, sceneListEmpty);
        }
        if ((dirtyFlags & 0x1580L) != 0) {
            // Bounds come from the range flow and the value from the cct flow. Both are refreshed
            // on either change because 0x1580 includes 0x100.
            CommonSeekBarKt.setProgress(this.cctSeekBar, cctRangeMin, cctRangeMax, null, cctValue, false);
        }
        if (cctTextFlags != 0) {
            // Set whenever 0x1404 is dirty: the mode string when extended CCT is on, otherwise the
            // title.
            TextViewBindingAdapter.setText(this.textView2, cctModeText);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            // Receives gmInt, which is 0 when gm is null.
            this.gmLayout.setStepSize(gmInt);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            this.lightnessLayout.setStepSize(lightnessProgress);
        }
        // The included layouts run their own pending bindings now, after this pass has pushed
        // values into them.
        executeBindingsOn(gmLayout);
        executeBindingsOn(lightnessLayout);
    }
    /**
     * Called by the ClickCallback instances with the source id each was given at construction.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // listener
            CctFragment.ActionHandler listener = this.listener;
            // The local copy means a setListener call between the null check and the call cannot
            // leave the call on a null reference.
            switch(sourceId) {
                // Source 2 is the layer (popup) and source 1 is the switch (save). With no listener set,
                // the click is ignored.
                case 2: {
                    // listener (can be null)
                    if (listener != null) {
                        // Receives the clicked layer view.
                        listener.showPopupMenu(callbackArg_0);
                    }
                    break;
                }
                case 1: {
                    // listener (can be null)
                    if (listener != null) {
                        // Receives the clicked switch view.
                        listener.onSaveClicked(callbackArg_0);
                    }
                    break;
                }
            }
    }
}
