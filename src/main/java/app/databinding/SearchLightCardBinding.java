/*
 * Binds a device search card whose root is a CardView, exposing the name, animation and image
 * views by id. There are no variables or observed fields, so binding updates no view. The dirty
 * flag only reports pending work between invalidateAll, which sets bit 1, and executeBindings,
 * which clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.R;
import com.dorratec.vega.widget.SearchLightLottieView;

public class SearchLightCardBinding extends DeviceItemBinding2 {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Slots 1 to 3 come from ids; the root card in slot 0 is passed on as cardItem.
      sViewsWithIds.put(R.id.device_name, 1);
      sViewsWithIds.put(R.id.search_lottie, 2);
      sViewsWithIds.put(R.id.device_image, 3);
   }

   public SearchLightCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public SearchLightCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The argument order differs from the slot order: card 0, animation 2, image 3, name 1.
      super(bindingComponent, root, 0, (CardView) bindings[0], (SearchLightLottieView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
      this.mDirtyFlags = -1L;
      this.cardItem.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Pending only until executeBindings resets the flags.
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
