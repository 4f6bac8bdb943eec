/*
 * Typed view references for the fragment_brt layout, plus two bindable variables: a click handler
 * and a BrtViewModel. The lightness control is an included layout, reached through its own
 * SeekBarItemBinding rather than as a plain view. Instances come from the static inflate or bind
 * factories, which pass the fragment_brt id to ViewDataBinding. The abstract setters leave storage
 * and view refresh to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.regulate.brt.BrtFragment;
import com.dorratec.vega.regulate.brt.BrtViewModel;
import com.dorratec.vega.widget.CoverView;

public abstract class FragmentBrtBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView currentImage;

  @NonNull
  public final ImageFilterView switchImage;

  @NonNull
  public final RadioButton radio100;

  @NonNull
  public final RadioButton radio20;

  @NonNull
  public final RadioButton radio50;

  @NonNull
  public final RadioGroup rgLightness;

  /**
   * Binding of an included layout. Its own views and variables are reached through it, not through
   * this binding's fields.
   */
  @NonNull
  public final SeekBarItemBinding lightnessView;

  @NonNull
  public final CoverView coverView;

  /**
   * Unlike the view model field, this one is protected. Code outside the package and outside
   * subclasses reads it only through getBrtListener.
   */
  @Bindable
  protected BrtFragment.ClickHandler brtListener;

  /**
   * Public, so it can be read directly as well as through getBrtViewModel, and both give the same
   * reference.
   */
  @Bindable
  public BrtViewModel mBrtViewModel;

  public FragmentBrtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glEnd, Guideline glStart, ImageView ivCurrent, ImageFilterView ivSwitch,
      RadioButton rb100, RadioButton rb20, RadioButton rb50, RadioGroup rgLightness,
      SeekBarItemBinding vgLightness, CoverView viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = glEnd;
    this.startGuideline = glStart;
    this.currentImage = ivCurrent;
    this.switchImage = ivSwitch;
    this.radio100 = rb100;
    this.radio20 = rb20;
    this.radio50 = rb50;
    this.rgLightness = rgLightness;
    this.lightnessView = vgLightness;
    this.coverView = viewCover;
  }

  @NonNull
  public static FragmentBrtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrtBinding>inflateInternal(inflater, R.layout.fragment_brt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBrtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrtBinding>inflateInternal(inflater, R.layout.fragment_brt, null, false, component);
  }

  public static FragmentBrtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrtBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBrtBinding)bind(component, view, R.layout.fragment_brt);
  }

  public abstract void setBrtListener(@Nullable BrtFragment.ClickHandler brtListener);

  @Nullable
  public BrtFragment.ClickHandler getBrtListener() {
    return brtListener;
  }

  /**
   * Abstract, so the concrete subclass decides how the view model is stored and when expressions
   * that use it are evaluated again.
   */
  public abstract void setBrtViewModel(@Nullable BrtViewModel brtViewModel);

  @Nullable
  public BrtViewModel getBrtViewModel() {
    return mBrtViewModel;
  }
}
