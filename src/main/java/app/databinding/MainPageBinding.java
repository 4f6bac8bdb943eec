/*
 * Binds a page of twenty views: toolbar, header and team lists, refresh and scroll containers, and
 * empty and bottom areas. On a full rebind it passes the sort image, the message image and the
 * toolbar to bindStatusBarTopMargin. The constructor maps the views once, hands most of them to
 * the superclass, keeps the root layout locally and schedules the first pass through
 * invalidateAll. No variables are held, so the single dirty bit that executeBindings checks is set
 * only by invalidateAll and the starting value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

import binding.BindingAdapterKt;

public class MainPageBinding extends TeamListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots listed here are found by view id; slots 0 to 3 are absent because mapBindings
        // finds them through their binding tags instead.
        sViewsWithIds.put(R.id.more_button, 18);
        sViewsWithIds.put(R.id.fab_add, 16);
        sViewsWithIds.put(R.id.content_layout, 12);
        sViewsWithIds.put(R.id.team_list, 11);
        sViewsWithIds.put(R.id.header_list, 9);
        sViewsWithIds.put(R.id.header_title_text, 8);
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.tag_view, 4);
        sViewsWithIds.put(R.id.iv_setting, 13);
        sViewsWithIds.put(R.id.empty_text, 14);
        sViewsWithIds.put(R.id.empty_layout, 15);
        sViewsWithIds.put(R.id.bottom_layout, 17);
        sViewsWithIds.put(R.id.bottom_text, 19);
        sViewsWithIds.put(R.id.list_title_text, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MainPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 sizes the bindings array to hold slots 0 through 19, matching the highest index used
        // in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public MainPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view sitting in that slot; if a layout change moves a view to
        // another slot, this call fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
                , (android.widget.ImageButton) bindings[18]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[7]
                , (com.dorratec.vega.widget.RefreshLoadingLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (com.dorratec.vega.widget.TagView) bindings[4]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                );
        // The tags used to find these views during mapping are cleared; setRootTag then associates
        // this binding with the root view.
        this.sortImage.setTag(null);
        this.messageImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as accepted, though none is stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a request made during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll and the all-ones starting value, so these three
        // calls run on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterKt.bindStatusBarTopMargin(this.sortImage, 0);
            BindingAdapterKt.bindStatusBarTopMargin(this.messageImage, 0);
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
        }
    }
    // dirty flag: 0x1 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
