/*
 * Connects a CctMatchViewModel to three included seek-bar bindings: the cct, gm and lightness
 * sliders. setViewModel() stores the model and marks bit 0x100. executeBindings() then registers
 * the model's five StateFlows under local field ids 0, 1, 5, 6 and 7 and reads their current
 * values. It pushes ranges, step sizes, a tick formatter, value listeners and the gm slider's
 * hidden flag into the sliders. A later emission from a registered flow arrives through
 * onFieldChange(), which sets only that flow's bit, so the next pass touches only the dependent
 * sliders.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.vega.R;
import com.dorratec.vega.data.device.bean.DeviceConfig;
import com.dorratec.vega.regulate.cctmatch.CctMatchViewModel;
import com.dorratec.vega.widget.SeekBarType;

import binding.BindingAdapterKt;
import kotlinx.coroutines.flow.StateFlow;
import model.OnProgressListener;
import range.CctOffsetRange;

public class CctMatchBinding extends ColorPickerBinding2  {

    /**
     * Four slots: the root plus three item_seek_bar includes. Without sViewsWithIds, no other view
     * is located.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    static {
        // The three includes are declared on the root (index 0) and placed in slots 1, 2 and 3.
        sIncludes.setIncludes(0, new String[]{"item_seek_bar", "item_seek_bar", "item_seek_bar"},
            new int[]{1, 2, 3},
            new int[]{R.layout.item_seek_bar, R.layout.item_seek_bar, R.layout.item_seek_bar});
    }
    /**
     * Listener instances are created on the first pass that has a view model and reused after
     * that. Each such pass rebinds them to the current model through withViewModel().
     */
    public CctValueListener mCctListener;
    public GmValueListener mGmListener;
    public LightnessValueListener mLightnessListener;
    // Pending binding updates; -1 marks everything as dirty.
    public long mDirtyFlags = -1L;

    public CctMatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CctMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local field ids, matching ids 0 to 7 handled in onFieldChange().
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[0]
            , (SeekBarItemBinding) bindings[2]
            , (SeekBarItemBinding) bindings[3]
            , (SeekBarItemBinding) bindings[1]
            );
        this.pickerLayout.setTag(null);
        // Registering the included bindings lets their dirty state reach hasPendingBindings() and their execution
        // reach executeBindings().
        setContainedBinding(this.cctSlider);
        setContainedBinding(this.gmSlider);
        setContainedBinding(this.lightnessSlider);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * The included bindings get the same owner, so anything they observe follows the same
     * lifecycle as this binding's StateFlow registrations.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.lightnessSlider.setLifecycleOwner(lifecycleOwner);
        this.cctSlider.setLifecycleOwner(lifecycleOwner);
        this.gmSlider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset use the lock shared with the onChange helpers and setViewModel().
        // Bits set after the reset survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CctMatchViewModel viewModel = this.viewModel;
        CctValueListener cctValueListener;
        GmValueListener gmValueListener;
        LightnessValueListener lightnessValueListener;
        Integer gmRangeStart;
        Integer gmRangeEnd;
        boolean gmSliderGone;
        Integer vmLiveCctOffsetGetValue;
        Integer cctRangeStart;
        Float vmLiveLightnessRawValueBox;
        Integer cctRangeEnd;
        CctMatchViewModel.CctLabelFormatter vgCctLabelFormatterCM;
        boolean lightnessMissing;
        Integer vmLiveGmGetValue;

        // 0x3e3 is every bit derived from the view model (0x1, 0x2, 0x20, 0x40, 0x80, 0x100) plus
        // the initial bit 0x200. The included-binding bits 0x4, 0x8 and 0x10 are left out, so a
        // change only in an included binding skips all of this block.
        if ((dirtyFlags & 0x3e3L) != 0L) {
            // Scan cct branch. It runs when its flow emitted (0x1), the model changed (0x100) or
            // on the initial bind (0x200).
            if ((dirtyFlags & 0x301L) != 0L) {
                StateFlow<Integer> liveScanCct;
                if (viewModel != null) {
                    liveScanCct = viewModel.liveScanCct;
                } else {
                    liveScanCct = null;
                }
                // Registering under id 0 replaces any flow held for that id, and a null flow
                // clears it, so switching models stops updates from the old model's flow. Later
                // emissions come back through onFieldChange() case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveScanCct);
                // A null flow or a null value unboxes to 0, which then seeds the formatter.
                int scanCct = ViewDataBinding.safeUnbox(liveScanCct != null ? liveScanCct.getValue() : null);
                if (viewModel != null) {
                    vgCctLabelFormatterCM = new CctMatchViewModel.CctLabelFormatter(scanCct);
                } else {
                    vgCctLabelFormatterCM = null;
                }
            } else {
                vgCctLabelFormatterCM = null;
            }
            // Listeners, the gm range and the device config are not observed. They are reread only
            // when the model itself changes or on the initial bind.
            if ((dirtyFlags & 0x300L) != 0L) {
                kotlin.ranges.IntRange gmRange;
                DeviceConfig deviceConfig;
                if (viewModel != null) {
                    CctValueListener cctListener = mCctListener;
                    if (cctListener == null) {
                        cctListener = new CctValueListener();
                        mCctListener = cctListener;
                    }
                    // viewModel is non-null on this path, so withViewModel() returns the cached
                    // listener itself.
                    cctValueListener = cctListener.withViewModel(viewModel);
                    GmValueListener gmListener = mGmListener;
                    if (gmListener == null) {
                        gmListener = new GmValueListener();
                        mGmListener = gmListener;
                    }
                    gmValueListener = gmListener.withViewModel(viewModel);
                    gmRange = viewModel.getGmRange();
                    deviceConfig = viewModel.getDeviceConfig();
                    LightnessValueListener lightnessListener = mLightnessListener;
                    if (lightnessListener == null) {
                        lightnessListener = new LightnessValueListener();
                        mLightnessListener = lightnessListener;
                    }
                    lightnessValueListener = lightnessListener.withViewModel(viewModel);
                } else {
                    cctValueListener = null;
                    gmValueListener = null;
                    gmRange = null;
                    deviceConfig = null;
                    lightnessValueListener = null;
                }
                // Example: a gm range of 0..10 gives start 0 and end 10, boxed for the slider
                // setters. A null range passes nulls on.
                if (gmRange != null) {
                    gmRangeStart = gmRange.getFirst();
                    gmRangeEnd = gmRange.getLast();
                } else {
                    gmRangeEnd = null;
                    gmRangeStart = null;
                }
                // The gm slider is hidden unless a device config exists and getEnableGm() returns
                // true. A null model therefore also hides it.
                gmSliderGone = !(deviceConfig != null ? deviceConfig.getEnableGm() : false);
            } else {
                cctValueListener = null;
                gmValueListener = null;
                gmRangeEnd = null;
                gmSliderGone = false;
                lightnessValueListener = null;
                gmRangeStart = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                StateFlow<Integer> liveCctOffset;
                if (viewModel != null) {
                    liveCctOffset = viewModel.liveCctOffset;
                } else {
                    liveCctOffset = null;
                }
                // Id 1 tracks liveCctOffset, whose value becomes the cct slider's step size below.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveCctOffset);
                if (liveCctOffset != null) {
                    vmLiveCctOffsetGetValue = liveCctOffset.getValue();
                } else {
                    vmLiveCctOffsetGetValue = null;
                }
            } else {
                vmLiveCctOffsetGetValue = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                StateFlow<CctOffsetRange> liveCctOffsetRange;
                if (viewModel != null) {
                    liveCctOffsetRange = viewModel.liveCctOffsetRange;
                } else {
                    liveCctOffsetRange = null;
                }
                // Id 5 tracks the offset range.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, liveCctOffsetRange);
                CctOffsetRange cctRange;
                if (liveCctOffsetRange != null) {
                    cctRange = liveCctOffsetRange.getValue();
                } else {
                    cctRange = null;
                }
                // A null range value leaves both start and end null, and both are still pushed to
                // the cct slider.
                if (cctRange != null) {
                    cctRangeStart = cctRange.getStart();
                    cctRangeEnd = cctRange.getEnd();
                } else {
                    cctRangeEnd = null;
                    cctRangeStart = null;
                }
            } else {
                cctRangeEnd = null;
                cctRangeStart = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                StateFlow<Integer> liveGm;
                if (viewModel != null) {
                    liveGm = viewModel.liveGm;
                } else {
                    liveGm = null;
                }
                // Id 6 tracks the gm flow, whose value becomes the gm slider's step size.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, liveGm);
                if (liveGm != null) {
                    vmLiveGmGetValue = liveGm.getValue();
                } else {
                    vmLiveGmGetValue = null;
                }
            } else {
                vmLiveGmGetValue = null;
            }
            long lightnessFlags = dirtyFlags & 0x380L;
            if (lightnessFlags != 0L) {
                StateFlow<Float> liveLightness;
                if (viewModel != null) {
                    liveLightness = viewModel.liveLightness;
                } else {
                    liveLightness = null;
                }
                // Id 7 tracks lightness. A null flow and a null value both count as missing
                // lightness.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, liveLightness);
                if (liveLightness != null) {
                    vmLiveLightnessRawValueBox = liveLightness.getValue();
                } else {
                    vmLiveLightnessRawValueBox = null;
                }
                lightnessMissing = vmLiveLightnessRawValueBox == null;
                if (lightnessFlags != 0L) {
                    dirtyFlags |= lightnessMissing ? 0x800L : 0x400L;
                }
            } else {
                vmLiveLightnessRawValueBox = null;
                lightnessMissing = false;
            }
        } else {
            cctRangeEnd = null;
            lightnessMissing = false;
            vmLiveLightnessRawValueBox = null;
            cctValueListener = null;
            gmValueListener = null;
            gmRangeEnd = null;
            gmSliderGone = false;
            lightnessValueListener = null;
            gmRangeStart = null;
            vmLiveCctOffsetGetValue = null;
            cctRangeStart = null;
            vgCctLabelFormatterCM = null;
            vmLiveGmGetValue = null;
        }
        long lightnessDirty = dirtyFlags & 0x380L;
        float lightnessValue;
        if (lightnessDirty != 0L) {
            // Falls back to 20 while no lightness value is available
            if (lightnessMissing) {
                lightnessValue = 20.0F;
            } else {
                // Auto-unboxes the Float. lightnessMissing being false guarantees the value is
                // non-null here.
                lightnessValue = vmLiveLightnessRawValueBox;
            }
        } else {
            lightnessValue = 0.0F;
        }
        // Only invalidateAll() sets 0x200, so these fixed settings are applied on the first pass
        // and after each full invalidation, not on model or flow changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.cctSlider.setEnabled(Boolean.FALSE);
            this.cctSlider.setCurrent(50f);
            this.cctSlider.setUnit(this.getRoot().getResources().getString(R.string.cct_title));
                    this.cctSlider.setType(SeekBarType.NORMAL);
            this.gmSlider.setEnabled(Boolean.FALSE);
            // Example formats: "%.0f" renders 3.6 as 4, and "%.1f%%" renders 12.34 as 12.3%.
            this.gmSlider.setLabel("%.0f");
            this.gmSlider.setCurrent(1.0f);
            this.gmSlider.setUnit(this.getRoot().getResources().getString(R.string.gm_title));
                    this.gmSlider.setType(SeekBarType.GM);
            this.lightnessSlider.setEnabled(Boolean.FALSE);
            this.lightnessSlider.setMax(100f);
            this.lightnessSlider.setDefaultValue(0f);
            this.lightnessSlider.setLabel("%.1f%%");
            this.lightnessSlider.setCurrent(0.1f);
            this.lightnessSlider.setUnit(this.getRoot().getResources().getString(R.string.lightness_title));
                    this.lightnessSlider.setType(SeekBarType.NORMAL);
        }
        // The range end becomes the cct slider's maximum and the range start its default value.
        if ((dirtyFlags & 0x320L) != 0) {
            this.cctSlider.setMax(cctRangeEnd);
            this.cctSlider.setDefaultValue(cctRangeStart);
        }
            if ((dirtyFlags & 0x300L) != 0) {
                // The listeners are crossed by name only. The cct slider gets GmValueListener,
                // whose callback calls onCctChanged(), and the gm slider gets CctValueListener,
                // which calls onGmChanged(). Each slider therefore still reaches its matching
                // handler.
                this.cctSlider.setValueParser(gmValueListener);
                    // The derived hidden flag is passed to bindGone() for the gm slider's root
                    // view.
                    BindingAdapterKt.bindGone(this.gmSlider.getRoot(), gmSliderGone);
                this.gmSlider.setMax(gmRangeEnd);
                this.gmSlider.setDefaultValue(gmRangeStart);
                this.gmSlider.setValueParser(cctValueListener);
                // With a null model every listener is null, so the sliders are left without one.
                this.lightnessSlider.setValueParser(lightnessValueListener);
            }
        // Each flow value is applied only when its own bit, the model bit or the initial bit is
        // set.
        if ((dirtyFlags & 0x302L) != 0) {
            this.cctSlider.setStepSize(vmLiveCctOffsetGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.cctSlider.setTickFormatter(vgCctLabelFormatterCM);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.gmSlider.setStepSize(vmLiveGmGetValue);
        }
            // The lightness value, or 20 while it is missing, is passed to setStepSize().
            if (lightnessDirty != 0) {
                this.lightnessSlider.setStepSize(lightnessValue);
            }
            // The included bindings run after the values above were pushed into them, so their
            // pending passes apply this pass's values. They run on every pass, including one
            // triggered only by an included binding's change.
            executeBindingsOn(this.lightnessSlider);
            executeBindingsOn(this.cctSlider);
            executeBindingsOn(this.gmSlider);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, and 0x200 is in every mask in executeBindings(), so the
            // next pass rereads all flows. The included bindings are invalidated too, so they
            // rebind fully.
            mDirtyFlags = 0x200L;
        }
        this.lightnessSlider.invalidateAll();
        this.cctSlider.invalidateAll();
        this.gmSlider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any included one has unapplied changes.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (this.lightnessSlider.hasPendingBindings()) {
            return true;
        }
        if (this.cctSlider.hasPendingBindings()) {
            return true;
        }
        if (this.gmSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returning true makes the base class request a rebind. Each helper returns true only for
     * field id 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the registration ids used in executeBindings(). Ids 2 to 4 are the included
        // bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveScanCct((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelLiveCctOffset((StateFlow) object, fieldId);
            case 2 :
                return onChangeVgCct((SeekBarItemBinding) object, fieldId);
            case 3 :
                return onChangeVgGm((SeekBarItemBinding) object, fieldId);
            case 4 :
                return onChangeVgLightness((SeekBarItemBinding) object, fieldId);
            case 5 :
                return onChangeViewModelLiveCctOffsetRange((StateFlow) object, fieldId);
            case 6 :
                return onChangeViewModelLiveGm((StateFlow) object, fieldId);
            case 7 :
                return onChangeViewModelLiveLightness((StateFlow) object, fieldId);
            default :
                return false;
        }
    }
    public final boolean onChangeViewModelLiveScanCct(StateFlow<Integer> CctMatchViewModelLiveScanCct, int fieldId) {
        // Any field id other than 0 sets nothing and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLiveCctOffset(StateFlow<Integer> CctMatchViewModelLiveCctOffset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVgCct(SeekBarItemBinding VgCct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4, like 0x8 and 0x10 below, is outside every mask in executeBindings().
                    // The pass it triggers only reruns the included bindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVgGm(SeekBarItemBinding VgGm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVgLightness(SeekBarItemBinding VgLightness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLiveCctOffsetRange(StateFlow<CctOffsetRange> CctMatchViewModelLiveCctOffsetRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveGm(StateFlow<Integer> CctMatchViewModelLiveGm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLiveLightness(StateFlow<Float> CctMatchViewModelLiveLightness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 10 is the only variable and is the same id setViewModel() notifies. A non-model object
     * for it fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((CctMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CctMatchViewModel CctMatchViewModel) {
        // A null model is accepted. The next pass then unregisters all flows, nulls the listeners,
        // hides the gm slider and uses 20 for lightness.
        this.viewModel = CctMatchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        // This schedules a rebind. The 0x100 bit makes executeBindings() re-read every flow from the new view
        // model.
        super.requestRebind();
    }
    /**
     * Despite its name, this listener forwards slider changes to onGmChanged(), and it is given to
     * the gm slider.
     */
    public static class CctValueListener implements OnProgressListener {
        public CctMatchViewModel viewModel;
        @Override
        public void onValueChanged(float progress, boolean fromUser) {
            this.viewModel.onGmChanged(progress, fromUser);
        }
        public CctValueListener withViewModel(CctMatchViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model so the slider receives no listener, but the model is
            // stored either way.
            return (viewModel == null) ? null : this;
        }
    }
    /**
     * Forwards slider changes to onCctChanged(), and it is given to the cct slider.
     */
    public static class GmValueListener implements OnProgressListener {
        public CctMatchViewModel viewModel;
        @Override
        public void onValueChanged(float progress, boolean fromUser) {
            this.viewModel.onCctChanged(progress, fromUser);
        }
        public GmValueListener withViewModel(CctMatchViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }
    /**
     * Forwards lightness slider changes to onLightnessChanged(), with the same null-model rule in
     * withViewModel().
     */
    public static class LightnessValueListener implements OnProgressListener {
        public CctMatchViewModel viewModel;
        @Override
        public void onValueChanged(float progress, boolean fromUser) {
            this.viewModel.onLightnessChanged(progress, fromUser);
        }
        public LightnessValueListener withViewModel(CctMatchViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }
}
