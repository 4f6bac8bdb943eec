/*
 * Gives typed access to the GUIDE layout's image and its title and content labels. There are no
 * bindable variables, so callers write content to these views directly. The inflate and bind
 * overloads differ only in whether a parent, attach flag and binding component are supplied, and
 * each one reaches ViewDataBinding with the GUIDE layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guideIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  public GuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuideContent, TextView tvGuideContent, TextView tvGuideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter names differ from the field names: ivGuideContent is stored as guideIcon and
    // tvGuideContent as contentText.
    this.guideIcon = ivGuideContent;
    this.contentText = tvGuideContent;
    this.titleText = tvGuideTitle;
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return GuideBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads reach the deprecated ones with DataBindingUtil's default
    // component, which may be null.
    return GuideBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideBinding>inflateInternal(inflater, AppResources.LayoutIds.GUIDE, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GuideBinding>inflateInternal(inflater, AppResources.LayoutIds.GUIDE, null, false, component);
  }

  public static GuideBinding bind(@NonNull View view) {
    // Wraps a view already inflated from GUIDE instead of creating a new tree.
    return GuideBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuideBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.GUIDE);
  }
}
