/*
 * Binds the add-device layout to an AddDeviceViewModel, keeping the selection line, the count line
 * and the next button in step with two LiveData values taken from the model. Setters and LiveData
 * callbacks only set bits in dirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. The two LiveData
 * are registered in local field slots 0 and 1, and their change callbacks come back through
 * onFieldChange.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.vega.R;
import com.dorratec.vega.studio.device.AddDeviceViewModel;

import binding.BindingAdapterKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddDeviceBinding2 extends AddDeviceBinding {
   @androidx.annotation.Nullable
   public static final ViewDataBinding.IncludedLayouts includes = null;
   @androidx.annotation.Nullable
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags;
   @androidx.annotation.NonNull
   public final ConstraintLayout rootLayout;
   @androidx.annotation.NonNull
   public final TextView statusText;

   static {
      // These ids fill slots 5 to 12 of the 14-slot array built by mapBindings; slots 0 to 4 and
      // 13 hold the views cast in the constructor, whose tags are cleared there.
      viewsWithIds.put(R.id.tv_add_device_title, 5);
      viewsWithIds.put(R.id.iv_device_icon, 6);
      viewsWithIds.put(R.id.cl_device_header, 7);
      viewsWithIds.put(R.id.rv_device_list, 8);
      viewsWithIds.put(R.id.cl_device_list, 9);
      viewsWithIds.put(R.id.lav_device_search, 10);
      viewsWithIds.put(R.id.tv_device_tip, 11);
      viewsWithIds.put(R.id.tv_device_sub_tip, 12);
   }

   public AddDeviceBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // The count 14 must cover the highest slot read, 13, which becomes btNext.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
   }

   public AddDeviceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 2 is the number of observed local fields, matching LiveData slots 0 and 1 in
      // executeBindings; the casts must follow the superclass constructor's parameter order.
      super(bindingComponent, root, 2, (Button)bindings[4], (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[9], (ImageView)bindings[1], (ImageView)bindings[6], (LottieAnimationView)bindings[10], (RecyclerView)bindings[8], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[3], (TextView)bindings[5], (Button)bindings[13]);
      // The -1 is replaced by invalidateAll at the end of the constructor, so the first pass sees
      // exactly bit 8.
      this.dirtyFlags = -1L;
      this.btAdd.setTag((Object)null);
      this.ivBack.setTag((Object)null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.statusText = (TextView)bindings[2];
      this.statusText.setTag((Object)null);
      this.tvSelect.setTag((Object)null);
      this.btNext.setTag((Object)null);
      this.setRootTag(root);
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
      if (142 == variableId) {
         this.setViewModel((AddDeviceViewModel)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
       synchronized(this) {
           // Assigns rather than ORs, so pending bits are dropped; bit 8 lies inside both 0xd and
           // 0xe, so the next pass recomputes both texts, the button and the top margin.
           this.dirtyFlags = 8L;
       }
       this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0:
            return this.onChangeVmCheckedAll((androidx.lifecycle.LiveData<Boolean>)object, fieldId);
         case 1:
            return this.onChangeVmCheckedNum((androidx.lifecycle.LiveData<Integer>)object, fieldId);
         default:
            return false;
      }
   }

   private boolean onChangeVmCheckedAll(androidx.lifecycle.LiveData<Boolean> VmCheckedAll, int fieldId) {
      // Only field id 0 counts as a change; any other id is ignored and returns false, so no
      // rebind is requested.
      if (fieldId == 0) {
          synchronized(this) {
              this.dirtyFlags |= 1L;
              return true;
          }
      } else {
         return false;
      }
   }

   private boolean onChangeVmCheckedNum(androidx.lifecycle.LiveData<Integer> VmCheckedNum, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              this.dirtyFlags |= 2L;
              return true;
          }
      } else {
         return false;
      }
   }

   @Override
   public void setViewModel(@androidx.annotation.Nullable AddDeviceViewModel Vm) {
      // The field is written before the lock is taken; bit 4 then makes the next pass re-read and
      // re-register both LiveData from the new model.
      this.viewModel = Vm;
       synchronized(this) {
           this.dirtyFlags |= 4L;
       }
      this.notifyPropertyChanged(142);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
       synchronized(this) {
           // Snapshot and clear happen under one lock, so a change that arrives during this pass
           // sets fresh bits for another pass instead of being lost.
           dirtyFlags = this.dirtyFlags;
           this.dirtyFlags = 0L;
       }

      // Dirty bits: 1 = checked-all value, 2 = checked count, 4 = view model, 8 = first binding.
      AddDeviceViewModel viewModel = this.viewModel;
      String rString;
      String statusString;
      boolean hasChecked;
      if ((0xfL & dirtyFlags) != 0L) {
         // Example: dirtyFlags 2 (only the count changed) passes 0xf, gives 0 here so tvSelect
         // keeps its text, and passes 0xe so the count text and the button update.
         long checkedAllFlags = dirtyFlags & 0xdL;
         if (checkedAllFlags != 0L) {
            androidx.lifecycle.LiveData<Boolean> vmCheckedAll;
            if (viewModel != null) {
               vmCheckedAll = viewModel.getAllSelected();
            } else {
               vmCheckedAll = null;
            }
            // Re-registering on each pass keeps slot 0 observing whichever LiveData the current
            // model returns.
            this.updateLiveDataRegistration(0, vmCheckedAll);
            // safeUnbox turns a missing model, a missing LiveData or a null value into false, so
            // tvSelect then shows the no-checked string.
            boolean checkedAll = ViewDataBinding.safeUnbox(vmCheckedAll != null ? vmCheckedAll.getValue() : null);
            if (checkedAllFlags != 0L) {
               dirtyFlags |= checkedAll ? 32L : 16L;
            }
            rString = this.tvSelect.getResources().getString(checkedAll ? R.string.you_have_checked_all : R.string.you_have_no_checked);
         } else {
            rString = null;
         }
         if ((dirtyFlags & 0xeL) != 0L) {
            androidx.lifecycle.LiveData<Integer> vmCheckedNum;
            if (viewModel != null) {
               vmCheckedNum = viewModel.getSelectedCount();
            } else {
               vmCheckedNum = null;
            }
            this.updateLiveDataRegistration(1, vmCheckedNum);
            Integer vmCheckedNumGetValue;
            if (vmCheckedNum != null) {
               vmCheckedNumGetValue = vmCheckedNum.getValue();
            } else {
               vmCheckedNumGetValue = null;
            }
            // A null count unboxes to 0, so hasChecked is false, which disables btNext and hides
            // the status; the format call still receives the boxed value as it is.
            int checkedNum = ViewDataBinding.safeUnbox(vmCheckedNumGetValue);
            statusString = this.statusText.getResources().getString(R.string.checked_device_count, vmCheckedNumGetValue);
            hasChecked = checkedNum > 0;
         } else {
            hasChecked = false;
            statusString = null;
         }
      } else {
         hasChecked = false;
         statusString = null;
         rString = null;
      }

      if ((0xeL & dirtyFlags) != 0L) {
         this.btNext.setEnabled(hasChecked);
         BindingAdapterKt.bindVisible(this.statusText, hasChecked);
         TextViewBindingAdapter.setText(this.statusText, statusString);
      }

      // Bit 8 is set only by invalidateAll, so the status bar margin on ivBack is applied on the
      // first pass and after invalidateAll, not on model or LiveData changes.
      if ((8L & dirtyFlags) != 0L) {
         BindingAdapterKt.bindStatusBarTopMargin(this.ivBack, 0);
      }

      // Uses the same mask as the checked-all block, so rString here is always the value computed
      // above.
      if ((dirtyFlags & 0xdL) != 0L) {
         TextViewBindingAdapter.setText(this.tvSelect, rString);
      }

   }
}
