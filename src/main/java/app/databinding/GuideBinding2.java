/*
 * Abstract binding for the guide layout. It keeps four final view references (a ViewPager2 pager,
 * an enter button, a skip text and an indicator image) and one bindable GuideViewModel. A subclass
 * implements setGuide, which stores mGuide and refreshes the views, and getGuide reads the field
 * back. The static inflate and bind methods all resolve R.layout.guide through ViewDataBinding and
 * fall back to the default binding component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratec.vega.R;
import com.dorratec.vega.guide.GuideViewModel;

public abstract class GuideBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView indicator;

  @NonNull
  public final Button enterButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final ViewPager2 guidePager;

  /**
   * Stays null until it is assigned, so getGuide can return null before that.
   */
  @Bindable
  public GuideViewModel mGuide;

  /**
   * Only assigns the views. The base constructor receives the component, the root view and the
   * count of observed fields.
   */
  public GuideBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView indicator, Button enterButton, TextView skipButton, ViewPager2 guidePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.enterButton = enterButton;
    this.skipButton = skipButton;
    this.guidePager = guidePager;
  }

  public abstract void setGuide(@Nullable GuideViewModel guide);

  @Nullable
  public GuideViewModel getGuide() {
    return mGuide;
  }

  @NonNull
  public static GuideBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent supplies layout params, and attachToRoot true also adds the inflated view to
   * that parent.
   */
  @NonNull
  public static GuideBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideBinding2>inflateInternal(inflater, R.layout.guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GuideBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the pager screen in
    // a container.
    return ViewDataBinding.<GuideBinding2>inflateInternal(inflater, R.layout.guide, null, false, component);
  }

  /**
   * Works on a view already inflated from R.layout.guide, using the default component.
   */
  public static GuideBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (GuideBinding2)bind(component, view, R.layout.guide);
  }
}
