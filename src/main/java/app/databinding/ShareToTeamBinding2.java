/*
 * Binds the share-to-team screen to a ShareToTeamAdapter. setAdapter stores the adapter and marks
 * bit 1, invalidateAll marks bit 2, and executeBindings applies them. The adapter is set on the
 * team list when either bit is set, while the toolbar's status-bar top margin is applied only on a
 * full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.studio.ShareToTeamAdapter;

import binding.BindingAdapterKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShareToTeamBinding2 extends ShareToTeamBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ViewIds.layout_empty, 3);
        sViewsWithIds.put(AppResources.ViewIds.iv_empty, 4);
        sViewsWithIds.put(AppResources.ViewIds.tv_empty, 5);
        sViewsWithIds.put(AppResources.ViewIds.btn_confirm, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    // bit 0: adapter, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ShareToTeamBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots (0 to 6), each cast in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ShareToTeamBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[2]
                , (MaterialToolbar) bindings[1]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the toolbar and the list have their binding tags cleared among the base class
        // views, since they are the ones executeBindings writes to.
        this.rvTeamList.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets bit 2 only, which also satisfies mask 0x3, so both the adapter and the toolbar
        // margin are bound on the first pass.
        invalidateAll();
    }

    /**
     * 返回true表示存在尚未执行的绑定，返回false表示没有。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置变量，返回true表示该变量由此绑定处理，否则返回false。
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is handled, the same id setAdapter passes to notifyPropertyChanged.
        if(3 == variableId) {
            setAdapter((ShareToTeamAdapter) variable);
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 让所有变量的值无效。
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * 发生流更改时，与值相关的呼叫
     * 并确定是否需要重新缔结绑定
     */
    @Override
    public boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAdapter(@Nullable ShareToTeamAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Bit 1 is in mask 0x3, so the list receives the new adapter on the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setAdapter call during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.vega.studio.ShareToTeamAdapter adapter = this.mAdapter;

        // 0x3 is 1 | 2: a new adapter or a full rebind. A null adapter is passed through, which
        // leaves the RecyclerView without an adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvTeamList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 2 is set, and only invalidateAll sets it, so a later setAdapter
            // does not reapply the margin.
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
        }
    }
}
