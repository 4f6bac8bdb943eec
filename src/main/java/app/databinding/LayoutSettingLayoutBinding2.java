/*
 * Binds a layout settings screen in which two CommonSeekBar views show a LayoutViewModel's column
 * count (xCountBar) and row count (yCountBar). Both counts are LiveData observed in local field
 * slots 0 (rows) and 1 (columns). A count change sets bit 1 or 2, a new model sets bit 4 and
 * invalidateAll sets bit 8. executeBindings re-registers and re-reads only the affected LiveData
 * and pushes each value to its bar. The labels, guidelines and icons are only passed to the base
 * class and are not bound in this class.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.dorratec.vega.studio.layout.LayoutViewModel;
import com.dorratec.vega.widget.CommonSeekBar;
import model.CommonSeekBarKt;

public class LayoutSettingLayoutBinding2 extends ColumnRowCountBinding {
    public long mDirtyFlags;
    @androidx.annotation.NonNull
    public final NestedScrollView mboundView0;
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Thirteen views are located by id into slots 3 through 15; slots 0 to 2 hold the scroll
        // view and the two seek bars, whose tags the constructor clears.
        sViewsWithIds.put(R.id.layout_title_text, 3);
        sViewsWithIds.put(R.id.column_label_text, 4);
        sViewsWithIds.put(R.id.row_label_text, 5);
        sViewsWithIds.put(R.id.layout_guide_start, 6);
        sViewsWithIds.put(R.id.layout_guide_end, 7);
        sViewsWithIds.put(R.id.column_min_text, 8);
        sViewsWithIds.put(R.id.column_max_text, 9);
        sViewsWithIds.put(R.id.column_minus_icon, 10);
        sViewsWithIds.put(R.id.column_plus_icon, 11);
        sViewsWithIds.put(R.id.row_min_text, 12);
        sViewsWithIds.put(R.id.row_max_text, 13);
        sViewsWithIds.put(R.id.row_minus_icon, 14);
        sViewsWithIds.put(R.id.row_plus_icon, 15);
    }

    public LayoutSettingLayoutBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public LayoutSettingLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots, matching onFieldChange.
        super(bindingComponent, root, 2, (Guideline) bindings[6], (Guideline) bindings[7], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[10], (ImageView) bindings[11], (CommonSeekBar) bindings[1], (CommonSeekBar) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[13]);
        // Immediately replaced by the full-rebind bit that invalidateAll sets.
        this.mDirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.mboundView0 = nestedScrollView;
        nestedScrollView.setTag(null);
        this.xCountBar.setTag(null);
        this.yCountBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only layoutModel is accepted, under the id setLayoutModel passes to
        // notifyPropertyChanged.
        if ( 142 == variableId) {
            setLayoutModel((LayoutViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-rebind marker and is part of both masks 13 and 14.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to the row handler and slot 1 to the column handler, mirroring the
        // registrations in executeBindings.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeVmColumnCount((androidx.lifecycle.LiveData) object, fieldId);
        }
        return onChangeVmRowCount((androidx.lifecycle.LiveData) object, fieldId);
    }

    @Override // app.databinding.LayoutSettingLayoutBinding
    public void setLayoutModel(@androidx.annotation.Nullable LayoutViewModel layoutModel) {
        this.layoutModel = layoutModel;
        synchronized (this) {
            // Bit 4 is in both masks, so a new model re-registers and re-reads both counts.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    public final boolean onChangeVmColumnCount(androidx.lifecycle.LiveData<Integer> VmColumnCount, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks bit 2; returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmRowCount(androidx.lifecycle.LiveData<Integer> VmRowCount, int fieldId) {
        // Only fieldId 0 marks bit 1, the row-count bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LayoutViewModel layoutModel = this.layoutModel;
        // 15 = 1|2|4|8. Mask 13 = 8|4|1 covers the row count and mask 14 = 8|4|2 the column count,
        // so a single count change touches only its own bar.
        if ((dirtyFlags & 15) != 0) {
            long dirtyFlags2 = dirtyFlags & 13;
            Integer rowCountSafe = null;
            if (dirtyFlags2 != 0) {
                androidx.lifecycle.LiveData<Integer> rowCountData = layoutModel != null ? layoutModel.getRowCountLiveData() : null;
                // Moves the slot-0 observer to the current model's row LiveData, or drops it when
                // the model is null.
                updateLiveDataRegistration(0, rowCountData);
                if (rowCountData != null) {
                    rowCountSafe = rowCountData.getValue();
                }
            }
            Integer columnCountSafe = null;
            if ((dirtyFlags & 14) != 0) {
                androidx.lifecycle.LiveData<Integer> columnCountData = layoutModel != null ? layoutModel.getColumnCountLiveData() : null;
                // Same for slot 1 and the column LiveData.
                updateLiveDataRegistration(1, columnCountData);
                if (columnCountData != null) {
                    columnCountSafe = columnCountData.getValue();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                // Only the value is passed, with min, max and step null; a null model or an unset
                // LiveData passes null progress.
                CommonSeekBarKt.setProgress(this.xCountBar, null, null, null, columnCountSafe, false);
            }
            if (dirtyFlags2 != 0) {
                CommonSeekBarKt.setProgress(this.yCountBar, null, null, null, rowCountSafe, false);
            }
        }
    }
}
