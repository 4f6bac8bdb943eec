/*
 * Binds a screen with agree and reject buttons and a toolbar to an
 * AgreePermissionFragment.ButtonHandler variable. The constructor maps the inflated views and
 * creates two ClickCallback listeners. It then calls invalidateAll, which schedules one
 * executeBindings pass that attaches those listeners and applies the toolbar's status-bar top
 * margin. Clicks arrive in handleClick, which reads the current handler at click time, so a later
 * setHandler needs no listener rebinding. mDirtyFlags, guarded by synchronizing on this binding,
 * records what changed between passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

import binding.BindingAdapterKt;
import app.listener.ClickCallback;

public class AgreePermissionBinding extends PrivacyPermissionBinding implements ClickCallback.ClickHandler {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression; each gets a fixed slot, 4 to 9, in the array
     * from mapBindings, after the root at 0 and the bound views at 1 to 3.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_permission_tip, 6);
        sViewsWithIds.put(R.id.rv_permission, 7);
        sViewsWithIds.put(R.id.tv_privacy_tip, 8);
        sViewsWithIds.put(R.id.ll_bot_btn, 9);
    }
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView0;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback2;

    public AgreePermissionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 is the slot count: the root, three bound views and six id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AgreePermissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags left on bound views at inflation marks them as handled; setRootTag
        // then links the root view to this binding.
        this.btAgree.setTag(null);
        this.btReject.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending handler bit, since 0x2 alone makes
                // executeBindings redo its only work.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the handler's variable id; any other id stores nothing and returns false.
        if (13 == variableId) {
            setHandler((com.dorratec.vega.privacy.AgreePermissionFragment.ButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable com.dorratec.vega.privacy.AgreePermissionFragment.ButtonHandler Click) {
        this.mHandler = Click;
        synchronized(this) {
            // Bit 0x1 only counts as pending work; executeBindings acts on 0x2 alone, because the
            // click callbacks read mHandler when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero observed fields, so no change is handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during binding sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, and the constructor calls it, so the listeners and margin
        // are applied on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btAgree.setOnClickListener(mCallback2);
            this.btReject.setOnClickListener(mCallback1);
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to ClickCallback: 1 from the reject button calls disagree,
        // 2 from the agree button calls agree; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Click
                com.dorratec.vega.privacy.AgreePermissionFragment.ButtonHandler Click = mHandler;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                // A handler that is null, or was set to null, makes the click do nothing.
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.disagree();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Click
                com.dorratec.vega.privacy.AgreePermissionFragment.ButtonHandler Click = mHandler;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.agree();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
