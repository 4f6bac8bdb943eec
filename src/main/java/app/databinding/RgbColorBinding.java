/*
 * Binds the rgb_color layout, which has red, green and blue channel rows with their labels, a
 * nested seek bar item for lightness, a color list, a cover view, two image views and two
 * guidelines. Two bindable variables, a click handler and an RGB view model, are set through
 * abstract setters and read back through getters that return the stored fields. Static inflate and
 * bind overloads fill in the default binding component when none is given. They end in
 * ViewDataBinding.inflateInternal or bind with AppResources.LayoutIds.rgb_color.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.regulate.colors.rgb.RgbFragment;
import com.dorratec.vega.regulate.colors.rgb.RgbViewModel;
import com.dorratec.vega.regulate.colors.widget.ColorListView;
import com.dorratec.vega.widget.CoverView;

public abstract class RgbColorBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  public RgbFragment.ClickHandler mListener;

  @androidx.databinding.Bindable
  public RgbViewModel mViewModel;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView currentImage;

  @NonNull
  public final ImageFilterView switchImage;

  @NonNull
  public final TextView blueText;

  @NonNull
  public final TextView greenText;

  @NonNull
  public final TextView redText;

  @NonNull
  public final ChannelRowLayout blueSlider;

  @NonNull
  public final ChannelRowLayout greenSlider;

  /**
   * Unlike the channel rows, the lightness control is a whole SeekBarItemBinding. Its min, max,
   * current value and callbacks are configured through that binding's own setters.
   */
  @NonNull
  public final SeekBarItemBinding lightnessSlider;

  @NonNull
  public final ChannelRowLayout redSlider;

  @NonNull
  public final ColorListView colorList;

  @NonNull
  public final CoverView cover;

  public RgbColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glEnd, Guideline glStart, ImageView ivCurrent,
      ImageFilterView ivSwitch, TextView tvBlueText, TextView tvGreenText, TextView tvRedText,
      ChannelRowLayout vgBlue, ChannelRowLayout vgGreen,
      SeekBarItemBinding vgLightness, ChannelRowLayout vgRed, ColorListView viewCl,
      CoverView viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = glEnd;
    this.guidelineStart = glStart;
    this.currentImage = ivCurrent;
    this.switchImage = ivSwitch;
    this.blueText = tvBlueText;
    this.greenText = tvGreenText;
    this.redText = tvRedText;
    this.blueSlider = vgBlue;
    this.greenSlider = vgGreen;
    this.lightnessSlider = vgLightness;
    this.redSlider = vgRed;
    this.colorList = viewCl;
    this.cover = viewCover;
  }

  /**
   * Abstract, so the implementing class decides how a new handler is stored and pushed to the
   * views. The annotation allows null.
   */
  public abstract void setListener(@Nullable RgbFragment.ClickHandler listener);

  @Nullable
  public RgbFragment.ClickHandler getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable RgbViewModel viewModel);

  /**
   * Returns the field directly, so it reports null until a view model has been stored, for example
   * before setViewModel is called.
   */
  @Nullable
  public RgbViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RgbColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RgbColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RgbColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RgbColorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.rgb_color, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RgbColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attachment, the returned root view has no parent. The caller must
    // add binding.getRoot() to a container.
    return (RgbColorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.rgb_color, null, false, component);
  }

  public static RgbColorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RgbColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (RgbColorBinding)androidx.databinding.ViewDataBinding.bind(component, view, AppResources.LayoutIds.rgb_color);
  }
}
