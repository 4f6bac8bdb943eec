/*
 * Connects the MelnoZa screen layout to its view model, a repeat-count model, a show-group flag
 * and an event proxy using Android data binding. Setters and StateFlow change callbacks set bits
 * in one shared dirtyFlags word under the object lock and ask for a rebind. executeBindings later
 * copies and clears that word, reads only the values whose bits are set, re-registers the flows it
 * read, and writes the results into views and the three included bindings. Clicks and seek events
 * come back through the listener fields as numeric ids and are passed to the current EventProxy.
 * Flows are collected only after setLifecycleOwner supplies an owner, which is also handed on to
 * the included bindings.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.data.effect.bean.LoopMode;
import com.dorratec.vega.regulate.melnoza.MelnoZaFragment;
import com.dorratec.vega.regulate.melnoza.MelnoZaViewModel;
import com.dorratec.vega.regulate.melnoza.MelnozaResourceKt;
import com.dorratec.vega.widget.melnoza.MelnoZaPlayView;

import binding.ActionListener;
import binding.HapticClickListener;
import binding.BindingAdapterKt;
import app.listener.PreventFastClickCallback;
import app.listener.HapticClickCallback;
import app.listener.SeekListenerImpl;
import effect.ui.LightParamUiModel;
import effect.ui.LightPointParamUi;
import kotlinx.coroutines.flow.MutableStateFlow;
import ui.slider.ColorStateBinder;
import ui.slider.OptionEvent;
import effectplay.EffectController;

/**
 * Binds the MelnoZa screen's views to a MelnoZaViewModel, a repeat-count model, a show-group flag and
 * an EventProxy. It also receives the click and seek callbacks that the listener fields below
 * forward to the proxy.
 */
public class MelnoZaFragmentBinding extends MelnoZaBinding implements PreventFastClickCallback.ClickListener, HapticClickCallback.ClickCallbackListener, SeekListenerImpl.SeekListener {
    /**
     * Describes the three included layouts and their slots for mapBindings; it is built once in
     * the static block and shared by every instance.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_VIEWS;
    /**
     * Maps ids of views that carry no binding expressions to their slots in the array that
     * mapBindings fills, so the constructor can cast them by slot.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Pending-change bits, read and written only under the object lock. Bits 0 to 19 match the
     * observable local ids handled in onFieldChange. 0x100000, 0x200000, 0x400000 and 0x800000
     * mark the data, enabled, view model and handler setters, and 0x1000000 means a full rebind.
     * Higher bits are set inside executeBindings to record which branch a value took.
     */
    public long dirtyFlags;
    @androidx.annotation.Nullable
    public final EitherOrBinding modeSwitch;
    @androidx.annotation.NonNull
    public final TextView deleteText;
    @androidx.annotation.Nullable
    public final ActionListener copyClickListener;
    @androidx.annotation.Nullable
    public final ActionListener clearClickListener;
    @androidx.annotation.Nullable
    public final HapticClickListener resetClickListener;
    @androidx.annotation.Nullable
    public final HapticClickListener playClickListener;
    @androidx.annotation.Nullable
    public final ActionListener lightClickListener;
    /**
     * Attached to modeSwitch; its events arrive in onSeek.
     */
    @androidx.annotation.Nullable
    public final OptionEvent loopModeListener;
    @androidx.annotation.Nullable
    public final ActionListener rootClickListener;
    @androidx.annotation.Nullable
    public final ActionListener selectAllClickListener;
    @androidx.annotation.Nullable
    public final ActionListener addClickListener;
    @androidx.annotation.Nullable
    public final ActionListener sortClickListener;

    static {
        // 32 is the total slot count: 0 to 20 hold views with binding expressions, 21 to 23 hold
        // the includes, and 24 to 31 hold the id-only views listed below.
        INCLUDED_VIEWS = new ViewDataBinding.IncludedLayouts(32);
        // The three included layouts hang off the root view at index 0 and fill slots 21, 22 and
        // 23. Those slots are cast to LightParamsBinding2, EitherOrBinding and
        // DraggingGroupUnitBinding, so their order here must stay in step with those casts.
        INCLUDED_VIEWS.setIncludes(0,
                new String[]{"layout_light_fx_point_param", "layout_either_or", "item_melnoza_dragging_group_unit"},
                new int[]{21, 22, 23},
                new int[]{AppResources.LayoutIds.layout_light_fx_point_param, AppResources.LayoutIds.layout_either_or, AppResources.LayoutIds.item_melnoza_dragging_group_unit});
        // These views have ids but no expressions. mapBindings finds them by id and puts them in
        // the listed slots, which the constructor casts to Guideline, CardView, RecyclerView and
        // the other types.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(AppResources.ViewIds.guideline_start, 24);
        VIEW_ID_MAP.put(AppResources.ViewIds.guideline_end, 25);
        VIEW_ID_MAP.put(AppResources.ViewIds.card_container, 26);
        VIEW_ID_MAP.put(AppResources.ViewIds.view_line, 27);
        VIEW_ID_MAP.put(AppResources.ViewIds.recycler_group, 28);
        VIEW_ID_MAP.put(AppResources.ViewIds.scroll_view, 29);
        VIEW_ID_MAP.put(AppResources.ViewIds.layout_top, 30);
        VIEW_ID_MAP.put(AppResources.ViewIds.recycler_unit, 31);
    }

    /**
     * Inflation path: mapBindings walks the root once and returns the 32-slot array that the
     * three-argument constructor consumes.
     */
    public MelnoZaFragmentBinding(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, MelnoZaFragmentBinding.INCLUDED_VIEWS, MelnoZaFragmentBinding.VIEW_ID_MAP));
    }

    /**
     * Casts each slot to its view type, so a slot that holds a different type throws
     * ClassCastException here.
     */
    public MelnoZaFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // 20 is the count of observable local ids, 0 to 19, which matches the cases in
        // onFieldChange. The casts must follow the parameter order of MelnoZaBinding's
        // constructor.
        super(bindingComponent, root, 20,
                (View) array[10], (View) array[11],
                (Guideline) array[25], (Guideline) array[24],
                (ImageButton) array[1], (ImageButton) array[2],
                (ImageButton) array[3], (ImageButton) array[4],
                (ImageButton) array[5], (LottieAnimationView) array[6],
                (ImageView) array[8], (ImageView) array[7],
                (LightParamsBinding2) array[21], (DraggingGroupUnitBinding) array[23],
                (ConstraintLayout) array[0], (RelativeLayout) array[30],
                (NestedScrollView) array[29], (FrameLayout) array[15],
                (CardView) array[26], (RecyclerView) array[28],
                (TextView) array[14], (FrameLayout) array[13],
                (RecyclerView) array[16], (MelnoZaPlayView) array[17],
                (RecyclerView) array[31], (TextView) array[9],
                (View) array[27], (Button) array[19], (Button) array[20], (View) array[18]);
        // -1 marks every bit until invalidateAll, at the end of the constructor, replaces it with
        // the single full-rebind bit.
        this.dirtyFlags = -1L;
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.delFg.setTag(null);
        this.delBg.setTag(null);
        this.ibAdd.setTag(null);
        this.ibCopy.setTag(null);
        this.ibDelete.setTag(null);
        this.ibSelect.setTag(null);
        this.ibSort.setTag(null);
        this.ivLight.setTag(null);
        this.ivPlayAndPause.setTag(null);
        this.ivStop.setTag(null);
        // Linking each include makes its rebind requests go through this binding, so the include's
        // changes are applied during this binding's pass.
        this.setContainedBinding(this.lRepeatCount);
        this.setContainedBinding(this.layoutDraggingGroupUnit);
        this.layoutFg.setTag(null);

        // This is the include in slot 22. It is registered here because it is declared in this
        // class and not in MelnoZaBinding.
        this.modeSwitch = (EitherOrBinding) array[22];
        this.setContainedBinding(this.modeSwitch);

        this.deleteText = (TextView) array[12];
        this.deleteText.setTag(null);
        this.nsvGroupDataLayout.setTag(null);
        this.rvDataLightEmpty.setTag(null);
        this.rvDataLightLayout.setTag(null);
        this.rvNsvGroupData.setTag(null);
        this.rvNsvGroupDataPlaying.setTag(null);
        this.tvTime.setTag(null);
        this.vInterruptTouchData.setTag(null);
        this.vInterruptTouchExceptPlay.setTag(null);
        this.vNsvGroupDataPlayingDivide.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        this.setRootTag(root);

        // The second argument is the id that comes back in onClicked, onCallbackClick or
        // onSeek. Each id must stay unique within its callback kind, and its switch case must
        // stay in step with it.
        this.copyClickListener = new PreventFastClickCallback(this, 3);
        this.clearClickListener = new PreventFastClickCallback(this, 4);
        this.resetClickListener = new HapticClickCallback(this, 9);
        this.playClickListener = new HapticClickCallback(this, 10);
        this.lightClickListener = new PreventFastClickCallback(this, 7);
        this.loopModeListener = new SeekListenerImpl(this, 8);
        this.rootClickListener = new PreventFastClickCallback(this, 1);
        this.selectAllClickListener = new PreventFastClickCallback(this, 5);
        this.addClickListener = new PreventFastClickCallback(this, 2);
        this.sortClickListener = new PreventFastClickCallback(this, 6);
        // Schedules the first pass with the full-rebind bit, which is the only pass that attaches
        // the listeners and static texts.
        this.invalidateAll();
    }

    /**
     * Sets bit 256 for the enabledAdd flow (local id 8). Only field id 0 counts as a change; any
     * other id returns false and leaves the flags alone. A true result makes the framework
     * schedule a rebind.
     */
    public final boolean onChangeMVmEnabledAdd(final MutableStateFlow<Boolean> flow2, final int n) {
        if (n != 0) {
            return false;
        }
        // This lock pairs with the one in executeBindings, so a bit set here is either caught by a
        // running pass's snapshot or kept for the next pass.
        synchronized (this) {
            this.dirtyFlags |= 256L;
            return true;
        }
    }

    /**
     * Sets bit 128 for enabledClear (local id 7); the next pass updates ibDelete's enabled state.
     */
    public final boolean onChangeMVmEnabledClear(final MutableStateFlow<Boolean> flow2, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128L;
            return true;
        }
    }

    /**
     * Sets bit 32768 for enabledCopy (local id 15), which drives ibCopy's enabled state.
     */
    public final boolean onChangeMVmEnabledCopy(final MutableStateFlow<Boolean> flow2, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768L;
            return true;
        }
    }

    /**
     * Sets bit 262144 for enabledLight (local id 18), which drives ivLight's alpha.
     */
    public final boolean onChangeMVmEnabledLight(final MutableStateFlow<Boolean> flow2, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 262144L;
            return true;
        }
    }

    /**
     * Sets bit 512 for enabledPlayButton (local id 9), which enables or disables both
     * ivPlayAndPause and ivStop.
     */
    public final boolean onChangeMVmEnabledPlayButton(final MutableStateFlow<Boolean> flow2, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512L;
            return true;
        }
    }

    /**
     * Passing the owner on lets the included bindings collect their own observed values; without
     * an owner they do not react to changes.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.lRepeatCount.setLifecycleOwner(lifecycleOwner);
        this.modeSwitch.setLifecycleOwner(lifecycleOwner);
        this.layoutDraggingGroupUnit.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 0x2 for enabledSelected (local id 1), which drives ibSelect's enabled state.
     */
    public final boolean onChangeMVmEnabledSelected(final MutableStateFlow<Boolean> flow, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Sets bit 16 for enabledSort (local id 4), which drives ibSort's enabled state.
     */
    public final boolean onChangeMVmEnabledSort(final MutableStateFlow<Boolean> flow2, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
            return true;
        }
    }

    /**
     * The loop mode comes from the view model's melnoZaRepository and not from the view model
     * itself. It is observed under index 13, which maps to bit 8192.
     */
    public final boolean onChangeMVmMelnoZaRepositoryLoopMode(final MutableStateFlow<LoopMode> flow2, final int n) {
        if (n != 0) {
            return false;
        }
        // The next pass reads the loop mode again and sets modeSwitch checked only for
        // LoopMode.ONCE.
        synchronized (this) {
            this.dirtyFlags |= 8192L;
            return true;
        }
    }

    /**
     * Sets bit 0x8 for playLoopTotalTime (local id 3). Together with showTotalTime and playTime it
     * rebuilds tvTime's text.
     */
    public final boolean onChangeMVmPlayLoopTotalTime(final MutableStateFlow<Long> flow2, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Sets bit 524288 for playTime (local id 19). This bit is in the tvTime mask 0x148000c, so
     * each play time update reformats the time text.
     */
    public final boolean onChangeMVmPlayTime(final MutableStateFlow<Long> flow2, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 524288L;
            return true;
        }
    }

    /**
     * Sets bit 1024 for playing (local id 10), which picks the pause or the play drawable for
     * ivPlayAndPause.
     */
    public final boolean onChangeMVmPlaying(final MutableStateFlow<Boolean> flow2, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024L;
            return true;
        }
    }

    /**
     * Sets bit 32 for playingOrPausing (local id 5). It switches between the two group lists and,
     * together with the show-group flag, controls vNsvGroupDataPlayingDivide.
     */
    public final boolean onChangeMVmPlayingOrPausing(final MutableStateFlow<Boolean> flow2, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
            return true;
        }
    }

    /**
     * Sets bit 4096 for showEmpty (local id 12), which shows or hides the empty-hint text view.
     */
    public final boolean onChangeMVmShowEmpty(final MutableStateFlow<Boolean> flow2, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096L;
            return true;
        }
    }

    /**
     * Sets bit 0x4 for showTotalTime (local id 2), which is passed as the third argument of
     * formatProgress.
     */
    public final boolean onChangeMVmShowTotalTime(final MutableStateFlow<Boolean> flow2, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Sets bit 0x1 for the repeat-count model's state flow (local id 0). It updates lRepeatCount's
     * light params but not its callbacks, which follow only setData or a full rebind.
     */
    public final boolean onChangeRepeatCountUiData(final MutableStateFlow<LightPointParamUi> flow2, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Checks this binding's own flags under the lock; the includes are asked only when this
     * binding has nothing pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.lRepeatCount.hasPendingBindings() || this.modeSwitch.hasPendingBindings() || this.layoutDraggingGroupUnit.hasPendingBindings();
    }

    /**
     * Routes a variable id to its typed setter and returns false for any other id, so the caller
     * can tell that the variable does not belong here. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(final int n, @androidx.annotation.Nullable final Object o) {
        boolean b = true;
        if (95 == n) {
            this.setData((LightParamUiModel) o);
        } else if (108 == n) {
            this.setEnabled((Boolean) o);
        } else if (61 == n) {
            this.setViewModel((MelnoZaViewModel) o);
        } else if (32 == n) {
            this.setHandler((MelnoZaFragment.EventProxy) o);
        } else {
            b = false;
        }
        return b;
    }

    /**
     * Handles the HapticClickCallback ids. Id 10 comes from the play button and calls onBackClick. Id 9
     * comes from the reset button and calls onReset. A null proxy makes the click do nothing.
     */
    @Override
    public final void onCallbackClick(final int n, final View view) {
        switch (n) {
            // Ids other than 9 and 10 are ignored.
            default: {
                break;
            }
            case 10: {
                // The handler is read once into a local, so the null check and the call use the
                // same reference even if setHandler runs in between.
                final MelnoZaFragment.EventProxy n2 = this.mHandler;
                if (n2 != null) {
                    n2.onBackClick();
                }
                break;
            }
            case 9: {
                final MelnoZaFragment.EventProxy n3 = this.mHandler;
                if (n3 != null) {
                    n3.onReset();
                }
                break;
            }
        }
    }

    /**
     * Replaces the flags instead of OR-ing them with bit 0x1000000. Every mask tested in
     * executeBindings includes this bit, except the 0x4000000 check. The method then invalidates
     * the three includes and requests a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16777216L;
        }
        this.lRepeatCount.invalidateAll();
        this.modeSwitch.invalidateAll();
        this.layoutDraggingGroupUnit.invalidateAll();
        this.requestRebind();
    }

    /**
     * Handles the PreventFastClickCallback ids 1 to 7 set in the constructor. Id 1 is the root layout, 2
     * add, 3 copy, 4 clear, 5 select all, 6 sort and 7 the light animation. Each id calls the
     * proxy method shown, and nothing happens while the proxy is null.
     */
    @Override
    public final void onClicked(final int n, final View view) {
        // An id outside 1 to 7 matches no case and does nothing.
        switch (n) {
            case 7: {
                final MelnoZaFragment.EventProxy n2 = this.mHandler;
                if (n2 != null) {
                    n2.onLottieClick(view);
                    break;
                }
                break;
            }
            case 6: {
                final MelnoZaFragment.EventProxy n3 = this.mHandler;
                if (n3 != null) {
                    n3.navigateToSettings();
                    break;
                }
                break;
            }
            case 5: {
                final MelnoZaFragment.EventProxy n4 = this.mHandler;
                if (n4 != null) {
                    n4.startEditing();
                    break;
                }
                break;
            }
            case 4: {
                final MelnoZaFragment.EventProxy n5 = this.mHandler;
                if (n5 != null) {
                    n5.showConfirmDialog();
                    break;
                }
                break;
            }
            case 3: {
                final MelnoZaFragment.EventProxy n6 = this.mHandler;
                if (n6 != null) {
                    n6.scrollToCurrentUnit();
                    break;
                }
                break;
            }
            case 2: {
                final MelnoZaFragment.EventProxy n7 = this.mHandler;
                if (n7 != null) {
                    n7.navigateBack();
                    break;
                }
                break;
            }
            case 1: {
                final MelnoZaFragment.EventProxy n8 = this.mHandler;
                if (n8 != null) {
                    n8.pauseEditing();
                    break;
                }
                break;
            }
        }
    }

    /**
     * Ignores the listener id, because loopModeListener is the only SeekListenerImpl created here.
     * It forwards the second value to onModeChanged and does nothing while the handler is null.
     */
    @Override
    public final void onSeek(final int n, final int n2) {
        final MelnoZaFragment.EventProxy n3 = this.mHandler;
        if (n3 != null) {
            n3.onModeChanged(n2);
        }
    }

    /**
     * Sends a change from observed local id n to its onChange method; n2 is the field id, which
     * each method accepts only when it is 0. These local ids must match the ids passed to
     * updateStateFlowRegistration in executeBindings. Cases 11 and 16 receive the include bindings
     * themselves rather than flows.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 19: {
                return this.onChangeMVmPlayTime((MutableStateFlow) o, n2);
            }
            case 18: {
                return this.onChangeMVmEnabledLight((MutableStateFlow) o, n2);
            }
            case 17: {
                return this.onChangeMVmAllNumSelected((MutableStateFlow) o, n2);
            }
            case 16: {
                return this.onChangeLRepeatCount((LightParamsBinding2) o, n2);
            }
            case 15: {
                return this.onChangeMVmEnabledCopy((MutableStateFlow) o, n2);
            }
            case 14: {
                return this.onChangeMVmDragging((MutableStateFlow) o, n2);
            }
            case 13: {
                return this.onChangeMVmMelnoZaRepositoryLoopMode((MutableStateFlow) o, n2);
            }
            case 12: {
                return this.onChangeMVmShowEmpty((MutableStateFlow) o, n2);
            }
            case 11: {
                return this.onChangeLayoutDraggingGroupUnit((DraggingGroupUnitBinding) o, n2);
            }
            case 10: {
                return this.onChangeMVmPlaying((MutableStateFlow) o, n2);
            }
            case 9: {
                return this.onChangeMVmEnabledPlayButton((MutableStateFlow) o, n2);
            }
            case 8: {
                return this.onChangeMVmEnabledAdd((MutableStateFlow) o, n2);
            }
            case 7: {
                return this.onChangeMVmEnabledClear((MutableStateFlow) o, n2);
            }
            case 6: {
                return this.onChangeMVmActiveDelete((MutableStateFlow) o, n2);
            }
            case 5: {
                return this.onChangeMVmPlayingOrPausing((MutableStateFlow) o, n2);
            }
            case 4: {
                return this.onChangeMVmEnabledSort((MutableStateFlow) o, n2);
            }
            case 3: {
                return this.onChangeMVmPlayLoopTotalTime((MutableStateFlow) o, n2);
            }
            case 2: {
                return this.onChangeMVmShowTotalTime((MutableStateFlow) o, n2);
            }
            case 1: {
                return this.onChangeMVmEnabledSelected((MutableStateFlow) o, n2);
            }
            case 0: {
                return this.onChangeRepeatCountUiData((MutableStateFlow) o, n2);
            }
        }
    }

    /**
     * Stores the proxy and sets bit 8388608. No mask in executeBindings tests this bit, because
     * the callbacks read mHandler when a click or seek arrives. The requested pass still runs the
     * includes.
     */
    @Override
    public void setHandler(@androidx.annotation.Nullable final MelnoZaFragment.EventProxy eventProxy) {
        this.mHandler = eventProxy;
        synchronized (this) {
            this.dirtyFlags |= 8388608L;
        }
        // 32 is the same id that setVariable routes to setHandler.
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    // Each bit of the dirty flags marks an observed value that changed since the last pass.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are read once into locals, so the whole pass works from one consistent set
        // even if a setter runs meanwhile.
        final LightParamUiModel repeatCount = this.mData;
        final Boolean showGroup = this.mEnabled;
        final MelnoZaViewModel mVm = this.mViewModel;
        ColorStateBinder repeatCountCallbacks;
        LightPointParamUi repeatCountUiDataValue;
        // Runs when the repeat-count model's flow changed, setData was called, or a full rebind is
        // pending. The registration at local id 0 follows the current model; a null model clears
        // it and leaves the light params null.
        if ((dirtyFlags & 0x1100001L) != 0L) {
            kotlinx.coroutines.flow.StateFlow repeatCountUiData;
            if (repeatCount != null) {
                repeatCountUiData = repeatCount.getStateFlow();
            } else {
                repeatCountUiData = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, repeatCountUiData);
            if (repeatCountUiData != null) {
                repeatCountUiDataValue = (LightPointParamUi) repeatCountUiData.getValue();
            } else {
                repeatCountUiDataValue = null;
            }
            // Callbacks are fetched only for setData or a full rebind. Example: a flow update
            // alone gives flags 0x1, so repeatCountCallbacks stays null and the later
            // setValueModel call under mask 0x1100000 is skipped.
            if ((dirtyFlags & 0x1100000L) != 0L && repeatCount != null) {
                repeatCountCallbacks = repeatCount.getCallbacks();
            } else {
                repeatCountCallbacks = null;
            }
        } else {
            repeatCountCallbacks = null;
            repeatCountUiDataValue = null;
        }
        // Mask 0x1600020 covers the show-group flag, the view model, playingOrPausing and a full
        // rebind; a null flag unboxes to false.
        final long showGroupFlags = dirtyFlags & 0x1600020L;
        boolean showGroupValue;
        boolean hideGroup;
        if (showGroupFlags != 0L) {
            showGroupValue = safeUnbox(showGroup);
            if (showGroupFlags != 0L) {
                // The derived bit 0x4000000 makes a later block read playingOrPausing again when
                // the group is shown. Example: setEnabled(true) alone gives flags 0x200000, so the
                // view-model block is skipped and leaves playingOrPausing false. Bit 0x4000000
                // then reads the flow, so the divider still gets the current value.
                if (showGroupValue) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // hideGroup is computed only when the flag itself or a full rebind is pending. Those
            // are the only cases in which the group-visibility block under mask 0x1200000 runs.
            hideGroup = (dirtyFlags & 0x1200000L) != 0L ? !showGroupValue : false;
        } else {
            hideGroup = false;
            showGroupValue = false;
        }
        boolean enabledSelected;
        boolean enabledAdd;
        boolean loopModeOnce;
        Boolean playingOrPausingValue;
        String timeString;
        Drawable deleteAreaBackground;
        boolean notPlayingOrPausing;
        String deleteTextString;
        boolean enabledClear;
        Drawable deleteTextDrawable;
        boolean dragging;
        boolean notDragging;
        boolean showEmpty;
        boolean enabledCopy;
        boolean draggingGroup;
        Drawable playDrawable;
        Drawable selectAllDrawable;
        float lightAlpha;
        MutableStateFlow<Boolean> playingOrPausingFlow;
        boolean enabledSort;
        boolean playingOrPausing;
        boolean enabledPlayButton;
        // Mask 0x14ef7fe covers the view model, a full rebind and the flows at local ids 1 to 10,
        // 12 to 15 and 17 to 19. Inside, each flow has its own mask made of its bit plus
        // 0x1400000. A new view model or a full rebind therefore re-registers every flow, while a
        // single flow change reads only that flow.
        if ((dirtyFlags & 0x14ef7feL) != 0L) {
            if ((dirtyFlags & 0x1400002L) != 0L) {
                MutableStateFlow<Boolean> enabledSelectedFlow;
                if (mVm != null) {
                    enabledSelectedFlow = mVm.enabledSelected;
                } else {
                    enabledSelectedFlow = null;
                }
                // With a null view model, null is passed and the registration is cleared, and the
                // value falls back to false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, enabledSelectedFlow);
                enabledSelected = safeUnbox(enabledSelectedFlow != null ? enabledSelectedFlow.getValue() : null);
            } else {
                enabledSelected = false;
            }
            // tvTime depends on three flows, so a change in any of showTotalTime,
            // playLoopTotalTime or playTime re-registers and re-reads all three.
            if ((dirtyFlags & 0x148000cL) != 0L) {
                MutableStateFlow<Boolean> showTotalTimeFlow;
                MutableStateFlow<Long> playLoopTotalTimeFlow;
                MutableStateFlow<Long> playTimeFlow;
                if (mVm != null) {
                    showTotalTimeFlow = mVm.showTotalTime;
                    playLoopTotalTimeFlow = mVm.playLoopTotalTime;
                    playTimeFlow = mVm.playTime;
                } else {
                    showTotalTimeFlow = null;
                    playLoopTotalTimeFlow = null;
                    playTimeFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, showTotalTimeFlow);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, playLoopTotalTimeFlow);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 19, playTimeFlow);
                final Boolean showTotalTime = showTotalTimeFlow != null ? showTotalTimeFlow.getValue() : null;
                final Long playLoopTotalTime = playLoopTotalTimeFlow != null ? playLoopTotalTimeFlow.getValue() : null;
                final Long playTime = playTimeFlow != null ? playTimeFlow.getValue() : null;
                // Null values unbox to false or 0. Example: total 60000, time 1500 and
                // showTotalTime true become formatProgress(60000, 1500, true); with no view model
                // the call is formatProgress(0, 0, false).
                final boolean showTotalTimeValue = safeUnbox(showTotalTime);
                timeString = MelnozaResourceKt.formatProgress(safeUnbox(playLoopTotalTime),
                        safeUnbox(playTime), showTotalTimeValue);
            } else {
                timeString = null;
            }
            if ((dirtyFlags & 0x1400010L) != 0L) {
                MutableStateFlow<Boolean> enabledSortFlow;
                if (mVm != null) {
                    enabledSortFlow = mVm.enabledSort;
                } else {
                    enabledSortFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, enabledSortFlow);
                enabledSort = safeUnbox(enabledSortFlow != null ? enabledSortFlow.getValue() : null);
            } else {
                enabledSort = false;
            }
            // The flow and its boxed value are kept outside this block for the later re-read under
            // bit 0x4000000.
            if ((dirtyFlags & 0x1400020L) != 0L) {
                if (mVm != null) {
                    playingOrPausingFlow = mVm.playingOrPausing;
                } else {
                    playingOrPausingFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, playingOrPausingFlow);
                if (playingOrPausingFlow != null) {
                    playingOrPausingValue = playingOrPausingFlow.getValue();
                } else {
                    playingOrPausingValue = null;
                }
                playingOrPausing = safeUnbox(playingOrPausingValue);
                notPlayingOrPausing = !playingOrPausing;
            } else {
                playingOrPausingFlow = null;
                playingOrPausingValue = null;
                playingOrPausing = false;
                notPlayingOrPausing = false;
            }
            // One flag picks three resources at once: the delete text's top drawable, delBg's
            // background and the delete label.
            final long activeDeleteFlags = dirtyFlags & 0x1400040L;
            if (activeDeleteFlags != 0L) {
                MutableStateFlow<Boolean> activeDeleteFlow;
                if (mVm != null) {
                    activeDeleteFlow = mVm.activeDelete;
                } else {
                    activeDeleteFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, activeDeleteFlow);
                final boolean activeDelete = safeUnbox(activeDeleteFlow != null ? activeDeleteFlow.getValue() : null);
                if (activeDeleteFlags != 0L) {
                    // Records the branch in bits above 2^31: bits 32, 36 and 38 when active, and
                    // bits 31, 35 and 37 otherwise.
                    dirtyFlags |= activeDelete ? 347892350976L : 173946175488L;
                }
                if (activeDelete) {
                    deleteTextDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.deleteText.getContext(), AppResources.ColorIds.ic_delete_text_active);
                } else {
                    deleteTextDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.deleteText.getContext(), AppResources.ColorIds.ic_delete_text);
                }
                deleteAreaBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.delBg.getContext(), activeDelete ? AppResources.ColorIds.bg_delete_active : AppResources.ColorIds.bg_delete);
                Resources resources;
                int deleteTextId;
                if (activeDelete) {
                    resources = this.deleteText.getResources();
                    deleteTextId = AppResources.StringIds.text_delete_active;
                } else {
                    resources = this.deleteText.getResources();
                    deleteTextId = AppResources.StringIds.text_delete;
                }
                deleteTextString = resources.getString(deleteTextId);
            } else {
                deleteTextDrawable = null;
                deleteAreaBackground = null;
                deleteTextString = null;
            }
            if ((dirtyFlags & 0x1400080L) != 0L) {
                MutableStateFlow<Boolean> enabledClearFlow;
                if (mVm != null) {
                    enabledClearFlow = mVm.enabledClear;
                } else {
                    enabledClearFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, enabledClearFlow);
                enabledClear = safeUnbox(enabledClearFlow != null ? enabledClearFlow.getValue() : null);
            } else {
                enabledClear = false;
            }
            if ((dirtyFlags & 0x1400100L) != 0L) {
                MutableStateFlow<Boolean> enabledAddFlow;
                if (mVm != null) {
                    enabledAddFlow = mVm.enabledAdd;
                } else {
                    enabledAddFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, enabledAddFlow);
                enabledAdd = safeUnbox(enabledAddFlow != null ? enabledAddFlow.getValue() : null);
            } else {
                enabledAdd = false;
            }
            // draggingGroup is read as a plain field of the view model and is not observed. A
            // change to it alone is picked up only on a pass that also has the dragging flow, the
            // view model or a full rebind pending.
            final long draggingFlags = dirtyFlags & 0x1404000L;
            if (draggingFlags != 0L) {
                MutableStateFlow<Boolean> draggingFlow;
                if (mVm != null) {
                    draggingGroup = mVm.draggingGroup;
                    draggingFlow = mVm.dragging;
                } else {
                    draggingFlow = null;
                    draggingGroup = false;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, draggingFlow);
                if (draggingFlags != 0L) {
                    dirtyFlags |= draggingGroup ? 268435456L : 134217728L;
                }
                dragging = safeUnbox(draggingFlow != null ? draggingFlow.getValue() : null);
                notDragging = !dragging;
            } else {
                dragging = false;
                notDragging = false;
                draggingGroup = false;
            }
            if ((dirtyFlags & 0x1400200L) != 0L) {
                MutableStateFlow<Boolean> enabledPlayButtonFlow;
                if (mVm != null) {
                    enabledPlayButtonFlow = mVm.enabledPlayButton;
                } else {
                    enabledPlayButtonFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, enabledPlayButtonFlow);
                enabledPlayButton = safeUnbox(enabledPlayButtonFlow != null ? enabledPlayButtonFlow.getValue() : null);
            } else {
                enabledPlayButton = false;
            }
            // The playing flow picks ic_pause while playing and ic_play otherwise.
            final long playingFlags = dirtyFlags & 0x1400400L;
            if (playingFlags != 0L) {
                MutableStateFlow<Boolean> playingFlow;
                if (mVm != null) {
                    playingFlow = mVm.playing;
                } else {
                    playingFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, playingFlow);
                final boolean playing = safeUnbox(playingFlow != null ? playingFlow.getValue() : null);
                if (playingFlags != 0L) {
                    dirtyFlags |= playing ? 17179869184L : 8589934592L;
                }
                Context context;
                int playDrawableId;
                if (playing) {
                    context = this.ivPlayAndPause.getContext();
                    playDrawableId = AppResources.ColorIds.ic_pause;
                } else {
                    context = this.ivPlayAndPause.getContext();
                    playDrawableId = AppResources.ColorIds.ic_play;
                }
                playDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, playDrawableId);
            } else {
                playDrawable = null;
            }
            if ((dirtyFlags & 0x1401000L) != 0L) {
                MutableStateFlow<Boolean> showEmptyFlow;
                if (mVm != null) {
                    showEmptyFlow = mVm.showEmpty;
                } else {
                    showEmptyFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, showEmptyFlow);
                showEmpty = safeUnbox(showEmptyFlow != null ? showEmptyFlow.getValue() : null);
            } else {
                showEmpty = false;
            }
            // The loop mode flow is reached through the view model's controller. A replaced
            // controller is therefore noticed only when this bit, the view model bit or a full
            // rebind is pending.
            if ((dirtyFlags & 0x1402000L) != 0L) {
                EffectController melnoZaRepository;
                if (mVm != null) {
                    melnoZaRepository = mVm.getController();
                } else {
                    melnoZaRepository = null;
                }
                MutableStateFlow<LoopMode> loopModeFlow;
                if (melnoZaRepository != null) {
                    loopModeFlow = melnoZaRepository.getLoopMode();
                } else {
                    loopModeFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, loopModeFlow);
                // Only LoopMode.ONCE gives true; any other mode, a null controller or a null flow
                // gives false.
                if ((loopModeFlow != null ? loopModeFlow.getValue() : null) == LoopMode.ONCE) {
                    loopModeOnce = true;
                } else {
                    loopModeOnce = false;
                }
            } else {
                loopModeOnce = false;
            }
            if ((dirtyFlags & 0x1408000L) != 0L) {
                MutableStateFlow<Boolean> enabledCopyFlow;
                if (mVm != null) {
                    enabledCopyFlow = mVm.enabledCopy;
                } else {
                    enabledCopyFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, enabledCopyFlow);
                enabledCopy = safeUnbox(enabledCopyFlow != null ? enabledCopyFlow.getValue() : null);
            } else {
                enabledCopy = false;
            }
            // Swaps ibSelect's icon between the all-selected and the select-all drawables.
            final long allNumSelectedFlags = dirtyFlags & 0x1420000L;
            if (allNumSelectedFlags != 0L) {
                MutableStateFlow<Boolean> allNumSelectedFlow;
                if (mVm != null) {
                    allNumSelectedFlow = mVm.allNumSelected;
                } else {
                    allNumSelectedFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, allNumSelectedFlow);
                final boolean allNumSelected = safeUnbox(allNumSelectedFlow != null ? allNumSelectedFlow.getValue() : null);
                if (allNumSelectedFlags != 0L) {
                    dirtyFlags |= allNumSelected ? 1073741824L : 536870912L;
                }
                Context context;
                int selectAllDrawableId;
                if (allNumSelected) {
                    context = this.ibSelect.getContext();
                    selectAllDrawableId = AppResources.ColorIds.ic_all_selected;
                } else {
                    context = this.ibSelect.getContext();
                    selectAllDrawableId = AppResources.ColorIds.ic_select_all;
                }
                selectAllDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, selectAllDrawableId);
            } else {
                selectAllDrawable = null;
            }
            // Alpha is 1.0 when light is enabled and 0.3 when it is not. The 0.0 default is never
            // written, because the alpha write uses the same mask.
            final long enabledLightFlags = dirtyFlags & 0x1440000L;
            if (enabledLightFlags != 0L) {
                MutableStateFlow<Boolean> enabledLightFlow;
                if (mVm != null) {
                    enabledLightFlow = mVm.enabledLight;
                } else {
                    enabledLightFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 18, enabledLightFlow);
                final boolean enabledLight = safeUnbox(enabledLightFlow != null ? enabledLightFlow.getValue() : null);
                if (enabledLightFlags != 0L) {
                    dirtyFlags |= enabledLight ? 1099511627776L : 549755813888L;
                }
                lightAlpha = enabledLight ? 1.0F : 0.3F;
            } else {
                lightAlpha = 0.0F;
            }
        } else {
            dragging = false;
            deleteTextDrawable = null;
            deleteAreaBackground = null;
            enabledAdd = false;
            enabledCopy = false;
            enabledClear = false;
            selectAllDrawable = null;
            notDragging = false;
            deleteTextString = null;
            enabledSelected = false;
            lightAlpha = 0.0F;
            enabledSort = false;
            playingOrPausing = false;
            playingOrPausingValue = null;
            playingOrPausingFlow = null;
            showEmpty = false;
            loopModeOnce = false;
            playDrawable = null;
            enabledPlayButton = false;
            draggingGroup = false;
            timeString = null;
            notPlayingOrPausing = false;
        }
        // The dragging-group unit is shown only when the view model's draggingGroup field is set
        // and the dragging flow is true.
        final long draggingDirty = dirtyFlags & 0x1404000L;
        boolean showDraggingGroupUnit;
        if (draggingDirty != 0L) {
            showDraggingGroupUnit = draggingGroup ? dragging : false;
        } else {
            showDraggingGroupUnit = false;
        }
        // With a null view model, the flow from the earlier block, or null, is kept, and the boxed
        // value read earlier is the fallback.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (mVm != null) {
                playingOrPausingFlow = mVm.playingOrPausing;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, playingOrPausingFlow);
            playingOrPausing = safeUnbox(playingOrPausingFlow != null ? playingOrPausingFlow.getValue() : playingOrPausingValue);
        }
        // The divider is visible only when the group is shown and playback is playing or pausing.
        final long groupPlayingFlags = dirtyFlags & 0x1600020L;
        boolean showGroupPlaying;
        if (groupPlayingFlags != 0L) {
            showGroupPlaying = showGroupValue ? playingOrPausing : false;
        } else {
            showGroupPlaying = false;
        }
        // While dragging, delBg, deleteText and the touch blocker appear and delFg hides; they
        // swap back when dragging ends.
        if (draggingDirty != 0L) {
            BindingAdapterKt.bindVisible(this.delFg, notDragging);
            BindingAdapterKt.bindVisible(this.delBg, dragging);
            BindingAdapterKt.bindVisible(this.layoutDraggingGroupUnit.getRoot(), showDraggingGroupUnit);
            BindingAdapterKt.bindVisible(this.deleteText, dragging);
            BindingAdapterKt.bindVisible(this.vInterruptTouchExceptPlay, dragging);
        }
        if ((dirtyFlags & 0x1400040L) != 0L) {
            this.delBg.setBackground(deleteAreaBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.deleteText, deleteTextDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteText, deleteTextString);
        }
        if ((dirtyFlags & 0x1400100L) != 0L) {
            this.ibAdd.setEnabled(enabledAdd);
        }
        // This work runs only on a full rebind. The listeners are final fields and the labels come
        // from fixed resources, so they are bound once. vInterruptTouchData is hidden each time.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            BindingAdapterKt.bindPreventFastClick(this.ibAdd, this.addClickListener);
            BindingAdapterKt.bindPreventFastClick(this.ibCopy, this.copyClickListener);
            BindingAdapterKt.bindPreventFastClick(this.ibDelete, this.clearClickListener);
            BindingAdapterKt.bindPreventFastClick(this.ibSelect, this.selectAllClickListener);
            BindingAdapterKt.bindPreventFastClick(this.ibSort, this.sortClickListener);
            BindingAdapterKt.bindPreventFastClick(this.ivLight, this.lightClickListener);
            BindingAdapterKt.bindVibrateClick(this.ivPlayAndPause, this.playClickListener);
            BindingAdapterKt.bindVibrateClick(this.ivStop, this.resetClickListener);
            // lRepeatCount's label comes from a string resource, and it always shows its value.
            this.lRepeatCount.setLabel(this.getRoot().getResources().getString(AppResources.StringIds.repeat_count));
            this.lRepeatCount.setShowValue(Boolean.TRUE);
            BindingAdapterKt.bindPreventFastClick(this.layoutFg, this.rootClickListener);
            this.modeSwitch.setFirstText(this.getRoot().getResources().getString(AppResources.StringIds.loop_mode_once));
            // loopModeListener's events reach onSeek, which passes the chosen value to the
            // handler's onModeChanged.
            this.modeSwitch.setOption(this.loopModeListener);
            this.modeSwitch.setSecondText(this.getRoot().getResources().getString(AppResources.StringIds.loop_mode_repeat));
            final TextView view = this.rvDataLightEmpty;
            // The empty hint pairs the empty_hint string with the ic_empty drawable through
            // bindTextWithIcon.
            BindingAdapterKt.bindTextWithIcon(view, view.getResources().getString(AppResources.StringIds.empty_hint),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rvDataLightEmpty.getContext(), AppResources.ColorIds.ic_empty));
            BindingAdapterKt.bindVisible(this.vInterruptTouchData, false);
        }
        if ((dirtyFlags & 0x1408000L) != 0L) {
            this.ibCopy.setEnabled(enabledCopy);
        }
        if ((dirtyFlags & 0x1400080L) != 0L) {
            this.ibDelete.setEnabled(enabledClear);
        }
        // The group controls show with the flag, and rvDataLightLayout shows in their place when
        // the flag is false or null.
        if ((dirtyFlags & 0x1200000L) != 0L) {
            BindingAdapterKt.bindVisible(this.ibSelect, showGroupValue);
            BindingAdapterKt.bindVisible(this.ibSort, showGroupValue);
            BindingAdapterKt.bindVisible(this.ivLight, showGroupValue);
            BindingAdapterKt.bindVisible(this.nsvGroupDataLayout, showGroupValue);
            BindingAdapterKt.bindVisible(this.rvDataLightLayout, hideGroup);
        }
        if ((dirtyFlags & 0x1400002L) != 0L) {
            this.ibSelect.setEnabled(enabledSelected);
        }
        if ((dirtyFlags & 0x1420000L) != 0L) {
            this.ibSelect.setImageDrawable(selectAllDrawable);
        }
        if ((dirtyFlags & 0x1400010L) != 0L) {
            this.ibSort.setEnabled(enabledSort);
        }
        // View.setAlpha needs API 11, which is why the SDK level is checked.
        if ((dirtyFlags & 0x1440000L) != 0L && getBuildSdkInt() >= 11) {
            this.ivLight.setAlpha(lightAlpha);
        }
        // Play and stop share the enabledPlayButton flow.
        if ((dirtyFlags & 0x1400200L) != 0L) {
            this.ivPlayAndPause.setEnabled(enabledPlayButton);
            this.ivStop.setEnabled(enabledPlayButton);
        }
        if ((dirtyFlags & 0x1400400L) != 0L) {
            this.ivPlayAndPause.setImageDrawable(playDrawable);
        }
        // Under mask 0x1100000 the callbacks were fetched above. Under bit 0x1 alone this call is
        // skipped, so the include keeps its earlier callbacks.
        if ((dirtyFlags & 0x1100000L) != 0L) {
            this.lRepeatCount.setValueModel(repeatCountCallbacks);
        }
        // Runs for a flow update, setData or a full rebind; with a null model or flow it passes
        // null.
        if ((dirtyFlags & 0x1100001L) != 0L) {
            this.lRepeatCount.setLightParams(repeatCountUiDataValue);
        }
        if ((dirtyFlags & 0x1402000L) != 0L) {
            this.modeSwitch.setChecked(loopModeOnce);
        }
        if ((dirtyFlags & 0x1401000L) != 0L) {
            BindingAdapterKt.bindVisible(this.rvDataLightEmpty, showEmpty);
        }
        if ((dirtyFlags & 0x1400020L) != 0L) {
            // The playing list shows while playing or pausing, and the other list shows while not.
            BindingAdapterKt.bindVisible(this.rvNsvGroupData, notPlayingOrPausing);
            BindingAdapterKt.bindVisible(this.rvNsvGroupDataPlaying, playingOrPausing);
        }
        // Mask 0x148000c covers any of the three time flows, the view model or a full rebind.
        if ((dirtyFlags & 0x148000cL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeString);
        }
        if (groupPlayingFlags != 0L) {
            BindingAdapterKt.bindVisible(this.vNsvGroupDataPlayingDivide, showGroupPlaying);
        }
        // The included bindings run after this binding has pushed their inputs, so they apply the
        // new values in the same pass.
        executeBindingsOn(this.lRepeatCount);
        executeBindingsOn(this.modeSwitch);
        executeBindingsOn(this.layoutDraggingGroupUnit);
    }

    /**
     * Bit 0x400000 is in every view-model mask, so a new or null view model re-registers every
     * flow. With null, each flow registration is cleared and each value falls back to false, null
     * or 0.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable final MelnoZaViewModel mVm) {
        this.mViewModel = mVm;
        synchronized (this) {
            this.dirtyFlags |= 0x400000L;
        }
        // 61 matches the setVariable id for this setter.
        this.notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Bit 0x100000 re-registers local id 0 on the new model's state flow and fetches its
     * callbacks; a null model clears both from lRepeatCount.
     */
    @Override
    public void setData(@androidx.annotation.Nullable final LightParamUiModel<LightPointParamUi> repeatCount) {
        this.mData = repeatCount;
        synchronized (this) {
            this.dirtyFlags |= 0x100000L;
        }
        this.notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Bit 0x200000 reruns the group visibility. Null counts as false, so the group controls hide
     * and rvDataLightLayout shows.
     */
    @Override
    public void setEnabled(@androidx.annotation.Nullable final Boolean showGroup) {
        this.mEnabled = showGroup;
        synchronized (this) {
            this.dirtyFlags |= 0x200000L;
        }
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * Sets bit 65536 for changes reported by the lRepeatCount include. No mask in executeBindings
     * includes this bit, and the pass it triggers ends by running the includes.
     */
    public final boolean onChangeLRepeatCount(final LightParamsBinding2 binding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536L;
            return true;
        }
    }

    /**
     * Sets bit 2048 for changes reported by the dragging-group include. As with lRepeatCount, no
     * view write in executeBindings is keyed to this bit.
     */
    public final boolean onChangeLayoutDraggingGroupUnit(final DraggingGroupUnitBinding binding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048L;
            return true;
        }
    }

    /**
     * Sets bit 64 for activeDelete (local id 6), which restyles the delete area.
     */
    public final boolean onChangeMVmActiveDelete(final MutableStateFlow<Boolean> flow2, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
            return true;
        }
    }

    /**
     * Sets bit 131072 for allNumSelected (local id 17), which swaps ibSelect's icon.
     */
    public final boolean onChangeMVmAllNumSelected(final MutableStateFlow<Boolean> flow2, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 131072L;
            return true;
        }
    }

    /**
     * Sets bit 16384 for dragging (local id 14), which toggles the delete area, the touch blocker
     * and the dragging-group unit.
     */
    public final boolean onChangeMVmDragging(final MutableStateFlow<Boolean> flow2, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384L;
            return true;
        }
    }
}
