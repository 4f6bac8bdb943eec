/*
 * Binds the tabbed list layout without any variables: its only work is applying the status bar top
 * margin to the toolbar container on a full invalidation. Views come from a 5-slot bindings array,
 * with slots 2 to 4 found by id and slots 0 and 1 cast in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.vega.AppResources;

import binding.BindingAdapterKt;

public class TabPagerBinding2 extends TabbedListBinding {
   @androidx.annotation.Nullable
   public static final ViewDataBinding.IncludedLayouts includes = null;
   @androidx.annotation.Nullable
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags;
   @androidx.annotation.NonNull
   public final LinearLayout rootLayout;

   static {
      viewsWithIds.put(AppResources.id.tv_tab_title, 2);
      viewsWithIds.put(AppResources.id.tl_tabs, 3);
      viewsWithIds.put(AppResources.id.vp_pages, 4);
   }

   public TabPagerBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // The count 5 must cover slot 4, the ViewPager2.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
   }

   public TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields, so there is no registration for onFieldChange to report and it returns
      // false.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[1], (TabLayout)bindings[3], (TextView)bindings[2], (ViewPager2)bindings[4]);
      this.dirtyFlags = -1L;
      this.llToolbar.setTag((Object)null);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      // Replaces the initial -1 with bit 1, so the first pass applies the margin.
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
       synchronized(this){
           return this.dirtyFlags != 0L;
       }
   }

   @Override
   public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      // Returns true for any id and stores nothing.
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only bit this class sets or tests.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
       long dirtyFlags;
       synchronized(this) {
           dirtyFlags = this.dirtyFlags;
           this.dirtyFlags = 0L;
       }
      // Runs only after invalidateAll, so the margin on llToolbar is applied on the first pass and
      // on later invalidations.
      if ((1L & dirtyFlags) != 0L) {
         BindingAdapterKt.bindStatusBarTopMargin(this.llToolbar, 0);
      }

   }
}
