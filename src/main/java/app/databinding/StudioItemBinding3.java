/*
 * Binds one studio entry laid out by AppResources.LayoutIds.STUDIO_ITEM. Two guidelines, a
 * TagView, a delete layout and nine text views are fixed at construction. A single @Bindable
 * Studio variable is read through getStudio and written through the abstract setStudio. Inflation
 * and binding go through ViewDataBinding with that layout id, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.data.studio.bean.Studio;
import com.dorratec.vega.widget.TagView;

public abstract class StudioItemBinding3 extends ViewDataBinding {
  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView deviceCountText;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView fromNameText;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final TextView groupCountText;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView shareTimeText;

  /**
   * Returns the stored Studio, or null before one is set.
   */
  @Nullable
  public Studio getStudio() {
    return this.studio;
  }

  @Bindable
  protected Studio studio;

  /**
   * endGuide comes before startGuide in the parameter list, unlike the field order. Each argument
   * is assigned by name, so swapping the first two arguments would swap the guidelines.
   * _localFieldCount is passed to ViewDataBinding.
   */
  public StudioItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuide, Guideline startGuide, TagView tagView, LinearLayout deleteLayout,
      TextView deviceText, TextView deviceCountText, TextView fromText, TextView fromNameText,
      TextView groupText, TextView groupCountText, TextView groupNameText, TextView shareText,
      TextView shareTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.tagView = tagView;
    this.deleteLayout = deleteLayout;
    this.deviceText = deviceText;
    this.deviceCountText = deviceCountText;
    this.fromText = fromText;
    this.fromNameText = fromNameText;
    this.groupText = groupText;
    this.groupCountText = groupCountText;
    this.groupNameText = groupNameText;
    this.shareText = shareText;
    this.shareTimeText = shareTimeText;
  }

  /**
   * Abstract, so a subclass decides how a new Studio updates the views.
   */
  public abstract void setStudio(@Nullable Studio studio);

  @NonNull
  public static StudioItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudioItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view joins root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.STUDIO_ITEM, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudioItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.STUDIO_ITEM, null, false, component);
  }

  public static StudioItemBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioItemBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the STUDIO_ITEM layout id to this type.
    return (StudioItemBinding3)ViewDataBinding.bind(component, view, AppResources.LayoutIds.STUDIO_ITEM);
  }
}
