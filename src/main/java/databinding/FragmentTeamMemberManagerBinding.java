/*
 * Drives a team-member management screen from four StateFlows on a view model plus one boolean
 * variable. Setters and flow changes OR bits into mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, then uses bit masks to re-register and read only the flows whose
 * inputs changed, and touches only the affected views. Select mode shows a group and the
 * select-all text and swaps the toolbar icon. A non-empty set of selected ids enables delete. The
 * mode-switch icon shows only when select mode is off, the stored owner flag is true and the list
 * has two or more members.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.databinding.TeamMemberManagerBinding;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.me.team.TeamMemberManagerViewModel;
import com.dorratec.vega.me.team.TeamMemberSelectUI;

import java.util.List;
import java.util.Set;

import binding.BindingAdapterKt;

public class FragmentTeamMemberManagerBinding extends TeamMemberManagerBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the refresh layout and the divider are found by id, in slots 7 and 8. Slots 0 to 6
        // are tagged views whose tags the constructor clears.
        sViewsWithIds.put(AppResources.ViewIds.refresh_layout, 7);
        sViewsWithIds.put(AppResources.ViewIds.v_divider, 8);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group selectModeGroup;

    public FragmentTeamMemberManagerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 slots, one for each index 0 to 8 that the constructor below reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentTeamMemberManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. It must match ids 0 to 3 used by
        // updateStateFlowRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (com.dorratec.vega.widget.RefreshLoadingLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btDelete.setTag(null);
        this.ivChangeSelectMode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectModeGroup = (androidx.constraintlayout.widget.Group) bindings[6];
        this.selectModeGroup.setTag(null);
        this.rvTeamMembers.setTag(null);
        this.toolbar.setTag(null);
        this.tvSelectAll.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so every view field is assigned before any binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask executeBindings tests (0x61, 0x76, 0x64, 0x68 and 0x40
                // itself). A full invalidation therefore refreshes every view and re-reads the
                // flows.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 52 needs a non-null Boolean, because the value is unboxed for the boolean parameter
        // of setSelectMode. Id 141 takes the view model, and any other id returns false.
        if (52 == variableId) {
            setSelectMode((Boolean) variable);
        }
        else if (141 == variableId) {
            setViewModel((com.dorratec.vega.me.team.TeamMemberManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectMode(boolean IsOwned) {
        // executeBindings reads this stored value as isOwned, the owner condition for the
        // mode-switch icon. Bit 0x10 appears, among the per-view masks, only in 0x76.
        this.mSelectMode = IsOwned;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dorratec.vega.me.team.TeamMemberManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in masks 0x61, 0x76, 0x64 and 0x68, so a new view model re-reads every
            // flow the current state depends on.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 is select-all, 1 the
        // member list, 2 select mode and 3 the selected ids. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckedTeamMemberAll((kotlinx.coroutines.flow.StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTeamMemberList((kotlinx.coroutines.flow.StateFlow<java.util.List<com.dorratec.vega.me.team.TeamMemberSelectUI>>) object, fieldId);
            case 2 :
                return onChangeViewModelTeamMemberSelectMode((kotlinx.coroutines.flow.StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedMemberIds((kotlinx.coroutines.flow.StateFlow<java.util.Set<Long>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCheckedTeamMemberAll(kotlinx.coroutines.flow.StateFlow<Boolean> ViewModelCheckedTeamMemberAll, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true reports that a rebind is needed, and
        // bit 0x1 marks the select-all text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTeamMemberList(kotlinx.coroutines.flow.StateFlow<java.util.List<com.dorratec.vega.me.team.TeamMemberSelectUI>> ViewModelTeamMemberList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTeamMemberSelectMode(kotlinx.coroutines.flow.StateFlow<Boolean> ViewModelTeamMemberSelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedMemberIds(kotlinx.coroutines.flow.StateFlow<Set<Long>> ViewModelSelectedMemberIds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass uses one view model even if a setter
        // runs meanwhile.
        boolean isOwned = this.mSelectMode;
        TeamMemberManagerViewModel viewModel = this.mViewModel;
        String tvSelectAllText = null;
        boolean viewModelTeamMemberSelectModeGetValue = false;
        int viewModelTeamMemberSelectModeViewVISIBLEViewGONE = 0;
        Drawable toolbarNavigationIcon = null;
        boolean viewModelSelectedMemberIdsNotEmpty = false;

        // 0x7f covers the seven input bits. Bits 0x80 and above are only set locally during this
        // pass.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.checkedTeamMemberAll
                kotlinx.coroutines.flow.StateFlow<Boolean> viewModelCheckedTeamMemberAll = null;
                if (viewModel != null) {
                    viewModelCheckedTeamMemberAll = viewModel.getCheckedTeamMemberAll();
                }
                // Re-registers slot 0 against the current view model's flow so later emissions
                // reach onFieldChange. With no view model, null is passed and the value reads as
                // false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCheckedTeamMemberAll);
                boolean viewModelCheckedTeamMemberAllGetValue = ViewDataBinding.safeUnbox(viewModelCheckedTeamMemberAll != null ? viewModelCheckedTeamMemberAll.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelCheckedTeamMemberAllGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // For example, a true select-all value shows unselect_all, while false or a
                // missing flow shows select_all.
                tvSelectAllText = this.tvSelectAll.getResources().getString(viewModelCheckedTeamMemberAllGetValue ? AppResources.Strings.unselect_all : AppResources.Strings.select_all);
            }
            // Mask 0x76 also includes the member-list bit 0x2 and the owner bit 0x10, because the
            // icon visibility below needs the select-mode value together with those inputs.
            if ((dirtyFlags & 0x76L) != 0) {
                // read viewModel.teamMemberSelectMode
                kotlinx.coroutines.flow.StateFlow<Boolean> viewModelTeamMemberSelectMode = null;
                if (viewModel != null) {
                    viewModelTeamMemberSelectMode = viewModel.isSelectMode();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelTeamMemberSelectMode);
                viewModelTeamMemberSelectModeGetValue = ViewDataBinding.safeUnbox(viewModelTeamMemberSelectMode != null ? viewModelTeamMemberSelectMode.getValue() : null);
                if ((dirtyFlags & 0x76L) != 0) {
                    if (viewModelTeamMemberSelectModeGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelTeamMemberSelectModeGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    // For example, select mode true gives VISIBLE and ic_close; false, or no view
                    // model, gives GONE and ic_back.
                    viewModelTeamMemberSelectModeViewVISIBLEViewGONE = viewModelTeamMemberSelectModeGetValue ? View.VISIBLE : View.GONE;
                    toolbarNavigationIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.toolbar.getContext(), viewModelTeamMemberSelectModeGetValue ? AppResources.Drawables.ic_close : AppResources.Drawables.ic_back);
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.selectedMemberIds
                kotlinx.coroutines.flow.StateFlow<Set<Long>> viewModelSelectedMemberIds = null;
                if (viewModel != null) {
                    viewModelSelectedMemberIds = viewModel.getSelectedIds();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSelectedMemberIds);
                Set<Long> viewModelSelectedMemberIdsGetValue = null;
                if (viewModelSelectedMemberIds != null) viewModelSelectedMemberIdsGetValue = viewModelSelectedMemberIds.getValue();
                // A null set counts as size 0, so delete is disabled both with no selection and
                // with no view model.
                viewModelSelectedMemberIdsNotEmpty = ((viewModelSelectedMemberIdsGetValue != null) ? viewModelSelectedMemberIdsGetValue.size() : 0) != 0;
            }
        }

        // select mode || !isOwned
        boolean selectModeOrNotOwned = false;
        // Bit 0x200 is set above only when select mode was read as false, so the owner flag
        // matters only then. With select mode on, the next block forces true.
        if ((dirtyFlags & 0x200L) != 0) {
            selectModeOrNotOwned = !isOwned;
        }
        // Outside mask 0x76 the result is false but unused, because the icon is only updated under
        // that same mask.
        if ((dirtyFlags & 0x76L) != 0) {
            if (viewModelTeamMemberSelectModeGetValue) {
                selectModeOrNotOwned = true;
            }
            if ((dirtyFlags & 0x76L) != 0) {
                if (selectModeOrNotOwned) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            selectModeOrNotOwned = false;
        }
        boolean ivChangeSelectModeGone = false;
        // Bit 0x2000 means select mode is off and the owner flag is true. Only then is the member
        // list read and its flow registered in slot 1, so list changes are tracked while they can
        // affect the icon.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read viewModel.teamMemberList
            kotlinx.coroutines.flow.StateFlow<List<TeamMemberSelectUI>> viewModelTeamMemberList = null;
            if (viewModel != null) {
                viewModelTeamMemberList = viewModel.getMembers();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelTeamMemberList);
            List<TeamMemberSelectUI> viewModelTeamMemberListGetValue = null;
            if (viewModelTeamMemberList != null) viewModelTeamMemberListGetValue = viewModelTeamMemberList.getValue();
            // For example, 3 members gives false and the icon shows; 1 member, an empty list or a
            // null list gives true and hides it.
            ivChangeSelectModeGone = ((viewModelTeamMemberListGetValue != null) ? viewModelTeamMemberListGetValue.size() : 0) <= 1;
        }
        if ((dirtyFlags & 0x76L) != 0) {
            if (selectModeOrNotOwned) {
                // Select mode on, or the owner flag false, hides the icon whatever the list size.
                ivChangeSelectModeGone = true;
            }
        }
        else {
            ivChangeSelectModeGone = false;
        }

        if ((dirtyFlags & 0x68L) != 0) {
            this.btDelete.setEnabled(viewModelSelectedMemberIdsNotEmpty);
        }
        if ((dirtyFlags & 0x76L) != 0) {
            BindingAdapterKt.bindGone(this.ivChangeSelectMode, ivChangeSelectModeGone);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.selectModeGroup.setVisibility(viewModelTeamMemberSelectModeViewVISIBLEViewGONE);
            this.toolbar.setNavigationIcon(toolbarNavigationIcon);
            this.tvSelectAll.setVisibility(viewModelTeamMemberSelectModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Bit 0x40 is set only by invalidateAll and the initial all-bits value, so these
            // one-time settings are not repeated on later changes.
            BindingAdapterKt.bindClearAnimation(this.rvTeamMembers, true);
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAll, tvSelectAllText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkedTeamMemberAll
        flag 1 (0x2L): viewModel.teamMemberList
        flag 2 (0x4L): viewModel.teamMemberSelectMode
        flag 3 (0x8L): viewModel.selectedMemberIds
        flag 4 (0x10L): isOwned
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !viewModel.checkedTeamMemberAll.getValue()
        flag 8 (0x100L): viewModel.checkedTeamMemberAll.getValue()
        flag 9 (0x200L): !viewModel.teamMemberSelectMode.getValue()
        flag 10 (0x400L): viewModel.teamMemberSelectMode.getValue()
        flag 11 (0x800L): !viewModel.teamMemberSelectMode.getValue()
        flag 12 (0x1000L): viewModel.teamMemberSelectMode.getValue()
        flag 13 (0x2000L): !(viewModel.teamMemberSelectMode.getValue() || !isOwned)
        flag 14 (0x4000L): viewModel.teamMemberSelectMode.getValue() || !isOwned
        flag 15 (0x8000L): !viewModel.teamMemberSelectMode.getValue()
        flag 16 (0x10000L): viewModel.teamMemberSelectMode.getValue()
    flag mapping end*/
}
