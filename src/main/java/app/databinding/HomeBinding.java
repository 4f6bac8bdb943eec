/*
 * Concrete MainBinding with no bound variables: it only locates the layout's views and tracks a
 * single dirty flag that execution clears. mapBindings fills a five-slot array using the
 * viewsWithIds table from the static block. The second constructor hands those slots to
 * MainBinding, and invalidateAll then schedules one rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorratec.vega.R;

public class HomeBinding extends MainBinding {
    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1, so one
     * rebind is pending.
     */
    public long mDirtyFlags = -1L;
    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0, cast to LinearLayout, has no entry in viewsWithIds, while slots 1 to 4 are
        // filled through the id table in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,includes, viewsWithIds));
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (View) bindings[2]
            , (FragmentContainerView) bindings[1]
            , (BottomNavigationView) bindings[3]
            , (View) bindings[4]
            );
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
      // Nothing is bound here, so executing only clears the flags, and hasPendingBindings returns
      // false afterwards.
      synchronized(this) {
            mDirtyFlags = 0;
      }
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x1L;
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
        // Accepts every variable id and reports it as set without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever marks this binding dirty.
        return false;
    }

        static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mNavHostView, 1);
        viewsWithIds.put(R.id.divider, 2);
        viewsWithIds.put(R.id.main_navigation, 3);
        viewsWithIds.put(R.id.split_line, 4);
    }
}
