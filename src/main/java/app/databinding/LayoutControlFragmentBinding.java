/*
 * Binds the layout-control screen to a LayoutViewModel and a LayoutActions handler. Row count,
 * column count, selected cell and dragging state flow from view-model LiveData into the
 * DeviceGridLayout, the delete area and its label, while two InverseBindingListeners attached to
 * the grid on the first pass write the selected cell and dragging state back. Three click
 * callbacks carry a source id and end in calls on the actions handler read at click time. The view
 * model is also handed to the setting stub's binding once the stub is inflated, and that binding
 * is executed at the end of each pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.R;
import com.dorratec.vega.studio.layout.DeviceGridLayout;
import com.dorratec.vega.studio.layout.DeviceGridLayoutKt;
import com.dorratec.vega.studio.layout.InterceptConstraintLayout;
import com.dorratec.vega.studio.layout.LayoutControlFragment;
import com.dorratec.vega.studio.layout.LayoutViewModel;

import binding.ActionListener;
import binding.BindingAdapterKt;
import app.listener.PreventFastClickCallback;
import app.listener.ClickCallback;

public class LayoutControlFragmentBinding extends LayoutControlBinding implements PreventFastClickCallback.ClickListener, ClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Grid-to-model half of the selected-cell two-way binding: the index is stored in the view
     * model's selected-cell LiveData, which is observed at slot 1, so the change sets bit 0x2 and
     * the next pass hands the value back through glDevice.setCheckIndex.
     */
    public InverseBindingListener checkIndexCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the grid's selected index back into the view model
            int checkIndex = DeviceGridLayoutKt.getCheckIndexAttr(glDevice);
            LayoutViewModel viewModel = vm;
            // With no view model or no LiveData the grid's value is dropped.
            if (viewModel != null) {
                MutableLiveData<Integer> checkIndexLive = viewModel.getMutableSelectedCell();
                if (checkIndexLive != null) {
                    checkIndexLive.setValue(checkIndex);
                }
            }
        }
    };
    /**
     * Same pattern for dragging: the grid's state goes into isGridDragging, which slots 0 and 2
     * both observe, so one write sets bits 0x1 and 0x4.
     */
    public InverseBindingListener gridDraggingCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the grid's dragging state back into the view model
            boolean dragging = DeviceGridLayoutKt.isDragging(glDevice);
            LayoutViewModel viewModel = vm;
            if (viewModel != null) {
                MutableLiveData<Boolean> draggingLive = viewModel.isGridDragging;
                if (draggingLive != null) {
                    draggingLive.setValue(dragging);
                }
            }
        }
    };
    // Pending-change bits of the observed fields and variables
    public long dirtyFlags = -1L;
    static {
        // These ids place views found by id into slots 9, 10 and 11 of the 12-slot array that the
        // second constructor unpacks.
        sViewsWithIds.put(R.id.top_bar, 9);
        sViewsWithIds.put(R.id.scroll, 10);
        sViewsWithIds.put(R.id.guideline, 11);
    }
    // views
    @NonNull
    public final Group focusGroup;
    // listeners
    @Nullable
    public final ActionListener incrementListener;
    @Nullable
    public final ActionListener decrementListener;
    @Nullable
    public final View.OnClickListener navigationClickListener;

    public LayoutControlFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutControlFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, matching cases 0 to 4 of onFieldChange.
        super(bindingComponent, root, 5
            , (InterceptConstraintLayout) bindings[11]
            , (InterceptConstraintLayout) bindings[0]
            , (DeviceGridLayout) bindings[2]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[3]
            , (FrameLayout) bindings[7]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[10]
            , (MaterialToolbar) bindings[1]
            , (TextView) bindings[8]
            , new ViewStubProxy((ViewStub) bindings[9])
        );
        this.rootLayout.setTag(null);
        this.glDevice.setTag(null);
        this.clearButton.setTag(null);
        this.settingButton.setTag(null);
        this.deleteArea.setTag(null);
        this.focusGroup = (Group) bindings[6];
        this.focusGroup.setTag(null);
        this.rvDevice.setTag(null);
        this.toolbar.setTag(null);
        this.tvDelete.setTag(null);
        // Ties the stub's binding, once inflated, to this one; executeBindings then runs it after
        // each pass.
        this.settingStub.setContainingBinding(this);
        setRootTag(root);
        // listeners
        incrementListener = new PreventFastClickCallback(this, 2);
        this.decrementListener = new PreventFastClickCallback(this, 3);
        navigationClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setVm((LayoutViewModel) variable);
        }
        else if (13 == variableId) {
            setActions((LayoutControlFragment.LayoutActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x80 is in every mask executeBindings tests, so this forces a full pass,
            // including the one-time listener setup.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 both hold isGridDragging, slot 1 the selected cell, and slots 3 and 4 the
        // column and row counts.
        switch (localFieldId) {
            case 0 :
                return onGridDraggingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onGridCheckIndexChanged((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onGridDraggingStateChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onColumnCountChanged((LiveData<Integer>) object, fieldId);
            case 4 :
                return onRowCountChanged((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setActions(@Nullable LayoutControlFragment.LayoutActions Click) {
        this.actions = Click;
        synchronized(this) {
            // Bit 0x40 is the click handler. No view depends on it directly, because the callbacks
            // read this.actions when they fire.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable LayoutViewModel LayoutVM) {
        this.vm = LayoutVM;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask, so a new view model re-reads and re-registers
            // all five LiveData slots and, if the stub is inflated, is passed to its binding.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked here; navigationClickListener, id 1, is the only ClickCallback
        // made in this binding. With no actions handler the click does nothing.
        LayoutControlFragment.LayoutActions click = this.actions;
        if (click != null) {
            click.navigateBack();
        }
    }
    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        // Ids come from the constructor: 3 is clearButton's listener and 2 is settingButton's; any
        // other id is ignored.
        switch(sourceId) {
            case 3: {
                LayoutControlFragment.LayoutActions click = this.actions;
                if (click != null) {
                    click.showClearConfirm();
                }
                break;
            }
            case 2: {
                LayoutControlFragment.LayoutActions click = this.actions;
                if (click != null) {
                    click.showDeleteAllConfirm();
                }
                break;
            }
        }
    }

    public final boolean onGridDraggingChanged(MutableLiveData<Boolean> gridDragging, int fieldId) {
        // Only fieldId 0 sets a bit; other ids return false and request no rebind.
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGridCheckIndexChanged(MutableLiveData<Integer> gridCheckIndex, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGridDraggingStateChanged(MutableLiveData<Boolean> gridDragging, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onColumnCountChanged(LiveData<Integer> columnCount, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRowCountChanged(LiveData<Integer> rowCount, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags ;
        // Snapshot and clear under the lock, so changes that arrive during this pass queue a new
        // one instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LayoutViewModel viewModel = this.vm;
        boolean gridDraggingGetValue1 ;
        int gridCheckIndexGetValue ;
        int rowCountGetValue ;
        Drawable deleteAreaBackground ;
        boolean gridDraggingGetValue ;
        int columnCountGetValue ;
        // 0xbf covers every bit except 0x40, so a pass caused only by setActions skips all
        // view-model reads.
        if ((dirtyFlags & 0xbfL) != 0) {
            long gridDraggingDirty = dirtyFlags & 0xa1L;
            if (gridDraggingDirty != 0) {
                LiveData gridDraggingLiveData = null ;
                if (viewModel != null) {
                    gridDraggingLiveData = viewModel.isGridDragging;
                }
                // Registering with the slot of onFieldChange case 0 links later changes to bit
                // 0x1; a null LiveData or value becomes false through safeUnbox.
                updateLiveDataRegistration(0, gridDraggingLiveData);
                gridDraggingGetValue = ViewDataBinding.safeUnbox(gridDraggingLiveData != null ? (Boolean) gridDraggingLiveData.getValue() : null);
                if (gridDraggingDirty != 0) {
                    dirtyFlags |= gridDraggingGetValue ? 0x200L : 0x100L;
                }
                if (gridDraggingGetValue) {
                    // While dragging, the delete area gets the delete_area_background drawable;
                    // otherwise null removes the background.
                    deleteAreaBackground = AppCompatResources.getDrawable(deleteArea.getContext(), R.drawable.delete_area_background);
                } else {
                    deleteAreaBackground = null;
                }
            } else {
                gridDraggingGetValue = false ;
                deleteAreaBackground = null ;
            }
            if((dirtyFlags & 0xa2L) != 0) {
                LiveData gridCheckIndexLiveData = null ;
                if (viewModel != null) {
                    gridCheckIndexLiveData = viewModel.getMutableSelectedCell();
                }
                updateLiveDataRegistration(1, gridCheckIndexLiveData);
                // A null selected cell becomes index 0 through safeUnbox.
                gridCheckIndexGetValue = ViewDataBinding.safeUnbox(gridCheckIndexLiveData != null ? (Integer) gridCheckIndexLiveData.getValue() : null);
            } else {
                gridCheckIndexGetValue = 0 ;
            }
            if((dirtyFlags & 0xa4L) != 0) {
                LiveData gridDraggingLiveData1 = null ;
                if (viewModel != null) {
                    gridDraggingLiveData1 = viewModel.isGridDragging;
                }
                // The same LiveData is read again under slot 2, so glDevice.setDragging can update
                // on bit 0x4 without rewriting the delete-area views.
                updateLiveDataRegistration(2, gridDraggingLiveData1);
                gridDraggingGetValue1 = ViewDataBinding.safeUnbox(gridDraggingLiveData1 != null ? (Boolean) gridDraggingLiveData1.getValue() : null);
            } else {
                gridDraggingGetValue1 = false ;
            }
            if((dirtyFlags & 0xa8L) != 0) {
                LiveData columnCountLiveData = null ;
                if (viewModel != null) {
                    columnCountLiveData = viewModel.getColumnCountLiveData();
                }
                updateLiveDataRegistration(3, columnCountLiveData);
                columnCountGetValue = ViewDataBinding.safeUnbox(columnCountLiveData != null ? (Integer) columnCountLiveData.getValue() : null);
            } else {
                columnCountGetValue = 0 ;
            }
            if((dirtyFlags & 0xb0L) != 0) {
                LiveData rowCountLiveData = null ;
                if (viewModel != null) {
                    rowCountLiveData = viewModel.getRowCountLiveData();
                }
                updateLiveDataRegistration(4, rowCountLiveData);
                rowCountGetValue = ViewDataBinding.safeUnbox(rowCountLiveData != null ? (Integer) rowCountLiveData.getValue() : null);
            } else {
                rowCountGetValue = 0 ;
            }
        } else {
            gridDraggingGetValue = false ;
            gridCheckIndexGetValue = 0 ;
            gridDraggingGetValue1 = false ;
            columnCountGetValue = 0 ;
            rowCountGetValue = 0 ;
            deleteAreaBackground = null ;
        }

        // Row and column counts are written only on SDK 14 and up; with no view model both are 0.
        if ((dirtyFlags & 0xb0L) != 0 && getBuildSdkInt() >= 14) {
            this.glDevice.setRowCount(rowCountGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0 && getBuildSdkInt() >= 14) {
            this.glDevice.setColumnCount(columnCountGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.glDevice.setCheckIndex(gridCheckIndexGetValue);
        }
        // One-time setup of listeners and adapters on the first pass
        if ((dirtyFlags & 0x80L) != 0) {
            // Done only on 0x80 passes; these listeners read vm and actions when they fire, so
            // later setVm or setActions calls need no re-attach.
            DeviceGridLayoutKt.setCheckIndexListener(glDevice, checkIndexCallback);
            DeviceGridLayoutKt.setDragIndexListener(glDevice, gridDraggingCallback);
            // clearButton gets id 3 and settingButton id 2, matching the cases in onClicked.
            BindingAdapterKt.bindPreventFastClick(this.clearButton, decrementListener);
            BindingAdapterKt.bindPreventFastClick(this.settingButton, incrementListener);
            BindingAdapterKt.bindClearAnimation(this.rvDevice, true);
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.glDevice.setDragging(gridDraggingGetValue1);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            if (getBuildSdkInt() >= 16) {
                // The background is set only on SDK 16 and up, while focusGroup and tvDelete are
                // updated on every level.
                this.deleteArea.setBackground(deleteAreaBackground);
            }
            // focusGroup, tvDelete and the background all follow the slot-0 dragging value, under
            // mask 0xa1.
            BindingAdapterKt.bindGone(this.focusGroup, gridDraggingGetValue);
            BindingAdapterKt.bindVisible(this.tvDelete, gridDraggingGetValue);
        }
        // Mask 0xa0 fires on a new view model or a full pass; before the stub is inflated nothing
        // is passed.
        if ((dirtyFlags & 0xa0L) != 0 && this.settingStub.isInflated()) {
            this.settingStub.getBinding().setVariable(142, viewModel);
        }
        // The stub's binding, if it exists, is executed at the end of every pass, whatever bits
        // were set.
        if (this.settingStub.getBinding() != null) {
            executeBindingsOn(this.settingStub.getBinding());
        }
    }
}
