/*
 * An abstract binding for the increase/decrease layout that holds its two icons, their container
 * and five bindable variables; a subclass implements the setters. Each getter returns the field
 * its variable is kept in. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with layout_increase_decrease. The shorter overloads
 * supply DataBindingUtil's default component.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.LongClickRepeatTouchListener;
import com.dorratec.vega.R;
import ui.slider.ColorStateBinder;

public abstract class IncreaseDecreaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView decreaseIcon;

  @NonNull
  public final ImageView increaseIcon;

  @NonNull
  public final LinearLayout increaseOrDecreaseLayout;

  /**
   * These variable fields stay null until a setter stores a value, and the getters return them as
   * stored.
   */
  @Bindable
  public Drawable mDrawable;

  @Bindable
  public Boolean mSelected;

  @Bindable
  public Boolean mEnabled;

  @Bindable
  public ColorStateBinder mValueItem;

  @Bindable
  public LongClickRepeatTouchListener mStepHandler;

  public IncreaseDecreaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDecrease, ImageView ivIncrease, LinearLayout llIncreaseOrDecrease) {
    // The subclass passes _localFieldCount, which tells the base class how many observable fields
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.decreaseIcon = ivDecrease;
    this.increaseIcon = ivIncrease;
    this.increaseOrDecreaseLayout = llIncreaseOrDecrease;
  }

  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setValueItem(@Nullable ColorStateBinder valueItem);

  @Nullable
  public ColorStateBinder getValueItem() {
    return mValueItem;
  }

  public abstract void setStepHandler(@Nullable LongClickRepeatTouchListener stepHandler);

  @Nullable
  public LongClickRepeatTouchListener getStepHandler() {
    return mStepHandler;
  }

  @NonNull
  public static IncreaseDecreaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncreaseDecreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncreaseDecreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. root may be null when no parent
    // is wanted.
    return ViewDataBinding.<IncreaseDecreaseBinding>inflateInternal(inflater, R.layout.layout_increase_decrease, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncreaseDecreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and without attaching.
    return ViewDataBinding.<IncreaseDecreaseBinding>inflateInternal(inflater, R.layout.layout_increase_decrease, null, false, component);
  }

  public static IncreaseDecreaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncreaseDecreaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class for that layout. The cast expects
    // the view to have been inflated from layout_increase_decrease.
    return (IncreaseDecreaseBinding)bind(component, view, R.layout.layout_increase_decrease);
  }
}
