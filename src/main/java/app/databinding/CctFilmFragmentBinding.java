/*
 * Binds a CCT film screen's views to a view model. It observes three state flows (lightness,
 * selected film and switch state), reads the two film lists and holds a click handler, and pushes
 * these values into the current image, the lists, two texts, a cover view and an included seek
 * bar. Setters and flow emissions only OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs are marked. Each rebind re-registers the flows, so setting a new model moves
 * observation to that model's flows.
 */
package app.databinding;

import app.listener.ClickCallback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapterKt;

import app.regulate.BindingAdapters;

import com.dorratec.vega.R;
import com.dorratec.vega.regulate.cctfilm.CctFilmFragment;
import com.dorratec.vega.regulate.cctfilm.CctFilmViewModel;
import com.dorratec.vega.regulate.cctfilm.CctOption;
import com.dorratec.vega.regulate.cctfilm.Ctb;
import com.dorratec.vega.regulate.cctfilm.Cto;
import com.dorratec.vega.widget.CoverView;
import com.dorratec.vega.widget.SeekBarType;

import kotlinx.coroutines.flow.MutableStateFlow;

import model.OnProgressByUserListener;

import java.util.List;

/**
 * Implements ClickCallback.ClickHandler so the switch image's click listener calls back into
 * handleClick.
 */
public class CctFilmFragmentBinding extends CctFilmBinding implements ClickCallback.ClickHandler {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final ConstraintLayout mboundView0;
   @NonNull
   public final NestedScrollView mboundView1;
   @Nullable
   public final View.OnClickListener mCallback2;
   /**
    * One listener instance is reused across rebinds; it is created the first time a non-null model
    * is bound.
    */
   public CctFilmFragmentBinding.CctFilmLightnessListener mVieLightnessListener;
   /**
    * Pending-change bits: 1 lightness flow, 2 selected-film flow, 4 included seek bar, 8 switch
    * flow, 16 model, 32 handler, 64 full rebind.
    */
   public long mDirtyFlags;

   static {
      // Twelve binding slots; the view in slot 1 contains the item_seek_bar layout, whose binding
      // lands in slot 9.
      sIncludes = new ViewDataBinding.IncludedLayouts(12);
      sIncludes.setIncludes(1, new String[]{"item_seek_bar"}, new int[]{9}, new int[]{R.layout.item_seek_bar});
      sViewsWithIds = new SparseIntArray();
      // The guidelines are looked up by id into slots 10 and 11, since they carry no bindings.
      sViewsWithIds.put(R.id.guideline_start, 10);
      sViewsWithIds.put(R.id.guideline_end, 11);
   }

   public CctFilmFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the view tree and fills the 12-slot array that the other constructor
      // unpacks by index.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }

   public CctFilmFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 4 is the number of observable local fields, matching the registration ids 0 to 3 that
      // onFieldChange switches on.
      super(bindingComponent, root, 4, (Guideline) bindings[11], (Guideline) bindings[10], (ImageView) bindings[2], (ImageFilterView) bindings[8], (RecyclerView) bindings[4], (RecyclerView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (SeekBarItemBinding) bindings[9], (CoverView) bindings[7]);
      this.mDirtyFlags = -1L;
      // Clears the tag each bound view carries from the layout.
      this.currentImage.setTag(null);
      this.switchImage.setTag(null);
      this.mboundView1 = (NestedScrollView) bindings[0];
      this.mboundView1.setTag(null);
      this.mboundView0 = (ConstraintLayout) bindings[1];
      this.mboundView0.setTag(null);
      this.ctbList.setTag(null);
      this.ctoList.setTag(null);
      this.primaryText.setTag(null);
      this.secondaryText.setTag(null);
      // Registers the included seek bar binding as a child of this binding.
      this.setContainedBinding(this.lightnessGroup);
      this.coverView.setTag(null);
      this.setRootTag(root);
      // Source id 1 is handed back to handleClick, which does not look at it.
      this.mCallback2 = new ClickCallback(this, 1);
      // Leaves only bit 64 set, so the first executeBindings applies every binding.
      this.invalidateAll();
   }

   /**
    * Only field id 0 is treated as a change; it marks bit 2 and returns true so a rebind follows.
    */
   public final boolean onChangeLiveCctFilm(MutableStateFlow<CctOption> liveCctFilm, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Same pattern for the switch flow, marking bit 8.
    */
   public final boolean onChangeLiveEnable(MutableStateFlow<Boolean> liveEnable, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Same pattern for the lightness flow, marking bit 1.
    */
   public final boolean onChangeLiveLightness(MutableStateFlow<Float> liveLightness, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Same pattern for the included seek bar binding, marking bit 4.
    */
   private boolean onChangeVgLightness(SeekBarItemBinding vgLightness, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Snapshot and reset happen under the lock, so a change that arrives during the rebind sets
      // fresh bits for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CctFilmViewModel model = this.model;
      Boolean enable = null;
      Float lightness = null;
      int lightnessIsNull;
      CctFilmFragmentBinding.CctFilmLightnessListener lightnessListener;
      boolean ctbEmpty;
      boolean ctoEmpty;
      int enableIsNull;
      CctOption selectedFilm;
      // 91 is 64|16|8|2|1: any pass that must read from the model.
      if ((91L & dirtyFlags) != 0L) {
         // 81 is 64|16|1: a full rebind, a new model or a lightness emission.
         long lightnessFlags = dirtyFlags & 81L;
         if (lightnessFlags != 0L) {
            MutableStateFlow<Float> liveLightness;
            if (model != null) {
               liveLightness = model.getLightnessState();
            } else {
               liveLightness = null;
            }

            // Observes the flow as local field 0; passing null drops the earlier registration, so
            // a model swap stops updates from the old flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveLightness);
            if (liveLightness != null) {
               lightness = liveLightness.getValue();
            } else {
               lightness = null;
            }

            if (lightness == null) {
               lightnessIsNull = 1;
            } else {
               lightnessIsNull = 0;
            }

            if (lightnessFlags != 0L) {
               dirtyFlags |= lightnessIsNull != 0 ? 256L : 128L;
            }
         } else {
            lightnessIsNull = 0;
            lightness = null;
         }

         // 82 is 64|16|2: the film is reread only on a full rebind, a model change or a film flow
         // emission.
         if ((dirtyFlags & 82L) != 0L) {
            kotlinx.coroutines.flow.StateFlow liveCctFilm;
            if (model != null) {
               liveCctFilm = model.getSelectedFilmFlow();
            } else {
               liveCctFilm = null;
            }

            // The film flow is local field 1.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveCctFilm);
            if (liveCctFilm != null) {
               selectedFilm = (CctOption) liveCctFilm.getValue();
            } else {
               selectedFilm = null;
            }
         } else {
            selectedFilm = null;
         }

         // 80 is 64|16: the lists have no flow of their own, so they refresh only on a model
         // change or a full rebind.
         if ((dirtyFlags & 80L) != 0L) {
            List<Ctb> ctbFilms;
            List<Cto> ctoFilms;
            if (model != null) {
               ctbFilms = model.getCtbFilms();
               ctoFilms = model.getCtoFilms();
               CctFilmFragmentBinding.CctFilmLightnessListener listener = this.mVieLightnessListener;
               if (listener == null) {
                  listener = new CctFilmFragmentBinding.CctFilmLightnessListener(0);
                  this.mVieLightnessListener = listener;
               }

               // Points the cached listener at the current model; a null model yields a null
               // formatter.
               lightnessListener = listener.bindViewModel(model);
            } else {
               ctbFilms = null;
               ctoFilms = null;
               lightnessListener = null;
            }

            // A null list counts as size 0, so null and empty both mark the text for hiding; a
            // list of 3 ctb films gives ctbEmpty false.
            int ctbCount = ctbFilms != null ? ctbFilms.size() : 0;
            int ctoCount = ctoFilms != null ? ctoFilms.size() : 0;
            ctbEmpty = ctbCount <= 0;
            if (ctoCount <= 0) {
               ctoEmpty = true;
            } else {
               ctoEmpty = false;
            }
         } else {
            lightnessListener = null;
            ctbEmpty = false;
            ctoEmpty = false;
         }

         // 88 is 64|16|8: a full rebind, a new model or a switch emission.
         long enableFlags = dirtyFlags & 88L;
         if (enableFlags != 0L) {
            MutableStateFlow<Boolean> liveEnable;
            if (model != null) {
               liveEnable = model.getSwitchState();
            } else {
               liveEnable = null;
            }

            // The switch flow is local field 3.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, liveEnable);
            if (liveEnable != null) {
               enable = liveEnable.getValue();
            }

            if (enable == null) {
               enableIsNull = 1;
            } else {
               enableIsNull = 0;
            }

            if (enableFlags != 0L) {
               dirtyFlags |= enableIsNull != 0 ? 1024L : 512L;
            }
         } else {
            enable = null;
            enableIsNull = 0;
         }
      } else {
         enable = null;
         selectedFilm = null;
         lightnessListener = null;
         enableIsNull = 0;
         ctbEmpty = false;
         ctoEmpty = false;
         lightnessIsNull = 0;
      }

      // A missing lightness falls back to 20.
      float lightnessValue = (dirtyFlags & 81L) != 0L ? lightnessIsNull != 0 ? 20.0F : lightness.floatValue() : 0.0F;
      long enableDirty = dirtyFlags & 88L;
      boolean enabled;
      float crossfade;
      // A null switch value counts as enabled. So null or true gives crossfade 1, and false gives
      // crossfade 0.
      if (enableDirty != 0L) {
         if (enableIsNull != 0) {
            enabled = true;
         } else {
            enabled = enable;
         }

         if (enableDirty != 0L) {
            dirtyFlags |= enabled ? 4096L : 2048L;
         }

         if (enabled) {
            crossfade = 1.0F;
         } else {
            crossfade = 0.0F;
         }
      } else {
         enabled = false;
         crossfade = 0.0F;
      }

      // The film image is set only when one of the 82 bits is present.
      if ((dirtyFlags & 82L) != 0L) {
         BindingAdapters.bindCctFilm(this.currentImage, selectedFilm);
      }

      // Bit 64 is only set by invalidateAll, so the fixed values are bound once per full rebind.
      if ((dirtyFlags & 64L) != 0L) {
         this.switchImage.setOnClickListener(this.mCallback2);
         BindingAdapterKt.bindClearAnimation(this.ctbList, true);
         BindingAdapterKt.bindRecyclerItemSpacing(this.ctbList, 12, 20, 20);
         BindingAdapterKt.bindClearAnimation(this.ctoList, true);
         BindingAdapterKt.bindRecyclerItemSpacing(this.ctoList, 12, 20, 20);
         this.lightnessGroup.setEnabled(Boolean.FALSE);
         this.lightnessGroup.setMax(100.0F);
         this.lightnessGroup.setDefaultValue(0.0F);
         this.lightnessGroup.setLabel("%.1f%%");
         this.lightnessGroup.setCurrent(0.1F);
         this.lightnessGroup.setUnit(this.getRoot().getResources().getString(R.string.lightness));
         this.lightnessGroup.setType(SeekBarType.NORMAL);
      }

      // The switch image and the cover view both follow the switch state.
      if ((dirtyFlags & 88L) != 0L) {
         this.switchImage.setCrossfade(crossfade);
         BindingAdapterKt.bindGone(this.coverView, enabled);
      }

      if ((dirtyFlags & 80L) != 0L) {
         BindingAdapterKt.bindGone(this.primaryText, ctbEmpty);
         BindingAdapterKt.bindGone(this.secondaryText, ctoEmpty);
         // The formatter is set alongside the lists because it depends only on the model.
         this.lightnessGroup.setValueFormatter(lightnessListener);
      }

      if ((dirtyFlags & 81L) != 0L) {
         // The step size takes the lightness value: an emission of 5.0 sets a step of 5.0, and a
         // null value sets 20.
         this.lightnessGroup.setStepSize(lightnessValue);
      }

      // Runs the included seek bar's pending bindings after its properties were set above.
      executeBindingsOn(this.lightnessGroup);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included binding counts as pending here too.
      if (this.lightnessGroup.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns the flags rather than ORing them in, since bit 64 already triggers every update
         // the other bits would.
         this.mDirtyFlags = 64L;
      }

      // Also invalidates the included binding, so its own views rebind.
      this.lightnessGroup.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void handleClick(int sourceId, View view) {
      // The handler is read when the click arrives. Bit 32 from setHandler is not part of any mask
      // that executeBindings tests, so a handler set later still takes effect.
      CctFilmFragment.ToggleClickHandler handler = this.handler;
      if (handler != null) {
         handler.onClick(view);
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // Local field ids: 0 lightness, 1 selected film, 2 seek bar, 3 switch state. A true result
      // makes the framework schedule a rebind.
      switch (localFieldId) {
      case 0:
         changed = this.onChangeLiveLightness((MutableStateFlow) object, fieldId);
         break;
      case 1:
         changed = this.onChangeLiveCctFilm((MutableStateFlow) object, fieldId);
         break;
      case 2:
         changed = this.onChangeVgLightness((SeekBarItemBinding) object, fieldId);
         break;
      case 3:
         changed = this.onChangeLiveEnable((MutableStateFlow) object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarded so the included binding observes with the same lifecycle.
      this.lightnessGroup.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void setHandler(@Nullable CctFilmFragment.ToggleClickHandler eventProxy) {
      this.handler = eventProxy;
      synchronized (this) {
         this.mDirtyFlags |= 32L;
      }

      // 32 and 146 are the ids that setVariable dispatches on.
      this.notifyPropertyChanged(32);
      super.requestRebind();
   }

   @Override
   public void setModel(@Nullable CctFilmViewModel viewModel) {
      this.model = viewModel;
      synchronized (this) {
         // Bit 16 is in every model-dependent mask, so a new model rereads all flows and lists.
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(146);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      if (146 == variableId) {
         this.setModel((CctFilmViewModel) variable);
         handled = true;
      } else if (32 == variableId) {
         this.setHandler((CctFilmFragment.ToggleClickHandler) variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   /**
    * Adapts the seek bar's user-progress callback to the view model's lightness setter.
    */
   public static class CctFilmLightnessListener implements OnProgressByUserListener {
      public CctFilmViewModel value;

      public CctFilmLightnessListener() {
      }

      public CctFilmLightnessListener(int unused) {
      }

      /**
       * Returns itself only when a model is present, so a null model gives the caller null.
       */
      public CctFilmFragmentBinding.CctFilmLightnessListener bindViewModel(CctFilmViewModel value) {
         this.value = value;
         CctFilmFragmentBinding.CctFilmLightnessListener listener;
         if (value == null) {
            listener = null;
         } else {
            listener = this;
         }

         return listener;
      }

      @Override
      public void onProgressByUser(float progress) {
         // Passes the user-set progress unchanged as the new lightness.
         this.value.setLightness(progress);
      }
   }
}
