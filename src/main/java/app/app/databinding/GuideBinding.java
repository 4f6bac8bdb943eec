package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;

import g.N_2;
import g.P_2;

/**
 * Binding for the GUIDE layout, holding three final views and no bindable variables.
 */
public abstract class GuideBinding extends ViewDataBinding {
  @N_2
  public final ImageView guideIcon;

  @N_2
  public final TextView contentText;

  @N_2
  public final TextView titleText;

  public GuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuideContent, TextView tvGuideContent, TextView tvGuideTitle) {
    // The superclass takes the root and field count first, and only then are the view fields set.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideIcon = ivGuideContent;
    this.contentText = tvGuideContent;
    this.titleText = tvGuideTitle;
  }

  @N_2
  public static GuideBinding inflate(@N_2 LayoutInflater inflater) {
    return GuideBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @N_2
  public static GuideBinding inflate(@N_2 LayoutInflater inflater, @P_2 ViewGroup root,
      boolean attachToRoot) {
    return GuideBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @N_2
  @Deprecated
  public static GuideBinding inflate(@N_2 LayoutInflater inflater, @P_2 ViewGroup root,
      boolean attachToRoot, @P_2 Object component) {
    // root only supplies layout parameters while attachToRoot is false; the view is not added to
    // it.
    return ViewDataBinding.<GuideBinding>inflateInternal(inflater, AppResources.LayoutIds.GUIDE, root, attachToRoot, component);
  }

  @N_2
  @Deprecated
  public static GuideBinding inflate(@N_2 LayoutInflater inflater, @P_2 Object component) {
    return ViewDataBinding.<GuideBinding>inflateInternal(inflater, AppResources.LayoutIds.GUIDE, null, false, component);
  }

  public static GuideBinding bind(@N_2 View view) {
    return GuideBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideBinding bind(@N_2 View view, @P_2 Object component) {
    // The cast holds only for a view inflated from the GUIDE layout.
    return (GuideBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.GUIDE);
  }
}
