/*
 * Binds the add-group-device screen. The view model's all-selected flag and selected count come
 * from two LiveData sources and drive the select toggle text, the count label and the add button's
 * enabled state. Clicks on the back image, the select toggle and the add button become presenter
 * calls. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask matches.
 * The presenter is read at click time, so replacing it changes no view.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.AddGroupDeviceBinding;
import app.listener.ClickCallback;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.studio.group.AddGroupDeviceFragment;
import com.dorratec.vega.studio.group.AddGroupDeviceViewModel;

public class FragmentAddGroupDeviceBinding extends AddGroupDeviceBinding implements ClickCallback.ClickHandler {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // ID-only views are found by ID and stored at fixed indices of the bindings array: the
        // title at 6 and the layout at 7, after the tagged views at 0 to 5.
        sViewsWithIds.put(AppResources.ViewIds.add_group_device_title, 6);
        sViewsWithIds.put(AppResources.ViewIds.add_group_device_layout, 7);
    }

    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener onConfirmClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener onAddClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener onToggleAllClickListener;
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView countText;
    /**
     * Bit map: 0x1 allSelected changed, 0x2 selectedCount changed, 0x4 view model set, 0x8
     * presenter set, 0x10 full rebind. 0x20 and 0x40 are only set on executeBindings' local copy.
     * Starting at -1 marks everything pending until the constructor's invalidateAll narrows it to
     * 0x10.
     */
    public long mDirtyFlags = -1L;

    public FragmentAddGroupDeviceBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the size of the bindings array, covering indices 0 to 7 read by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentAddGroupDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local field slots, matching the LiveData slots 0 and 1
        // handled in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        // The tags were only needed to locate these views while the bindings array was built; they
        // are cleared once the references are held.
        this.addButton.setTag(null);
        this.backImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        this.deviceList.setTag(null);
        this.selectText.setTag(null);
        setRootTag(root);
        // listeners
        onConfirmClickListener = new ClickCallback(this, 3);
        onAddClickListener = new ClickCallback(this, 1);
        onToggleAllClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here, because 0x10 falls in every mask
            // executeBindings tests (0x17, 0x16, 0x15 and 0x10), so a full pass follows.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each accepted id is the one the matching setter passes to notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable does not belong to this layout.
        if (142 == variableId) {
            setViewModel((AddGroupDeviceViewModel) variable);
        } else if (13 == variableId) {
            setPresenter((AddGroupDeviceFragment.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable AddGroupDeviceFragment.ClickProxy Click) {
        this.mPresenter = Click;
        synchronized (this) {
            // Bit 0x8 is in none of executeBindings' masks, so the rebind changes no view; the new
            // presenter is only picked up by handleClick.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable AddGroupDeviceViewModel Vm) {
        this.mViewModel = Vm;
        synchronized (this) {
            // 0x4 falls in both 0x15 and 0x16, so both LiveData sources are re-read from the new
            // view model and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is allSelected and slot 1 is selectedCount, the same slots passed to
                // updateLiveDataRegistration. An unknown slot returns false, so nothing is marked
                // dirty.
                return onCheckedAllChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onCheckedNumChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onCheckedAllChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VmCheckedAll, int fieldId) {
        boolean changed = false;
        // Only a fieldId of 0, a change of the LiveData value as a whole, sets the bit and returns
        // true. Any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            changed = true;
        }
        return changed;
    }

    public final boolean onCheckedNumChanged(androidx.lifecycle.LiveData<java.lang.Integer> VmCheckedNum, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            changed = true;
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and zeroing them under one lock means a change arriving during the
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        boolean allCount = false;
        AddGroupDeviceViewModel viewModel = mViewModel;
        java.lang.String selectTextTextCheckedResAppResStringp0SelectTextTextUnselectedResAppResStringub = null;
        java.lang.Integer CheckedNumGet = null;
        java.lang.Boolean CheckedAllGet = null;
        java.lang.String countTextResources = null;
        int CheckedNumGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> CheckedNum = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> CheckedAll = null;
        boolean CheckedAllGetSafeUnbox = false;
        // 0x17 is the union of the two branch masks below, so neither LiveData is touched when
        // only the presenter bit is set.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allSelected
                    CheckedAll = viewModel.getAllSelected();
                }
                // Registration happens before the read so the binding observes the current source.
                // With no view model, null is registered, which drops the earlier observation.
                updateLiveDataRegistration(0, CheckedAll);
                if (CheckedAll != null) {
                    // read viewModel.allSelected.getValue()
                    CheckedAllGet = CheckedAll.getValue();
                }
                // safeUnbox turns a null value into false, so the toggle shows the select_all text
                // until a value arrives.
                CheckedAllGetSafeUnbox = ViewDataBinding.safeUnbox(CheckedAllGet);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (CheckedAllGetSafeUnbox) {
                        // These branch bits exist only on the local copy, and nothing later in the
                        // pass tests them.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                selectTextTextCheckedResAppResStringp0SelectTextTextUnselectedResAppResStringub =
                        this.selectText.getResources().getString(CheckedAllGetSafeUnbox
                                ? AppResources.StringIds.deselect_all
                                : AppResources.StringIds.select_all);
            }
            // Example: selectedCount holding 3 formats the count label with 3 and makes allCount
            // true, enabling the add button. A null value unboxes to 0 and disables the button.
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedCount
                    CheckedNum = viewModel.getSelectedCount();
                }
                updateLiveDataRegistration(1, CheckedNum);
                if (CheckedNum != null) {
                    // read viewModel.selectedCount.getValue()
                    CheckedNumGet = CheckedNum.getValue();
                }
                // read safeUnbox(viewModel.selectedCount.getValue())
                CheckedNumGetValue = ViewDataBinding.safeUnbox(CheckedNumGet);

                countTextResources = this.countText.getResources().getString(AppResources.StringIds.selected_count,
                                CheckedNumGet);
                // read safeUnbox(viewModel.selectedCount.getValue()) > 0
                allCount = CheckedNumGetValue > 0;
            }
        }

        if ((dirtyFlags & 0x16L) != 0) {
            // allCount is only assigned inside the 0x16 branch, and this write uses the same mask,
            // so it always sees a value computed in this pass.
            this.addButton.setEnabled(allCount);
            TextViewBindingAdapter.setText(this.countText, countTextResources);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners and the two layout adapters are applied only on a full rebind, since none
            // of them depends on the view model or the presenter.
            this.addButton.setOnClickListener(onConfirmClickListener);
            this.backImage.setOnClickListener(onAddClickListener);
            binding.BindingAdapterKt.bindStatusBarTopMargin(this.backImage, 0);
            binding.BindingAdapterKt.bindClearAnimation(this.deviceList, true);
            this.selectText.setOnClickListener(onToggleAllClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.selectText, selectTextTextCheckedResAppResStringp0SelectTextTextUnselectedResAppResStringub);
        }
    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Back image: calls back() on the presenter, and does nothing while no presenter is
            // set.
            case 1: {
                // Presenter
                AddGroupDeviceFragment.ClickProxy presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.back();
                }
                break;
            }
            // Select toggle: needs both a presenter and a view model, and allSelected must exist.
            // The presenter receives the inverse of the current value, so true is sent as false.
            case 2: {
                // Presenter
                AddGroupDeviceFragment.ClickProxy presenter = mPresenter;
                // viewModel
                AddGroupDeviceViewModel viewModel = mViewModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.allSelected != null
                boolean viewModelCountItemJavaLangObjectNull = false;
                // !viewModel.allSelected.getValue()
                boolean viewModelCountItemGetValueNot = false;
                // viewModel.allSelected
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCountItem = null;
                // viewModel.allSelected.getValue()
                java.lang.Boolean viewModelCountItemGetValue = null;


                presenterJavaLangObjectNull = (presenter) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (presenterJavaLangObjectNull && viewModelJavaLangObjectNull) {


                    viewModelCountItem = viewModel.getAllSelected();

                    viewModelCountItemJavaLangObjectNull = (viewModelCountItem) != (null);
                    if (viewModelCountItemJavaLangObjectNull) {


                        viewModelCountItemGetValue = viewModelCountItem.getValue();

                        viewModelCountItemGetValueNot = !viewModelCountItemGetValue;
                        // Presenter.setAllSelected(!viewModel.allSelected.getValue())
                        presenter.setAllSelected(viewModelCountItemGetValueNot);
                    }
                }
                break;
            }
            // Add button: asks the presenter to create a group from the selection, again only when
            // a presenter is set.
            case 3: {
                // Presenter
                AddGroupDeviceFragment.ClickProxy presenter = mPresenter;
                // Presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.createGroupFromSelection();
                }
                break;
            }
        }
    }
}
