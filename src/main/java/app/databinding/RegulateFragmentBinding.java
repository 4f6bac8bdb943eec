/*
 * Binds the regulate screen. Three clickable views (back icon, preset text and all icon) are wired
 * to an event proxy, and the preset text's enabled state follows a Boolean StateFlow on the view
 * model. Setting the view model, or an emission from that flow, marks dirty bits and requests a
 * rebind. executeBindings then takes and clears the bits, re-registers the flow and updates only
 * what changed. Click wiring and the status-bar margin are applied only on a full rebind from
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import app.listener.PreventFastClickCallback;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.ActionListener;
import binding.BindingAdapterKt;

import com.dorratec.vega.R;
import com.dorratec.vega.regulate.main.RegulateFragment;
import com.dorratec.vega.regulate.main.RegulateViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public class RegulateFragmentBinding extends RegulateBinding implements PreventFastClickCallback.ClickListener {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final ConstraintLayout mboundView0;
   @Nullable
   public final ActionListener mCallback11;
   @Nullable
   public final ActionListener mCallback12;
   @Nullable
   public final ActionListener mCallback13;
   /**
    * Bits: 1 preset-enable flow, 2 view model, 4 event proxy, 8 full rebind.
    */
   public long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // These views are found by id into slots 4 to 8; slots 1 to 3 hold the bound views.
      sViewsWithIds.put(R.id.title_text, 4);
      sViewsWithIds.put(R.id.view_pager, 5);
      sViewsWithIds.put(R.id.divider, 6);
      sViewsWithIds.put(R.id.recycler_view, 7);
      sViewsWithIds.put(R.id.regulate_image, 8);
   }

   public RegulateFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   public RegulateFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the single observable field, the preset-enable flow at local id 0.
      super(bindingComponent, root, 1, (ImageView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[8], (RecyclerView) bindings[7], (TextView) bindings[2], (TextView) bindings[4], (View) bindings[6], (ViewPager2) bindings[5]);
      this.mDirtyFlags = -1L;
      this.allIcon.setTag(null);
      this.backIcon.setTag(null);
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.presetText.setTag(null);
      this.setRootTag(root);
      // Source ids are 1 back, 2 preset and 3 all; onClicked switches on them.
      this.mCallback12 = new PreventFastClickCallback(this, 2);
      this.mCallback13 = new PreventFastClickCallback(this, 3);
      this.mCallback11 = new PreventFastClickCallback(this, 1);
      this.invalidateAll();
   }

   public final boolean onChangeLivePresetEnable(kotlinx.coroutines.flow.StateFlow<Boolean> livePresetEnable, int fieldId) {
      // Only field id 0 counts as a change; it marks bit 1.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      RegulateViewModel model = this.viewModel;
      // 11 is 8|2|1: a full rebind, a new view model or a flow emission.
      long presetFlags = dirtyFlags & 11L;
      boolean presetEnabled;
      if (presetFlags != 0L) {
         Boolean enable = null;
         kotlinx.coroutines.flow.StateFlow<Boolean> livePresetEnable;
         if (model != null) {
            livePresetEnable = model.livePresetEnable;
         } else {
            livePresetEnable = null;
         }

         // Observes the flow as local field 0; a null model drops the registration.
         ViewDataBindingKtx.updateStateFlowRegistration(this, 0, livePresetEnable);
         // safeUnbox turns null into false, so a missing model or a null value disables the preset
         // text.
         presetEnabled = ViewDataBinding.safeUnbox(livePresetEnable != null ? livePresetEnable.getValue() : enable);
      } else {
         presetEnabled = false;
      }

      // Bit 8 comes only from invalidateAll, so the click wiring is applied once per full rebind.
      if ((dirtyFlags & 8L) != 0L) {
         BindingAdapterKt.bindPreventFastClick(this.allIcon, this.mCallback13);
         BindingAdapterKt.bindStatusBarTopMargin(this.backIcon, 0);
         BindingAdapterKt.bindPreventFastClick(this.backIcon, this.mCallback11);
         BindingAdapterKt.bindPreventFastClick(this.presetText, this.mCallback12);
      }

      if (presetFlags != 0L) {
         this.presetText.setEnabled(presetEnabled);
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
         // Replaces the flags, since bit 8 alone makes both masks in executeBindings match.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final void onClicked(int sourceId, View view) {
      // A null proxy makes the click do nothing.
      RegulateFragment.EventProxy proxy;
      switch (sourceId) {
      case 1:
         proxy = this.eventProxy;
         if (proxy != null) {
            proxy.onBackClick(view);
         }
         break;
      case 2:
         proxy = this.eventProxy;
         if (proxy != null) {
            proxy.onPresetClick(view);
         }
         break;
      case 3:
         proxy = this.eventProxy;
         if (proxy != null) {
            proxy.onAllClick(view);
         }
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      switch (localFieldId) {
      case 0:
         changed = this.onChangeLivePresetEnable((kotlinx.coroutines.flow.StateFlow) object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public void setEventProxy(@Nullable RegulateFragment.EventProxy eventProxy) {
      this.eventProxy = eventProxy;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      // Bit 4 is not in any mask that executeBindings reads; the new proxy is picked up on the
      // next click.
      this.notifyPropertyChanged(32);
      super.requestRebind();
   }

   @Override
   public void setViewModel(@Nullable RegulateViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      // 158 and 32 are the ids that setVariable maps to the two setters.
      this.notifyPropertyChanged(158);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Returns false for any other id, telling the caller the variable was not handled.
      if (158 == variableId) {
         this.setViewModel((RegulateViewModel) variable);
         handled = true;
      } else if (32 == variableId) {
         this.setEventProxy((RegulateFragment.EventProxy) variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
