/*
 * Binds a list screen layout that has no variables and observes no fields, so it only applies
 * fixed settings to views. The single dirty bit 0x1 is set by invalidateAll. Whenever that bit is
 * pending, executeBindings applies a status-bar top margin to the back image and a clear-animation
 * setting to both lists.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PresetListBinding extends DeviceListBinding3 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;
    static {
        // Views without expressions get slots 4 to 10 of the 11-entry array; slots 1 to 3 hold the
        // tagged back image and the two lists.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.guideline_start, 4);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.guideline_end, 5);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.title_text, 6);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.content_layout, 7);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.selected_label, 8);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.selectable_label, 9);
        viewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.confirm_button, 10);
    }

    public PresetListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public PresetListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0
        , (android.widget.Button) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
        this.backImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectableList.setTag(null);
        this.selectedList.setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit the binding uses, and nothing else schedules a pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each pass after invalidateAll reapplies the same constants; a pass with the bit clear
        // changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            binding.BindingAdapterKt.bindStatusBarTopMargin(this.backImage, 0);
            binding.BindingAdapterKt.bindClearAnimation(this.selectableList, true);
            binding.BindingAdapterKt.bindClearAnimation(this.selectedList, true);
        }
    }
}
