/*
 * Binds the color_matching_fragment layout to three variables: a view model, a fragment event
 * proxy and an observable tab index. Besides plain views (guidelines, device action icons, the
 * mode radio group and its two buttons, a device RecyclerView and a horizontal scroller), it holds
 * two nested bindings, one for the CCT panel and one for the HSI panel. Each of those nested
 * bindings exposes its own views. All inflate overloads end in inflateInternal with this layout,
 * and bind wraps an existing root. The getters return the public fields directly, and a subclass
 * implements the abstract setters.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.controlcenter.colormatching.ColorMatchingFragment;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel;

public abstract class ColorMatchingFragmentBinding extends ViewDataBinding {
  @Bindable
  public ColorMatchingViewModel mViewModel;

  @Bindable
  public ColorMatchingFragment.EventProxy mFragmentHandler;

  /**
   * The tab index is an ObservableField holder rather than a plain Integer. Its value can change
   * and notify listeners without the holder being replaced, and that value may be null.
   */
  @Bindable
  public ObservableField<Integer> mTabIndex;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTabBottom;

  /**
   * cctPanel and hsiPanel are binding objects, not views, so the views inside each panel are
   * reached through that panel's own fields.
   */
  @NonNull
  public final ColorMatchingBinding2 cctPanel;

  @NonNull
  public final HsiColorMatchingBinding hsiPanel;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView deviceAddIcon;

  @NonNull
  public final ImageView deviceClearIcon;

  @NonNull
  public final ImageView deviceClearAllIcon;

  @NonNull
  public final ImageView deviceDeleteIcon;

  @NonNull
  public final ImageView deviceMoreIcon;

  @NonNull
  public final ImageView devicePlayIcon;

  @NonNull
  public final ImageView devicePlayFakeIcon;

  @NonNull
  public final ImageView shadowIcon;

  @NonNull
  public final RadioButton cctRadio;

  @NonNull
  public final RadioButton hsiRadio;

  @NonNull
  public final RadioGroup modeGroup;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final HorizontalScrollView tabScroll;

  /**
   * Nineteen views are assigned by position, and several are renamed on the way (includeCct to
   * cctPanel, includeHsi to hsiPanel, rbCct to cctRadio, rgMode to modeGroup, rvDeviceList to
   * deviceList). Adding or removing a view means keeping this order in step with every caller.
   */
  public ColorMatchingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glEnd, Guideline glStart, Guideline glTabBottom, ColorMatchingBinding2 includeCct,
      HsiColorMatchingBinding includeHsi, ImageView iv, ImageView ivDeviceAdd,
      ImageView ivDeviceClear, ImageView ivDeviceClearAll, ImageView ivDeviceDelete,
      ImageView ivDeviceMore, ImageView ivDevicePlay, ImageView ivDevicePlayFake,
      ImageView ivShadow, RadioButton rbCct, RadioButton rbHsi, RadioGroup rgMode,
      RecyclerView rvDeviceList, HorizontalScrollView v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideEnd = glEnd;
    this.guideStart = glStart;
    this.guideTabBottom = glTabBottom;
    this.cctPanel = includeCct;
    this.hsiPanel = includeHsi;
    this.ivTop = iv;
    this.deviceAddIcon = ivDeviceAdd;
    this.deviceClearIcon = ivDeviceClear;
    this.deviceClearAllIcon = ivDeviceClearAll;
    this.deviceDeleteIcon = ivDeviceDelete;
    this.deviceMoreIcon = ivDeviceMore;
    this.devicePlayIcon = ivDevicePlay;
    this.devicePlayFakeIcon = ivDevicePlayFake;
    this.shadowIcon = ivShadow;
    this.cctRadio = rbCct;
    this.hsiRadio = rbHsi;
    this.modeGroup = rgMode;
    this.deviceList = rvDeviceList;
    this.tabScroll = v1;
  }

  public abstract void setViewModel(@Nullable ColorMatchingViewModel viewModel);

  @Nullable
  public ColorMatchingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragmentHandler(
      @Nullable ColorMatchingFragment.EventProxy fragmentHandler);

  @Nullable
  public ColorMatchingFragment.EventProxy getFragmentHandler() {
    return mFragmentHandler;
  }

  /**
   * Takes the whole holder. getTabIndex returns the same reference, so setting a value through it
   * changes state shared with whoever supplied the holder.
   */
  public abstract void setTabIndex(@Nullable ObservableField<Integer> tabIndex);

  @Nullable
  public ObservableField<Integer> getTabIndex() {
    return mTabIndex;
  }

  @NonNull
  public static ColorMatchingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent view, by way of the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorMatchingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorMatchingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated layout is also added to root.
    return ViewDataBinding.<ColorMatchingFragmentBinding>inflateInternal(inflater, R.layout.color_matching_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ColorMatchingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorMatchingFragmentBinding>inflateInternal(inflater, R.layout.color_matching_fragment, null, false, component);
  }

  public static ColorMatchingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorMatchingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a color_matching_fragment inflation, since the result is cast
    // to this type.
    return (ColorMatchingFragmentBinding)bind(component, view, R.layout.color_matching_fragment);
  }
}
