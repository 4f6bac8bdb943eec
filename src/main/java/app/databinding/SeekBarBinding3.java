/*
 * Binds a seek-bar panel made of a title, increase and decrease icons, the bar, a progress text, a
 * preview image and a layer over it, with no variables and no observed fields. The constructor's
 * invalidateAll sets 0x1 and schedules a pass. executeBindings only zeroes the flags, so
 * hasPendingBindings turns false and stays so until the next invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.CommonSeekBar;

public class SeekBarBinding3 extends LightnessPanelBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every non-root view is found by id into slots 1 to 7. Slot 0 is the root, the only view
        // whose tag the constructor clears.
        sViewsWithIds.put(AppResources.ViewIds.tv_title, 1);
        sViewsWithIds.put(AppResources.ViewIds.iv_increase, 2);
        sViewsWithIds.put(AppResources.ViewIds.iv_decrease, 3);
        sViewsWithIds.put(AppResources.ViewIds.seek_bar, 4);
        sViewsWithIds.put(AppResources.ViewIds.tv_progress, 5);
        sViewsWithIds.put(AppResources.ViewIds.iv_preview, 6);
        sViewsWithIds.put(AppResources.ViewIds.layer_preview, 7);
    }

    public SeekBarBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SeekBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange returns false for every id.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageFilterView) bindings[6]
                , (Layer) bindings[7]
                , (CommonSeekBar) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so clearing the bits under the lock is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
