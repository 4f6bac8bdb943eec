/*
 * Binds a sound-light screen to a SoundLightViewModel. A recording flag drives the status icon and
 * text. Two LightParamUiModel objects, from getHueRange and getSatRange, feed two included
 * light_params bindings with their StateFlow values and callbacks. setSoundState and changes from
 * the observed LiveData and StateFlows each set a dirty bit. executeBindings reads the bits,
 * re-registers observers on the current sources, pushes values into the views and included
 * bindings, then runs those bindings' own pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach both included bindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.R;
import binding.BindingAdapterKt;
import com.dorratec.vega.regulate.sound.SoundLightViewModel;
import com.dorratec.vega.regulate.sound.widget.SoundDbBar;

import effect.ui.LightParamUiModel;
import effect.ui.LightPointParamUi;
import kotlinx.coroutines.flow.StateFlow;
import ui.slider.ColorStateBinder;

public class FragmentSoundLightBinding extends SoundSettingsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Both includes use light_params and go to slots 4 and 5 under the root at index 0. The ids
    // below only locate views that have no expressions.
    sIncludes.setIncludes(0, new String[] {"light_params", "light_params"}, new int[] {4, 5}, new int[] {R.layout.light_params, R.layout.light_params});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guide_mid, 6);
    sViewsWithIds.put(R.id.guide_center, 7);
    sViewsWithIds.put(R.id.icon_more, 8);
    sViewsWithIds.put(R.id.test_title, 9);
    sViewsWithIds.put(R.id.db_bar, 10);
    sViewsWithIds.put(R.id.test_list, 11);
    sViewsWithIds.put(R.id.action_bar, 12);
    sViewsWithIds.put(R.id.result_list, 13);
    sViewsWithIds.put(R.id.tips_layout, 14);
    sViewsWithIds.put(R.id.tips_text, 15);
  }

  /**
   * Bits: 0x1 recording LiveData, 0x2 lightness StateFlow, 0x4 sensitivity layout, 0x8 lightness
   * layout, 0x10 sensitivity StateFlow, 0x20 view model, 0x40 full rebind.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentSoundLightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public FragmentSoundLightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local slots, as dispatched in onFieldChange: 0 is the recording LiveData, 1 and 4 are
    // the two StateFlows, and 2 and 3 are the included bindings.
    super(bindingComponent, root, 5
      , (SoundDbBar) bindings[10]
      , (Guideline) bindings[6]
      , (Guideline) bindings[7]
      , (ImageView) bindings[13]
      , (ImageView) bindings[1]
      , (ImageView) bindings[2]
      , (LightParamsBinding2) bindings[4]
      , (LightParamsBinding2) bindings[5]
      , (LinearLayout) bindings[15]
      , (RecyclerView) bindings[11]
      , (RecyclerView) bindings[14]
      , (TextView) bindings[8]
      , (TextView) bindings[9]
      , (TextView) bindings[3]
      , (RelativeLayout) bindings[12]
      );
    this.liveIcon.setTag(null);
    this.statusIcon.setTag(null);
    setContainedBinding(this.lightnessLayout);
    setContainedBinding(this.sensitivityLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every mask in executeBindings, so a full invalidation recomputes
        // everything, including the constant labels that only this bit triggers.
        mDirtyFlags = 0x40L;
    }
    lightnessLayout.invalidateAll();
    sensitivityLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (lightnessLayout.hasPendingBindings()) {
        return true;
    }
    if (sensitivityLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 57 is the only accepted id, and it maps to the view model. Other ids return false.
    if (57 == variableId) {
      setSoundState((SoundLightViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives both included bindings the same owner, so they can observe their own LiveData with it.
    lightnessLayout.setLifecycleOwner(lifecycleOwner);
    sensitivityLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches on the slot a source was registered in. Each helper sets its bit only for field
    // id 0 and then returns true, which makes the base class schedule a rebind. An unknown slot or
    // any other field id returns false.
    switch (localFieldId) {
      case 0 :
        return markRecordingDirty((LiveData<Boolean>) object, fieldId);
      case 1 :
        return markLightnessDataDirty((StateFlow<LightPointParamUi>) object, fieldId);
      case 2 :
        return markSensitivityDirty((LightParamsBinding2) object, fieldId);
      case 3 :
        return markLightnessDirty((LightParamsBinding2) object, fieldId);
      case 4 :
        return markSensitivityDataDirty((StateFlow<LightPointParamUi>) object, fieldId);
    }
    return false;
  }

  public final boolean markRecordingDirty(LiveData<Boolean> lightViewModelIsRecording, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean markLightnessDataDirty(StateFlow<LightPointParamUi> lightViewModelLightnessUiData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean markLightnessDirty(LightParamsBinding2 layoutLightness, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean markSensitivityDirty(LightParamsBinding2 layoutSensitivity, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean markSensitivityDataDirty(StateFlow<LightPointParamUi> lightViewModelSensitivityUiData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setSoundState(@Nullable SoundLightViewModel lightViewModel) {
    this.mSoundState = lightViewModel;
    synchronized(this) {
        // Bit 0x20 is in every view-model mask, so a new view model recomputes all derived values
        // and re-registers all observers.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SoundLightViewModel lightViewModel = this.mSoundState;
    Drawable statusDrawable = null;
    LightPointParamUi lightnessUi;
    ColorStateBinder lightnessOption;
    String statusTextValue;
    ColorStateBinder sensitivityOption;
    LightPointParamUi sensitivityUi;

    // Mask 0x73 covers bits 0x1, 0x2, 0x10, 0x20 and 0x40. When only 0x4 or 0x8 is set, every
    // lookup is skipped.
    if ((dirtyFlags & 0x73L) != 0) {
        if ((dirtyFlags & 0x62L) != 0) {
            // The hue range feeds the lightness row.
            LightParamUiModel lightness = lightViewModel != null ? lightViewModel.getHueRange() : null;
            StateFlow<LightPointParamUi> lightnessUiData = lightness != null ? lightness.getStateFlow() : null;
            // Moves slot 1 onto the current flow; with a null flow the slot is left without a
            // source.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, lightnessUiData);
            lightnessUi = lightnessUiData != null ? lightnessUiData.getValue() : null;
            // Callbacks are fetched only on a new view model or a full rebind. If only the flow
            // emitted, 0x62 matches but 0x60 does not, so lightnessOption stays null and
            // setValueModel is not reached below.
            lightnessOption = (dirtyFlags & 0x60L) != 0 && lightness != null ? lightness.getCallbacks() : null;
        }
        else {
            lightnessUi = null;
            lightnessOption = null;
        }
        long recordingDirty = dirtyFlags & 0x61L;
        if (recordingDirty != 0) {
            LiveData<Boolean> isRecording = lightViewModel != null ? lightViewModel.getRecordingFlag() : null;
            updateLiveDataRegistration(0, isRecording);
            // safeUnbox turns a missing LiveData or a null value into false, which selects the
            // idle text and icon.
            boolean recording = ViewDataBinding.safeUnbox(isRecording != null ? isRecording.getValue() : null);
            if (recordingDirty != 0) {
                dirtyFlags |= recording ? 1280L : 640L;
            }
            statusTextValue = statusText.getResources().getString(recording ? R.string.begin_record : R.string.end_record);
            statusDrawable = AppCompatResources.getDrawable(statusIcon.getContext(), recording ? R.drawable.ic_recording : R.drawable.ic_record_idle);
        }
        else {
            statusTextValue = null;
            statusDrawable = null;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The sat range feeds the sensitivity row. It follows the lightness pattern, but with
            // slot 4 and bit 0x10.
            LightParamUiModel sensitivity = lightViewModel != null ? lightViewModel.getSatRange() : null;
            sensitivityOption = (dirtyFlags & 0x60L) != 0 && sensitivity != null ? sensitivity.getCallbacks() : null;
            StateFlow<LightPointParamUi> sensitivityUiData = sensitivity != null ? sensitivity.getStateFlow() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, sensitivityUiData);
            sensitivityUi = sensitivityUiData != null ? sensitivityUiData.getValue() : null;
        }
        else {
            sensitivityUi = null;
            sensitivityOption = null;
        }
    }
    else {
        sensitivityUi = null;
        lightnessUi = null;
        lightnessOption = null;
        statusTextValue = null;
        sensitivityOption = null;
    }
    // The live icon, labels and showValue depend on no variable, so they are set only on a full
    // rebind.
    if ((dirtyFlags & 0x40L) != 0) {
        BindingAdapterKt.bindDrawable(this.liveIcon, AppCompatResources.getDrawable(liveIcon.getContext(), R.drawable.ic_live));
        this.lightnessLayout.setLabel(getRoot().getResources().getString(R.string.accent_leave_color));
        Boolean showValue = Boolean.TRUE;
        this.lightnessLayout.setShowValue(showValue);
        this.sensitivityLayout.setLabel(getRoot().getResources().getString(R.string.sensitivity));
        this.sensitivityLayout.setShowValue(showValue);
    }
    // Uses the same bits that computed statusDrawable and statusTextValue, so the null values from
    // the else branches are never applied here.
    if ((dirtyFlags & 0x61L) != 0) {
        this.statusIcon.setImageDrawable(statusDrawable);
        TextViewBindingAdapter.setText(this.statusText, statusTextValue);
    }
    // Both value models are pushed together under 0x60, the same condition under which the
    // callbacks were fetched.
    if ((dirtyFlags & 0x60L) != 0) {
        this.lightnessLayout.setValueModel(lightnessOption);
        this.sensitivityLayout.setValueModel(sensitivityOption);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        this.lightnessLayout.setLightParams(lightnessUi);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        this.sensitivityLayout.setLightParams(sensitivityUi);
    }
    // Runs the included bindings after their variables are set, so they apply the new values in
    // this same pass.
    executeBindingsOn(lightnessLayout);
    executeBindingsOn(sensitivityLayout);
  }
}
