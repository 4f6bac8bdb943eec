/*
 * Binds the message-list page, whose only bound expression gives the toolbar a status-bar top
 * margin; it declares no variables and observes no data. The constructor maps twelve view slots,
 * clears the tags on the root and toolbar, and requests one full pass. executeBindings applies the
 * margin only while bit 0x1 is set, and after construction only invalidateAll sets it.
 * hasPendingBindings reports true until such a pass has cleared the bit.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ListPageBinding;
import com.dorratec.vega.AppResources;

public class FragmentMessageListBinding extends ListPageBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The toolbar at index 1 is absent from this table because it carries a binding expression
        // and is found by its tag. The ten ID-only views take indices 2 to 11.
        sViewsWithIds.put(AppResources.ViewIds.message_refresh_layout, 2);
        sViewsWithIds.put(AppResources.ViewIds.message_recycler, 3);
        sViewsWithIds.put(AppResources.ViewIds.message_first_image, 4);
        sViewsWithIds.put(AppResources.ViewIds.message_first_text, 5);
        sViewsWithIds.put(AppResources.ViewIds.message_content_layout, 6);
        sViewsWithIds.put(AppResources.ViewIds.message_second_text, 7);
        sViewsWithIds.put(AppResources.ViewIds.message_second_image, 8);
        sViewsWithIds.put(AppResources.ViewIds.message_first_group, 9);
        sViewsWithIds.put(AppResources.ViewIds.message_second_group, 10);
        sViewsWithIds.put(AppResources.ViewIds.message_frame, 11);
    }

    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentMessageListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 slots: index 0 for the root, 1 for the toolbar, and 2 to 11 for the IDs registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentMessageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the toolbar are tagged views, so only their tags are cleared.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means an invalidateAll that arrives during
            // the pass schedules another pass instead of being absorbed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only on a full pass, since the toolbar's margin depends on no variable; 0 is
            // passed as the adapter's second argument.
            binding.BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
        }
    }
}
