/*
 * Binds a recording and preview screen to a RentaRenViewModel and a RentaRenFragment.EventProxy.
 * The view model's StateFlows drive the visibility, icons, alpha, enabled state and text of the
 * views, and clicks come back by numeric id to view-model setters or listener methods. Each flow
 * or included layout has a local id from 0 to 25. A change reaches onFieldChange, which sets that
 * id's bit in dirtyFlags so a rebind is scheduled. executeBindings takes and clears the bits,
 * re-reads only the dirty flows, adds branch bits to its local copy, writes only the affected
 * views, and finally rebinds the two included layouts.
 */
package app.databinding;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import binding.ActionListener;
import binding.BindingAdapterKt;
import binding.HapticClickListener;
import binding.ToggleListenerHolder;

import app.listener.PreventFastClickCallback;
import app.listener.HapticClickCallback;
import app.listener.PlayClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.vega.R;
import com.dorratec.vega.data.device.bean.DeviceConfig;
import com.dorratec.vega.data.effect.bean.LoopMode;
import com.dorratec.vega.data.effect.model.EffectPlayState;
import com.dorratec.vega.regulate.rentaren.FocusMode;
import com.dorratec.vega.regulate.rentaren.RentaRenFragment;
import com.dorratec.vega.regulate.rentaren.RentaRenViewModel;
import com.dorratec.vega.regulate.rentaren.RecordMode;
import com.dorratec.vega.regulate.rentaren.RecordStatus;
import com.dorratec.vega.regulate.rentaren.RecordTimeKt;
import com.dorratec.vega.util.DimensionUtils;
import com.dorratec.vega.widget.CoverView;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The class implements the three click-callback interfaces itself, so every listener created in
 * the constructor calls back into this object with its click id. onClicked, onCallbackClick and
 * onPlayClick then pick the action by that id.
 */
public class FragmentRentaRenBinding2 extends FragmentRentaRenBinding implements PreventFastClickCallback.ClickListener,
        PlayClickListener.OnPlayClickCallback,
        HapticClickCallback.ClickCallbackListener {

    /**
     * Describes the two included layouts so mapBindings can create their child bindings while it
     * scans the root.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // 30 is the size of the bindings array that mapBindings fills; the three-argument
        // constructor reads slots 0 to 29 from it.
        INCLUDES = new ViewDataBinding.IncludedLayouts(30);
        // The include sits under the view at slot 0, the root. The two layouts get slots 25 and
        // 26, which the constructor casts to RentaRenPanelBinding and LightParamsBinding5.
        INCLUDES.setIncludes(0, new String[]{"renta_ren_panel_layout", "light_params_5"},
                new int[]{25, 26}, new int[]{R.layout.renta_ren_panel_layout, R.layout.light_params_5});

        // Views listed here are found by resource id rather than by a binding tag and land in
        // slots 27 to 29. They are only handed to the superclass; executeBindings never touches
        // them.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.preview_view, 27);
        VIEWS_WITH_IDS.put(R.id.radio_button_two, 28);
        VIEWS_WITH_IDS.put(R.id.radio_button_one, 29);
    }

    // Bit mask of bindings that still have to be executed
    public long dirtyFlags = -1L;

    /**
     * Slot 0, the root view that mapBindings scanned from.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;
    /**
     * Slot 10. executeBindings shows it while the view model's getPlayingFlag flow is true.
     */
    @NonNull
    public final CoverView coverView;
    /**
     * Slot 13. It shows while a recording is running or paused; see the divider rule in
     * executeBindings.
     */
    @NonNull
    public final View divider;
    /**
     * Slot 24. It is visible only in live record mode while the live play state is PLAYING, and
     * clicking it toggles the view model's switch flow.
     */
    @NonNull
    public final Layer fxLayer;
    /**
     * The listener fields are created once in the constructor and never replaced. executeBindings
     * attaches them to views only on a full invalidation, bit 0x10000000.
     */
    @Nullable
    public final ActionListener allFocusListener;
    @Nullable
    public final ActionListener allOrPointListener;
    @Nullable
    public final ActionListener exitListener;
    @Nullable
    public final ActionListener fxLayerListener;
    @Nullable
    public final ActionListener focusReloadListener;
    @Nullable
    public final HapticClickListener liveSwitchListener;
    @Nullable
    public final ActionListener recordButtonListener;
    @Nullable
    public final ToggleListenerHolder recordToggleListener;
    @Nullable
    public final HapticClickListener playSwitchListener;
    @Nullable
    public final ActionListener pointFocusListener;
    @Nullable
    public final HapticClickListener replayListener;
    @Nullable
    public final ToggleListenerHolder rotateListener;
    @Nullable
    public final HapticClickListener startListener;
    @Nullable
    public final HapticClickListener stopListener;

    /**
     * Builds the 30-slot bindings array from the inflated root and hands it to the array
     * constructor.
     */
    public FragmentRentaRenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * The bindings array holds views and child bindings at fixed slots. The casts below must match
     * the layout, or a ClassCastException is thrown here.
     */
    public FragmentRentaRenBinding2(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // 26 is the number of local field ids this binding observes. It matches cases 0 to 25 in
        // onFieldChange and the one bit per id in dirtyFlags.
        super(bindingComponent, root, 26,
                (ImageFilterView) bindings[23],
                (ImageView) bindings[8],
                (ImageView) bindings[20],
                (ImageView) bindings[22],
                (ImageView) bindings[2],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[3],
                (ImageView) bindings[17],
                (ImageFilterView) bindings[4],
                (ImageView) bindings[12],
                (LottieAnimationView) bindings[15],
                (ImageView) bindings[14],
                (ImageView) bindings[18],
                (ImageView) bindings[21],
                (RentaRenPanelBinding) bindings[25],
                (LightParamsBinding5) bindings[26],
                (PreviewView) bindings[27],
                (RadioButton) bindings[29],
                (RadioButton) bindings[28],
                (RadioGroup) bindings[9],
                (TextView) bindings[5],
                (CardView) bindings[11],
                (CardView) bindings[16],
                (CardView) bindings[19],
                (View) bindings[1]);

        // The binding tags are only needed while mapBindings scans the layout, so they are cleared
        // once each view is held in a field.
        filterView.setTag(null);
        frameFocusImage.setTag(null);
        liveImage.setTag(null);
        loopModeImage.setTag(null);
        modeAllImage.setTag(null);
        modeCctImage.setTag(null);
        modeHsiImage.setTag(null);
        modePointImage.setTag(null);
        playImage.setTag(null);
        recordDotImage.setTag(null);
        recordStartImage.setTag(null);
        recordStartAnimView.setTag(null);
        recordStopImage.setTag(null);
        replayImage.setTag(null);
        resetImage.setTag(null);
        // Registers the two included bindings as children of this one, so their passes are driven
        // from this binding through executeBindingsOn at the end of executeBindings.
        setContainedBinding(regulateLayout);
        setContainedBinding(regulateRecordLayout);

        // These four views are kept only in this subclass, not passed to the superclass
        // constructor, so they are assigned and untagged here.
        constraintRoot = (ConstraintLayout) bindings[0];
        constraintRoot.setTag(null);
        coverView = (CoverView) bindings[10];
        coverView.setTag(null);
        divider = (View) bindings[13];
        divider.setTag(null);
        fxLayer = (Layer) bindings[24];
        fxLayer.setTag(null);
        recordModeGroup.setTag(null);
        recordTimeText.setTag(null);
        card1.setTag(null);
        card2.setTag(null);
        card3.setTag(null);
        previewPanel.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        // The second argument is the click id the callback passes back to onClicked,
        // onCallbackClick or onPlayClick; each id must be unique and must match a case there.
        allFocusListener = new PreventFastClickCallback(this, 1);
        pointFocusListener = new PreventFastClickCallback(this, 2);
        focusReloadListener = new PreventFastClickCallback(this, 3);
        exitListener = new PreventFastClickCallback(this, 4);
        // PreventFastClickCallback ids are handled in onClicked, HapticClickCallback ids in
        // onCallbackClick and PlayClickListener ids in onPlayClick. A listener's id must appear in
        // the method that its type calls.
        playSwitchListener = new HapticClickCallback(this, 5);
        liveSwitchListener = new HapticClickCallback(this, 6);
        recordToggleListener = new PlayClickListener(this, 7);
        rotateListener = new PlayClickListener(this, 8);
        startListener = new HapticClickCallback(this, 9);
        stopListener = new HapticClickCallback(this, 10);
        replayListener = new HapticClickCallback(this, 11);
        recordButtonListener = new PreventFastClickCallback(this, 12);
        allOrPointListener = new PreventFastClickCallback(this, 13);
        fxLayerListener = new PreventFastClickCallback(this, 14);

        // Sets the full-invalidation bit, so the first pass binds every view and attaches every
        // click listener.
        invalidateAll();
    }

    /**
     * Marks everything dirty for a full rebind, including the two included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. The top-level mask and every per-group mask in
            // executeBindings contain bit 0x10000000, so this bit stands in for all other pending
            // bits.
            dirtyFlags = 0x10000000L;
        }
        // The children are invalidated directly because they keep their own flags, separate from
        // this field.
        regulateLayout.invalidateAll();
        regulateRecordLayout.invalidateAll();
        // Only schedules the pass; the views do not change until executeBindings runs.
        requestRebind();
    }

    /**
     * Reports pending work here or in either included binding. The own flags are read under the
     * same lock that the setters and change handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock because they keep their own state.
        if (regulateLayout.hasPendingBindings()) {
            return true;
        }
        if (regulateRecordLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unknown variable id, so the caller can tell that this layout has no
        // such variable.
        boolean variableSet = true;
        // 154 and 32 are the generated BR ids for rentaRenViewModel and rentaRenListener; they must
        // match the ids passed to notifyPropertyChanged.
        if (154 == variableId) {
            setRentaRenViewModel((RentaRenViewModel) variable);
        } else if (32 == variableId) {
            setRentaRenListener((RentaRenFragment.EventProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called when a registered flow or included binding reports a change. localFieldId is the id
     * given at registration and selects the handler; an unknown id returns false and marks
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEnableSwitchColorMode((StateFlow<Boolean>) object, fieldId);
            case 1:
                return onChangePreviewColor((StateFlow<Integer>) object, fieldId);
            case 2:
                return onChangeLiveStartAnimShowing((StateFlow<Boolean>) object, fieldId);
            case 3:
                return onChangeLoopMode((StateFlow<LoopMode>) object, fieldId);
            case 4:
                return onChangeShowPlayButton((StateFlow<Boolean>) object, fieldId);
            case 5:
                return onChangeColorMode((StateFlow<Integer>) object, fieldId);
            case 6:
                return onChangeLiveRecordMode((StateFlow<RecordMode>) object, fieldId);
            case 7:
                return onChangeAlphaGlobalFocusMode((StateFlow<Float>) object, fieldId);
            case 8:
                return onChangeShowRecordButton((StateFlow<Boolean>) object, fieldId);
            case 9:
                return onChangeRegulateRecord((LightParamsBinding5) object, fieldId);
            case 10:
                return onChangeTimeShowValue((StateFlow<Long>) object, fieldId);
            case 11:
                return onChangeShowCenterRect((StateFlow<Boolean>) object, fieldId);
            case 12:
                return onChangeShowRedPoint((StateFlow<Boolean>) object, fieldId);
            case 13:
                return onChangeAlphaCctColorMode((StateFlow<Float>) object, fieldId);
            case 14:
                return onChangeLivePlayStatus((StateFlow<EffectPlayState>) object, fieldId);
            case 15:
                return onChangeAlphaPointFocusMode((StateFlow<Float>) object, fieldId);
            case 16:
                return onChangeRecordCompleted((StateFlow<Boolean>) object, fieldId);
            case 17:
                return onChangeLiveShowRegulateView((StateFlow<Boolean>) object, fieldId);
            case 18:
                return onChangeRecordPlayState((StateFlow<EffectPlayState>) object, fieldId);
            case 19:
                return onChangeLiveRecordSwitch((StateFlow<Boolean>) object, fieldId);
            case 20:
                return onChangeInterruptRecordParams((StateFlow<Boolean>) object, fieldId);
            case 21:
                return onChangeRecordState((StateFlow<RecordStatus>) object, fieldId);
            case 22:
                return onChangeRegulate((RentaRenPanelBinding) object, fieldId);
            case 23:
                return onChangeRecordCompletedSecond((StateFlow<Boolean>) object, fieldId);
            case 24:
                return onChangeAlphaHsiColorMode((StateFlow<Float>) object, fieldId);
            case 25:
                return onChangeEnableSwitchFocusMode((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Every onChange handler below has this shape. Only fieldId 0, a change of the whole object,
     * sets the handler's bit, which is 1 << localFieldId (here 1 << 0 = 0x1), and returns true so
     * a rebind is requested. Any other field id is ignored.
     */
    public final boolean onChangeEnableSwitchColorMode(StateFlow<Boolean> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePreviewColor(StateFlow<Integer> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLiveStartAnimShowing(StateFlow<Boolean> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoopMode(StateFlow<LoopMode> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShowPlayButton(StateFlow<Boolean> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeColorMode(StateFlow<Integer> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLiveRecordMode(StateFlow<RecordMode> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAlphaGlobalFocusMode(StateFlow<Float> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShowRecordButton(StateFlow<Boolean> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9 belongs to the included LightParamsBinding5. Bit 0x200 is left out of the
     * top-level mask in executeBindings, so a change reported by it recomputes nothing here; the
     * child is rebound through executeBindingsOn.
     */
    public final boolean onChangeRegulateRecord(LightParamsBinding5 model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimeShowValue(StateFlow<Long> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShowCenterRect(StateFlow<Boolean> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShowRedPoint(StateFlow<Boolean> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAlphaCctColorMode(StateFlow<Float> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLivePlayStatus(StateFlow<EffectPlayState> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAlphaPointFocusMode(StateFlow<Float> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local ids 16 and 23 both observe getFocusPointFlag. Bit 0x10000 drives loopModeImage,
     * resetImage and previewPanel, while bit 0x800000 drives the root of the included record
     * layout.
     */
    public final boolean onChangeRecordCompleted(StateFlow<Boolean> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLiveShowRegulateView(StateFlow<Boolean> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 22 is the included RentaRenPanelBinding. Like 0x200, bit 0x400000 is outside the
     * top-level mask, so only the child's own pass reacts to it.
     */
    public final boolean onChangeRegulate(RentaRenPanelBinding model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRecordPlayState(StateFlow<EffectPlayState> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLiveRecordSwitch(StateFlow<Boolean> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeInterruptRecordParams(StateFlow<Boolean> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRecordState(StateFlow<RecordStatus> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRecordCompletedSecond(StateFlow<Boolean> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAlphaHsiColorMode(StateFlow<Float> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEnableSwitchFocusMode(StateFlow<Boolean> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner down to both included bindings, so they observe under the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        regulateLayout.setLifecycleOwner(lifecycleOwner);
        regulateRecordLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setRentaRenListener(@Nullable RentaRenFragment.EventProxy listener) {
        this.mRentaRenListener = listener;
        synchronized (this) {
            // 0x8000000 is not in any mask that executeBindings tests, so setting only the
            // listener schedules a rebind that updates no views. The click handlers read
            // rentaRenListener when a click happens, so they still see the new value.
            dirtyFlags |= 0x8000000L;
        }
        // Observers of this binding's own properties learn of the new listener through
        // notifyPropertyChanged, and requestRebind then schedules the pass.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setRentaRenViewModel(@Nullable RentaRenViewModel viewModel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new view model.
        this.mRentaRenViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4000000 is part of every per-group mask. A new view model, or null, therefore
            // re-reads and re-registers every flow in the next pass.
            dirtyFlags |= 0x4000000L;
        }
        // 154 is the variable id that setVariable maps to this setter.
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    /**
     * Runs on the rebind pass. It first derives values for each dirty group from the view model,
     * then applies them to the views, and last rebinds the included layouts. A view is written
     * only when its group's mask matches, so views in clean groups keep their state.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock. A change arriving during this pass then
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once, so the whole pass works on one view model even if setRentaRenViewModel runs
        // in the meantime.
        final RentaRenViewModel viewModel = this.mRentaRenViewModel;

        // These are the values used when a group is not dirty or when the view model or flow is
        // null. ViewDataBinding's unboxing helper turns a null value into false or 0.
        boolean enableSwitchColorMode = false;
        int previewColor = 0;
        boolean liveRecordStartAnimShowing = false;
        Drawable loopModeDrawable = null;
        boolean showPlayButton = false;
        StateFlow<Integer> colorModeFlow = null;
        RecordMode recordModeValue = null;
        boolean isLiveMode = false;
        float alphaGlobalFocusMode = 0.0f;
        boolean hideRecordButton = false;
        boolean enableHsi = false;
        String recordTimeValue = null;
        boolean showCenterRect = false;
        boolean showRedPoint = false;
        float alphaCctColorMode = 0.0f;
        StateFlow<EffectPlayState> livePlayStatusFlow = null;
        EffectPlayState livePlayStatusValue = null;
        boolean isLivePlaying = false;
        Drawable livePlayDrawable = null;
        float alphaPointFocusMode = 0.0f;
        boolean isRecordCompleted = false;
        int crossfade = 0;
        boolean showRegulateView = false;
        Drawable recordPlayDrawable = null;
        boolean enableSwitchLiveRecordMode = false;
        boolean interruptChangeRecordParams = false;
        StateFlow<RecordStatus> recordStateFlow = null;
        RecordStatus recordStateValue = null;
        boolean isPaused = false;
        boolean isInitial = false;
        boolean isNotInitial = false;
        int recordStartPadding = 0;
        boolean showRecordLayout = false;
        float alphaHsiColorMode = 0.0f;
        boolean enableSwitchFocusMode = false;
        // Starts true so that a paused recording keeps the divider visible; the record-state
        // branch below only overwrites it when the status is not paused.
        boolean dividerVisible = true;

        // Bits 0x200 and 0x400000 from the included layouts, and 0x8000000 from the listener
        // setter, are outside this mask. Those bits alone skip the value computation.
        if ((dirtyFlags & 0x17bffdffL) != 0L) {
            // Every group mask pairs its own field bit with 0x4000000, the view-model bit, and
            // 0x10000000, the full-invalidation bit. For example, 0x14000001 is field 0 plus those
            // two.
            if ((dirtyFlags & 0x14000001L) != 0L) {
                StateFlow<Boolean> enableSwitchColorModeFlow = viewModel != null ? viewModel.getRecordingFlagCopy() : null;
                // Registers the current flow under local id 0, so its emissions reach
                // onChangeEnableSwitchColorMode. Passing null, as when there is no view model,
                // drops the earlier registration for that id.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, enableSwitchColorModeFlow);
                enableSwitchColorMode = ViewDataBinding.safeUnbox(enableSwitchColorModeFlow != null ? enableSwitchColorModeFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x14000002L) != 0L) {
                StateFlow<Integer> previewColorFlow = viewModel != null ? viewModel.getPreviewColor() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, previewColorFlow);
                previewColor = ViewDataBinding.safeUnbox(previewColorFlow != null ? previewColorFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x14000004L) != 0L) {
                StateFlow<Boolean> startAnimShowingFlow = viewModel != null ? viewModel.getHsiFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, startAnimShowingFlow);
                liveRecordStartAnimShowing = ViewDataBinding.safeUnbox(startAnimShowingFlow != null ? startAnimShowingFlow.getValue() : null);
            }

            // The loop-mode icon is icon_loop_always only for LoopMode.ALWAYS. Any other value,
            // including a null flow, gives icon_loop_default.
            long loopModeDirty = dirtyFlags & 0x14000008L;
            if (loopModeDirty != 0L) {
                StateFlow<LoopMode> loopModeFlow = viewModel != null ? viewModel.getLoopModeFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, loopModeFlow);
                boolean isLoopAlways = (loopModeFlow != null ? loopModeFlow.getValue() : null) == LoopMode.ALWAYS;
                if (loopModeDirty != 0L) {
                    // Records the branch taken as a bit in the local copy of the flags. The bits
                    // above 0x80000000 live only in this pass's local variable.
                    dirtyFlags |= isLoopAlways ? 0x1000000000L : 0x800000000L;
                }
                loopModeDrawable = AppCompatResources.getDrawable(loopModeImage.getContext(),
                        isLoopAlways ? R.drawable.icon_loop_always : R.drawable.icon_loop_default);
            }

            if ((dirtyFlags & 0x14000010L) != 0L) {
                StateFlow<Boolean> showPlayButtonFlow = viewModel != null ? viewModel.getFocusPointFlagAlias() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, showPlayButtonFlow);
                showPlayButton = ViewDataBinding.safeUnbox(showPlayButtonFlow != null ? showPlayButtonFlow.getValue() : null);
            }

            // Only the flow object is needed here, because it is handed to
            // regulateRecordLayout.setValueFlow further down.
            if ((dirtyFlags & 0x14000020L) != 0L) {
                if (viewModel != null) {
                    colorModeFlow = viewModel.getLightModeFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, colorModeFlow);
                if (colorModeFlow != null) {
                    Integer colorModeValue = colorModeFlow.getValue();
                }
            }

            // Record mode is read when any dependent group is dirty: 0x40 itself, 0x400 for the
            // time text, 0x4000 for the fx layer and 0x200000 for the filter view. Each of those
            // combines the mode with its own flow.
            if ((dirtyFlags & 0x14204440L) != 0L) {
                StateFlow<RecordMode> recordModeFlow = viewModel != null ? viewModel.getRecordModeFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, recordModeFlow);
                recordModeValue = recordModeFlow != null ? recordModeFlow.getValue() : null;

                // In live mode, bit 0x4000000000 asks for the record status to be read later for
                // the filter view, and bit 0x10000000000 asks for the live play state to be read
                // for the fx layer.
                if ((0x14204040L & dirtyFlags) != 0L) {
                    isLiveMode = recordModeValue == RecordMode.LIVE;
                    if ((dirtyFlags & 0x14200040L) != 0L) {
                        dirtyFlags |= isLiveMode ? 0x4000000000L : 0x2000000000L;
                    }
                    if ((dirtyFlags & 0x14004040L) != 0L) {
                        dirtyFlags |= isLiveMode
                                ? 0x10000000000L
                                : 0x8000000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x14000080L) != 0L) {
                StateFlow<Float> alphaGlobalFocusModeFlow = viewModel != null ? viewModel.getAllFocusLevel() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, alphaGlobalFocusModeFlow);
                alphaGlobalFocusMode = ViewDataBinding.safeUnbox(alphaGlobalFocusModeFlow != null ? alphaGlobalFocusModeFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x14000100L) != 0L) {
                StateFlow<Boolean> showRecordButtonFlow = viewModel != null ? viewModel.getSwitchLoopFlag() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, showRecordButtonFlow);
                // Stored negated because card1 is bound through bindInvisible, so a true
                // getSwitchLoopFlag gives false here.
                hideRecordButton = !ViewDataBinding.safeUnbox(showRecordButtonFlow != null ? showRecordButtonFlow.getValue() : null);
            }

            // Device config is not a flow, so enableHsi is refreshed only on a new view model or a
            // full invalidation. With no config it stays false and modeHsiImage is hidden.
            if ((dirtyFlags & 0x14000000L) != 0L) {
                DeviceConfig deviceConfig = viewModel != null ? viewModel.getDeviceConfig() : null;
                if (deviceConfig != null) {
                    enableHsi = deviceConfig.getEnableHsi();
                }
            }

            // The mask includes 0x40 because the text combines the record mode read above with the
            // duration. The record-mode block always runs when this one does, since its mask
            // covers 0x400.
            if ((dirtyFlags & 0x14000440L) != 0L) {
                StateFlow<Long> timeShowValueFlow = viewModel != null ? viewModel.getRecordTimeCombined() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, timeShowValueFlow);
                long durationMillis = ViewDataBinding.safeUnbox(timeShowValueFlow != null ? timeShowValueFlow.getValue() : null);
                recordTimeValue = RecordTimeKt.recordTimeText(getRoot().getContext(), recordModeValue, durationMillis);
            }

            if ((dirtyFlags & 0x14000800L) != 0L) {
                StateFlow<Boolean> showCenterRectFlow = viewModel != null ? viewModel.getPointAreaVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, showCenterRectFlow);
                showCenterRect = ViewDataBinding.safeUnbox(showCenterRectFlow != null ? showCenterRectFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x14001000L) != 0L) {
                StateFlow<Boolean> showRedPointFlow = viewModel != null ? viewModel.getRecordPendingFlag() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, showRedPointFlow);
                showRedPoint = ViewDataBinding.safeUnbox(showRedPointFlow != null ? showRedPointFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x14002000L) != 0L) {
                StateFlow<Float> alphaCctColorModeFlow = viewModel != null ? viewModel.getAllLightLevel() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, alphaCctColorModeFlow);
                alphaCctColorMode = ViewDataBinding.safeUnbox(alphaCctColorModeFlow != null ? alphaCctColorModeFlow.getValue() : null);
            }

            long livePlayDirty = dirtyFlags & 0x14004000L;
            if (livePlayDirty != 0L) {
                if (viewModel != null) {
                    livePlayStatusFlow = viewModel.getPlayStateFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, livePlayStatusFlow);
                livePlayStatusValue = livePlayStatusFlow != null ? livePlayStatusFlow.getValue() : null;
                // Only PLAYING counts as playing. PLAYING shows icon_pause on liveImage; any other
                // value, or a null flow, shows icon_play.
                isLivePlaying = livePlayStatusValue == EffectPlayState.PLAYING;

                if (livePlayDirty != 0L) {
                    if (isLivePlaying) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }

                livePlayDrawable = isLivePlaying
                        ? AppCompatResources.getDrawable(liveImage.getContext(), R.drawable.icon_pause)
                        : AppCompatResources.getDrawable(liveImage.getContext(), R.drawable.icon_play);
            }

            if ((dirtyFlags & 0x14008000L) != 0L) {
                StateFlow<Float> alphaPointFocusModeFlow = viewModel != null ? viewModel.getHsiFocusLevel() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, alphaPointFocusModeFlow);
                alphaPointFocusMode = ViewDataBinding.safeUnbox(alphaPointFocusModeFlow != null ? alphaPointFocusModeFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x14010000L) != 0L) {
                StateFlow<Boolean> recordCompletedFlow = viewModel != null ? viewModel.getFocusPointFlag() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, recordCompletedFlow);
                isRecordCompleted = ViewDataBinding.safeUnbox(recordCompletedFlow != null ? recordCompletedFlow.getValue() : null);
            }

            // crossfade is 1 while the switch flow is true and 0 otherwise. The same flag shows or
            // hides the included regulate layout.
            long regulateViewDirty = dirtyFlags & 0x14020000L;
            if (regulateViewDirty != 0L) {
                StateFlow<Boolean> showRegulateViewFlow = viewModel != null ? viewModel.getSwitchFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, showRegulateViewFlow);
                showRegulateView = ViewDataBinding.safeUnbox(showRegulateViewFlow != null ? showRegulateViewFlow.getValue() : null);
                crossfade = showRegulateView ? 1 : 0;

                if (regulateViewDirty != 0L) {
                    dirtyFlags |= showRegulateView ? 0x4000000000000L : 0x2000000000000L;
                }
            }

            long recordPlayDirty = dirtyFlags & 0x14040000L;
            if (recordPlayDirty != 0L) {
                // Same rule as the live play state, but read from getPlayStateCombined and applied
                // to playImage.
                StateFlow<EffectPlayState> recordPlayStateFlow = viewModel != null ? viewModel.getPlayStateCombined() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 18, recordPlayStateFlow);
                boolean isRecordPlaying = (recordPlayStateFlow != null ? recordPlayStateFlow.getValue() : null) == EffectPlayState.PLAYING;

                if (recordPlayDirty != 0L) {
                    dirtyFlags |= isRecordPlaying ? 0x1000000000000L : 0x800000000000L;
                }

                recordPlayDrawable = isRecordPlaying
                        ? AppCompatResources.getDrawable(playImage.getContext(), R.drawable.icon_pause)
                        : AppCompatResources.getDrawable(playImage.getContext(), R.drawable.icon_play);
            }

            // The mask includes 0x4000 because the record-mode group depends on both the switch
            // and the live play state. A true switch sets bit 0x400000000000, which makes the
            // block after the group computations re-read the play state.
            long liveRecordSwitchDirty = dirtyFlags & 0x14084000L;
            if (liveRecordSwitchDirty != 0L) {
                StateFlow<Boolean> liveRecordSwitchFlow = viewModel != null ? viewModel.getEnableSwitch() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 19, liveRecordSwitchFlow);
                enableSwitchLiveRecordMode = ViewDataBinding.safeUnbox(liveRecordSwitchFlow != null ? liveRecordSwitchFlow.getValue() : null);

                if (liveRecordSwitchDirty != 0L) {
                    if (enableSwitchLiveRecordMode) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
            }

            // getPlayingFlag drives the visibility of coverView.
            if ((dirtyFlags & 0x14100000L) != 0L) {
                StateFlow<Boolean> interruptFlow = viewModel != null ? viewModel.getPlayingFlag() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 20, interruptFlow);
                interruptChangeRecordParams = ViewDataBinding.safeUnbox(interruptFlow != null ? interruptFlow.getValue() : null);
            }

            // Turns the record status into branch bits used further down. Example, RECORDING: not
            // paused sets 0x80000000, and not initial sets 0x220000000 and 0x40000000000. The
            // status is then read again below, isRecording and isNotComplete come out true, and
            // recordStartImage gets icon_pause.
            if ((dirtyFlags & 0x14200000L) != 0L) {
                if (viewModel != null) {
                    recordStateFlow = viewModel.getRecordStatusFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 21, recordStateFlow);
                recordStateValue = recordStateFlow != null ? recordStateFlow.getValue() : null;
                isPaused = recordStateValue == RecordStatus.PAUSED;
                isInitial = recordStateValue == RecordStatus.INITIAL;
                isNotInitial = recordStateValue != RecordStatus.INITIAL;

                if ((dirtyFlags & 0x14200000L) != 0L) {
                    if (isPaused) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }

                if ((dirtyFlags & 0x200000000L) != 0L) {
                    dirtyFlags |= isPaused ? 0x10000000000000L : 0x8000000000000L;
                }

                // Bit 0x200000000 is set only for a status other than INITIAL, and it is what
                // later picks icon_play or icon_pause.
                if ((dirtyFlags & 0x14200000L) != 0L) {
                    if (isInitial) {
                        dirtyFlags |= 0x440000000L;
                    } else {
                        dirtyFlags |= 0x220000000L;
                    }
                }

                if ((dirtyFlags & 0x14200000L) != 0L) {
                    if (isNotInitial) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }

                // Padding is 12 dp in the INITIAL state and 16 dp in every other state, converted
                // to pixels with the root's context.
                recordStartPadding = DimensionUtils.dipToPx(getRoot().getContext(), isInitial ? 12 : 16);
            }

            // Second observer of getFocusPointFlag, under local id 23, feeding the visibility of
            // the included record layout.
            if ((dirtyFlags & 0x14800000L) != 0L) {
                StateFlow<Boolean> recordCompletedFlow = viewModel != null ? viewModel.getFocusPointFlag() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 23, recordCompletedFlow);
                showRecordLayout = ViewDataBinding.safeUnbox(recordCompletedFlow != null ? recordCompletedFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x15000000L) != 0L) {
                StateFlow<Float> alphaHsiColorModeFlow = viewModel != null ? viewModel.getPointLightLevel() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 24, alphaHsiColorModeFlow);
                alphaHsiColorMode = ViewDataBinding.safeUnbox(alphaHsiColorModeFlow != null ? alphaHsiColorModeFlow.getValue() : null);
            }

            // getRecordingFlagAlias enables both focus-mode images together.
            if ((dirtyFlags & 0x16000000L) != 0L) {
                StateFlow<Boolean> enableSwitchFocusModeFlow = viewModel != null ? viewModel.getRecordingFlagAlias() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 25, enableSwitchFocusModeFlow);
                enableSwitchFocusMode = ViewDataBinding.safeUnbox(enableSwitchFocusModeFlow != null ? enableSwitchFocusModeFlow.getValue() : null);
            }
        }

        // Computed only when a branch bit from above asks for it; without those bits the
        // record-mode group stays hidden.
        boolean liveNotPlaying;
        if ((dirtyFlags & 0x410000000000L) != 0L) {
            if (viewModel != null) {
                livePlayStatusFlow = viewModel.getPlayStateFlow();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 14, livePlayStatusFlow);
            // Falls back to the value read earlier in this pass when there is no flow to read.
            EffectPlayState livePlayState = livePlayStatusFlow != null ? livePlayStatusFlow.getValue() : livePlayStatusValue;

            // Requires the switch branch, bit 0x400000000000, and a play state other than PLAYING.
            // Example: switch true and state not PLAYING gives true, and the record-mode group
            // shows. A false switch never sets the bit, so the group hides whatever the state is.
            liveNotPlaying = (dirtyFlags & 0x400000000000L) != 0L && livePlayState != EffectPlayState.PLAYING;

            // In live mode the play state is re-read here so showFxLayer sees it, even when only
            // the record mode changed and the live-play block did not run.
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                isLivePlaying = livePlayState == EffectPlayState.PLAYING;

                if ((dirtyFlags & 0x14004000L) != 0L) {
                    if (isLivePlaying) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            }
        } else {
            liveNotPlaying = false;
        }

        boolean isRecording;
        boolean isNotComplete;
        // Re-reads the record status when a branch needs it: live-mode filtering (0x4000000000), a
        // non-paused state (0x80000000) or a non-initial state (0x40000000000).
        if ((dirtyFlags & 0x44080000000L) != 0L) {
            if (viewModel != null) {
                recordStateFlow = viewModel.getRecordStatusFlow();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 21, recordStateFlow);
            RecordStatus recordStatus = recordStateFlow != null ? recordStateFlow.getValue() : recordStateValue;

            // isNotComplete is true for a status other than INITIAL and COMPLETE, so
            // recordStopImage shows for RECORDING and PAUSED. isRecording is true for RECORDING,
            // reached through either the not-paused bit or the live-mode bit.
            isNotComplete = (dirtyFlags & 0x40000000000L) != 0L && recordStatus != RecordStatus.COMPLETE;
            isRecording = (dirtyFlags & 0x4080000000L) != 0L && recordStatus == RecordStatus.RECORDING;
        } else {
            isRecording = false;
            isNotComplete = false;
        }

        Drawable recordingIcon;
        // Once the status is past INITIAL, PAUSED shows icon_play on recordStartImage and any
        // other status shows icon_pause.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            recordingIcon = isPaused
                    ? AppCompatResources.getDrawable(recordStartImage.getContext(), R.drawable.icon_play)
                    : AppCompatResources.getDrawable(recordStartImage.getContext(), R.drawable.icon_pause);
        } else {
            recordingIcon = null;
        }

        // Everything here matters only when the record-status group is dirty. Otherwise the values
        // are reset, and the views that use them are not written either.
        boolean recordStateDirty = (dirtyFlags & 0x14200000L) != 0L;
        if (recordStateDirty) {
            // PAUSED keeps the default true. The divider therefore shows for PAUSED and RECORDING
            // and hides for INITIAL and COMPLETE.
            if (!isPaused) {
                dividerVisible = isRecording;
            }

            // INITIAL overrides the icon choice: bit 0x200000000 was not set, so recordingIcon is
            // still null at this point.
            if (isInitial) {
                recordingIcon = AppCompatResources.getDrawable(recordStartImage.getContext(), R.drawable.icon_record_start);
            }

            if (!isNotInitial) {
                isNotComplete = false;
            }
        } else {
            recordingIcon = null;
            isNotComplete = false;
            dividerVisible = false;
        }

        // Each of the three flags below combines two inputs and can be true only when its group is
        // dirty in this pass. The matching views are also written only then, so a clean group
        // keeps its previous visibility.
        long liveRecordingDirty = dirtyFlags & 0x14200040L;
        // Example: record mode LIVE with status RECORDING makes filterView visible, while LIVE
        // with PAUSED hides it.
        boolean showFilter = liveRecordingDirty != 0L && isLiveMode && isRecording;
        long liveModePlayDirty = dirtyFlags & 0x14004040L;
        boolean showFxLayer = liveModePlayDirty != 0L && isLiveMode && isLivePlaying;
        long recordModeGroupDirty = dirtyFlags & 0x14084000L;
        boolean showRecordModeGroup = recordModeGroupDirty != 0L && enableSwitchLiveRecordMode && liveNotPlaying;

        if (liveRecordingDirty != 0L) {
            BindingAdapterKt.bindVisible(filterView, showFilter);
        }

        if ((dirtyFlags & 0x14020000L) != 0L) {
            filterView.setCrossfade(crossfade);
            BindingAdapterKt.bindVisible(regulateLayout.getRoot(), showRegulateView);
        }

        if ((dirtyFlags & 0x14000800L) != 0L) {
            BindingAdapterKt.bindVisible(frameFocusImage, showCenterRect);
        }

        // Listeners are attached only on a full invalidation, which the constructor triggers. They
        // are the same objects for the binding's lifetime, so later passes do not reattach them.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            BindingAdapterKt.bindVibrateClick(liveImage, replayListener);
            BindingAdapterKt.bindPreventFastClick(loopModeImage, allOrPointListener);
            BindingAdapterKt.bindPreventFastClick(modeAllImage, allFocusListener);
            BindingAdapterKt.bindPreventFastClick(modeCctImage, focusReloadListener);
            BindingAdapterKt.bindPreventFastClick(modeHsiImage, exitListener);
            BindingAdapterKt.bindPreventFastClick(modePointImage, pointFocusListener);
            BindingAdapterKt.bindVibrateClick(playImage, startListener);
            BindingAdapterKt.bindVibrateClick(recordStartImage, playSwitchListener);
            // Both animation listeners on recordStartAnimView lead to onPlayClick with id 7 or 8,
            // and both turn HSI off in the view model.
            BindingAdapterKt.bindAnimationListeners(recordStartAnimView, null, recordToggleListener, rotateListener, null);
            BindingAdapterKt.bindVibrateClick(recordStopImage, liveSwitchListener);
            BindingAdapterKt.bindVibrateClick(replayImage, stopListener);
            BindingAdapterKt.bindPreventFastClick(resetImage, recordButtonListener);
            BindingAdapterKt.bindPreventFastClick(fxLayer, fxLayerListener);
        }

        if ((dirtyFlags & 0x14004000L) != 0L) {
            liveImage.setImageDrawable(livePlayDrawable);
        }

        if ((dirtyFlags & 0x14010000L) != 0L) {
            BindingAdapterKt.bindVisible(loopModeImage, isRecordCompleted);
            BindingAdapterKt.bindVisible(resetImage, isRecordCompleted);
            BindingAdapterKt.bindVisible(previewPanel, isRecordCompleted);
        }

        if ((dirtyFlags & 0x14000008L) != 0L) {
            loopModeImage.setImageDrawable(loopModeDrawable);
        }

        // View.setAlpha needs API level 11, hence the SDK check on each alpha write.
        if ((dirtyFlags & 0x14000080L) != 0L && getBuildSdkInt() >= 11) {
            modeAllImage.setAlpha(alphaGlobalFocusMode);
        }

        if ((dirtyFlags & 0x16000000L) != 0L) {
            modeAllImage.setEnabled(enableSwitchFocusMode);
            modePointImage.setEnabled(enableSwitchFocusMode);
        }

        if ((dirtyFlags & 0x14002000L) != 0L && getBuildSdkInt() >= 11) {
            modeCctImage.setAlpha(alphaCctColorMode);
        }

        if ((dirtyFlags & 0x14000001L) != 0L) {
            modeCctImage.setEnabled(enableSwitchColorMode);
            modeHsiImage.setEnabled(enableSwitchColorMode);
        }

        // A new view model or a full invalidation also passes the view model to both included
        // layouts before they are rebound at the end of this pass.
        if ((dirtyFlags & 0x14000000L) != 0L) {
            BindingAdapterKt.bindVisible(modeHsiImage, enableHsi);
            regulateLayout.setRentaRen(viewModel);
            regulateRecordLayout.setRentaRen(viewModel);
        }

        if ((dirtyFlags & 0x15000000L) != 0L && getBuildSdkInt() >= 11) {
            modeHsiImage.setAlpha(alphaHsiColorMode);
        }

        if ((dirtyFlags & 0x14008000L) != 0L && getBuildSdkInt() >= 11) {
            modePointImage.setAlpha(alphaPointFocusMode);
        }

        if ((dirtyFlags & 0x14040000L) != 0L) {
            playImage.setImageDrawable(recordPlayDrawable);
        }

        if ((dirtyFlags & 0x14001000L) != 0L) {
            BindingAdapterKt.bindVisible(recordDotImage, showRedPoint);
        }

        // Padding, icon, stop button and divider all come from the record status, so they are
        // written together from the values derived above.
        if (recordStateDirty) {
            ViewBindingAdapter.setPadding(recordStartImage, recordStartPadding);
            recordStartImage.setImageDrawable(recordingIcon);
            BindingAdapterKt.bindVisible(recordStopImage, isNotComplete);
            BindingAdapterKt.bindVisible(divider, dividerVisible);
        }

        if ((dirtyFlags & 0x14000004L) != 0L) {
            BindingAdapterKt.bindVisible(recordStartAnimView, liveRecordStartAnimShowing);
        }

        if ((dirtyFlags & 0x14800000L) != 0L) {
            BindingAdapterKt.bindVisible(regulateRecordLayout.getRoot(), showRecordLayout);
        }

        // The included record layout receives the light-mode flow object itself rather than its
        // current value.
        if ((dirtyFlags & 0x14000020L) != 0L) {
            regulateRecordLayout.setValueFlow(colorModeFlow);
        }

        if ((dirtyFlags & 0x14100000L) != 0L) {
            BindingAdapterKt.bindVisible(coverView, interruptChangeRecordParams);
        }

        if (liveModePlayDirty != 0L) {
            BindingAdapterKt.bindVisible(fxLayer, showFxLayer);
        }

        if (recordModeGroupDirty != 0L) {
            BindingAdapterKt.bindVisible(recordModeGroup, showRecordModeGroup);
        }

        if ((dirtyFlags & 0x14000440L) != 0L) {
            TextViewBindingAdapter.setText(recordTimeText, recordTimeValue);
        }

        if ((dirtyFlags & 0x14000100L) != 0L) {
            BindingAdapterKt.bindInvisible(card1, hideRecordButton);
        }

        if ((dirtyFlags & 0x14000010L) != 0L) {
            BindingAdapterKt.bindVisible(card2, showPlayButton);
        }

        if ((dirtyFlags & 0x14000040L) != 0L) {
            BindingAdapterKt.bindVisible(card3, isLiveMode);
        }

        if ((dirtyFlags & 0x14000002L) != 0L) {
            BindingAdapterKt.bindBackgroundColor(previewPanel, previewColor);
        }

        // The included layouts are rebound last, so they see the view model that was set on them
        // earlier in this pass.
        executeBindingsOn(regulateLayout);
        executeBindingsOn(regulateRecordLayout);
    }

    /**
     * Handles the PreventFastClickCallback ids 1 to 4 and 12 to 14. Any other id does nothing, and
     * each case does nothing when the view model or listener it needs is null.
     */
    @Override
    public final void onClicked(int clickMask, View receiver) {
        RentaRenViewModel viewModel;
        RentaRenFragment.EventProxy listener;
        switch (clickMask) {
            case 1:
                viewModel = mRentaRenViewModel;
                if (viewModel != null) {
                    // modeAllImage (id 1) selects FocusMode.ALL, and modePointImage (id 2) selects
                    // POINT.
                    viewModel.setFocusMode(FocusMode.ALL);
                }
                break;
            case 2:
                viewModel = mRentaRenViewModel;
                if (viewModel != null) {
                    viewModel.setFocusMode(FocusMode.POINT);
                }
                break;
            case 3:
                viewModel = mRentaRenViewModel;
                if (viewModel != null) {
                    // modeCctImage (id 3) sets light mode 1, and modeHsiImage (id 4), below, sets
                    // 2.
                    viewModel.setLightModeValue(1);
                }
                break;
            case 4:
                viewModel = mRentaRenViewModel;
                if (viewModel != null) {
                    viewModel.setLightModeValue(2);
                }
                break;
            // resetImage (id 12) calls onFilterClick, and loopModeImage (id 13) calls onLiveClick
            // on the fragment's listener.
            case 12:
                listener = mRentaRenListener;
                if (listener != null) {
                    listener.onFilterClick();
                }
                break;
            case 13:
                listener = mRentaRenListener;
                if (listener != null) {
                    listener.onLiveClick();
                }
                break;
            // fxLayer (id 14) flips the switch flow, true to false and back. The views follow only
            // once that flow reports the change.
            case 14:
                viewModel = mRentaRenViewModel;
                if (viewModel != null) {
                    StateFlow<Boolean> liveShowRegulateView = viewModel.getSwitchFlow();
                    if (liveShowRegulateView != null) {
                        boolean newState = !liveShowRegulateView.getValue();
                        viewModel.setSwitch(newState);
                    }
                }
                break;
        }
    }

    /**
     * Handles the HapticClickCallback ids: 5 from recordStartImage, 6 from recordStopImage, 9 from
     * playImage, 10 from replayImage and 11 from liveImage. Each is forwarded to one listener
     * method and skipped when no listener is set.
     */
    @Override
    public final void onCallbackClick(int clickMask, View receiver) {
        RentaRenFragment.EventProxy listener;
        switch (clickMask) {
            case 5:
                listener = mRentaRenListener;
                if (listener != null) {
                    listener.onRecordStartClick();
                }
                break;
            case 6:
                listener = mRentaRenListener;
                if (listener != null) {
                    listener.onRecordStopClick();
                }
                break;
            case 9:
                listener = mRentaRenListener;
                if (listener != null) {
                    listener.onPlayClick();
                }
                break;
            case 10:
                listener = mRentaRenListener;
                if (listener != null) {
                    listener.onResetClick();
                }
                break;
            case 11:
                listener = mRentaRenListener;
                if (listener != null) {
                    listener.onReplayClick();
                }
                break;
        }
    }

    /**
     * Handles the two animation callbacks from recordStartAnimView. Ids 7 and 8 do the same thing,
     * setHsiOn(false), and nothing happens without a view model.
     */
    @Override
    public final void onPlayClick(int clickMask, Animator receiver) {
        RentaRenViewModel viewModel;
        switch (clickMask) {
            case 7:
                viewModel = mRentaRenViewModel;
                if (viewModel != null) {
                    viewModel.setHsiOn(false);
                }
                break;
            case 8:
                viewModel = mRentaRenViewModel;
                if (viewModel != null) {
                    viewModel.setHsiOn(false);
                }
                break;
        }
    }

}
