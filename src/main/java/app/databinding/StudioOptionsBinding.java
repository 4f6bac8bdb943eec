/*
 * Binds a studio options layout whose id is AppResources.LayoutIds.STUDIO_OPTIONS. It holds
 * nineteen views fixed at construction and two @Bindable variables: a
 * ResetStudioDialogFragment.ClickProxy and the Studio being shown. Both variables are read through
 * getters and written only through abstract setters, and callers set them independently of each
 * other. The inflate and bind overloads converge on ViewDataBinding with that layout id, and the
 * shorter ones supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.data.studio.bean.Studio;
import com.dorratec.vega.studio.ResetStudioDialogFragment;
import com.dorratec.vega.widget.TagView;

public abstract class StudioOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout renameLayout;

  @NonNull
  public final LinearLayout shareGroupLayout;

  @NonNull
  public final LinearLayout tempShareLayout;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView deviceCountText;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final TextView groupCountText;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView shareText;

  /**
   * Null until a ClickProxy has been stored in resetAction.
   */
  @Nullable
  public ResetStudioDialogFragment.ClickProxy getResetAction() {
    return this.resetAction;
  }

  @Bindable
  protected ResetStudioDialogFragment.ClickProxy resetAction;

  /**
   * Returns the stored Studio or null, independent of resetAction.
   */
  @Nullable
  public Studio getStudio() {
    return this.studio;
  }

  @Bindable
  protected Studio studio;

  /**
   * endGuide precedes startGuide in the parameters while fields are assigned by name, so callers
   * must pass the end guideline first. The remaining views follow the field order, and
   * _localFieldCount goes to ViewDataBinding.
   */
  public StudioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuide, Guideline startGuide, ImageView shareImage, TagView tagView,
      View firstDivider, View secondDivider, View thirdDivider, LinearLayout deleteLayout,
      LinearLayout renameLayout, LinearLayout shareGroupLayout, LinearLayout tempShareLayout,
      RecyclerView tagList, TextView createTimeText, TextView deviceText, TextView deviceCountText,
      TextView groupText, TextView groupCountText, TextView groupNameText, TextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.shareImage = shareImage;
    this.tagView = tagView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.deleteLayout = deleteLayout;
    this.renameLayout = renameLayout;
    this.shareGroupLayout = shareGroupLayout;
    this.tempShareLayout = tempShareLayout;
    this.tagList = tagList;
    this.createTimeText = createTimeText;
    this.deviceText = deviceText;
    this.deviceCountText = deviceCountText;
    this.groupText = groupText;
    this.groupCountText = groupCountText;
    this.groupNameText = groupNameText;
    this.shareText = shareText;
  }

  /**
   * Abstract, so the subclass decides how the proxy reaches the layout.
   */
  public abstract void setResetAction(@Nullable ResetStudioDialogFragment.ClickProxy resetAction);

  /**
   * Abstract counterpart of getStudio.
   */
  public abstract void setStudio(@Nullable Studio studio);

  @NonNull
  public static StudioOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudioOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before reaching the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the new view is added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.STUDIO_OPTIONS, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudioOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching, so the caller places the returned view.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.STUDIO_OPTIONS, null, false, component);
  }

  public static StudioOptionsBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for STUDIO_OPTIONS to this type, so the view must come from that
    // layout.
    return (StudioOptionsBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.STUDIO_OPTIONS);
  }
}
