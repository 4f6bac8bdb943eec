/*
 * Binds the color-matching edit-group layout to a view model, an event proxy and a Boolean flag.
 * Setters store the value, set a dirty bit and request a rebind. executeBindings later copies and
 * clears the bits and updates only the views whose mask is hit. The view model's two StateFlow
 * lists are registered as observable slots 0 and 1, so each emission sets its list bit through
 * onFieldChange. Clicks on the back button and the confirm text reach handleClick with source ids
 * 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapterKt;

import app.listener.ClickCallback;

import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingEditGroupFragment;
import com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingEditGroupViewModel;

import colormatch.ColorMatchDevice;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public class ColorMatchingEditGroupBinding extends ColorMatchingEditGroupBinding2
        implements ClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty bits: 1 = remain list, 2 = checked list, 4 = showAddedView, 8 = view model, 0x10 = event proxy,
    // 0x20 = initial bindings
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mRootLayout;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.guideline_begin, 8);
    }

    public ColorMatchingEditGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: index 0 is the root layout, 1 to 6 are tagged views, and 7 and 8
        // are the guidelines registered above.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ColorMatchingEditGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the superclass is the number of observable slots that executeBindings
        // later fills with updateStateFlowRegistration.
        super(bindingComponent, root, 2, (Guideline) bindings[8], (Guideline) bindings[7], (ImageView) bindings[1],
                (RecyclerView) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[6]);
        backButton.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        addedDevices.setTag(null);
        remainDevices.setTag(null);
        headerText.setTag(null);
        subtitleText.setTag(null);
        confirmText.setTag(null);
        setRootTag(root);
        // Each callback forwards a click to handleClick with its id; the initial pass wires 1 to
        // the back button and 2 to the confirm text.
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id goes to its typed setter, whose cast fails on a value of the wrong type;
        // unknown ids return false.
        if (105 == variableId) {
            setVisible((Boolean) variable);
        } else if (150 == variableId) {
            setDevice((ColorMatchingEditGroupViewModel) variable);
        } else if (32 == variableId) {
            setPresenter((ColorMatchingEditGroupFragment.EventProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving only bit 0x20, but every mask tested in
            // executeBindings includes 0x20, so every expression is recomputed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ColorMatchingEditGroupFragment.EventProxy eventProxy = presenter;
                if (eventProxy != null) {
                    eventProxy.onCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ColorMatchingEditGroupViewModel viewModel = device;
                ColorMatchingEditGroupFragment.EventProxy eventProxy = presenter;
                // Confirm needs both the proxy and the view model and hands over the checked
                // list's current value, which may be null; if either is unset, nothing happens.
                if (eventProxy != null && viewModel != null) {
                    StateFlow<List<ColorMatchDevice>> liveCheckedList = viewModel.getDevices();
                    if (liveCheckedList != null) {
                        eventProxy.onDevicesConfirmed(liveCheckedList.getValue());
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the group-devices flow and slot 1 the devices flow, matching the
                // registrations in executeBindings; any other slot reports no change.
                return onChangeLiveRemainList((StateFlow) object, fieldId);
            }
            case 1: {
                return onChangeLiveCheckedList((StateFlow) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable ColorMatchingEditGroupFragment.EventProxy EventProxy) {
        presenter = EventProxy;
        synchronized (this) {
            // No mask in executeBindings contains 0x10, so a new proxy updates no view; clicks
            // read the field at the moment they happen.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean ShowAddedView) {
        visible = ShowAddedView;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the bits are copied and cleared under the lock, a setter that runs during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        Boolean showAddedView = visible;
        ColorMatchingEditGroupViewModel viewModel = device;
        long showAddedViewDirty = 0x24L & dirtyFlags;
        boolean showAdded;
        if (showAddedViewDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the added list and
            // its header.
            showAdded = ViewDataBinding.safeUnbox(showAddedView);
        } else {
            showAdded = false;
        }
        boolean hasChecked;
        boolean hasRemain;
        // 0x2b covers remain (1), checked (2), view model (8) and initial (0x20); when none of
        // these changed, both flags stay false and the later guarded blocks are skipped.
        if ((0x2bL & dirtyFlags) != 0L) {
            hasChecked = true;
            List<ColorMatchDevice> checkedList = null;
            if ((dirtyFlags & 0x29L) != 0L) {
                StateFlow<List<ColorMatchDevice>> liveRemainList;
                if (viewModel != null) {
                    liveRemainList = viewModel.getGroupDevices();
                } else {
                    liveRemainList = null;
                }
                // Re-registering slot 0 moves the listener to the current view model's flow, or
                // drops it when the view model is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveRemainList);
                List<ColorMatchDevice> remainList;
                if (liveRemainList != null) {
                    remainList = liveRemainList.getValue();
                } else {
                    remainList = null;
                }
                // A null flow or list counts as size 0. A list of 3 devices gives true and shows
                // the remaining list and subtitle; an empty list hides them.
                hasRemain = (remainList != null ? remainList.size() : 0) > 0;
            } else {
                hasRemain = false;
            }
            if ((dirtyFlags & 0x2aL) != 0L) {
                StateFlow<List<ColorMatchDevice>> liveCheckedList;
                if (viewModel != null) {
                    liveCheckedList = viewModel.getDevices();
                } else {
                    liveCheckedList = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveCheckedList);
                if (liveCheckedList != null) {
                    checkedList = liveCheckedList.getValue();
                }
                // A null or empty checked list leaves confirm disabled; one or more devices
                // enables it.
                if ((checkedList != null ? checkedList.size() : 0) <= 0) {
                    hasChecked = false;
                }
            } else {
                hasChecked = false;
            }
        } else {
            hasRemain = false;
            hasChecked = false;
        }
        if ((0x20L & dirtyFlags) != 0L) {
            // The listeners and spacing adapters run only on the initial pass, since nothing
            // observed can change them.
            BindingAdapterKt.bindStatusBarTopMargin(backButton, 0);
            backButton.setOnClickListener(mCallback1);
            BindingAdapterKt.bindRecyclerItemSpacing(addedDevices, 12, 0, 0);
            BindingAdapterKt.bindRecyclerItemSpacing(remainDevices, 12, 0, 96);
            confirmText.setOnClickListener(mCallback2);
        }
        if (showAddedViewDirty != 0L) {
            BindingAdapterKt.bindVisible(addedDevices, showAdded);
            BindingAdapterKt.bindVisible(headerText, showAdded);
        }
        // 0x29 fires on remain-list, view-model or initial changes. For example, setDevice sets 8,
        // so this block and the 0x2a block run while the 0x24 block does not.
        if ((dirtyFlags & 0x29L) != 0L) {
            BindingAdapterKt.bindVisible(remainDevices, hasRemain);
            BindingAdapterKt.bindVisible(subtitleText, hasRemain);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            confirmText.setEnabled(hasChecked);
        }
    }

    @Override
    public void setDevice(@Nullable ColorMatchingEditGroupViewModel XColorMatchingEditGroupViewModel) {
        device = XColorMatchingEditGroupViewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    public final boolean onChangeLiveCheckedList(
            StateFlow<List<ColorMatchDevice>> XColorMatchingEditGroupViewModelLiveCheckedList, int fieldId) {
        // Only field id 0 marks the list dirty and returns true to request a rebind; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLiveRemainList(
            StateFlow<List<ColorMatchDevice>> XColorMatchingEditGroupViewModelLiveRemainList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
