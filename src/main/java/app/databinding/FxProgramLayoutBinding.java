/*
 * Binds an FxLayoutViewModel to a screen made of an FxProgramLayout view, a device list, a
 * sureText view and two included count-option rows. It pushes LiveData values from the model into
 * those views. Setting the model or calling invalidateAll raises bits in dirtyFlags.
 * executeBindings then takes a snapshot of those bits and clears them, re-reads each LiveData
 * whose mask matches, re-registers it in its observer slot and writes the affected views. LiveData
 * changes come back through onFieldChange, where the slot number picks a handler that ORs in one
 * bit and returns true so another pass is scheduled. Both included CountOptionBinding rows share
 * this binding's lifecycle owner, its invalidation and its pending-binding check.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ColorAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.BindingAdapterKt;
import app.fx.CountOption;
import app.fx.CountRange;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.program.data.FxLayoutShape;
import com.dorratec.vega.controlcenter.program.layout.FxLayoutViewModel;
import com.dorratec.vega.controlcenter.widget.program.FxProgramLayout;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class FxProgramLayoutBinding extends FxLayoutSettingBinding {

    /**
     * Describes the included layouts for mapBindings and is sized to the 15 binding slots used
     * throughout this class.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);

    /**
     * Maps the ids of views that have no binding expressions to slots 10 to 14 of the bindings
     * array, so mapBindings can find them by id.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Bits 1 to 128 mark the eight observed slots 0 to 7, 256 marks a new layoutProgram and 512 a
     * full invalidate; executeBindings adds 1024 to 32768 only as local branch markers.
     */
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ConstraintLayout countLayout;

    static {
        // Both count option rows (binding indexes 8 and 9) are included layouts.
        String[] layouts = {"layout_count_option", "layout_count_option"};
        // Slots 8 and 9 of the bindings array receive the two CountOptionBinding instances.
        int[] indexes = {8, 9};
        int[] layoutIds = new int[2];
        layoutIds[1] = layoutIds[0] = R.layout.layout_count_option;
        // Index 3 is countLayout, the parent view that holds both included rows.
        includes.setIncludes(3, layouts, indexes, layoutIds);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fx_coordinator, 10);
        viewIdMap.put(R.id.fx_app_bar, 11);
        viewIdMap.put(R.id.fx_scroll_view, 12);
        viewIdMap.put(R.id.fx_radio_group, 13);
        viewIdMap.put(R.id.fx_divider, 14);
    }

    public FxProgramLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill a 15-entry array, whose slots the second constructor
        // casts to their view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }

    public FxProgramLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observer slots, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8, (AppBarLayout) bindings[11], (CoordinatorLayout) bindings[10], (CountOptionBinding) bindings[8], (CountOptionBinding) bindings[9], (ImageView) bindings[6], (View) bindings[14], (View) bindings[5], (RadioGroup) bindings[13], (RecyclerView) bindings[7], (HorizontalScrollView) bindings[12], (MaterialToolbar) bindings[1], (TextView) bindings[2], (FxProgramLayout) bindings[4]);
        // Starts with every bit set; invalidateAll at the end narrows this to 512 before the first
        // pass.
        this.dirtyFlags = -1L;
        // Makes both included rows children of this binding, so executeBindingsOn can drive them
        // from executeBindings.
        setContainedBinding(this.itemCountFirst);
        setContainedBinding(this.itemCountSecond);
        // Clears the tags that mapBindings used to locate views carrying binding expressions.
        this.collapseIcon.setTag(null);
        this.line2.setTag(null);
        this.mainLayout = (ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.countLayout = (ConstraintLayout) bindings[3];
        this.countLayout.setTag(null);
        this.deviceList.setTag(null);
        this.toolbar.setTag(null);
        this.sureText.setTag(null);
        this.programLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Queues the first full pass, which also registers every LiveData observer.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included rows get the same owner, so their LiveData observers follow this screen's
        // lifecycle.
        this.itemCountFirst.setLifecycleOwner(lifecycleOwner);
        this.itemCountSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock; the included rows are asked
        // afterwards, outside it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemCountFirst.hasPendingBindings()) {
            return true;
        }
        if (this.itemCountSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 133 is accepted and routed to setLayoutProgram; any other id returns
        // false to report that the variable is unknown here.
        if (133 == variableId) {
            setLayoutProgram((FxLayoutViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because bit 512 alone matches every mask that
            // executeBindings tests against the snapshot.
            this.dirtyFlags = 512L;
        }
        // The included rows are invalidated too, so a full rebind also refreshes their views.
        this.itemCountFirst.invalidateAll();
        this.itemCountSecond.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings:
        // 0 point map, 1 x expanded, 2 shape, 3 y expanded item, 5 y expanded, 7 selected index; 4
        // and 6 are the included rows.
        switch (localFieldId) {
            case 0:
                return onChangeUiModelBindPointsLD((LiveData) object, fieldId);
            case 1:
                return onChangeUiModelXCountOptionShowSeekbar((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeUiModelCurrentShape((LiveData) object, fieldId);
            case 3:
                return onChangeUiModelYCountOptionCountRange((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeItemCountOptionFirst((CountOptionBinding) object, fieldId);
            case 5:
                return onChangeUiModelYCountOptionShowSeekbar((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangeItemCountOptionSecond((CountOptionBinding) object, fieldId);
            case 7:
                return onChangeUiModelCheckedDeviceIndexLD((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override // app.databinding.FxLayoutSettingBinding
    public void setLayoutProgram(@Nullable FxLayoutViewModel UiModel) {
        // Stores the model without registering any of its LiveData; that waits for
        // executeBindings, which reads the getters under bit 256.
        this.layoutProgram = UiModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    public final boolean onChangeItemCountOptionFirst(CountOptionBinding ItemCountOptionFirst, int fieldId) {
        // Only whole-object notifications (field id 0) mark work; any other id returns false and
        // schedules no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 is in no mask of executeBindings, so it only keeps hasPendingBindings true
            // and schedules a pass in which executeBindingsOn runs the first row.
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeItemCountOptionSecond(CountOptionBinding ItemCountOptionSecond, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 64 works like bit 16 above, for the second row.
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeUiModelBindPointsLD(LiveData<Map<Integer, Integer>> UiModelBindPointsLD, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is read only under mask 0x301, which refreshes the enabled state of sureText
            // and the selected points.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means a change that arrives while
            // views are written sets fresh bits for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FxLayoutViewModel uiModel = this.layoutProgram;
        Set<Integer> selectedPoints;
        boolean keySetIsNull;
        boolean hasBindPoints;
        CountOption yCountOption;
        boolean hasYCountRange;
        FxLayoutShape currentShape;
        CountOption xCountOption;
        boolean xShowSeekbar;
        boolean hasCheckedDevice;
        // 0x3af is the union of every bit that forces a LiveData to be re-read: 1, 2, 4, 8, 32,
        // 128, 256 and 512.
        if ((0x3afL & dirty) != 0L) {
            long bindPointsDirty = dirty & 0x301L;
            if (bindPointsDirty != 0L) {
                // A null model gives a null LiveData, and registering null drops whatever observer
                // slot 0 held before.
                LiveData<Map<Integer, Integer>> bindPointsLD = uiModel != null ? uiModel.getPointDeviceMap() : null;
                updateLiveDataRegistration(0, bindPointsLD);
                Map<Integer, Integer> bindPoints = bindPointsLD != null ? bindPointsLD.getValue() : null;
                int size;
                if (bindPoints != null) {
                    selectedPoints = bindPoints.keySet();
                    // Example: a map {3→7, 5→2} gives selectedPoints {3, 5} and size 2, so
                    // hasBindPoints is true; a null map gives size 0 and a null key set.
                    size = bindPoints.size();
                } else {
                    size = 0;
                    selectedPoints = null;
                }
                keySetIsNull = selectedPoints == null;
                hasBindPoints = size > 0;
                if (bindPointsDirty != 0L) {
                    // Branch marker only (32768 for a null key set, 16384 otherwise); later code
                    // reads keySetIsNull, not these bits.
                    dirty |= keySetIsNull ? 32768L : 16384L;
                }
            } else {
                hasBindPoints = false;
                keySetIsNull = false;
                selectedPoints = null;
            }
            // Mask 0x328 also holds bit 32, so toggling the y expanded flag recomputes the y range
            // and, with it, the visibility of line2.
            long yCountRangeDirty = dirty & 0x328L;
            if (yCountRangeDirty != 0L) {
                yCountOption = uiModel != null ? uiModel.getYCountController() : null;
                LiveData<CountRange> countRangeLD = yCountOption != null ? yCountOption.getExpandedItem() : null;
                updateLiveDataRegistration(3, countRangeLD);
                hasYCountRange = (countRangeLD != null ? countRangeLD.getValue() : null) != null;
                if (yCountRangeDirty != 0L) {
                    // Bit 2048 (range present) later makes the y expanded flag be read to decide
                    // line2; 1024 is not tested again.
                    dirty |= hasYCountRange ? 2048L : 1024L;
                }
            } else {
                hasYCountRange = false;
                yCountOption = null;
            }
            if ((dirty & 0x304L) != 0L) {
                LiveData<FxLayoutShape> currentShapeLD = uiModel != null ? uiModel.getLayoutItem() : null;
                updateLiveDataRegistration(2, currentShapeLD);
                currentShape = currentShapeLD != null ? currentShapeLD.getValue() : null;
            } else {
                currentShape = null;
            }
            // Mask 0x322 also holds bit 32, because collapseIcon depends on both the x and the y
            // expanded flags.
            long xShowSeekbarDirty = dirty & 0x322L;
            if (xShowSeekbarDirty != 0L) {
                xCountOption = uiModel != null ? uiModel.getXCountController() : null;
                LiveData<Boolean> xShowSeekbarLD = xCountOption != null ? xCountOption.getExpanded() : null;
                updateLiveDataRegistration(1, xShowSeekbarLD);
                // safeUnbox turns a null Boolean into false.
                xShowSeekbar = ViewDataBinding.safeUnbox(xShowSeekbarLD != null ? xShowSeekbarLD.getValue() : null);
                if (xShowSeekbarDirty != 0L) {
                    // Bit 4096 (x not expanded) forces the y expanded flag to be read below, since
                    // collapseIcon then depends on it alone.
                    dirty |= xShowSeekbar ? 8192L : 4096L;
                }
            } else {
                xShowSeekbar = false;
                xCountOption = null;
            }
            if ((dirty & 0x380L) != 0L) {
                LiveData<Integer> checkedDeviceIndexLD = uiModel != null ? uiModel.getSelectedIndex() : null;
                updateLiveDataRegistration(7, checkedDeviceIndexLD);
                // safeUnbox maps a null Integer to 0, so only an explicit -1 means no device is
                // checked; a null value gives 0 != -1, which is true.
                hasCheckedDevice = ViewDataBinding.safeUnbox(checkedDeviceIndexLD != null ? checkedDeviceIndexLD.getValue() : null) != -1;
            } else {
                hasCheckedDevice = false;
            }
        } else {
            hasBindPoints = false;
            hasYCountRange = false;
            hasCheckedDevice = false;
            xShowSeekbar = false;
            keySetIsNull = false;
            currentShape = null;
            selectedPoints = null;
            yCountOption = null;
            xCountOption = null;
        }
        boolean anySeekbarShown;
        boolean showLine;
        // 0x1800 is 2048 | 4096: the y expanded flag is read when the y range is present (for
        // line2) or x is collapsed (for collapseIcon).
        if ((dirty & 0x1800L) != 0L) {
            if (uiModel != null) {
                // Fetched again here because yCountOption is still null when mask 0x328 did not
                // match.
                yCountOption = uiModel.getYCountController();
            }
            LiveData<Boolean> yShowSeekbarLD = yCountOption != null ? yCountOption.getExpanded() : null;
            updateLiveDataRegistration(5, yShowSeekbarLD);
            anySeekbarShown = ViewDataBinding.safeUnbox(yShowSeekbarLD != null ? yShowSeekbarLD.getValue() : null);
            // line2 shows only when the y range is present and the y row is collapsed; a present
            // range with expanded false gives showLine true, with expanded true it gives false.
            showLine = (dirty & 0x800L) != 0L ? !anySeekbarShown : false;
        } else {
            anySeekbarShown = false;
            showLine = false;
        }
        long bindPointsDirty = dirty & 0x301L;
        if (bindPointsDirty != 0L) {
            if (keySetIsNull) {
                // A null key set becomes an empty set, so the layout view receives a non-null set
                // whenever bit 1, 256 or 512 is set.
                selectedPoints = Collections.EMPTY_SET;
            }
        } else {
            selectedPoints = null;
        }
        long yCountRangeDirty = 0x328L & dirty;
        // Keeps line2 hidden whenever the y range is absent or was not recomputed in this pass.
        if (yCountRangeDirty == 0L || !hasYCountRange) {
            showLine = false;
        }
        long xShowSeekbarDirty = dirty & 0x322L;
        if (xShowSeekbarDirty != 0L) {
            // collapseIcon shows when either row is expanded: x true sets it, otherwise the y
            // value read above stands.
            if (xShowSeekbar) {
                anySeekbarShown = true;
            }
        } else {
            anySeekbarShown = false;
        }
        if ((dirty & 0x300L) != 0L) {
            // Bits 256 and 512 give each included row its controller, x to the first and y to the
            // second; a null model passes null to both.
            this.itemCountFirst.setCountOption(xCountOption);
            this.itemCountSecond.setCountOption(yCountOption);
        }
        if (xShowSeekbarDirty != 0L) {
            BindingAdapterKt.bindVisible(this.collapseIcon, anySeekbarShown);
        }
        if (yCountRangeDirty != 0L) {
            BindingAdapterKt.bindVisible(this.line2, showLine);
        }
        if ((0x200L & dirty) != 0L) {
            // setClipToOutline exists only from API 21 on, hence the version check.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.countLayout.setClipToOutline(true);
            }
            // These adapter calls take only constant arguments, so they run only on a full
            // invalidate (bit 512).
            BindingAdapterKt.bindClearAnimation(this.deviceList, true);
            BindingAdapterKt.bindRecyclerItemSpacing(this.deviceList, 12, 0, 0);
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
        }
        if (bindPointsDirty != 0L) {
            // The text is enabled only while at least one point is bound.
            this.sureText.setEnabled(hasBindPoints);
            this.programLayout.setSelectedPoints(selectedPoints);
        }
        if ((dirty & 0x380L) != 0L) {
            // Bit 128 covers changes to selectedIndex; bits 256 and 512 cover a new model and a
            // full refresh.
            this.programLayout.setEnableState(hasCheckedDevice);
        }
        if ((dirty & 0x304L) != 0L) {
            ColorAdapters.setShape(this.programLayout, currentShape);
        }
        // The included rows run their own pending bindings after this binding's views are written,
        // on every pass.
        executeBindingsOn(this.itemCountFirst);
        executeBindingsOn(this.itemCountSecond);
    }

    public final boolean onChangeUiModelCheckedDeviceIndexLD(androidx.lifecycle.MutableLiveData<Integer> UiModelCheckedDeviceIndexLD, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 128 feeds mask 0x380, the only mask that reads selectedIndex.
            this.dirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeUiModelCurrentShape(LiveData<FxLayoutShape> UiModelCurrentShape, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 feeds only mask 0x304, so a shape change re-applies just the shape.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeUiModelXCountOptionShowSeekbar(androidx.lifecycle.MutableLiveData<Boolean> UiModelXCountOptionShowSeekbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 feeds mask 0x322, which recomputes collapseIcon.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeUiModelYCountOptionCountRange(androidx.lifecycle.MutableLiveData<CountRange> UiModelYCountOptionCountRange, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 feeds mask 0x328, which recomputes line2.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeUiModelYCountOptionShowSeekbar(androidx.lifecycle.MutableLiveData<Boolean> UiModelYCountOptionShowSeekbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 32 lies in both 0x322 and 0x328, so toggling y expanded updates collapseIcon and
            // line2 together.
            this.dirtyFlags |= 32;
        }
        return true;
    }
}
