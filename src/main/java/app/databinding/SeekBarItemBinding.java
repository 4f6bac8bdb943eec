/*
 * Describes the item_seek_bar layout, which has a title, a value text, decrease and increase
 * buttons, and two slider widgets, a CommonSeekBar and a RangeSeekBar. Seventeen bindable
 * variables configure it: numeric limits, step, scale, default and current values, precision,
 * unit, label, type, enabled and show-value flags, and several callbacks. Each variable has an
 * abstract setter and a getter that returns the matching public field unchanged. The static
 * factories use DataBindingUtil's default component when none is passed, then inflate or bind
 * R.layout.item_seek_bar.
 */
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

public abstract class SeekBarItemBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Boxed Integer rather than int, so it can hold null. getPrecision returns null until a value is
   * stored.
   */
  @androidx.databinding.Bindable
  public Integer mPrecision;

  @androidx.databinding.Bindable
  public Boolean mEnabled;

  /**
   * Max, min, step size, default, current and scale are declared as Number, so callers may pass
   * Integer, Float or any other subclass. Any conversion to a primitive is left to the code that
   * reads them.
   */
  @androidx.databinding.Bindable
  public Number mMax;

  @androidx.databinding.Bindable
  public Number mStepSize;

  @androidx.databinding.Bindable
  public Number mMin;

  @androidx.databinding.Bindable
  public Number mDefaultValue;

  /**
   * Go by the declared types when wiring callbacks. The value formatter holds an
   * OnProgressByUserListener, and the value parser holds an OnProgressListener, and the matching
   * setters and getters use the same types.
   */
  @androidx.databinding.Bindable
  public OnProgressByUserListener mValueFormatter;

  @androidx.databinding.Bindable
  public OnProgressListener mValueParser;

  @androidx.databinding.Bindable
  public OnRangeProgressListener mRangeProvider;

  @androidx.databinding.Bindable
  public Number mCurrent;

  @androidx.databinding.Bindable
  public RangeShowAction mChangeListener;

  @androidx.databinding.Bindable
  public Boolean mShowValue;

  @androidx.databinding.Bindable
  public ShowAction mTickFormatter;

  @androidx.databinding.Bindable
  public String mUnit;

  @androidx.databinding.Bindable
  public Number mScale;

  @androidx.databinding.Bindable
  public String mLabel;

  @androidx.databinding.Bindable
  public SeekBarType mType;

  @NonNull
  public final ImageView decreaseButton;

  @NonNull
  public final ImageView increaseButton;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final CommonSeekBar seekBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The views arrive in the order decrease, increase, range bar, bar, title, value. The call must
   * keep that order, because a swap between the two ImageView or the two TextView arguments still
   * compiles.
   */
  public SeekBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDecrease, ImageView ivIncrease, RangeSeekBar rsbLayout,
      CommonSeekBar sbLayout, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decreaseButton = ivDecrease;
    this.increaseButton = ivIncrease;
    this.rangeSeekBar = rsbLayout;
    this.seekBar = sbLayout;
    this.titleText = tvTitle;
    this.valueText = tvValue;
  }

  /**
   * Abstract, like every setter in this class. The implementation controls when the new precision
   * reaches the views, while getPrecision only returns mPrecision.
   */
  public abstract void setPrecision(@Nullable Integer precision);

  @Nullable
  public Integer getPrecision() {
    return mPrecision;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setMax(@Nullable Number max);

  @Nullable
  public Number getMax() {
    return mMax;
  }

  public abstract void setStepSize(@Nullable Number stepSize);

  @Nullable
  public Number getStepSize() {
    return mStepSize;
  }

  @Nullable
  public Number getMin() {
    return mMin;
  }

  public abstract void setMin(@Nullable Number min);

  public abstract void setDefaultValue(@Nullable Number defaultValue);

  @Nullable
  public Number getDefaultValue() {
    return mDefaultValue;
  }

  public abstract void setValueFormatter(@Nullable OnProgressByUserListener value);

  @Nullable
  public OnProgressByUserListener getValueFormatter() {
    return mValueFormatter;
  }

  public abstract void setValueParser(@Nullable OnProgressListener value);

  @Nullable
  public OnProgressListener getValueParser() {
    return mValueParser;
  }

  public abstract void setRangeProvider(@Nullable OnRangeProgressListener provider);

  @Nullable
  public OnRangeProgressListener getRangeProvider() {
    return mRangeProvider;
  }

  public abstract void setCurrent(@Nullable Number current);

  @Nullable
  public Number getCurrent() {
    return mCurrent;
  }

  public abstract void setChangeListener(@Nullable RangeShowAction changeListener);

  @Nullable
  public RangeShowAction getChangeListener() {
    return mChangeListener;
  }

  public abstract void setShowValue(@Nullable Boolean showValue);

  @Nullable
  public Boolean getShowValue() {
    return mShowValue;
  }

  @Nullable
  public ShowAction getTickFormatter() {
    return mTickFormatter;
  }

  @Nullable
  public String getUnit() {
    return mUnit;
  }

  @Nullable
  public Number getScale() {
    return mScale;
  }

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @Nullable
  public SeekBarType getType() {
    return mType;
  }

  public abstract void setTickFormatter(@Nullable ShowAction tickFormatter);

  public abstract void setUnit(@Nullable String unit);

  public abstract void setScale(@Nullable Number scale);

  public abstract void setLabel(@Nullable String label);

  public abstract void setType(@Nullable SeekBarType type);

  @NonNull
  public static SeekBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeekBarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekBarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SeekBarItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_seek_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SeekBarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the XML root's layout parameters are not resolved. The caller must add
    // binding.getRoot() to a parent.
    return (SeekBarItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_seek_bar, null, false, component);
  }

  public static SeekBarItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeekBarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_seek_bar. The cast throws ClassCastException if the
    // binding found for that layout is not a SeekBarItemBinding.
    return (SeekBarItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_seek_bar);
  }
}
