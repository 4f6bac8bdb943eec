/*
 * Binds the control center screen: mapBindings fills six view slots, the base binding receives the
 * cover, back image, tab bar, title and pager, and taps on the back image and title go to the
 * EventProxy handler. One dirty bit, set by invalidateAll, makes executeBindings attach both click
 * listeners. setHandler only stores the handler, because handleClick reads mHandler at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.listener.ClickCallback;
import com.google.android.material.tabs.TabLayout;
import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.ControlCenterFragment;
import com.dorratec.vega.widget.CoverView;

public class ControlCenterFragmentBinding extends ControlCenterBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty flags
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.cover_view, 5);
    }

    public ControlCenterFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ControlCenterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CoverView) bindings[5], (ImageView) bindings[1], (TabLayout) bindings[3],
                (TextView) bindings[2], (ViewPager2) bindings[4]);
        backImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // The number given to each callback is the source id that handleClick switches on: 1 for
        // the back image, 2 for the title.
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a bit set while views update is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so listeners are attached on a full refresh and not when
        // just the handler changes.
        if((dirtyFlags & 0x2L) != 0) {
            this.backImage.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (32 == variableId) {
                setHandler((ControlCenterFragment.EventProxy) variable);
                return true;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ControlCenterFragment.EventProxy Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // This rebind changes no view, since executeBindings tests only 0x2; the new handler is
        // used from the next tap on.
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // A null handler makes either tap do nothing.
        switch(sourceId) {
            case 1: {
                ControlCenterFragment.EventProxy Handler = mHandler;
                if (Handler != null) {
                    Handler.navigateBack();
                }

                break;
            }
            case 2: {
                ControlCenterFragment.EventProxy Handler1 = mHandler;
                if (Handler1 != null) {
                    Handler1.saveSceneAndNavigate();
                }

                break;
            }
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so no observed object can mark this binding dirty.
        return false;
    }
}
