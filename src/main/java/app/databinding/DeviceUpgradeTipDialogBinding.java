/*
 * Binds the upgrade-tip dialog layout to two Boolean flags and an action handler. Setters store
 * the value, set a dirty bit and request a rebind; executeBindings copies and clears the bits and
 * applies only the visibility changes whose mask is hit. On the first pass the cancel and ok texts
 * get click callbacks through bindPreventFastClick, which route to onClicked and then to the
 * handler's cancel or confirm. No observable fields are registered, so onFieldChange never
 * triggers a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.ActionListener;
import binding.BindingAdapterKt;

import app.listener.PreventFastClickCallback;

import com.dorratec.vega.R;
import com.dorratec.vega.upgrade.tip.DeviceUpgradeTipDialog;

public class DeviceUpgradeTipDialogBinding extends DeviceUpgradeTipDialogBinding2
        implements PreventFastClickCallback.ClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty bits: 1 = single, 2 = showCancel, 4 = proxy, 8 = initial bindings
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView mRootCard;
    @Nullable
    public final ActionListener mCallback2;
    @Nullable
    public final ActionListener mCallback1;

    static {
        // The header, barrier and top divider carry no binding tag, so mapBindings locates them by
        // id into slots 6 to 8.
        sViewsWithIds.put(R.id.header_text, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.top_divider, 8);
    }

    public DeviceUpgradeTipDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DeviceUpgradeTipDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots: nothing in this layout is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (Barrier) bindings[7], (View) bindings[3], (RecyclerView) bindings[2],
                (ScrollView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (View) bindings[8]);
        divider.setTag(null);
        mRootCard = (CardView) bindings[0];
        mRootCard.setTag(null);
        recyclerView.setTag(null);
        scrollView.setTag(null);
        cancelText.setTag(null);
        okText.setTag(null);
        setRootTag(root);
        // Source id 1 is attached to cancelText and 2 to okText in the initial pass; both land in
        // onClicked.
        mCallback2 = new PreventFastClickCallback(this, 2);
        mCallback1 = new PreventFastClickCallback(this, 1);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id goes to its typed setter, where a value of another type fails the cast;
        // unknown ids return false.
        if (112 == variableId) {
            setCancelEnabled((Boolean) variable);
        } else if (106 == variableId) {
            setOkEnabled((Boolean) variable);
        } else if (92 == variableId) {
            setUpgradeTip((DeviceUpgradeTipDialog.ActionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough because both masks used in executeBindings, 9 and 0xa, include
            // it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                DeviceUpgradeTipDialog.ActionHandler proxy = mUpgradeTip;
                // With no handler set, both clicks do nothing.
                if (proxy != null) {
                    proxy.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DeviceUpgradeTipDialog.ActionHandler proxy = mUpgradeTip;
                if (proxy != null) {
                    proxy.confirm();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUpgradeTip(@Nullable DeviceUpgradeTipDialog.ActionHandler Proxy) {
        mUpgradeTip = Proxy;
        synchronized (this) {
            // No mask in executeBindings tests bit 4; the handler is read only when a click
            // arrives.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setOkEnabled(@Nullable Boolean ShowCancel) {
        mOkEnabled = ShowCancel;
        synchronized (this) {
            // Bit 2 falls in mask 0xa, which drives the divider and the cancel text.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock lets a setter that runs mid-pass schedule a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        Boolean single = mCancelEnabled;
        Boolean showCancel = mOkEnabled;
        // Mask 9 is bit 1 plus the initial bit. For example, setCancelEnabled(true) shows the
        // scroll view and hides the recycler view, while null unboxes to false and does the
        // reverse.
        long singleDirty = 9L & dirtyFlags;
        boolean showCancelValue = false;
        boolean singleValue;
        boolean notSingle;
        if (singleDirty != 0L) {
            singleValue = ViewDataBinding.safeUnbox(single);
            notSingle = !singleValue;
        } else {
            singleValue = false;
            notSingle = false;
        }
        long showCancelDirty = 0xaL & dirtyFlags;
        if (showCancelDirty != 0L) {
            // A null flag unboxes to false, which hides the divider and the cancel text.
            showCancelValue = ViewDataBinding.safeUnbox(showCancel);
        }
        if (showCancelDirty != 0L) {
            BindingAdapterKt.bindVisible(divider, showCancelValue);
            BindingAdapterKt.bindVisible(cancelText, showCancelValue);
        }
        if (singleDirty != 0L) {
            BindingAdapterKt.bindVisible(recyclerView, notSingle);
            BindingAdapterKt.bindVisible(scrollView, singleValue);
        }
        // The click listeners are attached once, on the initial pass.
        if ((dirtyFlags & 8L) != 0L) {
            BindingAdapterKt.bindPreventFastClick(cancelText, mCallback1);
            BindingAdapterKt.bindPreventFastClick(okText, mCallback2);
        }
    }

    @Override
    public void setCancelEnabled(@Nullable Boolean Single) {
        mCancelEnabled = Single;
        synchronized (this) {
            // Bit 1 falls in mask 9, which swaps the recycler and scroll views.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
}
