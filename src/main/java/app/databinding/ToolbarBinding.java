/*
 * Binds the toolbar layout. Four view slots are filled from layout tags and the id table; slots 3,
 * 2 and 1 go to the parent as the button, compose view and toolbar, and slot 0 is kept as the
 * root. There are no variables or observed fields. The only work is a status bar top margin
 * applied to the toolbar on each full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.BindingAdapterKt;

import com.dorratec.vega.AppResources;

public class ToolbarBinding extends ToolbarLogoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.toolbarButton, 3);
    sViewsWithIds.put(AppResources.ViewIds.toolbarCompose, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * -1 marks every bit until invalidateAll, called at the end of the constructor, sets 0x1, which
   * is the only bit executeBindings tests.
   */
  public long mDirtyFlags = -1L;

  public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (androidx.compose.ui.platform.ComposeView) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The toolbar is the one child that executeBindings writes to, so its binding tag is cleared
    // along with the root's.
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
    }
  }
}
