/*
 * Binds a studio's group screen: a device list, a hint text with an icon, and a view group shown
 * in place of the list. It observes two LiveData sources, registered as local fields 1 and 0. The
 * first is the studio info from a StudioDetailViewModel and the second the group list from a
 * GroupViewModel. A new value in either marks a bit and rebinds without any setter being called.
 * executeBindings then runs two paths: one picks the hint text from the studio type, the other
 * toggles visibility from the list size.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.data.studio.bean.GroupEntity;
import com.dorratec.vega.data.studio.bean.Studio;
import com.dorratec.vega.studio.StudioDetailViewModel;
import com.dorratec.vega.studio.group.GroupViewModel;

import binding.BindingAdapterKt;

import java.util.List;

@SuppressWarnings("unchecked")
public class StudioGroupBinding extends GroupDeviceListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group group;
    /**
     * Bits: 0x1 group list value changed, 0x2 studio info value changed, 0x4 studioGroup set, 0x8
     * groupViewModel set and 0x10 full rebind. 0x20 and 0x40 are set only on the local copy in
     * executeBindings.
     */
    public long dirtyFlags;

    public StudioGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 device list, 2 hint text, 3 group, and 4 the empty-guide image
        // found through viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public StudioGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local observable fields, the LiveData registration slots 0 and 1 used
        // in executeBindings.
        super(bindingComponent, root, 2, (ImageView) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.group = (Group) bindings[3];
        this.group.setTag(null);
        this.deviceList.setTag(null);
        this.addHintText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids match the ones the two setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (118 == variableId) {
            setStudioGroup((StudioDetailViewModel) variable);
        }
        else if (141 == variableId) {
            setGroupViewModel((GroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStudioGroup(@Nullable StudioDetailViewModel StudioViewModel) {
        this.studioGroup = StudioViewModel;
        synchronized (this) {
            // Bit 0x4 makes the studio path fetch the studio LiveData again, since the new model
            // may hold a different one.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setGroupViewModel(@Nullable GroupViewModel ViewModel) {
        this.groupViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 does the same for the group path and its group list LiveData.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both the studio mask 0x16 and the group mask 0x19, so one pass refreshes
            // everything and registers both observers.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the group list and 1
        // the studio info.
        switch (localFieldId) {
            case 0:
                return onGroupListChanged((LiveData) object, fieldId);
            case 1:
                return onStudioInfoChanged((LiveData<Studio>) object, fieldId);
        }
        return false;
    }
    public final boolean onGroupListChanged(LiveData<List<GroupEntity>> ViewModelGroupLists, int fieldId) {
        // fieldId 0 means the LiveData's value as a whole changed. Returning true makes the
        // library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStudioInfoChanged(LiveData<Studio> StudioViewModelStudioInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a LiveData update arriving mid-pass sets fresh bits
        // and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final StudioDetailViewModel studioGroup = this.studioGroup;
        String addHintTextAddHintTextTypeAddHintTextTypeDefaultAddHintTextTypeOther = null;
        final GroupViewModel groupViewModel = this.groupViewModel;
        LiveData<Studio> studioViewModelStudioInfo = null;
        LiveData<List<GroupEntity>> groupViewModelGroupList = null;
        Studio studioViewModelStudioInfoValue = null;
        int studioViewModelStudioInfoType = 0;
        java.util.List<com.dorratec.vega.data.studio.bean.GroupEntity> groupViewModelGroupListValue = null;
        int groupViewModelGroupListValueSize = 0;
        boolean addHintTextTypeDefault = false;
        boolean addHintTextType = false;
        // Mask 0x16 fires when the studio info value changed, studioGroup was replaced, or a full
        // rebind is due.
        if ((dirtyFlags & 0x16L) != 0) {
            if (studioGroup != null) {
                // read studioGroup.studioInfo
                studioViewModelStudioInfo = studioGroup.getStudioLiveData();
            }
            // Registering even a null LiveData replaces whatever was observed in slot 1, so a
            // removed view model stops driving this binding.
            this.updateLiveDataRegistration(1, studioViewModelStudioInfo);

            if (studioViewModelStudioInfo != null) {
                // read studioGroup.studioInfo.getValue()
                studioViewModelStudioInfoValue = studioViewModelStudioInfo.getValue();
            }

            // read (studioGroup.studioInfo.getValue() != null) ? studioGroup.studioInfo.getValue().studioType : 0
            studioViewModelStudioInfoType = ((studioViewModelStudioInfoValue) != null) ? (studioViewModelStudioInfoValue.getStudioType()) : (0);
            // With no studio or no value the type falls back to 0 and the default hint is chosen.
            // Example: type 2 selects studio_type_other.
            addHintTextTypeDefault = (studioViewModelStudioInfoType) == (0);
            if ((dirtyFlags & 0x16L) != 0) {
                if (addHintTextTypeDefault) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Both strings come from the hint view's own resources, so they follow its current
            // configuration.
            addHintTextAddHintTextTypeAddHintTextTypeDefaultAddHintTextTypeOther = addHintTextTypeDefault ? addHintText.getResources().getString(AppResources.string.studio_type_default) : addHintText.getResources().getString(AppResources.string.studio_type_other);
        }
        // Mask 0x19 fires when the group list value changed, groupViewModel was replaced, or a
        // full rebind is due.
        if ((dirtyFlags & 0x19L) != 0) {
            if (groupViewModel != null) {
                // read groupViewModel.groupList
                groupViewModelGroupList = groupViewModel.getGroupsState();
            }
            // Same slot replacement as for the studio info, here for slot 0.
            this.updateLiveDataRegistration(0, groupViewModelGroupList);

            if (groupViewModelGroupList != null) {
                // read groupViewModel.groupList.getValue()
                groupViewModelGroupListValue = groupViewModelGroupList.getValue();
            }

            // read (groupViewModel.groupList.getValue() == null) ? 0 : groupViewModel.groupList.getValue().size()
            groupViewModelGroupListValueSize = ((groupViewModelGroupListValue) == null) ? (0) : (groupViewModelGroupListValue.size());

            // the device list is hidden while the group list is empty, the empty hint otherwise
            addHintTextTypeDefault = !((groupViewModelGroupListValueSize) > (0));
            // The two flags are always opposite. A list of 3 gives size 3, so
            // addHintTextTypeDefault is false and addHintTextType true, and an empty or null list
            // gives the reverse. addHintTextTypeDefault is reused here, so on this path it no
            // longer holds the studio result.
            addHintTextType = !addHintTextTypeDefault;
        }
        // Shares the mask of the block above, so both flags are always freshly computed from the
        // group list whenever they are applied.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapterKt.bindGone(this.group, addHintTextType);
            BindingAdapterKt.bindGone(this.deviceList, addHintTextTypeDefault);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The icon drawable is looked up against the hint view's context each time the studio
            // path runs.
            BindingAdapterKt.bindTextWithIcon(this.addHintText, addHintTextAddHintTextTypeAddHintTextTypeDefaultAddHintTextTypeOther, AppCompatResources.getDrawable(this.addHintText.getContext(), AppResources.ColorIds.groupIcon));
        }
    }

    static {
        // The empty-guide image has no binding expression, so its slot 4 comes from this map.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ViewIds.emptyGuideImage, 4);
    }
}
