/*
 * Binding for a layout whose root is itself the fragment container, handed to AccountBinding as
 * accountContainer. It declares no variables, so invalidateAll and executeBindings only set and
 * clear the dirty bit. Its real work is mapping the single view and tagging the root in the
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentHostBinding extends AccountBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentHostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is enough: the root at index 0 is the container, and there are no tagged children
    // or id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes,  sViewsWithIds));
  }
  public FragmentHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[0]
        );
    this.accountContainer.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this class uses, and it stands for a full refresh.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, clearing the flag is the whole pass, which makes hasPendingBindings
    // return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
