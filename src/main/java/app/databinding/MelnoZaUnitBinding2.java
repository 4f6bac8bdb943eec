/*
 * Wires the close and confirm icons of a unit screen to the selected event proxy. Each icon gets a
 * PreventFastClickCallback carrying a source id, which comes back through onClicked and is
 * dispatched to onBack or onConfirm. setVariable routes id 32 to setSelectedItem, which stores the
 * proxy and marks bit 0x1. invalidateAll sets bit 0x2, the only bit executeBindings tests when it
 * attaches the click listeners. Because the proxy is read at click time, replacing it needs no
 * view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.regulate.melnoza.unit.MelnoZaUnitFragment;

import binding.ActionListener;
import binding.BindingAdapterKt;
import app.listener.PreventFastClickCallback;

public class MelnoZaUnitBinding2 extends MelnoZaUnitBinding implements PreventFastClickCallback.ClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 hold the id-mapped views. Slots 1 and 2, the two ImageViews, are not in
        // this map and are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.guideRight, 3);
        sViewsWithIds.put(AppResources.ViewIds.guideLeft, 4);
        sViewsWithIds.put(AppResources.ViewIds.unitTitle, 5);
        sViewsWithIds.put(AppResources.ViewIds.unitTabs, 6);
        sViewsWithIds.put(AppResources.ViewIds.unitPager, 7);
    }
    // views
    @NonNull
    public final FrameLayout mContainer;
    // listeners
    @Nullable
    public final ActionListener mCallback2;
    @Nullable
    public final ActionListener mCallback1;

    public MelnoZaUnitBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MelnoZaUnitBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // guideLeft arrives from slot 4 and guideRight from slot 3, matching the id map above.
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TabLayout) bindings[6]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[7]
            );
        this.mContainer = (FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        // Both icons are bound by tag, so their tags are cleared once mapping is done.
        this.closeIcon.setTag(null);
        this.confirmIcon.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new PreventFastClickCallback(this, 2);
        // Source id 1 belongs to mCallback1 and the close icon, and id 2 to mCallback2 and the
        // confirm icon. onClicked relies on this pairing.
        this.mCallback1 = new PreventFastClickCallback(this, 1);
        // This runs after both callbacks exist, since the bind it schedules attaches them to the
        // icons.
        invalidateAll();
    }

    /**
     * Marks all bindings as changed and requests a rebind
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2 is set here. Bit 0x1 need not be set because executeBindings never reads
            // it.
            mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (32 == variableId) {
            setSelectedItem((MelnoZaUnitFragment.MelnoZaEventProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedItem(@Nullable MelnoZaUnitFragment.MelnoZaEventProxy EventProxy) {
        this.mSelectedItem = EventProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during the bind
            // re-marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags hold 0x2, so both listeners are attached. A later
        // setSelectedItem sets only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapterKt.bindPreventFastClick(this.closeIcon, mCallback1);
            BindingAdapterKt.bindPreventFastClick(this.confirmIcon, mCallback2);
        }
    }
    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                MelnoZaUnitFragment.MelnoZaEventProxy eventProxy = this.mSelectedItem;
                // With no proxy set, a click on either icon does nothing.
                if (eventProxy != null) {
                    eventProxy.onConfirm();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                MelnoZaUnitFragment.MelnoZaEventProxy eventProxy = this.mSelectedItem;
                if (eventProxy != null) {
                    eventProxy.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
