/*
 * Binds a color-mapping settings dialog to a SoundLightViewModel and to three included
 * range-slider bindings. Each observed value has a local field slot and a bit in mDirtyFlags: the
 * light-mode LiveData, the mapping-list StateFlow and the saturation, CCT and hue data flows. An
 * onChange handler sets its bit and the base class schedules a rebind. executeBindings then tests
 * the bits against masks to decide which values to re-read and which views to rewrite. The
 * included sliders share the lifecycle owner, report pending work upward and are executed after
 * this binding has pushed values into them.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.dorratec.vega.data.effect.bean.LightMode;
import com.dorratec.vega.data.sound.bean.ColorMapping;
import binding.BindingAdapterKt;
import com.dorratec.vega.regulate.sound.SoundFxFormatter;
import com.dorratec.vega.regulate.sound.SoundLightViewModel;
import com.dorratec.vega.regulate.sound.widget.ColorMappingRecyclerView;
import com.dorratec.vega.widget.CoverView;
import com.dorratec.vega.widget.SeekBarType;
import ui.slider.ColorStateBinder;
import app.effect.light.LightParam;
import effect.ui.LightRangeParamUi;
import effect.ui.LightParamUiModel;

import java.util.List;

public class DialogColorMappingSettingBinding extends ColorMappingBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root layout, taken from slot 0 of the bindings array.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView0;
    // Bits 0-7 mark changed observed fields, bit 8 the view model, bit 9 a full rebind.
    public long mDirtyFlags = -1L;

    static {
        // 19 is the total number of binding slots: slot 0 is the root, slots 1 to 9 come from
        // layout tags and include points, and slots 10 to 18 come from the id map below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        String[] layouts = new String[]{"layout_light_fx_range_param", "layout_light_fx_range_param", "layout_light_fx_range_param"};
        int[] indexes = new int[]{7, 8, 9};
        int[] layoutIds = new int[]{R.layout.layout_light_fx_range_param, R.layout.layout_light_fx_range_param, R.layout.layout_light_fx_range_param};
        // All three included slider layouts hang under slot 3 and are placed in slots 7, 8 and 9.
        sIncludes.setIncludes(3, layouts, indexes, layoutIds);
        // Views with an id but no binding tag; mapBindings puts each one into the slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ve20_guideline, 10);
        sViewsWithIds.put(R.id.guideline_end, 11);
        sViewsWithIds.put(R.id.close_image, 12);
        sViewsWithIds.put(R.id.confirm_image, 13);
        sViewsWithIds.put(R.id.info_text, 14);
        sViewsWithIds.put(R.id.radio_group, 15);
        sViewsWithIds.put(R.id.cover_view, 16);
        sViewsWithIds.put(R.id.color_mapping_list, 17);
        sViewsWithIds.put(R.id.overlay_view, 18);
    }

    /**
     * mapBindings walks the inflated view tree once and fills the 19-slot array from tags,
     * includes and ids before the array constructor casts the slots.
     */
    public DialogColorMappingSettingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public DialogColorMappingSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observed-field slots, matching cases 0 to 7 in onFieldChange.
        // Each slot is cast to the type the base class expects, so a slot holding another view
        // type fails here with ClassCastException.
        super(bindingComponent, root, 8, (ConstraintLayout)bindings[3], (Guideline)bindings[10], (Guideline)bindings[11], (ImageView)bindings[6], (ImageView)bindings[12], (ImageView)bindings[13], (ImageView)bindings[4], (ImageView)bindings[5], (LightParamsBinding4)bindings[9], (LightParamsBinding4)bindings[7], (LightParamsBinding4)bindings[8], (RadioButton)bindings[1], (RadioButton)bindings[2], (RadioGroup)bindings[15], (ColorMappingRecyclerView)bindings[17], (TextView)bindings[14], (CoverView)bindings[16], (View)bindings[18]);
        // Clears the tags that mapBindings used to find these views.
        this.setLayout.setTag(null);
        this.addImage.setTag(null);
        this.deleteImage.setTag(null);
        this.deleteAllImage.setTag(null);
        // Registers each included slider binding as a child of this binding.
        this.setContainedBinding(this.cctSlider);
        this.setContainedBinding(this.hueSlider);
        this.setContainedBinding(this.saturationSlider);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.cctRadio.setTag(null);
        this.colorRadio.setTag(null);
        this.setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass; without it the views keep their
        // layout defaults until some value changes.
        this.invalidateAll();
    }

    /**
     * Field id 0 means the whole observed object changed. Only then is bit 1 set and true
     * returned, which lets the base class request a rebind; any other field id is ignored.
     */
    public final boolean onChangeSaturationUiData(kotlinx.coroutines.flow.StateFlow<LightRangeParamUi> LightViewModelUnitUiSaturationUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern for slot 1 with bit 2.
     */
    private boolean onChangeSeekBarCct(LightParamsBinding4 LCct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeHueUiData(kotlinx.coroutines.flow.StateFlow<LightRangeParamUi> LightViewModelUnitUiHueUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Each handler's bit is 1 shifted left by its slot, so slot 4 gives 16 and slot 6 gives 64;
     * the masks in executeBindings rely on this layout.
     */
    public final boolean onChangeColorMappings(kotlinx.coroutines.flow.StateFlow<List<ColorMapping>> LightViewModelColorMappingsSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSeekBarHue(LightParamsBinding4 LHue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeCctUiData(kotlinx.coroutines.flow.StateFlow<LightRangeParamUi> LightViewModelUnitUiCctUiData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3 gives bit 8, which is why every mask that depends on the light mode contains 8.
     */
    public final boolean onChangeLightMode(androidx.lifecycle.LiveData<LightMode> LightViewModelLightModeLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSeekBarSaturation(LightParamsBinding4 LSaturation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Passes the same owner to the included bindings so their LiveData and flow observers follow
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.hueSlider.setLifecycleOwner(lifecycleOwner);
        this.saturationSlider.setLifecycleOwner(lifecycleOwner);
        this.cctSlider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read and written only under this lock; the included bindings are asked
        // after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.hueSlider.hasPendingBindings()) {
            return true;
        } else if (this.saturationSlider.hasPendingBindings()) {
            return true;
        } else {
            return this.cctSlider.hasPendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 57 is the id that setViewModel announces through notifyPropertyChanged. Any other id
        // returns false, and an object of another type throws ClassCastException.
        if (57 == variableId) {
            this.setViewModel((SoundLightViewModel)variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-rebind bit alone. Every non-derived mask in
            // executeBindings contains 512, so the next pass re-reads and rewrites everything,
            // including the fixed slider setup.
            mDirtyFlags = 512L;
        }

        this.hueSlider.invalidateAll();
        this.saturationSlider.invalidateAll();
        this.cctSlider.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to its handler by the slot under which executeBindings registered the
        // observable; unknown slots report no change.
        switch(localFieldId) {
            case 0:
                return this.onChangeSaturationUiData((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 1:
                return this.onChangeSeekBarCct((LightParamsBinding4)object, fieldId);
            case 2:
                return this.onChangeHueUiData((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 3:
                return this.onChangeLightMode((androidx.lifecycle.LiveData)object, fieldId);
            case 4:
                return this.onChangeColorMappings((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 5:
                return this.onChangeSeekBarHue((LightParamsBinding4)object, fieldId);
            case 6:
                return this.onChangeCctUiData((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 7:
                return this.onChangeSeekBarSaturation((LightParamsBinding4)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable SoundLightViewModel LightViewModel) {
        // The field is written before the lock is taken. Bit 256 is in every non-derived mask
        // except the fixed slider setup, so the next pass re-registers all observers against the
        // new model. A null model leads every visibility and mapping flag to false.
        this.viewModel = LightViewModel;
        synchronized(this) {
            mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(57);
        // Calls the base method directly, bypassing any override of requestRebind.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock, so a change that arrives
            // during this pass sets fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SoundLightViewModel lightViewModel = this.viewModel;
        int sliderMin;
        int sliderMinValue;
        int sliderProgress;
        int sliderDefault;
        // The slider color resources are read only on a full rebind. The zeros in the other branch
        // never reach a view, because the write block further down checks the same bit.
        if ((dirtyFlags & 512L) != 0L) {
            sliderMin = R.color.slider_min;
            sliderMinValue = R.color.slider_min_value;
            sliderProgress = R.color.slider_progress;
            sliderDefault = R.color.slider_default;
        } else {
            sliderMin = 0;
            sliderMinValue = 0;
            sliderProgress = 0;
            sliderDefault = 0;
        }

        ColorMapping mapping = null;
        boolean hueParamEnabled;
        boolean hasMappings;
        ColorStateBinder saturationOption;
        boolean isCct;
        ColorStateBinder hueOption;
        ColorStateBinder cctOption;
        int multipleMappings;
        SoundFxFormatter unitUi;
        boolean isHsi;
        boolean belowMappingLimit;
        LightParamUiModel<LightRangeParamUi> saturationUnit;
        kotlinx.coroutines.flow.StateFlow saturationUiDataFlow;
        LightParamUiModel<LightRangeParamUi> cctUnit;
        kotlinx.coroutines.flow.StateFlow cctUiDataFlow;
        LightParamUiModel<LightRangeParamUi> hueUnit;
        kotlinx.coroutines.flow.StateFlow hueUiDataFlow;
        LightRangeParamUi saturationUiData;
        LightRangeParamUi cctUiData;
        LightRangeParamUi hueUiData;
        int hueParamMax;
        // 861 is bits 1, 4, 8, 16 and 64 plus the model and full bits. When none of these is set,
        // every derived value keeps its false or null default and the first pass is skipped.
        if ((dirtyFlags & 861L) != 0L) {
            // 845 joins the light mode with the three slider data bits, because the mode decides
            // which slider data is needed.
            if ((dirtyFlags & 845L) != 0L) {
                androidx.lifecycle.LiveData lightModeLive;
                if (lightViewModel != null) {
                    lightModeLive = lightViewModel.getLightModeLive();
                } else {
                    lightModeLive = null;
                }

                // Moves slot 3's observer to the current LiveData, or drops it when there is no
                // model. An unset LiveData returns null here, which makes both isHsi and isCct
                // false.
                this.updateLiveDataRegistration(3, lightModeLive);
                LightMode lightMode;
                if (lightModeLive != null) {
                    lightMode = (LightMode)lightModeLive.getValue();
                } else {
                    lightMode = null;
                }

                if ((dirtyFlags & 781L) != 0L) {
                    // Example: an HSI mode with bit 8 dirty matches both 780 and 777, so bits 8192
                    // and 131072 are added and the second pass loads the hue and saturation data.
                    isHsi = lightMode == LightMode.HSI;
                    if ((dirtyFlags & 780L) != 0L) {
                        if (isHsi) {
                            dirtyFlags |= 8192L;
                        } else {
                            dirtyFlags |= 4096L;
                        }
                    }

                    if ((dirtyFlags & 777L) != 0L) {
                        if (isHsi) {
                            dirtyFlags |= 131072L;
                        } else {
                            dirtyFlags |= 65536L;
                        }
                    }
                } else {
                    isHsi = false;
                }

                // 840 joins the mode with the CCT data bit. Bit 2048, set only in CCT mode, tells
                // the second pass to load the CCT data.
                long cctModeDirty = dirtyFlags & 840L;
                if (cctModeDirty != 0L) {
                    isCct = lightMode == LightMode.CCT;
                    if (cctModeDirty != 0L) {
                        if (isCct) {
                            dirtyFlags |= 2048L;
                        } else {
                            dirtyFlags |= 1024L;
                        }
                    }
                } else {
                    isCct = false;
                }
            } else {
                isCct = false;
                isHsi = false;
            }

            // 784 is the mapping-list bit with the model and full bits.
            long mappingsChanged = dirtyFlags & 784L;
            if (mappingsChanged != 0L) {
                kotlinx.coroutines.flow.StateFlow<List<ColorMapping>> colorMappings;
                if (lightViewModel != null) {
                    colorMappings = lightViewModel.getColorMappings();
                } else {
                    colorMappings = null;
                }

                // Slot 4 observes the mapping-list flow, so a new list value reaches
                // onChangeColorMappings.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, colorMappings);
                List<ColorMapping> mappings;
                if (colorMappings != null) {
                    mappings = colorMappings.getValue();
                } else {
                    mappings = null;
                }

                // A null flow or null list counts as size 0. Examples: 0 mappings make all three
                // flags false; 1 sets hasMappings and belowMappingLimit; 3 set all three; 10 clear
                // belowMappingLimit only.
                int size;
                if (mappings != null) {
                    size = mappings.size();
                } else {
                    size = 0;
                }

                if (size > 1) {
                    multipleMappings = 1;
                } else {
                    multipleMappings = 0;
                }

                hasMappings = size > 0;
                belowMappingLimit = size < 10;
                if (mappingsChanged != 0L) {
                    // Bit 32768 is set only for more than one mapping, so the selected mapping is
                    // looked up only when deleteEnabled can be true.
                    if (multipleMappings != 0) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
            } else {
                belowMappingLimit = false;
                multipleMappings = 0;
                hasMappings = false;
            }

            // 837 covers the three slider data bits. Each slider reads its unit model from the
            // same settings object and registers that unit's flow in the slot of its handler: 0
            // for saturation, 6 for CCT, 2 for hue. It then takes the flow's current value, which
            // may be null.
            if ((dirtyFlags & 837L) != 0L) {
                if (lightViewModel != null) {
                    unitUi = lightViewModel.getLightSettings();
                } else {
                    unitUi = null;
                }

                if ((dirtyFlags & 769L) != 0L) {
                    if (unitUi != null) {
                        saturationUnit = unitUi.getPercentOptions();
                    } else {
                        saturationUnit = null;
                    }

                    if (saturationUnit != null) {
                        saturationUiDataFlow = saturationUnit.getStateFlow();
                    } else {
                        saturationUiDataFlow = null;
                    }

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, saturationUiDataFlow);
                    if (saturationUiDataFlow != null) {
                        saturationUiData = (LightRangeParamUi)saturationUiDataFlow.getValue();
                    } else {
                        saturationUiData = null;
                    }

                    // Callbacks are fetched only on a model or full change (768), because a new
                    // data value does not replace them.
                    if ((dirtyFlags & 768L) != 0L && saturationUnit != null) {
                        saturationOption = saturationUnit.getCallbacks();
                    } else {
                        saturationOption = null;
                    }
                } else {
                    saturationUiDataFlow = null;
                    saturationOption = null;
                    saturationUnit = null;
                    saturationUiData = null;
                }

                if ((dirtyFlags & 832L) != 0L) {
                    if (unitUi != null) {
                        cctUnit = unitUi.getKiloOptions();
                    } else {
                        cctUnit = null;
                    }

                    // Same rule as for the saturation callbacks.
                    cctOption = (dirtyFlags & 768L) != 0L && cctUnit != null ? cctUnit.getCallbacks() : null;
                    if (cctUnit != null) {
                        cctUiDataFlow = cctUnit.getStateFlow();
                    } else {
                        cctUiDataFlow = null;
                    }

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, cctUiDataFlow);
                    if (cctUiDataFlow != null) {
                        cctUiData = (LightRangeParamUi)cctUiDataFlow.getValue();
                    } else {
                        cctUiData = null;
                    }
                } else {
                    cctUnit = null;
                    cctUiData = null;
                    cctOption = null;
                    cctUiDataFlow = null;
                }

                if ((dirtyFlags & 772L) != 0L) {
                    if (unitUi != null) {
                        hueUnit = unitUi.getDegreeOptions();
                    } else {
                        hueUnit = null;
                    }

                    if (hueUnit != null) {
                        hueUiDataFlow = hueUnit.getStateFlow();
                    } else {
                        hueUiDataFlow = null;
                    }

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, hueUiDataFlow);
                    if (hueUiDataFlow != null) {
                        hueUiData = (LightRangeParamUi)hueUiDataFlow.getValue();
                    } else {
                        hueUiData = null;
                    }

                    // With hue data, the point value and the checked-point option are read from
                    // its param; with none, hueParamEnabled is false.
                    float paramMax;
                    if (hueUiData != null) {
                        LightParam param = hueUiData.getParam();
                        paramMax = param.getPointValue();
                        hueParamEnabled = param.getCheckedPointOption();
                    } else {
                        paramMax = 0.0F;
                        hueParamEnabled = false;
                    }

                    // The hue is cut to an int, so 359.9 becomes 359. With no data it is 0.
                    hueParamMax = (int)paramMax;
                    if ((dirtyFlags & 768L) != 0L && hueUnit != null) {
                        hueOption = hueUnit.getCallbacks();
                    } else {
                        hueOption = null;
                    }
                } else {
                    hueUnit = null;
                    hueUiDataFlow = null;
                    hueUiData = null;
                    hueParamEnabled = false;
                    hueParamMax = 0;
                    hueOption = null;
                }
            } else {
                cctOption = null;
                hueUnit = null;
                saturationOption = null;
                unitUi = null;
                saturationUiData = null;
                cctUiDataFlow = null;
                cctUnit = null;
                cctUiData = null;
                saturationUiDataFlow = null;
                hueUiDataFlow = null;
                hueUiData = null;
                hueParamMax = 0;
                hueParamEnabled = false;
                hueOption = null;
                saturationUnit = null;
            }
        } else {
            cctOption = null;
            hueUnit = null;
            hueOption = null;
            saturationOption = null;
            unitUi = null;
            saturationUnit = null;
            saturationUiData = null;
            cctUiDataFlow = null;
            cctUnit = null;
            cctUiData = null;
            saturationUiDataFlow = null;
            hueUiDataFlow = null;
            hueUiData = null;
            hasMappings = false;
            hueParamMax = 0;
            belowMappingLimit = false;
            isCct = false;
            isHsi = false;
            multipleMappings = 0;
            hueParamEnabled = false;
        }

        boolean hasSelectedMapping;
        // Runs only when bit 32768 was set in this pass; with no view model the result is false.
        if ((dirtyFlags & 32768L) != 0L && (lightViewModel != null ? lightViewModel.getSelectedMapping() : mapping) != null) {
            hasSelectedMapping = true;
        } else {
            hasSelectedMapping = false;
        }

        boolean hasSaturationUiData;
        boolean hasHueUiData;
        boolean hasCctUiData;
        // 141312 is bits 131072, 8192 and 2048 from the first pass. Each step re-reads a value
        // only when its source is non-null, so a null source leaves the value loaded in the first
        // pass in place.
        if ((dirtyFlags & 141312L) != 0L) {
            if (lightViewModel != null) {
                unitUi = lightViewModel.getLightSettings();
            }

            if ((dirtyFlags & 131072L) != 0L) {
                if (unitUi != null) {
                    saturationUnit = unitUi.getPercentOptions();
                }

                if (saturationUnit != null) {
                    saturationUiDataFlow = saturationUnit.getStateFlow();
                }

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, saturationUiDataFlow);
                if (saturationUiDataFlow != null) {
                    saturationUiData = (LightRangeParamUi)saturationUiDataFlow.getValue();
                }

                // True only when the flow currently holds a value.
                hasSaturationUiData = saturationUiData != null;
            } else {
                hasSaturationUiData = false;
            }

            // Bit 2048 means CCT mode; the CCT data is read only in that mode.
            if ((dirtyFlags & 2048L) != 0L) {
                if (unitUi != null) {
                    cctUnit = unitUi.getKiloOptions();
                }

                if (cctUnit != null) {
                    cctUiDataFlow = cctUnit.getStateFlow();
                }

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, cctUiDataFlow);
                if (cctUiDataFlow != null) {
                    cctUiData = (LightRangeParamUi)cctUiDataFlow.getValue();
                }

                hasCctUiData = cctUiData != null;
            } else {
                hasCctUiData = false;
            }

            // Bit 8192 means HSI mode; it covers the hue data.
            if ((dirtyFlags & 8192L) != 0L) {
                if (unitUi != null) {
                    hueUnit = unitUi.getDegreeOptions();
                }

                if (hueUnit != null) {
                    hueUiDataFlow = hueUnit.getStateFlow();
                }

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, hueUiDataFlow);
                if (hueUiDataFlow != null) {
                    hueUiData = (LightRangeParamUi)hueUiDataFlow.getValue();
                }

                hasHueUiData = hueUiData != null;
            } else {
                hasHueUiData = false;
            }
        } else {
            hasCctUiData = false;
            hasSaturationUiData = false;
            hasHueUiData = false;
        }

        long cctVisibilityDirty = dirtyFlags & 840L;
        boolean cctVisible;
        if (cctVisibilityDirty != 0L) {
            // Example: CCT mode with a null CCT value gives false, and any other mode gives false
            // without reading the data.
            cctVisible = !isCct ? false : hasCctUiData;
        } else {
            cctVisible = false;
        }

        long hueVisibilityDirty = dirtyFlags & 780L;
        boolean hueVisible;
        if (hueVisibilityDirty != 0L) {
            // The hue slider follows HSI mode in the same way, as does saturation below.
            hueVisible = !isHsi ? false : hasHueUiData;
        } else {
            hueVisible = false;
        }

        long mappingsDirty = dirtyFlags & 784L;
        boolean deleteEnabled;
        if (mappingsDirty != 0L) {
            // Example: two mappings with none selected give false; one mapping gives false even
            // when it is selected.
            deleteEnabled = multipleMappings == 0 ? false : hasSelectedMapping;
        } else {
            deleteEnabled = false;
        }

        long saturationVisibilityDirty = dirtyFlags & 777L;
        boolean saturationVisible;
        if (saturationVisibilityDirty != 0L) {
            saturationVisible = !isHsi ? false : hasSaturationUiData;
        } else {
            saturationVisible = false;
        }

        if (mappingsDirty != 0L) {
            // The three mapping flags reach the add, delete and delete-all images through
            // setSaveEnabled, and only when the mapping mask is dirty.
            this.addImage.setSaveEnabled(belowMappingLimit);
            this.deleteImage.setSaveEnabled(deleteEnabled);
            this.deleteAllImage.setSaveEnabled(hasMappings);
        }

        if (cctVisibilityDirty != 0L) {
            // Visibility is applied to the root of the included CCT layout through bindVisible.
            BindingAdapterKt.bindVisible(this.cctSlider.getRoot(), cctVisible);
        }

        if ((dirtyFlags & 768L) != 0L) {
            // After a change to a null model, all three sliders receive null callbacks.
            this.cctSlider.setOption(cctOption);
            this.hueSlider.setOption(hueOption);
            this.saturationSlider.setOption(saturationOption);
        }

        if ((dirtyFlags & 512L) != 0L) {
            // On a full rebind, the three sliders get the same color resource ids for range start,
            // range end, min value and progress.
            this.cctSlider.setRangeStart(sliderMin);
            this.cctSlider.setRangeEnd(sliderDefault);
            this.cctSlider.setMinValue(sliderMinValue);
            this.cctSlider.setProgress(sliderProgress);
            // Each title comes from the root view's resources, along with a seek bar type.
            this.cctSlider.setName(this.getRoot().getResources().getString(R.string.cct_title));
            this.cctSlider.setSeekBarType(SeekBarType.CCT);
            this.hueSlider.setRangeStart(sliderMin);
            this.hueSlider.setRangeEnd(sliderDefault);
            this.hueSlider.setMinValue(sliderMinValue);
            this.hueSlider.setProgress(sliderProgress);
            this.hueSlider.setName(this.getRoot().getResources().getString(R.string.hue_title));
            this.hueSlider.setSeekBarType(SeekBarType.HUE);
            this.saturationSlider.setRangeStart(sliderMin);
            this.saturationSlider.setRangeEnd(sliderDefault);
            this.saturationSlider.setMinValue(sliderMinValue);
            this.saturationSlider.setProgress(sliderProgress);
            this.saturationSlider.setName(this.getRoot().getResources().getString(R.string.saturation_title));
            this.saturationSlider.setSeekBarType(SeekBarType.SATURATION);
        }

        if ((dirtyFlags & 832L) != 0L) {
            // Receives null when there is no CCT data.
            this.cctSlider.setLightType(cctUiData);
        }

        if (hueVisibilityDirty != 0L) {
            BindingAdapterKt.bindVisible(this.hueSlider.getRoot(), hueVisible);
        }

        if ((dirtyFlags & 772L) != 0L) {
            // The hue value and the two values derived from it are written together under the hue
            // mask 772.
            this.hueSlider.setLightType(hueUiData);
            // The saturation slider's gradient follows the hue (LightParamsBinding4's relateToHue:
            // the hue's point value, related while the hue is a single point), so it is written
            // when the hue bits change.
            this.saturationSlider.setMaxValue(hueParamMax);
            this.saturationSlider.setRangeMode(hueParamEnabled);
        }

        if (saturationVisibilityDirty != 0L) {
            BindingAdapterKt.bindVisible(this.saturationSlider.getRoot(), saturationVisible);
        }

        if ((dirtyFlags & 769L) != 0L) {
            // Receives null when there is no saturation data.
            this.saturationSlider.setLightType(saturationUiData);
        }

        if ((dirtyFlags & 776L) != 0L) {
            // 776 is the mode bit plus the model and full bits. A CCT mode checks cctRadio and
            // unchecks colorRadio; a null mode or a mode other than CCT and HSI unchecks both.
            CompoundButtonBindingAdapter.setChecked(this.cctRadio, isCct);
            CompoundButtonBindingAdapter.setChecked(this.colorRadio, isHsi);
        }

        // The included bindings run last, so they bind with the values this pass just set on them.
        executeBindingsOn(this.hueSlider);
        executeBindingsOn(this.saturationSlider);
        executeBindingsOn(this.cctSlider);
    }
}
