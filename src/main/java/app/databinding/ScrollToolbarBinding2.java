/*
 * Binds a layout with a toolbar above a scrolling text. It has no variables or observed fields,
 * and its only binding applies the status bar top margin to the toolbar. invalidateAll sets bit 1
 * and schedules a rebind. executeBindings clears the flags and applies the margin only when that
 * bit was set, so the margin is applied once per full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapterKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.R;

public class ScrollToolbarBinding2 extends ScrollToolbarBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   public final ConstraintLayout mboundView0;
   public long mDirtyFlags;

   static {
      // The scroll view and the content text are found by id into slots 2 and 3; the toolbar in
      // slot 1 is a bound view, which is why its tag is cleared.
      sViewsWithIds.put(R.id.scroll_view, 2);
      sViewsWithIds.put(R.id.content_text, 3);
   }

   public ScrollToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public ScrollToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 means there are no observable local fields.
      super(bindingComponent, root, 0, (ScrollView) bindings[2], (MaterialToolbar) bindings[1], (TextView) bindings[3]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.toolbar.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Reads and resets the flags under the lock, so an invalidateAll that arrives meanwhile is
      // kept for the next pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      if ((dirtyFlags & 1L) != 0L) {
         BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
