/*
 * Binds the colour-matching screen's views and its two nested panel bindings to a
 * ColorMatchingViewModel, a guide-step ObservableField and a fragment event proxy. Setters and
 * change callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes only the views whose inputs changed. The
 * StateFlows read from the view model are re-registered on each pass that reads them, so their
 * updates come back through onFieldChange and set their own bits. Taps on the top icon and the
 * device icons go through PreventFastClickCallback instances, which call onClicked with a fixed
 * source id that picks the proxy method.
 */
package app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import binding.ActionListener;
import binding.BindingAdapterKt;

import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingFragment;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel;
import com.dorratec.vega.widget.CoverView;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import colormatch.IColorMatchingDevice;

import app.listener.PreventFastClickCallback;

public class ColorMatchingFragmentBindingImpl extends ColorMatchingFragmentBinding implements PreventFastClickCallback.ClickListener {
    /**
     * Root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Taken from slot 11; it gets its title text and icon on a full rebind and is activated while
     * the device list is showing.
     */
    @NonNull
    public final TextView titleView;
    /**
     * Taken from slot 12; it is visible for any guide step other than 0.
     */
    @NonNull
    public final CoverView coverView;
    /**
     * Bound to deviceDeleteIcon; source id 4 makes onClicked pass the selected-device list current
     * at click time to onRemoveDevicesClick.
     */
    @Nullable
    public final ActionListener callback4Listener;
    /**
     * Bound to deviceMoreIcon; source id 3 calls viewDeviceInfo.
     */
    @Nullable
    public final ActionListener callback3Listener;
    /**
     * Bound to devicePlayIcon; source id 5 calls onColorConfirmClick.
     */
    @Nullable
    public final ActionListener callback5Listener;
    /**
     * Bound to deviceClearAllIcon; source id 6 calls clearAllColors with the current colour mode.
     */
    @Nullable
    public final ActionListener callback6Listener;
    /**
     * Bound to deviceClearIcon; source id 7 calls clearColors with the current mode and the
     * selected devices.
     */
    @Nullable
    public final ActionListener callback7Listener;
    /**
     * Bound to deviceAddIcon; source id 2 calls toColorDetail.
     */
    @Nullable
    public final ActionListener callback2Listener;
    /**
     * Bound to ivTop; source id 1 calls onSettingClick.
     */
    @Nullable
    public final ActionListener callback1Listener;
    /**
     * Bits: 0x1 tab index, 0x2 selected devices, 0x4 CCT panel, 0x8 device-list-showing flow, 0x10
     * HSI panel, 0x20 colour mode, 0x40 HSI support, 0x80 viewModel, 0x100 fragment handler, 0x200
     * full rebind. Every read and write holds the lock on this.
     */
    public long dirtyFlags;
    /**
     * Declares that the root (slot 0) includes the CCT and HSI panel layouts, placed into slots 14
     * and 15 of the bindings array.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression, looked up by resource id into slots 16 to 21.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Maps the inflated hierarchy into a 22-slot array (indices 0 to 21) and passes it to the
     * array constructor.
     */
    public ColorMatchingFragmentBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * The 7 passed to the superclass is the number of observable local-field slots, matching ids 0
     * to 6 in onFieldChange.
     */
    public ColorMatchingFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 7, (Guideline) bindings[20], (Guideline) bindings[19], (Guideline) bindings[21], (ColorMatchingBinding2) bindings[14], (HsiColorMatchingBinding) bindings[15], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[13], (ImageView) bindings[18], (RadioButton) bindings[1], (RadioButton) bindings[2], (RadioGroup) bindings[17], (RecyclerView) bindings[10], (HorizontalScrollView) bindings[16]);
        // -1 covers the time before invalidateAll, which then replaces it with the full-rebind bit
        // 0x200 alone.
        this.dirtyFlags = -1L;
        // Registers each included panel with this binding so the panel's rebind requests are
        // routed through this parent.
        this.setContainedBinding(this.cctPanel);
        this.setContainedBinding(this.hsiPanel);
        // The layout tags that mapBindings used to find these views are not needed once the array
        // is built, so each is cleared.
        this.ivTop.setTag(null);
        this.deviceAddIcon.setTag(null);
        this.deviceClearIcon.setTag(null);
        this.deviceClearAllIcon.setTag(null);
        this.deviceDeleteIcon.setTag(null);
        this.deviceMoreIcon.setTag(null);
        this.devicePlayIcon.setTag(null);
        this.devicePlayFakeIcon.setTag(null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        (this.titleView = (TextView) bindings[11]).setTag(null);
        (this.coverView = (CoverView) bindings[12]).setTag(null);
        this.cctRadio.setTag(null);
        this.hsiRadio.setTag(null);
        this.deviceList.setTag(null);
        // Associates this binding with the root view so the library can find it again from that
        // view.
        this.setRootTag(root);
        // Each listener holds this binding and the source id that onClicked switches on. The ids
        // are fixed here, so the listeners are attached to views only on a full rebind.
        this.callback4Listener = new PreventFastClickCallback(this, 4);
        this.callback3Listener = new PreventFastClickCallback(this, 3);
        this.callback5Listener = new PreventFastClickCallback(this, 5);
        this.callback6Listener = new PreventFastClickCallback(this, 6);
        this.callback7Listener = new PreventFastClickCallback(this, 7);
        this.callback2Listener = new PreventFastClickCallback(this, 2);
        this.callback1Listener = new PreventFastClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Passed down to both panels so their observed data follows the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.cctPanel.setLifecycleOwner(lifecycleOwner);
        this.hsiPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's own flags; the panels are asked afterwards, and
        // either one having work also counts as pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.cctPanel.hasPendingBindings()) {
            return true;
        }
        if (this.hsiPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Each known variable id routes to its setter; any other id returns false to tell the
        // caller it was not accepted.
        if (39 == variableId) {
            this.setTabIndex((ObservableField<Integer>) variable);
        } else if (151 == variableId) {
            this.setViewModel((ColorMatchingViewModel) variable);
        } else {
            if (32 != variableId) {
                return false;
            }
            this.setFragmentHandler((ColorMatchingFragment.EventProxy) variable);
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only 0x200 remains. Every mask tested in executeBindings
            // includes 0x200, so every view update runs on the next pass.
            this.dirtyFlags = 512L;
        }
        // The panels are invalidated too, so they redraw everything in the same pass.
        this.cctPanel.invalidateAll();
        this.hsiPanel.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot the observable was registered under: 0 by setTabIndex, and 1,
        // 3, 5 and 6 by executeBindings. Ids outside 0 to 6 return false and cause no rebind.
        switch (localFieldId) {
            case 0: {
                return this.onChangeGuideStep((ObservableField<Integer>) object, fieldId);
            }
            case 1: {
                return this.onChangeModelList((StateFlow<List<IColorMatchingDevice>>) object, fieldId);
            }
            case 2: {
                return this.onChangeIncludeCct((ColorMatchingBinding2) object, fieldId);
            }
            case 3: {
                return this.onChangeDeviceListShowing((StateFlow<Boolean>) object, fieldId);
            }
            case 4: {
                return this.onChangeIncludeHsi((HsiColorMatchingBinding) object, fieldId);
            }
            case 5: {
                return this.onChangeMode((StateFlow<Integer>) object, fieldId);
            }
            case 6: {
                return this.onChangeEnableHsi((StateFlow<Boolean>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeGuideStep(final ObservableField<Integer> guideStep, final int fieldId) {
        // Field id 0 means the whole observable changed. Any other field id leaves the flags alone
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIncludeCct(final ColorMatchingBinding2 includeCct, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIncludeHsi(final HsiColorMatchingBinding includeHsi, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next pass re-read the selected-device list and recompute the enabled state
     * of the clear, delete and info icons.
     */
    public final boolean onChangeModelList(final StateFlow<List<IColorMatchingDevice>> xColorMatchingViewModelLiveCheckedItemList, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDeviceListShowing(final StateFlow<Boolean> xColorMatchingViewModelLiveDeviceListShowing, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEnableHsi(final StateFlow<Boolean> xColorMatchingViewModelLiveEnableHsi, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeMode(final StateFlow<Integer> xColorMatchingViewModelLiveMode, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragmentHandler(@Nullable final ColorMatchingFragment.EventProxy eventProxy) {
        // Only stores the proxy and marks 0x100; the panels receive it on the next
        // executeBindings. onClicked reads mFragmentHandler at click time, so clicks use the
        // newest proxy even before that pass.
        this.mFragmentHandler = eventProxy;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setTabIndex(@Nullable final ObservableField<Integer> guideStep) {
        // Moves the slot-0 observer from the old field to the new one (null just unregisters), so
        // later set() calls on the field arrive as onFieldChange case 0.
        this.updateRegistration(0, guideStep);
        this.mTabIndex = guideStep;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final ColorMatchingViewModel xColorMatchingViewModel) {
        // Only marks 0x80. The view model's StateFlows are read and registered during
        // executeBindings, and every view-model mask there includes 0x80.
        this.mViewModel = xColorMatchingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means changes that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ObservableField<Integer> tabIndex = this.mTabIndex;
        final ColorMatchingViewModel viewModel = this.mViewModel;
        final ColorMatchingFragment.EventProxy fragmentHandler = this.mFragmentHandler;
        // 0x201 means the guide step changed or a full rebind is due.
        final long tabIndexFlags = dirtyFlags & 0x201L;
        int playElevation;
        int fakePlayVisible;
        int cctElevation;
        boolean coverVisible;
        if (tabIndexFlags != 0L) {
            // A null field or null value unboxes to 0, which hides the cover and leaves both
            // elevations at 0. Example: step 3 gives cctElevation 0, coverVisible true and
            // playElevation 1.
            final int step = ViewDataBinding.safeUnbox(tabIndex != null ? tabIndex.get() : null);
            // Guide steps 1 and 3 lift the CCT panel and the play icon respectively.
            if (step == 1) {
                cctElevation = 1;
            } else {
                cctElevation = 0;
            }
            coverVisible = step != 0;
            if (step == 3) {
                playElevation = 1;
            } else {
                playElevation = 0;
            }
            if (tabIndexFlags != 0L) {
                dirtyFlags |= cctElevation != 0 ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= playElevation != 0 ? 8192L : 4096L;
            }
            // The placeholder play icon is visible exactly when the real play icon is raised,
            // which is on step 3.
            fakePlayVisible = playElevation;
        } else {
            // These defaults are never applied, because every view using them is updated only when
            // 0x201 is set.
            cctElevation = 0;
            coverVisible = false;
            fakePlayVisible = 0;
            playElevation = 0;
        }
        boolean hasItems;
        boolean singleItem;
        boolean listShowing;
        boolean cctHidden;
        boolean cctChecked;
        boolean hsiHidden;
        boolean hsiChecked;
        boolean hsiEnabled;
        // 0x2EA joins the list, list-showing, mode, HSI-support, view-model and full-rebind bits.
        // Each inner block then re-reads only its own flow.
        if ((dirtyFlags & 0x2EAL) != 0L) {
            if ((dirtyFlags & 0x282L) != 0L) {
                StateFlow<List<IColorMatchingDevice>> modelList;
                if (viewModel != null) {
                    modelList = viewModel.getSelectedDevices();
                } else {
                    modelList = null;
                }
                // Registers slot 1 again on each pass that reaches here, so a replaced view model
                // moves the observer to the new flow and a null view model drops it.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelList);
                List<IColorMatchingDevice> list;
                if (modelList != null) {
                    list = modelList.getValue();
                } else {
                    list = null;
                }
                int size;
                // A null flow or list counts as 0 devices. Example: one device gives hasItems and
                // singleItem true; three give hasItems true and singleItem false.
                if (list != null) {
                    size = list.size();
                } else {
                    size = 0;
                }
                hasItems = size > 0;
                singleItem = size == 1;
            } else {
                singleItem = false;
                hasItems = false;
            }
            if ((dirtyFlags & 0x288L) != 0L) {
                StateFlow<Boolean> viewModelLiveDeviceListShowing;
                if (viewModel != null) {
                    viewModelLiveDeviceListShowing = viewModel.getHasColorMatchingDevices();
                } else {
                    viewModelLiveDeviceListShowing = null;
                }
                // Slot 3 is registered the same way, so a change in this flow sets bit 0x8.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelLiveDeviceListShowing);
                listShowing = ViewDataBinding.safeUnbox(viewModelLiveDeviceListShowing != null ? viewModelLiveDeviceListShowing.getValue() : null);
            } else {
                listShowing = false;
            }
            if ((dirtyFlags & 0x2A0L) != 0L) {
                StateFlow<Integer> viewModelLiveMode;
                if (viewModel != null) {
                    viewModelLiveMode = viewModel.getColorMode();
                } else {
                    viewModelLiveMode = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelLiveMode);
                // Mode 1 shows and checks CCT, and mode 2 shows and checks HSI. Any other value,
                // including a null that unboxes to 0, hides both panels and unchecks both radios.
                final int mode = ViewDataBinding.safeUnbox(viewModelLiveMode != null ? viewModelLiveMode.getValue() : null);
                cctHidden = mode != 1;
                hsiHidden = mode != 2;
                hsiChecked = mode == 2;
                cctChecked = mode == 1;
            } else {
                cctChecked = false;
                cctHidden = false;
                hsiHidden = false;
                hsiChecked = false;
            }
            if ((dirtyFlags & 0x2C0L) != 0L) {
                StateFlow<Boolean> viewModelLiveEnableHsi;
                if (viewModel != null) {
                    viewModelLiveEnableHsi = viewModel.getHsiSupported();
                } else {
                    viewModelLiveEnableHsi = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelLiveEnableHsi);
                // A missing flow or null value unboxes to false, which hides the HSI radio button.
                hsiEnabled = ViewDataBinding.safeUnbox(viewModelLiveEnableHsi != null ? viewModelLiveEnableHsi.getValue() : null);
            } else {
                hsiEnabled = false;
            }
        } else {
            hsiHidden = false;
            hsiChecked = false;
            singleItem = false;
            hasItems = false;
            listShowing = false;
            hsiEnabled = false;
            cctChecked = false;
            cctHidden = false;
        }
        // 0x300 means the handler changed or a full rebind is due.
        final long handlerFlags = dirtyFlags & 0x300L;
        if ((dirtyFlags & 0x2A0L) != 0L) {
            BindingAdapterKt.bindGone(this.cctPanel.getRoot(), cctHidden);
            BindingAdapterKt.bindGone(this.hsiPanel.getRoot(), hsiHidden);
            CompoundButtonBindingAdapter.setChecked(this.cctRadio, cctChecked);
            CompoundButtonBindingAdapter.setChecked(this.hsiRadio, hsiChecked);
        }
        if ((dirtyFlags & 0x201L) != 0L) {
            // View.setElevation exists only from API 21, so older devices keep these views at
            // their default elevation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.cctPanel.getRoot().setElevation(cctElevation);
                this.devicePlayIcon.setElevation(playElevation);
            }
            this.cctPanel.setColorTemperature(tabIndex);
            BindingAdapterKt.bindVisible(this.devicePlayFakeIcon, fakePlayVisible != 0);
            BindingAdapterKt.bindVisible(this.coverView, coverVisible);
        }
        if (handlerFlags != 0L) {
            // Both panels receive the same proxy this binding uses for its own clicks.
            this.cctPanel.setEventHandler(fragmentHandler);
            this.hsiPanel.setColorMatchingHandler(fragmentHandler);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            // Both panels receive the same view model, so they read from the same state as this
            // screen.
            this.cctPanel.setViewModel(viewModel);
            this.hsiPanel.setViewModel(viewModel);
        }
        // Done only on a full rebind, because the listeners, the title string and drawable, and
        // the list decoration come from fields and resources fixed at construction.
        if ((dirtyFlags & 0x200L) != 0L) {
            BindingAdapterKt.bindPreventFastClick(this.ivTop, this.callback1Listener);
            BindingAdapterKt.bindPreventFastClick(this.deviceAddIcon, this.callback2Listener);
            BindingAdapterKt.bindPreventFastClick(this.deviceClearIcon, this.callback7Listener);
            BindingAdapterKt.bindPreventFastClick(this.deviceClearAllIcon, this.callback6Listener);
            BindingAdapterKt.bindPreventFastClick(this.deviceDeleteIcon, this.callback4Listener);
            BindingAdapterKt.bindPreventFastClick(this.deviceMoreIcon, this.callback3Listener);
            BindingAdapterKt.bindPreventFastClick(this.devicePlayIcon, this.callback5Listener);
            final TextView view = this.titleView;
            BindingAdapterKt.bindTextWithIcon(view, view.getResources().getString(R.string.color_matching_title), AppCompatResources.getDrawable(this.titleView.getContext(), R.drawable.title_icon));
            BindingAdapterKt.bindClearAnimation(this.deviceList, true);
            BindingAdapterKt.bindRecyclerSpacing(this.deviceList, 8, 8);
        }
        // Clear and delete need at least one selected device; the info icon needs exactly one.
        if ((dirtyFlags & 0x282L) != 0L) {
            this.deviceClearIcon.setEnabled(hasItems);
            this.deviceDeleteIcon.setEnabled(hasItems);
            this.deviceMoreIcon.setEnabled(singleItem);
        }
        // One list-showing flag drives clear-all, play, the placeholder play icon, the list's
        // visibility and the title's activated state.
        if ((dirtyFlags & 0x288L) != 0L) {
            this.deviceClearAllIcon.setEnabled(listShowing);
            this.devicePlayIcon.setEnabled(listShowing);
            this.devicePlayFakeIcon.setEnabled(listShowing);
            this.titleView.setActivated(listShowing);
            BindingAdapterKt.bindVisible(this.deviceList, listShowing);
        }
        if ((dirtyFlags & 0x2C0L) != 0L) {
            BindingAdapterKt.bindVisible(this.hsiRadio, hsiEnabled);
        }
        // The panels run their own pending bindings after the values above were pushed into them,
        // so they render in this same pass.
        executeBindingsOn(this.cctPanel);
        executeBindingsOn(this.hsiPanel);
    }

    @Override
    public final void onClicked(final int sourceId, final View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                final ColorMatchingFragment.EventProxy fragmentHandler1 = this.mFragmentHandler;
                if (fragmentHandler1 != null) {
                    fragmentHandler1.onSettingClick();
                }
                return;
            }
            case 2: {
                final ColorMatchingFragment.EventProxy fragmentHandler2 = this.mFragmentHandler;
                if (fragmentHandler2 != null) {
                    fragmentHandler2.toColorDetail();
                }
                return;
            }
            case 3: {
                final ColorMatchingFragment.EventProxy fragmentHandler3 = this.mFragmentHandler;
                if (fragmentHandler3 != null) {
                    fragmentHandler3.viewDeviceInfo();
                }
                return;
            }
            case 4: {
                final ColorMatchingViewModel viewModel4 = this.mViewModel;
                final ColorMatchingFragment.EventProxy fragmentHandler4 = this.mFragmentHandler;
                if (fragmentHandler4 != null && viewModel4 != null) {
                    // Uses the list value current at click time, not the value last bound to the
                    // icons.
                    final StateFlow<List<IColorMatchingDevice>> modelList = viewModel4.getSelectedDevices();
                    if (modelList != null) {
                        fragmentHandler4.onRemoveDevicesClick(modelList.getValue());
                    }
                }
                return;
            }
            case 5: {
                final ColorMatchingFragment.EventProxy fragmentHandler5 = this.mFragmentHandler;
                if (fragmentHandler5 != null) {
                    fragmentHandler5.onColorConfirmClick();
                }
                return;
            }
            case 6: {
                final ColorMatchingViewModel viewModel6 = this.mViewModel;
                final ColorMatchingFragment.EventProxy fragmentHandler6 = this.mFragmentHandler;
                if (fragmentHandler6 != null && viewModel6 != null) {
                    final StateFlow<Integer> mode = viewModel6.getColorMode();
                    if (mode != null) {
                        fragmentHandler6.clearAllColors(mode.getValue().intValue());
                    }
                }
                return;
            }
            case 7: {
                final ColorMatchingViewModel viewModel7 = this.mViewModel;
                final ColorMatchingFragment.EventProxy fragmentHandler7 = this.mFragmentHandler;
                if (fragmentHandler7 != null && viewModel7 != null) {
                    final StateFlow<Integer> mode = viewModel7.getColorMode();
                    if (mode != null) {
                        final Integer modeValue = mode.getValue();
                        final StateFlow<List<IColorMatchingDevice>> modelList = viewModel7.getSelectedDevices();
                        if (modelList != null) {
                            final List<IColorMatchingDevice> devices = modelList.getValue();
                            fragmentHandler7.clearColors(modeValue, devices);
                        }
                    }
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    static {
        (sIncludes = new IncludedLayouts(22)).setIncludes(0, new String[]{"layout_color_matching_cct_mode", "layout_color_matching_hsi_mode"}, new int[]{14, 15}, new int[]{R.layout.layout_color_matching_cct_mode, R.layout.layout_color_matching_hsi_mode});
        // Slots 19, 20 and 21 hold the guidelines, which the array constructor passes to the
        // superclass in the order 20, 19, 21.
        sViewsWithIds = new SparseIntArray();
        ColorMatchingFragmentBindingImpl.sViewsWithIds.put(R.id.scroll_view, 16);
        ColorMatchingFragmentBindingImpl.sViewsWithIds.put(R.id.mode_group, 17);
        ColorMatchingFragmentBindingImpl.sViewsWithIds.put(R.id.decor_image, 18);
        ColorMatchingFragmentBindingImpl.sViewsWithIds.put(R.id.guideline_center, 19);
        ColorMatchingFragmentBindingImpl.sViewsWithIds.put(R.id.guideline_start, 20);
        ColorMatchingFragmentBindingImpl.sViewsWithIds.put(R.id.guideline_end, 21);
    }
}
