package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.CommonSeekBar;
import com.dorratec.vega.widget.RangeSeekBar;
import com.dorratec.vega.widget.SeekBarType;

import lighting.LightType;
import lightoptions.LightOption;

/**
 * Binding for light_params; the layout holds both a single-value seek bar and a range seek bar,
 * and the bindable values choose and fill them.
 */
public abstract class LightParamsBinding4 extends ViewDataBinding {
   @annotations.NonNull
   public final ConstraintLayout clLightOneParams;
   @annotations.NonNull
   public final CommonSeekBar csbLight;
   @annotations.NonNull
   public final Guideline glEnd;
   @annotations.NonNull
   public final Guideline glStart;
   /**
    * Included layouts are exposed as their own bindings, not as plain views.
    */
   @annotations.NonNull
   public final IncreaseDecreaseBinding layoutIncrease;
   @annotations.NonNull
   public final OptionsBarBinding llOptions;
   @annotations.NonNull
   public final RangeSeekBar rsbLight;
   @annotations.NonNull
   public final TextView tvName;
   @annotations.NonNull
   public final TextView tvValue;
   @Bindable
   public LightType lightType;
   @Bindable
   public LightOption option;
   @Bindable
   public String name;
   /**
    * minValue and maxValue bound the values; progress is the single value, rangeStart and rangeEnd
    * the pair used in range mode.
    */
   @Bindable
   public Integer minValue;
   @Bindable
   public Integer progress;
   @Bindable
   public Integer rangeEnd;
   @Bindable
   public Integer maxValue;
   @Bindable
   public SeekBarType seekBarType;
   @Bindable
   public Integer rangeStart;
   /**
    * Boxed so it can be null before the first set; null is not the same as an explicit false until
    * unboxed.
    */
   @Bindable
   public Boolean rangeMode;

   public LightParamsBinding4(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLightOneParams, CommonSeekBar csbLight, Guideline glEnd, Guideline glStart, IncreaseDecreaseBinding layoutIncrease, OptionsBarBinding llOptions, RangeSeekBar rsbLight, TextView tvName, TextView tvValue) {
      super(_bindingComponent, _root, _localFieldCount);
      this.clLightOneParams = clLightOneParams;
      this.csbLight = csbLight;
      this.glEnd = glEnd;
      this.glStart = glStart;
      this.layoutIncrease = layoutIncrease;
      this.llOptions = llOptions;
      this.rsbLight = rsbLight;
      this.tvName = tvName;
      this.tvValue = tvValue;
   }

   public static LightParamsBinding4 bind(@annotations.NonNull View view) {
       return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static LightParamsBinding4 bind(@annotations.NonNull View view, @annotations.Nullable Object component) {
       // Reuses the light_params layout id; the view must come from that layout.
       return (LightParamsBinding4)ViewDataBinding.bind(component, view, AppResources.layout.light_params);
   }

   @annotations.NonNull
   public static LightParamsBinding4 inflate(@annotations.NonNull LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @annotations.NonNull
   public static LightParamsBinding4 inflate(@annotations.NonNull LayoutInflater inflater, @annotations.Nullable ViewGroup root, boolean attachToRoot) {
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @annotations.NonNull
   public static LightParamsBinding4 inflate(@annotations.NonNull LayoutInflater inflater, @annotations.Nullable ViewGroup root, boolean attachToRoot, @annotations.Nullable Object component) {
       return (LightParamsBinding4)ViewDataBinding.inflateInternal(inflater, AppResources.layout.light_params, root, attachToRoot, component);
   }

   @Deprecated
   @annotations.NonNull
   public static LightParamsBinding4 inflate(@annotations.NonNull LayoutInflater inflater, @annotations.Nullable Object component) {
       return (LightParamsBinding4)ViewDataBinding.inflateInternal(inflater, AppResources.layout.light_params, (ViewGroup)null, false, component);
   }

   /**
    * Setters are abstract so the subclass can mark each variable dirty and request a rebind; all
    * accept null.
    */
   public abstract void setProgress(@annotations.Nullable Integer progress);

   public abstract void setRangeEnd(@annotations.Nullable Integer rangeEnd);

   public abstract void setRangeStart(@annotations.Nullable Integer rangeStart);

   public abstract void setName(@annotations.Nullable String name);

   public abstract void setRangeMode(@annotations.Nullable Boolean rangeMode);

   public abstract void setSeekBarType(@annotations.Nullable SeekBarType seekBarType);

   public abstract void setLightType(@annotations.Nullable LightType lightType);

   /**
    * Getters return the last value passed to the matching setter, possibly null.
    */
   @annotations.Nullable
   public LightOption getOption() {
       return this.option;
   }

   @annotations.Nullable
   public Integer getMaxValue() {
       return this.maxValue;
   }

   @annotations.Nullable
   public Integer getMinValue() {
       return this.minValue;
   }

   @annotations.Nullable
   public Integer getProgress() {
       return this.progress;
   }

   @annotations.Nullable
   public Integer getRangeEnd() {
       return this.rangeEnd;
   }

   @annotations.Nullable
   public Integer getRangeStart() {
       return this.rangeStart;
   }

   @annotations.Nullable
   public String getName() {
       return this.name;
   }

   @annotations.Nullable
   public Boolean getRangeMode() {
       return this.rangeMode;
   }

   @annotations.Nullable
   public SeekBarType getSeekBarType() {
       return this.seekBarType;
   }

   @annotations.Nullable
   public LightType getLightType() {
       return this.lightType;
   }

   /**
    * Setting option, max and min each schedules its own rebind; several calls before the next
    * frame are merged into one pass.
    */
   public abstract void setOption(@annotations.Nullable LightOption option);

   public abstract void setMaxValue(@annotations.Nullable Integer maxValue);

   public abstract void setMinValue(@annotations.Nullable Integer minValue);
}
