package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.R;
import com.dorratec.vega.widget.CommonSeekBar;
import com.dorratec.vega.widget.RangeSeekBar;
import com.dorratec.vega.widget.SeekBarType;

import model.OnProgressByUserListener;
import model.OnProgressListener;
import model.OnRangeProgressListener;
import model.RangeShowAction;
import model.ShowAction;

/**
 * Binding for the item_seek_bar layout, which holds both a CommonSeekBar and a RangeSeekBar plus
 * step buttons; the abstract setters are implemented by the concrete subclass.
 */
public abstract class SeekBarItemBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Every bindable variable is a boxed type, so each may be null until its setter runs; unboxing
   * any of them without a check throws NullPointerException.
   */
  @androidx.databinding.Bindable
  public Integer precision;

  @androidx.databinding.Bindable
  public Boolean vertical;

  /**
   * maxValue, minValue, defaultValue, step, progress and currentValue are typed as Number, so
   * integer and floating values are both accepted and any reader must pick a conversion such as
   * intValue or floatValue.
   */
  @androidx.databinding.Bindable
  public Number maxValue;

  @androidx.databinding.Bindable
  public Number defaultValue;

  @androidx.databinding.Bindable
  public Number minValue;

  @androidx.databinding.Bindable
  public Number step;

  /**
   * valueListener, touchListener and rangeListener are separate listener types; rangeListener
   * takes OnRangeProgressListener while the other two use the single-value listener interfaces.
   */
  @androidx.databinding.Bindable
  public OnProgressByUserListener valueListener;

  @androidx.databinding.Bindable
  public OnProgressListener touchListener;

  @androidx.databinding.Bindable
  public OnRangeProgressListener rangeListener;

  @androidx.databinding.Bindable
  public Number progress;

  /**
   * formatter is a RangeShowAction and labelFormatter a ShowAction; the two are independent and
   * either may be left null.
   */
  @androidx.databinding.Bindable
  public RangeShowAction formatter;

  @androidx.databinding.Bindable
  public Boolean stepEnabled;

  @androidx.databinding.Bindable
  public ShowAction labelFormatter;

  @androidx.databinding.Bindable
  public String unitText;

  @androidx.databinding.Bindable
  public Number currentValue;

  @androidx.databinding.Bindable
  public String titleText;

  /**
   * seekType is exposed alongside both seek bar views.
   */
  @androidx.databinding.Bindable
  public SeekBarType seekType;

  /**
   * Both seek bar views are final non-null fields, so both exist whatever seekType is set.
   */
  @NonNull
  public final ImageView decreaseButton;

  @NonNull
  public final ImageView increaseButton;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final CommonSeekBar seekBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * Constructor names rsbLayout, sbLayout, tvTitle and tvValue map to rangeSeekBar, seekBar,
   * titleView and valueView; the two ImageView parameters come first and must not be swapped.
   */
  public SeekBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView decreaseButton, ImageView increaseButton, RangeSeekBar rsbLayout,
      CommonSeekBar sbLayout, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
    this.rangeSeekBar = rsbLayout;
    this.seekBar = sbLayout;
    this.titleView = tvTitle;
    this.valueView = tvValue;
  }

  /**
   * Each setter is abstract; writing a field directly skips the subclass and leaves the views
   * stale.
   */
  public abstract void setPrecision(@Nullable Integer precision);

  public abstract void setVertical(@Nullable Boolean vertical);

  public abstract void setMaxValue(@Nullable Number maxValue);

  public abstract void setDefaultValue(@Nullable Number defaultValue);

  public abstract void setMinValue(@Nullable Number minValue);

  public abstract void setStep(@Nullable Number step);

  public abstract void setValueListener(@Nullable OnProgressByUserListener valueListener);

  public abstract void setTouchListener(@Nullable OnProgressListener touchListener);

  public abstract void setRangeListener(@Nullable OnRangeProgressListener rangeListener);

  public abstract void setProgress(@Nullable Number progress);

  public abstract void setFormatter(@Nullable RangeShowAction formatter);

  public abstract void setStepEnabled(@Nullable Boolean stepEnabled);

  public abstract void setLabelFormatter(@Nullable ShowAction labelFormatter);

  public abstract void setUnitText(@Nullable String unitText);

  public abstract void setCurrentValue(@Nullable Number currentValue);

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setSeekType(@Nullable SeekBarType seekType);

  @Nullable
  public Integer getPrecision() {
    return precision;
  }

  @Nullable
  public Boolean getVertical() {
    return vertical;
  }

  @Nullable
  public Number getMaxValue() {
    return maxValue;
  }

  @Nullable
  public Number getDefaultValue() {
    return defaultValue;
  }

  @Nullable
  public Number getMinValue() {
    return minValue;
  }

  @Nullable
  public Number getStep() {
    return step;
  }

  @Nullable
  public OnProgressByUserListener getValueListener() {
    return valueListener;
  }

  @Nullable
  public OnProgressListener getTouchListener() {
    return touchListener;
  }

  @Nullable
  public OnRangeProgressListener getRangeListener() {
    return rangeListener;
  }

  @Nullable
  public Number getProgress() {
    return progress;
  }

  @Nullable
  public RangeShowAction getFormatter() {
    return formatter;
  }

  @Nullable
  public Boolean getStepEnabled() {
    return stepEnabled;
  }

  @Nullable
  public ShowAction getLabelFormatter() {
    return labelFormatter;
  }

  @Nullable
  public String getUnitText() {
    return unitText;
  }

  @Nullable
  public Number getCurrentValue() {
    return currentValue;
  }

  @Nullable
  public String getTitleText() {
    return titleText;
  }

  @Nullable
  public SeekBarType getSeekType() {
    return seekType;
  }

  @NonNull
  public static SeekBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeekBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeekBarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because R.layout.item_seek_bar generates this binding class.
    return (SeekBarItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_seek_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SeekBarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a container.
    return (SeekBarItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_seek_bar, null, false, component);
  }

  public static SeekBarItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeekBarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_seek_bar for the cast to succeed.
    return (SeekBarItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_seek_bar);
  }
}
