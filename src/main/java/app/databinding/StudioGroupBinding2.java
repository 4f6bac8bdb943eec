/*
 * Binds the studio_group2 layout, which holds a group name, a device label and count, three
 * divider lines, two guidelines and four linear layouts for control center, rename, share group
 * and delete studio. Three bindable variables feed its expressions: a click proxy, a GroupEntity
 * and a StudioDetailViewModel. Each is written through an abstract setter and read back by a
 * getter that returns the public field as is. Inflation and binding go through static overloads
 * that default the binding component and use AppResources.LayoutIds.studio_group2.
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

import com.dorratec.vega.AppResources;
import com.dorratec.vega.data.studio.bean.GroupEntity;
import com.dorratec.vega.studio.StudioDetailViewModel;
import com.dorratec.vega.studio.group.GroupManagementFragment;

public abstract class StudioGroupBinding2 extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  public GroupManagementFragment.ClickProxy mListener;

  @androidx.databinding.Bindable
  public GroupEntity mGroup;

  /**
   * The studio view model is a separate variable beside the group entity, so the layout can read
   * both.
   */
  @androidx.databinding.Bindable
  public StudioDetailViewModel mStudio;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View lineFirst;

  @NonNull
  public final View lineSecond;

  @NonNull
  public final View lineThird;

  @NonNull
  public final LinearLayout controlCenterLayout;

  @NonNull
  public final LinearLayout deleteStudioLayout;

  @NonNull
  public final LinearLayout renameLayout;

  @NonNull
  public final LinearLayout shareGroupLayout;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView deviceCountText;

  @NonNull
  public final TextView groupNameText;

  /**
   * line1 to line3 map in order to lineFirst, lineSecond and lineThird. Because all three are
   * plain View parameters, swapped arguments would compile and wire the wrong divider.
   */
  public StudioGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glEnd, Guideline glStart, View line1, View line2,
      View line3, LinearLayout llControlCenter, LinearLayout llDeleteStudio,
      LinearLayout llRename, LinearLayout llShareGroup, TextView tvDevice,
      TextView tvDeviceCount, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = glEnd;
    this.guidelineStart = glStart;
    this.lineFirst = line1;
    this.lineSecond = line2;
    this.lineThird = line3;
    this.controlCenterLayout = llControlCenter;
    this.deleteStudioLayout = llDeleteStudio;
    this.renameLayout = llRename;
    this.shareGroupLayout = llShareGroup;
    this.deviceText = tvDevice;
    this.deviceCountText = tvDeviceCount;
    this.groupNameText = tvGroupName;
  }

  public abstract void setListener(@Nullable GroupManagementFragment.ClickProxy listener);

  @Nullable
  public GroupManagementFragment.ClickProxy getListener() {
    return mListener;
  }

  /**
   * Abstract, and the annotation permits null. getGroup then reflects whatever the implementation
   * stored in mGroup.
   */
  public abstract void setGroup(@Nullable GroupEntity group);

  @Nullable
  public GroupEntity getGroup() {
    return mGroup;
  }

  public abstract void setStudio(@Nullable StudioDetailViewModel studio);

  @Nullable
  public StudioDetailViewModel getStudio() {
    return mStudio;
  }

  @NonNull
  public static StudioGroupBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudioGroupBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioGroupBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding registered for studio_group2 is a StudioGroupBinding2.
    // Otherwise it throws a ClassCastException.
    return (StudioGroupBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.studio_group2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudioGroupBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (StudioGroupBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.studio_group2, null, false, component);
  }

  /**
   * For a view already inflated from studio_group2. It supplies the default component before
   * delegating to the two-argument bind.
   */
  public static StudioGroupBinding2 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioGroupBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (StudioGroupBinding2)androidx.databinding.ViewDataBinding.bind(component, view, AppResources.LayoutIds.studio_group2);
  }
}
