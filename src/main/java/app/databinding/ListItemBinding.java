/*
 * Concrete binding for a layout with a root ConstraintLayout and a RecyclerView, adding no
 * variables to ListBinding3. It keeps one dirty bit: the constructor sets it through
 * invalidateAll, and executeBindings clears it and applies fixed spacing values to the list.
 * Because of this, the spacing is applied again only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingAdapterKt;

public class ListItemBinding extends ListBinding3 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor then narrows it to 1 through invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an array of two views, index 0 the root ConstraintLayout
    // and index 1 the RecyclerView, which the next constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Tags are cleared once mapping is done, so they no longer mark these views.
    this.mboundView0.setTag(null);
    this.rvList.setTag(null);
    setRootTag(root);
    // Marks the bit dirty and schedules a rebind, so the spacing is applied without any variable
    // being set.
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
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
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
    long dirtyFlags = 0;
    synchronized (this) {
        // Copy and reset under the same lock invalidateAll uses, so a concurrent invalidate sets a
        // fresh bit instead of being lost; for example, flags 1 give 1 & 0x1 = 1, so the spacing
        // runs and mDirtyFlags becomes 0.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    
    if ((dirtyFlags & 0x1) != 0) {
        BindingAdapterKt.bindRecyclerSpacing(this.rvList, 4, 12);
        BindingAdapterKt.bindRecyclerItemSpacing(this.rvList, 0, 0, 12);
    }
  }
}
