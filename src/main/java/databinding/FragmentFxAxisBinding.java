/*
 * Keeps a layout's toolbar, zoom, clear, delete and copy icons, add-group text and axis view in
 * step with a view model's LiveData fields. setFxEffect and the LiveData change callbacks set bits
 * in a shared dirty mask under the object lock and request a rebind. executeBindings then swaps
 * the mask for zero, registers the LiveData it needs in five slots and updates only the views
 * whose bits were set. Whether add-group is enabled depends on two sources: the checked grids and
 * the count of checked effects.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.databinding.FxEditBinding;
import binding.BindingAdapterKt;
import app.fx.FxTrack;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.program.fx.FxAxisViewModel;
import com.dorratec.vega.controlcenter.widget.program.FxEditAxisView;
import com.dorratec.vega.controlcenter.widget.program.TimeScale;

import java.util.List;
import java.util.Map;

public class FragmentFxAxisBinding extends FxEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.zoomSpace, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.rulerBackgroundView, 12);
    }

    @NonNull
    public final ConstraintLayout mRootLayout;

    /**
     * Bits 0x1 to 0x10 mark a changed LiveData in slots 0 to 4, 0x20 a new view model and 0x40 a
     * full rebind. The invalidateAll call in the constructor replaces the all-ones start value
     * with 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFxAxisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentFxAxisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (Space) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (MaterialToolbar) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (FxEditAxisView) bindings[7]
            );
        this.clearIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.copyIcon.setTag(null);
        this.zoomOutIcon.setTag(null);
        this.zoomInIcon.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.addGroupText.setTag(null);
        this.axisView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view mask in executeBindings includes 0x40, so this bit alone updates all
                // views and registers all five LiveData.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 142 is the only variable id handled here; any other id returns false.
        if (142 == variableId) {
            setFxEffect((FxAxisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFxEffect(@Nullable FxAxisViewModel Vm) {
        this.fxEffect = Vm;
        synchronized(this) {
            // 0x20 is in every view mask, so a new or null view model updates all views and
            // registers each LiveData against it again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the time scale, 1
        // the checked grids, 2 the checked count, 3 the effect list and 4 the has-effects flag.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTimeScale((LiveData<TimeScale>) object, fieldId);
            case 1 :
                return onChangeVmCheckedGrids((MutableLiveData<Map<Integer, Float>>) object, fieldId);
            case 2 :
                return onChangeVmCheckFxCount((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeVmFxUnitList((MutableLiveData<List<FxTrack>>) object, fieldId);
            case 4 :
                return onChangeVmHasFxs((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmTimeScale(LiveData<TimeScale> VmTimeScale, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty. Any other id returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCheckedGrids(MutableLiveData<Map<Integer, Float>> VmCheckedGrids, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 appears both in the delete, copy and text mask and in the add-group mask.
     */
    public final boolean onChangeVmCheckFxCount(LiveData<Integer> VmCheckFxCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmFxUnitList(MutableLiveData<List<FxTrack>> VmFxUnitList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmHasFxs(LiveData<Boolean> VmHasFxs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is taken and cleared under the lock, so a change that lands during the pass
        // marks a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FxAxisViewModel fxEffect = this.fxEffect;
        boolean addGroupEnabled = true;
        boolean hasCheckedFx = false;
        TimeScale vmTimeScaleValue;
        boolean hasCheckedGrids;
        LiveData<Integer> vmCheckFxCount;
        Integer vmCheckFxCountValue;
        String addGroupText;
        List<FxTrack> vmFxUnitListValue;
        boolean vmHasFxs;
        boolean hasNextScale;
        boolean hasLastScale;
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData<TimeScale> vmTimeScale;
                if (fxEffect != null) {
                    vmTimeScale = fxEffect.timeScale;
                } else {
                    vmTimeScale = null;
                }
                updateLiveDataRegistration(0, vmTimeScale);
                if (vmTimeScale != null) {
                    vmTimeScaleValue = vmTimeScale.getValue();
                } else {
                    vmTimeScaleValue = null;
                }
                TimeScale nextScale;
                TimeScale lastScale;
                // With no time scale, both zoom icons are disabled and the axis view receives
                // null. Otherwise zoom in is enabled when next() is non-null, and zoom out when
                // last() is non-null.
                if (vmTimeScaleValue != null) {
                    nextScale = vmTimeScaleValue.next();
                    lastScale = vmTimeScaleValue.last();
                } else {
                    nextScale = null;
                    lastScale = null;
                }
                hasNextScale = nextScale != null;
                hasLastScale = lastScale != null;
            } else {
                hasNextScale = false;
                hasLastScale = false;
                vmTimeScaleValue = null;
            }
            // 0x66 also includes the checked-count bit 0x4, because add-group enablement depends
            // on both sources.
            long checkedGridsFlags = dirtyFlags & 0x66L;
            if (checkedGridsFlags != 0L) {
                LiveData<Map<Integer, Float>> vmCheckedGrids;
                if (fxEffect != null) {
                    vmCheckedGrids = fxEffect.checkedGrids;
                } else {
                    vmCheckedGrids = null;
                }
                updateLiveDataRegistration(1, vmCheckedGrids);
                Map<Integer, Float> vmCheckedGridsValue;
                if (vmCheckedGrids != null) {
                    vmCheckedGridsValue = vmCheckedGrids.getValue();
                } else {
                    vmCheckedGridsValue = null;
                }
                // A null map counts as size 0. When no grids are checked, 0x200 is marked so the
                // step after this block reads the checked count.
                hasCheckedGrids = (vmCheckedGridsValue != null ? vmCheckedGridsValue.size() : 0) != 0;
                if (checkedGridsFlags != 0L) {
                    if (hasCheckedGrids) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                hasCheckedGrids = false;
            }
            long checkFxCountFlags = dirtyFlags & 0x64L;
            if (checkFxCountFlags != 0L) {
                if (fxEffect != null) {
                    vmCheckFxCount = fxEffect.checkFxCount;
                } else {
                    vmCheckFxCount = null;
                }
                updateLiveDataRegistration(2, vmCheckFxCount);
                if (vmCheckFxCount != null) {
                    vmCheckFxCountValue = vmCheckFxCount.getValue();
                } else {
                    vmCheckFxCountValue = null;
                }
                // A null count unboxes to 0. Delete and copy are enabled for any nonzero count.
                // The label is add_checked_to_group for a positive count and add_group otherwise.
                int checkFxCount = ViewDataBinding.safeUnbox(vmCheckFxCountValue);
                hasCheckedFx = checkFxCount != 0;
                boolean checkFxCountPositive = checkFxCount > 0;
                if (checkFxCountFlags != 0L) {
                    dirtyFlags |= checkFxCountPositive ? 0x100L : 0x80L;
                }
                addGroupText = this.addGroupText.getResources().getString(checkFxCountPositive ? R.string.add_checked_to_group : R.string.add_group);
            } else {
                hasCheckedFx = false;
                addGroupText = null;
                vmCheckFxCount = null;
                vmCheckFxCountValue = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData<List<FxTrack>> vmFxUnitList;
                if (fxEffect != null) {
                    vmFxUnitList = fxEffect.effectItems;
                } else {
                    vmFxUnitList = null;
                }
                updateLiveDataRegistration(3, vmFxUnitList);
                if (vmFxUnitList != null) {
                    vmFxUnitListValue = vmFxUnitList.getValue();
                } else {
                    vmFxUnitListValue = null;
                }
            } else {
                vmFxUnitListValue = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData<Boolean> vmHasFxsData;
                if (fxEffect != null) {
                    vmHasFxsData = fxEffect.hasFxs;
                } else {
                    vmHasFxsData = null;
                }
                updateLiveDataRegistration(4, vmHasFxsData);
                // A null LiveData or a null value unboxes to false, which disables the clear icon.
                vmHasFxs = ViewDataBinding.safeUnbox(vmHasFxsData != null ? vmHasFxsData.getValue() : null);
            } else {
                vmHasFxs = false;
            }
        } else {
            // No bit that feeds a view is set, so every value keeps its default.
            hasCheckedGrids = false;
            vmHasFxs = false;
            hasNextScale = false;
            hasLastScale = false;
            vmTimeScaleValue = null;
            addGroupText = null;
            vmCheckFxCount = null;
            vmCheckFxCountValue = null;
            vmFxUnitListValue = null;
        }
        boolean singleFxChecked;
        // Runs only when no grids are checked. It fetches and registers the count LiveData again,
        // in case its block above was skipped, then tests for exactly one. A count of 1 gives
        // true; a count of 0 or 2 gives false.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (fxEffect != null) {
                vmCheckFxCount = fxEffect.checkFxCount;
            }
            updateLiveDataRegistration(2, vmCheckFxCount);
            singleFxChecked = ViewDataBinding.safeUnbox(vmCheckFxCount != null ? vmCheckFxCount.getValue() : vmCheckFxCountValue) == 1;
        } else {
            singleFxChecked = false;
        }
        long addGroupFlags = dirtyFlags & 0x66L;
        // An empty grid map with a count of 1 enables the add-group text, a count of 2 disables
        // it, and any checked grid enables it whatever the count.
        if (addGroupFlags != 0L) {
            // adding a group needs checked grids or exactly one checked effect
            if (!hasCheckedGrids) {
                addGroupEnabled = singleFxChecked;
            }
        } else {
            // This default never reaches the view, because the view update uses the same mask.
            addGroupEnabled = false;
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.clearIcon.setEnabled(vmHasFxs);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.deleteIcon.setEnabled(hasCheckedFx);
            this.copyIcon.setEnabled(hasCheckedFx);
            TextViewBindingAdapter.setText(this.addGroupText, addGroupText);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.zoomOutIcon.setEnabled(hasLastScale);
            this.zoomInIcon.setEnabled(hasNextScale);
            this.axisView.setTimeScale(vmTimeScaleValue);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // Runs only on a full rebind, since no view model value affects the toolbar margin.
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
        }
        if (addGroupFlags != 0L) {
            this.addGroupText.setEnabled(addGroupEnabled);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // The list is null when there is no view model or the LiveData holds no value yet.
            this.axisView.setAllFx(vmFxUnitListValue);
        }
    }
}
