/*
 * Declares the view fields and bindable variables of the light_params layout and leaves the
 * setters abstract, for a generated subclass to store values and push them into the views. The
 * static bind and inflate methods resolve that layout through ViewDataBinding and cast the result
 * to this type. The short overloads fill in the default DataBindingComponent and pass on to the
 * full ones. Getters only read the stored fields, so each returns null until a setter or a direct
 * write has stored a value.
 */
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

import com.dorratec.vega.R;
import com.dorratec.vega.widget.CommonSeekBar;
import com.dorratec.vega.widget.RangeSeekBar;
import com.dorratec.vega.widget.SeekBarType;

import effect.ui.LightRangeParamUi;
import ui.slider.ColorStateBinder;

public abstract class LightParamsBinding4 extends ViewDataBinding {
   @androidx.annotation.NonNull
   public final ConstraintLayout clLightOneParams;
   @androidx.annotation.NonNull
   public final CommonSeekBar csbLight;
   @androidx.annotation.NonNull
   public final Guideline glEnd;
   @androidx.annotation.NonNull
   public final Guideline glStart;
   /**
    * layoutIncrease and llOptions hold binding objects of included layouts rather than views, so
    * their inner views are reached through them.
    */
   @androidx.annotation.NonNull
   public final IncreaseDecreaseBinding layoutIncrease;
   @androidx.annotation.NonNull
   public final OptionsBarBinding llOptions;
   @androidx.annotation.NonNull
   public final RangeSeekBar rsbLight;
   @androidx.annotation.NonNull
   public final TextView tvName;
   @androidx.annotation.NonNull
   public final TextView tvValue;
   /**
    * The bindable variables are public and mutable; writing one directly skips the abstract
    * setter, so nothing here schedules a rebind for it.
    */
   @Bindable
   public LightRangeParamUi lightType;
   @Bindable
   public ColorStateBinder option;
   @Bindable
   public String name;
   /**
    * The numeric and flag variables are boxed and may be null, so readers must check before
    * unboxing.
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
   @Bindable
   public Boolean rangeMode;

   /**
    * Views arrive from the subclass in this fixed order and are stored once; _localFieldCount goes
    * to the base class unchanged.
    */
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

   public static LightParamsBinding4 bind(@androidx.annotation.NonNull View view) {
       // Uses the app-wide default component; the deprecated overload below takes one explicitly.
       return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static LightParamsBinding4 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
       // Binds an already inflated view against light_params and casts the returned binding to
       // this type.
       return (LightParamsBinding4)ViewDataBinding.bind(component, view, R.layout.light_params);
   }

   @androidx.annotation.NonNull
   public static LightParamsBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * root and attachToRoot pass through unchanged, together with the default component, to the
    * four-argument overload.
    */
   @androidx.annotation.NonNull
   public static LightParamsBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @androidx.annotation.NonNull
   public static LightParamsBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
       return (LightParamsBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.light_params, root, attachToRoot, component);
   }

   @Deprecated
   @androidx.annotation.NonNull
   public static LightParamsBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
       // Inflates with no parent and without attaching, so the caller must add the root view
       // itself.
       return (LightParamsBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.light_params, (ViewGroup)null, false, component);
   }

   /**
    * Each abstract setter is where the subclass stores the value and updates the views; this class
    * holds no logic for it.
    */
   public abstract void setProgress(@androidx.annotation.Nullable Integer progress);

   public abstract void setRangeEnd(@androidx.annotation.Nullable Integer rangeEnd);

   public abstract void setRangeStart(@androidx.annotation.Nullable Integer rangeStart);

   public abstract void setName(@androidx.annotation.Nullable String name);

   public abstract void setRangeMode(@androidx.annotation.Nullable Boolean rangeMode);

   public abstract void setSeekBarType(@androidx.annotation.Nullable SeekBarType seekBarType);

   public abstract void setLightType(@androidx.annotation.Nullable LightRangeParamUi lightType);

   /**
    * Getters read the field directly, with no lock and no rebind, and return whatever was last
    * stored, null by default.
    */
   @androidx.annotation.Nullable
   public ColorStateBinder getOption() {
       return this.option;
   }

   @androidx.annotation.Nullable
   public Integer getMaxValue() {
       return this.maxValue;
   }

   @androidx.annotation.Nullable
   public Integer getMinValue() {
       return this.minValue;
   }

   @androidx.annotation.Nullable
   public Integer getProgress() {
       return this.progress;
   }

   @androidx.annotation.Nullable
   public Integer getRangeEnd() {
       return this.rangeEnd;
   }

   @androidx.annotation.Nullable
   public Integer getRangeStart() {
       return this.rangeStart;
   }

   @androidx.annotation.Nullable
   public String getName() {
       return this.name;
   }

   @androidx.annotation.Nullable
   public Boolean getRangeMode() {
       return this.rangeMode;
   }

   @androidx.annotation.Nullable
   public SeekBarType getSeekBarType() {
       return this.seekBarType;
   }

   @androidx.annotation.Nullable
   public LightRangeParamUi getLightType() {
       return this.lightType;
   }

   /**
    * Like the other setters, left to the subclass; the matching getter above only reads the field.
    */
   public abstract void setOption(@androidx.annotation.Nullable ColorStateBinder option);

   public abstract void setMaxValue(@androidx.annotation.Nullable Integer maxValue);

   public abstract void setMinValue(@androidx.annotation.Nullable Integer minValue);
}
