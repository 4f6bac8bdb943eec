/*
 * Drives a studio detail screen from a view model. The studio's name, type and device count set
 * the toolbar title, an add hint, the add image and the sort button. A separate device list
 * decides what the empty-state layout, the root layout and the device pager receive. Two LiveData
 * sources are observed under local ids 0 and 1; a change arrives through onFieldChange and sets a
 * dirty bit, and executeBindings then recomputes only the views that depend on that bit. Four
 * click listeners forward to the action handler read at click time, so while it is null, clicks do
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dorratec.vega.R;
import com.dorratec.vega.data.studio.bean.DeviceEntity;
import com.dorratec.vega.data.studio.bean.GroupEntity;
import com.dorratec.vega.data.studio.bean.Studio;
import com.dorratec.vega.studio.StudioDetailViewModel;
import com.dorratec.vega.studio.device.DeviceMainFragment;

import java.util.List;

import binding.ActionListener;
import binding.BindingAdapterKt;
import app.listener.PreventFastClickCallback;
import app.listener.ClickCallback;

/**
 * Implements both click interfaces because listeners 1 and 2 are ClickCallback instances that call
 * handleClick, while listeners 3 and 4 are PreventFastClickCallback instances that call onClicked.
 */
public class StudioMainBinding extends DeviceMainBinding implements ClickCallback.ClickHandler, PreventFastClickCallback.ClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the tab layout and the settings image are found by id; the other nine slots, 0 to
        // 8, are found through their binding tags.
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.iv_setting, 10);
    }
    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final ActionListener addDeviceListener;
    @Nullable
    public final android.view.View.OnClickListener mainClickListener;
    @Nullable
    public final ActionListener groupChangeListener;
    @Nullable
    public final android.view.View.OnClickListener navigationClickListener;

    public StudioMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public StudioMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the studio and device LiveData that
        // executeBindings registers under ids 0 and 1.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageButton) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[9]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
                );
        this.emptyDeviceLayout.setTag(null);
        this.addImage.setTag(null);
        this.layoutControlButton.setTag(null);
        this.sortButton.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.addHintText.setTag(null);
        this.devicePager.setTag(null);
        setRootTag(root);
        // listeners
        addDeviceListener = new PreventFastClickCallback(this, 4);
        // The listeners are built before invalidateAll because the full-rebind pass attaches them.
        // Each one carries the source id that handleClick or onClicked switches on.
        mainClickListener = new ClickCallback(this, 2);
        groupChangeListener = new PreventFastClickCallback(this, 3);
        navigationClickListener = new ClickCallback(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 routes to the action handler and 141 to the view model; other ids return false.
        if (13 == variableId) {
            setDeviceMainHandler((DeviceMainFragment.ActionHandler) variable);
        }
        else if (141 == variableId) {
            setViewModel((StudioDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It is part of masks 0x1b, 0x19 and 0x1a, and on its
                // own it enables the listener wiring.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 for the studio LiveData,
        // 1 for the device list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStudioInfo((androidx.lifecycle.LiveData<com.dorratec.vega.data.studio.bean.Studio>) object, fieldId);
            case 1 :
                return onChangeViewModelDevicesInfo((androidx.lifecycle.LiveData<java.util.List<com.dorratec.vega.data.studio.bean.DeviceEntity>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelStudioInfo(androidx.lifecycle.LiveData<com.dorratec.vega.data.studio.bean.Studio> ViewModelStudioInfo, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true lets the base class
        // schedule a rebind for bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDevicesInfo(androidx.lifecycle.LiveData<java.util.List<com.dorratec.vega.data.studio.bean.DeviceEntity>> ViewModelDevicesInfo, int fieldId) {
        // Same rule as the studio case, but it marks bit 0x2, so only the device-list views are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDeviceMainHandler(@Nullable DeviceMainFragment.ActionHandler Click) {
        this.mDeviceMainHandler = Click;
        synchronized(this) {
            // Bit 0x4 is in no mask that writes views, since the handler is only read when a click
            // arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable StudioDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 re-runs both LiveData branches, which also moves observation to the new view
            // model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every branch of this pass uses the same
        // instance.
        StudioDetailViewModel viewModel = this.mViewModel;
        List<GroupEntity> viewModelStudioInfoGroups = null;
        boolean viewModelStudioInfoGroupsSize1Int3 = false;
        Studio viewModelStudioInfoValue = null;
        String hintLabelBind = null;
        String viewModelStudioInfoName = null;
        boolean viewModelStudioInfoDevicesSize1 = false;
        boolean viewModelStudioInfoStudioType1Int2 = false;
        boolean viewModelDevicesInfoNullIsEmp = false;
        boolean viewModelDevicesInfoNullIsEmp1 = false;

        // 0x1b combines the studio, devices, view model and full-rebind bits, so a handler-only
        // change skips all LiveData reads.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Studio> viewModelStudioInfo = null;
                if (viewModel != null) {
                    viewModelStudioInfo = viewModel.getStudioLiveData();
                }
                // Registering under id 0 on each pass keeps observation on the current LiveData.
                // With a null view model the studio value stays null, so the type counts as 0, the
                // device count as 0 and the title as null.
                updateLiveDataRegistration(0, viewModelStudioInfo);
                if (viewModelStudioInfo != null) {
                    viewModelStudioInfoValue = viewModelStudioInfo.getValue();
                }
                int viewModelStudioInfoStudioType = 0;
                List<DeviceEntity> viewModelStudioInfoDevices = null;
                if (viewModelStudioInfoValue != null) {
                    viewModelStudioInfoStudioType = viewModelStudioInfoValue.getStudioType();
                    viewModelStudioInfoDevices = viewModelStudioInfoValue.getDevices();
                    viewModelStudioInfoName = viewModelStudioInfoValue.getName();
                }
                // Type 1 becomes the true argument to bindInvisible for the add image. Type 0
                // picks the default add hint, and any other type picks the other hint.
                viewModelStudioInfoStudioType1Int2 = (viewModelStudioInfoStudioType) == (1);
                boolean viewModelStudioInfoStudioType0 = (viewModelStudioInfoStudioType) == (0);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelStudioInfoStudioType0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // A null device list counts as 0. For example, a studio with 2 devices sets bit
                // 0x100, and one with 0 or 1 device sets 0x80.
                int viewModelStudioInfoDevicesSize = viewModelStudioInfoDevices != null ? viewModelStudioInfoDevices.size() : 0;
                hintLabelBind = addHintText.getResources().getString(viewModelStudioInfoStudioType0 ? R.string.add_hint_default : R.string.add_hint_other);
                viewModelStudioInfoDevicesSize1 = (viewModelStudioInfoDevicesSize) > (1);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelStudioInfoDevicesSize1) {
                            // Bits 0x100 and 0x80 only steer this pass; 0x80 tells the group check
                            // below that the device count alone does not make the sort button
                            // visible.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            // 0x1a combines the devices, view model and full-rebind bits.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<List<DeviceEntity>> viewModelDevicesInfo = null;
                if (viewModel != null) {
                    viewModelDevicesInfo = viewModel.getDevicesLiveData();
                }
                updateLiveDataRegistration(1, viewModelDevicesInfo);
                List<DeviceEntity> viewModelDevices1 = null;
                if (viewModelDevicesInfo != null) {
                    viewModelDevices1 = viewModelDevicesInfo.getValue();
                }
                // A null list leaves isEmpty false and so counts as non-empty: the empty-state
                // layout gets true and the root layout and pager get false in the bindGone calls
                // below.
                if (viewModelDevices1 != null) {
                    viewModelDevicesInfoNullIsEmp = viewModelDevices1.isEmpty();
                }
                viewModelDevicesInfoNullIsEmp1 = !viewModelDevicesInfoNullIsEmp;
            }
        }
        // groups are only read when the studio has at most one device
        boolean viewModelStudioInfoGroupsSize1 = false;
        // Example: with 1 device and 3 groups, 0x80 is set and a group count of 3 is above 1, so
        // the sort button gets true. With 0 devices and 1 group it gets false.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModelStudioInfoValue != null) {
                viewModelStudioInfoGroups = viewModelStudioInfoValue.getGroups();
            }
            viewModelStudioInfoGroupsSize1 = (viewModelStudioInfoGroups != null ? viewModelStudioInfoGroups.size() : 0) > 1;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Two or more devices give true without looking at the groups.
            viewModelStudioInfoGroupsSize1Int3 = viewModelStudioInfoDevicesSize1 ? true : viewModelStudioInfoGroupsSize1;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The empty-state layout always receives the opposite flag of the root layout and
            // pager. An empty list passes false for the empty-state layout and true for the other
            // two.
            BindingAdapterKt.bindGone(this.emptyDeviceLayout, viewModelDevicesInfoNullIsEmp1);
            BindingAdapterKt.bindGone(this.rootLayout, viewModelDevicesInfoNullIsEmp);
            BindingAdapterKt.bindGone(this.devicePager, viewModelDevicesInfoNullIsEmp);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapterKt.bindInvisible(this.addImage, viewModelStudioInfoStudioType1Int2);
            BindingAdapterKt.bindVisible(this.sortButton, viewModelStudioInfoGroupsSize1Int3);
            this.toolbar.setTitle(viewModelStudioInfoName);
            // The hint text comes from the studio type chosen above and is paired with a fixed
            // icon drawable.
            BindingAdapterKt.bindTextWithIcon(this.addHintText, hintLabelBind, AppCompatResources.getDrawable(this.addHintText.getContext(), R.drawable.ic_add_hint));
        }
        // Listeners are attached only on a full rebind, since they are final fields set once in
        // the constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            this.addImage.setOnClickListener(mainClickListener);
            BindingAdapterKt.bindPreventFastClick(this.layoutControlButton, addDeviceListener);
            BindingAdapterKt.bindPreventFastClick(this.sortButton, groupChangeListener);
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
        }
    }
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 comes from the add image and source 1 from the toolbar navigation. Because the
        // handler is read now, setting it after the views are bound still takes effect.
        switch(sourceId) {
            case 2: {
                DeviceMainFragment.ActionHandler deviceMainHandler = this.mDeviceMainHandler;
                boolean deviceMainHandlerJavaLangObjectNull = (deviceMainHandler) != (null);
                if (deviceMainHandlerJavaLangObjectNull) {
                    deviceMainHandler.onAddClick();
                }
                break;
            }
            case 1: {
                DeviceMainFragment.ActionHandler deviceMainHandler = this.mDeviceMainHandler;
                boolean deviceMainHandlerJavaLangObjectNull = (deviceMainHandler) != (null);
                if (deviceMainHandlerJavaLangObjectNull) {
                    deviceMainHandler.onBackClick();
                }
                break;
            }
        }
    }
    @Override
    public final void onClicked(int sourceId , android.view.View callbackArg_0) {
        // Source 3 comes from the sort button and source 4 from the layout control button, both
        // through PreventFastClickCallback.
        switch(sourceId) {
            case 3: {
                DeviceMainFragment.ActionHandler deviceMainHandler = this.mDeviceMainHandler;
                boolean deviceMainHandlerJavaLangObjectNull = (deviceMainHandler) != (null);
                if (deviceMainHandlerJavaLangObjectNull) {
                    deviceMainHandler.onMoreClick();
                }
                break;
            }
            case 4: {
                DeviceMainFragment.ActionHandler deviceMainHandler = this.mDeviceMainHandler;
                boolean deviceMainHandlerJavaLangObjectNull = (deviceMainHandler) != (null);
                if (deviceMainHandlerJavaLangObjectNull) {
                    deviceMainHandler.onSettingsClick();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 studio, 0x2 devices, 0x4 handler, 0x8 view model, 0x10 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
