/*
 * Binds a group-management screen to a group, a click proxy and a studio view model, using the
 * data binding dirty-flag scheme. The setters and the observed studio LiveData set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then
 * refreshes only the views whose inputs changed. The group drives the name text, the device count
 * and the control-center row, and the studio type drives the rename, share and delete rows and two
 * divider lines. The first divider depends on both inputs, and clicks on the four rows reach the
 * current click proxy through onClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import text.ResourceTextAdapter;
import binding.ActionListener;
import binding.BindingAdapterKt;
import app.listener.PreventFastClickCallback;

import com.dorratec.vega.R;
import com.dorratec.vega.data.studio.bean.GroupEntity;
import com.dorratec.vega.data.studio.bean.Studio;
import com.dorratec.vega.studio.StudioDetailViewModel;
import com.dorratec.vega.studio.group.GroupManagementFragment;

import java.util.List;

/**
 * Implements ClickListener so that the four PreventFastClickCallback wrappers made in the
 * constructor can send their clicks back into onClicked.
 */
public class FragmentGroupManagementBinding extends StudioGroupBinding2 implements PreventFastClickCallback.ClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @Nullable
    public final ActionListener mCallback2;
    @Nullable
    public final ActionListener mCallback3;
    @Nullable
    public final ActionListener mCallback1;
    @Nullable
    public final ActionListener mCallback4;
    // Dirty bits: 0x1 studio live data, 0x2 group, 0x4 listener, 0x8 studio view model, 0x10 everything
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The views in slots 10 to 12 have no expressions, so mapBindings finds them by id, and
        // the other slots of the 13-entry array come from the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_second, 10);
        sViewsWithIds.put(R.id.guideline_first, 11);
        sViewsWithIds.put(R.id.title_text, 12);
    }

    public FragmentGroupManagementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentGroupManagementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array is indexed by slot, so each cast must match the view type stored at
        // that index.
        super(bindingComponent, root, 1
                , (Guideline) bindings[11]
                , (Guideline) bindings[10]
                , (View) bindings[4]
                , (View) bindings[6]
                , (View) bindings[8]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // The tags were only needed to locate the views, and clearing them leaves each view's tag
        // free after mapping.
        this.lineFirst.setTag(null);
        this.lineSecond.setTag(null);
        this.lineThird.setTag(null);
        this.controlCenterLayout.setTag(null);
        this.deleteStudioLayout.setTag(null);
        this.renameLayout.setTag(null);
        this.shareGroupLayout.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.deviceCountText.setTag(null);
        this.groupNameText.setTag(null);
        setRootTag(root);
        // Each wrapper carries its own number, and onClicked receives it as sourceId: 1 is the
        // control-center row, 2 rename, 3 share and 4 delete.
        this.mCallback2 = new PreventFastClickCallback(this,2);
        this.mCallback3 = new PreventFastClickCallback(this,3);
        this.mCallback1 = new PreventFastClickCallback(this,1);
        this.mCallback4 = new PreventFastClickCallback(this,4);
        // Sets only bit 0x10, which every mask in executeBindings includes, so the first pass
        // fills every view and attaches the click wrappers.
        invalidateAll();
    }

    /**
     * Marks the studio bit 0x1 only for fieldId 0 and returns true so a rebind follows, while
     * other field ids are ignored.
     */
    private boolean onChangeViewModel(LiveData<Studio> studioLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-in bit 0x10 left by invalidateAll, counts as pending.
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
        // Each recognised id goes to its setter and returns true, and an unknown id returns false
        // without changing any state.
        if (38 == variableId) {
            setGroup((GroupEntity) variable);
        }
        else if (13 == variableId) {
            setListener((GroupManagementFragment.ClickProxy) variable);
        }
        else if (141 == variableId) {
            setStudio((StudioDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the existing bits rather than adding to them, since 0x10 alone already
            // selects every branch.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter called during this pass marks the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int size = 0;
        GroupEntity group = this.mGroup;
        String deviceCountValue = null;
        String nameValue = null;
        List<String> devices = null;
        StudioDetailViewModel studio = this.mStudio;
        boolean typeEqualVisibility = false;
        LiveData<Studio> studioLiveDataGetValue = null;
        int studioViewModelStudioLiveDataGetValueGetStudioType = 0;
        boolean deviceEmptyVisibility = false;
        Studio studioViewModelStudioLiveDataGetValue = null;
        // Mask 27 is 0x1, 0x2, 0x8 and 0x10, the inputs of the first divider, which needs the
        // device list to be rechecked.
        if ((dirtyFlags & 27) != 0) {
            if ((dirtyFlags & 18) != 0) {
                if (group != null) {
                    nameValue = group.getName();
                }
            }
            if (group != null) {
                devices = group.getDevices();
            }
            if (devices != null) {
                size = devices.size();
            }
            // A null group or a null device list leaves size at 0, so both count as empty.
            deviceEmptyVisibility = size == 0;
            if ((dirtyFlags & 27) != 0) {
                // Bits 64 and 32 exist only within this pass and record whether the list is empty,
                // and bit 32 forces the studio type to be read below even when only the group
                // changed.
                if (deviceEmptyVisibility) {
                    dirtyFlags |= 64;
                }
                else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 18) != 0) {
                deviceCountValue = String.valueOf(size);
            }
        }
        // Mask 25 is the studio bits 0x1, 0x8 and 0x10, and registering the LiveData at slot 0
        // makes its later changes call onFieldChange.
        if ((dirtyFlags & 25) != 0) {
            if (studio != null) {
                studioLiveDataGetValue = studio.getStudioLiveData();
            }
            updateLiveDataRegistration(0, studioLiveDataGetValue);
            if (studioLiveDataGetValue != null) {
                studioViewModelStudioLiveDataGetValue = studioLiveDataGetValue.getValue();
            }
            if (studioViewModelStudioLiveDataGetValue != null) {
                studioViewModelStudioLiveDataGetValueGetStudioType = studioViewModelStudioLiveDataGetValue.getStudioType();
            }
            // A missing view model, LiveData or value leaves the type at 0, which counts as not
            // type 1.
            typeEqualVisibility = studioViewModelStudioLiveDataGetValueGetStudioType == 1;
        }
        // A non-empty list means the first divider depends on the studio type, so the type is read
        // here even when no studio bit is set.
        if ((dirtyFlags & 32) != 0) {
            if (studio != null) {
                studioLiveDataGetValue = studio.getStudioLiveData();
            }
            updateLiveDataRegistration(0, studioLiveDataGetValue);
            if (studioLiveDataGetValue != null) {
                studioViewModelStudioLiveDataGetValue = studioLiveDataGetValue.getValue();
            }
            // Starts from any type found above, so the earlier result stays in place when the
            // LiveData value is null.
            int studioViewModelStudioLiveDataGetValueGetStudioType2 = studioViewModelStudioLiveDataGetValueGetStudioType;
            if (studioViewModelStudioLiveDataGetValue != null) {
                studioViewModelStudioLiveDataGetValueGetStudioType2 = studioViewModelStudioLiveDataGetValue.getStudioType();
            }
            typeEqualVisibility = studioViewModelStudioLiveDataGetValueGetStudioType2 == 1;
        }
        // The first divider's flag is true when the list is empty or the studio type is 1: with 3
        // devices and type 1, empty is false and type is true, so the flag is true.
        final boolean visibility = ((dirtyFlags & 27) != 0) && ((deviceEmptyVisibility || typeEqualVisibility));
        if ((dirtyFlags & 27) != 0) {
            BindingAdapterKt.bindGone(this.lineFirst, visibility);
        }
        if ((dirtyFlags & 25) != 0) {
            // All five views take the same flag, so they switch together whenever the studio type
            // moves to or from 1.
            BindingAdapterKt.bindGone(this.lineSecond, typeEqualVisibility);
            BindingAdapterKt.bindGone(this.lineThird, typeEqualVisibility);
            BindingAdapterKt.bindGone(this.deleteStudioLayout, typeEqualVisibility);
            BindingAdapterKt.bindGone(this.renameLayout, typeEqualVisibility);
            BindingAdapterKt.bindGone(this.shareGroupLayout, typeEqualVisibility);
        }
        if ((dirtyFlags & 18) != 0) {
            // For a group with 3 devices, the empty flag is false, the count text is "3", and the
            // name comes from getName.
            BindingAdapterKt.bindGone(this.controlCenterLayout, deviceEmptyVisibility);
            ResourceTextAdapter.bindText(this.deviceCountText, deviceCountValue, true, null);
            ResourceTextAdapter.bindText(this.groupNameText, nameValue, true, null);
        }
        // The click wrappers are fixed objects, so they are attached only on a full invalidation.
        if ((dirtyFlags & 16) != 0) {
            BindingAdapterKt.bindPreventFastClick(this.controlCenterLayout, this.mCallback1);
            BindingAdapterKt.bindPreventFastClick(this.deleteStudioLayout, this.mCallback4);
            BindingAdapterKt.bindPreventFastClick(this.renameLayout, this.mCallback2);
            BindingAdapterKt.bindPreventFastClick(this.shareGroupLayout, this.mCallback3);
        }
    }

    @Override
    public final void onClicked(final int sourceId, View callbackArg_0) {
        {
            // localize variables for thread safety
            GroupManagementFragment.ClickProxy listener = this.mListener;
            GroupEntity group = this.mGroup;

            // The listener and the group are read once, so every branch uses the same values even
            // if a setter runs meanwhile, and a null group is passed on as it is.
            if (sourceId == 1) {
                boolean drToTheFutureListener = listener != null;
                if (drToTheFutureListener) {
                    listener.onApplyClick(group);
                }
            }
            else if (sourceId == 2) {
                boolean drToTheFutureListener = listener != null;
                if (drToTheFutureListener) {
                    listener.onRenameClick(group);
                }
            }
            else if (sourceId == 3) {
                boolean drToTheFutureListener = listener != null;
                if (drToTheFutureListener) {
                    // The share row's handler takes no group.
                    listener.onDetailClick();
                }
            }
            else if (sourceId == 4) {
                boolean drToTheFutureListener = listener != null;
                if (drToTheFutureListener) {
                    listener.onDeleteClick(group);
                }
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // Slot 0 holds the only observed LiveData, and any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LiveData<Studio>) object
                        , fieldId);
        }
        return false;
    }

    @Override
    public void setListener(@Nullable GroupManagementFragment.ClickProxy listener) {
        // No mask in executeBindings includes bit 0x4, so a new listener changes no view and takes
        // effect because onClicked reads mListener at click time.
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setGroup(@Nullable GroupEntity group) {
        // Bit 0x2 triggers the group branches, that is the name, the count, the control-center row
        // and the first divider.
        this.mGroup = group;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setStudio(@Nullable StudioDetailViewModel studio) {
        // Bit 0x8 makes the next pass fetch and re-register this view model's studio LiveData.
        this.mStudio = studio;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(141);
        super.requestRebind();
    }

}
