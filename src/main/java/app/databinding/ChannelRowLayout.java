/*
 * Binding base for the channel_row layout. It holds five final view references (two image buttons,
 * a CommonSeekBar slider and two text views) and five bindable values, and it offers static
 * inflate and bind factories. The setters are abstract, so a concrete subclass must store each
 * value in its m-field and refresh the views. The getters read those fields back. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.channel_row, and bind resolves an
 * already inflated view against the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.widget.CommonSeekBar;

import model.OnProgressListener;
import model.ShowAction;

public abstract class ChannelRowLayout extends ViewDataBinding {
  @NonNull
  public final ImageView decreaseButton;

  @NonNull
  public final ImageView increaseButton;

  @NonNull
  public final CommonSeekBar slider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The bindable values stay null until their setters assign them, and the getters return them
   * unchanged, so callers must handle null.
   */
  @Bindable
  public OnProgressListener mValueUnit;

  @Bindable
  public Number mValueNumber;

  @Bindable
  public Integer mValueInt;

  @Bindable
  public ShowAction mValueMode;

  @Bindable
  public String mValueString;

  /**
   * Only stores the view references it is given. The _localFieldCount argument tells the base
   * class how many observable fields the subclass tracks.
   */
  public ChannelRowLayout(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView decreaseButton, ImageView increaseButton, CommonSeekBar slider, TextView titleText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
    this.slider = slider;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setValueUnit(@Nullable OnProgressListener valueUnit);

  public abstract void setValueNumber(@Nullable Number valueNumber);

  public abstract void setValueInt(@Nullable Integer valueInt);

  public abstract void setValueMode(@Nullable ShowAction valueMode);

  /**
   * This setter pairs with getValueText and the field mValueString, so the accessor names differ
   * from the field name.
   */
  public abstract void setValueText(@Nullable String valueString);

  @Nullable
  public OnProgressListener getValueUnit() {
    return mValueUnit;
  }

  @Nullable
  public Number getValueNumber() {
    return mValueNumber;
  }

  @Nullable
  public Integer getValueInt() {
    return mValueInt;
  }

  @Nullable
  public ShowAction getValueMode() {
    return mValueMode;
  }

  @Nullable
  public String getValueText() {
    return mValueString;
  }

  /**
   * Supplies the default binding component and then inflates with no parent through the component
   * overload below.
   */
  @NonNull
  public static ChannelRowLayout inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelRowLayout inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelRowLayout inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelRowLayout>inflateInternal(inflater, R.layout.channel_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChannelRowLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated row stays detached, so the caller
    // must add it to a container.
    return ViewDataBinding.<ChannelRowLayout>inflateInternal(inflater, R.layout.channel_row, null, false, component);
  }

  /**
   * Resolves a view already inflated from channel_row, using the default component. Nothing is
   * inflated here.
   */
  public static ChannelRowLayout bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelRowLayout bind(@NonNull View view, @Nullable Object component) {
    return (ChannelRowLayout)bind(component, view, R.layout.channel_row);
  }
}
